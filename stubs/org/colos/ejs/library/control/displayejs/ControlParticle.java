// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.opensourcephysics.displayejs.InteractiveParticle;

/**
 * A particle: a round shape at "x", "y" of "sizex" by "sizey", blue unless it has a "color".
 */
public class ControlParticle extends ControlShape2D {
  public ControlParticle() {
    super(new InteractiveParticle());
  }
}
