// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A text field that shows "value".
 */
public class ControlTextField extends ControlElement {
  protected final JTextField field = new JTextField();

  public Object getObject() {
    return field;
  }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("value")) field.setText((String) value);
    else if (property.equals("editable")) field.setEditable(toBoolean(value));
    else setLook(field, property, value);
  }
}
