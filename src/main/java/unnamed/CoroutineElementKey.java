/*
 * A coroutine context element whose key is the shared static ContextKey built with the argument
 * 11. Lookup, removal and combining defer to the Kotlin default implementations, so the element
 * acts as a context holding only itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineElementKey implements CoroutineContext.Element {
    /**
     * One instance shared by every element of this class, so getKey returns the same key for all
     * of them.
     */
    public static final ContextKey key = new ContextKey(11);

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key gVar) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, gVar);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // An element is a context of one entry, so the fold applies the operation once, to the
        // initial value and this element.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key gVar) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, gVar);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutinecontext) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, coroutinecontext);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return CoroutineElementKey.key;
    }
}
