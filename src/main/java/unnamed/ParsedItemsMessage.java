/*
 * Protocol-buffer lite message holding a version, two flags and two repeated fields of ParsedItem
 * and ParsedExtra. Both lists start as one shared empty list, and the setters replace a list with
 * a mutable copy before their first write. dynamicMethod answers the lite runtime's requests by
 * ordinal: it returns the memoized initialized byte, message info, a new instance, a builder, the
 * default instance, or a parser created lazily once. The static block registers the default
 * instance when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.List;

public final class ParsedItemsMessage extends GeneratedMessageLite {

  /**
   * Volatile, so the double-checked locking in dynamicMethod publishes the parser fully to other
   * threads.
   */
  private static volatile Parser ProtoFlags4;
  private static final ParsedItemsMessage DEFAULT_INSTANCE;

  /**
   * Presence bits; hasFlag tests bit 0, so a bitField of 3 reports true and a bitField of 2
   * reports false.
   */
  private int bitField;
  private int version;
  private boolean flagA;
  private boolean flagB;
  private IndexedListView items;
  private IndexedListView extras;

  public ParsedItemsMessage() {
    // Both fields point at the same shared empty list, which is why each setter copies before it
    // writes.
    items = ArrayBackedList.EMPTY_LIST;
    extras = items;
  }

  public final void setItem(int index, ParsedItem item) {
    IndexedListView items = this.items;
    // Copy the shared immutable list before the first change
    if (!((BaseProtoList) items).isMutable) {
      items = ProtoListUtil.mutableCopy(items);
      this.items = items;
    }
    // Under the List contract, set replaces an existing element, so index must be below the
    // current count.
    items.set(index, item);
  }

  public final void setExtra(int index, ParsedExtra extra) {
    IndexedListView extras = this.extras;
    // Copy the shared immutable list before the first change
    if (!((BaseProtoList) extras).isMutable) {
      extras = ProtoListUtil.mutableCopy(extras);
      this.extras = extras;
    }
    extras.set(index, extra);
  }

  public boolean hasFlag() {
    return (this.bitField & 1) != 0;
  }

  public int getVersion() {
    return this.version;
  }

  /**
   * Returns the stored field itself; a reference taken before the first setItem won't see that
   * change, because the setter swaps in a new list.
   */
  public List getItemList() {
    return this.items;
  }

  public int getItemCount() {
    return this.items.size();
  }

  public ParsedItem getItem(int index) {
    return (ParsedItem) this.items.get(index);
  }

  public IndexedListView getExtraList() {
    return this.extras;
  }

  public int getExtraCount() {
    return this.extras.size();
  }

  public ParsedExtra getExtra(int index) {
    return (ParsedExtra) this.extras.get(index);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Adding and then subtracting 1 leaves the switch on the plain ordinal of the requested
    // operation.
    int method = methodToInvoke.ordinal() + 1;
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Returns a TmaPullManager over the default instance and an argument array that names
        // ParsedItem and ParsedExtra as element classes.
        return new TmaPullManager(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ParsedItem.class, "", ParsedExtra.class, "", ""});
      case 3:
        return new ParsedItemsMessage();
      case 4:
        return new SessionWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Unsynchronized read is the fast path, and the second read inside the lock keeps two
        // threads from each creating a parser.
        Parser protoFlags3 = ProtoFlags4;
        if (protoFlags3 == null) {
          synchronized (ParsedItemsMessage.class) {
            protoFlags3 = ProtoFlags4;
            if (protoFlags3 == null) {
              protoFlags3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              ProtoFlags4 = protoFlags3;
            }
          }
        }
        return protoFlags3;
      default:
        throw null;
    }
  }

  static {
    // Registered at class load so the lite runtime can look up the default instance by class.
    ParsedItemsMessage receiptItems = new ParsedItemsMessage();
    DEFAULT_INSTANCE = receiptItems;
    registerDefaultInstance(ParsedItemsMessage.class, receiptItems);
  }
}
