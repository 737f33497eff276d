/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * runs a model and its view, one step per frame of a Swing timer.
 */
package org.colos.ejs.library;

import javax.swing.Timer;

public abstract class Simulation {
  private AbstractModel model;
  private View view;
  private final Timer timer = new Timer(50, e -> step());

  public void setModel(AbstractModel model) {
    this.model = model;
    model.simulation = this;
  }

  public AbstractModel getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void step() {
    model._stepModel();
    updateAfterModelAction();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
  }

  /** Copies a variable that the user changed in the view into the model. */
  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public String translateString(String key, String defaultValue) { return defaultValue; }
}
