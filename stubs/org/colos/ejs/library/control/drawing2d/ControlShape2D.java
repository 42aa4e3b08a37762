// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A shape at "x", "y" of "sizeX" by "sizeY", with its "style", "elementposition" and "fillColor".
 */
public class ControlShape2D extends ControlElement {
  private final ElementShape shape;

  public ControlShape2D() {
    this(new ElementShape());
  }

  protected ControlShape2D(ElementShape shape) {
    this.shape = shape;
  }

  public Object getObject() {
    return shape;
  }

  protected void propertyChanged(String property, Object value) {
    applyTo(shape, property, value);
  }

  /**
   * Sets one property of a shape. A particle writes "sizex", "sizey" and "color"; "enabled" would
   * let the user drag it, and nothing here can be dragged.
   */
  public static void applyTo(ElementShape shape, String property, Object value) {
    property = property.toLowerCase();
    if (property.equals("x")) shape.x = toDouble(value);
    else if (property.equals("y")) shape.y = toDouble(value);
    else if (property.equals("sizex")) shape.sizeX = toDouble(value);
    else if (property.equals("sizey")) shape.sizeY = toDouble(value);
    else if (property.equals("color") || property.equals("fillcolor")) shape.fillColor = toColor(value);
    else if (property.equals("style")) shape.style = (String) value;
    else if (property.equals("elementposition")) shape.elementposition = (String) value;
  }
}
