/*
 * Small stand-in for the Easy Java Simulations library, written for this program: an
 * InteractiveText.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable<InteractiveText> {
  public ControlText() { super(new InteractiveText()); }
}
