package unnamed;

/**
 * Encoder whose class initialisation registers ConvertibleType once, with tag 1.
 */
public final class SingleTypeRegistry implements ObjectEncoder {

    public static final SingleTypeRegistry INSTANCE;

    static {
        final SingleTypeRegistry instance = new SingleTypeRegistry();
        INSTANCE = instance;
        TypeRegistry.register(
            TypeRegistry.addSingle(ConvertibleType.class, new ConvertibleTypeTag(1)));
    }

    @Override
    public final void validate(final Object p0, final Object p1) {
        if (p0 == null) {
            final Holder2 $this$checkNotNull$iv = (Holder2) p1;

            throw null;
        }
        throw new ClassCastException();
    }
}
