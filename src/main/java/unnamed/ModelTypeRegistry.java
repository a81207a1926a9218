package unnamed;

/**
 * Encoder whose class initialisation registers ConfigType six times, with indices 1 to 6; tag 1 is
 * the innermost.
 */
public final class ModelTypeRegistry implements ObjectEncoder {
    public static final ModelTypeRegistry INSTANCE;

    static {
        final ModelTypeRegistry instance = new ModelTypeRegistry();
        INSTANCE = instance;
        TypeRegistry.register(
            TypeRegistry.addClassEntry(ConfigType.class, TypeRegistry.withEntryIndex(
                TypeRegistry.addClassEntry(ConfigType.class, TypeRegistry.withEntryIndex(
                    TypeRegistry.addClassEntry(ConfigType.class, TypeRegistry.withEntryIndex(
                        TypeRegistry.addClassEntry(ConfigType.class, TypeRegistry.withEntryIndex(
                            TypeRegistry.addClassEntry(ConfigType.class, TypeRegistry.withEntryIndex(
                                TypeRegistry.addClassEntry(ConfigType.class, new ConfigTypeTag(1)), 2
                            )), 3
                        )), 4
                    )), 5
                )), 6
            )));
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
