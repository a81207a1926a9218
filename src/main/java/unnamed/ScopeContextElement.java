/*
 * Coroutine context element carrying a ScopeSource that also serves as a paged data source backed
 * by that scope. Every instance shares one static Key. fold applies the function once to this
 * element. get, minusKey and plus use Kotlin's standard single-element behaviour. getItems ignores
 * its offset and returns the scope's items, and hasMore reads the scope's flag.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopeContextElement implements ScopeMarker, PagedDataSource, CoroutineContext.Element {

    public final ScopeSource scope;

    public ScopeContextElement(ScopeSource scope) {
        this.scope = scope;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Key;
    }

    public static final ProtoCodec Key = new ProtoCodec(11);

    @Override
    public final Object fold(Object o, Function2 function2) {
        return function2.invoke(o, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public final List getItems(Integer offset) {
        return scope.getItems();
    }

    @Override
    public final boolean hasMore() {
        return scope.hasMore;
    }
}
