package unnamed;

public final class TypeCheckedAction
        implements ObjectEncoder {
    public static final TypeCheckedAction INSTANCE = new TypeCheckedAction();

    @Override
    public final void accept(Object object, Object object2) {
        // Every path throws. A null first argument raises NullPointerException via throw null, and
        // any other value raises ClassCastException.
        if (object == null) {
            Holder2 holder2 = (Holder2) object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Wraps RegisteredType seven times, with tags 2 through 7 between the wraps, around an
        // arity-1 adapter.
        TypeRegistry.complete(TypeRegistry.wrap(RegisteredType.class, TypeRegistry.tag(TypeRegistry.wrap(RegisteredType.class, TypeRegistry.tag(TypeRegistry.wrap(RegisteredType.class, TypeRegistry.tag(TypeRegistry.wrap(RegisteredType.class, TypeRegistry.tag(TypeRegistry.wrap(RegisteredType.class, TypeRegistry.tag(TypeRegistry.wrap(RegisteredType.class, TypeRegistry.tag(TypeRegistry.wrap(RegisteredType.class, new ArityAdapter(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
