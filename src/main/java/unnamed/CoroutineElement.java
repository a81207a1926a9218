/*
 * Coroutine context element that carries a PhotoItem under the shared KEY, so code running in that
 * context can fetch it with get(KEY). Lookup, removal and combining use the Kotlin library's
 * default single-element behaviour.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineElement implements CoroutineContext.Element {
    /**
     * Single shared key; the default get returns this element only for this key, and minusKey with
     * it leaves the empty context.
     */
    public static final MediaHelper KEY = new MediaHelper(25);
    public final PhotoItem delegate;

    public CoroutineElement(PhotoItem delegate) {
        this.delegate = delegate;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
        return (R) function2.invoke(r, this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
