/*
 * Holds a message with an enabled flag, a list and a label. It keeps one shared default instance,
 * which it registers with ErrorCause when the class loads, and it answers ErrorCause's numbered
 * requests through dynamicMethod.
 */
package unnamed;

public final class BooleanOptionMessage extends ErrorCause {
    private static final BooleanOptionMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean enabled;
    private SlicableList items = ArrayBackedList.EMPTY;
    private String label = "";

    static {
        // The default is registered during class initialisation, so getDefaultInstance and
        // dynamicMethod can return it before any other instance exists.
        BooleanOptionMessage defaultInstance = new BooleanOptionMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ErrorCause.registerDefault(BooleanOptionMessage.class, defaultInstance);
    }

    public static BooleanOptionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(BooleanOptionMessage message, boolean value) {
        // ORs 2 into bitField0 before storing the flag, and any bits set earlier stay set.
        message.bitField0 |= 2;
        message.enabled = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is shifted down by one. So methodToInvoke 4 gives index 3 and returns a
        // fresh empty message, and 6 gives index 5 and returns the shared default. An index other
        // than 0, 2, 3, 4 or 5 reaches the throw.
        int methodIndex = methodToInvoke - 1;
        if (methodIndex == 0) {
            return (byte) 1;
        }
        if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new BooleanOptionMessage();
            }
            if (methodIndex != 4) {
                if (methodIndex == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new CauseWrapperException(DEFAULT_INSTANCE);
        }
        Object[] structureInfo = {"", "", ProtoMessageBase.class, "", ""};
        return new RawMessageLayout(DEFAULT_INSTANCE, "", structureInfo);
    }
}
