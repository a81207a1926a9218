/*
 * A single shared ValueSupplier2 whose get returns the FeatureStore that was created along with
 * the instance and is held in a ProviderWrapper.
 */
package unnamed;

public final class ProviderSingleton implements ValueSupplier2 {
    public static final ProviderSingleton INSTANCE = new ProviderSingleton();

    public final ProviderWrapper provider = new ProviderWrapper(new FeatureStore());

    @Override
    public final Object get() {
        return (FeatureStore) this.provider.value;
    }
}
