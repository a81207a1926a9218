/*
 * Runs one coroutine block per start and stop cycle, and also acts as the exception handler inside
 * its own scope. The constructor builds the scope from the given context plus this object, so
 * failures in launched jobs reach handleException. onStart replaces any running job, while onStop
 * and onDestroy cancel it and clear the reference.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class JobRunner implements Callbacks2, ExceptionHandler {
    public StandaloneJob job;
    public final CoroutineContext context;
    public final Function2 block;
    public final CoroutineScope2 scope;

    public JobRunner(final CoroutineContext context, final Function2 block) {
        this.context = context;
        this.block = block;
        // getKey returns ExceptionHandlerKey.INSTANCE, so adding this object replaces any handler
        // in the context under that key. The original handler stays reachable through the context
        // field.
        this.scope = CoroutineUtils.createScope(context.plus(this));
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public void handleException(final Throwable error, final CoroutineContext context) {
        ScopeContextElement element = (ScopeContextElement) context.get(ScopeContextElement.Key);
        if (element != null) {
            // When the failing context carries a ScopeContextElement, the error is first reported
            // through ErrorUtils with that element.
            ErrorUtils.report(error, new FilterResult(20, element, this));
        }

        // The outer handler is looked up in the constructor's context, not the scope's, because in
        // the scope this key now resolves to this object itself.
        ExceptionHandler parent = (ExceptionHandler) this.context.get(ExceptionHandlerKey.INSTANCE);
        if (parent != null) {
            parent.handleException(error, context);
        } else {
            // With no outer handler, the error is rethrown unchecked.
            throw sneakyThrow(error);
        }
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) { return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key); }

    @Override
    public CoroutineContext plus(CoroutineContext other) { return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, other); }

    @Override
    public void onStart() {
        Cancellable old = this.job;
        if (old != null) {
            // A job still running at start is cancelled with a cancellation exception before the
            // new one is launched, so at most one job is referenced at a time.
            old.cancel(CancellationExceptions.create("Old job was still running!", null));
        }
        job = CoroutineLauncher2.launch(scope, null, null, block, 3);
    }

    @Override
    public void onStop() {
        final Cancellable old = this.job;
        if (old != null) {
            // The job is cancelled through cancelWith with a JobCompletionHandler. The reference
            // is cleared either way, so the next onStart launches a fresh job.
            old.cancelWith(new JobCompletionHandler(1));
        }
        this.job = null;
    }

    @Override
    public void onDestroy() {
        final Cancellable old = this.job;
        if (old != null) {
            old.cancelWith(new JobCompletionHandler(1));
        }
        this.job = null;
    }

    @Override
    public CoroutineContext.Key getKey() {
        return ExceptionHandlerKey.INSTANCE;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) { return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key); }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
