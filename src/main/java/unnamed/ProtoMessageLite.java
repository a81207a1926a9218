/*
 * Protobuf-lite message with one repeated field of ItemEntry entries, following the
 * GeneratedMessageLite pattern. A static default instance is registered when the class loads, and
 * dynamicMethod answers the runtime's requests by MethodToInvoke ordinal. Accessors expose the
 * item list and its size.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.List;

public final class ProtoMessageLite extends GeneratedMessageLite {
    private static volatile Parser defaultInstanceFactory;
    private static final ProtoMessageLite DEFAULT_INSTANCE;
    /**
     * The field starts as the shared empty list, so a fresh message reports zero items.
     */
    private IndexedListView items_ = EmptyListHolder.EMPTY;

    static {
        ProtoMessageLite instance = new ProtoMessageLite();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ProtoMessageLite.class, instance);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding one and then subtracting one leaves the plain ordinal as the switch key.
        int what = method.ordinal() + 1;
        switch (what - 1) {
            case 0:
                // The message reports itself as initialized on every request.
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemEntry.class});
            case 3:
                return new ProtoMessageLite();
            case 4:
                return new ProxyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checking: a volatile read, then a
                // recheck under the class lock, so only one DefaultParser is created.
                Parser parser = defaultInstanceFactory;
                if (parser == null) {
                    synchronized (ProtoMessageLite.class) {
                        parser = defaultInstanceFactory;
                        if (parser == null) {
                            parser = new DefaultParser(DEFAULT_INSTANCE);
                            defaultInstanceFactory = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    public final List getItemsList() {
        // Returns the field itself rather than a copy.
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }
}
