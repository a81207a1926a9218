/*
 * Protobuf lite message with a string label, empty by default, and a long millisecond timestamp,
 * exposed through getters only. The runtime reaches it through dynamicMethod, which serves the
 * shared default instance, new instances and a lazily built parser. The static block must create
 * and register that default instance before any of them is used.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class LabelTimestampMessage extends GeneratedMessageLite {

    /**
     * Created on first request under the class lock; volatile so a thread that reads it as
     * non-null also sees a fully built parser.
     */
    private static volatile Parser PARSER;
    private static final LabelTimestampMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String label;
    private long timestampMillis;

    public static LabelTimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public LabelTimestampMessage() {
        this.label = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding and then subtracting one leaves the MethodToInvoke ordinal itself, so 0 is
        // GET_MEMOIZED_IS_INITIALIZED, 3 NEW_MUTABLE_INSTANCE, 5 GET_DEFAULT_INSTANCE and 6
        // GET_PARSER.
        int code = method.ordinal() + 1;
        int index = code - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] args = {"", "", ""};
            return newMessageInfo(LabelTimestampMessage.DEFAULT_INSTANCE, "", args);
        }
        if (index == 3) {
            return new LabelTimestampMessage();
        }
        if (index == 4) {
            return new ProxyWrapper(LabelTimestampMessage.DEFAULT_INSTANCE);
        }
        if (index == 5) {
            return LabelTimestampMessage.DEFAULT_INSTANCE;
        }
        if (index == 6) {
            Parser parser = LabelTimestampMessage.PARSER;
            if (parser == null) {
                synchronized (LabelTimestampMessage.class) {
                    // The re-read under the lock keeps two racing threads from each installing
                    // their own parser.
                    parser = LabelTimestampMessage.PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(LabelTimestampMessage.DEFAULT_INSTANCE);
                        LabelTimestampMessage.PARSER = parser;
                    }
                }
            }
            return parser;
        } else {
            throw null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    static {
        LabelTimestampMessage defaultInstance = new LabelTimestampMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LabelTimestampMessage.class, defaultInstance);
    }
}
