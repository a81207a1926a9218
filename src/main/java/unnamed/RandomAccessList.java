/*
 * Marker type for lists that also promise fast indexed access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {}
