package unnamed;

public final class LabelTimestampMessage extends GeneratedMessageBase {

    private static volatile MessageParser PARSER;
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
    public final Object r(int code) {
        int index = code - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] args = {"", "", ""};
            return new b6c(LabelTimestampMessage.DEFAULT_INSTANCE, "", args);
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
            MessageParser parser = LabelTimestampMessage.PARSER;
            if (parser == null) {
                synchronized (LabelTimestampMessage.class) {
                    parser = LabelTimestampMessage.PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(LabelTimestampMessage.DEFAULT_INSTANCE);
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
        GeneratedMessageBase.n(LabelTimestampMessage.class, defaultInstance);
    }
}
