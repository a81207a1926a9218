/*
 * Holds the application context and the suppliers for its collaborators, and builds the session
 * tracker and request processor from them. Each given supplier is wrapped by
 * SupplierCache.memoize; the executor is first wrapped in WrappingSupplier. Both components
 * therefore get the same wrapped data store and clock suppliers. installFallbackIfNeeded puts a
 * FallbackFactory into FallbackRegistry when no instance is held.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceContainer {
   public static final Object LOCK = new Object();
   public static final AtomicReference instanceHolder = new AtomicReference<>();
   public static volatile ServiceContainer instance = null;
   public static final ValueSupplier2 defaultProvider = SupplierCache.memoize(ScheduledExecutorSupplier.INSTANCE);
   public final Context appContext;
   public final ValueSupplier2 clockProvider;
   public final ValueSupplier2 dataStoreProvider;
   public final ValueSupplier2 executorProvider;
   public final PendingRequestQueue pendingRequests = new PendingRequestQueue();
   public final RequestProcessor requestHandler;
   public final SessionTracker sessionManager;
   public final ValueSupplier2 settingsProvider;
   public final ValueSupplier2 workerProvider;

   public ServiceContainer(Context context, ValueSupplier2 dataStore, ValueSupplier2 clock, ValueSupplier2 executor, ValueSupplier2 worker, ValueSupplier2 settings) {
      // The application context is kept rather than the given one; the getClass calls throw
      // NullPointerException for any null argument before anything is built.
      Context applicationContext = context.getApplicationContext();
      applicationContext.getClass();
      dataStore.getClass();
      clock.getClass();
      executor.getClass();
      worker.getClass();
      settings.getClass();
      ValueSupplier2 cachedDataStore = SupplierCache.memoize(dataStore);
      ValueSupplier2 cachedClock = SupplierCache.memoize(clock);
      ValueSupplier2 cachedExecutor = SupplierCache.memoize(new WrappingSupplier(executor, 0));
      ValueSupplier2 cachedWorker = SupplierCache.memoize(worker);
      ValueSupplier2 cachedSettings = SupplierCache.memoize(settings);
      this.appContext = applicationContext;
      this.dataStoreProvider = cachedDataStore;
      this.clockProvider = cachedClock;
      this.executorProvider = cachedExecutor;
      this.workerProvider = cachedWorker;
      // Built after the data store, worker and clock fields are set, since it reads them;
      // settingsProvider is not passed to it.
      this.sessionManager = new SessionTracker(this.appContext, this.dataStoreProvider, this.workerProvider, this.clockProvider);
      this.settingsProvider = cachedSettings;
      this.requestHandler = new RequestProcessor(this.appContext, this.dataStoreProvider, this.executorProvider, this.clockProvider);
   }

   public static void installFallbackIfNeeded() {
      // acquiring and releasing the lock only orders memory access
      synchronized (FallbackRegistry.lock) {
      }

      // Installs only when instanceHolder is empty and no fallback exists, so an existing fallback
      // is never replaced.
      if (instanceHolder.get() == null && FallbackRegistry.fallback == null) {
         FallbackRegistry.fallback = new FallbackFactory(5);
      }
   }

   /**
    * Casts the supplier's value, so a value of another type raises ClassCastException.
    */
   public final DataStoreClient getDataStore() {
      return (DataStoreClient)this.dataStoreProvider.get();
   }
}
