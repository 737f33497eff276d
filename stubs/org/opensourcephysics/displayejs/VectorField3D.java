/*
 * Small stand-in for the Open Source Physics library, written for this program: arrows {x, y, vx,
 * vy} coloured by value.
 */
package org.opensourcephysics.displayejs;

import static org.colos.ejs.library.control.ControlElement.*;

import java.awt.*;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class VectorField3D extends InteractiveElement {
  private double[][][] data = {};
  private double minimum, maximum = 1;
  private int levels = 1;
  private Color mincolor = Color.BLACK, maxcolor = Color.BLACK;

  @Override public void set(String property, Object value) {
    switch (property) {
      case "data" -> data = (double[][][]) value;
      case "minimum" -> minimum = toDouble(value);
      case "maximum" -> maximum = toDouble(value);
      case "levels" -> levels = (int) toDouble(value);
      case "mincolor" -> mincolor = colorOrBlack(value);
      case "maxcolor" -> maxcolor = colorOrBlack(value);
      default -> super.set(property, value);
    }
  }

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    pen(g);
    float[] a = mincolor.getRGBComponents(null), b = maxcolor.getRGBComponents(null), c = new float[4];
    for (double[][] row : data) for (double[] d : row) {
      double level = Math.floor((d[4] - minimum) / (maximum - minimum) * levels);
      double f = Math.max(0, Math.min(levels - 1, level)) / Math.max(1, levels - 1);
      for (int k = 0; k < 4; k++) c[k] = (float) (a[k] + f * (b[k] - a[k]));
      g.setColor(new Color(c[0], c[1], c[2], c[3]));
      InteractiveArrow.line(g, panel.xToPix(d[0]), panel.yToPix(d[1]),
          panel.xToPix(d[0] + d[2]), panel.yToPix(d[1] + d[3]), true);
    }
  }
}
