package unnamed;

public final class LandmarkTypeAdapter implements ValueEncoder {
    public static final LandmarkTypeAdapter INSTANCE = new LandmarkTypeAdapter();

    static {
        Class<ConfigType> innerType = ConfigType.class;
        Class<ConfigType> middleType = ConfigType.class;
        // Registers ConfigType nested three wraps deep: the innermost carries Factory(1), and the
        // outer two add tags 2 and then 3.
        TypeRegistry.register(TypeRegistry.wrap(ConfigType.class, TypeRegistry.withTag(TypeRegistry.wrap(middleType, TypeRegistry.withTag(TypeRegistry.wrap(innerType, new Factory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncodingContext context = (EncodingContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

}
