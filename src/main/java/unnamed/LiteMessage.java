/*
 * Protobuf-lite message with six scalar and string fields whose presence is tracked in one bit
 * mask, edited through static setters and built through ProtoFieldBuilder. dynamicMethod answers
 * the runtime's requests for schema info, new instances, builders and the shared default instance
 * registered at class load.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessage extends GeneratedMessageLite {
    private static final LiteMessage DEFAULT_INSTANCE;
    private String label_;
    private String name_;
    /**
     * Presence bits: 1 code, 2 label, 4 mode, 8 name, 16 level, 32 timeout.
     */
    private int presenceBits;
    private int code_;
    private int level_;
    private int timeout_;
    private int mode_;

    public static void setCode(LiteMessage message, int value) {
        message.presenceBits |= 1;
        message.code_ = value;
    }

    public static void setLabel(LiteMessage message, String value) {
        // Throws NullPointerException on a null label before the presence bit or the field
        // changes.
        value.getClass();
        message.presenceBits |= 2;
        message.label_ = value;
    }

    public static void setMode(LiteMessage message, int value) {
        message.mode_ = EnumLiteUtil.toNumber(value);
        message.presenceBits |= 4;
    }

    public static void setName(LiteMessage message, String value) {
        message.presenceBits |= 8;
        message.name_ = value;
    }

    public static void setLevel(LiteMessage message, int value) {
        message.presenceBits |= 16;
        message.level_ = value;
    }

    public static void clearTimeout(LiteMessage message) {
        message.presenceBits &= ~32;
        message.timeout_ = 0;
    }

    public static ProtoFieldBuilder newBuilder() {
        return (ProtoFieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int methodId = method.ordinal() + 1;
        // The switch is on the MethodToInvoke ordinal: 0 reports the message as initialized, 2
        // builds message info, 3 a new instance, 4 a builder and 5 returns the default instance.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object params[] = new Object[]{"", "", "", "", Mode.VERIFIER, "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", params);
            }
            case 3: {
                return new LiteMessage();
            }
            case 4: {
                return new ProtoFieldBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                throw null;
        }
    }

    static {
        LiteMessage instance = new LiteMessage();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(LiteMessage.class, instance);
    }

    /**
     * Strings start empty so they are never null.
     */
    public LiteMessage() {
        label_ = "";
        name_ = "";
    }
}
