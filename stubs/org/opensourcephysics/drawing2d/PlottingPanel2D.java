// Stand-in: a small replacement for the OSP drawing classes, written from the calls of this
// program's view. It is not the real library, which no package registry serves.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that draws its drawables inside axes with numbers, under a title and axis titles. Each
 * axis spans the drawables' data where it autoscales and the data spans a range, else its minimum
 * to its maximum. A square panel widens one range so both axes have the same scale.
 */
public class PlottingPanel2D extends JPanel {
  public String title, titleX, titleY;
  public double minimumX = -1.0, maximumX = 1.0, minimumY = -1.0, maximumY = 1.0;
  public boolean autoscaleX, autoscaleY, square, majorTicksX = true, majorTicksY = true;
  public final List<Drawable> drawables = new ArrayList<Drawable>();
  // The ranges and the plotting area, in pixels, of the last paint.
  private double xmin, xmax, ymin, ymax;
  private int left, top, width, height;

  public PlottingPanel2D() {
    setBackground(Color.WHITE);
  }

  public int xToPixel(double x) {
    return left + (int) Math.round((x - xmin) / (xmax - xmin) * width);
  }

  public int yToPixel(double y) {
    return top + (int) Math.round((ymax - y) / (ymax - ymin) * height);
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double[] bounds = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (Drawable drawable : drawables) drawable.addToBounds(bounds);
    boolean dataX = autoscaleX && bounds[1] > bounds[0], dataY = autoscaleY && bounds[3] > bounds[2];
    xmin = dataX ? bounds[0] : minimumX;
    xmax = dataX ? bounds[1] : maximumX;
    ymin = dataY ? bounds[2] : minimumY;
    ymax = dataY ? bounds[3] : maximumY;
    left = 60;
    top = 25;
    width = getWidth() - left - 20;
    height = getHeight() - top - 40;
    if (square) {
      double scale = Math.min(width / (xmax - xmin), height / (ymax - ymin));
      double widenX = (width / scale - (xmax - xmin)) / 2, widenY = (height / scale - (ymax - ymin)) / 2;
      xmin -= widenX;
      xmax += widenX;
      ymin -= widenY;
      ymax += widenY;
    }
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(Color.BLACK);
    g.drawRect(left, top, width, height);
    if (title != null) g.drawString(title, left + (width - metrics.stringWidth(title)) / 2, top - 8);
    if (titleX != null) g.drawString(titleX, left + (width - metrics.stringWidth(titleX)) / 2, getHeight() - 5);
    if (titleY != null) {
      Graphics2D rotated = (Graphics2D) g.create();
      rotated.rotate(-Math.PI / 2);
      rotated.drawString(titleY, -top - (height + metrics.stringWidth(titleY)) / 2, metrics.getAscent());
      rotated.dispose();
    }
    if (majorTicksX) {
      double step = tickStep(xmax - xmin, width);
      for (long k = (long) Math.ceil(xmin / step); k * step <= xmax; k++) {
        int pixel = xToPixel(k * step);
        String label = label(k * step, step);
        g.drawLine(pixel, top + height, pixel, top + height - 5);
        g.drawString(label, pixel - metrics.stringWidth(label) / 2, top + height + metrics.getAscent() + 2);
      }
    }
    if (majorTicksY) {
      double step = tickStep(ymax - ymin, height);
      for (long k = (long) Math.ceil(ymin / step); k * step <= ymax; k++) {
        int pixel = yToPixel(k * step);
        String label = label(k * step, step);
        g.drawLine(left, pixel, left + 5, pixel);
        g.drawString(label, left - metrics.stringWidth(label) - 4, pixel + metrics.getAscent() / 2);
      }
    }
    g.clipRect(left, top, width + 1, height + 1);
    for (Drawable drawable : drawables) drawable.draw(this, g);
    g.dispose();
  }

  // 1, 2 or 5 times a power of ten, for ticks at least 40 pixels apart.
  private static double tickStep(double range, int pixels) {
    double least = range * 40 / pixels, step = Math.pow(10, Math.floor(Math.log10(least)));
    if (least > 5 * step) return step * 10;
    if (least > 2 * step) return step * 5;
    if (least > step) return step * 2;
    return step;
  }

  private static String label(double value, double step) {
    return String.format("%." + Math.max(0, (int) -Math.floor(Math.log10(step))) + "f", value);
  }
}
