/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * the value of a group variable.
 */
package org.colos.ejs.library.control.value;

public class Value {
  private final Object value;

  public Value(Object value) { this.value = value; }

  public Object getObject() { return value; }
}
