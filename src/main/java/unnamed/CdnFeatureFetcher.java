/*
 * Downloads the remote feature feed by trying one URL per configured CDN host in order; as a
 * coroutine scope it runs on the IO dispatcher. provide builds the host URLs, gives the first
 * attempt a 30 second read timeout and later ones 15, and after each response or exception decides
 * whether to stop or move on. A successful body is parsed into features with unknown entries
 * dropped, and a final error becomes a Result.Failure. Final timeouts, error statuses and
 * exceptions are recorded with Crashlytics, and every attempt is reported to the logger.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.model.FeedFeature;

import java.io.Serializable;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

import kotlin.Result;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the feature list from each CDN host in turn and returns the first usable list, or a
 * failure (Result.Failure) once a host gives a final answer or all hosts are used up.
 */
public final class CdnFeatureFetcher implements CoroutineScope, SerializableProvider {

    public final Context context;
    public final OkHttpClient httpClient;
    public final JsonParser3 parser;
    public final LoggingListener logger;
    /**
     * Built on the first getCoroutineContext call.
     */
    public final Lazy lazyContext;

    public CdnFeatureFetcher(final Context context, final PrefsStore prefs, final JsonParser3 parser, final OkHttpClient httpClient, final LoggingListener logger) {
        this.context = context;
        this.parser = parser;
        this.httpClient = httpClient;
        this.logger = logger;
        // The fetch blocks on the network, so it runs on the IO dispatcher.
        this.lazyContext = LazyFactory.create(() -> StringUtils.createDispatcherContext(Dispatchers.getIO(), Dispatchers.getIO()));
    }

