package unnamed;

public final class ConfigTypeDescriptorHolder implements ObjectEncoder {
    public static final ConfigTypeDescriptorHolder INSTANCE;

    static {
        Class<ConfigType> cls = ConfigType.class;
        INSTANCE = new ConfigTypeDescriptorHolder();
        Class<ConfigType> cls2 = ConfigType.class;
        // Registers descriptors for ConfigType, nesting them with index 2, then index 3, around a
        // base built from Factory(1).
        TypeRegistry.register(TypeRegistry.describe(cls, TypeRegistry.withIndex(TypeRegistry.describe(cls2, TypeRegistry.withIndex(TypeRegistry.describe(cls, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Holder2 holder2 = (Holder2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
