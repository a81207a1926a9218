/*
 * Coroutine exception handler registered under ScopedKey.KEY. It first passes the exception to
 * ExceptionHooks with a lambda built from its scope and parent context. It then hands the
 * exception to the first handler under the same key, looking in the parent's extra context before
 * the parent context. When neither has a handler, it rethrows the exception.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ScopedExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final ScopeContextElement scope;
    public final ScopeContextHolder parentContext;

    public ScopedExceptionHandler(ScopeContextElement scope, ScopeContextHolder parentContext) {
        super(ScopedKey.KEY);
        this.scope = scope;
        this.parentContext = parentContext;
    }

    @Override
    public final void handleException(Throwable exception, CoroutineContext context) {
        LambdaDispatcher4 addInterceptor2 = new LambdaDispatcher4(20, this.scope, this.parentContext);
        ExceptionHooks.dispatch(exception, addInterceptor2);
        // The extra context is checked first, so a handler found there takes precedence over one
        // in the parent context.
        ExceptionHandler handler = (ExceptionHandler) this.parentContext.extraContext.get(ScopedKey.KEY);
        if (handler != null) {
            handler.handleException(exception, context);
        } else {
            handler = (ExceptionHandler) this.parentContext.parentContext.get(ScopedKey.KEY);
            if (handler != null) {
                handler.handleException(exception, context);
            } else {
                // With no handler found, the original throwable propagates unchanged, even when it
                // is a checked exception.
                throw rethrow(exception);
            }
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no check happens at run time and the original
        // object is thrown.
        throw (T) thrown;
    }
}
