// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window. With "waitForReset" it applies "visible" only once the view's reset() has run. Its
 * close box hides it and runs "onClosing"; with "exit" it then runs "onExit" and ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean waitForReset;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent evt) {
        userAction(null, null, (String) properties.get("onClosing"));
        if (toBoolean(properties.get("exit"))) {
          userAction(null, null, (String) properties.get("onExit"));
          System.exit(0);
        }
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("title")) frame.setTitle((String) value);
    else if (property.equals("size")) frame.setSize(toDimension(value));
    else if (property.equals("location")) frame.setLocation(toInts((String) value)[0], toInts((String) value)[1]);
    else if (property.equals("waitForReset")) waitForReset = toBoolean(value);
    else if (property.equals("visible")) {
      if (!waitForReset) setVisible(toBoolean(value));
    }
    else setLook(frame.getContentPane(), property, value);
  }

  protected void reset() {
    waitForReset = false;
    if (properties.containsKey("visible")) setVisible(toBoolean(properties.get("visible")));
  }

  // Showing a window that is already shown would bring it to the front at every update.
  private void setVisible(boolean visible) {
    if (frame.isVisible() != visible) frame.setVisible(visible);
  }
}
