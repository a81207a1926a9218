/*
 * Message type answering numbered requests in dispatchMethod; its default instance is built and
 * registered with ErrorCause when the class loads.
 */
package unnamed;

public final class FlagsMessage extends ErrorCause {
    private boolean flagOne_;
    private boolean flagTwo_;
    private int bits_;

    public FlagsMessage() {
    }

    @Override
    public final Object dispatchMethod(int operation) {
        // Operations map as: 1 gives byte 1, 3 schema info built from empty strings, 4 a new
        // instance, 5 a wrapper around the default, 6 the default itself; 2 and any other value
        // reach throw null, which raises NullPointerException.
        int n = operation-1;
        if (n != 0) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        if (n != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DelegatingWrapper(DEFAULT_INSTANCE);
                }
                return new FlagsMessage();
            }
            String str = "";
            Object[] structuredMessage = new Object[]{str, str, str};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, str, structuredMessage);
        }
        return (byte) 1;
    }

    private static final FlagsMessage DEFAULT_INSTANCE;

    static {
        FlagsMessage flagsMessage = new FlagsMessage();
        DEFAULT_INSTANCE = flagsMessage;
        ErrorCause.registerDefaultInstance(FlagsMessage.class, flagsMessage);
    }
}
