/*
 * Small stand-in for the Open Source Physics library, written for this program: a segment or arrow.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.*;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    pen(g);
    line(g, panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizex * scalex), panel.yToPix(y + sizey),
        !style.equals("SEGMENT"));
  }

  // A line in pixels, with a head if asked; none when of zero length.
  static void line(Graphics2D g, double x0, double y0, double x1, double y1, boolean head) {
    double dx = x1 - x0, dy = y1 - y0, length = Math.hypot(dx, dy);
    if (length == 0) return;
    double h = head ? Math.min(8, length / 2) / length : 0, hx = dx * h, hy = dy * h;
    g.draw(new Line2D.Double(x0, y0, x1 - hx, y1 - hy));
    if (!head) return;
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - hx - hy / 2, y1 - hy + hx / 2);
    tip.lineTo(x1 - hx + hy / 2, y1 - hy - hx / 2);
    tip.closePath();
    g.fill(tip);
  }
}
