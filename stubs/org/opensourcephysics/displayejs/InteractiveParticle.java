/*
 * Small stand-in for the Open Source Physics library, written for this program: a rectangle or
 * ellipse.
 */
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.*;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    double w = sizex * scalex, left = x - anchorX * w, bottom = y - anchorY * sizey;
    RectangularShape shape = style.equals("RECTANGLE") ? new Rectangle2D.Double() : new Ellipse2D.Double();
    shape.setFrameFromDiagonal(panel.xToPix(left), panel.yToPix(bottom),
        panel.xToPix(left + w), panel.yToPix(bottom + sizey));
    g.setColor(color);
    g.fill(shape);
  }
}
