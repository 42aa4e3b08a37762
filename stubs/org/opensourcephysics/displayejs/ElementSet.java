// Stand-in: a small replacement for the OSP drawing classes, written from the calls of this
// program's view. It is not the real library, which no package registry serves.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.Drawable;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A set of particles drawn together.
 */
public class ElementSet implements Drawable {
  public InteractiveParticle[] elements = new InteractiveParticle[0];

  public void setNumberOfElements(int number) {
    if (number == elements.length) return;
    elements = new InteractiveParticle[number];
    for (int i = 0; i < number; i++) elements[i] = new InteractiveParticle();
  }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    for (InteractiveParticle element : elements) element.draw(panel, g);
  }

  public void addToBounds(double[] bounds) {
    for (InteractiveParticle element : elements) element.addToBounds(bounds);
  }
}
