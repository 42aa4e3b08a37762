// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A plotting panel for drawn elements, with its titles and the range of its axes.
 */
public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public Object getObject() {
    return panel;
  }

  protected void addChild(ControlElement child) {
    panel.drawables.add((Drawable) child.getObject());
  }

  protected void update() {
    panel.repaint();
  }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("title")) panel.title = (String) value;
    else if (property.equals("titleX")) panel.titleX = (String) value;
    else if (property.equals("titleY")) panel.titleY = (String) value;
    else if (property.equals("minimumX")) panel.minimumX = toDouble(value);
    else if (property.equals("maximumX")) panel.maximumX = toDouble(value);
    else if (property.equals("minimumY")) panel.minimumY = toDouble(value);
    else if (property.equals("maximumY")) panel.maximumY = toDouble(value);
    else if (property.equals("autoscaleX")) panel.autoscaleX = toBoolean(value);
    else if (property.equals("autoscaleY")) panel.autoscaleY = toBoolean(value);
    else if (property.equals("square")) panel.square = toBoolean(value);
    else if (property.equals("majorTicksX")) panel.majorTicksX = toBoolean(value);
    else if (property.equals("majorTicksY")) panel.majorTicksY = toBoolean(value);
    panel.repaint();
  }
}
