/*
 * Small stand-in for the Easy Java Simulations library, written for this program: a trace, cleared
 * by reset.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable<InteractiveTrace> {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override protected void afterUpdate() { object.step(); }

  @Override protected void reset() { object.clear(); }
}
