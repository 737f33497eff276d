/*
 * Connects the given model to a newly built view inside an EJS Simulation, then resets it.
 */
package users.ntnu.fkh.photoelectriceffect_pkg;

import org.colos.ejs.library.Simulation;

class photoelectriceffectSimulation extends Simulation {

  public photoelectriceffectSimulation (photoelectriceffect _model, String _name, java.awt.Frame _frame) {
    setModel(_model);
    setView(new photoelectriceffectView(this, _name, _frame));
    // Called last, after both the model and the view have been attached.
    reset();
  }
}
