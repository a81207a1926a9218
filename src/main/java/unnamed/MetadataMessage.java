package unnamed;

public final class MetadataMessage extends GeneratedMessageBase {
    private static final MetadataMessage DEFAULT_INSTANCE;
    private static volatile MessageParser schemaCache;
    private int bitField0_;
    private String name_ = "";
    private String value_ = "";

    static {
        MetadataMessage metadataMessage = new MetadataMessage();
        DEFAULT_INSTANCE = metadataMessage;
        GeneratedMessageBase.registerDefaultInstance(MetadataMessage.class, metadataMessage);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MetadataMessage();
            case 4:
                return new ProxyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = schemaCache;
                if (messageParser == null) {
                    synchronized (MetadataMessage.class) {
                        messageParser = schemaCache;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            schemaCache = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final String getValue() {
        return this.value_;
    }
}
