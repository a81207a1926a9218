/*
 * Passes the given CoroutineContext to ForwardingCoroutineContext and adds no behavior of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedCoroutineContext extends ForwardingCoroutineContext {

    public ScopedCoroutineContext(CoroutineContext context) {
        super(context);
    }
}
