/*
 * Message class that registers its default instance with ErrorCause when the class loads; it holds
 * an int flags, an int version and a String label. dynamicMethod subtracts one from its argument
 * and picks the result: 0 gives a byte 1, 2 a SchemaInfo built on the default instance, 3 a new
 * empty message, 4 a DelegatingWrapper of the default instance, and 5 the default instance itself.
 * Any other value throws.
 */
package unnamed;

public final class ProtoMessageBase extends ErrorCause {
    private static final ProtoMessageBase DEFAULT_INSTANCE;
    private int flags_;
    private int version_;
    private String label_ = "";

    static {
        ProtoMessageBase protoModel1 = new ProtoMessageBase();
        DEFAULT_INSTANCE = protoModel1;
        ErrorCause.registerDefaultInstance(ProtoMessageBase.class, protoModel1);
    }

    @Override
    public final Object dynamicMethod(int i) {
        int iOrdinal = i - 1;
        if (iOrdinal == 0) return (byte) 1;
        if (iOrdinal != 2) {
            if (iOrdinal == 3) return new ProtoMessageBase();
            if (iOrdinal == 4) return new DelegatingWrapper(DEFAULT_INSTANCE);
            if (iOrdinal != 5) throw null;
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", EnumCheck.DEFAULT, ""};
        ProtoMessageBase protoModel = DEFAULT_INSTANCE;
        return new SchemaInfo(protoModel, "", objArr);
    }
}
