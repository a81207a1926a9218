/*
 * Message type holding a name and a value that both start as empty strings, a config reference and
 * a bit field. One default instance is created and registered through o4c.n when the class loads,
 * and r answers numbered requests using it.
 */
package unnamed;

public final class ToolSettingsProto extends o4c {
    private static final ToolSettingsProto DEFAULT_INSTANCE;
    private static volatile x5c PARSER;
    private int bitField0;
    private ConfigProto config;
    private String name = "";
    private String value = "";

    static {
        ToolSettingsProto defaultInstance = new ToolSettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        o4c.n(ToolSettingsProto.class, defaultInstance);
    }

    @Override
    public final Object r(int i) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 a b6c built on the default
        // instance, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser; 2 and
        // every other code throw NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new b6c(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "", "", ""}
                );
            case 3:
                return new ToolSettingsProto();
            case 4:
                return new ToolSettingsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates a single n4c for the class
                // and returns that same object on every later call.
                x5c parser = PARSER;
                if (parser == null) {
                    x5c messageParser;
                    synchronized (ToolSettingsProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new n4c(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                    return messageParser;
                }
                return parser;
            default:
                throw null;
        }
    }
}
