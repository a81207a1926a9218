package unnamed;

/**
 * A stateless singleton. Its static block registers the FlowEvent tags once, when the class is
 * first loaded.
 */
public final class NullSafeCaster implements PayloadEncoder {
    public static final NullSafeCaster INSTANCE;

    static {
        NullSafeCaster casterV3IgnoreNull = new NullSafeCaster();
        INSTANCE = casterV3IgnoreNull;
        TypeRegistry.register(TypeRegistry.withClass(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.withClass(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.withClass(FlowEvent.class, new ArgumentResolver(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 c0 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
