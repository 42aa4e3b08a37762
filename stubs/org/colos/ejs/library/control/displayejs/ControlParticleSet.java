// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.displayejs;

import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.opensourcephysics.displayejs.ElementSet;

/**
 * "elementnumber" particles that take the properties of one particle. A property given as an
 * array gives each particle its own entry.
 */
public class ControlParticleSet extends ControlElement {
  private final ElementSet set = new ElementSet();

  public Object getObject() {
    return set;
  }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("elementnumber")) set.setNumberOfElements(toInt(value));
    for (Map.Entry<String, Object> entry : properties.entrySet()) {
      for (int i = 0; i < set.elements.length; i++) {
        Object entryValue = entry.getValue();
        ControlShape2D.applyTo(set.elements[i], entry.getKey(), entryValue instanceof double[] ? ((double[]) entryValue)[i] : entryValue);
      }
    }
  }
}
