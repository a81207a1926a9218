/*
 * Creates fetchers for http and https requests and declines any other scheme by returning null, so
 * another factory can handle it. The constructor wraps the call factory, disk cache and network
 * observer suppliers in lazies that every created PhotoOwner shares. It also parks a client
 * factory in a TransformState whose value starts as the EffectTransformer.levelFive sentinel. The
 * first create call replaces that sentinel with a client built from its own context, so later
 * calls reuse that client whatever context they pass.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class HttpFetcherFactory implements LayoutFactory {
    public final Lazy callFactoryLazy;
    public final Lazy diskCacheLazy;
    public final TransformState lazyHolder;
    public final Lazy networkObserverLazy;

    public HttpFetcherFactory(IndexedLambda callFactory) {
        IndexedLambda diskCacheFactory = new IndexedLambda(10);
        ClientFactory clientFactory = ClientFactory.DEFAULT;
        IndexedLambda networkObserverFactory = new IndexedLambda(11);
        this.callFactoryLazy = LazyFactory.lazyOf(callFactory);
        this.diskCacheLazy = LazyFactory.lazyOf(diskCacheFactory);
        TransformState transformState = new TransformState(24, false);
        transformState._factory = clientFactory;
        transformState._value = EffectTransformer.levelFive;
        this.lazyHolder = transformState;
        this.networkObserverLazy = LazyFactory.lazyOf(networkObserverFactory);
    }

    @Override
    public final Converter create(Object obj, ImageOptions imageOptions, SuspendInvoker suspendInvoker) {
        FetchRequest fetchRequest = (FetchRequest) obj;
        if (Equality.areEqual(fetchRequest.scheme, "http") || Equality.areEqual(fetchRequest.scheme, "https")) {
            String url = fetchRequest.url;
            Lazy lazyValue2 = this.callFactoryLazy;
            // Unlike the shared lazies, the presenter lazy is built for each request around that
            // request's SuspendInvoker.
            Lazy presenterLazy = LazyFactory.lazyOf(new PresenterProvider(0, suspendInvoker));
            Lazy lazyValue22 = this.diskCacheLazy;
            TransformState transformState = this.lazyHolder;
            Context context = imageOptions.context;
            Object value = transformState._value;
            EffectTransformer effectTransformer = EffectTransformer.levelFive;
            // Double-checked lazy initialisation of the shared value.
            if (value == effectTransformer) {
                // The value is read again under the lock because another thread may have built it
                // between the unlocked check and entering the block; clearing _factory afterwards
                // drops the reference once it has been used.
                synchronized (transformState) {
                    value = transformState._value;
                    if (value == effectTransformer) {
                        Function1 factory = (Function1) transformState._factory;
                        factory.getClass();
                        value = factory.invoke(context);
                        transformState._value = value;
                        transformState._factory = null;
                    }
                }
            }
            return new PhotoOwner(url, imageOptions, lazyValue2, presenterLazy, lazyValue22, new LazySerializedForm(value), this.networkObserverLazy);
        }
        return null;
    }
}
