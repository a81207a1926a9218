/*
 * Ties a tagged provider to a lifecycle. attach may run only once until the lifecycle reports
 * ON_DESTROY: it observes the owner and registers the source's provider with the cache owner under
 * tag. onEvent then clears attached and stops observing, so a later attach is allowed again. close
 * does nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBinding implements LifecycleEventListener, AutoCloseable {

    public final String tag;


    public boolean attached;


    public final SavedValues source;

    public LifecycleBinding(String tag, SavedValues source) {
        this.tag = tag;
        this.source = source;
    }

    public final void attach(CacheOwner cacheOwner, LifecycleOwner2 ln) {
        cacheOwner.getClass();
        ln.getClass();
        // A second attach before ON_DESTROY reports an illegal state and returns without
        // registering twice.
        if (this.attached) {
            Logger3.illegalState("Already attached to lifecycleOwner");
            return;
        }
        this.attached = true;
        ln.addObserver(this);
        ValueProvider valueProvider = (ValueProvider) this.source.holder.provider;
        cacheOwner.register(this.tag, valueProvider);

    }

    @Override
    public final void close() {
    }

    @Override
    public final void onEvent(LifecycleOwner lifecycleHolder, LifecycleEvent lifecycleEvent) {
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            // Removing the observer here also keeps the destroyed owner from holding a reference
            // to this binding.
            lifecycleHolder.getLifecycle().removeObserver(this);
        }
    }
}
