/*
 * A protobuf-lite message holding a repeated list of ItemMessage plus optional title and subtitle
 * strings, whose presence is tracked in bitField0. The shared default instance is created and
 * registered when the class loads, and builders start from it. dynamicMethod answers the runtime's
 * requests for instances, builders, parser and schema. Every mutator of items first makes the list
 * mutable, since a fresh message shares the immutable empty list.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private int bitField1;
    /**
     * Starts as the shared ArrayBackedList.EMPTY_LIST, which clearItems also restores;
     * ensureItemsMutable swaps in a private copy before any write.
     */
    private IndexedListView items = ArrayBackedList.EMPTY_LIST;
    private String title = "";
    private String subtitle = "";

    static {
        ItemListMessage instance = new ItemListMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ItemListMessage.class, instance);
    }

    public static CollectionBuilder toBuilder(ItemListMessage message) {
        BaseWrapper builder = ItemListMessage.DEFAULT_INSTANCE.createBuilder();
        // Creates an empty builder from the default instance and merges the given message into it,
        // so the builder starts with that message's field values.
        builder.mergeFrom(message);
        return ((CollectionBuilder) builder);
    }

    public static CollectionBuilder newBuilder() {
        return (CollectionBuilder) ItemListMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllItems(ArrayList list) {
        this.ensureItemsMutable();
        BaseWrapper.addAll(list, this.items);
    }

    public final void addItem(ItemMessage item) {
        this.ensureItemsMutable();
        this.items.add(item);
    }

    public final void clearItems() {
        this.items = ArrayBackedList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Adding 1 and then subtracting 1 leaves the plain enum ordinal. Ordinal 1 and any ordinal
        // past 6 fall to default, which throws NullPointerException through throw null.
        int method = methodToInvoke.ordinal() + 1;
        switch (method - 1) {
            case 0:
                // Ordinal 0 (GET_MEMOIZED_IS_INITIALIZED) always answers 1, meaning initialized.
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", ItemMessage.class, "", "", "", FieldType.VERIFIER};
                return newMessageInfo(ItemListMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ItemListMessage();
            case 4:
                return new CollectionBuilder(ItemListMessage.DEFAULT_INSTANCE);
            case 5:
                return ItemListMessage.DEFAULT_INSTANCE;
            case 6: {
                Parser parser = ItemListMessage.PARSER;
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so only one parser is kept even when threads race.
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = ItemListMessage.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ItemListMessage.DEFAULT_INSTANCE);
                            ItemListMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final void ensureItemsMutable() {
        IndexedListView items = this.items;
        // Copies only when the current list is not mutable, so repeated adds reuse the same copy.
        if (!((ProtoListBase) items).isMutable) {
            this.items = TypeRegistry.mutableCopy(items);
        }
    }

    public final ItemMessage getItem(int index) {
        return (ItemMessage) this.items.get(index);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List getItemsList() {
        return this.items;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasSubtitle() {
        // Bit 2 of bitField0 records that setSubtitle was called; bit 1 does the same for the
        // title.
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 1) != 0;
    }

    public final void setItem(int index, ItemMessage item) {
        this.ensureItemsMutable();
        this.items.set(index, item);
    }

    public final void setSubtitle(String subtitle) {
        // getClass() throws on null before any field changes, so a null subtitle leaves the
        // message untouched.
        subtitle.getClass();
        this.bitField0 = (this.bitField0 | 2);
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        title.getClass();
        this.bitField0 = (this.bitField0 | 1);
        this.title = title;
    }
}
