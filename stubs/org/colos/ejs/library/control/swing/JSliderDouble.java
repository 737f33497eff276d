/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * a slider on doubles. With "closest" a value snaps to the nearest of its ticks; the
 * value, through a DecimalFormat pattern, is shown as the slider's title.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static final int STEPS = 1000;
  double minimum, maximum = 1, value;
  int ticks;
  DecimalFormat format;

  public JSliderDouble() {
    super(0, STEPS, 0);
  }

  /** Moves the knob to the value, as the user would. */
  public void setDoubleValue(double newValue) {
    setValue((int) Math.round(STEPS * (newValue - minimum) / (maximum - minimum)));
  }

  /** The value under the knob, snapped to the nearest tick with "closest". */
  public double getDoubleValue() {
    if (!getSnapToTicks() || ticks < 2) return minimum + (maximum - minimum) * getValue() / STEPS;
    long tick = Math.round((double) getValue() * (ticks - 1) / STEPS);
    return minimum + tick * (maximum - minimum) / (ticks - 1);
  }

  void showValue(double newValue) {
    value = newValue;
    setDoubleValue(value);
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
