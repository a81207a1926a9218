package unnamed;

public final class FcAdapterRegistrar implements ObjectEncoder {

    public static final FcAdapterRegistrar INSTANCE = new FcAdapterRegistrar();

    static {
        // Registration happens once, when the class is first initialized, for example on the first
        // access to INSTANCE.
        TypeRegistry.install(
                TypeRegistry.registerWith(
                        ConvertibleType.class, new Arguments(1)));
    }

    @Override
    public void write(Object source, Object target) {
        if (source == null) {
            Holder2 holder = (Holder2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
