package unnamed.librarykinds;

import unnamed.*;

import com.facebook.FacebookSdk;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import com.google.common.collect.ImmutableList;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import androidx.work.impl.WorkDatabase;
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import android.content.Context;
import android.os.Bundle;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Kinds of unnamed.DispatchTask whose bodies are lambdas of library classes (media3, WorkManager,
 * Crashlytics, androidx.fragment, camera-core, camera2-pipe (kind 2), Firebase messaging, Facebook SDK, RevenueCat, AppMetrica)
 * and that no project file constructs: moved here verbatim; left out of the build as a library copy.
 * Kind 17 is emoji2's DefaultEmojiCompatConfig font loader step, built only by the load method moved to
 * DownloadableFontInitializerLibraryKinds (called by no project file).
 */
public final class DispatchTaskLibraryKinds implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final Object extra;

    public DispatchTaskLibraryKinds(Renderer2 renderer2, DynamicRangeQuery dynamicRangeQuery, androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData) {
        kind = 14;
        Map map = Collections.EMPTY_MAP;
        this.payload = renderer2;
        this.target = dynamicRangeQuery;
        this.extra = requestData;
    }

    /**
     * Kind 10 stores the throwable in payload and the dispatcher in target. Kind 9 uses a
     * different layout, with the dispatcher in payload.
     */
    public DispatchTaskLibraryKinds(TaggedDispatcher2 taggedDispatcher2, CallCallback callCallback, Throwable th) {
        kind = 10;
        this.target = taggedDispatcher2;
        this.extra = callCallback;
        this.payload = th;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 1:
                AudioTrack audioTrack = (AudioTrack) this.payload;
                Handler handler = (Handler) this.target;
                ErrorCallback3 errorCallback3 = (ErrorCallback3) this.extra;
                // The finally block runs even if flush or release throws. The pending count still
                // drops and the callback is still posted in that case.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // A message posted to a handler whose looper thread has ended would never be
                    // handled, so the callback is skipped then.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new DelegatingTask(12, errorCallback3));
                    }
                    // Only the release that brings the shared count to zero shuts the executor
                    // down and clears it. For example, with two releases pending, only the second
                    // to finish does so.
                    synchronized (AudioTrackSink.releaseLock) {
                        AudioTrackSink.pendingReleaseCount--;
                        if (AudioTrackSink.pendingReleaseCount == 0) {
                            ExecutorService executorService = AudioTrackSink.releaseExecutor;
                            executorService.getClass();
                            executorService.shutdown();
                            AudioTrackSink.releaseExecutor = null;
                        }
                    }
                }
            case 2:
                ListUpdater listUpdater = (ListUpdater) this.payload;
                ModelData modelData = (ModelData) this.target;
                Camera2CaptureState camera2CaptureState = (Camera2CaptureState) this.extra;
                listUpdater.unregister(ModelMapper.of(modelData), camera2CaptureState);
                return;
            case 5:
                WorkDatabase workDatabase = (WorkDatabase) this.payload;
                String name = (String) this.target;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) this.extra;
                WorkQueryDao dao = workDatabase.B();
                dao.getClass();
                name.getClass();
                // Every work id returned for the name is cancelled, one at a time. An empty result
                // cancels nothing.
                for (String workId : (List<String>) BlockingQueries.perform(dao.database, true, false, new StringArgLambda(name, 13))) {
                    WorkCanceller.cancel(workManagerImpl, workId);
                }
                return;
            case 7:
                CrashHandlerHolder crashHandlerHolder = (CrashHandlerHolder) this.payload;
                String key = (String) this.target;
                String value = (String) this.extra;
                CrashSessionManager crashSessionManager = crashHandlerHolder.core;
                crashSessionManager.getClass();
                try {
                    ((CacheEditor) crashSessionManager.userMetadata.customKeys).put(key, value);
                } catch (IllegalArgumentException e) {
                    // With no context the exception is always swallowed. Flag value 2 is
                    // ApplicationInfo.FLAG_DEBUGGABLE.
                    Context context = crashSessionManager.context;
                    // rethrow only in debuggable builds
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                }
                return;
            case 8:
                TokenLoginHandler tokenLoginHandler = (TokenLoginHandler) this.payload;
                LoginRequest loginRequest = (LoginRequest) this.target;
                Bundle bundle3 = (Bundle) this.extra;
                // On success the bundle is passed on. If parsing fails, onComplete gets a null
                // bundle and the SdkException instead.
                try {
                    tokenLoginHandler.parseResult(loginRequest, bundle3);
                    tokenLoginHandler.onComplete(loginRequest, bundle3, null);
                    return;
                } catch (SdkException e) {
                    tokenLoginHandler.onComplete(loginRequest, null, e);
                    return;
                }
            case 11:
                ViewGroup viewGroup = (ViewGroup) this.payload;
                View view = (View) this.target;
                androidx.fragment.app.c fragmentEffect = (androidx.fragment.app.c) this.extra;
                viewGroup.getClass();
                viewGroup.endViewTransition(view);
                fragmentEffect.c.a.c(fragmentEffect);
                return;
            case 12:
                androidx.fragment.app.f0 firstOperation = (androidx.fragment.app.f0) this.payload;
                androidx.fragment.app.f0 secondOperation = (androidx.fragment.app.f0) this.target;
                androidx.fragment.app.g transitionState = (androidx.fragment.app.g) this.extra;
                androidx.fragment.app.Fragment firstFragment = firstOperation.c;
                androidx.fragment.app.Fragment secondFragment = secondOperation.c;
                boolean isPop = transitionState.o;
                TransitionProvider transitionProvider = TransitionHelpers.platform;
                if (isPop) {
                    secondFragment.getEnterTransitionCallback();
                } else {
                    firstFragment.getEnterTransitionCallback();
                }
                return;
            case 13:
                Renderer2 renderer2 = (Renderer2) this.payload;
                Runnable runnable = (Runnable) this.target;
                Runnable runnable2 = (Runnable) this.extra;
                // The ready flag is read when this task runs, not when it was queued. Exactly one
                // of the two runnables executes.
                if (renderer2.ready) {
                    runnable.run();
                    return;
                } else {
                    runnable2.run();
                    return;
                }
            case 14:
                Renderer2 renderer22 = (Renderer2) this.payload;
                DynamicRangeQuery dynamicRangeQuery = (DynamicRangeQuery) this.target;
                Map emptyMap = Collections.EMPTY_MAP;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.extra;
                // A RuntimeException from submit fails requestData instead of reaching the
                // executor. Success completes it with null.
                try {
                    renderer22.delegate.submit(dynamicRangeQuery);
                    requestData.set(null);
                    return;
                } catch (RuntimeException e) {
                    requestData.setException(e);
                    return;
                }
            case 16:
                DirectRenderer directRenderer2 = (DirectRenderer) this.payload;
                Runnable runnable3 = (Runnable) this.target;
                Runnable runnable4 = (Runnable) this.extra;
                if (directRenderer2.ready) {
                    runnable3.run();
                    return;
                } else {
                    runnable4.run();
                    return;
                }
            case 17:
                DownloadableFontInitializer downloadableFontInitializer = (DownloadableFontInitializer) this.payload;
                androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback resultCallback2 = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) this.target;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                // Any Throwable, including the RuntimeException thrown for a missing provider,
                // reports failure and shuts the executor down.
                try {
                    Orientation provider = ObjectUtils.a(downloadableFontInitializer.context);
                    if (provider != null) {
                        FontLoader fontLoader = (FontLoader) ((Initializer) provider.b);
                        // The executor is stored under the loader's lock before loading begins.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor;
                        }
                        ((Initializer) provider.b).a(new FontLoadCallback(resultCallback2, threadPoolExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th3) {
                    resultCallback2.onFailed(th3);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 18:
                BackgroundIntentService intentService = (BackgroundIntentService) this.payload;
                Intent intent = (Intent) this.target;
                ResultSink resultSink = (ResultSink) this.extra;
                // The result is set to null in finally, so waiters are released even when handling
                // the intent throws. The exception still propagates.
                try {
                    intentService.handleIntent(intent);
                    return;
                } finally {
                    resultSink.setResult(null);
                }
            case 19:
                String gateKeepersAppId = (String) this.payload;
                SharedPreferences sharedPreferences = (SharedPreferences) this.target;
                String gateKeepersPrefsKey = (String) this.extra;
                GateKeepersManager gateKeepersManager = GateKeepersManager.INSTANCE;
                JSONObject gateKeepers = GateKeepersManager.fetchGateKeepers();
                // An empty response keeps the cached gatekeepers and the previous fetch time.
                // Callbacks are polled and the loading flag cleared either way.
                if (gateKeepers.length() != 0) {
                    GateKeepersManager.parseGateKeepers(gateKeepersAppId, gateKeepers);
                    sharedPreferences.edit().putString(gateKeepersPrefsKey, gateKeepers.toString()).apply();
                    GateKeepersManager.lastFetchTime = System.currentTimeMillis();
                }
                GateKeepersManager.pollCallbacks();
                GateKeepersManager.loading.set(false);
                return;
            case 20:
                Context context2 = (Context) this.payload;
                String settingsPrefsKey = (String) this.target;
                String appId = (String) this.extra;
                AppSettingsManager appSettingsManager = AppSettingsManager.INSTANCE;
                FetchState fetchState = FetchState.ERROR;
                ProvidedTypeConverter settings = null;
                try {
                    SharedPreferences sharedPreferences2 = context2.getSharedPreferences("com.facebook.internal.preferences.APP_SETTINGS", 0);
                    String string = sharedPreferences2.getString(settingsPrefsKey, null);
                    // Cached settings are parsed first. Malformed cached JSON is only logged, and
                    // the code falls through to a fresh fetch.
                    if (!com.facebook.internal.Utility.isNullOrEmpty(string)) {
                        // This guard cannot fire, because isNullOrEmpty has already excluded null.
                        if (string == null) {
                            throw new IllegalStateException("Required value was null.".toString());
                        }
                        JSONObject jSONObject3 = null;
                        try {
                            JSONObject jSONObject4 = new JSONObject(string);
                            jSONObject3 = jSONObject4;
                        } catch (JSONException e) {
                            com.facebook.internal.Utility.logd("FacebookSDK", e);
                        }
                        if (jSONObject3 != null) {
                            settings = AppSettingsManager.parseAppSettings(appId, jSONObject3);
                        }
                    }
                    // The fresh fetch is parsed and cached whether or not a cached copy existed.
                    JSONObject appSettings = AppSettingsManager.fetchAppSettings();
                    AppSettingsManager.parseAppSettings(appId, appSettings);
                    String appSettingsJson = appSettings.toString();
                    sharedPreferences2.edit().putString(settingsPrefsKey, appSettingsJson).apply();
                    if (settings != null) {
                        String sdkUpdateMessage = settings.i;
                        if (!AppSettingsManager.printedUpdateMessage && sdkUpdateMessage.length() > 0) {
                            AppSettingsManager.printedUpdateMessage = true;
                        }
                    }
                    JSONObject gateKeepers2 = GateKeepersManager.fetchGateKeepers();
                    Context appContext = FacebookSdk.getApplicationContext();
                    // The preference key is the fixed prefix followed by the app id.
                    String format = String.format("com.facebook.internal.APP_GATEKEEPERS.%s", Arrays.copyOf(new Object[]{appId}, 1));
                    appContext.getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0).edit().putString(format, gateKeepers2.toString()).apply();
                    GateKeepersManager.parseGateKeepers(appId, gateKeepers2);
                    GateKeeperListeners.notifyChanged();
                    // The state is SUCCESS only when settings for this app id were stored;
                    // otherwise it is ERROR.
                    AppSettingsManager.loadingState.set(AppSettingsManager.fetchedSettings.containsKey(appId) ? FetchState.SUCCESS : fetchState);
                    appSettingsManager.flushCallbacks();
                    return;
                } catch (Exception e) {
                    AppSettingsManager.loadingState.set(fetchState);
                    com.facebook.internal.Utility.logd("zy3", e);
                    appSettingsManager.flushCallbacks();
                    return;
                }
            case 21:
                GoogleDeviceIdentifiersFetcher.a((GoogleDeviceIdentifiersFetcher) this.payload, (Application) this.target, (Function1) this.extra);
                return;
            case 22:
                androidx.media3.transformer.o0 transformerComponent = (androidx.media3.transformer.o0) this.payload;
                Bitmap bitmap = (Bitmap) this.target;
                androidx.media3.common.Format format2 = (androidx.media3.common.Format) this.extra;
                transformerComponent.a.b(bitmap, format2);
                return;
            case 23:
                PurchaseManager purchaseManager = (PurchaseManager) this.payload;
                BillingType billingType = (BillingType) this.target;
                Runnable completionRunnable = (Runnable) this.extra;
                Class managerClass = PurchaseManager.class;
                // A class already recorded as crashing is skipped entirely, and completionRunnable
                // is not run.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(managerClass)) {
                    return;
                }
                try {
                    Object[] queryArgs = new Object[2];
                    Class[] listenerInterfaces = new Class[1];
                    // The listener interface comes from purchaseManager. A proxy forwards its
                    // calls to a PurchaseHistoryHandler that holds billingType and
                    // completionRunnable.
                    Object listenerProxy = Proxy.newProxyInstance((listenerInterfaces[0] = purchaseManager.listenerClass).getClassLoader(), listenerInterfaces, new PurchaseHistoryHandler(purchaseManager, billingType, completionRunnable));
                    Class billingClientClass = purchaseManager.billingClientClass;
                    Method queryMethod = purchaseManager.queryMethod;
                    Object billingClient = purchaseManager.getBillingClient();
                    // The arguments go in the order the reflected method takes them: the billing
                    // type value first, then the listener proxy.
                    queryArgs[0] = billingType.value;
                    queryArgs[1] = listenerProxy;
                    NullChecks.invokeMethod(billingClientClass, queryMethod, billingClient, queryArgs);
                    return;
                } catch (Throwable th4) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th4, managerClass);
                    return;
                }
            case 24:
                SubscriptionStore subscriptionStore = (SubscriptionStore) this.payload;
                BillingType billingType2 = (BillingType) this.target;
                ResultCallback4 resultCallback4 = (ResultCallback4) this.extra;
                Class storeClass = SubscriptionStore.class;
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(storeClass)) {
                    return;
                }
                try {
                    Class listenerClass = subscriptionStore.listenerClass;
                    Object queryParams = subscriptionStore.getQueryParams(billingType2);
                    // With no query parameters, the callback still receives a QueryResult built
                    // from the billing type alone.
                    if (queryParams == null) {
                        resultCallback4.onResult(new QueryResult(billingType2));
                        return;
                    }
                    Object[] subscriptionArgs = {queryParams, Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new ProxyHandler(subscriptionStore, new Object[]{billingType2, resultCallback4}, 3))};
                    NullChecks.invokeMethod(subscriptionStore.billingClientClass, subscriptionStore.queryMethod, subscriptionStore.getBillingClient(), subscriptionArgs);
                    return;
                } catch (Throwable th5) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th5, storeClass);
                    return;
                }
            case 26:
                // MediaPeriodQueue's queue update posted to the analytics thread: media3's
                // DefaultAnalyticsCollector.updateMediaPeriodQueueInfo does the queue tracker's steps.
                DefaultAnalyticsCollector analyticsCollector = (DefaultAnalyticsCollector) this.payload;
                ImmutableList.Builder queueBuilder = (ImmutableList.Builder) this.target;
                MediaSource.MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.extra;
                analyticsCollector.updateMediaPeriodQueueInfo(queueBuilder.build(), mediaPeriodId);
                return;
            case 27:
                MediaSourceEventListener eventListener = (MediaSourceEventListener) this.payload;
                Pair pair = (Pair) this.target;
                MediaLoadData mediaLoadData = (MediaLoadData) this.extra;
                // The pair carries the Integer and MediaPeriodId passed ahead of the transfer
                // session.
                eventListener.onUpstreamDiscarded((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, mediaLoadData);
                return;
            case 28:
                NativeLoginHandler nativeLoginHandler = (NativeLoginHandler) this.payload;
                LoginRequest loginRequest2 = (LoginRequest) this.target;
                Bundle bundle4 = (Bundle) this.extra;
                // Service errors pass on their type, message and code, with the code as a string.
                // Other SdkExceptions pass on only the message.
                try {
                    nativeLoginHandler.parseResult(loginRequest2, bundle4);
                    nativeLoginHandler.handleResultOk(loginRequest2, bundle4);
                    return;
                } catch (SdkServiceException e) {
                    RequestError requestError = e.error;
                    nativeLoginHandler.handleResultError(loginRequest2, requestError.errorType, requestError.getErrorMessage(), String.valueOf(requestError.errorCode));
                    return;
                } catch (SdkException e) {
                    nativeLoginHandler.handleResultError(loginRequest2, null, e.getMessage(), null);
                    return;
                }
            case 9:
                TaggedDispatcher2 taggedDispatcher2 = (TaggedDispatcher2) this.payload;
                CallCallback callCallback = (CallCallback) this.target;
                CallResponse callResponse = (CallResponse) this.extra;
                PendingCall pendingCall = (PendingCall) taggedDispatcher2.call;
                // A call cancelled after its response arrived is reported as a failure with an
                // IOException "Canceled". The response is not delivered in that case.
                if (pendingCall.rawCall.isCanceled()) {
                    callCallback.onFailure(pendingCall, new IOException("Canceled"));
                } else {
                    callCallback.onResponse(pendingCall, callResponse);
                }
                return;
            case 10:
                TaggedDispatcher2 taggedDispatcher22 = (TaggedDispatcher2) this.target;
                ((CallCallback) this.extra).onFailure((PendingCall) taggedDispatcher22.call, (Throwable) this.payload);
                return;
            default:
                // Every kind not listed above lands here, including unexpected values.
                O0.a((O0) this.payload, (PluginErrorDetails) this.target, (String) this.extra);
                return;
        }
    }
}
