/*
 * Indexes reflective observer methods by the lifecycle event they handle and invokes a handler
 * list on an observer object. The constructor turns the method-to-event map into event-to-methods
 * lists once. invokeObservers then calls each method with as many arguments as its arity asks for.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifecycleObserverRegistry {

    public final HashMap<MethodKey, LifecycleEvent> observerMethods;
    public final HashMap<LifecycleEvent, List<MethodKey>> eventObservers;

    public LifecycleObserverRegistry(HashMap<MethodKey, LifecycleEvent> observerMethods) {
        this.observerMethods = observerMethods;
        this.eventObservers = new HashMap<>();
        // Order inside each event's list follows HashMap iteration, which is unspecified.
        for (Map.Entry<MethodKey, LifecycleEvent> entry : observerMethods.entrySet()) {
            LifecycleEvent event = entry.getValue();
            List<MethodKey> methodReferences = eventObservers.get(event);
            if (methodReferences == null) {
                methodReferences = new ArrayList<>();
                eventObservers.put(event, methodReferences);
            }
            methodReferences.add(entry.getKey());
        }
    }

    public static void invokeObservers(List<MethodKey> handlers,
                                LifecycleOwner provider, LifecycleEvent event, GeneratedObserver mWrapped) {
        // A null list, as when no method handles the event, does nothing.
        if (handlers != null) {
            // Handlers run from the last in the list to the first.
            for (int i = handlers.size() - 1; i >= 0; i--) {
                MethodKey reference = handlers.get(i);
                try {
                    // Arity 2 passes the owner and the event, arity 1 only the owner, and arity 0
                    // nothing. Any other arity is skipped silently.
                    switch (reference.arity) {
                        case 2:
                            reference.method.invoke(mWrapped, provider, event);
                            break;
                        case 1:
                            reference.method.invoke(mWrapped, provider);
                            break;
                        case 0:
                            reference.method.invoke(mWrapped);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // An exception thrown inside an observer method goes to
                    // MultiAdapter.throwRuntime with its own cause, and the loop stops there.
                    MultiAdapter.throwRuntime("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e) {
                    ErrorReporter2.rethrow(e);
                    return;
                }
            }
        }
    }
}
