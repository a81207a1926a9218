package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Set;

public interface DependencyResolver
{
    default Object getService(Class type) {
        return this.resolve(ServiceKey.of(type));
    }

    default Object resolve(ServiceKey key) {
        Provider provider = this.findProvider(key);
        // Returns null when no provider is found for the key.
        return provider == null ? null : provider.get();
    }

    default Set resolveSet(ServiceKey key) {
        // There is no null check here: a null from findSetProvider throws NullPointerException
        // instead of returning null.
        return (Set) this.findSetProvider(key).get();
    }

    default Provider getProvider(Class type) {
        return this.findProvider(ServiceKey.of(type));
    }

    Provider findProvider(ServiceKey key);

    default DoubleCheckedProvider getFactory(Class type) {
        return this.findFactory(ServiceKey.of(type));
    }

    Provider findSetProvider(ServiceKey key);

    DoubleCheckedProvider findFactory(ServiceKey key);
}
