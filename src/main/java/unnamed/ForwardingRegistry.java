/*
 * Implements ScopeRegistry by passing each of its four calls, with unchanged arguments, to
 * delegate and returning the delegate's result. The owner is only stored.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ForwardingRegistry implements ScopeRegistry {
    public final RegistryDelegate delegate;

    public final CacheEvictionAction owner;

    public ForwardingRegistry(RegistryDelegate delegate, CacheEvictionAction owner) {
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public HairTaskFactory resolve(String id, Function0 factoryBuilder) {
        // factoryBuilder goes to the delegate as given. No local caching is done.
        return delegate.resolve(id, factoryBuilder);
    }

    @Override
    public boolean contains(Object id) {
        return delegate.contains(id);
    }

    @Override
    public Map asMap() {
        return delegate.asMap();
    }

    @Override
    public Object lookup(String id) {
        return delegate.lookup(id);
    }
}
