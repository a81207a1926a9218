package unnamed;

public final class ThrowingAssigner implements ObjectEncoder {

    public static final ThrowingAssigner INSTANCE = new ThrowingAssigner();

    static {
        // Runs once, when this class is first loaded.
        TypeRegistry.register(TypeRegistry.make(ConvertibleType.class, new ConvertibleTypeFactory(1)));
    }

    // No value can be encoded: anything but null is rejected, and null fails as well.
    @Override // unnamed.ObjectEncoder
    public void encode(Object obj, Object assigner) {
        if (obj != null) {
            throw new ClassCastException();
        }
        // An assigner that is not a Holder2 fails here with ClassCastException.
        Holder2 holder2 = (Holder2) assigner;
        // Always ends in NullPointerException.
        throw null;
    }
}
