/*
 * Small stand-in for the Open Source Physics library, written for this program: what a panel draws.
 */
package org.opensourcephysics.drawing2d;

public interface Drawable {
  void draw(DrawingPanel2D panel, java.awt.Graphics2D g);
}
