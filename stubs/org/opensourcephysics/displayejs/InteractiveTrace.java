/*
 * Small stand-in for the Open Source Physics library, written for this program: a trace of points.
 */
package org.opensourcephysics.displayejs;

import static org.colos.ejs.library.control.ControlElement.*;

import java.awt.*;
import java.awt.geom.*;
import java.util.*;
import java.util.List;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  public record Point(double x, double y, Color color, Color fill, boolean joined) { }

  private final List<Point> points = new ArrayList<>();
  private boolean active = true, norepeat, connected = true;
  private double markersize;

  @Override public void set(String property, Object value) {
    switch (property) {
      case "active" -> active = toBoolean(value);
      case "norepeat" -> norepeat = toBoolean(value);
      case "connected" -> connected = toBoolean(value);
      case "markersize" -> markersize = toDouble(value);
      default -> super.set(property, value);
    }
  }

  // After every update.
  public void step() {
    Point last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (!active || norepeat && last != null && last.x == x && last.y == y) return;
    points.add(new Point(x, y, color, secondaryColor, connected));
  }

  public void clear() { points.clear(); }

  public List<Point> points() { return List.copyOf(points); }

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    pen(g);
    for (int i = 1; i < points.size(); i++) {
      Point a = points.get(i - 1), b = points.get(i);
      if (!b.joined) continue;
      g.setColor(b.color);
      g.draw(new Line2D.Double(panel.xToPix(a.x), panel.yToPix(a.y), panel.xToPix(b.x), panel.yToPix(b.y)));
    }
    if (markersize > 0) for (Point p : points) {
      Ellipse2D marker = new Ellipse2D.Double(panel.xToPix(p.x) - markersize / 2, panel.yToPix(p.y) - markersize / 2,
          markersize, markersize);
      if (p.fill != null) {
        g.setColor(p.fill);
        g.fill(marker);
      }
      g.setColor(p.color);
      g.draw(marker);
    }
  }
}
