package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app-wide objects MainActivity and the screens share: the coroutine dispatchers, the
 * navigation (one router and the command buffer that hands its commands to the resumed
 * activity's navigator), and the services that BitmapUtils holds. Each is created on first use.
 */
public final class AppGraph {
    private static final AppGraph INSTANCE = new AppGraph();

    public static final Lazy<NavigationCommandBuffer> commandBufferLazy = LazyKt.lazy(NavigationCommandBuffer::new);
    private static final Lazy<Router> routerLazy = LazyKt.lazy(() -> new Router(commandBufferLazy.getValue()));
    private static final Lazy<AppDispatchers> dispatchersLazy = LazyKt.lazy(AppDispatchers::create);
    // Session events go to every logger (Firebase, AppMetrica, pixels); the journey to AppMetrica.
    private static final Lazy<AnalyticsTracker2> sessionAnalyticsLazy = LazyKt.lazy(() ->
            new AnalyticsTracker2(BitmapUtils.getAdConfig(), (AppMetricaReporter) BitmapUtils.filterRepository.getValue()));
    /** The local push scheduler of the AppComponent, which MainActivity hands its pause work. */
    public static final Lazy<LocalPushScheduler> pendingSaverLazy = LazyKt.lazy(() ->
            AppComponentHolder.component().notificationScheduler());

    private AppGraph() {
    }

    public static AppGraph get() {
        return INSTANCE;
    }

    public static Router router() {
        return routerLazy.getValue();
    }

    public static AppDispatchers dispatchers() {
        return dispatchersLazy.getValue();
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

    public static Object taskRunner() {
        return BitmapUtils.taskRunner.getValue();
    }

    /** The user profile of AppMetrica. */
    public static AppMetricaReporter profileReporter() {
        return (AppMetricaReporter) BitmapUtils.filterRepository.getValue();
    }

    public static AnalyticsTracker2 sessionAnalytics() {
        return sessionAnalyticsLazy.getValue();
    }
}
