/*
 * Small stand-in for the Easy Java Simulations library, written for this program: an ElementSet of
 * springs.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.*;

public class ControlSpringSet extends ControlDrawable<ElementSet> {
  public ControlSpringSet() { super(new ElementSet(InteractiveSpring::new)); }
}
