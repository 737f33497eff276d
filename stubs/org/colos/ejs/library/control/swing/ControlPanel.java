/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * a panel with a border, box or grid layout.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(String.valueOf(value), panel));
    if (property.equals("visible")) panel.setVisible(toBoolean(value));
  }

  /** "border", "hbox", "vbox" or "grid:rows,columns,hgap,vgap", in any case. */
  static LayoutManager layout(String name, Container target) {
    String text = name.toLowerCase();
    if (text.startsWith("grid:")) {
      String[] n = text.substring(5).split(",");
      return new GridLayout(Integer.parseInt(n[0]), Integer.parseInt(n[1]), Integer.parseInt(n[2]), Integer.parseInt(n[3]));
    }
    if (text.equals("hbox")) return new BoxLayout(target, BoxLayout.X_AXIS);
    if (text.equals("vbox")) return new BoxLayout(target, BoxLayout.Y_AXIS);
    return new BorderLayout();
  }
}
