/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * a progress bar that shows a variable between a minimum and a maximum, with its value as text.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private final JProgressBar bar = new JProgressBar(0, 1000);
  private double minimum, maximum = 1, value;
  private DecimalFormat format = new DecimalFormat("0.00");

  public ControlBar() {
    bar.setStringPainted(true);
  }

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable" -> this.value = toDouble(value);
      case "minimum" -> minimum = toDouble(value);
      case "maximum" -> maximum = toDouble(value);
      case "format" -> format = new DecimalFormat(String.valueOf(value));
      default -> { return; }
    }
    bar.setValue((int) Math.round(1000 * (this.value - minimum) / (maximum - minimum)));
    bar.setString(format.format(this.value));
  }
}
