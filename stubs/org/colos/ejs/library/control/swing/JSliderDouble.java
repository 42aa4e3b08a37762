// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/**
 * A slider of double values from a minimum to a maximum, spread over its whole-number steps.
 */
public class JSliderDouble extends JSlider {
  private double minimum, maximum = 1.0;

  /**
   * With "ticks" ticks, one step a tick where the value keeps to the closest tick, else ten.
   */
  public void setDoubleRange(double minimum, double maximum, int ticks, boolean closest) {
    this.minimum = minimum;
    this.maximum = maximum;
    setMaximum(ticks > 1 ? (ticks - 1) * (closest ? 1 : 10) : 100);
    setMajorTickSpacing(closest ? 1 : 10);
    setPaintTicks(ticks > 1);
  }

  public double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / getMaximum();
  }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
  }
}
