/*
 * Small stand-in for the Open Source Physics library, written for this program: a panel with axes.
 */
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.awt.geom.*;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {
  private String title = "", titleX = "", titleY = "";

  public PlottingPanel2D() {
    left = 55;
    top = 25;
    right = 15;
    bottom = 40;
  }

  @Override public void set(String property, Object value) {
    switch (property) {
      case "title" -> title = String.valueOf(value);
      case "titleX" -> titleX = String.valueOf(value);
      case "titleY" -> titleY = String.valueOf(value);
      default -> super.set(property, value);
    }
  }

  @Override protected void drawContents(Graphics2D g) {
    double x0 = xToPix(xmin), x1 = xToPix(xmax), y0 = yToPix(ymin), y1 = yToPix(ymax);
    FontMetrics fm = g.getFontMetrics();
    g.setColor(Color.BLACK);
    for (int axis = 0; axis < 2; axis++) {
      double min = axis == 0 ? xmin : ymin, max = axis == 0 ? xmax : ymax, raw = (max - min) / 5;
      double p = Math.pow(10, Math.floor(Math.log10(raw))), f = raw / p;
      double s = p * (f < 1.5 ? 1 : f < 3.5 ? 2 : f < 7.5 ? 5 : 10);
      for (long k = (long) Math.ceil(min / s - 1e-9); k * s <= max + s * 1e-9; k++) {
        String label = new DecimalFormat("0.###").format(k * s);
        int w = fm.stringWidth(label);
        if (axis == 0) {
          double px = xToPix(k * s);
          g.draw(new Line2D.Double(px, y0, px, y0 - 5));
          g.drawString(label, (float) (px - w / 2.0), (float) (y0 + 3 + fm.getAscent()));
        } else {
          double py = yToPix(k * s);
          g.draw(new Line2D.Double(x0, py, x0 + 5, py));
          g.drawString(label, (float) (x0 - 4 - w), (float) (py + fm.getAscent() / 2.0 - 1));
        }
      }
    }
    g.drawString(title, (float) ((x0 + x1 - fm.stringWidth(title)) / 2), (float) (y1 - 8));
    g.drawString(titleX, (float) ((x0 + x1 - fm.stringWidth(titleX)) / 2), getHeight() - 5f);
    Graphics2D r = (Graphics2D) g.create();
    r.rotate(-Math.PI / 2);
    r.drawString(titleY, (float) -((y0 + y1 + fm.stringWidth(titleY)) / 2), fm.getAscent() + 2f);
    r.dispose();
    Rectangle2D box = new Rectangle2D.Double(x0, y1, x1 - x0, y0 - y1);
    g.draw(box);
    g.clip(box);
    super.drawContents(g);
  }
}
