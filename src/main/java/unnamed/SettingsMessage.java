/*
 * A protobuf-lite message holding one boolean flag, with a shared default instance registered when
 * the class loads. dynamicMethod is the runtime's dispatch hook. Depending on the ordinal of the
 * requested operation, it returns an initialized marker, message info, a new instance, a builder
 * wrapping the default, the default itself, or a lazily built parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private static volatile Parser PARSER;
    private int bits;
    private boolean enabled_;

    public final boolean getEnabled() {
        return this.enabled_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Adding 1 and then subtracting 1 cancel out, so ordinal equals method.ordinal(). Ordinal
        // 1 and any value above 6 fall through to throw null.
        int i = method.ordinal() + 1;
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                // PARSER is volatile, so a parser stored by one thread is visible
                                // to others without locking. The second read under the class lock
                                // makes sure only one parser is ever created and stored.
                                Parser messageParser = PARSER;
                                if (messageParser == null) {
                                    synchronized (SettingsMessage.class) {
                                        messageParser = PARSER;
                                        if (messageParser == null) {
                                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                            PARSER = messageParser;
                                        }
                                    }
                                }
                                return messageParser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProxyWrapper(DEFAULT_INSTANCE);
                }
                return new SettingsMessage();
            }
            Object[] objArr = new Object[]{"", ""};
            SettingsMessage settingsMessage = DEFAULT_INSTANCE;
            return newMessageInfo(settingsMessage, "", objArr);
        }
        return Byte.valueOf((byte) 1);
    }

    static {
        registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
