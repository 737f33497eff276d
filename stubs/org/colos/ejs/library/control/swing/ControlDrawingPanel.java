/*
 * Small stand-in for the Easy Java Simulations library, written for this program: a DrawingPanel2D.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.*;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.*;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    this.panel = panel;
    panel.addKeyListener(new KeyAdapter() {
      @Override public void keyPressed(KeyEvent e) { userChange("keyPressed", e.getKeyCode(), "keyAction"); }
    });
  }

  @Override public Object getObject() { return panel; }

  @Override protected void apply(String property, Object value) { panel.set(property, value); }

  @Override protected void addChild(ControlElement child) { panel.addDrawable((Drawable) child.getObject()); }

  @Override protected void afterUpdate() { panel.repaint(); }
}
