/*
 * Small stand-in for the Easy Java Simulations library, written for this program: an
 * InteractiveParticle.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable<InteractiveParticle> {
  public ControlParticle() { super(new InteractiveParticle()); }
}
