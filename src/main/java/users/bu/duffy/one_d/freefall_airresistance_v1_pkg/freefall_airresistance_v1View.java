/*
 * Links a one-dimensional free-fall model of two balls to an EJS window of buttons, sliders, a
 * motion diagram and three time graphs. The second ball is the one tied to the air-resistance
 * value b. The constructor wires view and model together, builds every element on the Swing event
 * thread through createControl, then registers one listener per model variable. Values cross by
 * name: propagateValues copies 22 model fields plus the play state into the view, and read(String)
 * copies one named view value back into the model. A name passed to blockVariable is skipped by
 * propagateValues until read or reset() clears it again.
 */
package users.bu.duffy.one_d.freefall_airresistance_v1_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Action strings in createControl given as action, actionOn, actionOff, onExit and onClosing all
 * begin with _model., which is the name under which the constructor registers the model as a
 * target. Those strings and that target name have to stay in step.
 */
class freefall_airresistance_v1View extends EjsControl implements View {
  /**
   * Used for translateString lookups, for the play and pause state sent in propagateValues, and as
   * the owner passed to super.
   */
  private freefall_airresistance_v1Simulation _simulation;
  /**
   * Model whose public fields read and propagateValues copy directly by field name. It is taken
   * from the simulation and given a back-reference to this view in the constructor.
   */
  private freefall_airresistance_v1 _model;

  /**
   * These widget and drawing references are null until createControl runs. Each is filled from its
   * element's getObject(), cast to the Swing or drawing type that element produces, so each cast
   * has to match the Control class created for that name.
   */
  public Component MainWindow;
  public JPanel RightPanel;
  public JPanel ButtonsPanel;
  public JButton playpause;
  public JButton stepforward;
  public JButton restart;
  public JSliderDouble initialheight;
  public JSliderDouble initialvelocity;
  public JSliderDouble gslider;
  public JSliderDouble bslider;
  public JButton reset;
  public JButton instructions;
  public JTextField timeField;
  public JTextField yField;
  public JTextField vField;
  public JPanel centerpanel;
  public PlottingPanel2D motion_diagram;
  public ElementSet particleSet;
  public ElementSet particleSet2;
  public InteractiveParticle particle;
  public InteractiveParticle particle2;
  public ElementShape ground;
  public JPanel graphpanel;
  public PlottingPanel2D positiongraph;
  public InteractiveTrace yplot;
  public InteractiveTrace yplot2;
  public PlottingPanel2D velocitygraph;
  public InteractiveTrace vplot;
  public InteractiveTrace vplot2;
  public PlottingPanel2D acceleration;
  public InteractiveTrace aplot;
  public InteractiveTrace aplot2;
  public Component helpBox;
  public JTextField line0;
  public JTextField line1;
  public JTextField line4;
  public JTextField line2;
  public JTextField line10;
  public JTextField line5;

  /**
   * One flag per model variable, all true at start. When a flag is false, propagateValues skips
   * pushing that model field into the view. blockVariable clears a flag, and read(String) and
   * reset() set it again. Example: after blockVariable("g"), propagateValues leaves the view's g
   * alone until read("g") copies it into _model.g and restores the flag.
   */
  private boolean __y_canBeChanged__ = true, __vy_canBeChanged__ = true, __ay_canBeChanged__ = true, __g_canBeChanged__ = true, __t_canBeChanged__ = true,
    __dt_canBeChanged__ = true, __inversedt_canBeChanged__ = true, __helpLabel_canBeChanged__ = true, __helpFlag_canBeChanged__ = true, __yi_canBeChanged__ = true,
    __vyi_canBeChanged__ = true, __n_canBeChanged__ = true, __motiony_canBeChanged__ = true, __index_canBeChanged__ = true, __counter_canBeChanged__ = true,
    __maxCount_canBeChanged__ = true, __i_canBeChanged__ = true, __y2_canBeChanged__ = true, __vy2_canBeChanged__ = true, __ay2_canBeChanged__ = true, 
    __motiony2_canBeChanged__ = true, __b_canBeChanged__ = true;

  /**
   * Steps run in a fixed order. The model is tied to the view and reset, the element tree is built
   * on the event thread between two update() calls, and the 22 listeners are registered last,
   * after setUpdateSimulation(true).
   */
  public freefall_airresistance_v1View(freefall_airresistance_v1Simulation simulation, String name, Frame frame) {
    super(simulation, name, frame);
    _simulation = simulation;
    _model = simulation.getModel();
    // Back-reference so model code can reach this view; it is set before any element or listener
    // exists.
    _model._view = this;
    // Registers the simulation and model under the names that prefix action strings such as
    // _model._method_for_reset_action() in createControl.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize() and before any element exists, so the first update()
    // works from the model's starting values.
    _model._resetModel();
    initialize();
    // Stays false while the controls are built and through the first two update() calls. It is
    // turned back on only after the second one.
    setUpdateSimulation(false);

    // Request that the codebase URL be set as the userCodebaseURL.
    try {
      // If jnlp.codebase is unset, getProperty returns null and new URL(null) throws
      // MalformedURLException. The empty catch then leaves the user codebase unset, and a
      // malformed value ends the same way.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}
    // This first update() runs before createControl, so no widget or drawing element exists yet.
    update();

    // createControl builds Swing components, so it runs directly when already on the event
    // dispatch thread and is handed to that thread otherwise.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        // invokeAndWait blocks this thread until createControl returns, so the element fields are
        // filled before addElementsMenuEntries and the second update().
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException exc) {
        // Either failure is only printed and the constructor carries on, so any element
        // createControl did not reach stays null.
        exc.printStackTrace();
      } catch (InterruptedException exc) {
        exc.printStackTrace();
      }
    }

