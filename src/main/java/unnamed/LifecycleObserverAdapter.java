/*
 * Lifecycle observer that forwards destroy, start and stop events to a LifecycleCallbacks
 * instance, with one callback per event type; no other lifecycle event has a handler here. Each
 * handler passes on the owner delivered with the event, not the stored lifecycleOwner field.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverAdapter
        implements GeneratedObserver {
    public final LifecycleOwner lifecycleOwner;

    public final LifecycleCallbacks callbacks;

    public LifecycleObserverAdapter(LifecycleOwner lifecycleOwner, LifecycleCallbacks callbacks) {
        this.lifecycleOwner = lifecycleOwner;
        this.callbacks = callbacks;
    }

    @LifecycleEventHandler(LifecycleEventType.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleProvider) {
        callbacks.onDestroyed(lifecycleProvider);
    }

    @LifecycleEventHandler(LifecycleEventType.ON_START)
    public void onStart(LifecycleOwner lifecycleProvider) {
        callbacks.onStarted(lifecycleProvider);
    }

    @LifecycleEventHandler(LifecycleEventType.ON_STOP)
    public void onStop(LifecycleOwner lifecycleProvider) {
        callbacks.onStopped(lifecycleProvider);
    }

}
