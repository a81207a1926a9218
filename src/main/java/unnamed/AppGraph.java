package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app-wide objects MainActivity and the screens share: the coroutine dispatchers, the
 * navigation (one router and the command buffer that hands its commands to the resumed
 * activity's navigator), and the services that BitmapUtils holds. Each is created on first use.
 */
public final class AppGraph {
    public static final Lazy<NavigationCommandBuffer> commandBufferLazy = LazyKt.lazy(NavigationCommandBuffer::new);
    private static final Lazy<Router> routerLazy = LazyKt.lazy(() -> new Router(commandBufferLazy.getValue()));
    // Session events go to every logger (Firebase, AppMetrica, pixels); the journey to AppMetrica.
    private static final Lazy<AnalyticsTracker2> sessionAnalyticsLazy = LazyKt.lazy(() ->
            new AnalyticsTracker2(BitmapUtils.getAdConfig(), (AppMetricaReporter) BitmapUtils.filterRepository.getValue()));
    // The feature events (rate dialog, guide video, share screens) go to the same loggers.
    public static final Lazy<Analytics4> featureAnalyticsLazy = LazyKt.lazy(() ->
            new Analytics4(BitmapUtils.getAdConfig(), (AppMetricaReporter) BitmapUtils.filterRepository.getValue()));
    /** The local push scheduler of the AppComponent, which MainActivity hands its pause work. */
    public static final Lazy<LocalPushScheduler> pendingSaverLazy = LazyKt.lazy(() ->
            AppComponentHolder.component().notificationScheduler());

    /**
     * The service MainActivity forces at construction: creating the purchase manager registers its
     * customer-info listener, reads the cached customer info and starts a restore.
     */
    public static final Lazy<PurchaseManager2> startupServiceLazy = LazyKt.lazy(AppGraph::taskRunner);

    /** Created after the static fields above, which its fields read (rateManagerLazy). */
    private static final AppGraph INSTANCE = new AppGraph();

    /** The services screens read through AppGraph.get().core. */
    public final CoreServices core = new CoreServices();
    /** The screens' router (CropScope posts the navigation events MainActivity carries out). */
    public final CropScope router = new CropScope();
    public final Lazy<SavedMediaStore> savedMediaStore = LazyKt.lazy(() -> new SavedMediaStore(new com.google.gson.Gson(), BitmapUtils.appContext.getSharedPreferences("saved_media", 0)));
    /** The saved projects the feed lists (FeedFragment registers for their changes). */
    public final Lazy<ProjectsRegistry> projectsRegistry = LazyKt.lazy(ProjectsRegistry::new);
    /** The shared component LazyValueSupplier (20) hands out. */
    public final Lazy<SharedComponent> sharedComponent = LazyKt.lazy(SharedComponent::create);
    /** The shared repository LazyValueSupplier (22) hands out. */
    public final Lazy<SharedRepository> sharedRepository = LazyKt.lazy(SharedRepository::new);
    /** The shared controller LazyValueSupplier (default) hands out. */
    public final Lazy<SharedController> sharedController = LazyKt.lazy(SharedController::new);
    /** The app-wide editing session (ResultHandlerTask clears its pending state on a new photo). */
    public final EditorSession editorSession = EditorSession.getInstance();
    /** Nothing in the tree sets it; read by EffectPipelineFactory case 91 (ConfiguredMaskSource's config). */
    public final Lazy<FeatureConfig> featureConfig = LazyKt.lazyOf(null);

    private AppGraph() {
    }

    public static AppGraph get() {
        return INSTANCE;
    }

    /** The push and notification component that App creates at start. */
    public AppComponent getComponent() {
        return AppComponentHolder.component();
    }

    public static Router router() {
        return routerLazy.getValue();
    }

    /** The app's one dispatcher holder (ServiceFactory3 kind 3). */
    public static ResourceHolder3 dispatchers() {
        return BitmapUtils.getNetworkClient();
    }

    public static Analytics4 featureAnalytics() {
        return featureAnalyticsLazy.getValue();
    }

    public static PrefsStore preferences() {
        return BitmapUtils.getAccountStore();
    }

    public static AnalyticsTracker4 analytics() {
        return BitmapUtils.getSubscriptionConfig();
    }

    public static PushAnalyticsTracker pushTracker() {
        return (PushAnalyticsTracker) BitmapUtils.featureFlags.getValue();
    }

    public static InAppUpdateChecker updateChecker() {
        return (InAppUpdateChecker) BitmapUtils.fileStore.getValue();
    }

    /**
     * The purchase manager: checkPro hands its callback whether the user is pro (MainActivity's
     * local push scheduling runs only for a user who is not, as PurchaseManager2 cancels that work
     * for an active entitlement), restorePurchases whether the restore succeeded.
     */
    public static PurchaseManager2 taskRunner() {
        return (PurchaseManager2) BitmapUtils.personaRepository.getValue();
    }

    /** The user profile of AppMetrica. */
    public static AppMetricaReporter profileReporter() {
        return (AppMetricaReporter) BitmapUtils.filterRepository.getValue();
    }

    public static AnalyticsTracker2 sessionAnalytics() {
        return sessionAnalyticsLazy.getValue();
    }

    /** The rate dialog's and share screens' events (RealtimePreviewFragment reads it). */
    public final Lazy<Analytics4> rateManagerLazy = featureAnalyticsLazy;

    public PrefsStore appSettings() {
        return preferences();
    }

    /** The remote settings (free savings lists and the like). */
    public JsonParser3 settings() {
        return BitmapUtils.getVideoPlayer();
    }

    public AnalyticsTracker2 getAnalytics() {
        return sessionAnalytics();
    }

    public EventBus eventBus() {
        return taskRunner();
    }
}
