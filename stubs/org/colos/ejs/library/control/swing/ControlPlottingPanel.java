/*
 * Small stand-in for the Easy Java Simulations library, written for this program: a
 * PlottingPanel2D.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }
}
