// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/**
 * A trace that adds the point ("x", "y") at each update. With "norepeat" the same point is not
 * added twice in a row; "connected" joins the points with lines "stroke" wide.
 */
public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  public Object getObject() {
    return trace;
  }

  protected void initialize() {
    trace.points.clear();
  }

  protected void update() {
    trace.addPoint(toDouble(properties.get("x")), toDouble(properties.get("y")));
  }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("norepeat")) trace.norepeat = toBoolean(value);
    else if (property.equals("connected")) trace.connected = toBoolean(value);
    else if (property.equals("color")) trace.color = toColor(value);
    else if (property.equals("stroke")) trace.stroke = (float) toDouble(value);
  }
}
