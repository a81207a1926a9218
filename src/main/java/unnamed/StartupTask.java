/*
 * Runs one of fifteen startup coroutine bodies, chosen by taskId, inside one SuspendLambda class.
 * create builds a fresh instance with the same taskId bound to a new completion. invoke calls
 * create and then invokeSuspend with Unit, so each body runs to completion without suspending.
 * Body 1 either refreshes the CDN and API host lists from routing servers once their stored expiry
 * has passed, or restores them from preferences. Other bodies return the Choreographer, set up
 * billing observation, find the newest media path, load native libraries, initialize a service,
 * run deferred setup or measure the GL texture limit; the rest only check the result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.opengl.GLES10;
import android.util.Log;
import android.view.Choreographer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.mirenor.api.domain.RoutingHost;
import com.norrebex.gradient.photo.mirenor.api.domain.RoutingResponse;
import com.norrebex.nativelib.utils.NativeLib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.egl.EGL;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class StartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Any value outside 0 to 13 falls to the
     * default case in each switch and acts as 14.
     */
    public final int taskId;

    public StartupTask(int arity, Continuation completion, int taskId) {
        super(arity, completion);
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The input value is unused; each case only copies this taskId into the new instance.
        switch (taskId) {
            case 0:
                return new StartupTask(2, completion, 0);
            case 1:
                return new StartupTask(2, completion, 1);
            case 2:
                return new StartupTask(2, completion, 2);
            case 3:
                return new StartupTask(2, completion, 3);
            case 4:
                return new StartupTask(2, completion, 4);
            case 5:
                return new StartupTask(2, completion, 5);
            case 6:
                return new StartupTask(2, completion, 6);
            case 7:
                return new StartupTask(2, completion, 7);
            case 8:
                return new StartupTask(2, completion, 8);
            case 9:
                return new StartupTask(2, completion, 9);
            case 10:
                return new StartupTask(2, completion, 10);
            case 11:
                return new StartupTask(2, completion, 11);
            case 12:
                return new StartupTask(2, completion, 12);
            case 13:
                return new StartupTask(2, completion, 13);
            default:
                return new StartupTask(2, completion, 14);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is cast to the scope, flow collector or producer scope type that each body
        // expects but is otherwise ignored. Passing Unit as the result means throwOnFailure does
        // not throw on this path.
        switch (taskId) {
            case 0:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StartupTask) create((FlowCollector) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((StartupTask) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((StartupTask) create((ProducerScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StartupTask) create((FlowCollector) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // noPath is the null that body 4 returns when no media is found. defaultTtl is the 0 added
        // to the expiry when there is no routing response.
        int taskId = this.taskId;
        String noPath = null;
        int defaultTtl = 0;
        switch (taskId) {
            case 0:
                {
                    ResultKt.throwOnFailure(result);
                    return Choreographer.getInstance();
                }
            case 1:
                {
                    ResultKt.throwOnFailure(result);
                    // The expiry is stored in epoch seconds and defaults to 0, so a first run
                    // always refreshes. With a stored value of 5000, the cache branch runs at 4999
                    // seconds and the refresh runs from 5000 on.
                    int ttl = PrefsStore.getInt(BitmapUtils.getAccountStore(), "cdn_hosts_ttl", 0, 4);
                    // Ask the routing servers for fresh hosts once the cached list has expired.
                    if (System.currentTimeMillis() / 1000L >= ttl) {
                        ColorPalette api = (ColorPalette) EngineModule.pixelEventSource$delegate.getValue();
                        // Without a saved billing country this is null, and the store query
                        // parameter is left out.
                        String storeCountry = PrefsStore.getString(BitmapUtils.getAccountStore(), "billing_country_code", null, 4);
                        boolean hasVpn;
                        // hasVpn is true only when there is an active network whose capabilities
                        // report VPN transport. A missing network, missing capabilities or any
                        // exception gives false.
                        try {
                            Object systemService = api.context.getSystemService("connectivity");
                            ConnectivityManager manager = (ConnectivityManager) systemService;
                            Network activeNetwork = manager.getActiveNetwork();
                            if (activeNetwork != null) {
                                NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
                                if (networkCapabilities != null) {
                                    hasVpn = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
                                } else {
                                    hasVpn = false;
                                }
                            } else {
                                hasVpn = false;
                            }
                        } catch (Exception e) {
                            hasVpn = false;
                        }
                        Iterator iterator = CdnHostRegistry.ROUTING_HOSTS.iterator();
                        RoutingResponse response;
                        // Try each routing host in turn until one returns a parsable answer.
                        while (true) {
                            if (!iterator.hasNext()) {
                                response = null;
                                break;
                            }
                            String routingHost = (String) iterator.next();
                            try {
                                String routingUrl = "https://" + routingHost + "/routing";
                                HttpUrl.Builder queryBuilder = HttpUrl.get(routingUrl).newBuilder();
                                if (storeCountry != null) {
                                    queryBuilder.addQueryParameter("store", storeCountry);
                                }
                                queryBuilder.addQueryParameter("has_vpn", String.valueOf(hasVpn));
                                Request.Builder requestBuilder = new Request.Builder();
                                requestBuilder.url(queryBuilder.build());
                                requestBuilder.header("Connection", "Keep-Alive");
                                requestBuilder.header("Keep-Alive", "timeout=60, max=100");
                                // The keep-alive headers are set first and the api's shared
                                // headers are added on top.
                                api.addCommonHeaders(requestBuilder);
                                requestBuilder.get();
                                Request request = requestBuilder.build();
                                OkHttpClient client = api.httpClient;
                                // execute blocks the running thread until the response arrives.
                                Response httpResponse = client.newCall(request).execute();
                                // A non-2xx answer is closed to release its connection, and the
                                // loop moves on to the next routing host.
                                if (!httpResponse.isSuccessful()) {
                                    httpResponse.close();
                                    continue;
                                }
                                String body = null;
                                try {
                                    // If reading or parsing fails, the loop records the error,
                                    // logs it with the host and the raw body, and tries the next
                                    // host. The logged body is null when reading itself failed.
                                    body = httpResponse.body().string();
                                    response = (RoutingResponse) api.jsonParser.fromJson(RoutingResponse.class, body);
                                } catch (Exception e1) {
                                    FirebaseCrashlytics.getInstance().recordException(e1);
                                    String failureMessage = "[CerberusApi] routing() failed for host " + routingHost + ": " + e1.getMessage();
                                    Logger3.ensureInitialized();
                                    Logger3.INSTANCE.log(4, failureMessage);
                                    String bodyMessage = "[CerberusApi] routing() body: " + body;
                                    Logger3.ensureInitialized();
                                    Logger3.INSTANCE.log(4, bodyMessage);
                                    continue;
                                }
                            } catch (Exception e) {
                                // Errors from building the URL or making the call are recorded and
                                // logged the same way before the next host is tried.
                                FirebaseCrashlytics.getInstance().recordException(e);
                                String failureMessage = "[CerberusApi] routing() failed for host " + routingHost + ": " + e.getMessage();
                                Logger3.ensureInitialized();
                                Logger3.INSTANCE.log(4, failureMessage);
                                continue;
                            }
                            // Reached only after a successful parse, so response holds that host's
                            // answer. If every host fails, the loop exits above with response
                            // null.
                            break;
                        }
                        List cdnHosts;
                        List<RoutingHost> hosts;
                        // A null response or a null hosts list yields no CDN hosts, which becomes
                        // the empty list below.
                        if (response != null && (hosts = response.getHosts()) != null) {
                            Iterable<RoutingHost> iterable = (Iterable) hosts;
                            ArrayList hostNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (RoutingHost host : iterable) {
                                hostNames.add(host.getHost());
                            }
                            ArrayList validHosts = new ArrayList<>();
                            cdnHosts = validHosts;
                            int size = hostNames.size();
                            int index = 0;
                            while (index < size) {
                                Object item = hostNames.get(index);
                                index++;
                                String hostName = (String) item;
                                if (CdnHostRegistry.isValidHost(hostName)) {
                                    validHosts.add(item);
                                }
                            }
                        } else {
                            cdnHosts = null;
                        }
                        if (cdnHosts == null) {
                            cdnHosts = EmptyList.INSTANCE;
                        }
                        List validApiHosts;
                        List<RoutingHost> apiHosts;
                        // The API host list gets the same mapping and validation as the CDN list.
                        if (response != null && (apiHosts = response.getApiHosts()) != null) {
                            Iterable<RoutingHost> iterable = (Iterable) apiHosts;
                            ArrayList hostNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            for (RoutingHost host : iterable) {
                                hostNames.add(host.getHost());
                            }
                            ArrayList validHosts = new ArrayList<>();
                            int size = hostNames.size();
                            int index = 0;
                            while (index < size) {
                                Object item = hostNames.get(index);
                                index++;
                                String hostName = (String) item;
                                if (CdnHostRegistry.isValidHost(hostName)) {
                                    validHosts.add(item);
                                }
                            }
                            validApiHosts = validHosts;
                        } else {
                            validApiHosts = null;
                        }
                        List apiHostList = validApiHosts == null ? EmptyList.INSTANCE : validApiHosts;
                        // Only a non-empty CDN list writes a new expiry. When every host fails or
                        // sends no valid CDN host, the stored expiry stays past, so the next run
                        // asks again, and the current hosts stay in use meanwhile.
                        if (!((Collection) cdnHosts).isEmpty()) {
                            PrefsStore preferences = BitmapUtils.getAccountStore();
                            // Example: at 10000 seconds with ttlSec 3600, the stored expiry is
                            // 13600, held as an int.
                            int expiresAt = (int) (System.currentTimeMillis() / 1000L)
                                    + (response != null ? (int) response.getTtlSec() : defaultTtl);
                            preferences.putInt(expiresAt, "cdn_hosts_ttl");
                            // setHosts also makes the first host current. The list is then saved
                            // as JSON under "cdn_hosts" for the cache branch to read back.
                            CdnHostRegistry.INSTANCE.setHosts(cdnHosts);
                            PrefsStore hostPreferences = BitmapUtils.getAccountStore();
                            JsonParser3 json = BitmapUtils.getVideoPlayer();
                            String serialized = json.toJsonList(String.class, cdnHosts);
                            hostPreferences.putString("cdn_hosts", serialized);
                            Logger3.INSTANCE.log(Log.INFO, "Updated CDN hosts: ".concat(CollectionsKt.joinToString((Iterable) CdnHostRegistry.hosts, ", ", "", "", -1, "...", null)));
                        } else {
                            Logger3.INSTANCE.log(Log.INFO, "No valid CDN hosts received from server, using default hosts: "
                                    .concat(CollectionsKt.joinToString((Iterable) CdnHostRegistry.hosts, ", ", "", "", -1, "...", null)));
                        }
                        // API hosts are handled independently of CDN hosts: they are saved under
                        // "cdn_api_hosts" but do not set the expiry.
                        if (!((Collection) apiHostList).isEmpty()) {
                            // The list is assigned while holding the ApiHostRegistry.INSTANCE
                            // lock, with the emptiness check repeated inside, in the same way as
                            // CdnHostRegistry.setHosts.
                            synchronized (ApiHostRegistry.INSTANCE) {
                                if (!((Collection) apiHostList).isEmpty()) {
                                    ApiHostRegistry.hosts = apiHostList;
                                }
                            }
                            PrefsStore preferences = BitmapUtils.getAccountStore();
                            JsonParser3 json = BitmapUtils.getVideoPlayer();
                            String serialized = json.toJsonList(String.class, apiHostList);
                            preferences.putString("cdn_api_hosts", serialized);
                            Logger3.INSTANCE.log(Log.INFO, "Updated API hosts: ".concat(CollectionsKt.joinToString((Iterable) ApiHostRegistry.hosts, ", ", "", "", -1, "...", null)));
                        } else {
                            // Logs whatever ApiHostRegistry.current() returns, since the
                            // registry's list was not replaced.
                            Logger3.INSTANCE.log(Log.INFO, "No valid API hosts received from server, using default hosts: "
                                    .concat(CollectionsKt.joinToString((Iterable) ApiHostRegistry.current(), ", ", "", "", -1, "...", null)));
                        }
                        // The refresh path ends here and skips the cache path below.
                        return Unit.INSTANCE;
                    }
                    // Still within the TTL: reuse the hosts stored last time.
                    Iterable cachedCdnHosts = readStoredList("cdn_hosts");
                    ArrayList cdnHosts = new ArrayList<>();
                    // Cached entries are checked again and any that fail isValidHost are dropped.
                    // API hosts are checked with the same CDN host rule.
                    for (Object item : cachedCdnHosts) {
                        String hostName = (String) item;
                        if (CdnHostRegistry.isValidHost(hostName)) {
                            cdnHosts.add(item);
                        }
                    }
                    Iterable cachedApiHosts = readStoredList("cdn_api_hosts");
                    ArrayList apiHosts = new ArrayList<>();
                    for (Object item : cachedApiHosts) {
                        String hostName = (String) item;
                        if (CdnHostRegistry.isValidHost(hostName)) {
                            apiHosts.add(item);
                        }
                    }
                    // If the cache is empty or nothing valid remains, the registry keeps the hosts
                    // it already has.
                    if (!cdnHosts.isEmpty()) {
                        CdnHostRegistry.INSTANCE.setHosts(cdnHosts);
                        Logger3.INSTANCE.log(Log.INFO, "Using cached CDN hosts: ".concat(CollectionsKt.joinToString((Iterable) CdnHostRegistry.hosts, ", ", "", "", -1, "...", null)));
                    } else {
                        Logger3.INSTANCE.log(Log.INFO, "No cached CDN hosts found, using default hosts: "
                                .concat(CollectionsKt.joinToString((Iterable) CdnHostRegistry.hosts, ", ", "", "", -1, "...", null)));
                    }
                    if (!apiHosts.isEmpty()) {
                        // The same locked assignment is used as on the refresh path.
                        synchronized (ApiHostRegistry.INSTANCE) {
                            if (!apiHosts.isEmpty()) {
                                ApiHostRegistry.hosts = apiHosts;
                            }
                        }
                        Logger3.INSTANCE.log(Log.INFO, "Using cached API hosts: ".concat(CollectionsKt.joinToString((Iterable) ApiHostRegistry.hosts, ", ", "", "", -1, "...", null)));
                    } else {
                        Logger3.INSTANCE.log(Log.INFO, "No cached API hosts found, using default hosts: "
                                .concat(CollectionsKt.joinToString((Iterable) ApiHostRegistry.current(), ", ", "", "", -1, "...", null)));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultKt.throwOnFailure(result);
                    // The billing observer is registered on the app scope before the current
                    // customer info is requested.
                    PurchaseManager2 billing = AppGraph.taskRunner();
                    AppScope scope = AppComponentHolder.component().provideScope();
                    BillingObserver observer = new BillingObserver(0);
                    billing.observe(scope, observer);
                    PurchaseManager2 billingForInfo = AppGraph.taskRunner();
                    DispatchFunction1 consumer = new DispatchFunction1(21);
                    PurchaseManager2 billingImpl = billingForInfo;
                    // Asks the Purchases shared instance for customer info with the FETCH_CURRENT
                    // policy. The error callback wraps the consumer in CallbackAdapter2, and the
                    // success callback gets the billing manager and the same consumer through
                    // SubscriptionCallback2.
                    ListenerConversionsKt.getCustomerInfoWith(Purchases.Companion.getSharedInstance(),
                            CacheFetchPolicy.FETCH_CURRENT, new CallbackAdapter2(3, consumer),
                            new SubscriptionCallback2(billingImpl, consumer, 0));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Bodies 3, 5, 11, 12, 13 and the default do nothing except rethrow a failed
                    // result.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ResultKt.throwOnFailure(result);
                    Media[] medias = new Media[2];
                    // Runs two queries, with the flag true and then false. Either result may be
                    // null, and filterNotNull drops it.
                    MediaManager mediaRepository = ModeDispatcher2.getLazyInstance().mediaManager;
                    medias[0] = mediaRepository.queryLatest(true);
                    medias[1] = mediaRepository.queryLatest(false);
                    // Pick the most recent of the two media items.
                    Iterator iterator = ArraysKt.filterNotNull(medias).iterator();
                    Object latest;
                    if (!iterator.hasNext()) {
                        latest = null;
                    } else {
                        latest = iterator.next();
                        if (iterator.hasNext()) {
                            long latestDate = ((Media) latest).getDate();
                            do {
                                Object candidate = iterator.next();
                                long candidateDate = ((Media) candidate).getDate();
                                // The strict comparison keeps the earlier item on a tie, so equal
                                // dates favour the true-flag result. With dates 100 and 200, the
                                // second item's path is returned.
                                if (latestDate < candidateDate) {
                                    latest = candidate;
                                    latestDate = candidateDate;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    Media media = (Media) latest;
                    // The result is null when neither query found media.
                    return media != null ? media.getPath() : noPath;
                }
            case 5:
                {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ResultKt.throwOnFailure(result);
                    Context context = BitmapUtils.appContext;
                    // NativeLib is initialized before ReLinker loads "beautify_jni". Catching
                    // Throwable also covers link errors, which are recorded and then ignored so
                    // startup continues.
                    NativeLib.init(context);
                    try {
                        com.getkeepsafe.relinker.ReLinker.loadLibrary(context, "beautify_jni");
                    } catch (Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ResultKt.throwOnFailure(result);
                    // Any error from getting the service through its lazy delegate or from
                    // initialize is recorded and swallowed.
                    try {
                        ((ColorPalette) EngineModule.pixelEventSource$delegate.getValue()).initialize();
                    } catch (Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ResultKt.throwOnFailure(result);
                    // Bodies 8 and 9 do the same thing.
                    DeferredInit.run();
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ResultKt.throwOnFailure(result);
                    DeferredInit.run();
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ResultKt.throwOnFailure(result);
                    // Query GL_MAX_TEXTURE_SIZE through a throwaway 64x64 pbuffer context.
                    EGL egl = EGLContext.getEGL();
                    EGL10 egl10 = (EGL10) egl;
                    EGLDisplay display = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                    // The two-element array receives the EGL major and minor version.
                    egl10.eglInitialize(display, new int[2]);
                    // EGL_COLOR_BUFFER_TYPE = EGL_RGB_BUFFER, EGL_LEVEL = 0, EGL_SURFACE_TYPE = EGL_PBUFFER_BIT
                    int[] configAttributes = {12351, 12430, 12329, 0, 12339, 1, 12344};
                    EGLConfig[] configs = new EGLConfig[1];
                    int[] configCount = new int[1];
                    // Asks for at most one matching config. configCount reports how many were
                    // written.
                    egl10.eglChooseConfig(display, configAttributes, configs, 1, configCount);
                    int[] maxSize = new int[1];
                    // With no matching config, the failure is logged, the display is terminated
                    // and GlLimits.maxTextureSize is left unchanged.
                    if (configCount[0] == 0) {
                        Logger3.ensureInitialized();
                        Logger3.INSTANCE.log(4, "GL_TEXTURE_MAX_SIZE detection failed");
                        egl10.eglTerminate(display);
                    } else {
                        EGLConfig config = configs[0];
                        // EGL_WIDTH = 64, EGL_HEIGHT = 64
                        EGLSurface surface = egl10.eglCreatePbufferSurface(display, config,
                                new int[]{12375, 64, 12374, 64, 12344});
                        // EGL_CONTEXT_CLIENT_VERSION = 1
                        int[] contextAttributes = {12440, 1, 12344};
                        EGLContext noContext = EGL10.EGL_NO_CONTEXT;
                        EGLContext glContext = egl10.eglCreateContext(display, config, noContext, contextAttributes);
                        // The context must be current on this thread for glGetIntegerv to read a
                        // value.
                        egl10.eglMakeCurrent(display, surface, surface, glContext);
                        // GL_MAX_TEXTURE_SIZE
                        GLES10.glGetIntegerv(3379, maxSize, 0);
                        EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
                        // The context is unbound before the surface and context are destroyed, and
                        // the display is terminated last, which releases every EGL object this
                        // body created.
                        egl10.eglMakeCurrent(display, noSurface, noSurface, noContext);
                        egl10.eglDestroySurface(display, surface);
                        egl10.eglDestroyContext(display, glContext);
                        egl10.eglTerminate(display);
                        String message = "GL_TEXTURE_MAX_SIZE = " + maxSize[0];
                        Logger3.ensureInitialized();
                        Logger3.INSTANCE.log(4, message);
                        // The measured size is stored where GlLimits.maxTextureSize is read
                        // elsewhere.
                        GlLimits.maxTextureSize = maxSize[0];
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
        }
    }

    /** A host list saved as JSON under key, or an empty list when none is saved. */
    private static List readStoredList(String key) {
        // The stored value is a JSON string in the account store, or null when nothing was saved.
        String stored = BitmapUtils.getAccountStore().getString(key);
        // The list is parsed with the same converter that body 1 uses to write it.
        return stored == null ? EmptyList.INSTANCE : BitmapUtils.getVideoPlayer().fromJsonList(String.class, stored);
    }
}
