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
      case "variable": case "value": slider.value = toDouble(value); break;
      case "minimum": slider.minimum = toDouble(value); break;
      case "maximum": slider.maximum = toDouble(value); break;
      case "format": slider.format = new DecimalFormat(String.valueOf(value)); break;
      case "ticks":
        slider.ticks = (int) toDouble(value);
        slider.setMajorTickSpacing(1000 / Math.max(1, slider.ticks - 1));
        slider.setPaintTicks(true);
        break;
      case "closest": slider.closest = toBoolean(value); break;
      case "enabled": slider.setEnabled(toBoolean(value)); break;
      case "tooltip": slider.setToolTipText(String.valueOf(value)); break;
      case "background": slider.setBackground(toColor(value)); break;
      default: return;
    }
    slider.showValue(slider.value);
  }
}
