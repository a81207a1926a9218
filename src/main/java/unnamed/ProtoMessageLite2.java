/*
 * Lite protocol buffer message with a count, flags, a list of items and a description. The static
 * block creates the shared default instance and registers it with ErrorCause.
 */
package unnamed;

public final class ProtoMessageLite2 extends ErrorCause {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private int count_;
    private int flags_;
    private SlicableList items_ = ProtobufLists.EMPTY;
    private String description_ = "";

    static {
        ProtoMessageLite2 protoMessageLite2 = new ProtoMessageLite2();
        DEFAULT_INSTANCE = protoMessageLite2;
        ErrorCause.registerDefaultInstance(ProtoMessageLite2.class, protoMessageLite2);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatches on i − 1. Case 0 returns byte 1, 2 the schema info, 3 a new empty message, 4
        // a wrapper around the default instance and 5 the default instance itself; any other value
        // throws.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    return new DelegatingWrapper(DEFAULT_INSTANCE);
                }
                return new ProtoMessageLite2();
            }
            return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }
}
