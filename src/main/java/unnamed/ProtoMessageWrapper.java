/*
 * Protobuf-lite message with name and label strings and a ConfigMessage2 sub-message, each setter
 * marking its own presence bit. The lite runtime calls dynamicMethod for its operations, and
 * builders come from the shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ProtoMessageWrapper extends GeneratedMessageLite {
    private static volatile Parser PARSER = null;
    private static final ProtoMessageWrapper DEFAULT_INSTANCE;
    private ConfigMessage2 subMessage_;
    private int bitField0_;
    private String name_ = "";
    private String label_ = "";

    public static WrapperAdapter newBuilder() {
        return (WrapperAdapter) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Adding and then subtracting 1 leaves the switch keyed on the enum ordinal itself.
        int method = methodToInvoke.ordinal() + 1;
        switch (method - 1) {
            case 0:
                // Answers the memoized initialization check with 1, meaning the message counts as
                // initialized.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                ProtoMessageWrapper defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                Object result = new ProtoMessageWrapper();
                return result;
            case 4:
                return new WrapperAdapter(ProtoMessageWrapper.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessageWrapper.DEFAULT_INSTANCE;
            case 6:
                // lazily created parser, double-checked
                Parser instance = ProtoMessageWrapper.PARSER;
                // PARSER is volatile, so a parser published inside the lock is seen fully built by
                // threads that skip the lock.
                if (instance == null) {
                    synchronized (ProtoMessageWrapper.class) {
                        instance = ProtoMessageWrapper.PARSER;
                        if (instance == null) {
                            instance = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtoMessageWrapper.DEFAULT_INSTANCE);
                            ProtoMessageWrapper.PARSER = instance;
                        }

                        return instance;
                    }
                }

                return instance;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final void setName(String name) {
        // getClass throws NullPointerException for a null name before the presence bit or the
        // field changes.
        name.getClass();
        // Bit 1 marks name present, bit 2 the sub-message and bit 4 the label.
        this.bitField0_ |= 1;
        this.name_ = name;
    }

    public final void setSubMessage(ConfigMessage2 message) {
        this.subMessage_ = message;
        this.bitField0_ |= 2;
    }

    public final void setLabel(String label) {
        label.getClass();
        this.bitField0_ |= 4;
        this.label_ = label;
    }

    static {
        // The default instance must be registered before the runtime can serve newBuilder or
        // parsing for this class.
        ProtoMessageWrapper message = new ProtoMessageWrapper();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ProtoMessageWrapper.class, message);
    }
}
