package unnamed;

public final class NullSafeAdapter implements ObjectEncoder {
    public static final NullSafeAdapter INSTANCE = new NullSafeAdapter();

    static {
        TypeRegistry.build(TypeRegistry.typeOf(ConvertibleType.class, TypeRegistry.withDepth(TypeRegistry.typeOf(ConvertibleType.class, new Arguments(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
