/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * what a Simulation asks of its view.
 */
package org.colos.ejs.library;

public interface View {
  void update();

  void reset();

  void read(String variable);
}
