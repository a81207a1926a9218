package unnamed;

public final class PdcSerializerRegistry implements ObjectEncoder
{
    public static final PdcSerializerRegistry INSTANCE;

    static {
        INSTANCE = new PdcSerializerRegistry();
        // Binds FlowEvent with tags 1, 2 and 3 when the class loads. The built result is not kept.
        TypeRegistry.build(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.bind(FlowEvent.class, TypeRegistry.withTag(TypeRegistry.bind(FlowEvent.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void write(final Object o, final Object o2) {
        // write never returns normally. A null object raises NullPointerException via throw null,
        // and anything else raises ClassCastException.
        if (o == null) {
            final Holder2 holder2 = (Holder2)o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
