/*
 * A Function0 whose invoke() builds or fetches one app service, picked by the kind passed to the
 * constructor, so one class can back many lazy providers. Most kinds construct a new object on
 * every call from BitmapUtils' shared context, account store and other lazily held values. Kinds
 * 22 to 25 return objects obtained elsewhere, and kinds 11 and 19 hand over another
 * ServiceFactory3 so that a dependency is resolved only when it is invoked. Any kind not listed
 * builds a GalleryExporter.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.renderscript.RenderScript;
import android.telephony.TelephonyManager;
import android.util.LruCache;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.moshi.Moshi;
import com.revenuecat.purchases.Purchases;
import com.norrebex.persona.App;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceFactory3 implements Function0 {
    /**
     * Picks the branch in invoke(); it is fixed at construction.
     */
    public final int kind;

    public ServiceFactory3(int v) {
        this.kind = v;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions (such as from getPackageInfo) are rethrown unchanged.
        try {
            Object result;
            // Branches either return directly or set result and break to the shared return at the
            // end; the two behave the same.
            switch(this.kind) {
                case 0: {
                    FirebaseRemoteConfig remoteSettings = FirebaseRemoteConfig.getInstance();
                    // The getClass() calls here and in later branches only throw
                    // NullPointerException early when a value is null.
                    remoteSettings.getClass();
                    FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                    // The check is on a constant and never fires; 3600 seconds limits remote
                    // config fetches from the server to one per hour.
                    if(3600L < 0L) {
                        throw new IllegalArgumentException(("Minimum interval between fetches has to be a non-negative number. " + 3600L + " is an invalid argument"));
                    }

                    builder.setMinimumFetchIntervalInSeconds(3600L);
                    FirebaseRemoteConfigSettings settings = builder.build();
                    // The settings are applied asynchronously, and remoteSettings is returned
                    // without waiting for it.
                    remoteSettings.setConfigSettingsAsync(settings);
                    return remoteSettings;
                }
                case 1: {
                    return new VideoCacheProvider();
                }
                case 2: {
                    Purchases purchases = Purchases.Companion.getSharedInstance();
                    result = new PurchaseManager2(purchases, BitmapUtils.getAccountStore(), (NotificationService)BitmapUtils.uploadSettings.getValue(), new SwitchFunction(11));
                    break;
                }
                case 3: {
                    return new ResourceHolder3();
                }
                case 4: {
                    // The repository gets a one-element list holding the app's package name.
                    return new PurchaseRepository(Purchases.Companion.getSharedInstance(), BitmapUtils.getAccountStore(), ListUtil.singletonList(BitmapUtils.packageName));
                }
                case 5: {
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(BitmapUtils.appContext);
                    firebaseAnalytics.getClass();
                    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
                    firebaseCrashlytics.getClass();
                    return new FirebaseEventLogger(firebaseAnalytics, firebaseCrashlytics);
                }
                case 6: {
                    Context context = BitmapUtils.appContext;
                    PrefsStore prefsStore = BitmapUtils.getAccountStore();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    packageInfo.getClass();
                    // The trailing XXX prints the zone offset as +HH:MM, or Z for UTC.
                    DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd\'T\'HH:mm:ssXXX");
                    dateTimeFormatter.getClass();
                    // "phone" and "connectivity" are Android's system service names for
                    // TelephonyManager and ConnectivityManager, which matches the casts below;
                    // either lookup returning null throws at the getClass() check.
                    Object phoneService = context.getSystemService("phone");
                    phoneService.getClass();
                    Object connectivityService = context.getSystemService("connectivity");
                    connectivityService.getClass();
                    result = new AppMetricaReporter(context, prefsStore, packageInfo, dateTimeFormatter, ((TelephonyManager)phoneService), ((ConnectivityManager)connectivityService));
                    break;
                }
                case 7: {
                    // Events go out to three loggers, in this order: the FirebaseEventLogger and
                    // AppMetricaReporter (the types kinds 5 and 6 build) and the PixelEventRouter,
                    // each taken from a BitmapUtils lazy value.
                    result = new AnalyticsDelegate(ArrayUtils.asList(new EventLogger[]{((FirebaseEventLogger)BitmapUtils.effectRepository.getValue()), ((AppMetricaReporter)BitmapUtils.filterRepository.getValue()), ((PixelEventRouter)BitmapUtils.pixelRouter.getValue())}));
                    break;
                }
                case 8: {
                    // getAdConfig() is called twice, and its two results fill AnalyticsTracker4's
                    // two slots.
                    AnalyticsDelegate firstDelegate = BitmapUtils.getAdConfig();
                    AnalyticsDelegate secondDelegate = BitmapUtils.getAdConfig();
                    result = new AnalyticsTracker4(firstDelegate, secondDelegate);
                    break;
                }
                case 9: {
                    result = new DevicePerformanceChecker(BitmapUtils.appContext, BitmapUtils.getAccountStore(), BitmapUtils.getVideoPlayer());
                    break;
                }
                case 10: {
                    TextureStore textureStore = new TextureStore();
                    new LruCache(30);
                    return textureStore;
                }
                case 11: {
                    App app = App.instance;
                    // ServiceFactory3(24) is passed without being invoked, so the subscription
                    // config is fetched only when EditablePrefs calls that function.
                    result = new EditablePrefs(AppContextProvider.get(), new JsonParser3(), ((FirebaseRemoteConfig)BitmapUtils.logger.getValue()), new ServiceFactory3(24));
                    break;
                }
                case 12: {
                    JsonSettings jsonSettings = new JsonSettings();
                    // The Moshi built here is not kept; its configuring lambda is not in the tree.
                    new Moshi.Builder().build();
                    return jsonSettings;
                }
                case 13: {
                    Context context = BitmapUtils.appContext;
                    List models = (List)SharedLazyHolder.defaultValue.getValue();
                    PrefsStore prefsStore = BitmapUtils.getAccountStore();
                    JsonSettings jsonSettings = (JsonSettings)BitmapUtils.exportSettings.getValue();
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // The interceptor logs full request and response bodies, only in a debug
                    // build.
                    if(AppInfo2.isDebug) {
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        clientBuilder.addInterceptor(loggingInterceptor);
                    }

                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // OkHttp's callTimeout limits the whole call, from connecting through reading
                    // the body, to 5 seconds.
                    clientBuilder.callTimeout(5L, timeUnit);
                    OkHttpClient okHttpClient = clientBuilder.build();
                    new CoroutineDispatchers(context, prefsStore, jsonSettings, okHttpClient, ((TextureStore)BitmapUtils.textureRepository.getValue()));
                    JsonSettings exportJsonSettings = (JsonSettings)BitmapUtils.exportSettings.getValue();
                    EffectTransformer effectTransformer = new EffectTransformer(Objects.requireNonNull(context.getAssets()));
                    new CoroutineDispatchers(context, exportJsonSettings, effectTransformer);
                    PrefsStore checkedPrefsStore = BitmapUtils.getAccountStore();
                    models.getClass();
                    ContentRegistry contentRegistry = new ContentRegistry();
                    new LinkedHashMap();
                    new ArrayList();
                    return contentRegistry;
                }
                case 14: {
                    Context context = BitmapUtils.appContext;
                    LazyContextProvider contextProvider = new LazyContextProvider(context);
                    // Makes a fresh LazyContextProvider and NotificationChannelDefaults for this
                    // service instead of reading BitmapUtils.userSession, as kinds 15, 18 and 19
                    // do.
                    NotificationChannelDefaults channelDefaults = new NotificationChannelDefaults(context, contextProvider);
                    Preferences preferences = new Preferences(context);
                    PrefsStore prefsStore = BitmapUtils.getAccountStore();
                    AnalyticsTracker4 analyticsTracker = BitmapUtils.getSubscriptionConfig();
                    return new NotificationService(context, channelDefaults, preferences, prefsStore, analyticsTracker);
                }
                case 15: {
                    Context context = BitmapUtils.appContext;
                    return new InAppUpdateChecker(context, new NotificationFactory(context), ((NotificationChannelDefaults)BitmapUtils.userSession.getValue()));
                }
                case 16: {
                    Context context = BitmapUtils.appContext;
                    return new LazyContextProvider(context);
                }
                case 17: {
                    // The LazyContextProvider comes from BitmapUtils.analyticsSink, cast to the
                    // type kind 16 builds.
                    return new NotificationChannelDefaults(BitmapUtils.appContext, ((LazyContextProvider)BitmapUtils.analyticsSink.getValue()));
                }
                case 18: {
                    ResourceHolder3 resourceHolder = BitmapUtils.getNetworkClient();
                    // The two BodySkinPreviewCallback instances, kinds 23 and 24, are passed as
                    // functions for ReminderScheduler to call later.
                    result = new ReminderScheduler(resourceHolder, BitmapUtils.getAccountStore(), ((NotificationChannelDefaults)BitmapUtils.userSession.getValue()), new BodySkinPreviewCallback(23), new BodySkinPreviewCallback(24));
                    break;
                }
                case 19: {
                    // Kind 23 is passed unevaluated, so the tracker is read only when
                    // PushAnalyticsTracker sends an event.
                    result = new PushAnalyticsTracker(BitmapUtils.appContext, BitmapUtils.getAccountStore(), ((NotificationChannelDefaults)BitmapUtils.userSession.getValue()), new ServiceFactory3(23));
                    break;
                }
                case 20: {
                    Context context = BitmapUtils.appContext;
                    ResourceHolder3 resourceHolder = BitmapUtils.getNetworkClient();
                    // The SwitchFunction and BodySkinPreviewCallback arguments are function
                    // objects picked by their kind numbers and are not evaluated here.
                    return new BitmapLoader2(context, resourceHolder, new SwitchFunction(10), new BodySkinPreviewCallback(22));
                }
                case 21: {
                    Context context = BitmapUtils.appContext;
                    RenderScript.create(context).getClass();
                    context.getClass();
                    return new BlurProcessor();
                }
                case 22: {
                    // Returns the stored value itself, so every caller shares one Router.
                    return ((Router)BitmapUtils.preferenceStore.state);
                }
                case 23: {
                    // The app's one AnalyticsTracker2 (the session analytics of AppGraph).
                    return AppGraph.sessionAnalytics();
                }
                case 24: {
                    return BitmapUtils.getSubscriptionConfig();
                }
                case 25: {
                    // Reads the same stored Router as kind 22 and returns its commandBuffer rather
                    // than the Router itself.
                    return ((Router)BitmapUtils.preferenceStore.state).commandBuffer;
                }
                case 26: {
                    return new ShareHelper(BitmapUtils.appContext, BitmapUtils.getAccountStore());
                }
                case 27: {
                    // The same debug-only body logging as kind 13.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    if(AppInfo2.isDebug) {
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        clientBuilder.addInterceptor(loggingInterceptor);
                    }

                    // Interceptors run in the order added, so the logger comes first, then device
                    // attestation, which signs the API's requests with the key that its server
                    // registered (AttestManager, made on the first request; Play Integrity vouches
                    // for the device).
                    kotlin.Lazy attest = kotlin.LazyKt.lazy(ServiceFactory3::attestManager);
                    // Kotlin's default lazy is synchronized, so attestManager() runs at most once
                    // for each client built here, even with concurrent requests. The one supplier
                    // fills both manager slots of AttestInterceptor.
                    ManagerSupplier manager = attest::getValue;
                    clientBuilder.addInterceptor(new AttestInterceptor(manager, null, manager));
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Read, write and connect each get 30 seconds. No callTimeout is set, so
                    // unlike kind 13 there is no limit on the call as a whole.
                    clientBuilder.readTimeout(30L, timeUnit);
                    clientBuilder.writeTimeout(30L, timeUnit);
                    clientBuilder.connectTimeout(30L, timeUnit);
                    return clientBuilder.build();
                }
                case 28: {
                    Context context = BitmapUtils.appContext;
                    ServerEnvironment endpoint = ServerEnvironment.PROD;
                    // Fixed to ServerEnvironment.PROD; the OkHttpClient comes from
                    // BitmapUtils.thumbnailCache, cast to the client type kind 27 builds.
                    return new ApiService(context, endpoint, BitmapUtils.getAccountStore(), BitmapUtils.getVideoPlayer(), ((OkHttpClient)BitmapUtils.thumbnailCache.getValue()));
                }
                // Any kind above 28, or a negative kind, ends up here.
                default: {
                    Context context = BitmapUtils.appContext;
                    return new GalleryExporter(context);
                }
            }

            return result;
        }
        catch(Throwable thrown) {
            // sneakyThrow always throws, and the throw in front of it only lets invoke() end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The API client's device attestation: its own client for the challenge and verify calls, the
     * API's identity headers (EngineModule.clientIdentity), Play Integrity, and the registration's
     * start, success, failure and skip as the session analytics' attest_registration_* events.
     */
    static AttestManager attestManager() {
        Context context = BitmapUtils.appContext;
        TimeUnit seconds = TimeUnit.SECONDS;
        // This client has no interceptors, so the challenge and verify calls skip both
        // AttestInterceptor and the debug body logger.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(30L, seconds).writeTimeout(30L, seconds).connectTimeout(30L, seconds).build();
        return new AttestManager(context, EngineModule.clientIdentity(), BitmapUtils.getAccountStore(), BitmapUtils.getVideoPlayer(), client,
                new PlayIntegrityProvider(context),
                (host, request) -> {
                    // Each callback fetches the subscription config when its event happens, not
                    // when the AttestManager is built.
                    BitmapUtils.getSubscriptionConfig().trackEvent(new StringPair(host, request.value));
                    return kotlin.Unit.INSTANCE;
                },
                new RequestFailureHandler(2),
                (host, request, error, durationMs, coalesced) -> BitmapUtils.getSubscriptionConfig().trackEvent(
                        new AttestRegistrationFailedEvent(host, request.value, error.action.value, error.reason, error.code, durationMs, coalesced)),
                (host, request, reason) -> {
                    BitmapUtils.getSubscriptionConfig().trackEvent(new AttestRegistrationSkippedEvent(host, request.value, reason));
                    return kotlin.Unit.INSTANCE;
                },
                () -> kotlin.Unit.INSTANCE);
    }

    /**
     * At the call site T is taken to be RuntimeException, so the unchecked cast lets a checked
     * Throwable leave invoke() without being declared or wrapped. The cast is erased at run time,
     * and the original object is thrown.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