    // Runs only after createControl has returned on either path above.
    addElementsMenuEntries();
    // This second update() is the first one with every element in place.
    update();
    setUpdateSimulation(true);
    // One listener per variable, using the same 22 names as the flags. Each listener carries an
    // action string that calls apply with its own name.
    addListener("y", "apply(\"y\")");
    addListener("vy", "apply(\"vy\")");
    addListener("ay", "apply(\"ay\")");
    addListener("g", "apply(\"g\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("inversedt", "apply(\"inversedt\")");
    addListener("helpLabel", "apply(\"helpLabel\")");
    addListener("helpFlag", "apply(\"helpFlag\")");
    addListener("yi", "apply(\"yi\")");
    addListener("vyi", "apply(\"vyi\")");
    addListener("n", "apply(\"n\")");
    addListener("motiony", "apply(\"motiony\")");
    addListener("index", "apply(\"index\")");
    addListener("counter", "apply(\"counter\")");
    addListener("maxCount", "apply(\"maxCount\")");
    addListener("i", "apply(\"i\")");
    addListener("y2", "apply(\"y2\")");
    addListener("vy2", "apply(\"vy2\")");
    addListener("ay2", "apply(\"ay2\")");
    addListener("motiony2", "apply(\"motiony2\")");
    addListener("b", "apply(\"b\")");
  }

  /**
   * The no-argument form does nothing, so model values come back only one name at a time through
   * read(String).
   */
  public void read() {
  }

