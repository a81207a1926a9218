/*
 * Forwards lifecycle events to a target chosen by kind. Kind 0 calls a DefaultLifecycleObserver
 * and then an optional follow-on listener, kind 1 clears a cache once on start, and kind 2 toggles
 * a ForwardingObserver on start, stop and destroy. Any other kind runs observer lists from a
 * per-class registry. The specialised constructors fix kind at 2 or 3; the general one takes its
 * arguments as given, so the caller must supply the types that kind casts to.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.HashMap;
import java.util.List;

public final class LifecycleDispatcher implements LifecycleEventListener {
    public final Object source;
    /**
     * Its type depends on kind: the follow-on listener, the cache owner, the lifecycle owner or
     * the observer registry.
     */
    public final Object handler;
    public final int kind;

    public LifecycleDispatcher(GeneratedObserver source) {
        kind = 3;
        this.source = source;
        // Get observer info if cached, else create one.
        ClassInfoCache cache = ClassInfoCache.INSTANCE;
        Class<?> type = source.getClass();
        // The observer's class is the lookup key, so instances of one observer class look up the
        // same entry.
        LifecycleObserverRegistry info = (LifecycleObserverRegistry) cache.infoByClass.get(type);
        handler = info == null ? cache.createInfo(type, null) : info;
    }

    public LifecycleDispatcher(ForwardingObserver source, ObserverTarget observer, LifecycleOwner2 lifecycleOwner) {
        kind = 2;
        this.source = source;
        handler = lifecycleOwner;
    }

    public LifecycleDispatcher(int kind, Object source, Object handler) {
        this.kind = kind;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final void onEvent(LifecycleOwner source, LifecycleEvent event) {
        // The owner parameter shadows the source field, which is read as this.source.
        switch (kind) {
            case 0:
                DefaultLifecycleObserver observer = (DefaultLifecycleObserver) this.source;
                switch (event) {
                    case ON_CREATE:
                        observer.onCreate(source);
                        break;
                    case ON_START:
                        observer.onStart(source);
                        break;
                    case ON_RESUME:
                        observer.onResume(source);
                        break;
                    case ON_PAUSE:
                        observer.onPause(source);
                        break;
                    case ON_STOP:
                        observer.onStop(source);
                        break;
                    case ON_DESTROY:
                        observer.onDestroy(source);
                        break;
                    case ON_ANY:
                        // ON_ANY is a wildcard, not a real event; the method returns before
                        // reaching the follow-on listener.
                        Logger3.warn("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ErrorReporter.report();
                        return;
                }
                // Reached only after one of the six concrete callbacks has run; a null handler
                // just ends the dispatch.
                LifecycleEventListener listener = (LifecycleEventListener) handler;
                if (listener != null) {
                    listener.onEvent(source, event);
                    return;
                }
                break;
            case 1:
                // Removes itself on the first ON_START, so clear runs at most once per
                // registration.
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleOwner2) this.source).removeObserver(this);
                    ((CacheOwner) handler).clear();
                }
                break;
            case 2:
                ForwardingObserver forwarding = (ForwardingObserver) this.source;
                switch (event) {
                    case ON_START: {
                        forwarding.setActive(true);
                        break;
                    }
                    case ON_STOP:
                        forwarding.setActive(false);
                        break;
                    // On destroy the observer is cleared and unregistered from the lifecycle owner
                    // stored as handler.
                    case ON_DESTROY: {
                        forwarding.clear();
                        ((LifecycleOwner2) handler).removeObserver(this);
                        break;
                    }
                    default:
                        break;
                }
                break;
            default: {
                LifecycleObserverRegistry registry = (LifecycleObserverRegistry) handler;
                GeneratedObserver generated = (GeneratedObserver) this.source;
                HashMap observers = registry.eventObservers;

                // Observers for the exact event run before those registered for ON_ANY, and both
                // receive the real event.
                LifecycleObserverRegistry.invokeObservers((List) observers.get(event), source, event, generated);
                LifecycleObserverRegistry.invokeObservers((List) observers.get(LifecycleEvent.ON_ANY), source, event, generated);
            }
        }
    }
}
