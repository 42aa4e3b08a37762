// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.View;

/**
 * Holds the view's elements by name, the variables they are bound to, and the targets that their
 * action strings call. The generated view extends it and supplies the View methods.
 */
public abstract class EjsControl implements View {
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Variable> variables = new HashMap<String, Variable>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  // While false, a change in a widget is not taken as the user's.
  boolean updateSimulation = true;

  /**
   * A variable of the view: its value and the elements whose properties name it.
   */
  public static class Variable {
    private Object value;
    private final Set<ControlElement> elements = new LinkedHashSet<ControlElement>();

    public Object getObject() {
      return value;
    }
  }

  /**
   * The simulation, name and parent frame are not needed here: actions reach the simulation
   * through the targets.
   */
  public EjsControl(Object simulation, String name, Frame frame) {
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /**
   * Brings every element to its start: traces are emptied.
   */
  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /**
   * This program loads no resources, so there is nothing to look up under the codebase.
   */
  public void setUserCodebase(URL codebase) {
  }

  /**
   * Model to view: propagateValues() sets every variable, then each element shows it (a trace
   * adds its current point, a plotting panel repaints).
   */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /**
   * This stand-in has no menus for its elements.
   */
  public void addElementsMenuEntries() {
  }

  /**
   * The action runs each time the user changes the variable in a widget.
   */
  public void addListener(String variable, String action) {
    if (!listeners.containsKey(variable)) listeners.put(variable, new ArrayList<String>());
    listeners.get(variable).add(action);
  }

  /**
   * Sets a variable of the view, and every property bound to it.
   */
  public void setValue(String name, Object value) {
    if (!variables.containsKey(name)) variables.put(name, new Variable());
    Variable variable = variables.get(name);
    variable.value = value;
    for (ControlElement element : variable.elements) element.variableChanged(name);
  }

  public double getDouble(String name) {
    return ((Number) getValue(name).value).doubleValue();
  }

  public int getInt(String name) {
    return ((Number) getValue(name).value).intValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) getValue(name).value;
  }

  public String getString(String name) {
    return (String) getValue(name).value;
  }

  public Variable getValue(String name) {
    return variables.get(name);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  /**
   * Frames that wait for the reset apply their "visible" now.
   */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /**
   * Whether a property's text names the variable, alone or as %variable% inside a text.
   */
  static boolean names(String text, String variable) {
    return text.equals(variable) || text.contains("%" + variable + "%");
  }

  /**
   * Binds the element to every variable that the text names. False when it names none.
   */
  boolean bind(String text, ControlElement element) {
    boolean bound = false;
    for (Map.Entry<String, Variable> entry : variables.entrySet()) {
      if (names(text, entry.getKey())) {
        entry.getValue().elements.add(element);
        bound = true;
      }
    }
    return bound;
  }

  /**
   * The value of a bound text: the variable's value, or the text with each %variable% replaced.
   */
  Object evaluate(String text) {
    if (variables.containsKey(text)) return variables.get(text).value;
    for (Map.Entry<String, Variable> entry : variables.entrySet()) {
      text = text.replace("%" + entry.getKey() + "%", String.valueOf(entry.getValue().value));
    }
    return text;
  }

  /**
   * View to model: the user set a variable in a widget. It is blocked, then its listeners run.
   */
  void userSetValue(String name, Object value) {
    setValue(name, value);
    blockVariable(name);
    if (listeners.containsKey(name)) {
      for (String action : listeners.get(name)) invokeAction(action);
    }
  }

  /**
   * Runs an action string: "apply(\"yi\")" reads yi into the model, "updateAfterModelAction()"
   * updates the view, and "_model._method_for_reset_action()" calls a method of a target.
   */
  void invokeAction(String action) {
    if (action == null) return;
    if (action.equals("updateAfterModelAction()")) update();
    else if (action.startsWith("apply(\"")) read(action.substring(7, action.length() - 2));
    else {
      int dot = action.indexOf('.');
      Object target = targets.get(action.substring(0, dot));
      try {
        Method method = target.getClass().getMethod(action.substring(dot + 1, action.indexOf('(')));
        method.invoke(target);
      } catch (Exception exc) {
        exc.printStackTrace();
      }
    }
  }
}
