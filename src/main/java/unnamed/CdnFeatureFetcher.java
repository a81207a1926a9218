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

import okhttp3.OkHttpClient;

/**
 * Fetches the feature list from each CDN host in turn and returns the first usable list, or a
 * FailureResult once a host gives a final answer or all hosts are used up.
 */
public final class CdnFeatureFetcher implements f72, SerializableProvider {

    public final Context context;
    public final OkHttpClient httpClient;
    public final JsonParser2 parser;
    public final LoggingListener logger;
    public final Lazy lazyContext;

    public CdnFeatureFetcher(final Context context, final PrefsStore prefs, final JsonParser2 parser, final OkHttpClient httpClient, final LoggingListener logger) {
        this.context = context;
        this.parser = parser;
        this.httpClient = httpClient;
        this.logger = logger;
        this.lazyContext = LazyFactory.create(new LazyFactoryLambda(2));
    }

    @Override
    public final Serializable provide() {
        ClientBuilder cdnClientBuilder = this.httpClient.a();
        cdnClientBuilder.eventListenerFactory = new EventListenerFactory(4);
        OkHttpClient client = new OkHttpClient(cdnClientBuilder);
        // The host list must be non-empty, or get(0) throws before any request is made.
        String primaryUrl = "https://" + CdnHostRegistry.hosts.get(0) + "/remote/feed/android/v3/features.json";
        HttpUrlBuilder primaryBuilder = new HttpUrlBuilder(0);
        primaryBuilder.parse(null, primaryUrl);
        ac5 primary = primaryBuilder.build();

        // One URL per CDN host: the primary URL with scheme, host and port taken from that host.
        UrlList urls = ListFactory.createList();
        for (String host : (List<String>) CdnHostRegistry.hosts) {
            String hostUrl = StringConcat.concat("https://", host, "/remote/feed/android/v3/features.json");
            HttpUrlBuilder hostBuilder = new HttpUrlBuilder(0);
            hostBuilder.parse(null, hostUrl);
            ac5 hostParsed = hostBuilder.build();
            // Every host URL keeps the primary URL and swaps only scheme, host and port.
            HttpUrlBuilder failoverBuilder = primary.g();
            failoverBuilder.scheme(hostParsed.a);
            failoverBuilder.host(hostParsed.d);
            failoverBuilder.port(hostParsed.e);
            urls.add(failoverBuilder.build());
        }

        UrlList failoverUrls = ListFactory.build(urls);
        ListIterator iterator = failoverUrls.listIterator(0);
        int i = 0;
        Exception e = null;
        while (iterator.hasNext()) {
            int attempt = i + 1;
            ac5 url = (ac5) iterator.next();
            RequestState state = new RequestState();
            Builder2 requestBuilder = new Builder2(3);
            requestBuilder.url = url.g().build();
            requestBuilder.get();
            requestBuilder.tag(RequestState.class, state);
            Request2 request = new Request2(requestBuilder);
            // The first host gets 30 seconds and each later host 15.
            long timeoutSeconds = i == 0 ? 30L : 15L;
            ClientBuilder attemptBuilder = client.a();
            attemptBuilder.timeout(timeoutSeconds, TimeUnit.SECONDS);
            OkHttpClient attemptClient = new OkHttpClient(attemptBuilder);

            try {
                b29 response = new tp8(attemptClient, request).e();
                Serializable result = null;
                try {
                    int code = response.d;
                    // 408 and 504, or 503 with Retry-After, count as a server timeout.
                    boolean serverTimeout = code == 408 || code == 504
                            || (code == 503 && response.f.c("Retry-After") != null);
                    if (serverTimeout) {
                        this.logger.onAttemptFailed(attempt, url.i, String.valueOf(response.d), response.g.n());
                        // On a host that is not the last, result stays null, so the loop moves on
                        // to the next URL.
                        if (i >= failoverUrls.size() - 1) {
                            IllegalStateException timeoutError = new IllegalStateException("Server timeout HTTP "
                                    + response.d + " @ " + url.d);
                            FirebaseCrashlytics.getInstance().recordException(timeoutError);
                            result = new FailureResult(timeoutError);
                        }
                    } else if (!response.q) {
                        this.logger.onAttemptFailed(attempt, url.i, String.valueOf(response.d), response.g.n());
                        e = new IllegalStateException("Error status code " + response.d + " @ " + url.d);
                        FirebaseCrashlytics.getInstance().recordException(e);
                        int status = response.d;
                        // Only server errors move on to the next host.
                        if (!(500 <= status && status < 600 && i < failoverUrls.size() - 1)) {
                            // A 4xx status ends the fetch at once, and so does a 5xx from the last
                            // host.
                            result = new FailureResult(e);
                        }
                    } else {
                        String body = response.g.n();
                        response.close();
                        List features = this.parser.parseList(FeedFeature.class, body);
                        this.logger.onParsed();
                        this.logger.onAttemptSucceeded(attempt, url.i);
                        ArrayList filtered = new ArrayList<>();
                        for (Object feature : (Iterable) features) {
                            // UnknownFeature entries are dropped, so callers only see recognised
                            // features.
                            if (!(feature instanceof FeedFeature.UnknownFeature)) {
                                filtered.add(feature);
                            }
                        }
                        result = filtered;
                    }
                } catch (Throwable t) {
                    // The response is closed with the original throwable before rethrowing it; an
                    // Exception then reaches the network handler below.
                    Closer.closeFinally(response, t);
                    throw t;
                }
                response.close();
                if (result != null) {
                    return result;
                }
            } catch (Exception ex) {
                e = ex;
                FirebaseCrashlytics.getInstance().recordException(e);
                boolean unreachable;
                if (!(e instanceof UnknownHostException) && !(e instanceof ConnectException)) {
                    if (e instanceof SocketException) {
                        String message = e.getMessage();
                        unreachable = message != null && q0a.t(message, "unreachable", true);
                    } else {
                        unreachable = false;
                    }
                } else {
                    unreachable = true;
                }
                // Network errors are retried on the next host only when they look transient.
                boolean retryable = e instanceof SocketTimeoutException || state.phase == RequestPhase.WAITING_RESPONSE
                        || state.phase == RequestPhase.READING_BODY || unreachable;
                this.logger.onAttemptFailed(attempt, url.i, e.getClass().getSimpleName(),
                        NetworkErrorClassifier.describeNetworkError(state.phase.name(), e));
                // Leaving the loop here skips the remaining hosts and goes to the exhausted path.
                if (i >= failoverUrls.size() - 1 || !retryable) {
                    break;
                }
            }
            i = attempt;
        }

        // Logs the last recorded error, which may come from an earlier host, but the caller always
        // gets the generic exhausted failure.
        this.logger.onFailoverExhausted(e == null ? new RuntimeException("CDN failover exhausted") : e);
        return new FailureResult(new RuntimeException("CDN failover exhausted"));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.lazyContext.getValue();
    }
}
