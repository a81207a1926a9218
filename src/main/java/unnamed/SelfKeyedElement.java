/*
 * Singleton coroutine context element that carries no data; because getKey returns the object
 * itself, looking it up, removing it or replacing it by that key finds exactly this instance. get,
 * plus and minusKey delegate to the library default implementations for a single element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

// a context element that serves as its own key
public final class SelfKeyedElement implements CoroutineContext.Element, kotlin.coroutines.CoroutineContext.Key {
    @Override
    public Object fold(Object operation, Function2 receiver) {
        // Invokes receiver with operation as the accumulated value and this element as the only
        // one folded in.
        return receiver.invoke(operation, this);
    }

    @Override
    public CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key currentlyVisited) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, currentlyVisited);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, context);
    }


    @Override
    public kotlin.coroutines.CoroutineContext.Key getKey() {
        return this;
    }

    @Override
    public CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    public static final SelfKeyedElement INSTANCE = new SelfKeyedElement();
}
