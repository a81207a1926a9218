/*
 * A size-bounded cache of CachedResource items that weighs each one by its getSize, counting a
 * null item as 1. When an item is evicted, the resource goes to the host ResourceEngine's
 * recycler, but only if a host has been set.
 */
package unnamed;

public final class ObjectAdapter extends BoundedCache {
    public ResourceEngine host;

    public ObjectAdapter(long maxSize) {
        super(maxSize);
    }

    @Override
    public final int getItemSize(Object item) {
        CachedResource resource = (CachedResource)item;
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {
        CachedResource resource = (CachedResource)item;
        ResourceEngine host = this.host;
        if(host != null && resource != null) {
            host.resourceRecycler.recycle(resource, true);
        }
    }
}
