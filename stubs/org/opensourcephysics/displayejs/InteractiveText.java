/*
 * Small stand-in for the Open Source Physics library, written for this program: a text.
 */
package org.opensourcephysics.displayejs;

import java.awt.*;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  private String text = "";

  @Override public void set(String property, Object value) {
    if (property.equals("text")) text = String.valueOf(value);
    else super.set(property, value);
  }

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (!visible) return;
    FontMetrics fm = g.getFontMetrics();
    g.setColor(color);
    g.drawString(text, (float) (panel.xToPix(x) - anchorX * fm.stringWidth(text)),
        (float) (panel.yToPix(y) - (1 - anchorY) * fm.getHeight() + fm.getAscent()));
  }
}
