/*
 * Resolves components by Qualified key. The Class-based defaults wrap the type as an unqualified
 * key and delegate to the three abstract finders.
 */
package unnamed;

import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public interface DependencyResolver
{
    default Object getService(Class type) {
        return this.resolve(Qualified.unqualified(type));
    }

    default Object resolve(Qualified key) {
        Provider provider = this.findProvider(key);
        // Returns null when no provider is found; otherwise returns the provider's value.
        return provider == null ? null : provider.get();
    }

    default Set resolveSet(Qualified key) {
        // There is no null check, so findSetProvider must return a provider, and that provider's
        // value must be a Set.
        return (Set) this.findSetProvider(key).get();
    }

    default Provider getProvider(Class type) {
        return this.findProvider(Qualified.unqualified(type));
    }

    Provider findProvider(Qualified key);

    default Deferred getFactory(Class type) {
        return this.findFactory(Qualified.unqualified(type));
    }

    Provider findSetProvider(Qualified key);

    Deferred findFactory(Qualified key);
}
