package unnamed;

/**
 * Registers a two-level RegistryTarget chain when the class loads. Its write method never
 * completes normally.
 */
public final class ProtoTypeAdapter implements BiConsumerOp {
    public static final ProtoTypeAdapter instance = new ProtoTypeAdapter();

    static {
        // The inner ConstantProvider(1) is wrapped at index 2. Added layers must continue that
        // numbering.
        ClassRegistry.build(ClassRegistry.attachTarget(RegistryTarget.class, ClassRegistry.withTargetIndex(ClassRegistry.attachTarget(RegistryTarget.class, new ConstantProvider(1)), 2)));
    }

    @Override
    public final void write(final Object o, final Object o2) {
        // A null value fails with NullPointerException, any other value is rejected as the wrong type
        if (o == null) {
            // A second argument that is not an ErrorReceiver throws ClassCastException before the
            // null is thrown.
            ErrorReceiver receiver = (ErrorReceiver) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
