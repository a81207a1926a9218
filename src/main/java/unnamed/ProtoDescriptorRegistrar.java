package unnamed;

public final class ProtoDescriptorRegistrar implements EntryEncoder {
    public static final ProtoDescriptorRegistrar INSTANCE = new ProtoDescriptorRegistrar();

    @Override
    public final void validate(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<DescriptorType> cls = DescriptorType.class;
        TypeRegistry.register(TypeRegistry.attach(DescriptorType.class, TypeRegistry.withIndex(TypeRegistry.attach(cls, new ArityAdapter(1)), 2)));
    }
}
