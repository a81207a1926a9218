/*
 * Protobuf-lite style message holding an int bit field and a string, whose default instance is
 * built and registered in the static block. dynamicMethod answers runtime requests by operation
 * number. Operation 1 returns the byte 1, 3 returns schema info, 4 a new instance, 5 a
 * DelegatingWrapper around the default, and 6 the shared default. Operation 2 and any other value
 * throw.
 */
package unnamed;

public final class ProtoMessage6 extends ErrorCause {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int bitField;
    private String text = "";

    static {
        ProtoMessage6 defaultInstance = new ProtoMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        ErrorCause.registerDefaultInstance(ProtoMessage6.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // Subtracting one maps operation 1 to case 0, operation 6 to case 5, and so on.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new DelegatingWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
