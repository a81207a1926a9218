/*
 * Acts both as a Density that answers measurement calls from the parent density, and as a
 * Continuation. When resumed, it removes itself from the parent's continuation list under the
 * parent's lock and then resumes the wrapped continuation. suspendInMode records a selection mode
 * and stores a new cancellable continuation, built from the intercepted caller frame, in the
 * pending field, then returns that continuation's result. The mode starts as Main and the
 * coroutine context is always the empty context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DelegatingDensityContinuation implements Density, Continuation {
    public final PendingContinuation continuation;
    public final EmptyCoroutineContext context;
    public final ParentDensity density;
    /**
     * Replaced on each suspendInMode call; it holds only the most recent continuation.
     */
    public PendingContinuation pending;
    public final ParentDensity parent;
    public SelectionMode mode;

    public DelegatingDensityContinuation(ParentDensity parentDensity, PendingContinuation continuation) {
        this.parent = parentDensity;
        this.density = parentDensity;
        this.continuation = continuation;
        this.mode = SelectionMode.Main;
        this.context = EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public float toDp(int n) {
        return this.density.toDp(n);
    }

    @Override
    public float toDp(long l) {
        return this.density.toDp(l);
    }

    @Override
    public long roundToLong(float f) {
        return this.density.roundToLong(f);
    }

    @Override
    public long roundSp(long l) {
        return this.density.roundSp(l);
    }

    @Override
    public long roundToLong(long l) {
        return this.density.roundToLong(l);
    }

    @Override
    public float toSp(long l) {
        return this.density.toSp(l);
    }

    @Override
    public long roundToLongSp(float f) {
        return this.density.roundToLongSp(f);
    }

    /**
     * Computed here rather than delegated: the value is divided by the parent's density, so 6 at
     * density 2 gives 3.
     */
    @Override
    public float toDp(float f) {
        return f / this.density.getDensity();
    }

    @Override
    public float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public float toPx(float f) {
        // Multiplies by the parent's density, so 3 at density 2 gives 6.
        return this.density.getDensity() * f;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object object) {
        ParentDensity parentDensity = this.parent;
        // The list is changed only while holding the parent's lock. The wrapped continuation is
        // resumed after that lock is released, so its code does not run while holding it.
        synchronized (parentDensity.lock) {
            parentDensity.continuations.remove(this);
        }
        this.continuation.resumeWith(object);
    }

    // Parks the caller in a new continuation that is resumed later through the pending field
    public final Object suspendInMode(SelectionMode mode, SuspendFrame frame) {
        PendingContinuation pendingContinuation = new PendingContinuation(1, IntrinsicsJvm.intercepted(frame));
        pendingContinuation.initCancellability();
        // Mode and pending are both set before getResult, so they are already in place whatever
        // that call returns.
        this.mode = mode;
        this.pending = pendingContinuation;
        Object result = pendingContinuation.getResult();
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        return result;
    }
}
