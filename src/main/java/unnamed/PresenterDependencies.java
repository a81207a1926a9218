/*
 * Groups the settings store, analytics, router, a coroutine scope and a mutex for one presenter.
 * The scope is built from a newly created job combined with the given work context, and the mutex
 * starts unlocked.
 */
package unnamed;

public final class PresenterDependencies {
   public final PrefsStore settings;
   public final Analytics analytics;
   public final AppScope router;
   public final CoroutineScope2 scope;
   public final kotlinx.coroutines.sync.Mutex mutex;

   public PresenterDependencies(PrefsStore settings, Analytics analytics, AppScope router, ContextElement2 workContext) {
      // settings and workContext must be non-null, since getClass throws NullPointerException on
      // null; analytics and router are not checked.
      settings.getClass();
      workContext.getClass();
      this.settings = settings;
      this.analytics = analytics;
      this.router = router;
      this.scope = CoroutineUtils.createScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(CoroutineUtils2.createJob(), workContext));
      this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
   }
}
