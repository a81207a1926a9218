/*
 * Protocol Buffers lite message with two int value fields and a presence bitmask. Each setter
 * stores its value offset by two and sets one bit in the mask. dynamicMethod answers the lite
 * runtime's requests for initialization status, message info, a new instance, a builder, the
 * default instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ConfigMessage2 extends GeneratedMessageLite {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private static volatile Parser PARSER;
    // field names are resolved reflectively by the message runtime
    private int zzb;
    private int zze;
    private int zzf;

    static {
        registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public static WrapperAdapter2 newBuilder() {
        return (WrapperAdapter2) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The value 1 is passed to Logger3.fail instead of being stored; any other value is stored as
     * value - 2, e.g. 5 becomes 3, and bit 2 marks it present.
     */
    public final void setSecondValue(int value) {
        if (value != 1) {
            this.zzf = value - 2;
            this.zzb |= 2;
        } else {
            Logger3.fail("Can't get the number of an unknown enum value.");
        }
    }

    /**
     * Unlike setSecondValue, this setter has no check for 1, so 1 is stored as -1; bit 1 marks
     * presence.
     */
    public final void setFirstValue(int value) {
        this.zze = value - 2;
        this.zzb |= 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Adding one here and subtracting one in the switch leaves the plain ordinal as the case
        // label.
        int method = methodToInvoke.ordinal() + 1;
        byte initialized = 1;
        switch (method - 1) {
            case 0:
                // Returns 1, reporting the message as initialized.
                return initialized;
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ConfigMessage2();
            case 4:
                return new WrapperAdapter2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: volatile PARSER lets the unlocked read see a fully built
                // parser, and the second read under the lock stops two threads from each creating
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Ordinals not listed, 1 and any above 6, end here; throw null raises
                // NullPointerException.
                throw null;
        }
    }
}
