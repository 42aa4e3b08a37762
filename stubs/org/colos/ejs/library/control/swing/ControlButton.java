// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button whose click runs "action".
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        userAction(null, null, (String) properties.get("action"));
      }
    });
  }

  public Object getObject() {
    return button;
  }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("text")) button.setText((String) value);
    else setLook(button, property, value);
  }
}
