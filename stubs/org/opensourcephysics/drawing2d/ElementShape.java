// Stand-in: a small replacement for the OSP drawing classes, written from the calls of this
// program's view. It is not the real library, which no package registry serves.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A filled shape at (x, y) of sizeX by sizeY in the panel's units: an "ELLIPSE" or a "RECTANGLE",
 * anchored by its centre, or by the middle of its top side where elementposition is "NORTH".
 */
public class ElementShape implements Drawable {
  public double x, y, sizeX = 1.0, sizeY = 1.0;
  public Color fillColor = Color.BLUE;
  public String style = "ELLIPSE";
  public String elementposition = "CENTERED";

  private double bottom() {
    return "NORTH".equals(elementposition) ? y - sizeY : y - sizeY / 2;
  }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    int left = panel.xToPixel(x - sizeX / 2), top = panel.yToPixel(bottom() + sizeY);
    int width = panel.xToPixel(x + sizeX / 2) - left, height = panel.yToPixel(bottom()) - top;
    g.setColor(fillColor);
    if ("RECTANGLE".equals(style)) g.fillRect(left, top, width, height);
    else g.fillOval(left, top, width, height);
  }

  public void addToBounds(double[] bounds) {
    bounds[0] = Math.min(bounds[0], x - sizeX / 2);
    bounds[1] = Math.max(bounds[1], x + sizeX / 2);
    bounds[2] = Math.min(bounds[2], bottom());
    bounds[3] = Math.max(bounds[3], bottom() + sizeY);
  }
}
