/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * one view element. A property is a constant, or is linked to a variable of the group
 * ("name" or "%name%") or to what a model method returns ("%_model.method()%"); links are
 * read again at every update.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.RootPaneContainer;

public abstract class ControlElement {
  private static final Set<String> RAW = Set.of("parent", "position", "variable", "keyPressed",
      "action", "dragaction", "keyAction", "onExit", "_ejs_SecondAction_");

  EjsControl group;
  private final Map<String, String> raw = new HashMap<>();
  private final Map<String, String> links = new LinkedHashMap<>();
  private boolean updating;

  /** The Swing component or drawable that this element shows. */
  public abstract Object getObject();

  /** Gives the object a property's value: a Double, Boolean, String, Color or array. */
  protected abstract void apply(String property, Object value);

  /** Runs after every update, once all linked properties are read. */
  protected void afterUpdate() { }

  protected void reset() { }

  public ControlElement setProperty(String property, String value) {
    String text = value.trim();
    if (RAW.contains(property)) {
      raw.put(property, text);
      if ("parent".equals(property)) group.getElement(text).addChild(this);
      if (!"variable".equals(property)) return this;
      links.put(property, text);
    } else if (text.length() > 1 && text.startsWith("%") && text.endsWith("%")) {
      links.put(property, text.substring(1, text.length() - 1));
    } else if (group.hasVariable(text)) {
      links.put(property, text);
    } else {
      set(property, constant(text));
      return this;
    }
    set(property, evaluate(links.get(property)));
    return this;
  }

  void update() {
    updating = true;
    try {
      for (Map.Entry<String, String> link : links.entrySet()) apply(link.getKey(), evaluate(link.getValue()));
      afterUpdate();
    } finally {
      updating = false;
    }
  }

  /** Adds a child element's component, at its position when this container has a border layout. */
  protected void addChild(ControlElement child) {
    Container box = (Container) getObject();
    if (box instanceof RootPaneContainer) box = ((RootPaneContainer) box).getContentPane();
    String position = child.raw.getOrDefault("position", "center").toLowerCase();
    Object where = box.getLayout() instanceof BorderLayout
        ? Character.toUpperCase(position.charAt(0)) + position.substring(1) : null;
    box.add((Component) child.getObject(), where);
    box.revalidate();
  }

  /** The user changed the element: its variable (named by a raw property) gets the value, then the action runs. */
  protected void userChange(String variableProperty, Object value, String action) {
    if (!updating) group.userChange(this, raw.get(variableProperty), value, action);
  }

  void act(String action) {
    String call = raw.get(action);
    if (call != null) group.invoke(call);
  }

  private void set(String property, Object value) {
    updating = true;
    try {
      apply(property, value);
    } finally {
      updating = false;
    }
  }

  private Object evaluate(String link) {
    return link.endsWith(")") ? group.invoke(link) : group.getObject(link);
  }

  private static Object constant(String text) {
    if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) return text.substring(1, text.length() - 1);
    if (text.equals("true") || text.equals("false")) return Boolean.valueOf(text);
    try {
      return Double.valueOf(text);
    } catch (NumberFormatException notANumber) {
      return text;
    }
  }

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  /** A value that is not a Boolean (an array, say) counts as false. */
  public static boolean toBoolean(Object value) { return Boolean.TRUE.equals(value); }

  /** A Color, "r,g,b,a", a name of java.awt.Color's constants, or null ("null": the element's default). */
  public static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      String[] parts = text.split(",");
      int[] rgba = {0, 0, 0, 255};
      for (int i = 0; i < parts.length && i < 4; i++) rgba[i] = Integer.parseInt(parts[i].trim());
      return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
    }
    try {
      return (Color) Color.class.getField(text).get(null);
    } catch (ReflectiveOperationException noSuchColor) {
      return null;
    }
  }
}
