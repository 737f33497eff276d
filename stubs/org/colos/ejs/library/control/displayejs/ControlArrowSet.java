/*
 * Small stand-in for the Easy Java Simulations library, written for this program: an ElementSet of
 * arrows.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.*;

public class ControlArrowSet extends ControlDrawable<ElementSet> {
  public ControlArrowSet() { super(new ElementSet(InteractiveArrow::new)); }
}
