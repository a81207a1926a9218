/*
 * Coroutine continuation base that stores a CoroutineContext and caches the continuation wrapped
 * by that context's interceptor. intercepted() builds the wrapper once and reuses it.
 * releaseIntercepted() releases any pending task of that wrapper and then replaces the cache with
 * a released marker. Release must therefore follow all use of intercepted(), since the cached
 * marker is returned from then on instead of a wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.util.Objects;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public abstract class ResumableContinuation2 extends BaseContinuation {
    /**
     * Context given at construction; it may be null, in which case getContext throws.
     */
    private final CoroutineContext _context;

    /**
     * Continuation wrapped by the context's dispatcher, created lazily by {@link #intercepted()}.
     */
    private transient Continuation<Object> intercepted;

    public ResumableContinuation2(Continuation completion) {
        // Inherits the completion's context, or null when there is no completion.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = _context;
        // Throws NullPointerException when no context was supplied.
        Objects.requireNonNull(context);
        return context;
    }

    /**
     * Returns the continuation wrapped by the context's interceptor, or this continuation if there is none.
     */
    public final Continuation<Object> intercepted() {
        Continuation<Object> intercepted = this.intercepted;

        if (intercepted == null) {
            // The interceptor is looked up only on the first call; without one, the continuation
            // is its own intercepted form.
            CoroutineContext.Element interceptor = getContext().get(ContinuationInterceptor.Key);

            if (interceptor != null) {
                // The interceptor must be a Dispatcher or the cast throws.
                intercepted = new InterceptedContinuation((Dispatcher) interceptor, this);
            } else {
                intercepted = this;
            }
            this.intercepted = intercepted;
            return intercepted;
        }

        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> intercepted = this.intercepted;
        // Nothing to release when intercepted() was never called or returned this; the marker
        // below is set in every case.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            // The interceptor that made the wrapper must still be present in the context.
            Objects.requireNonNull(element);
            InterceptedContinuation continuation = (InterceptedContinuation) intercepted;
            Unsafe unsafe;
            long offset;
            // Spin while the state slot still holds the busy marker
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = InterceptedContinuation.STATE_OFFSET;
            } while (unsafe.getObjectVolatile(continuation, offset) == ContinuationMarkers.BUSY);
            // After the spin the state is read again; only a ReleasableTask state is released, and
            // any other value is left alone.
            Object state = unsafe.getObjectVolatile(continuation, offset);
            ReleasableTask task;
            if (state instanceof ReleasableTask) {
                task = (ReleasableTask) state;
            } else {
                task = null;
            }
            if (task != null) {
                task.release();
            }
        }

        // Marks the continuation as released
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public ResumableContinuation2(Continuation completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }
}
