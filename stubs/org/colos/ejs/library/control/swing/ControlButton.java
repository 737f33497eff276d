/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * a button that runs its action.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userChange("variable", null, "action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) button.setText(String.valueOf(value));
    if (property.equals("enabled")) button.setEnabled(toBoolean(value));
  }
}
