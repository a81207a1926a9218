package unnamed;

public final class RegistryInitializer implements BiConsumerOp {
   public static final RegistryInitializer INSTANCE;

    static {
        // The binding is registered once, when this class is first loaded.
        INSTANCE = new RegistryInitializer();
        Class<RegistryTarget> targetClass = RegistryTarget.class;
        ClassRegistry.register(
                ClassRegistry.bind(
                        RegistryTarget.class,
                        ClassRegistry.withLevel(
                                ClassRegistry.bind(targetClass, new ConstantProvider(1)),
                                2)));
    }

   @Override
   public final void encode(Object o1, Object o2) {
        // Every call throws. A null o1 gives NullPointerException from throw null, and anything
        // else gives ClassCastException.
        if (o1 == null) {
            EncodingContext context = (EncodingContext) o2;
            throw null;
        }
        throw new ClassCastException();
    }
}
