/*
 * Small stand-in for the Easy Java Simulations library, written for this program:
 * a group of view elements that share a table of variables with the model.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.value.Value;

public class EjsControl {
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Object defaultTarget;
  private boolean updateSimulation = true;

  public EjsControl(Object target, String name, Frame frame) {
    defaultTarget = target;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String variable, String method) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(method);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.group = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The elements of this stand-in load no files. */
  public void setUserCodebase(java.net.URL url) { }

  /** The elements of this stand-in have no menus. */
  public void addElementsMenuEntries() { }

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, int value) { variables.put(name, value); }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, String value) { variables.put(name, value); }

  public void setValue(String name, Object value) { variables.put(name, value); }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  public Value getValue(String name) { return new Value(variables.get(name)); }

  public Object getObject(String name) { return variables.get(name); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return (int) Math.round(getDouble(name)); }

  public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }

  public String getString(String name) { return String.valueOf(variables.get(name)); }

  /** Filled by the view: copies the model's variables into the table. */
  public void propagateValues() { }

  /** Copies the model into the table, then every element re-reads its linked properties. */
  public void update() {
    onEventThread(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) element.update();
    });
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** A variable changed by the user: into the table, then its listeners, then the element's actions. */
  void userChange(ControlElement element, String variable, Object value, String action) {
    if (variable != null) {
      variables.put(variable, value);
      if (!updateSimulation) return;
      for (String method : listeners.getOrDefault(variable, List.of())) invoke(method);
    }
    element.act(action);
    element.act("_ejs_SecondAction_");
  }

  /** Calls "method()", "method(\"arg\")" or "target.method()" and returns what it returns. */
  Object invoke(String call) {
    int open = call.indexOf('(');
    String head = call.substring(0, open).trim();
    String argument = call.substring(open + 1, call.lastIndexOf(')')).replace("\"", "").trim();
    int dot = head.lastIndexOf('.');
    Object target = dot < 0 ? defaultTarget : targets.get(head.substring(0, dot));
    String method = head.substring(dot + 1);
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (java.lang.reflect.InvocationTargetException exception) {
      if (exception.getCause() instanceof RuntimeException) throw (RuntimeException) exception.getCause();
      throw new IllegalStateException(call, exception.getCause());
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(call, exception);
    }
  }

  static void onEventThread(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (java.lang.reflect.InvocationTargetException exception) {
      if (exception.getCause() instanceof RuntimeException) throw (RuntimeException) exception.getCause();
      throw new IllegalStateException(exception.getCause());
    } catch (InterruptedException exception) {
      Thread.currentThread().interrupt();
    }
  }
}
