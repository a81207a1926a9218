package unnamed;

import android.content.Context;

import com.norrebex.persona.App;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import okhttp3.OkHttpClient;

/**
 * Locator entries for the backend API. ServiceFactory5 (pixel router, event uploader) and
 * StartupTask (host routing, initialize) read the one ColorPalette through pixelEventSource.
 */
public final class EngineModule {

    public static final Lazy pixelEventSource$delegate = LazyKt.lazy(EngineModule::createBackendApi);
    public static final Lazy dispatcher$delegate = LazyKt.lazy(Dispatcher2::new);
    public static final Lazy computeDispatcher$delegate = LazyKt.lazy(ComputeDispatcher::new);

    private EngineModule() {
    }

    /**
     * Builds the API on the locator's shared parts: the app context, the account preferences, the
     * JSON parser and the shared OkHttp client. Each request stage is reported to the session
     * analytics as an api_request_* event (host, path, mask label, error).
     */
    /**
     * The API client's (app name, session id) pair: the User-Agent names the app; x-session-id is
     * the session uuid the analytics send too (the stored one, else this process's).
     */
    static Pair clientIdentity() {
        String sessionId = PrefsStore.getString(BitmapUtils.getAccountStore(), "session_uuid", null, 6);
        return new Pair(BitmapUtils.appContext.getString(StringResourceIds.app_name), sessionId != null ? sessionId : App.sessionUuid);
    }

    static ColorPalette createBackendApi() {
        Context context = BitmapUtils.appContext;
        OkHttpClient httpClient = (OkHttpClient) BitmapUtils.thumbnailCache.getValue();
        PrefsStore prefs = BitmapUtils.getAccountStore();
        return new ColorPalette(context, clientIdentity(), prefs, BitmapUtils.getVideoPlayer(), httpClient, httpClient,
                (host, path, label) -> {
                    AppGraph.sessionAnalytics().dispatchEvent(new AnalyticsEvent7((String) host, (String) path, (String) label));
                    return Unit.INSTANCE;
                },
                (host, path, label) -> {
                    AppGraph.sessionAnalytics().dispatchEvent(new TrackingEvent2((String) host, (String) path, (String) label, 0, false));
                    return Unit.INSTANCE;
                },
                (host, path, label, error) -> {
                    AppGraph.sessionAnalytics().dispatchEvent(new AnalyticsEvent7((String) host, (String) path, (String) label, (String) error));
                    return Unit.INSTANCE;
                },
                hosts -> {
                    AppGraph.sessionAnalytics().dispatchEvent(new AllAttemptsFailedEvent("api_request_all_attempts_failed", false, MapFactory.mapOf(new Pair("host", hosts)), false, 24));
                    return Unit.INSTANCE;
                });
    }
}
