/*
 * Wraps a recyclable resource and holds back its recycling while the wrapper is locked. Instances
 * come from a thread-safe pool of 20 and go back to it once recycled. recycle and unlock are
 * synchronized, and both check the ReleaseGuard returned by getFrame before changing state. Size,
 * class and value are read straight from the wrapped resource.
 */
package unnamed;

public final class LockedResource implements RecyclableResource, FrameSource2 {
    public static final Allocator POOL = PoolFactory.threadSafe(20, new Logger5(22));
    public RecyclableResource wrapped;
    public boolean isLocked;
    public boolean isRecycled;
    public final ReleaseGuard stateVerifier;
    
    public LockedResource() {
        this.stateVerifier = new ReleaseGuard();
    }

    @Override
    public int getSize() {
        return this.wrapped.getSize();
    }
    
    @Override
    public Class getResourceClass() {
        return this.wrapped.getResourceClass();
    }
    
    @Override
    public ReleaseGuard getFrame() {
        return this.stateVerifier;
    }
    
    public synchronized void recycle() {
        this.stateVerifier.checkNotReleased();
        this.isRecycled = true;
        // While locked, recycle only records the request; unlock then runs it, after which wrapped
        // is null and the wrapper is back in the pool.
        if (!this.isLocked) {
            this.wrapped.recycle();
            this.wrapped = null;
            LockedResource.POOL.release(this);
        }
    }

    public synchronized void unlock() {
        this.stateVerifier.checkNotReleased();
        if (!this.isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        this.isLocked = false;
        if (this.isRecycled) {
            this.recycle();
        }
    }

    @Override
    public Object get() {
        return this.wrapped.get();
    }
}
