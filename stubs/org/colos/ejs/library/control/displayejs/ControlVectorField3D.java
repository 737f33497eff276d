/*
 * Small stand-in for the Easy Java Simulations library, written for this program: a VectorField3D.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.VectorField3D;

public class ControlVectorField3D extends ControlDrawable<VectorField3D> {
  public ControlVectorField3D() { super(new VectorField3D()); }
}
