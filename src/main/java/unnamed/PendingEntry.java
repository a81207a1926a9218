/*
 * Mutable record of an index, value, count and timestamp, tied to its owner.
 */
package unnamed;

public final class PendingEntry {
  public final EntryOwner owner;

  public int index;
  public Object value;
  public int count;
  public long timestamp;

  public PendingEntry(EntryOwner owner) {
    this.owner = owner;
  }

}
