/*
 * Handles cancellation of a job that reports itself not cancellable. It asks owner.p0 to take the
 * result with a continuation from bv5.d0. If none is found or p0 refuses, it adds an
 * ErrorResponse2 entry and tries once more, and if that also fails it passes owner.I's value for
 * the call and result to owner.q.
 */
package unnamed;

public final class ContinuationFailureHandler extends AbstractJobCallback {
    public final bv5 owner;
    public final CallRequest call;
    public final im1 continuation;
    public final Object result;

    public ContinuationFailureHandler(bv5 owner, CallRequest call, im1 continuation, Object result) {
        this.owner = owner;
        this.call = call;
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        im1 candidate = bv5.d0(this.continuation);
        if (candidate == null || !owner.p0(call, candidate, result)) {
            ErrorResponse2 errorResponse2 = new ErrorResponse2(2);
            call.entries.add(errorResponse2, 2);
            im1 retry = bv5.d0(this.continuation);
            if (retry == null || !owner.p0(call, retry, result)) {
                owner.q(owner.I(call, result));
                return;
            }
        }
    }
}
