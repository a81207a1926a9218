/*
 * Provider that returns the volatile cached value, which is null until something assigns it.
 */
package unnamed;

public final class CachedValueHolder implements Provider2 {

    public volatile FaceRectTrack cachedValue;

    @Override
    public FaceRectTrack provide() {
        return cachedValue;
    }
}
