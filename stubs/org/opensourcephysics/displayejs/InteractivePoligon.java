/*
 * Small stand-in for the Open Source Physics library, written for this program: a polyline.
 */
package org.opensourcephysics.displayejs;

import static org.colos.ejs.library.control.ControlElement.*;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon extends InteractiveElement {
  private double[] xs = {}, ys = {};
  private int maxpoints = Integer.MAX_VALUE;

  @Override public void set(String property, Object value) {
    switch (property) {
      case "x" -> xs = (double[]) value;
      case "y" -> ys = (double[]) value;
      case "maxpoints" -> maxpoints = (int) toDouble(value);
      default -> super.set(property, value);
    }
  }

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    Path2D.Double line = new Path2D.Double();
    for (int i = 0, n = Math.min(maxpoints, Math.min(xs.length, ys.length)); i < n; i++) {
      lineTo(line, panel.xToPix(xs[i]), panel.yToPix(ys[i]));
    }
    pen(g);
    g.draw(line);
  }
}
