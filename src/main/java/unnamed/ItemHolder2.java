/*
 * Keeps the given li2 as source and does not store the l40 argument.
 */
package unnamed;

public final class ItemHolder2 {
  public final li2 source;

  public ItemHolder2(li2 source, l40 unused) {
    this.source = source;
  }
}
