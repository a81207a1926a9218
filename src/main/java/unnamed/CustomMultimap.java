/*
 * Passes the given map to the Interceptor superclass and keeps one FaceLandmarks object, which
 * getDelegate hands back unchanged.
 */
package unnamed;

import java.util.Map;

// Map-backed wrapper that also exposes a FaceLandmarks delegate.
public final class CustomMultimap extends Interceptor implements DelegatingMap {
    public final FaceLandmarks delegate;

    public CustomMultimap(FaceLandmarks delegate, Map entries) {
        super(entries);
        this.delegate = delegate;
    }

    @Override
    public final FaceLandmarks getDelegate() {
        return delegate;
    }
}
