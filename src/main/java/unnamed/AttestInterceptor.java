/*
 * Adds attestation headers to outgoing OkHttp requests and recovers from a 401 by registering a
 * key and retrying once. A manager is fetched from the supplier on every request. It decides which
 * requests need attestation, holds per-host key state and signs requests; with no manager,
 * requests pass through untouched. For paths whose first segment is api, a missing key first
 * triggers a blocking registration, throttled per host. A per-host failure counter read before
 * sending lets the 401 handler see whether another request has already replaced the registration,
 * and a lock serialises that check with recordFailure.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public final class AttestInterceptor implements Interceptor {
    public final ManagerSupplier managerProvider;

    public AttestInterceptor(ManagerSupplier managerSupplier, ScreenStackManager4 dispatcher, ManagerSupplier secondSupplier) {
        this.managerProvider = managerSupplier;
        ConcurrentHashMap.newKeySet();
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        AttestManager attestManager = (AttestManager) this.managerProvider.invoke();
        Request httpRequest = chain.request();
        if (attestManager == null) {
            return chain.proceed(httpRequest);
        }

        MediaType jsonMediaType = AttestManager.JSON_MEDIA_TYPE;
        HttpUrl url = httpRequest.url();
        url.getClass();
        String path = url.encodedPath();
        // The registration endpoint itself is sent unchanged, so it is never signed,
        // pre-registered or retried here.
        if (StringUtils.endsWith(path, "/android/attest", false)) {
            return chain.proceed(httpRequest);
        }

        ServerEnvironment serverEnvironment = ServerEnvironment.PROD;
        String host = httpRequest.url().host();
        boolean needsAttestation = attestManager.needsAttestation(httpRequest);
        HttpUrl requestUrl = httpRequest.url();
        if (!needsAttestation) {
            return chain.proceed(httpRequest);
        }

        // Only requests whose first path segment is api register a missing key before sending; the
        // others are signed with whatever key exists.
        if (Objects2.areEqual(ListUtils.firstOrNull(requestUrl.pathSegments()), "api")) {
            host.getClass();
            if (attestManager.getValidKeyId(host) == null) {
                String noKeyMessage = "[Attest] no key for " + host + ", registering before " + requestUrl.encodedPath();
                AppLogger.ensureInitialized();
                AppLogger.instance.log(4, noKeyMessage);
                ConcurrentHashMap lastAttempts = attestManager.retryCounts;
                // Checked again after logging, so a key registered meanwhile by another request
                // avoids a second registration.
                if (attestManager.getValidKeyId(host) == null) {
                    // Host keys are lowercased with Locale.ROOT so that differently cased host
                    // names share one throttle entry.
                    String hostKey = host.toLowerCase(Locale.ROOT);
                    hostKey.getClass();
                    Long lastAttempt = (Long) lastAttempts.get(hostKey);
                    // Registration is retried at most every 30 seconds per host.
                    if (lastAttempt == null || SystemClock.elapsedRealtime() - lastAttempt >= 30000L) {
                        int generation = attestManager.getFailureCounter(host).get();
                        AttestRequest attestRequest = AttestRequest.MISSING_KEY;
                        KeyRegistrationWaiter waiter = new KeyRegistrationWaiter(attestManager, host, generation, attestRequest);
                        // runBlocking holds this OkHttp thread until the waiter finishes. A null
                        // key id stores the failure time, which throttles the next attempt; a key
                        // id clears the entry. Example: a failure at 100000 ms blocks registration
                        // until 130000 ms, so a request at 120000 ms goes out without registering.
                        if ((String) Coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> waiter.run((kotlin.coroutines.Continuation) continuation)) == null) {
                            lastAttempts.put(hostKey, SystemClock.elapsedRealtime());
                        } else {
                            lastAttempts.remove(hostKey);
                        }
                    }
                }
            }
        }
        host.getClass();
        // Snapshot taken before sending; the 401 path compares it with the current counter to
        // detect a registration made by another request in between.
        int generation = attestManager.getFailureCounter(host).get();
        Request signedRequest = attestManager.attachAttestationHeaders(httpRequest);
        Iterable headerNames = (Iterable) AttestHeaders.headerNames;

        // The request counts as signed only when every attestation header is present.
        boolean signed = true;
        // An empty header-name collection leaves signed true, and so does a request on which
        // attachAttestationHeaders set every listed name; one absent header makes it unsigned.
        if (!(headerNames instanceof Collection) || !((Collection) headerNames).isEmpty()) {
            for (String headerName : (Iterable<String>) headerNames) {
                headerName.getClass();
                if (signedRequest.header(headerName) == null) {
                    signed = false;
                    break;
                }
            }
        }

        Response httpResponse = chain.proceed(signedRequest);
        int code = httpResponse.code();
        // Only a 401 triggers reporting and recovery; every other code, including 403, is returned
        // as received.
        if (code == 401) {
            // The reason records whether the rejected request carried all attestation headers,
            // which later picks REATTEST over MISSING_KEY.
            AttestError attestError = new AttestError(ErrorActions.UNKNOWN, signed ? "signed" : "unsigned", Integer.valueOf(code), requestUrl.toString(), null);
            String rejectedMessage = "[Attest] rejected: " + attestError;
            AppLogger.ensureInitialized();
            AppLogger.instance.log(4, rejectedMessage);
            AnalyticsTracker4 analyticsTracker4 = BitmapUtils.getSubscriptionConfig();
            String action = attestError.action.value;
            String reason = attestError.reason;
            Integer errorCode = attestError.code;
            String errorUrl = attestError.url;
            String details = Strings2.startBuilder("action=", action, ", reason=", reason, ", code=").append(errorCode).append(", url=").append(errorUrl)
                    .toString();
            analyticsTracker4.getClass();
            AnalyticsSink analyticsSink = analyticsTracker4.sink;
            Integer newGeneration = null;
            analyticsSink.reportError("attest_rejected_android", details, null);

            RequestBody requestBody = httpRequest.body();
            // A one-shot body cannot be written twice, so such requests get the 401 back without a
            // retry; a request with no body can always be retried.
            if (requestBody == null || !requestBody.isOneShot()) {
                String retryMessage = "[Attest] 401 on " + host + requestUrl.encodedPath() + ", registering and retrying";
                AppLogger.ensureInitialized();
                AppLogger.instance.log(4, retryMessage);
                String keyId;
                registration: {
                    if (signed) {
                        ConcurrentHashMap registrationTimes = attestManager.registrationTimes;
                        String hostKey = host.toLowerCase(Locale.ROOT);
                        hostKey.getClass();
                        Pair pair = (Pair) registrationTimes.get(hostKey);
                        if (pair != null) {
                            // The pair holds the generation at registration time and the
                            // elapsedRealtime of that registration. Example: a key registered at
                            // generation 3 at 1000000 ms, then a signed 401 at 1200000 ms still at
                            // generation 3, is 200000 ms old, under 300000, so the request is only
                            // re-signed. The key id read here may be null, and then the 401 is
                            // returned.
                            int registeredGeneration = ((Number) pair.getFirst()).intValue();
                            long registeredAt = ((Number) pair.getSecond()).longValue();
                            // A key registered within the last five minutes is only re-signed.
                            if (registeredGeneration == generation && SystemClock.elapsedRealtime() - registeredAt < 300000L) {
                                String resignMessage = "[Attest] 401 on " + host
                                        + " with a key registered moments ago, re-signing only";
                                AppLogger.ensureInitialized();
                                AppLogger.instance.log(4, resignMessage);
                                keyId = attestManager.getValidKeyId(host);
                                break registration;
                            }
                        }
                    }
                    // Under the lock, only the first request whose snapshot still matches the
                    // counter calls recordFailure; requests that lost the race see a changed
                    // counter and keep the newer registration.
                    synchronized (attestManager.lock) {
                        if (attestManager.getFailureCounter(host).get() != generation) {
                            String changedMessage = "[Attest] registration for " + host + " already changed, not dropping it";
                            AppLogger.ensureInitialized();
                            AppLogger.instance.log(4, changedMessage);
                        } else {
                            newGeneration = attestManager.recordFailure(host);
                        }
                    }
                    // Registration uses the bumped generation when this request recorded the
                    // failure, and otherwise its own snapshot.
                    int registrationGeneration = newGeneration != null ? newGeneration.intValue() : generation;
                    AttestRequest attestRequest = signed ? AttestRequest.REATTEST : AttestRequest.MISSING_KEY;
                    KeyRegistrationWaiter waiter = new KeyRegistrationWaiter(attestManager, host, registrationGeneration, attestRequest);
                    keyId = (String) Coroutines.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> waiter.run((kotlin.coroutines.Continuation) continuation));
                }
                // A failed registration returns the original 401 response still open, so the
                // caller owns it.
                if (keyId == null) {
                    String noRegistrationMessage = "[Attest] no registration for " + host + ", returning the 401";
                    AppLogger.ensureInitialized();
                    AppLogger.instance.log(4, noRegistrationMessage);
                    return httpResponse;
                }
                // The first response is closed before proceeding again so that its connection is
                // released. Exactly one retry is made, with freshly attached headers, and its
                // response is returned whatever its code.
                httpResponse.close();
                return chain.proceed(attestManager.attachAttestationHeaders(httpRequest));
            }
        }
        return httpResponse;
    }

}
