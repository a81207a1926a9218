/*
 * Defines a message type with one shared default instance, built once in the static block and
 * registered with ErrorCause under this class. Its dispatch method answers numbered requests with
 * a constant byte, a schema description, a fresh instance, a wrapper around the default, or the
 * default itself.
 */
package unnamed;

public final class ProtoMessage2 extends ErrorCause {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private boolean active;
    private boolean enabled;
    private SlicableList entries;
    private IntSequence items;
    private String label;
    private LiteMessage metadata;
    private int state;
    private int bitField0;

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        ErrorCause.registerDefault(ProtoMessage2.class, protoMessage2);
    }

    /**
     * Starts the string, int sequence and list fields at empty values rather than null.
     */
    public ProtoMessage2() {
        this.label = "";
        this.items = IntSequenceList.EMPTY;
        this.entries = SlicableArrayList.EMPTY;
    }

    @Override
    public final Object dispatch(int i) {
        // The argument is shifted down by one, so dispatch(1) returns the byte 1 and dispatch(4) a
        // new instance; 2, or anything outside 1 to 6, reaches the default branch and throws a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(
                        ProtoMessage2.DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "",
                                "",
                                "",
                                EnumChecks.VALUE,
                                "",
                                EnumChecks.LIST,
                                "",
                                ProtoMessageLite2.class,
                                "",
                                "",
                                "",
                        }
                );
            case 3:
                return new ProtoMessage2();
            case 4:
                return new DelegatingWrapper(ProtoMessage2.DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
