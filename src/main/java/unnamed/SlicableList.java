/*
 * A list marked RandomAccess that adds a slice method taking one int.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SlicableList extends List, RandomAccess {
  SlicableList slice(int paramInt);
}
