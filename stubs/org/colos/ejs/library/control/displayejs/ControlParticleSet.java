/*
 * Small stand-in for the Easy Java Simulations library, written for this program: an ElementSet of
 * particles.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.*;

public class ControlParticleSet extends ControlDrawable<ElementSet> {
  public ControlParticleSet() { super(new ElementSet(InteractiveParticle::new)); }
}
