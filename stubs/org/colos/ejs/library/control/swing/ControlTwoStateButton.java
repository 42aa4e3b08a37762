// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button bound to a boolean "variable". While it is true the button shows "textOn",
 * "foreground" and "background", and a click sets it false and runs "actionOn"; while it is false
 * it shows "textOff", "foregroundOff" and "backgroundOff", and a click runs "actionOff".
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;

  public ControlTwoStateButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        userAction("variable", !on, (String) properties.get(on ? "actionOn" : "actionOff"));
      }
    });
  }

  public Object getObject() {
    return button;
  }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("variable")) on = toBoolean(value);
    if (property.equals("font")) setLook(button, property, value);
    String state = on ? "" : "Off";
    button.setText((String) properties.get(on ? "textOn" : "textOff"));
    if (properties.containsKey("foreground" + state)) setLook(button, "foreground", properties.get("foreground" + state));
    if (properties.containsKey("background" + state)) setLook(button, "background", properties.get("background" + state));
  }
}
