/*
 * Routes ViewItem values to an EventSink. A single value goes through a FieldHandler registered
 * for its event, or else through the event's own writeTo. A batch uses an IterativeHandler
 * registered for the event, then the parent, then per-element dispatch.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public final class DispatchRegistry {
    public static final FieldHandler DEFAULT_HANDLER = new FieldHandler();
    public static final IterativeHandler DEFAULT_PARENT = new IterativeHandler(0);
    public final HashMap handlers;
    public final HashMap iterativeHandlers;
    /**
     * Fallback for dispatchAll, used only when the event has neither an iterative handler nor a
     * single handler.
     */
    public IterativeHandler parent;

    public DispatchRegistry() {
        this.handlers = new HashMap();
        this.iterativeHandlers = new HashMap();
        this.parent = null;
    }

    /**
     * The maps are new, so later registrations on either registry stay apart, but the handler
     * objects themselves are shared.
     */
    public DispatchRegistry(DispatchRegistry src) {
        this.handlers = new HashMap();
        this.iterativeHandlers = new HashMap();
        this.handlers.putAll(src.handlers);
        this.iterativeHandlers.putAll(src.iterativeHandlers);
        this.parent = src.parent;
    }

    public void dispatch(ViewItem event, Object arg, EventSink job) {
        FieldHandler handler = (FieldHandler) this.handlers.get(event);
        if (handler != null) {
            switch (handler.kind) {
                // A kind 0 handler drops the value without emitting anything.
                case 0:
                    break;
                default:
                    // Past a nesting depth of 20, a guarded event emits only its key instead of
                    // writing the value, which bounds recursion.
                    if (event.guarded && ((RecursionGuard) RecursionGuard.pool.get()).depth > 20) {
                        job.emit(arg, event.key);
                        break;
                    }
                    event.writeTo(arg, job);
                    break;
            }
            return;
        }
        if (event.guarded && ((RecursionGuard) RecursionGuard.pool.get()).depth > 20) {
            job.emit(arg, event.key);
        } else {
            event.writeTo(arg, job);
        }
    }

    public void dispatchAll(ViewItem event, Iterator iterator, EventSink job) {
        IterativeHandler handler = (IterativeHandler) this.iterativeHandlers.get(event);
        if (handler != null) {
            handler.handleAll(event, iterator, job);
            return;
        }
        IterativeHandler parent = this.parent;
        // A registered single handler outranks the parent, so each element still passes through
        // that handler.
        if (parent == null || this.handlers.containsKey(event)) {
            while (iterator.hasNext()) {
                dispatch(event, iterator.next(), job);
            }
            return;
        }
        parent.handleAll(event, iterator, job);
    }

}
