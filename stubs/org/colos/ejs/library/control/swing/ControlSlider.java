// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * A slider bound to a double "variable" (or set to a "value"), from "minimum" to "maximum" with
 * "ticks" ticks; it shows its value in "format" above it. A move by the user sets the variable
 * and runs "action".
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double value;

  public ControlSlider() {
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent evt) {
        if (isUserChange() && slider.getDoubleValue() != value) {
          userAction("variable", slider.getDoubleValue(), (String) properties.get("action"));
        }
      }
    });
  }

  public Object getObject() {
    return slider;
  }

  protected void propertyChanged(String property, Object newValue) {
    if (property.equals("variable") || property.equals("value")) value = toDouble(newValue);
    if (property.equals("orientation")) slider.setOrientation("VERTICAL".equals(newValue) ? JSliderDouble.VERTICAL : JSliderDouble.HORIZONTAL);
    slider.setDoubleRange(toDouble(properties.containsKey("minimum") ? properties.get("minimum") : 0.0),
      toDouble(properties.containsKey("maximum") ? properties.get("maximum") : 1.0),
      properties.containsKey("ticks") ? toInt(properties.get("ticks")) : 0, toBoolean(properties.get("closest")));
    slider.setDoubleValue(value);
    if (properties.containsKey("format")) {
      // A smaller font, so that the longest formatted value fits the column.
      String title = format((String) properties.get("format"), value);
      slider.setBorder(new TitledBorder(null, title, TitledBorder.LEFT, TitledBorder.TOP, slider.getFont().deriveFont(Font.PLAIN, 11f)));
    }
  }
}
