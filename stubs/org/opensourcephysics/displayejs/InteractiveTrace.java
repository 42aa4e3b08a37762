// Stand-in: a small replacement for the OSP drawing classes, written from the calls of this
// program's view. It is not the real library, which no package registry serves.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The points (x, y) a trace has gathered, joined by lines where it is connected. With norepeat a
 * point is not added twice in a row.
 */
public class InteractiveTrace implements Drawable {
  public final List<double[]> points = new ArrayList<double[]>();
  public Color color = Color.BLACK;
  public boolean connected = true, norepeat;
  public float stroke = 1.0f;

  public void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] { x, y });
  }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    for (int i = 0; i < points.size(); i++) {
      int x = panel.xToPixel(points.get(i)[0]), y = panel.yToPixel(points.get(i)[1]);
      if (!connected) g.fillRect(x - 1, y - 1, 3, 3);
      else if (i > 0) g.drawLine(panel.xToPixel(points.get(i - 1)[0]), panel.yToPixel(points.get(i - 1)[1]), x, y);
    }
  }

  public void addToBounds(double[] bounds) {
    for (double[] point : points) {
      bounds[0] = Math.min(bounds[0], point[0]);
      bounds[1] = Math.max(bounds[1], point[0]);
      bounds[2] = Math.min(bounds[2], point[1]);
      bounds[3] = Math.max(bounds[3], point[1]);
    }
  }
}
