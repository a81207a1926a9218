/*
 * Abstract base that marks its subclasses RandomAccess, so indexed access is expected to be fast.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIndexedList extends z4 implements RandomAccess, bb8 {}
