// Stand-in: a small replacement for the OSP drawing classes, written from the calls of this
// program's view. It is not the real library, which no package registry serves.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * A particle: an ellipse, blue unless it is given another colour.
 */
public class InteractiveParticle extends ElementShape {
}
