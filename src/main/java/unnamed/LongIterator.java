/*
 * Iterator over primitive longs that returns them unboxed and can be copied.
 */
package unnamed;

public interface LongIterator {
  boolean hasNext();
  long next();
  LongIterator copy();
}
