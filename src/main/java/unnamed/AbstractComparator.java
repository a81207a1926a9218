/*
 * Abstract raw Comparator; both constructors do nothing and subclasses supply compare.
 */
package unnamed;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {
  public AbstractComparator() {}

  public AbstractComparator(int i) {}
}
