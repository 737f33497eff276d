/*
 * Small stand-in for the Open Source Physics library, written for this program: a panel showing a
 * world window and its drawables.
 */
package org.opensourcephysics.drawing2d;

import static org.colos.ejs.library.control.ControlElement.*;

import java.awt.*;
import java.awt.event.*;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  protected double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  protected int left, top, right, bottom;
  private boolean square;
  private final List<Drawable> drawables = new ArrayList<>();

  public DrawingPanel2D() {
    setPreferredSize(new Dimension(300, 300));
    setBackground(Color.WHITE);
    setFocusable(true);
    addMouseListener(new MouseAdapter() {
      @Override public void mousePressed(MouseEvent e) { requestFocusInWindow(); }
    });
  }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }

  public void set(String property, Object value) {
    switch (property) {
      case "minimumX" -> xmin = toDouble(value);
      case "maximumX" -> xmax = toDouble(value);
      case "minimumY" -> ymin = toDouble(value);
      case "maximumY" -> ymax = toDouble(value);
      case "square" -> square = toBoolean(value);
      case "background" -> setBackground(toColor(value));
    }
  }

  private double scale(boolean horizontal) {
    double sx = (getWidth() - left - right) / (xmax - xmin), sy = (getHeight() - top - bottom) / (ymax - ymin);
    return square ? Math.min(sx, sy) : horizontal ? sx : sy;
  }

  public double xToPix(double x) {
    return (left + getWidth() - right) / 2.0 + scale(true) * (x - (xmin + xmax) / 2);
  }

  public double yToPix(double y) {
    return (top + getHeight() - bottom) / 2.0 - scale(false) * (y - (ymin + ymax) / 2);
  }

  @Override protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    drawContents(g2);
    g2.dispose();
  }

  protected void drawContents(Graphics2D g) {
    for (Drawable drawable : drawables) drawable.draw(this, g);
  }
}
