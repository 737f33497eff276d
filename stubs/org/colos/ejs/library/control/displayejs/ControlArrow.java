/*
 * Small stand-in for the Easy Java Simulations library, written for this program: an
 * InteractiveArrow.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable<InteractiveArrow> {
  public ControlArrow() { super(new InteractiveArrow()); }
}
