/*
 * Serializable mutable box whose toString uses String.valueOf, printing "null" while empty.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder2 implements Serializable {

  public Object value;

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
