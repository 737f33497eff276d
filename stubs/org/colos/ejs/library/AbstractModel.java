/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * the hooks a Simulation calls on its model, and the helpers the model calls.
 */
package org.colos.ejs.library;

public abstract class AbstractModel {
  Simulation simulation;

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public void _play() { simulation.play(); }

  public void _pause() { simulation.pause(); }

  public void _reset() { simulation.reset(); }

  public boolean _isPlaying() { return simulation.isPlaying(); }
}
