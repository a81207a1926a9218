/*
 * Protobuf-lite message with four optional fields: model name, cached flag, model version and file
 * size. Each setter stores its value and sets that field's presence bit in bitField0.
 * dynamicMethod answers the runtime's requests for field info, new instances, builders, the
 * default instance and the parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ModelInfo extends GeneratedMessageLite {
    private static final ModelInfo DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 name, 2 cached, 4 version, 8 file size.
     */
    private int bitField0;
    private String modelName_ = "";
    private boolean cached_;
    private String modelVersion_ = "";
    private long fileSize_;
    private static volatile Parser PARSER;

    public final void setModelName(String value) {
        this.bitField0 |= 1;
        this.modelName_ = value;
    }

    /**
     * Can only set the flag to true, which also marks it present.
     */
    public final void setCached() {
        this.bitField0 |= 2;
        this.cached_ = true;
    }

    public final void setModelVersion(String value) {
        this.bitField0 |= 4;
        this.modelVersion_ = value;
    }

    public final void setFileSize(long value) {
        this.bitField0 |= 8;
        this.fileSize_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Adding one and subtracting one again leaves the switch on the plain enum ordinal.
        int method = methodToInvoke.ordinal() + 1;
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                Object[] raw = new Object[]{"", "", "", "", ""};
                return new MessageFieldTable(DEFAULT_INSTANCE, "", raw);
            case 3:
                return new ModelInfo();
            case 4:
                return new ModelInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class. The volatile read skips the lock once a
                // parser exists, and the second read inside the lock stops two threads from each
                // creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    Class clazz = ModelInfo.class;
                    synchronized(clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        // Registered so the protobuf runtime can find the default instance by class.
        ModelInfo defaultInstance = new ModelInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ModelInfo.class, defaultInstance);
    }

    public static ModelInfoBuilder newBuilder() {
        return (ModelInfoBuilder)DEFAULT_INSTANCE.createBuilder();
    }
}
