/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * a slider that shows a double variable and sets it, then runs its dragaction,
 * when the user moves it.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> userChange("variable", slider.getDoubleValue(), "dragaction"));
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable", "value" -> slider.value = toDouble(value);
      case "minimum" -> slider.minimum = toDouble(value);
      case "maximum" -> slider.maximum = toDouble(value);
      case "format" -> slider.format = new DecimalFormat(String.valueOf(value));
      case "ticks" -> {
        slider.ticks = (int) toDouble(value);
        slider.setMajorTickSpacing(JSliderDouble.STEPS / Math.max(1, slider.ticks - 1));
        slider.setPaintTicks(true);
      }
      case "closest" -> slider.setSnapToTicks(toBoolean(value));
      case "enabled" -> slider.setEnabled(toBoolean(value));
      case "tooltip" -> slider.setToolTipText(String.valueOf(value));
      case "background" -> slider.setBackground(toColor(value));
      default -> { return; }
    }
    slider.showValue(slider.value);
  }
}
