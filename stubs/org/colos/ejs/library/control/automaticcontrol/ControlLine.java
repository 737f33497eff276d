/*
 * Small stand-in for the Easy Java Simulations library, written for this program: an
 * InteractivePoligon.
 */
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.displayejs.ControlDrawable;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlLine extends ControlDrawable<InteractivePoligon> {
  public ControlLine() { super(new InteractivePoligon()); }
}
