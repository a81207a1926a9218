/*
 * Protobuf-lite message holding two enum-like fields, primaryKind and secondaryKind, with bitField
 * recording which ones were set. The protobuf runtime reaches it through dynamicMethod, which
 * returns schema info, new instances, builders, the shared default instance, or a parser created
 * on first use. The fields store a zero-based number, while the getters and setters work with
 * one-based values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ConfigMessage extends GeneratedMessageLite {
    /**
     * Built on first request under the class lock. It is volatile so the double-checked read in
     * dynamicMethod sees a fully built parser.
     */
    private static volatile Parser PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private int primaryKind;
    private int secondaryKind;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    /**
     * Returns a new builder seeded from the default instance.
     */
    public static ConfigMessageBuilder getDefaultInstance() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.newBuilder();
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding 1 here and subtracting 1 in the switch cancel out, so the cases match
        // MethodToInvoke ordinals directly.
        int i = method.ordinal() + 1;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", FieldType.PRIMARY_KIND, "", FieldType.SECONDARY_KIND};
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return newMessageInfo(configMessage, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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

    /**
     * Maps stored 0..4 to 1..5; for example, stored 2 reads as 3. Any other stored number, such as
     * an unknown wire value, reads as 1.
     */
    public final int getPrimaryKind() {
        switch (this.primaryKind) {
            case 0:
                break;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                break;
        }
        return 1;
    }

    /**
     * Uses the same scheme as getPrimaryKind over a smaller range: stored 0..2 read as 1..3, and
     * anything else reads as 1.
     */
    public final int getSecondaryKind() {
        switch (this.secondaryKind) {
            case 0:
                break;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                break;
        }
        return 1;
    }

    /**
     * Stores the one-based argument as zero-based and sets bit 1 of bitField. setPrimaryKind(3)
     * stores 2, which getPrimaryKind turns back into 3.
     */
    public final void setPrimaryKind(int i) {
        this.primaryKind = i - 1;
        this.bitField |= 1;
    }

    public final void setSecondaryKind(int i) {
        this.secondaryKind = i - 1;
        this.bitField |= 2;
    }
}
