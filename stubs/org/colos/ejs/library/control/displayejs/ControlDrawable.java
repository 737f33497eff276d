/*
 * Small stand-in for the Easy Java Simulations library, written for this program: the base of the
 * elements that show a drawable.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.*;
import org.opensourcephysics.drawing2d.Drawable;

public abstract class ControlDrawable<T extends Drawable> extends ControlElement {
  protected final T object;

  protected ControlDrawable(T object) { this.object = object; }

  @Override public Object getObject() { return object; }

  @Override protected void apply(String property, Object value) {
    if (object instanceof ElementSet set) set.set(property, value);
    else ((InteractiveElement) object).set(property, value);
  }
}
