/*
 * Immutable holder of an index, a long position and a synchronous flag; the constructor takes the
 * index first.
 */
package unnamed;

public final class SeekPoint {
  
  public final long positionUs;
  public final boolean synchronous;
  public final int index;
  
  public SeekPoint(int index, long positionUs, boolean synchronous) {
    this.positionUs = positionUs;
    this.synchronous = synchronous;
    this.index = index;
  }
}
