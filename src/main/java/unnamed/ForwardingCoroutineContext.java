/*
 * Wraps a coroutine context so that fold, get, equals and hashCode go straight to the delegate.
 * plus and minusKey each build the changed context from the delegate and compare the interceptor
 * element before and after the change. They then return a fresh wrapper around the result. Both
 * lookups use the interceptor key, and an interceptor that is not a ContextDispatcher counts as
 * absent.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A {@link CoroutineContext} that forwards to a delegate. Adding or removing elements yields a new
 * {@link WrappedContext}; if this context's dispatcher is a {@link CountingDispatcher} that the
 * result no longer uses, its count is reset.
 */
public abstract class ForwardingCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;

    public ForwardingCoroutineContext(CoroutineContext delegate) {
        this.delegate = delegate;
    }

    @Override
    public final <R> R fold(R acc, Function2<? super R, ? super Element, ? extends R> operation) {
        return delegate.fold(acc, operation);
    }

    @Override
    public final <E extends Element> E get(Key<E> key) {
        return delegate.get(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        CoroutineContext combined = this.delegate.plus(context);
        int flags = ContextFlags.value;
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
        // get on this object reads the delegate, so this is the dispatcher in effect before the
        // addition.
        CoroutineContext.Element element = get(key);
        ContextDispatcher current = element instanceof ContextDispatcher ? (ContextDispatcher) element : null;
        CoroutineContext.Element combinedElement = combined.get(key);
        ContextDispatcher next = combinedElement instanceof ContextDispatcher ? (ContextDispatcher) combinedElement : null;
        // The comparison is by reference. The count is zeroed only when the old dispatcher is a
        // CountingDispatcher and the combined context holds another instance or none at all.
        // Adding a context that keeps the same dispatcher leaves the count alone.
        if (current instanceof CountingDispatcher && current != next) {
            ((CountingDispatcher) current).count = 0;
        }
        return new WrappedContext(combined);
    }

    @Override
    public final boolean equals(Object other) {
        // The delegate is compared with the other object itself, not with another wrapper's
        // delegate. Two wrappers are therefore equal only if the delegate's equals accepts a
        // wrapper.
        return Objects2.areEqual(delegate, other);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final CoroutineContext minusKey(Key<?> key) {
        CoroutineContext reduced = this.delegate.minusKey(key);
        int flags = ContextFlags.value;
        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
        CoroutineContext.Element element = get(interceptorKey);
        ContextDispatcher current = element instanceof ContextDispatcher ? (ContextDispatcher) element : null;
        CoroutineContext.Element reducedElement = reduced.get(interceptorKey);
        ContextDispatcher next = reducedElement instanceof ContextDispatcher ? (ContextDispatcher) reducedElement : null;
        // Same check as in plus. Removing the interceptor key leaves next null, so a counting
        // dispatcher that was present gets its count reset.
        if (current instanceof CountingDispatcher && current != next) {
            ((CountingDispatcher) current).count = 0;
        }
        return new WrappedContext(reduced);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + delegate + ")";
    }
}
