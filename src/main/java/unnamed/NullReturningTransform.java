package unnamed;

public final class NullReturningTransform
        extends CreationExtras2 {
    @Override
    public final Object get(ExtrasKey key) {
        return null;
    }

    public static final NullReturningTransform INSTANCE = new NullReturningTransform();
}
