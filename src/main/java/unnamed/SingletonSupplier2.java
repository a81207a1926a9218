/*
 * Singleton supplier that builds one ProviderInstance at construction, holds it in an
 * InstanceHolder, and returns the holder's value, cast to ProviderInstance, from get.
 */
package unnamed;

public final class SingletonSupplier2
implements ValueSupplier2 {
    public static final SingletonSupplier2 INSTANCE = new SingletonSupplier2();
    public final InstanceHolder provider;

    public SingletonSupplier2() {
        ProviderInstance providerInstance = new ProviderInstance();
        this.provider = new InstanceHolder(providerInstance);
    }

    @Override
    public final Object get() {
        return (ProviderInstance)this.provider.value;
    }
}
