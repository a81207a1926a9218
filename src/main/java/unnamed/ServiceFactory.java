/*
 * Supplier whose kind picks what get builds from the context. Kind 0 builds a ServiceContainer,
 * kind 1 a SearchServiceWrapper around a SearchService, and any other value returns
 * ScaleMath.fromContext. For kind 0, a ServiceContainerBuilder fills each empty provider slot with
 * a default. Its data-store slot is itself a cached ServiceFactory of kind 1, so the kind 1 branch
 * runs through that supplier.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceFactory implements ValueSupplier2 {
    public final int kind;
    public final Context context;

    public ServiceFactory(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final Context context = this.context;
        switch (kind) {
            case 0: {
                // Read for its class-initialisation side effect
                Object lock = ServiceContainer.LOCK;

                final ServiceContainerBuilder b = new ServiceContainerBuilder();
                b.appContext = context;
                // Throws NullPointerException for a null context before any provider is created.
                context.getClass();

                if (b.defaultProvider == null) {
                    b.defaultProvider = ServiceContainer.defaultProvider;
                }

                if (b.dataStoreProvider == null) {
                    final Context appContext = (Context) b.appContext;
                    // Uses the builder's appContext, wrapped in CachedSupplier.
                    b.dataStoreProvider = CachedSupplier.of(new ServiceFactory(appContext, 1));
                }

                if (b.clockProvider == null) {
                    // The clock and worker slots are both BuilderSupplier over this builder, kind
                    // 1 here and kind 0 below.
                    b.clockProvider = new BuilderSupplier(b, 1);
                }

                if (b.executorProvider == null) {
                    final Context appContext2 = (Context) b.appContext;

                    final ArrayList items = new ArrayList<>();
                    final CacheManager cache = new CacheManager(appContext2, 2);
                    final CachedEnvironment ia = new CachedEnvironment(cache);
                    new ConcurrentHashMap<>();

                    // Order is kept: the cache-backed environment (a CacheManager of kind 2) comes
                    // first and DefaultEnvironment second.
                    RuntimeEnvironment[] runtimeEnvironments = new RuntimeEnvironment[] {ia, new DefaultEnvironment()};
                    Collections.addAll(items, runtimeEnvironments);

                    // LazyProvider of kind 0 receives the two-entry environment list.
                    b.executorProvider = CachedSupplier.of(new LazyProvider(0, items));
                }

                if (b.workerProvider == null) {
                    b.workerProvider = new BuilderSupplier(b, 0);
                }

                // Every provider is set by this point, because each null slot was filled with a
                // default above. The scheduled executor (defaultProvider) is the container's executor
                // and the environment list (executorProvider) its settings.
                ServiceContainer container = new ServiceContainer((Context) b.appContext, (ValueSupplier2) b.dataStoreProvider, (BuilderSupplier) b.clockProvider, (ValueSupplier2) b.defaultProvider, (BuilderSupplier) b.workerProvider, (ValueSupplier2) b.executorProvider);

                return container;
            }
            case 1: {
                // Read for its class-initialisation side effect
                Object lock = ServiceContainer.LOCK;
                final NoOpImpl modulesPackage = Constants3.DEFAULT;

                final MainLooperHolder reqParams = MainLooperHolder.DEFAULT;
                final SessionStore jsonCloneSerialize = ApiDefaults.API;

                // The SearchService is built from the context plus fixed defaults:
                // ApiDefaults.API, Constants3.DEFAULT and MainLooperHolder.DEFAULT.
                final SearchService AIDataSerializer = new SearchService(context, jsonCloneSerialize, modulesPackage, reqParams);

                return new SearchServiceWrapper(AIDataSerializer);
            }
            default: {
                // Read for its class-initialisation side effect
                Object lock = GlobalState.LOCK;
                return ScaleMath.fromContext(context);
            }
        }
    }
}
