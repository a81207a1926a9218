package unnamed;

public final class ThrowingAdapter4 implements BiConsumerOp {
    public static final ThrowingAdapter4 INSTANCE = new ThrowingAdapter4();
    static {
        ClassRegistry.register((ClassRegistry.bind(RegistryTarget.class, ClassRegistry.withTag(ClassRegistry.bind(RegistryTarget.class, new ConstantProvider(1)), 2))));
    }

    @Override
    public void accept(Object o1, Object o2){
        if (o1 == null) {
            ErrorReceiver errorReceiver = (ErrorReceiver) o2;
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
