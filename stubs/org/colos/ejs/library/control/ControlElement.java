// Stand-in: a small replacement for the EJS runtime, written from the calls of this program's
// view. It is not the real library, which no package registry serves.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * One named element of the view: a widget or a drawn element. A property's text is a variable's
 * name (bound to it), a text with %variable% inside (kept current), "\"text\"" (a string whose
 * inner quotes go), or any other constant text.
 */
public abstract class ControlElement {
  EjsControl control;
  // The latest value of every property: a constant's text or a variable's value.
  protected final Map<String, Object> properties = new HashMap<String, Object>();
  // The bound properties, with the text that binds each.
  private final Map<String, String> bound = new HashMap<String, String>();
  // True while values are pushed into this element: its widget's changes are not the user's.
  private boolean pushing;

  /** The widget or drawn element that this element shows. */
  public abstract Object getObject();

  /** Shows a property's new value. */
  protected abstract void propertyChanged(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (control.bind(value, this)) {
      bound.put(property, value);
      apply(property, control.evaluate(value));
    }
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      apply(property, value.substring(1, value.length() - 1));
    }
    else apply(property, value);
    return this;
  }

  /** Called by the control after a variable changes. */
  void variableChanged(String variable) {
    for (Map.Entry<String, String> entry : bound.entrySet()) {
      if (EjsControl.names(entry.getValue(), variable)) apply(entry.getKey(), control.evaluate(entry.getValue()));
    }
  }

  private void apply(String property, Object value) {
    properties.put(property, value);
    pushing = true;
    try {
      propertyChanged(property, value);
    } finally {
      pushing = false;
    }
  }

  /** Places a child element inside this one, at the child's "position". */
  protected void addChild(ControlElement child) {
    Object position = child.properties.get("position");
    if (position != null) position = Character.toUpperCase(((String) position).charAt(0)) + ((String) position).substring(1);
    ((Container) getObject()).add((Component) child.getObject(), position);
  }

  /** Empties what the element gathers while the simulation runs. */
  protected void initialize() {
  }

  /** Shows the values that the last update set. */
  protected void update() {
  }

  /** Applies what waited for the view's reset. */
  protected void reset() {
  }

  /** Whether a change in this element's widget comes from the user. */
  protected boolean isUserChange() {
    return !pushing && control.updateSimulation;
  }

  /**
   * The user changed the widget: the variable bound to the property takes the value, then the
   * action runs, then the element's "_ejs_SecondAction_".
   */
  protected void userAction(String property, Object value, String action) {
    if (bound.containsKey(property)) control.userSetValue(bound.get(property), value);
    control.invokeAction(action);
    control.invokeAction((String) properties.get("_ejs_SecondAction_"));
  }

  /** Sets the properties that the Swing widgets take alike: font, colours, layout and size. */
  protected static void setLook(Component component, String property, Object value) {
    if (property.equals("font")) component.setFont(Font.decode(((String) value).replace(',', '-')));
    else if (property.equals("foreground")) component.setForeground(toColor(value));
    else if (property.equals("background")) component.setBackground(toColor(value));
    else if (property.equals("size")) component.setPreferredSize(toDimension(value));
    else if (property.equals("layout")) ((Container) component).setLayout(toLayout((String) value));
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  protected static int toInt(Object value) {
    return (int) toDouble(value);
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }

  /** "913,557" as whole numbers. */
  protected static int[] toInts(String text) {
    String[] parts = text.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  protected static Dimension toDimension(Object value) {
    int[] size = toInts((String) value);
    return new Dimension(size[0], size[1]);
  }

  /** A colour's name (BLUE, green) or its red, green and blue parts (100,100,255). */
  protected static Color toColor(Object value) {
    String text = (String) value;
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (Exception exc) {
      return Color.BLACK;
    }
  }

  /** "border", or "grid:rows,columns,hgap,vgap". */
  protected static LayoutManager toLayout(String text) {
    if (!text.toLowerCase().startsWith("grid:")) return new BorderLayout();
    int[] grid = toInts(text.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  /**
   * A format such as "v = 0.00 m/s" is a number pattern with its text around it. The sign stands
   * next to the number: "v = -1.50 m/s".
   */
  protected static String format(String format, double value) {
    int start = 0;
    while (start < format.length() && "0#".indexOf(format.charAt(start)) < 0) start++;
    int end = start;
    while (end < format.length() && "0#.,".indexOf(format.charAt(end)) >= 0) end++;
    if (start == end) return format;
    return format.substring(0, start) + new DecimalFormat(format.substring(start, end)).format(value) + format.substring(end);
  }
}
