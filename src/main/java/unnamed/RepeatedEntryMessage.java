/*
 * Protobuf-lite message whose dynamicMethod answers the runtime's requests for message info, new
 * instances, a builder, the default instance and a parser. A single default instance is created
 * and registered when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class RepeatedEntryMessage extends GeneratedMessageLite {
    private static final RepeatedEntryMessage DEFAULT_INSTANCE;
    /**
     * Parser created lazily and shared by all threads. It is volatile so a thread that sees it
     * non-null also sees it fully built.
     */
    private static volatile Parser parser;
    private int bitField;
    private int syntax = 1;
    private IndexedListView items = ArrayBackedList.EMPTY_LIST;

    static {
        RepeatedEntryMessage stats = new RepeatedEntryMessage();
        DEFAULT_INSTANCE = stats;
        registerDefaultInstance(RepeatedEntryMessage.class, stats);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int methodToInvoke = method.ordinal() + 1;
        // Adding one and then subtracting it cancel out, so this is a switch on the enum ordinal.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", FieldVerifiers.ENTRY, "", ProtoMessage5.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RepeatedEntryMessage();
            case 4:
                return new ProxyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The first read skips the lock once the parser exists. The second read, inside
                // the lock, keeps two threads from each building one.
                Parser parser2 = parser;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (RepeatedEntryMessage.class) {
                    parser2 = parser;
                    if (parser2 == null) {
                        parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        parser = parser2;
                    }
                }
                return parser2;
        }
    }
}
