// Stand-in: a small replacement for the OSP drawing classes, written from the calls of this
// program's view. It is not the real library, which no package registry serves.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * What a plotting panel draws.
 */
public interface Drawable {
  /** Draws itself, placed by the panel's units. */
  void draw(PlottingPanel2D panel, Graphics2D g);

  /** Widens {xmin, xmax, ymin, ymax} to hold it. */
  void addToBounds(double[] bounds);
}
