/*
 * Protobuf-lite message holding two string fields, name_ and value_, both empty by default and
 * read through getters. The static block creates and registers the default instance when the class
 * loads. dynamicMethod answers the runtime's requests for that instance, new instances, a builder,
 * message info and a shared parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class MetadataMessage extends GeneratedMessageLite {
    private static final MetadataMessage DEFAULT_INSTANCE;
    /**
     * Shared parser, created lazily under the class lock; volatile, so a thread reading it without
     * the lock sees a fully built parser.
     */
    private static volatile Parser schemaCache;
    private int bitField0_;
    private String name_ = "";
    private String value_ = "";

    static {
        MetadataMessage metadataMessage = new MetadataMessage();
        DEFAULT_INSTANCE = metadataMessage;
        registerDefaultInstance(MetadataMessage.class, metadataMessage);
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Adding and then subtracting 1 leaves the ordinal unchanged, so each case number is a
        // MethodToInvoke ordinal.
        int method = methodToInvoke.ordinal() + 1;
        switch (method - 1) {
            case 0:
                // Ordinal 0 asks for the memoized initialization state, and 1 reports the message
                // as initialized.
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new MetadataMessage();
            case 4:
                return new ProxyWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the field is read without the lock, then rechecked
                // inside it, so only one parser is created even when threads race.
                Parser messageParser = schemaCache;
                if (messageParser == null) {
                    synchronized (MetadataMessage.class) {
                        messageParser = schemaCache;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
