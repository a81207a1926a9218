package unnamed;

public final class SettingsMessage extends GeneratedMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private static volatile MessageParser PARSER;
    private int bits;
    private boolean enabled_;

    public final boolean getEnabled() {
        return this.enabled_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                MessageParser messageParser = PARSER;
                                if (messageParser == null) {
                                    synchronized (SettingsMessage.class) {
                                        messageParser = PARSER;
                                        if (messageParser == null) {
                                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
            return new RawMessageInfo(settingsMessage, "", objArr);
        }
        return Byte.valueOf((byte) 1);
    }

    static {
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