    @Override
    public final Serializable provide() {
        // The derived client keeps the injected client's settings and adds the event listener
        // factory for these calls only.
        OkHttpClient.Builder cdnClientBuilder = this.httpClient.newBuilder();
        cdnClientBuilder.eventListenerFactory(new EventListenerFactory());
        OkHttpClient client = cdnClientBuilder.build();
        // hosts.get(0) needs at least one host. The first host's URL is the template from which
        // every per-host URL is derived.
        String primaryUrl = "https://" + CdnHostRegistry.hosts.get(0) + "/remote/feed/android/v3/features.json";
        HttpUrl primary = HttpUrl.get(primaryUrl);

        // One URL per CDN host: the primary URL with scheme, host and port taken from that host.
        List urls = new ArrayList();
        for (String host : (List<String>) CdnHostRegistry.hosts) {
            String hostUrl = StringConcat.concat("https://", host, "/remote/feed/android/v3/features.json");
            HttpUrl hostParsed = HttpUrl.get(hostUrl);
            HttpUrl.Builder failoverBuilder = primary.newBuilder();
            failoverBuilder.scheme(hostParsed.scheme());
            failoverBuilder.host(hostParsed.host());
            failoverBuilder.port(hostParsed.port());
            urls.add(failoverBuilder.build());
        }

        List failoverUrls = urls;
        ListIterator iterator = failoverUrls.listIterator(0);
        int i = 0;
        // Holds the last error so the final onError can report it; it stays null if no error
        // status or exception was seen.
        Exception e = null;
        while (iterator.hasNext()) {
            int attempt = i + 1;
            HttpUrl url = (HttpUrl) iterator.next();
            // Each attempt gets a fresh RequestState attached as a request tag; the catch block
            // reads its phase to judge whether a failure was transient.
            RequestState state = new RequestState();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.get();
            requestBuilder.tag(RequestState.class, state);
            Request request = requestBuilder.build();
            // The first host gets 30 seconds to respond, and each failover host gets 15.
            long timeoutSeconds = i == 0 ? 30L : 15L;
            OkHttpClient.Builder attemptBuilder = client.newBuilder();
            attemptBuilder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
            OkHttpClient attemptClient = attemptBuilder.build();

            try {
                Response response = attemptClient.newCall(request).execute();
                Serializable result = null;
                try {
                    int code = response.code();
                    // 408 and 504, or 503 with Retry-After, count as a server timeout.
                    boolean serverTimeout = code == 408 || code == 504
                            || (code == 503 && response.headers().get("Retry-After") != null);
                    if (serverTimeout) {
                        this.logger.onLog(attempt, url.toString(), String.valueOf(response.code()), response.body().string());
                        // A timeout ends the search only on the last host. With three hosts,
                        // timeouts at i = 0 and 1 move on, and a timeout at i = 2 fails.
                        if (i >= failoverUrls.size() - 1) {
                            IllegalStateException timeoutError = new IllegalStateException("Server timeout HTTP "
                                    + response.code() + " @ " + url.host());
                            FirebaseCrashlytics.getInstance().recordException(timeoutError);
                            result = new Result.Failure(timeoutError);
                        }
                    } else if (!response.isSuccessful()) {
                        this.logger.onLog(attempt, url.toString(), String.valueOf(response.code()), response.body().string());
                        e = new IllegalStateException("Error status code " + response.code() + " @ " + url.host());
                        FirebaseCrashlytics.getInstance().recordException(e);
                        int status = response.code();
                        // Only server errors move on to the next host.
                        if (!(500 <= status && status < 600 && i < failoverUrls.size() - 1)) {
                            result = new Result.Failure(e);
                        }
                    } else {
                        // The body is read in full before the response is closed, then parsed.
                        String body = response.body().string();
                        response.close();
                        List features = this.parser.parseList(FeedFeature.class, body);
                        this.logger.onStart();
                        this.logger.onMessage(attempt, url.toString());
                        ArrayList filtered = new ArrayList<>();
                        // Unknown feature entries are dropped, and the remaining list is returned
                        // even if it is empty.
                        for (Object feature : (Iterable) features) {
                            if (!(feature instanceof FeedFeature.UnknownFeature)) {
                                filtered.add(feature);
                            }
                        }
                        result = filtered;
                    }
                } catch (Throwable t) {
                    // Closes the response with t passed along, then rethrows so the outer catch
                    // classifies the error.
                    ResourceUtils2.closeFinally(response, t);
                    throw t;
                }
                response.close();
                // A null result means this host's answer allows another host to be tried.
                if (result != null) {
                    return result;
                }
            } catch (Exception ex) {
                e = ex;
                FirebaseCrashlytics.getInstance().recordException(e);
                boolean unreachable;
                // An unknown host or a refused connection counts as unreachable, as does a socket
                // error whose message contains "unreachable" in any letter case.
                if (!(e instanceof UnknownHostException) && !(e instanceof ConnectException)) {
                    if (e instanceof SocketException) {
                        String message = e.getMessage();
                        unreachable = message != null && StringsKt.contains(message, "unreachable", true);
                    } else {
                        unreachable = false;
                    }
                } else {
                    unreachable = true;
                }
                // Network errors are retried on the next host only when they look transient.
                boolean retryable = e instanceof SocketTimeoutException || state.phase == RequestPhase.WAITING_RESPONSE
                        || state.phase == RequestPhase.READING_BODY || unreachable;
                // Logs the request phase and a description of the error before deciding whether to
                // go on.
                this.logger.onLog(attempt, url.toString(), e.getClass().getSimpleName(),
                        NetworkErrorClassifier.describeNetworkError(state.phase.name(), e));
                // Stops on the last host or on an error that is not transient, falling through to
                // the exhausted report.
                if (i >= failoverUrls.size() - 1 || !retryable) {
                    break;
                }
            }
            i = attempt;
        }

        // Reports the last error, or a generic one if none was kept; the returned failure always
        // carries the generic message.
        this.logger.onError(e == null ? new RuntimeException("CDN failover exhausted") : e);
        return new Result.Failure(new RuntimeException("CDN failover exhausted"));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.lazyContext.getValue();
    }
}
