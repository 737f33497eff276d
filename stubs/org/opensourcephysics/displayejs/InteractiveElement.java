/*
 * Small stand-in for the Open Source Physics library, written for this program: what elements
 * share.
 */
package org.opensourcephysics.displayejs;

import static org.colos.ejs.library.control.ControlElement.*;

import java.awt.*;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.Drawable;

public abstract class InteractiveElement implements Drawable {
  protected double x, y, sizex, sizey, scalex = 1, stroke = 1, anchorX = 0.5, anchorY = 0.5;
  protected boolean visible = true;
  protected Color color = Color.BLACK, secondaryColor;
  protected String style = "";

  public void set(String property, Object value) {
    switch (property) {
      case "x" -> x = toDouble(value);
      case "y" -> y = toDouble(value);
      case "sizex" -> sizex = toDouble(value);
      case "sizey" -> sizey = toDouble(value);
      case "scalex" -> scalex = toDouble(value);
      case "stroke" -> stroke = toDouble(value);
      case "visible" -> visible = toBoolean(value);
      case "color" -> color = colorOrBlack(value);
      case "secondaryColor" -> secondaryColor = toColor(value);
      case "style" -> style = value.toString().toUpperCase();
      case "elementposition" -> {
        String where = value.toString().toUpperCase();
        anchorX = where.contains("EAST") ? 1 : where.contains("WEST") ? 0 : 0.5;
        anchorY = where.contains("NORTH") ? 1 : where.contains("SOUTH") ? 0 : 0.5;
      }
    }
  }

  static Color colorOrBlack(Object value) {
    Color c = toColor(value);
    return c == null ? Color.BLACK : c;
  }

  protected void pen(Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke((float) stroke));
  }

  static void lineTo(Path2D path, double px, double py) {
    if (path.getCurrentPoint() == null) path.moveTo(px, py);
    else path.lineTo(px, py);
  }
}
