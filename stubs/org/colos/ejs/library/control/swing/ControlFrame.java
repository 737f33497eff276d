/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * a window. With "exit", closing it runs its onExit action and ends the program.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        if (!exit) {
          frame.setVisible(false);
          return;
        }
        userChange("variable", null, "onExit");
        System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(String.valueOf(value));
      case "layout" -> frame.getContentPane().setLayout(ControlPanel.layout(String.valueOf(value), frame.getContentPane()));
      case "visible" -> frame.setVisible(toBoolean(value));
      case "background" -> frame.getContentPane().setBackground(toColor(value));
      case "exit" -> exit = toBoolean(value);
      case "size", "location" -> {
        String[] pair = String.valueOf(value).split(",");
        int a = Integer.parseInt(pair[0].trim()), b = Integer.parseInt(pair[1].trim());
        if (property.equals("size")) frame.setSize(a, b);
        else frame.setLocation(a, b);
      }
    }
  }
}
