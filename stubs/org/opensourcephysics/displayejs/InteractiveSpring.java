/*
 * Small stand-in for the Open Source Physics library, written for this program: a coil.
 */
package org.opensourcephysics.displayejs;

import static org.colos.ejs.library.control.ControlElement.*;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveSpring extends InteractiveElement {
  private double radius = 0.1;
  private int loops = 8, points = 16;

  @Override public void set(String property, Object value) {
    switch (property) {
      case "radius" -> radius = toDouble(value);
      case "resolution" -> {
        String[] parts = value.toString().split(",");
        loops = (int) toDouble(parts[0]);
        points = (int) toDouble(parts[1]);
      }
      default -> super.set(property, value);
    }
  }

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    double dx = sizex * scalex, dy = sizey, length = Math.hypot(dx, dy);
    if (!visible || length == 0) return;
    double nx = -dy / length * radius, ny = dx / length * radius;
    Path2D.Double coil = new Path2D.Double();
    for (int k = 0, n = loops * points; k <= n; k++) {
      double t = (double) k / n, s = Math.sin(2 * Math.PI * loops * t);
      lineTo(coil, panel.xToPix(x + t * dx + s * nx), panel.yToPix(y + t * dy + s * ny));
    }
    pen(g);
    g.draw(coil);
  }
}
