/*
 * Ties a photoelectric-effect model to an EJS Swing window and keeps the two in step by variable
 * name. The constructor links view and model, builds the element tree on the Swing event thread
 * through createControl, then registers one listener per model variable name. Values move from
 * view to model through read(String), which copies one named value into the matching public model
 * field. Values move from model to view through propagateValues, which pushes each model field
 * whose private flag is still true. blockVariable clears such a flag and reset sets them all back,
 * so these flags are the shared state that decides whether the model may overwrite a variable in
 * the view.
 */
package users.ntnu.fkh.photoelectriceffect_pkg;

import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlLine;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlSpringSet;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.displayejs.ControlVectorField3D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveText;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.displayejs.VectorField3D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * EjsControl holds the named elements and their values. The View-side work is done by read,
 * propagateValues, blockVariable and reset, which reach the model's fields directly through _model
 * rather than through accessors.
 */
class photoelectriceffectView extends EjsControl implements View {
  /**
   * The simulation that owns the model. propagateValues asks it whether it is playing or paused,
   * and createControl and reset use it for translated text, passing a lookup key together with a
   * default string.
   */
  private photoelectriceffectSimulation _simulation = null;

  /**
   * The model whose public fields this view reads and writes. It comes from casting
   * _simulation.getModel(), so the constructor throws ClassCastException if the simulation holds a
   * model of another type.
   */
  private photoelectriceffect _model = null;

