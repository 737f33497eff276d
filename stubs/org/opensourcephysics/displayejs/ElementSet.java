/*
 * Small stand-in for the Open Source Physics library, written for this program: a set of elements;
 * an array value gives element i its entry i.
 */
package org.opensourcephysics.displayejs;

import static org.colos.ejs.library.control.ControlElement.*;

import java.awt.Graphics2D;
import java.lang.reflect.Array;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;
import org.opensourcephysics.drawing2d.*;

public class ElementSet implements Drawable {
  private final Supplier<? extends InteractiveElement> factory;
  private List<InteractiveElement> elements = List.of();

  public ElementSet(Supplier<? extends InteractiveElement> factory) { this.factory = factory; }

  /** The view gives elementnumber first, so the elements exist when the other properties come. */
  public void set(String property, Object value) {
    if (property.equals("elementnumber")) {
      if ((int) toDouble(value) != elements.size()) {
        elements = Stream.<InteractiveElement>generate(factory).limit((int) toDouble(value)).toList();
      }
      return;
    }
    boolean array = value != null && value.getClass().isArray();
    for (int i = 0; i < elements.size(); i++) {
      if (!array) elements.get(i).set(property, value);
      else if (i < Array.getLength(value)) elements.get(i).set(property, Array.get(value, i));
    }
  }

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    for (InteractiveElement element : elements) element.draw(panel, g);
  }
}
