package unnamed;

import com.facebook.FacebookSdk;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import com.google.common.collect.ImmutableList;

import com.google.firebase.inject.Provider;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.os.Bundle;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One Runnable for many unrelated deferred jobs. The kind selects the branch in run() and fixes
 * how payload, target and extra are cast. A task built with fields of the wrong type fails with
 * ClassCastException only when it runs, not when it is built.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;
    public final Object extra;

    /**
     * General constructor. The caller must pass the fields in exactly the order that the chosen
     * kind's branch casts them.
     */
    public DispatchTask(Object payload, Object target, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.extra = extra;
    }

    /**
     * This constructor always builds kind 15. It submits the query through the renderer's delegate
     * and then completes requestData.
     */
    public DispatchTask(DirectRenderer directRenderer, androidx.camera.core.DynamicRange dynamicRangeQuery, androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData) {
        kind = 15;
        Map map = Collections.EMPTY_MAP;
        this.payload = directRenderer;
        this.target = dynamicRangeQuery;
        this.extra = requestData;
    }

    /**
     * modelMapper is not stored. target holds modelData and extra holds obj, which is the layout
     * kinds 2 and 3 expect.
     */
    public DispatchTask(ListUpdater listUpdater, ModelMapper modelMapper, ModelData modelData, Object obj, int i) {
        this.kind = i;
        this.payload = listUpdater;
        this.target = modelData;
        this.extra = obj;
    }

    public DispatchTask(Renderer2 renderer2, DynamicRangeQuery dynamicRangeQuery, androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData) {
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
    public DispatchTask(TaggedDispatcher2 taggedDispatcher2, CallCallback callCallback, Throwable th) {
        kind = 10;
        this.target = taggedDispatcher2;
        this.extra = callCallback;
        this.payload = th;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                Throwable th = (Throwable) this.payload;
                ListResultSource resultSource = (ListResultSource) this.target;
                List list = (List) this.extra;
                // A non-null throwable wins even when a list is also present, so exactly one of
                // onError and onResult fires.
                if (th != null) {
                    resultSource.callback.onError(th);
                    return;
                } else {
                    resultSource.callback.onResult(list);
                    return;
                }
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
            case 3:
                ListUpdater listUpdater2 = (ListUpdater) this.payload;
                ModelData modelData2 = (ModelData) this.target;
                EventLogger eventLogger = (EventLogger) this.extra;
                listUpdater2.register(ModelMapper.of(modelData2), eventLogger);
                return;
            case 4:
                ArrayList arrayList = (ArrayList) this.payload;
                FragmentViewListener fragmentViewListener = (FragmentViewListener) this.target;
                String tag = (String) this.extra;
                try {
                    // This is a linear search for the first NodeInfo whose tag equals the given
                    // tag. If no node matches, or the node's view LiveData is null, the listener
                    // is never attached.
                    Object found = null;
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object item = arrayList.get(index);
                        index++;
                        if (Objects2.areEqual(((NodeInfo) item).getTag(), tag)) {
                            found = item;
                            break;
                        }
                    }
                    NodeBase node = (NodeInfo) found;
                    if (node != null) {
                        LiveDataBase w = node.getViewLiveData();
                        if (w != null) {
                            w.observe(fragmentViewListener);
                            return;
                        }
                    }
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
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
            case 6:
                DelegateHolder2 delegateHolder2 = (DelegateHolder2) this.payload;
                String armKey = (String) this.target;
                JsonParser2 jsonParser2 = (JsonParser2) this.extra;
                ModuleHolder moduleHolder = delegateHolder2.delegate;
                // Nothing is logged in any of these cases: no analytics bridge, empty metadata,
                // empty configs, no entry for armKey, or an empty choiceId.
                AnalyticsBridge analyticsBridge = (AnalyticsBridge) ((Provider) moduleHolder.connectorProvider).get();
                if (analyticsBridge == null) {
                    return;
                }
                JSONObject jSONObject = jsonParser2.personalizationMetadata;
                if (jSONObject.length() < 1) {
                    return;
                }
                JSONObject jSONObject2 = jsonParser2.configs;
                if (jSONObject2.length() < 1) {
                    return;
                }
                JSONObject optJSONObject = jSONObject.optJSONObject(armKey);
                if (optJSONObject == null) {
                    return;
                }
                String optString = optJSONObject.optString("choiceId");
                if (optString.isEmpty()) {
                    return;
                }
                // The check and the put happen under the map's lock, so a given choice for an arm
                // key is logged once even when tasks run concurrently. A changed choice for the
                // same key is logged again.
                synchronized ((Map) moduleHolder.assignments) {
                    if (optString.equals(((Map) moduleHolder.assignments).get(armKey))) {
                        return;
                    }
                    ((Map) moduleHolder.assignments).put(armKey, optString);
                }
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", armKey);
                bundle.putString("arm_value", jSONObject2.optString(armKey));
                bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                // armIndex is logged as -1 when the entry has no such field.
                bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                bundle.putString("group", optJSONObject.optString("group"));
                AnalyticsBridgeImpl analyticsBridgeImpl = (AnalyticsBridgeImpl) analyticsBridge;
                analyticsBridgeImpl.logEvent("fp", "personalization_assignment", bundle);
                Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", optString);
                analyticsBridgeImpl.logEvent("fp", "_fpc", bundle2);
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
            case 15:
                DirectRenderer directRenderer = (DirectRenderer) this.payload;
                androidx.camera.core.DynamicRange dynamicRangeQuery2 = (androidx.camera.core.DynamicRange) this.target;
                Map emptyMap2 = Collections.EMPTY_MAP;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData2 = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.extra;
                // This branch follows the same rule as kind 14: failures go to requestData, and
                // success sets it to null.
                try {
                    directRenderer.delegate.init(dynamicRangeQuery2);
                    requestData2.set(null);
                    return;
                } catch (RuntimeException e) {
                    requestData2.setException(e);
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
            case 25:
                AtomicBoolean cancelled = (AtomicBoolean) this.payload;
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer requestData3 = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.target;
                VoidAction action = (VoidAction) this.extra;
                // Cancellation is checked only before the action starts. A cancelled task leaves
                // requestData uncompleted.
                if (cancelled.get()) {
                    return;
                }
                try {
                    action.invoke();
                    requestData3.set(null);
                    return;
                } catch (Throwable th6) {
                    requestData3.setException(th6);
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
            default:
                // Every kind not listed above lands here, including unexpected values.
                O0.a((O0) this.payload, (PluginErrorDetails) this.target, (String) this.extra);
                return;
        }
    }
}
