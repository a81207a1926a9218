/*
 * Job callback that runs on cancellation. It reads the continuation's current state, unwraps it
 * unless it is a failure, and passes it with the continuation to the product request's complete
 * method.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
public final class JobCompletionHandler extends AbstractJobCallback {
    public final ProductRequest request;
    public final CancellableContinuation continuation;

    public JobCompletionHandler(CancellableContinuation continuation, ProductRequest request) {
        super();
        this.continuation = continuation;
        this.request = request;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        CancellableContinuation continuation = this.continuation;
        ProductRequest request = this.request;
        Object res = continuation.getState();
        Object safeRes;
        // A failure state is forwarded as it is; any other state goes through ResultsKt.unbox
        // first.
        if (!(res instanceof FailureState)) {
            safeRes = ResultsKt.unbox(res);
        } else {
            safeRes = res;
        }
        request.complete(continuation, safeRes);
    }

    @Override
    public final boolean isCancellable() {
        // Reports this handler as not cancellable.
        return false;
    }
}
