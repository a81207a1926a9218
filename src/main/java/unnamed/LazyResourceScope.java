/*
 * Runs a suspend block with a PhotoItem in the coroutine context. It reuses an item already
 * installed there, or creates one from the stored block and a lazily built client. close closes
 * the client only if it was ever built.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

public final class LazyResourceScope implements LazyScope {
    public final ComponentLookup factory;

    public final String key;
    public final Function2 block;
    public final Lazy clientLazy;

    public LazyResourceScope(ComponentLookup factory, String key, Function2 block) {
        this.factory = factory;
        this.key = key;
        this.block = block;
        // The client is created through a PresenterProvider bound to this scope, and only on the
        // first getValue.
        this.clientLazy = LazyFactory.lazyOf(new PresenterProvider(8, this));
    }

    @Override // unnamed.LazyScope
    public final Object runScoped(boolean flag, Function2 function2, kotlin.coroutines.Continuation continuation) {
        // A PhotoItem already in the context is reused, so nested calls share it instead of
        // creating another.
        CoroutineElement coroutineElement = (CoroutineElement) continuation.getContext().get(CoroutineElement.KEY);
        PhotoItem photoItem;
        if (coroutineElement != null) {
            photoItem = coroutineElement.delegate;
        } else {
            photoItem = null;
        }
        if (photoItem != null) {
            return function2.invoke(photoItem, continuation);
        }
        JsonWriter2 client = (JsonWriter2) this.clientLazy.getValue();
        Function2 block = this.block;
        PhotoItem scopedItem = new PhotoItem(block, client);
        // Installs the new item as a context element for the duration of the call.
        return CoroutineScopes.runWithContext(new CoroutineElement(scopedItem), new ScopedCall(function2, scopedItem, null, 1), continuation);
    }

    @Override
    public final void close() throws Exception {
        Lazy lazy = this.clientLazy;
        if (lazy.isInitialized()) {
            ((JsonWriter2) lazy.getValue()).close();
        }
    }
}
