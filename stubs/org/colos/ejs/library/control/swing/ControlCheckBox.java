/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * a check box that shows a boolean variable and sets it when the user ticks it.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> userChange("variable", box.isSelected(), "action"));
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable", "selected" -> box.setSelected(toBoolean(value));
      case "text" -> box.setText(String.valueOf(value));
      case "tooltip" -> box.setToolTipText(String.valueOf(value));
    }
  }
}
