package unnamed;

/**
 * Forwards start, stop and destroy to the callbacks, passing the event's provider rather than the
 * stored lifecycleOwner.
 */
public final class LifecycleObserverAdapter
        implements GeneratedObserver {
    public final LifecycleHolder lifecycleOwner;

    public final LifecycleCallbacks callbacks;

    public LifecycleObserverAdapter(LifecycleHolder lifecycleOwner, LifecycleCallbacks callbacks) {
        this.lifecycleOwner = lifecycleOwner;
        this.callbacks = callbacks;
    }

    @LifecycleEventHandler(LifecycleEventType.ON_DESTROY)
    public void onDestroy(LifecycleHolder lifecycleProvider) {
        callbacks.onDestroyed(lifecycleProvider);
    }

    @LifecycleEventHandler(LifecycleEventType.ON_START)
    public void onStart(LifecycleHolder lifecycleProvider) {
        callbacks.onStarted(lifecycleProvider);
    }

    @LifecycleEventHandler(LifecycleEventType.ON_STOP)
    public void onStop(LifecycleHolder lifecycleProvider) {
        callbacks.onStopped(lifecycleProvider);
    }

}
