// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.swing;

/**
 * A text field that shows a double "variable" in its "format".
 */
public class ControlParsedNumberField extends ControlTextField {
  protected void propertyChanged(String property, Object value) {
    if (property.equals("variable") || property.equals("format")) {
      if (properties.containsKey("variable") && properties.containsKey("format")) {
        field.setText(format((String) properties.get("format"), toDouble(properties.get("variable"))));
      }
    }
    else super.propertyChanged(property, value);
  }
}