  /**
   * Copies one named view value into the model field of the same name, then sets that name's flag
   * back to true. The checks are independent ifs, not else-if, so each call tests all 22 names. An
   * unknown or null name matches none, since "y".equals(null) is false, and changes nothing. The
   * getter matches the field type: getInt for n, index and i, getDouble for counter and maxCount,
   * getString for helpLabel and getBoolean for helpFlag.
   */
  public void read(String _variableName) {
    if("y".equals(_variableName)) {
      _model.y = getDouble("y");
      // The flag is restored only after the model field holds the new value, so the next
      // propagateValues sends back what was just read.
      __y_canBeChanged__ = true;
    }
    if("vy".equals(_variableName)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("ay".equals(_variableName)) {
      _model.ay = getDouble("ay");
      __ay_canBeChanged__ = true;
    }
    if("g".equals(_variableName)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("t".equals(_variableName)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_variableName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("inversedt".equals(_variableName)) {
      _model.inversedt = getDouble("inversedt");
      __inversedt_canBeChanged__ = true;
    }
    if("helpLabel".equals(_variableName)) {
      _model.helpLabel = getString("helpLabel");
      __helpLabel_canBeChanged__ = true;
    }
    if("helpFlag".equals(_variableName)) {
      _model.helpFlag = getBoolean("helpFlag");
      __helpFlag_canBeChanged__ = true;
    }
    if("yi".equals(_variableName)) {
      _model.yi = getDouble("yi");
      __yi_canBeChanged__ = true;
    }
    if("vyi".equals(_variableName)) {
      _model.vyi = getDouble("vyi");
      __vyi_canBeChanged__ = true;
    }
    if("n".equals(_variableName)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("motiony".equals(_variableName)) {
      // Arrays are copied element by element into the existing model array rather than replacing
      // it, so _model.motiony keeps the same array object.
      double[] motiont = (double[]) getValue("motiony").getObject();
      int motionsize = motiont.length;
      // Only the overlap is copied. Example: a view array of 50 into a model array of 30 copies
      // indices 0 to 29, while a view array of 10 leaves model indices 10 to 29 at their old
      // values.
      if(motionsize > _model.motiony.length) motionsize = _model.motiony.length;
      for(int i = 0; i < motionsize; i++) {
        _model.motiony[i] = motiont[i];
      }
      __motiony_canBeChanged__ = true;
    }
    if("index".equals(_variableName)) {
      _model.index = getInt("index");
      __index_canBeChanged__ = true;
    }
    if("counter".equals(_variableName)) {
      _model.counter = getDouble("counter");
      __counter_canBeChanged__ = true;
    }
    if("maxCount".equals(_variableName)) {
      _model.maxCount = getDouble("maxCount");
      __maxCount_canBeChanged__ = true;
    }
    if("i".equals(_variableName)) {
      _model.i = getInt("i");
      __i_canBeChanged__ = true;
    }
    if("y2".equals(_variableName)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("vy2".equals(_variableName)) {
      _model.vy2 = getDouble("vy2");
      __vy2_canBeChanged__ = true;
    }
    if("ay2".equals(_variableName)) {
      _model.ay2 = getDouble("ay2");
      __ay2_canBeChanged__ = true;
    }
    if("motiony2".equals(_variableName)) {
      // Same overlap rule as motiony, applied to the second ball's array.
      double[] motiont = (double[]) getValue("motiony2").getObject();
      int motionsize = motiont.length;
      if(motionsize > _model.motiony2.length) motionsize = _model.motiony2.length;
      for(int i = 0; i < motionsize; i++) {
        _model.motiony2[i] = motiont[i];
      }
      __motiony2_canBeChanged__ = true;
    }
    if("b".equals(_variableName)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model state into the view by name. _isPlaying and _isPaused are sent on every call with
   * no flag. Each of the 22 model variables is sent only while its flag is true.
   */
  public void propagateValues() {
    // _isPaused is the variable bound to the playpause button, so this keeps that button's two
    // states in step with the simulation as well as with clicks.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // A blocked name keeps whatever value the view holds. See blockVariable and read(String) for
    // how the flag is cleared and restored.
    if(__y_canBeChanged__) {
      setValue("y", _model.y);
    }
    if(__vy_canBeChanged__) {
      setValue("vy", _model.vy);
    }
    if(__ay_canBeChanged__) {
      setValue("ay", _model.ay);
    }
    if(__g_canBeChanged__) {
      setValue("g", _model.g);
    }
    if(__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if(__inversedt_canBeChanged__) {
      setValue("inversedt", _model.inversedt);
    }
    if(__helpLabel_canBeChanged__) {
      setValue("helpLabel", _model.helpLabel);
    }
    if(__helpFlag_canBeChanged__) {
      setValue("helpFlag", _model.helpFlag);
    }
    if(__yi_canBeChanged__) {
      setValue("yi", _model.yi);
    }
    if(__vyi_canBeChanged__) {
      setValue("vyi", _model.vyi);
    }
    if(__n_canBeChanged__) {
      setValue("n", _model.n);
    }
    if(__motiony_canBeChanged__) {
      // Hands over the model's own array object; no copy is made here.
      setValue("motiony", _model.motiony);
    }
    if(__index_canBeChanged__) {
      setValue("index", _model.index);
    }
    if(__counter_canBeChanged__) {
      setValue("counter", _model.counter);
    }
    if(__maxCount_canBeChanged__) {
      setValue("maxCount", _model.maxCount);
    }
    if(__i_canBeChanged__) {
      setValue("i", _model.i);
    }
    if(__y2_canBeChanged__) {
      setValue("y2", _model.y2);
    }
    if(__vy2_canBeChanged__) {
      setValue("vy2", _model.vy2);
    }
    if(__ay2_canBeChanged__) {
      setValue("ay2", _model.ay2);
    }
    if(__motiony2_canBeChanged__) {
      setValue("motiony2", _model.motiony2);
    }
    if(__b_canBeChanged__) {
      setValue("b", _model.b);
    }
  }

  /**
   * Marks one name so propagateValues stops sending it. The flag comes back only through
   * read(String) with the same name or through reset(). Names outside the 22 listed, including
   * null, change nothing, and blocking a name twice has the same effect as once.
   */
  public void blockVariable(String _variableName) {
    if("y".equals(_variableName)) __y_canBeChanged__ = false;
    if("vy".equals(_variableName)) __vy_canBeChanged__ = false;
    if("ay".equals(_variableName)) __ay_canBeChanged__ = false;
    if("g".equals(_variableName)) __g_canBeChanged__ = false;
    if("t".equals(_variableName)) __t_canBeChanged__ = false;
    if("dt".equals(_variableName)) __dt_canBeChanged__ = false;
    if("inversedt".equals(_variableName)) __inversedt_canBeChanged__ = false;
    if("helpLabel".equals(_variableName)) __helpLabel_canBeChanged__ = false;
    if("helpFlag".equals(_variableName)) __helpFlag_canBeChanged__ = false;
    if("yi".equals(_variableName)) __yi_canBeChanged__ = false;
    if("vyi".equals(_variableName)) __vyi_canBeChanged__ = false;
    if("n".equals(_variableName)) __n_canBeChanged__ = false;
    if("motiony".equals(_variableName)) __motiony_canBeChanged__ = false;
    if("index".equals(_variableName)) __index_canBeChanged__ = false;
    if("counter".equals(_variableName)) __counter_canBeChanged__ = false;
    if("maxCount".equals(_variableName)) __maxCount_canBeChanged__ = false;
    if("i".equals(_variableName)) __i_canBeChanged__ = false;
    if("y2".equals(_variableName)) __y2_canBeChanged__ = false;
    if("vy2".equals(_variableName)) __vy2_canBeChanged__ = false;
    if("ay2".equals(_variableName)) __ay2_canBeChanged__ = false;
    if("motiony2".equals(_variableName)) __motiony2_canBeChanged__ = false;
    if("b".equals(_variableName)) __b_canBeChanged__ = false;
  }

  /**
   * Builds the whole element tree in one pass. Every parent property names an element added on an
   * earlier line, so new elements belong below their parent. Every element except the hidden first
   * frame gets updateAfterModelAction() as its second action.
   */
  private void createControl() {
    ControlFrame f0;

    // An invisible 100 by 100 frame, added before MainWindow under its own name. Its reference is
    // kept only in the local f0.
    f0 = (ControlFrame) addElement(new ControlFrame(), "_TOP_SECRET_");
    f0.setProperty("waitForReset", "true");
    f0.setProperty("visible", "false");
    f0.setProperty("background", "green");
    f0.setProperty("size", "100,100");
    // Main frame with border layout. exit is true and onExit calls _model._onExit(). Title and
    // size go through translateString, whose quoted second argument is the text written here for
    // each key: here a 913 by 557 window at location 0,0.
    MainWindow = (Component) addElement(new ControlFrame(),"MainWindow").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.MainWindow.title","\"Freefall\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0").setProperty("size", _simulation.translateString("View.MainWindow.size","\"913,557\"")).getObject();
    // Occupies the east side of the main window; its north area holds ButtonsPanel.
    RightPanel = (JPanel) addElement(new ControlPanel(),"RightPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "MainWindow").setProperty("layout", "border").getObject();
    // Grid 0,1 stacks its children in one column, in the order they are added below, from
    // playpause down to vField.
    ButtonsPanel = (JPanel) addElement(new ControlPanel(),"ButtonsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "RightPanel").setProperty("layout", "grid:0,1,0,0").setProperty("size", _simulation.translateString("View.ButtonsPanel.size","\"240,500\"")).getObject();
    // Two-state button bound to _isPaused, pairing textOn Play with actionOn and textOff Pause
    // with actionOff. Because propagateValues refreshes _isPaused from the simulation, the state
    // shown follows the simulation, not only clicks.
    playpause = (JButton) addElement(new ControlTwoStateButton(),"playpause").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "_isPaused").setProperty("font", "Tahoma,BOLD,15").setProperty("textOn", _simulation.translateString("View.playpause.textOn","Play")).setProperty("actionOn", "_model._method_for_playpause_actionOn()").setProperty("foreground", "BLUE").setProperty("background", "ORANGE").setProperty("textOff", _simulation.translateString("View.playpause.textOff","Pause")).setProperty("actionOff", "_model._method_for_playpause_actionOff()").setProperty("foregroundOff", "BLUE").setProperty("backgroundOff", "ORANGE").getObject();
    // Step Forward and Re-start each run a single model method. Their text, colours and font are
    // reapplied in reset().
    stepforward = (JButton) addElement(new ControlButton(),"stepforward").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("text", _simulation.translateString("View.stepforward.text","Step Forward")).setProperty("action", "_model._method_for_stepforward_action()").setProperty("background", "ORANGE").setProperty("foreground", "BLUE").setProperty("font", "Dialog,BOLD,16").getObject();
    restart = (JButton) addElement(new ControlButton(),"restart").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("text", _simulation.translateString("View.restart.text","Re-start")).setProperty("action", "_model._method_for_restart_action()").setProperty("background", "ORANGE").setProperty("foreground", "BLUE").setProperty("font", "Dialog,BOLD,16").getObject();
    // Bound to yi from 0 to 20 with 21 ticks, which spaces the ticks (20 - 0) / (21 - 1) = 1 m
    // apart. A fixed value of 20.0 is set here and again in reset(). Moving it runs
    // _model._method_for_initialheight_action().
    initialheight = (JSliderDouble) addElement(new ControlSlider(),"initialheight").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "yi").setProperty("value", "20.0").setProperty("minimum", "0.0").setProperty("maximum", "20.0").setProperty("format", _simulation.translateString("View.initialheight.format","\"Initial height = 0.0 m\"")).setProperty("orientation", "HORIZONTAL").setProperty("ticks", "21").setProperty("closest", "true").setProperty("action", "_model._method_for_initialheight_action()").getObject();
    // Bound to vyi from -20 to 20; 41 ticks give 40 gaps of 1 m/s. A fixed value of 0.0 is set
    // here and again in reset().
    initialvelocity = (JSliderDouble) addElement(new ControlSlider(),"initialvelocity").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "vyi").setProperty("value", "0.0").setProperty("minimum", "-20.0").setProperty("maximum", "20.0").setProperty("format", _simulation.translateString("View.initialvelocity.format","\"Initial velocity = 0.0 m/s\"")).setProperty("orientation", "HORIZONTAL").setProperty("ticks", "41").setProperty("closest", "true").setProperty("action", "_model._method_for_initialvelocity_action()").getObject();
    // Bound to g from 0 to 20; 201 ticks give 200 gaps of 0.1 m/s/s. It has no fixed value
    // property, so its position comes only from the model's g.
    gslider = (JSliderDouble) addElement(new ControlSlider(),"gslider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "g").setProperty("minimum", "0.0").setProperty("maximum", "20.0").setProperty("format", _simulation.translateString("View.gslider.format","\"Gravitational acceleration = 0.0 m/s/s\"")).setProperty("orientation", "HORIZONTAL").setProperty("ticks", "201").setProperty("closest", "true").setProperty("action", "_model._method_for_gslider_action()").getObject();
    // Bound to b from 0 to 0.1; 11 ticks give steps of 0.01, matching the two decimals in its
    // format. Its label ties b to the red ball, which is drawn from y2, vy2 and ay2.
    bslider = (JSliderDouble) addElement(new ControlSlider(),"bslider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "b").setProperty("minimum", "0.0").setProperty("maximum", "0.1").setProperty("format", _simulation.translateString("View.bslider.format","\"Air resistance for red ball = 0.00\"")).setProperty("orientation", "HORIZONTAL").setProperty("ticks", "11").setProperty("closest", "true").setProperty("action", "_model._method_for_bslider_action()").getObject();
    reset = (JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("text", _simulation.translateString("View.reset.text","Reset Simulation")).setProperty("action", "_model._method_for_reset_action()").setProperty("background", "BLACK").setProperty("foreground", "RED").setProperty("font", "Dialog,BOLD,16").getObject();
    // The label is %helpLabel% rather than fixed text. reset() leaves this text alone while
    // restoring the colours and font.
    instructions = (JButton) addElement(new ControlButton(),"instructions").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("text", _simulation.translateString("View.instructions.text","%helpLabel%")).setProperty("action", "_model._method_for_instructions_action()").setProperty("background", "BLUE").setProperty("foreground", "YELLOW").setProperty("font", "Dialog,BOLD,16").getObject();
    // Read-only readouts of t, y and vy, the values the blue traces plot. The red ball's y2 and
    // vy2 appear only in the drawings and graphs.
    timeField = (JTextField) addElement(new ControlParsedNumberField(),"timeField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "t").setProperty("format", _simulation.translateString("View.timeField.format","\"t = 0.00 s\"")).setProperty("editable", "false").setProperty("font", "Arial,BOLD,16").getObject();
    yField = (JTextField) addElement(new ControlParsedNumberField(),"yField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "y").setProperty("format", _simulation.translateString("View.yField.format","\"y = 0.00 m\"")).setProperty("editable", "false").setProperty("font", "Arial,BOLD,16").getObject();
    vField = (JTextField) addElement(new ControlParsedNumberField(),"vField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "ButtonsPanel").setProperty("variable", "vy").setProperty("format", _simulation.translateString("View.vField.format","\"v = 0.00 m/s\"")).setProperty("editable", "false").setProperty("font", "Arial,BOLD,16").getObject();
    // Grid 1,2 splits the window centre into two columns: motion_diagram on the left and
    // graphpanel on the right, following the order of addition.
    centerpanel = (JPanel) addElement(new ControlPanel(),"centerpanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "MainWindow").setProperty("layout", "GRID:1,2,0,0").getObject();
    // A square plot spanning x from -5 to 5 and y from 0 to 22 before autoscaling. The balls sit
    // at fixed x positions -2 and 2 and move only in y.
    motion_diagram = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"motion_diagram").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "centerpanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "-5.0").setProperty("maximumX", "5.0").setProperty("minimumY", "0.0").setProperty("maximumY", "22.0").setProperty("square", "true").setProperty("title", _simulation.translateString("View.motion_diagram.title","Motion Diagram")).setProperty("titleX", _simulation.translateString("View.motion_diagram.titleX","Position")).setProperty("majorTicksX", "true").setProperty("majorTicksY", "true").getObject();
    // One bluish marker per element at x = -2, with heights read from motiony. The marker count is
    // bound to the model's n.
    particleSet = (ElementSet) addElement(new ControlParticleSet(),"particleSet").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "motion_diagram").setProperty("elementnumber", "n").setProperty("x", "-2.0").setProperty("y", "motiony").setProperty("sizex", "0.5").setProperty("sizey", "0.5").setProperty("enabled", "false").setProperty("color", "100,100,255").getObject();
    // The same arrangement at x = 2, reading motiony2 and tinted red. Both sets share the count n.
    particleSet2 = (ElementSet) addElement(new ControlParticleSet(),"particleSet2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "motion_diagram").setProperty("elementnumber", "n").setProperty("x", "2.0").setProperty("y", "motiony2").setProperty("sizex", "0.5").setProperty("sizey", "0.5").setProperty("enabled", "false").setProperty("color", "255,100,100").getObject();
    // Live positions: particle at x = -2 follows y and particle2 at x = 2 follows y2, so each ball
    // sits in the same column as its trail of markers.
    particle = (InteractiveParticle) addElement(new ControlParticle(),"particle").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "motion_diagram").setProperty("x", "-2.0").setProperty("y", "y").setProperty("sizex", "0.5").setProperty("sizey", "0.5").setProperty("enabled", "false").getObject();
    particle2 = (InteractiveParticle) addElement(new ControlParticle(),"particle2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "motion_diagram").setProperty("x", "2.0").setProperty("y", "y2").setProperty("sizex", "0.5").setProperty("sizey", "0.5").setProperty("enabled", "false").setProperty("color", "RED").getObject();
    // Gray strip 10 wide and 0.5 tall, positioned at (0,0) with elementposition NORTH. Its width
    // matches the motion diagram's starting x range of -5 to 5.
    ground = (ElementShape) addElement(new ControlShape2D(),"ground").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "motion_diagram").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("sizeX", "10.0").setProperty("sizeY", "0.5").setProperty("style", "RECTANGLE").setProperty("elementposition", "NORTH").setProperty("fillColor", "GRAY").getObject();
    // Grid 3,1 stacks the position, velocity and acceleration graphs top to bottom in the order
    // added.
    graphpanel = (JPanel) addElement(new ControlPanel(),"graphpanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "centerpanel").setProperty("layout", "GRID:3,1,0,0").getObject();
    // Starting range is 0 to 1 s by 0 to 24 m; autoscale is on in both directions. Each graph
    // holds a blue trace for the first ball and a red one for the second, both plotted against t.
    positiongraph = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"positiongraph").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "graphpanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "0.0").setProperty("maximumX", "1.0").setProperty("minimumY", "0.0").setProperty("maximumY", "24.0").setProperty("title", _simulation.translateString("View.positiongraph.title","\"Graph of position vs. time\"")).setProperty("titleX", _simulation.translateString("View.positiongraph.titleX","Time (s)")).setProperty("titleY", _simulation.translateString("View.positiongraph.titleY","\"Position (m)\"")).getObject();
    // connected joins successive (t, y) points into one line; yplot2 does the same for y2 in red.
    yplot = (InteractiveTrace) addElement(new ControlTrace(),"yplot").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "positiongraph").setProperty("x", "t").setProperty("y", "y").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2").getObject();
    yplot2 = (InteractiveTrace) addElement(new ControlTrace(),"yplot2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "positiongraph").setProperty("x", "t").setProperty("y", "y2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2").getObject();
    // Starts at -2 to 2 m/s and relies on autoscale once vy or vy2 leave that range.
    velocitygraph = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"velocitygraph").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "graphpanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "0.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-2.0").setProperty("maximumY", "2.0").setProperty("title", _simulation.translateString("View.velocitygraph.title","\"Graph of velocity vs. time\"")).setProperty("titleX", _simulation.translateString("View.velocitygraph.titleX","Time (s)")).setProperty("titleY", _simulation.translateString("View.velocitygraph.titleY","\"Velocity (m/s)\"")).getObject();
    vplot = (InteractiveTrace) addElement(new ControlTrace(),"vplot").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "velocitygraph").setProperty("x", "t").setProperty("y", "vy").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2").getObject();
    vplot2 = (InteractiveTrace) addElement(new ControlTrace(),"vplot2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "velocitygraph").setProperty("x", "t").setProperty("y", "vy2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2").getObject();
    // The starting y range of -12 to 0 covers only negative accelerations until autoscale widens
    // it.
    acceleration = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"acceleration").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "graphpanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "0.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-12.0").setProperty("maximumY", "0.0").setProperty("title", _simulation.translateString("View.acceleration.title","\"Graph of acceleration vs. time\"")).setProperty("titleX", _simulation.translateString("View.acceleration.titleX","Time (s)")).setProperty("titleY", _simulation.translateString("View.acceleration.titleY","\"Acceleration (m/s/s)\"")).getObject();
    aplot = (InteractiveTrace) addElement(new ControlTrace(),"aplot").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "acceleration").setProperty("x", "t").setProperty("y", "ay").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2").getObject();
    aplot2 = (InteractiveTrace) addElement(new ControlTrace(),"aplot2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "acceleration").setProperty("x", "t").setProperty("y", "ay2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2").getObject();
    // A separate frame with no parent. visible is bound to helpFlag, so showing and hiding follow
    // the model, and onClosing calls a model method. reset() restores only its title.
    helpBox = (Component) addElement(new ControlFrame(),"helpBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.helpBox.title","Help")).setProperty("layout", "grid:0,1,0,0").setProperty("visible", "helpFlag").setProperty("onClosing", "_model._method_for_helpBox_onClosing()").setProperty("location", "15,0").setProperty("size", _simulation.translateString("View.helpBox.size","\"827,277\"")).getObject();
    // Six read-only lines stacked in one column of the help frame. Display order follows addition
    // (line0, line1, line4, line2, line10, line5), not the numbers in the field names.
    line0 = (JTextField) addElement(new ControlTextField(),"line0").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", _simulation.translateString("View.line0.value","\"When you press Reset Simulation, the simulation returns to the default settings.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line1 = (JTextField) addElement(new ControlTextField(),"line1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", _simulation.translateString("View.line1.value","\"Use the sliders to set the initial height and initial velocity of the balls, and the acceleration due to gravity.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line4 = (JTextField) addElement(new ControlTextField(),"line4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", _simulation.translateString("View.line4.value","\"The slider values adjust themselves to nice round numbers. If you move a slider, the simulation re-starts.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line2 = (JTextField) addElement(new ControlTextField(),"line2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", _simulation.translateString("View.line2.value","\"The blue ball falls without air resistance. Air resistance applies to the red ball.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line10 = (JTextField) addElement(new ControlTextField(),"line10").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", _simulation.translateString("View.line10.value","\"The graphs show the position, velocity, and acceleration of the balls, all as functions of time.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
    line5 = (JTextField) addElement(new ControlTextField(),"line5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "helpBox").setProperty("value", _simulation.translateString("View.line5.value","\"In the motion diagram, the images of the balls are left behind every 0.2 seconds.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16").getObject();
  }

  /**
   * Puts fixed property values back on each named element, clears all 22 block flags, then calls
   * super.reset(). Properties bound to variables are not set here: slider variables, particle and
   * trace coordinates, elementnumber, helpBox visibility and the instructions text. Among the
   * sliders, only initialheight and initialvelocity get a fixed value back, 20.0 and 0.0.
   */
  public void reset() {
    getElement("MainWindow").setProperty("title", _simulation.translateString("View.MainWindow.title","\"Freefall\"")).setProperty("visible", "true");
    // A getElement call with nothing chained, as here and for centerpanel and graphpanel, sets no
    // property.
    getElement("RightPanel");
    getElement("ButtonsPanel").setProperty("size", _simulation.translateString("View.ButtonsPanel.size","\"240,500\""));
    getElement("playpause").setProperty("font", "Tahoma,BOLD,15").setProperty("textOn", _simulation.translateString("View.playpause.textOn","Play")).setProperty("foreground", "BLUE").setProperty("background", "ORANGE").setProperty("textOff", _simulation.translateString("View.playpause.textOff","Pause")).setProperty("foregroundOff", "BLUE").setProperty("backgroundOff", "ORANGE");
    getElement("stepforward").setProperty("text", _simulation.translateString("View.stepforward.text","Step Forward")).setProperty("background", "ORANGE").setProperty("foreground", "BLUE").setProperty("font", "Dialog,BOLD,16");
    getElement("restart").setProperty("text", _simulation.translateString("View.restart.text","Re-start")).setProperty("background", "ORANGE").setProperty("foreground", "BLUE").setProperty("font", "Dialog,BOLD,16");
    getElement("initialheight").setProperty("value", "20.0").setProperty("minimum", "0.0").setProperty("maximum", "20.0").setProperty("format", _simulation.translateString("View.initialheight.format","\"Initial height = 0.0 m\"")).setProperty("orientation", "HORIZONTAL").setProperty("ticks", "21").setProperty("closest", "true");
    getElement("initialvelocity").setProperty("value", "0.0").setProperty("minimum", "-20.0").setProperty("maximum", "20.0").setProperty("format", _simulation.translateString("View.initialvelocity.format","\"Initial velocity = 0.0 m/s\"")).setProperty("orientation", "HORIZONTAL").setProperty("ticks", "41").setProperty("closest", "true");
    getElement("gslider").setProperty("minimum", "0.0").setProperty("maximum", "20.0").setProperty("format", _simulation.translateString("View.gslider.format","\"Gravitational acceleration = 0.0 m/s/s\"")).setProperty("orientation", "HORIZONTAL").setProperty("ticks", "201").setProperty("closest", "true");
    getElement("bslider").setProperty("minimum", "0.0").setProperty("maximum", "0.1").setProperty("format", _simulation.translateString("View.bslider.format","\"Air resistance for red ball = 0.00\"")).setProperty("orientation", "HORIZONTAL").setProperty("ticks", "11").setProperty("closest", "true");
    getElement("reset").setProperty("text", _simulation.translateString("View.reset.text","Reset Simulation")).setProperty("background", "BLACK").setProperty("foreground", "RED").setProperty("font", "Dialog,BOLD,16");
    getElement("instructions").setProperty("background", "BLUE").setProperty("foreground", "YELLOW").setProperty("font", "Dialog,BOLD,16");
    getElement("timeField").setProperty("format", _simulation.translateString("View.timeField.format","\"t = 0.00 s\"")).setProperty("editable", "false").setProperty("font", "Arial,BOLD,16");
    getElement("yField").setProperty("format", _simulation.translateString("View.yField.format","\"y = 0.00 m\"")).setProperty("editable", "false").setProperty("font", "Arial,BOLD,16");
    getElement("vField").setProperty("format", _simulation.translateString("View.vField.format","\"v = 0.00 m/s\"")).setProperty("editable", "false").setProperty("font", "Arial,BOLD,16");
    getElement("centerpanel");
    getElement("motion_diagram").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "-5.0").setProperty("maximumX", "5.0").setProperty("minimumY", "0.0").setProperty("maximumY", "22.0").setProperty("square", "true").setProperty("title", _simulation.translateString("View.motion_diagram.title","Motion Diagram")).setProperty("titleX", _simulation.translateString("View.motion_diagram.titleX","Position")).setProperty("majorTicksX", "true").setProperty("majorTicksY", "true");
    getElement("particleSet").setProperty("x", "-2.0").setProperty("sizex", "0.5").setProperty("sizey", "0.5").setProperty("enabled", "false").setProperty("color", "100,100,255");
    getElement("particleSet2").setProperty("x", "2.0").setProperty("sizex", "0.5").setProperty("sizey", "0.5").setProperty("enabled", "false").setProperty("color", "255,100,100");
    getElement("particle").setProperty("x", "-2.0").setProperty("sizex", "0.5").setProperty("sizey", "0.5").setProperty("enabled", "false");
    getElement("particle2").setProperty("x", "2.0").setProperty("sizex", "0.5").setProperty("sizey", "0.5").setProperty("enabled", "false").setProperty("color", "RED");
    getElement("ground").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("sizeX", "10.0").setProperty("sizeY", "0.5").setProperty("style", "RECTANGLE").setProperty("elementposition", "NORTH").setProperty("fillColor", "GRAY");
    getElement("graphpanel");
    getElement("positiongraph").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "0.0").setProperty("maximumX", "1.0").setProperty("minimumY", "0.0").setProperty("maximumY", "24.0").setProperty("title", _simulation.translateString("View.positiongraph.title","\"Graph of position vs. time\"")).setProperty("titleX", _simulation.translateString("View.positiongraph.titleX","Time (s)")).setProperty("titleY", _simulation.translateString("View.positiongraph.titleY","\"Position (m)\""));
    getElement("yplot").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2");
    getElement("yplot2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2");
    getElement("velocitygraph").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "0.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-2.0").setProperty("maximumY", "2.0").setProperty("title", _simulation.translateString("View.velocitygraph.title","\"Graph of velocity vs. time\"")).setProperty("titleX", _simulation.translateString("View.velocitygraph.titleX","Time (s)")).setProperty("titleY", _simulation.translateString("View.velocitygraph.titleY","\"Velocity (m/s)\""));
    getElement("vplot").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2");
    getElement("vplot2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2");
    getElement("acceleration").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "0.0").setProperty("maximumX", "1.0").setProperty("minimumY", "-12.0").setProperty("maximumY", "0.0").setProperty("title", _simulation.translateString("View.acceleration.title","\"Graph of acceleration vs. time\"")).setProperty("titleX", _simulation.translateString("View.acceleration.titleX","Time (s)")).setProperty("titleY", _simulation.translateString("View.acceleration.titleY","\"Acceleration (m/s/s)\""));
    getElement("aplot").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2");
    getElement("aplot2").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2");
    // Only the title is restored; size, location, layout and the helpFlag binding are left as they
    // are.
    getElement("helpBox").setProperty("title", _simulation.translateString("View.helpBox.title","Help"));
    getElement("line0").setProperty("value", _simulation.translateString("View.line0.value","\"When you press Reset Simulation, the simulation returns to the default settings.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line1").setProperty("value", _simulation.translateString("View.line1.value","\"Use the sliders to set the initial height and initial velocity of the balls, and the acceleration due to gravity.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line4").setProperty("value", _simulation.translateString("View.line4.value","\"The slider values adjust themselves to nice round numbers. If you move a slider, the simulation re-starts.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line2").setProperty("value", _simulation.translateString("View.line2.value","\"The blue ball falls without air resistance. Air resistance applies to the red ball.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line10").setProperty("value", _simulation.translateString("View.line10.value","\"The graphs show the position, velocity, and acceleration of the balls, all as functions of time.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    getElement("line5").setProperty("value", _simulation.translateString("View.line5.value","\"In the motion diagram, the images of the balls are left behind every 0.2 seconds.\"")).setProperty("editable", "false").setProperty("font", "Dialog,BOLD,16");
    // Every flag returns to true, so the next propagateValues sends all model values, including
    // any blocked before the reset.
    __y_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __ay_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __inversedt_canBeChanged__ = true;
    __helpLabel_canBeChanged__ = true;
    __helpFlag_canBeChanged__ = true;
    __yi_canBeChanged__ = true;
    __vyi_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __motiony_canBeChanged__ = true;
    __index_canBeChanged__ = true;
    __counter_canBeChanged__ = true;
    __maxCount_canBeChanged__ = true;
    __i_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __ay2_canBeChanged__ = true;
    __motiony2_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    // The superclass reset runs last, after the fixed properties and flags have been restored.
    super.reset();
  }

}