  /**
   * Setup runs in a fixed order: link the model and view, reset the model, initialize, build the
   * controls on the event thread, run update again, switch simulation updates back on, and finally
   * register the variable listeners. The listeners are added last, after every element exists and
   * the model has been reset.
   */
  public photoelectriceffectView (photoelectriceffectSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = (photoelectriceffect) _simulation.getModel();
    // The back link is set before _resetModel runs, so any model code executed during that reset
    // already sees a non-null _view.
    _model._view=this;
    // Registers the simulation and model under the names _simulation and _model. Action and
    // property strings later in this class, such as "_model._onExit()" and
    // "%_model._method_for_Left_x()%", refer to the model by that registered name.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the controls are created and first filled. They are
    // switched on again only after the second update call below.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. If that property is unset or is
      // not a valid URL, the URL constructor throws; the empty catch swallows it, and startup goes
      // on without a user codebase.
      setUserCodebase(new java.net.URL(java.lang.System.getProperty("jnlp.codebase")));
    } catch(Exception _exc) {}
    // This update runs before any element exists. The second update, after createControl, is the
    // one that runs once all named elements are in place.
    update();
    // Elements must be built on the Swing event thread. If the constructor already runs there,
    // createControl is called directly; otherwise the work is handed over to that thread.
    if ( javax.swing.SwingUtilities.isEventDispatchThread() ) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks the constructing thread until createControl has finished.
        // addElementsMenuEntries and the second update therefore run against fully created
        // elements.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        } );
      } catch(java.lang.reflect.InvocationTargetException _exc) {
        _exc.printStackTrace();
      } catch (InterruptedException _exc) {
        _exc.printStackTrace();
      }
    }
    // Menu entries are added only after createControl, once the elements they refer to exist.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
  // One listener per variable name, each with an expression string that calls apply on that same
  // name. The names match the branches in read(String) and the flags below, so a new model
  // variable needs an entry in all of these places.
  addListener("range", "apply(\"range\")");
  addListener("xmin", "apply(\"xmin\")");
  addListener("xmax", "apply(\"xmax\")");
  addListener("ymin", "apply(\"ymin\")");
  addListener("ymax", "apply(\"ymax\")");
  addListener("t", "apply(\"t\")");
  addListener("dt", "apply(\"dt\")");
  addListener("size", "apply(\"size\")");
  addListener("stroke", "apply(\"stroke\")");
  addListener("w", "apply(\"w\")");
  addListener("w2", "apply(\"w2\")");
  addListener("h1", "apply(\"h1\")");
  addListener("h2", "apply(\"h2\")");
  addListener("h", "apply(\"h\")");
  addListener("x1", "apply(\"x1\")");
  addListener("xl", "apply(\"xl\")");
  addListener("yl", "apply(\"yl\")");
  addListener("x2", "apply(\"x2\")");
  addListener("xr", "apply(\"xr\")");
  addListener("zero", "apply(\"zero\")");
  addListener("clr", "apply(\"clr\")");
  addListener("y1", "apply(\"y1\")");
  addListener("linkmin", "apply(\"linkmin\")");
  addListener("psize", "apply(\"psize\")");
  addListener("n", "apply(\"n\")");
  addListener("x", "apply(\"x\")");
  addListener("y", "apply(\"y\")");
  addListener("vx", "apply(\"vx\")");
  addListener("moving", "apply(\"moving\")");
  addListener("show", "apply(\"show\")");
  addListener("showe", "apply(\"showe\")");
  addListener("showv", "apply(\"showv\")");
  addListener("Vmax", "apply(\"Vmax\")");
  addListener("work", "apply(\"work\")");
  addListener("emit", "apply(\"emit\")");
  addListener("V", "apply(\"V\")");
  addListener("W", "apply(\"W\")");
  addListener("E", "apply(\"E\")");
  addListener("d", "apply(\"d\")");
  addListener("dx", "apply(\"dx\")");
  addListener("dy", "apply(\"dy\")");
  addListener("ax", "apply(\"ax\")");
  addListener("m", "apply(\"m\")");
  addListener("count", "apply(\"count\")");
  addListener("scale", "apply(\"scale\")");
  addListener("tcount", "apply(\"tcount\")");
  addListener("T", "apply(\"T\")");
  addListener("tmode", "apply(\"tmode\")");
  addListener("Icount", "apply(\"Icount\")");
  addListener("I", "apply(\"I\")");
  addListener("Is", "apply(\"Is\")");
  addListener("record", "apply(\"record\")");
  addListener("Iunit", "apply(\"Iunit\")");
  addListener("Icst", "apply(\"Icst\")");
  addListener("Iscale", "apply(\"Iscale\")");
  addListener("Imax", "apply(\"Imax\")");
  addListener("Icheck", "apply(\"Icheck\")");
  addListener("Imeasurecount", "apply(\"Imeasurecount\")");
  addListener("Ipts", "apply(\"Ipts\")");
  addListener("l_play", "apply(\"l_play\")");
  addListener("l_pause", "apply(\"l_pause\")");
  addListener("l_reset", "apply(\"l_reset\")");
  addListener("l_init", "apply(\"l_init\")");
  addListener("label", "apply(\"label\")");
  addListener("l_step", "apply(\"l_step\")");
  addListener("l_v", "apply(\"l_v\")");
  addListener("l_t", "apply(\"l_t\")");
  addListener("l_photonenergy", "apply(\"l_photonenergy\")");
  addListener("l_intensity", "apply(\"l_intensity\")");
  addListener("l_voltage", "apply(\"l_voltage\")");
  addListener("l_workfunction", "apply(\"l_workfunction\")");
  addListener("l_current", "apply(\"l_current\")");
  addListener("l_showv", "apply(\"l_showv\")");
  addListener("l_showE", "apply(\"l_showE\")");
  addListener("l_auto", "apply(\"l_auto\")");
  addListener("l_title", "apply(\"l_title\")");
  addListener("l_x", "apply(\"l_x\")");
  addListener("l_y", "apply(\"l_y\")");
  addListener("efield", "apply(\"efield\")");
  addListener("sizep", "apply(\"sizep\")");
  addListener("xp", "apply(\"xp\")");
  addListener("yp", "apply(\"yp\")");
  addListener("vp", "apply(\"vp\")");
  addListener("pv", "apply(\"pv\")");
  addListener("id", "apply(\"id\")");
  addListener("dragIW", "apply(\"dragIW\")");
  addListener("showb", "apply(\"showb\")");
  addListener("control", "apply(\"control\")");
  addListener("auto", "apply(\"auto\")");
  addListener("dv", "apply(\"dv\")");
  addListener("showV", "apply(\"showV\")");
  addListener("autocount", "apply(\"autocount\")");
  addListener("npfactor", "apply(\"npfactor\")");
  addListener("ecount", "apply(\"ecount\")");
  addListener("photoncount", "apply(\"photoncount\")");
  addListener("lightIntensity", "apply(\"lightIntensity\")");
  addListener("showE", "apply(\"showE\")");
  addListener("photoncolor", "apply(\"photoncolor\")");
  addListener("scount", "apply(\"scount\")");
  addListener("key", "apply(\"key\")");
  }

  /**
   * The bulk read does nothing. Values reach the model one name at a time through read(String).
   */
  public void read() { }

  /**
   * Copies the view's current value for the single variable _n into the model field of the same
   * name, then sets that variable's flag true again. The tests are a chain of independent ifs with
   * the literal as receiver of equals. An unknown name therefore changes nothing, and a null _n
   * matches no branch and does not throw.
   */
  public void read(String _n) { 
    if ("range".equals(_n)) {
      _model.range = getDouble("range");
      // Setting the flag here undoes an earlier blockVariable("range"). Once its value has been
      // read into the model, the variable is pushed to the view again by propagateValues.
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_n)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_n)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_n)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_n)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(_n)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_n)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_n)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("stroke".equals(_n)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("w".equals(_n)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if ("w2".equals(_n)) {
      _model.w2 = getDouble("w2");
      __w2_canBeChanged__ = true;
    }
    if ("h1".equals(_n)) {
      _model.h1 = getDouble("h1");
      __h1_canBeChanged__ = true;
    }
    if ("h2".equals(_n)) {
      _model.h2 = getDouble("h2");
      __h2_canBeChanged__ = true;
    }
    if ("h".equals(_n)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if ("x1".equals(_n)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("xl".equals(_n)) {
      // The copy goes element by element into the model's existing array, which is not replaced,
      // and stops at the shorter of the two lengths. A 5-element view array into a 4-element model
      // array copies 4 values. A 2-element view array copies 2 and leaves model indices 2 and
      // above unchanged. The cast throws ClassCastException if the stored object is not a
      // double[].
      double[] _odata=(double[]) getValue("xl").getObject();
      int _size=_odata.length;
      if(_size>_model.xl.length) _size = _model.xl.length;
      for(int _i=0;_i<_size;_i++) _model.xl[_i] = _odata[_i];
      __xl_canBeChanged__ = true;
    }
    if ("yl".equals(_n)) {
      // yl is shared. LineL and LineR in createControl both use it as their y data, so a change
      // here moves the vertical coordinates of both lines.
      double[] _odata=(double[]) getValue("yl").getObject();
      int _size=_odata.length;
      if(_size>_model.yl.length) _size = _model.yl.length;
      for(int _i=0;_i<_size;_i++) _model.yl[_i] = _odata[_i];
      __yl_canBeChanged__ = true;
    }
    if ("x2".equals(_n)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if ("xr".equals(_n)) {
      // xr follows the same shorter-length copy rule as xl. It supplies the x data of LineR in
      // createControl.
      double[] _odata=(double[]) getValue("xr").getObject();
      int _size=_odata.length;
      if(_size>_model.xr.length) _size = _model.xr.length;
      for(int _i=0;_i<_size;_i++) _model.xr[_i] = _odata[_i];
      __xr_canBeChanged__ = true;
    }
    if ("zero".equals(_n)) {
      _model.zero = getDouble("zero");
      __zero_canBeChanged__ = true;
    }
    if ("clr".equals(_n)) {
      // clr is taken as a plain object with no conversion. In createControl it feeds the Trace
      // element's secondary color.
      _model.clr = getObject("clr");
      __clr_canBeChanged__ = true;
    }
    if ("y1".equals(_n)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if ("linkmin".equals(_n)) {
      // Integer-typed fields use getInt, double fields use getDouble. The getter must match the
      // model field's type or the assignment would not compile.
      _model.linkmin = getInt("linkmin");
      __linkmin_canBeChanged__ = true;
    }
    if ("psize".equals(_n)) {
      _model.psize = getInt("psize");
      __psize_canBeChanged__ = true;
    }
    if ("n".equals(_n)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("x".equals(_n)) {
      // x and y feed the electrons set and the ArrowSetV set in createControl. Both sets draw
      // their elements at these positions, up to n elements.
      double[] _odata=(double[]) getValue("x").getObject();
      int _size=_odata.length;
      if(_size>_model.x.length) _size = _model.x.length;
      for(int _i=0;_i<_size;_i++) _model.x[_i] = _odata[_i];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_n)) {
      double[] _odata=(double[]) getValue("y").getObject();
      int _size=_odata.length;
      if(_size>_model.y.length) _size = _model.y.length;
      for(int _i=0;_i<_size;_i++) _model.y[_i] = _odata[_i];
      __y_canBeChanged__ = true;
    }
    if ("vx".equals(_n)) {
      // vx gives ArrowSetV's horizontal arrow lengths, which are scaled by scale in createControl.
      // It is copied with the same shorter-length rule as the other arrays.
      double[] _odata=(double[]) getValue("vx").getObject();
      int _size=_odata.length;
      if(_size>_model.vx.length) _size = _model.vx.length;
      for(int _i=0;_i<_size;_i++) _model.vx[_i] = _odata[_i];
      __vx_canBeChanged__ = true;
    }
    if ("moving".equals(_n)) {
      // Boolean arrays use the same clamp as the double arrays. A 3-element view array into a
      // 10-element model array updates only indices 0 to 2. The cast throws ClassCastException if
      // the stored object is not a boolean[].
      boolean[] _odata=(boolean[]) getValue("moving").getObject();
      int _size=_odata.length;
      if(_size>_model.moving.length) _size = _model.moving.length;
      for(int _i=0;_i<_size;_i++) _model.moving[_i] = _odata[_i];
      __moving_canBeChanged__ = true;
    }
    if ("show".equals(_n)) {
      // show is the visibility data for the photons set, and showe is the visibility data for the
      // electrons set.
      boolean[] _odata=(boolean[]) getValue("show").getObject();
      int _size=_odata.length;
      if(_size>_model.show.length) _size = _model.show.length;
      for(int _i=0;_i<_size;_i++) _model.show[_i] = _odata[_i];
      __show_canBeChanged__ = true;
    }
    if ("showe".equals(_n)) {
      boolean[] _odata=(boolean[]) getValue("showe").getObject();
      int _size=_odata.length;
      if(_size>_model.showe.length) _size = _model.showe.length;
      for(int _i=0;_i<_size;_i++) _model.showe[_i] = _odata[_i];
      __showe_canBeChanged__ = true;
    }
    if ("showv".equals(_n)) {
      boolean[] _odata=(boolean[]) getValue("showv").getObject();
      int _size=_odata.length;
      if(_size>_model.showv.length) _size = _model.showv.length;
      for(int _i=0;_i<_size;_i++) _model.showv[_i] = _odata[_i];
      __showv_canBeChanged__ = true;
    }
    if ("Vmax".equals(_n)) {
      _model.Vmax = getDouble("Vmax");
      __Vmax_canBeChanged__ = true;
    }
    if ("work".equals(_n)) {
      _model.work = getDouble("work");
      __work_canBeChanged__ = true;
    }
    if ("emit".equals(_n)) {
      // emit and the other single booleans below are read with getBoolean into plain boolean
      // fields.
      _model.emit = getBoolean("emit");
      __emit_canBeChanged__ = true;
    }
    if ("V".equals(_n)) {
      // V is the variable of SliderV and the x data of Trace. Reading it updates the value plotted
      // against I.
      _model.V = getDouble("V");
      __V_canBeChanged__ = true;
    }
    if ("W".equals(_n)) {
      // W is the variable of SliderW. That slider also sets a fixed value of 1.0 in createControl,
      // and reset sets it again.
      _model.W = getDouble("W");
      __W_canBeChanged__ = true;
    }
    if ("E".equals(_n)) {
      // E is the variable of SliderE. That slider's value starts at 2.5 in createControl, and
      // reset sets it again.
      _model.E = getDouble("E");
      __E_canBeChanged__ = true;
    }
    if ("d".equals(_n)) {
      _model.d = getDouble("d");
      __d_canBeChanged__ = true;
    }
    if ("dx".equals(_n)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("dy".equals(_n)) {
      _model.dy = getDouble("dy");
      __dy_canBeChanged__ = true;
    }
    if ("ax".equals(_n)) {
      _model.ax = getDouble("ax");
      __ax_canBeChanged__ = true;
    }
    if ("m".equals(_n)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("count".equals(_n)) {
      _model.count = getInt("count");
      __count_canBeChanged__ = true;
    }
    if ("scale".equals(_n)) {
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    if ("tcount".equals(_n)) {
      _model.tcount = getInt("tcount");
      __tcount_canBeChanged__ = true;
    }
    if ("T".equals(_n)) {
      // T is read as an int, while the lower-case t above is a double. The two names differ only
      // in case.
      _model.T = getInt("T");
      __T_canBeChanged__ = true;
    }
    if ("tmode".equals(_n)) {
      _model.tmode = getInt("tmode");
      __tmode_canBeChanged__ = true;
    }
    if ("Icount".equals(_n)) {
      _model.Icount = getInt("Icount");
      __Icount_canBeChanged__ = true;
    }
    if ("I".equals(_n)) {
      _model.I = getDouble("I");
      __I_canBeChanged__ = true;
    }
    if ("Is".equals(_n)) {
      _model.Is = getDouble("Is");
      __Is_canBeChanged__ = true;
    }
    if ("record".equals(_n)) {
      _model.record = getInt("record");
      __record_canBeChanged__ = true;
    }
    if ("Iunit".equals(_n)) {
      _model.Iunit = getDouble("Iunit");
      __Iunit_canBeChanged__ = true;
    }
    if ("Icst".equals(_n)) {
      _model.Icst = getInt("Icst");
      __Icst_canBeChanged__ = true;
    }
    if ("Iscale".equals(_n)) {
      _model.Iscale = getDouble("Iscale");
      __Iscale_canBeChanged__ = true;
    }
    // Imax is the upper bound of the current bar and of the plotting panel's y axis. Changing it
    // rescales both.
    if ("Imax".equals(_n)) {
      _model.Imax = getDouble("Imax");
      __Imax_canBeChanged__ = true;
    }
    if ("Icheck".equals(_n)) {
      _model.Icheck = getInt("Icheck");
      __Icheck_canBeChanged__ = true;
    }
    if ("Imeasurecount".equals(_n)) {
      _model.Imeasurecount = getInt("Imeasurecount");
      __Imeasurecount_canBeChanged__ = true;
    }
    if ("Ipts".equals(_n)) {
      _model.Ipts = getInt("Ipts");
      __Ipts_canBeChanged__ = true;
    }
    if ("l_play".equals(_n)) {
      // The l_ strings and label are text fields. createControl refers to them through
      // percent-wrapped names, for example %l_voltage% as SliderV's format and %label% as the
      // playpause button text.
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if ("l_pause".equals(_n)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if ("l_reset".equals(_n)) {
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }
    if ("l_init".equals(_n)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if ("label".equals(_n)) {
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }
    if ("l_step".equals(_n)) {
      _model.l_step = getString("l_step");
      __l_step_canBeChanged__ = true;
    }
    if ("l_v".equals(_n)) {
      _model.l_v = getString("l_v");
      __l_v_canBeChanged__ = true;
    }
    if ("l_t".equals(_n)) {
      _model.l_t = getString("l_t");
      __l_t_canBeChanged__ = true;
    }
    if ("l_photonenergy".equals(_n)) {
      _model.l_photonenergy = getString("l_photonenergy");
      __l_photonenergy_canBeChanged__ = true;
    }
    if ("l_intensity".equals(_n)) {
      _model.l_intensity = getString("l_intensity");
      __l_intensity_canBeChanged__ = true;
    }
    if ("l_voltage".equals(_n)) {
      _model.l_voltage = getString("l_voltage");
      __l_voltage_canBeChanged__ = true;
    }
    if ("l_workfunction".equals(_n)) {
      _model.l_workfunction = getString("l_workfunction");
      __l_workfunction_canBeChanged__ = true;
    }
    if ("l_current".equals(_n)) {
      _model.l_current = getString("l_current");
      __l_current_canBeChanged__ = true;
    }
    if ("l_showv".equals(_n)) {
      _model.l_showv = getString("l_showv");
      __l_showv_canBeChanged__ = true;
    }
    if ("l_showE".equals(_n)) {
      _model.l_showE = getString("l_showE");
      __l_showE_canBeChanged__ = true;
    }
    if ("l_auto".equals(_n)) {
      _model.l_auto = getString("l_auto");
      __l_auto_canBeChanged__ = true;
    }
    if ("l_title".equals(_n)) {
      // l_title, l_x and l_y supply the plotting panel's title and axis titles through
      // percent-wrapped names in createControl.
      _model.l_title = getString("l_title");
      __l_title_canBeChanged__ = true;
    }
    if ("l_x".equals(_n)) {
      _model.l_x = getString("l_x");
      __l_x_canBeChanged__ = true;
    }
    if ("l_y".equals(_n)) {
      _model.l_y = getString("l_y");
      __l_y_canBeChanged__ = true;
    }
    if ("efield".equals(_n)) {
      // Three-level shorter-length copy. At each depth the loop bound is the smaller of the view
      // and model lengths at that position, so ragged arrays are handled row by row. For example,
      // a view array of 10×8×3 into a model array of 10×6×3 copies 10·6·3 = 180 values and leaves
      // nothing else changed.
      double[][][] _odata=(double[][][]) getValue("efield").getObject();
      int _size=_odata.length;
      if(_size>_model.efield.length) _size = _model.efield.length;
      for(int _i=0;_i<_size;_i++) {
        // The second and third bounds are recomputed for each row, so a short inner row in either
        // array limits only that row.
        int _size1=_odata[_i].length;
        if(_size1>_model.efield[_i].length) _size1 = _model.efield[_i].length;
        for(int _i1=0;_i1<_size1;_i1++) {
          int _size2=_odata[_i][_i1].length;
          if(_size2>_model.efield[_i][_i1].length) _size2 = _model.efield[_i][_i1].length;
          for(int _i2=0;_i2<_size2;_i2++) _model.efield[_i][_i1][_i2] = _odata[_i][_i1][_i2];
        }
      }
      __efield_canBeChanged__ = true;
    }
    if ("sizep".equals(_n)) {
      _model.sizep = getDouble("sizep");
      __sizep_canBeChanged__ = true;
    }
    if ("xp".equals(_n)) {
      double[] _odata=(double[]) getValue("xp").getObject();
      int _size=_odata.length;
      if(_size>_model.xp.length) _size = _model.xp.length;
      for(int _i=0;_i<_size;_i++) _model.xp[_i] = _odata[_i];
      __xp_canBeChanged__ = true;
    }
    if ("yp".equals(_n)) {
      double[] _odata=(double[]) getValue("yp").getObject();
      int _size=_odata.length;
      if(_size>_model.yp.length) _size = _model.yp.length;
      for(int _i=0;_i<_size;_i++) _model.yp[_i] = _odata[_i];
      __yp_canBeChanged__ = true;
    }
    if ("vp".equals(_n)) {
      double[] _odata=(double[]) getValue("vp").getObject();
      int _size=_odata.length;
      if(_size>_model.vp.length) _size = _model.vp.length;
      for(int _i=0;_i<_size;_i++) _model.vp[_i] = _odata[_i];
      __vp_canBeChanged__ = true;
    }
    if ("pv".equals(_n)) {
      // pv is read as a single double, separate from the vp array above.
      _model.pv = getDouble("pv");
      __pv_canBeChanged__ = true;
    }
    if ("id".equals(_n)) {
      _model.id = getInt("id");
      __id_canBeChanged__ = true;
    }
    if ("dragIW".equals(_n)) {
      _model.dragIW = getBoolean("dragIW");
      __dragIW_canBeChanged__ = true;
    }
    if ("showb".equals(_n)) {
      // showb controls the visibility of both Arrow and Arrow2 in createControl.
      _model.showb = getBoolean("showb");
      __showb_canBeChanged__ = true;
    }
    if ("control".equals(_n)) {
      _model.control = getBoolean("control");
      __control_canBeChanged__ = true;
    }
    if ("auto".equals(_n)) {
      _model.auto = getBoolean("auto");
      __auto_canBeChanged__ = true;
    }
    if ("dv".equals(_n)) {
      _model.dv = getDouble("dv");
      __dv_canBeChanged__ = true;
    }
    if ("showV".equals(_n)) {
      // showV is the variable of the showV checkbox in createControl, separate from the showv
      // boolean array above. The two names differ only in case.
      _model.showV = getBoolean("showV");
      __showV_canBeChanged__ = true;
    }
    if ("autocount".equals(_n)) {
      _model.autocount = getInt("autocount");
      __autocount_canBeChanged__ = true;
    }
    if ("npfactor".equals(_n)) {
      _model.npfactor = getDouble("npfactor");
      __npfactor_canBeChanged__ = true;
    }
    if ("ecount".equals(_n)) {
      _model.ecount = getInt("ecount");
      __ecount_canBeChanged__ = true;
    }
    if ("photoncount".equals(_n)) {
      // photoncount is the variable of the slider stored in the field lightIntensity. Dragging
      // that slider therefore changes this field, not the model field named lightIntensity.
      _model.photoncount = getInt("photoncount");
      __photoncount_canBeChanged__ = true;
    }
    if ("lightIntensity".equals(_n)) {
      // This branch runs only when the name lightIntensity itself is read. The lightIntensity
      // slider in createControl is bound to photoncount instead.
      _model.lightIntensity = getDouble("lightIntensity");
      __lightIntensity_canBeChanged__ = true;
    }
    if ("showE".equals(_n)) {
      // showE is bound both to the showE checkbox and to VectorFieldE's visibility, so ticking the
      // box shows or hides the field.
      _model.showE = getBoolean("showE");
      __showE_canBeChanged__ = true;
    }
    if ("photoncolor".equals(_n)) {
      // photoncolor is taken as a plain object. In createControl it colors the photons set, the
      // SliderE background and the Trace.
      _model.photoncolor = getObject("photoncolor");
      __photoncolor_canBeChanged__ = true;
    }
    if ("scount".equals(_n)) {
      _model.scount = getInt("scount");
      __scount_canBeChanged__ = true;
    }
    if ("key".equals(_n)) {
      // The drawing panel's keyPressed property is bound to key. A key press stores its code here
      // as an int before the panel's keyAction model method runs.
      _model.key = getInt("key");
      __key_canBeChanged__ = true;
    }
  }

  /**
   * These hold the Swing and drawing objects that createControl obtains from each element's
   * getObject(). They stay null until createControl has run on the event thread.
   */
  public java.awt.Component Frame;
  public JPanel Panel;
  public JSliderDouble SliderV;
  public JSliderDouble SliderW;
  public JPanel Panel7;
  public JButton changeColor;
  public JPanel panel;
  public JPanel Panel3;
  public JCheckBox showV;
  public JCheckBox showE;
  public JCheckBox auto;
  public JPanel Panel6;
  public JProgressBar current;
  public JButton reset;
  public JButton playpause;
  public JPanel Panel4;
  public DrawingPanel2D DrawingPanel;
  public InteractiveParticle Left;
  public InteractiveParticle RIGHT;
  public VectorField3D VectorFieldE;
  public InteractivePoligon LineL;
  public InteractivePoligon LineR;
  public InteractiveArrow Arrow;
  public InteractiveArrow Arrow2;
  public ElementSet electrons;
  public ElementSet photons;
  public InteractiveText TextV;
  public ElementSet ArrowSetV;
  public InteractiveText Texttime;
  public JPanel Panel2;
  public JSliderDouble SliderE;
  /**
   * Holds the slider whose variable is photoncount, although the field shares its name with the
   * model variable lightIntensity.
   */
  public JSliderDouble lightIntensity;
  public JPanel Panel5;
  public PlottingPanel2D PlottingPanel2;
  public InteractiveTrace Trace;

  /**
   * One flag per model variable, each starting true. propagateValues pushes a variable to the view
   * only while its flag is true. blockVariable sets a flag false, and read(String) for that name
   * or reset sets it true again.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __w2_canBeChanged__ = true;
  private boolean __h1_canBeChanged__ = true;
  private boolean __h2_canBeChanged__ = true;
  private boolean __h_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __xl_canBeChanged__ = true;
  private boolean __yl_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __xr_canBeChanged__ = true;
  private boolean __zero_canBeChanged__ = true;
  private boolean __clr_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __linkmin_canBeChanged__ = true;
  private boolean __psize_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __moving_canBeChanged__ = true;
  private boolean __show_canBeChanged__ = true;
  private boolean __showe_canBeChanged__ = true;
  private boolean __showv_canBeChanged__ = true;
  private boolean __Vmax_canBeChanged__ = true;
  private boolean __work_canBeChanged__ = true;
  private boolean __emit_canBeChanged__ = true;
  private boolean __V_canBeChanged__ = true;
  private boolean __W_canBeChanged__ = true;
  private boolean __E_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __ax_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __count_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true;
  private boolean __tcount_canBeChanged__ = true;
  private boolean __T_canBeChanged__ = true;
  private boolean __tmode_canBeChanged__ = true;
  private boolean __Icount_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __Is_canBeChanged__ = true;
  private boolean __record_canBeChanged__ = true;
  private boolean __Iunit_canBeChanged__ = true;
  private boolean __Icst_canBeChanged__ = true;
  private boolean __Iscale_canBeChanged__ = true;
  private boolean __Imax_canBeChanged__ = true;
  private boolean __Icheck_canBeChanged__ = true;
  private boolean __Imeasurecount_canBeChanged__ = true;
  private boolean __Ipts_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __l_step_canBeChanged__ = true;
  private boolean __l_v_canBeChanged__ = true;
  private boolean __l_t_canBeChanged__ = true;
  private boolean __l_photonenergy_canBeChanged__ = true;
  private boolean __l_intensity_canBeChanged__ = true;
  private boolean __l_voltage_canBeChanged__ = true;
  private boolean __l_workfunction_canBeChanged__ = true;
  private boolean __l_current_canBeChanged__ = true;
  private boolean __l_showv_canBeChanged__ = true;
  private boolean __l_showE_canBeChanged__ = true;
  private boolean __l_auto_canBeChanged__ = true;
  private boolean __l_title_canBeChanged__ = true;
  private boolean __l_x_canBeChanged__ = true;
  private boolean __l_y_canBeChanged__ = true;
  private boolean __efield_canBeChanged__ = true;
  private boolean __sizep_canBeChanged__ = true;
  private boolean __xp_canBeChanged__ = true;
  private boolean __yp_canBeChanged__ = true;
  private boolean __vp_canBeChanged__ = true;
  private boolean __pv_canBeChanged__ = true;
  private boolean __id_canBeChanged__ = true;
  private boolean __dragIW_canBeChanged__ = true;
  private boolean __showb_canBeChanged__ = true;
  private boolean __control_canBeChanged__ = true;
  private boolean __auto_canBeChanged__ = true;
  private boolean __dv_canBeChanged__ = true;
  private boolean __showV_canBeChanged__ = true;
  private boolean __autocount_canBeChanged__ = true;
  private boolean __npfactor_canBeChanged__ = true;
  private boolean __ecount_canBeChanged__ = true;
  private boolean __photoncount_canBeChanged__ = true;
  private boolean __lightIntensity_canBeChanged__ = true;
  private boolean __showE_canBeChanged__ = true;
  private boolean __photoncolor_canBeChanged__ = true;
  private boolean __scount_canBeChanged__ = true;
  private boolean __key_canBeChanged__ = true;


  /**
   * Pushes model state into the view. It first sends the simulation's playing and paused status,
   * then every model field whose flag is true. A blocked variable keeps whatever value the view
   * already has until read or reset lifts the block. Array fields are handed over as the model's
   * array objects.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    // _isPaused is what SliderV's enabled property is bound to. The voltage slider therefore
    // becomes usable only when the simulation reports that it is paused.
    setValue("_isPaused", _simulation.isPaused());

    if (__range_canBeChanged__ ) { setValue("range", _model.range); }
    if (__xmin_canBeChanged__ ) { setValue("xmin", _model.xmin); }
    if (__xmax_canBeChanged__ ) { setValue("xmax", _model.xmax); }
    if (__ymin_canBeChanged__ ) { setValue("ymin", _model.ymin); }
    if (__ymax_canBeChanged__ ) { setValue("ymax", _model.ymax); }
    if (__t_canBeChanged__ ) { setValue("t", _model.t); }
    if (__dt_canBeChanged__ ) { setValue("dt", _model.dt); }
    if (__size_canBeChanged__ ) { setValue("size", _model.size); }
    if (__stroke_canBeChanged__ ) { setValue("stroke", _model.stroke); }
    if (__w_canBeChanged__ ) { setValue("w", _model.w); }
    if (__w2_canBeChanged__ ) { setValue("w2", _model.w2); }
    if (__h1_canBeChanged__ ) { setValue("h1", _model.h1); }
    if (__h2_canBeChanged__ ) { setValue("h2", _model.h2); }
    if (__h_canBeChanged__ ) { setValue("h", _model.h); }
    if (__x1_canBeChanged__ ) { setValue("x1", _model.x1); }
    if (__xl_canBeChanged__ ) { setValue("xl", _model.xl); }
    if (__yl_canBeChanged__ ) { setValue("yl", _model.yl); }
    if (__x2_canBeChanged__ ) { setValue("x2", _model.x2); }
    if (__xr_canBeChanged__ ) { setValue("xr", _model.xr); }
    if (__zero_canBeChanged__ ) { setValue("zero", _model.zero); }
    if (__clr_canBeChanged__ ) { setValue("clr", _model.clr); }
    if (__y1_canBeChanged__ ) { setValue("y1", _model.y1); }
    if (__linkmin_canBeChanged__ ) { setValue("linkmin", _model.linkmin); }
    if (__psize_canBeChanged__ ) { setValue("psize", _model.psize); }
    if (__n_canBeChanged__ ) { setValue("n", _model.n); }
    if (__x_canBeChanged__ ) { setValue("x", _model.x); }
    if (__y_canBeChanged__ ) { setValue("y", _model.y); }
    if (__vx_canBeChanged__ ) { setValue("vx", _model.vx); }
    if (__moving_canBeChanged__ ) { setValue("moving", _model.moving); }
    if (__show_canBeChanged__ ) { setValue("show", _model.show); }
    if (__showe_canBeChanged__ ) { setValue("showe", _model.showe); }
    if (__showv_canBeChanged__ ) { setValue("showv", _model.showv); }
    if (__Vmax_canBeChanged__ ) { setValue("Vmax", _model.Vmax); }
    if (__work_canBeChanged__ ) { setValue("work", _model.work); }
    if (__emit_canBeChanged__ ) { setValue("emit", _model.emit); }
    if (__V_canBeChanged__ ) { setValue("V", _model.V); }
    if (__W_canBeChanged__ ) { setValue("W", _model.W); }
    if (__E_canBeChanged__ ) { setValue("E", _model.E); }
    if (__d_canBeChanged__ ) { setValue("d", _model.d); }
    if (__dx_canBeChanged__ ) { setValue("dx", _model.dx); }
    if (__dy_canBeChanged__ ) { setValue("dy", _model.dy); }
    if (__ax_canBeChanged__ ) { setValue("ax", _model.ax); }
    if (__m_canBeChanged__ ) { setValue("m", _model.m); }
    if (__count_canBeChanged__ ) { setValue("count", _model.count); }
    if (__scale_canBeChanged__ ) { setValue("scale", _model.scale); }
    if (__tcount_canBeChanged__ ) { setValue("tcount", _model.tcount); }
    if (__T_canBeChanged__ ) { setValue("T", _model.T); }
    if (__tmode_canBeChanged__ ) { setValue("tmode", _model.tmode); }
    if (__Icount_canBeChanged__ ) { setValue("Icount", _model.Icount); }
    if (__I_canBeChanged__ ) { setValue("I", _model.I); }
    if (__Is_canBeChanged__ ) { setValue("Is", _model.Is); }
    if (__record_canBeChanged__ ) { setValue("record", _model.record); }
    if (__Iunit_canBeChanged__ ) { setValue("Iunit", _model.Iunit); }
    if (__Icst_canBeChanged__ ) { setValue("Icst", _model.Icst); }
    if (__Iscale_canBeChanged__ ) { setValue("Iscale", _model.Iscale); }
    if (__Imax_canBeChanged__ ) { setValue("Imax", _model.Imax); }
    if (__Icheck_canBeChanged__ ) { setValue("Icheck", _model.Icheck); }
    if (__Imeasurecount_canBeChanged__ ) { setValue("Imeasurecount", _model.Imeasurecount); }
    if (__Ipts_canBeChanged__ ) { setValue("Ipts", _model.Ipts); }
    if (__l_play_canBeChanged__ ) { setValue("l_play", _model.l_play); }
    if (__l_pause_canBeChanged__ ) { setValue("l_pause", _model.l_pause); }
    if (__l_reset_canBeChanged__ ) { setValue("l_reset", _model.l_reset); }
    if (__l_init_canBeChanged__ ) { setValue("l_init", _model.l_init); }
    if (__label_canBeChanged__ ) { setValue("label", _model.label); }
    if (__l_step_canBeChanged__ ) { setValue("l_step", _model.l_step); }
    if (__l_v_canBeChanged__ ) { setValue("l_v", _model.l_v); }
    if (__l_t_canBeChanged__ ) { setValue("l_t", _model.l_t); }
    if (__l_photonenergy_canBeChanged__ ) { setValue("l_photonenergy", _model.l_photonenergy); }
    if (__l_intensity_canBeChanged__ ) { setValue("l_intensity", _model.l_intensity); }
    if (__l_voltage_canBeChanged__ ) { setValue("l_voltage", _model.l_voltage); }
    if (__l_workfunction_canBeChanged__ ) { setValue("l_workfunction", _model.l_workfunction); }
    if (__l_current_canBeChanged__ ) { setValue("l_current", _model.l_current); }
    if (__l_showv_canBeChanged__ ) { setValue("l_showv", _model.l_showv); }
    if (__l_showE_canBeChanged__ ) { setValue("l_showE", _model.l_showE); }
    if (__l_auto_canBeChanged__ ) { setValue("l_auto", _model.l_auto); }
    if (__l_title_canBeChanged__ ) { setValue("l_title", _model.l_title); }
    if (__l_x_canBeChanged__ ) { setValue("l_x", _model.l_x); }
    if (__l_y_canBeChanged__ ) { setValue("l_y", _model.l_y); }
    // efield goes out as the whole three-dimensional array. VectorFieldE uses it as its data.
    if (__efield_canBeChanged__ ) { setValue("efield", _model.efield); }
    if (__sizep_canBeChanged__ ) { setValue("sizep", _model.sizep); }
    if (__xp_canBeChanged__ ) { setValue("xp", _model.xp); }
    if (__yp_canBeChanged__ ) { setValue("yp", _model.yp); }
    if (__vp_canBeChanged__ ) { setValue("vp", _model.vp); }
    if (__pv_canBeChanged__ ) { setValue("pv", _model.pv); }
    if (__id_canBeChanged__ ) { setValue("id", _model.id); }
    if (__dragIW_canBeChanged__ ) { setValue("dragIW", _model.dragIW); }
    if (__showb_canBeChanged__ ) { setValue("showb", _model.showb); }
    if (__control_canBeChanged__ ) { setValue("control", _model.control); }
    if (__auto_canBeChanged__ ) { setValue("auto", _model.auto); }
    if (__dv_canBeChanged__ ) { setValue("dv", _model.dv); }
    if (__showV_canBeChanged__ ) { setValue("showV", _model.showV); }
    if (__autocount_canBeChanged__ ) { setValue("autocount", _model.autocount); }
    if (__npfactor_canBeChanged__ ) { setValue("npfactor", _model.npfactor); }
    if (__ecount_canBeChanged__ ) { setValue("ecount", _model.ecount); }
    if (__photoncount_canBeChanged__ ) { setValue("photoncount", _model.photoncount); }
    if (__lightIntensity_canBeChanged__ ) { setValue("lightIntensity", _model.lightIntensity); }
    if (__showE_canBeChanged__ ) { setValue("showE", _model.showE); }
    if (__photoncolor_canBeChanged__ ) { setValue("photoncolor", _model.photoncolor); }
    if (__scount_canBeChanged__ ) { setValue("scount", _model.scount); }
    if (__key_canBeChanged__ ) { setValue("key", _model.key); }
  }

  /**
   * Stops propagateValues from overwriting the variable named _v. Each test is a separate if, so
   * an unknown name does nothing and blocking the same name twice has the same effect as blocking
   * it once. Only a later read of that name or a reset lifts the block.
   */
  public void blockVariable(String _v) {
    if ("range".equals(_v)) __range_canBeChanged__ = false;
    if ("xmin".equals(_v)) __xmin_canBeChanged__ = false;
    if ("xmax".equals(_v)) __xmax_canBeChanged__ = false;
    if ("ymin".equals(_v)) __ymin_canBeChanged__ = false;
    if ("ymax".equals(_v)) __ymax_canBeChanged__ = false;
    if ("t".equals(_v)) __t_canBeChanged__ = false;
    if ("dt".equals(_v)) __dt_canBeChanged__ = false;
    if ("size".equals(_v)) __size_canBeChanged__ = false;
    if ("stroke".equals(_v)) __stroke_canBeChanged__ = false;
    if ("w".equals(_v)) __w_canBeChanged__ = false;
    if ("w2".equals(_v)) __w2_canBeChanged__ = false;
    if ("h1".equals(_v)) __h1_canBeChanged__ = false;
    if ("h2".equals(_v)) __h2_canBeChanged__ = false;
    if ("h".equals(_v)) __h_canBeChanged__ = false;
    if ("x1".equals(_v)) __x1_canBeChanged__ = false;
    if ("xl".equals(_v)) __xl_canBeChanged__ = false;
    if ("yl".equals(_v)) __yl_canBeChanged__ = false;
    if ("x2".equals(_v)) __x2_canBeChanged__ = false;
    if ("xr".equals(_v)) __xr_canBeChanged__ = false;
    if ("zero".equals(_v)) __zero_canBeChanged__ = false;
    if ("clr".equals(_v)) __clr_canBeChanged__ = false;
    if ("y1".equals(_v)) __y1_canBeChanged__ = false;
    if ("linkmin".equals(_v)) __linkmin_canBeChanged__ = false;
    if ("psize".equals(_v)) __psize_canBeChanged__ = false;
    if ("n".equals(_v)) __n_canBeChanged__ = false;
    if ("x".equals(_v)) __x_canBeChanged__ = false;
    if ("y".equals(_v)) __y_canBeChanged__ = false;
    if ("vx".equals(_v)) __vx_canBeChanged__ = false;
    if ("moving".equals(_v)) __moving_canBeChanged__ = false;
    if ("show".equals(_v)) __show_canBeChanged__ = false;
    if ("showe".equals(_v)) __showe_canBeChanged__ = false;
    if ("showv".equals(_v)) __showv_canBeChanged__ = false;
    if ("Vmax".equals(_v)) __Vmax_canBeChanged__ = false;
    if ("work".equals(_v)) __work_canBeChanged__ = false;
    if ("emit".equals(_v)) __emit_canBeChanged__ = false;
    if ("V".equals(_v)) __V_canBeChanged__ = false;
    if ("W".equals(_v)) __W_canBeChanged__ = false;
    if ("E".equals(_v)) __E_canBeChanged__ = false;
    if ("d".equals(_v)) __d_canBeChanged__ = false;
    if ("dx".equals(_v)) __dx_canBeChanged__ = false;
    if ("dy".equals(_v)) __dy_canBeChanged__ = false;
    if ("ax".equals(_v)) __ax_canBeChanged__ = false;
    if ("m".equals(_v)) __m_canBeChanged__ = false;
    if ("count".equals(_v)) __count_canBeChanged__ = false;
    if ("scale".equals(_v)) __scale_canBeChanged__ = false;
    if ("tcount".equals(_v)) __tcount_canBeChanged__ = false;
    if ("T".equals(_v)) __T_canBeChanged__ = false;
    if ("tmode".equals(_v)) __tmode_canBeChanged__ = false;
    if ("Icount".equals(_v)) __Icount_canBeChanged__ = false;
    if ("I".equals(_v)) __I_canBeChanged__ = false;
    if ("Is".equals(_v)) __Is_canBeChanged__ = false;
    if ("record".equals(_v)) __record_canBeChanged__ = false;
    if ("Iunit".equals(_v)) __Iunit_canBeChanged__ = false;
    if ("Icst".equals(_v)) __Icst_canBeChanged__ = false;
    if ("Iscale".equals(_v)) __Iscale_canBeChanged__ = false;
    if ("Imax".equals(_v)) __Imax_canBeChanged__ = false;
    if ("Icheck".equals(_v)) __Icheck_canBeChanged__ = false;
    if ("Imeasurecount".equals(_v)) __Imeasurecount_canBeChanged__ = false;
    if ("Ipts".equals(_v)) __Ipts_canBeChanged__ = false;
    if ("l_play".equals(_v)) __l_play_canBeChanged__ = false;
    if ("l_pause".equals(_v)) __l_pause_canBeChanged__ = false;
    if ("l_reset".equals(_v)) __l_reset_canBeChanged__ = false;
    if ("l_init".equals(_v)) __l_init_canBeChanged__ = false;
    if ("label".equals(_v)) __label_canBeChanged__ = false;
    if ("l_step".equals(_v)) __l_step_canBeChanged__ = false;
    if ("l_v".equals(_v)) __l_v_canBeChanged__ = false;
    if ("l_t".equals(_v)) __l_t_canBeChanged__ = false;
    if ("l_photonenergy".equals(_v)) __l_photonenergy_canBeChanged__ = false;
    if ("l_intensity".equals(_v)) __l_intensity_canBeChanged__ = false;
    if ("l_voltage".equals(_v)) __l_voltage_canBeChanged__ = false;
    if ("l_workfunction".equals(_v)) __l_workfunction_canBeChanged__ = false;
    if ("l_current".equals(_v)) __l_current_canBeChanged__ = false;
    if ("l_showv".equals(_v)) __l_showv_canBeChanged__ = false;
    if ("l_showE".equals(_v)) __l_showE_canBeChanged__ = false;
    if ("l_auto".equals(_v)) __l_auto_canBeChanged__ = false;
    if ("l_title".equals(_v)) __l_title_canBeChanged__ = false;
    if ("l_x".equals(_v)) __l_x_canBeChanged__ = false;
    if ("l_y".equals(_v)) __l_y_canBeChanged__ = false;
    if ("efield".equals(_v)) __efield_canBeChanged__ = false;
    if ("sizep".equals(_v)) __sizep_canBeChanged__ = false;
    if ("xp".equals(_v)) __xp_canBeChanged__ = false;
    if ("yp".equals(_v)) __yp_canBeChanged__ = false;
    if ("vp".equals(_v)) __vp_canBeChanged__ = false;
    if ("pv".equals(_v)) __pv_canBeChanged__ = false;
    if ("id".equals(_v)) __id_canBeChanged__ = false;
    if ("dragIW".equals(_v)) __dragIW_canBeChanged__ = false;
    if ("showb".equals(_v)) __showb_canBeChanged__ = false;
    if ("control".equals(_v)) __control_canBeChanged__ = false;
    if ("auto".equals(_v)) __auto_canBeChanged__ = false;
    if ("dv".equals(_v)) __dv_canBeChanged__ = false;
    if ("showV".equals(_v)) __showV_canBeChanged__ = false;
    if ("autocount".equals(_v)) __autocount_canBeChanged__ = false;
    if ("npfactor".equals(_v)) __npfactor_canBeChanged__ = false;
    if ("ecount".equals(_v)) __ecount_canBeChanged__ = false;
    if ("photoncount".equals(_v)) __photoncount_canBeChanged__ = false;
    if ("lightIntensity".equals(_v)) __lightIntensity_canBeChanged__ = false;
    if ("showE".equals(_v)) __showE_canBeChanged__ = false;
    if ("photoncolor".equals(_v)) __photoncolor_canBeChanged__ = false;
    if ("scount".equals(_v)) __scount_canBeChanged__ = false;
    if ("key".equals(_v)) __key_canBeChanged__ = false;
  }

  /**
   * Builds the element tree by name. Each element's parent property names an element added earlier
   * in this method. Percent-wrapped values such as %_model._method_for_SliderV_minimum()% or
   * %l_voltage% are taken from a model method or variable. Bare names such as Vmax are bound to
   * model variables, and plain values such as 51 are constants. Every element after the first
   * hidden frame sets _ejs_SecondAction_ to updateAfterModelAction().
   */
  private void createControl() {
    // A hidden 100×100 frame that is registered only by name. Its result is not kept in a field.
    addElement(new ControlFrame(), "_TOP_SECRET_")
        .setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");
    // The main window. Closing it runs _model._onExit(), and its size comes from a translated
    // string whose default is the quoted "700,400". Its border layout places Panel south, Panel4
    // in the center and Panel5 east.
    Frame = (java.awt.Component)
        addElement(new ControlFrame(), "Frame")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", _simulation.translateString("View.Frame.title", "PhotoElectic_Effect"))
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "141,2")
        .setProperty("size", _simulation.translateString("View.Frame.size", "\"700,400\""))
        .getObject();
    // The bottom strip. Its hbox layout lines up SliderV, SliderW, Panel7 and panel from left to
    // right in the order they are added.
    Panel = (JPanel)
        addElement(new ControlPanel(), "Panel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "Frame")
        .setProperty("layout", "hbox")
        .getObject();
    // The voltage slider writes V. Its range runs from a model method's result up to Vmax, and its
    // 51 ticks give 50 equal gaps; with closest set it snaps to those ticks. For a range from −5
    // to 5, for example, each gap would be 0.2. It is enabled only through _isPaused, and dragging
    // it calls a model method.
    SliderV = (JSliderDouble)
        addElement(new ControlSlider(), "SliderV")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel")
        .setProperty("variable", "V")
        .setProperty("minimum", "%_model._method_for_SliderV_minimum()%")
        .setProperty("maximum", "Vmax")
        .setProperty("format", _simulation.translateString("View.SliderV.format", "%l_voltage%"))
        .setProperty("ticks", "51")
        .setProperty("closest", "true")
        .setProperty("enabled", "_isPaused")
        .setProperty("dragaction", "_model._method_for_SliderV_dragaction()")
        .setProperty("tooltip", _simulation.translateString("View.SliderV.tooltip", "\"change voltage of power supply\""))
        .getObject();
    // The slider for W runs from zero to Vmax and starts at 1.0. Its 26 ticks give 25 gaps, so for
    // a range from 0 to 5 each step would be 0.2. A model method decides whether it is enabled.
    SliderW = (JSliderDouble)
        addElement(new ControlSlider(), "SliderW")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel")
        .setProperty("variable", "W")
        .setProperty("value", "1.0")
        .setProperty("minimum", "zero")
        .setProperty("maximum", "Vmax")
        .setProperty("format", _simulation.translateString("View.SliderW.format", "%l_workfunction%"))
        .setProperty("ticks", "26")
        .setProperty("closest", "true")
        .setProperty("enabled", "%_model._method_for_SliderW_enabled()%")
        .setProperty("dragaction", "_model._method_for_SliderW_dragaction()")
        .setProperty("tooltip", _simulation.translateString("View.SliderW.tooltip", "\"change material\""))
        .getObject();
    // This panel is built invisible, so the changeColor button inside it is not shown unless
    // visible is later set true.
    Panel7 = (JPanel)
        addElement(new ControlPanel(), "Panel7")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel")
        .setProperty("layout", "grid:0,1,0,0")
        .setProperty("visible", "false")
        .getObject();
    // A button whose action calls a model method. The button text is translated, with
    // "changeColor" as the default.
    changeColor = (JButton)
        addElement(new ControlButton(), "changeColor")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel7")
        .setProperty("text", _simulation.translateString("View.changeColor.text", "changeColor"))
        .setProperty("action", "_model._method_for_changeColor_action()")
        .getObject();
    // A one-column grid, so Panel3 and Panel6 are stacked vertically on the right of the bottom
    // strip.
    panel = (JPanel)
        addElement(new ControlPanel(), "panel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel")
        .setProperty("layout", "GRID:0,1,0,0")
        .getObject();
    // A horizontal row holding the showV, showE and auto checkboxes.
    Panel3 = (JPanel)
        addElement(new ControlPanel(), "Panel3")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "panel")
        .setProperty("layout", "hbox")
        .getObject();
    // The showV box writes the showV variable and also runs a model action. It starts unticked,
    // and reset unticks it again.
    showV = (JCheckBox)
        addElement(new ControlCheckBox(), "showV")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel3")
        .setProperty("variable", "showV")
        .setProperty("selected", "false")
        .setProperty("text", _simulation.translateString("View.showV.text", "%l_showv%"))
        .setProperty("action", "_model._method_for_showV_action()")
        .getObject();
    // The showE box writes showE, which also decides whether VectorFieldE is visible.
    showE = (JCheckBox)
        addElement(new ControlCheckBox(), "showE")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel3")
        .setProperty("variable", "showE")
        .setProperty("text", _simulation.translateString("View.showE.text", "%l_showE%"))
        .setProperty("tooltip", _simulation.translateString("View.showE.tooltip", "\"change material\""))
        .getObject();
    // The auto box writes only the auto variable. No action is attached to it here.
    auto = (JCheckBox)
        addElement(new ControlCheckBox(), "auto")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel3")
        .setProperty("variable", "auto")
        .setProperty("text", _simulation.translateString("View.auto.text", "%l_auto%"))
        .getObject();
    // A horizontal row holding the current bar and the reset and play/pause buttons.
    Panel6 = (JPanel)
        addElement(new ControlPanel(), "Panel6")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "panel")
        .setProperty("layout", "HBOX")
        .getObject();
    current = (JProgressBar)
        addElement(new ControlBar(), "current")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel6")
        .setProperty("variable", "I")
        .setProperty("minimum", "0.0")
        .setProperty("maximum", "Imax")
        .setProperty("format", _simulation.translateString("View.current.format", "%l_current%"))
        .getObject();
    // The reset button calls a model method. It is separate from this class's reset() below.
    reset = (JButton)
        addElement(new ControlButton(), "reset")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel6")
        .setProperty("text", _simulation.translateString("View.reset.text", "reset"))
        .setProperty("action", "_model._method_for_reset_action()")
        .getObject();
    // The play/pause button text is taken from the label variable, so the model changes the
    // caption by changing label. A model method decides whether it is enabled.
    playpause = (JButton)
        addElement(new ControlButton(), "playpause")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel6")
        .setProperty("text", _simulation.translateString("View.playpause.text", "%label%"))
        .setProperty("enabled", "%_model._method_for_playpause_enabled()%")
        .setProperty("action", "_model._method_for_playpause_action()")
        .getObject();
    // The center area of the window. Its border layout puts Panel2 north and DrawingPanel in the
    // center.
    Panel4 = (JPanel)
        addElement(new ControlPanel(), "Panel4")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "Frame")
        .setProperty("layout", "border")
        .getObject();
    // The drawing panel has fixed world bounds xmin to xmax and ymin to ymax, with autoscaling off
    // and square scaling on. A key press is stored in key, and then the keyAction model method
    // runs.
    DrawingPanel = (DrawingPanel2D)
        addElement(new ControlDrawingPanel(), "DrawingPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "Panel4")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "xmin")
        .setProperty("maximumX", "xmax")
        .setProperty("minimumY", "ymin")
        .setProperty("maximumY", "ymax")
        .setProperty("square", "true")
        .setProperty("keyAction", "_model._method_for_DrawingPanel_keyAction()")
        .setProperty("keyPressed", "key")
        .setProperty("background", "GRAY")
        .getObject();
    // A light-gray rectangle w2 wide and h tall at y = 0, with its x from a model method. Its
    // element position is EAST, while RIGHT uses WEST, so the two rectangles are anchored on
    // opposite sides.
    Left = (InteractiveParticle)
        addElement(new ControlParticle(), "Left")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("x", "%_model._method_for_Left_x()%")
        .setProperty("y", "0")
        .setProperty("sizex", "w2")
        .setProperty("sizey", "h")
        .setProperty("enabled", "false")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "EAST")
        .setProperty("color", "lightGray")
        .setProperty("stroke", "stroke")
        .getObject();
    // The right-hand counterpart of Left. It uses the same size and color and is anchored WEST,
    // with its x from its own model method.
    RIGHT = (InteractiveParticle)
        addElement(new ControlParticle(), "RIGHT")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("x", "%_model._method_for_RIGHT_x()%")
        .setProperty("y", "0")
        .setProperty("sizex", "w2")
        .setProperty("sizey", "h")
        .setProperty("enabled", "false")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "WEST")
        .setProperty("color", "lightGray")
        .setProperty("stroke", "stroke")
        .getObject();
    // Draws efield with fixed limits, from a model method's result up to Vmax, and is visible only
    // while showE is true. The minimum and maximum colors are the same translucent white, so all
    // 16 levels are drawn in one color.
    VectorFieldE = (VectorField3D)
        addElement(new ControlVectorField3D(), "VectorFieldE")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("data", "efield")
        .setProperty("autoscale", "false")
        .setProperty("minimum", "%_model._method_for_VectorFieldE_minimum()%")
        .setProperty("maximum", "Vmax")
        .setProperty("visible", "showE")
        .setProperty("levels", "16")
        .setProperty("mincolor", "255,255,255,64")
        .setProperty("maxcolor", "255,255,255,64")
        .getObject();
    // A polyline of up to 4 points taken from xl and yl, with its color set to null.
    LineL = (InteractivePoligon)
        addElement(new ControlLine(), "LineL")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("maxpoints", "4")
        .setProperty("x", "xl")
        .setProperty("y", "yl")
        .setProperty("enabledSecondary", "true")
        .setProperty("color", "null")
        .setProperty("stroke", "stroke")
        .getObject();
    // Like LineL but using xr for x. It shares yl with LineL.
    LineR = (InteractivePoligon)
        addElement(new ControlLine(), "LineR")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("maxpoints", "4")
        .setProperty("x", "xr")
        .setProperty("y", "yl")
        .setProperty("enabledSecondary", "true")
        .setProperty("color", "null")
        .setProperty("stroke", "stroke")
        .getObject();
    // A vertical segment: sizex is 0 and its length is h1. Both its position coordinates come from
    // model methods, and it is visible while showb is true.
    Arrow = (InteractiveArrow)
        addElement(new ControlArrow(), "Arrow")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("x", "%_model._method_for_Arrow_x()%")
        .setProperty("y", "%_model._method_for_Arrow_y()%")
        .setProperty("sizex", "0")
        .setProperty("sizey", "h1")
        .setProperty("visible", "showb")
        .setProperty("enabled", "false")
        .setProperty("style", "SEGMENT")
        .setProperty("stroke", "stroke")
        .getObject();
    // A second vertical segment, with length h2 and its own position methods, sharing the showb
    // visibility with Arrow.
    Arrow2 = (InteractiveArrow)
        addElement(new ControlArrow(), "Arrow2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("x", "%_model._method_for_Arrow2_x()%")
        .setProperty("y", "%_model._method_for_Arrow2_y()%")
        .setProperty("sizex", "0")
        .setProperty("sizey", "h2")
        .setProperty("visible", "showb")
        .setProperty("enabled", "false")
        .setProperty("style", "SEGMENT")
        .setProperty("stroke", "stroke")
        .getObject();
    // One black particle per electron, n elements in all, placed at x and y. Its sizes come from
    // model methods, and each element's visibility comes from showe.
    electrons = (ElementSet)
        addElement(new ControlParticleSet(), "electrons")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("elementnumber", "n")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("sizex", "%_model._method_for_electrons_sizex()%")
        .setProperty("sizey", "%_model._method_for_electrons_sizey()%")
        .setProperty("visible", "showe")
        .setProperty("enabled", "false")
        .setProperty("secondaryColor", "BLACK")
        .setProperty("color", "BLACK")
        .getObject();
    // The photons are drawn as a spring set of n elements at xp and yp. Size is sizep in both
    // directions, radius comes from a model method, and color comes from photoncolor. Each element
    // is visible according to show.
    photons = (ElementSet)
        addElement(new ControlSpringSet(), "photons")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("elementnumber", "n")
        .setProperty("x", "xp")
        .setProperty("y", "yp")
        .setProperty("sizex", "sizep")
        .setProperty("sizey", "sizep")
        .setProperty("visible", "show")
        .setProperty("enabled", "false")
        .setProperty("radius", "%_model._method_for_photons_radius()%")
        .setProperty("color", "photoncolor")
        .setProperty("resolution", "3,8")
        .getObject();
    // Blue text at x = 0, with y from a model method. Its text comes from l_v and its visibility
    // from showv.
    TextV = (InteractiveText)
        addElement(new ControlText(), "TextV")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("x", "0")
        .setProperty("y", "%_model._method_for_TextV_y()%")
        .setProperty("visible", "showv")
        .setProperty("enabled", "false")
        .setProperty("text", _simulation.translateString("View.TextV.text", "%l_v%"))
        .setProperty("color", "blue")
        .getObject();
    // Red arrows at the electron positions x and y. Each is vx long horizontally, scaled by scale,
    // and has a height of zero, so the arrows are horizontal. They are visible according to showv.
    ArrowSetV = (ElementSet)
        addElement(new ControlArrowSet(), "ArrowSetV")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("elementnumber", "n")
        .setProperty("x", "x")
        .setProperty("y", "y")
        .setProperty("sizex", "vx")
        .setProperty("sizey", "zero")
        .setProperty("scalex", "scale")
        .setProperty("visible", "showv")
        .setProperty("enabled", "false")
        .setProperty("style", "ARROW")
        .setProperty("color", "red")
        .setProperty("secondaryColor", "red")
        .getObject();
    // The time label, anchored NORTH_WEST at the corner (xmin, ymax), so it sits in the top-left
    // of the drawing area. Its text comes from l_t.
    Texttime = (InteractiveText)
        addElement(new ControlText(), "Texttime")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "DrawingPanel")
        .setProperty("x", "xmin")
        .setProperty("y", "ymax")
        .setProperty("enabled", "false")
        .setProperty("text", _simulation.translateString("View.Texttime.text", "%l_t%"))
        .setProperty("elementposition", "NORTH_WEST")
        .getObject();
    // A one-row grid placing SliderE and the intensity slider side by side above the drawing
    // panel.
    Panel2 = (JPanel)
        addElement(new ControlPanel(), "Panel2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "Panel4")
        .setProperty("layout", "grid:1,0,0,0")
        .getObject();
    // The photon-energy slider writes E. It starts at 2.5 and runs from 1.0 up to a model method's
    // result, with 41 ticks giving 40 gaps. Its background follows photoncolor, and a model method
    // decides whether it is enabled.
    SliderE = (JSliderDouble)
        addElement(new ControlSlider(), "SliderE")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "Panel2")
        .setProperty("variable", "E")
        .setProperty("value", "2.5")
        .setProperty("minimum", "1.0")
        .setProperty("maximum", "%_model._method_for_SliderE_maximum()%")
        .setProperty("format", _simulation.translateString("View.SliderE.format", "%l_photonenergy%"))
        .setProperty("ticks", "41")
        .setProperty("closest", "true")
        .setProperty("enabled", "%_model._method_for_SliderE_enabled()%")
        .setProperty("dragaction", "_model._method_for_SliderE_dragaction()")
        .setProperty("background", "photoncolor")
        .setProperty("tooltip", _simulation.translateString("View.SliderE.tooltip", "\"change light source\""))
        .getObject();
    // Writes photoncount, not lightIntensity, over a range of 0 to 120. Its 21 ticks give 20 gaps
    // of 120 / 20 = 6, so with closest set the values snap to 0, 6, 12 and so on up to 120.
    lightIntensity = (JSliderDouble)
        addElement(new ControlSlider(), "lightIntensity")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "Panel2")
        .setProperty("variable", "photoncount")
        .setProperty("minimum", "0")
        .setProperty("maximum", "120")
        .setProperty("format", _simulation.translateString("View.lightIntensity.format", "%l_intensity%"))
        .setProperty("ticks", "21")
        .setProperty("closest", "true")
        .setProperty("enabled", "%_model._method_for_lightIntensity_enabled()%")
        .setProperty("dragaction", "_model._method_for_lightIntensity_dragaction()")
        .setProperty("tooltip", _simulation.translateString("View.lightIntensity.tooltip", "\"change intensity of light\""))
        .getObject();
    // The right-hand area of the window, holding the current–voltage plot.
    Panel5 = (JPanel)
        addElement(new ControlPanel(), "Panel5")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "Frame")
        .setProperty("layout", "border")
        .getObject();
    // A plot with fixed axes. x runs from a model method's result up to Vmax and y from zero to
    // Imax. Its titles come from l_title, l_x and l_y.
    PlottingPanel2 = (PlottingPanel2D)
        addElement(new ControlPlottingPanel(), "PlottingPanel2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "Panel5")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "%_model._method_for_PlottingPanel2_minimumX()%")
        .setProperty("maximumX", "Vmax")
        .setProperty("minimumY", "zero")
        .setProperty("maximumY", "Imax")
        .setProperty("title", _simulation.translateString("View.PlottingPanel2.title", "%l_title%"))
        .setProperty("titleX", _simulation.translateString("View.PlottingPanel2.titleX", "%l_x%"))
        .setProperty("titleY", _simulation.translateString("View.PlottingPanel2.titleY", "%l_y%"))
        .getObject();
    // Plots the pair (V, I) with ellipse markers of size psize, using photoncolor as the main
    // color and clr as the secondary color. Model methods decide whether it is active and whether
    // points are connected, and norepeat is set true.
    Trace = (InteractiveTrace)
        addElement(new ControlTrace(), "Trace")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "PlottingPanel2")
        .setProperty("x", "V")
        .setProperty("y", "I")
        .setProperty("active", "%_model._method_for_Trace_active()%")
        .setProperty("norepeat", "true")
        .setProperty("connected", "%_model._method_for_Trace_connected()%")
        .setProperty("color", "photoncolor")
        .setProperty("stroke", "stroke")
        .setProperty("style", "ELLIPSE")
        .setProperty("markersize", "psize")
        .setProperty("secondaryColor", "clr")
        .getObject();
  }

  /**
   * Puts the elements back to their constant settings from createControl. Only properties given
   * fixed values there are reapplied; properties bound to variables or model methods are left
   * alone. After that, every flag is set true and the base reset runs.
   */
  public void reset() {
    getElement("Frame")
        .setProperty("title", _simulation.translateString("View.Frame.title", "PhotoElectic_Effect"))
        .setProperty("visible", "true");
    // getElement with no setProperty changes nothing on that element. Such calls appear for
    // containers that have no constant properties to restore.
    getElement("Panel");
    getElement("SliderV")
        .setProperty("ticks", "51")
        .setProperty("closest", "true")
        .setProperty("tooltip", _simulation.translateString("View.SliderV.tooltip", "\"change voltage of power supply\""));
    // Reapplying value 1.0 sets the W slider back to its starting position.
    getElement("SliderW")
        .setProperty("value", "1.0")
        .setProperty("ticks", "26")
        .setProperty("closest", "true")
        .setProperty("tooltip", _simulation.translateString("View.SliderW.tooltip", "\"change material\""));
    getElement("Panel7")
        .setProperty("visible", "false");
    getElement("changeColor")
        .setProperty("text", _simulation.translateString("View.changeColor.text", "changeColor"));
    getElement("panel");
    getElement("Panel3");
    // The showV box is unticked again, matching its starting state in createControl.
    getElement("showV")
        .setProperty("selected", "false");
    getElement("showE")
        .setProperty("tooltip", _simulation.translateString("View.showE.tooltip", "\"change material\""));
    getElement("auto");
    getElement("Panel6");
    getElement("current")
        .setProperty("minimum", "0.0");
    getElement("reset")
        .setProperty("text", _simulation.translateString("View.reset.text", "reset"));
    getElement("playpause");
    getElement("Panel4");
    getElement("DrawingPanel")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false")
        .setProperty("square", "true")
        .setProperty("background", "GRAY");
    getElement("Left")
        .setProperty("y", "0")
        .setProperty("enabled", "false")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "EAST")
        .setProperty("color", "lightGray");
    getElement("RIGHT")
        .setProperty("y", "0")
        .setProperty("enabled", "false")
        .setProperty("style", "RECTANGLE")
        .setProperty("elementposition", "WEST")
        .setProperty("color", "lightGray");
    getElement("VectorFieldE")
        .setProperty("autoscale", "false")
        .setProperty("levels", "16")
        .setProperty("mincolor", "255,255,255,64")
        .setProperty("maxcolor", "255,255,255,64");
    getElement("LineL")
        .setProperty("maxpoints", "4")
        .setProperty("enabledSecondary", "true")
        .setProperty("color", "null");
    getElement("LineR")
        .setProperty("maxpoints", "4")
        .setProperty("enabledSecondary", "true")
        .setProperty("color", "null");
    getElement("Arrow")
        .setProperty("sizex", "0")
        .setProperty("enabled", "false")
        .setProperty("style", "SEGMENT");
    getElement("Arrow2")
        .setProperty("sizex", "0")
        .setProperty("enabled", "false")
        .setProperty("style", "SEGMENT");
    getElement("electrons")
        .setProperty("enabled", "false")
        .setProperty("secondaryColor", "BLACK")
        .setProperty("color", "BLACK");
    getElement("photons")
        .setProperty("enabled", "false")
        .setProperty("resolution", "3,8");
    getElement("TextV")
        .setProperty("x", "0")
        .setProperty("enabled", "false")
        .setProperty("color", "blue");
    getElement("ArrowSetV")
        .setProperty("enabled", "false")
        .setProperty("style", "ARROW")
        .setProperty("color", "red")
        .setProperty("secondaryColor", "red");
    getElement("Texttime")
        .setProperty("enabled", "false")
        .setProperty("elementposition", "NORTH_WEST");
    getElement("Panel2");
    // The energy slider goes back to 2.5 and its lower limit back to 1.0. Its upper limit comes
    // from a model method and is not reapplied here.
    getElement("SliderE")
        .setProperty("value", "2.5")
        .setProperty("minimum", "1.0")
        .setProperty("ticks", "41")
        .setProperty("closest", "true")
        .setProperty("tooltip", _simulation.translateString("View.SliderE.tooltip", "\"change light source\""));
    // The intensity slider's fixed range of 0 to 120 and its 21 ticks are reapplied. Its variable
    // binding to photoncount is not changed.
    getElement("lightIntensity")
        .setProperty("minimum", "0")
        .setProperty("maximum", "120")
        .setProperty("ticks", "21")
        .setProperty("closest", "true")
        .setProperty("tooltip", _simulation.translateString("View.lightIntensity.tooltip", "\"change intensity of light\""));
    getElement("Panel5");
    getElement("PlottingPanel2")
        .setProperty("autoscaleX", "false")
        .setProperty("autoscaleY", "false");
    getElement("Trace")
        .setProperty("norepeat", "true")
        .setProperty("style", "ELLIPSE");
    // Every block is lifted, so the next propagateValues call pushes every model variable into the
    // view again.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __w2_canBeChanged__ = true;
    __h1_canBeChanged__ = true;
    __h2_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __xl_canBeChanged__ = true;
    __yl_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __xr_canBeChanged__ = true;
    __zero_canBeChanged__ = true;
    __clr_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __linkmin_canBeChanged__ = true;
    __psize_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __moving_canBeChanged__ = true;
    __show_canBeChanged__ = true;
    __showe_canBeChanged__ = true;
    __showv_canBeChanged__ = true;
    __Vmax_canBeChanged__ = true;
    __work_canBeChanged__ = true;
    __emit_canBeChanged__ = true;
    __V_canBeChanged__ = true;
    __W_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __ax_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __count_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __tcount_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __tmode_canBeChanged__ = true;
    __Icount_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __Is_canBeChanged__ = true;
    __record_canBeChanged__ = true;
    __Iunit_canBeChanged__ = true;
    __Icst_canBeChanged__ = true;
    __Iscale_canBeChanged__ = true;
    __Imax_canBeChanged__ = true;
    __Icheck_canBeChanged__ = true;
    __Imeasurecount_canBeChanged__ = true;
    __Ipts_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    __l_v_canBeChanged__ = true;
    __l_t_canBeChanged__ = true;
    __l_photonenergy_canBeChanged__ = true;
    __l_intensity_canBeChanged__ = true;
    __l_voltage_canBeChanged__ = true;
    __l_workfunction_canBeChanged__ = true;
    __l_current_canBeChanged__ = true;
    __l_showv_canBeChanged__ = true;
    __l_showE_canBeChanged__ = true;
    __l_auto_canBeChanged__ = true;
    __l_title_canBeChanged__ = true;
    __l_x_canBeChanged__ = true;
    __l_y_canBeChanged__ = true;
    __efield_canBeChanged__ = true;
    __sizep_canBeChanged__ = true;
    __xp_canBeChanged__ = true;
    __yp_canBeChanged__ = true;
    __vp_canBeChanged__ = true;
    __pv_canBeChanged__ = true;
    __id_canBeChanged__ = true;
    __dragIW_canBeChanged__ = true;
    __showb_canBeChanged__ = true;
    __control_canBeChanged__ = true;
    __auto_canBeChanged__ = true;
    __dv_canBeChanged__ = true;
    __showV_canBeChanged__ = true;
    __autocount_canBeChanged__ = true;
    __npfactor_canBeChanged__ = true;
    __ecount_canBeChanged__ = true;
    __photoncount_canBeChanged__ = true;
    __lightIntensity_canBeChanged__ = true;
    __showE_canBeChanged__ = true;
    __photoncolor_canBeChanged__ = true;
    __scount_canBeChanged__ = true;
    __key_canBeChanged__ = true;
    // The base reset runs last, after the element properties and flags above have been restored.
    super.reset();
  }
}
