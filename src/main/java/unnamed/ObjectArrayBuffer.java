/*
 * Plain holder for an object array, a count and an overflow BufferSegment.
 */
package unnamed;

public final class ObjectArrayBuffer {
  public Object[] elements;
  public int count;
  public BufferSegment overflow;
}
