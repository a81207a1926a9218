package unnamed.librarykinds;

import com.facebook.FacebookSdk;
import com.google.android.datatransport.runtime.TransportContext;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.SizeF;
import androidx.work.impl.WorkDatabase;
import com.google.ai.edge.litert.CompiledModel;
import com.google.ai.edge.litert.Environment;
import com.google.ai.edge.litert.TensorBuffer;
import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView;
import io.appmetrica.analytics.impl.I0;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;
import org.json.JSONObject;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;

import unnamed.*;

/**
 * Kinds of unnamed.DispatchRunnable8 that are lambdas of libraries, moved here verbatim: kinds 1-2 are camera-camera2's
 * CameraCaptureSessionCompat CaptureCallbackExecutorWrapper (onCaptureCompleted/onCaptureFailed on the executor), kind 3
 * datatransport's DefaultScheduler.schedule block (constructed only by TransportSender, a library copy), kinds 5 and 10
 * appmetrica internals (io.appmetrica.analytics.impl.I0, O0), kinds 6-7 facebook-core's in-app purchase billing-client
 * wrapper queries, kind 13 work-runtime's Schedulers.registerRescheduling block, kind 14 firebase-crashlytics'
 * UserMetadata write of user id, keys and rollouts for a session, kind 16 (the hub's default) facebook-core's suggested
 * events ViewOnClickListener prediction (built only by ClickTracker, a left-out copy of it). No project file constructs them. Left
 * out of the build.
 */
public final class DispatchRunnable8LibraryKinds implements Runnable {

    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    public DispatchRunnable8LibraryKinds(Object arg0, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (kind) {
            case 1:
                ((CaptureCallbackWrapper) arg0).callback.onCaptureCompleted((CameraCaptureSession) arg1, (CaptureRequest) arg2, (TotalCaptureResult) arg3);
                return;
            case 2:
                ((CaptureCallbackWrapper) arg0).callback.onCaptureFailed((CameraCaptureSession) arg1, (CaptureRequest) arg2, (CaptureFailure) arg3);
                return;
            case 3:
                ServiceBundle serviceBundle = (ServiceBundle) arg0;
                TransportContext transportContext = (TransportContext) arg1;
                String backendName = transportContext.getBackendName();
                ErrorCallback2 errorCallback = (ErrorCallback2) arg2;
                TransportEvent event = (TransportEvent) arg3;
                Logger logger = ServiceBundle.logger;
                try {
                    // A backend missing from the store is reported through the callback, not
                    // thrown.
                    TransportBackend backend = serviceBundle.store.get(backendName);
                    if (backend != null) {
                        TransportEvent decoratedEvent = ((DecoratingBackend) backend).decorate(event);
                        // The decorated event is handed to the secondary executor. onError(null)
                        // then reports that scheduling succeeded, not that delivery did.
                        serviceBundle.secondary.execute(new CursorRowMapper(serviceBundle, transportContext, decoratedEvent, 2));
                        errorCallback.onError(null);
                        return;
                    }
                    String message = "Transport backend '" + backendName + "' is not registered";
                    logger.warning(message);
                    errorCallback.onError(new IllegalArgumentException(message));
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    errorCallback.onError(e);
                    return;
                }
            case 5:
                I0.a((I0) arg0, (String) arg1, (String) arg2, (String) arg3);
                return;
            case 6:
                PurchaseCache purchaseCache = (PurchaseCache) arg0;
                Runnable runnable = (Runnable) arg1;
                PurchaseType purchaseType = (PurchaseType) arg2;
                ArrayList iaps = (ArrayList) arg3;
                // The action is skipped entirely while PurchaseCache is listed in crashingClasses.
                // Any Throwable below goes to handleThrowable instead of propagating.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(PurchaseCache.class)) {
                    return;
                }
                try {
                    // The listener is built at runtime with Proxy because its interface is only
                    // known as a Class object.
                    Object listener = Proxy.newProxyInstance(purchaseCache.listenerInterface.getClassLoader(), new Class[]{purchaseCache.listenerInterface}, new ProxyInvocationHandler(purchaseCache, runnable, 0));
                    Object params = purchaseCache.paramsBuilder.buildParams(purchaseType, iaps);
                    Preconditions.invokeMethod(purchaseCache.clientClass, purchaseCache.queryMethod, purchaseCache.getClient(), new Object[]{params, listener});
                    return;
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, PurchaseCache.class);
                    return;
                }
            case 7:
                InAppStore inAppStore = (InAppStore) arg0;
                Runnable verifiedRunnable = (Runnable) arg1;
                PurchaseType verifiedPurchaseType = (PurchaseType) arg2;
                ArrayList verifiedIaps = (ArrayList) arg3;
                // Kind 7 follows the same crash guard as kind 6, keyed on InAppStore.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppStore.class)) {
                    return;
                }
                try {
                    Object onVerificationFinished = Proxy.newProxyInstance(inAppStore.listenerInterface.getClassLoader(), new Class[]{inAppStore.listenerInterface}, new ProxyInvocationHandler(inAppStore, new Object[]{verifiedRunnable}, 1));
                    Object verifyParams = inAppStore.buildParams(verifiedPurchaseType, verifiedIaps);
                    // When buildParams returns null, no verify call is made and the captured
                    // runnable is not passed on.
                    if (verifyParams != null) {
                        Preconditions.invokeMethod(inAppStore.clientClass, inAppStore.verifyMethod, inAppStore.getClient(), verifyParams, onVerificationFinished);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, InAppStore.class);
                    return;
                }
            case 10:
                O0.a((O0) arg0, (String) arg1, (String) arg2, (PluginErrorDetails) arg3);
                return;
            case 13:
                List<androidx.work.impl.Scheduler> listeners = (List) arg0;
                androidx.work.impl.model.WorkGenerationalId workId = (androidx.work.impl.model.WorkGenerationalId) arg1;
                androidx.work.Configuration configuration = (androidx.work.Configuration) arg2;
                WorkDatabase database = (WorkDatabase) arg3;
                // Every listener gets the work spec id before scheduling runs. The scheduler
                // receives the same listener list.
                for (androidx.work.impl.Scheduler listener : listeners) {
                    listener.cancel(workId.getWorkSpecId());
                }
                androidx.work.impl.Schedulers.schedule(configuration, database, listeners);
                return;
            case 14:
                JsonArray userMetadata = (JsonArray) arg0;
                String sessionId = (String) arg1;
                Map keys = (Map) arg2;
                List entries = (List) arg3;
                MetadataWriter writer = (MetadataWriter) userMetadata.store;
                AtomicMarkableReference userId = (AtomicMarkableReference) userMetadata.userId;
                // The user id is written only when one is set. Empty key maps and entry lists
                // cause no write at all.
                if (((String) userId.getReference()) != null) {
                    writer.writeUserId(sessionId, (String) userId.getReference());
                }
                if (!keys.isEmpty()) {
                    writer.writeKeys(sessionId, keys, false);
                }
                if (!entries.isEmpty()) {
                    writer.writeEntries(sessionId, entries);
                    return;
                }
                return;
            default:
                JSONObject viewTree = (JSONObject) arg0;
                String buttonText = (String) arg1;
                ClickTracker clickTracker = (ClickTracker) arg2;
                String cacheKey = (String) arg3;
                // The default case covers every kind above 15 and uses the same crash guard, keyed
                // on ClickTracker.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ClickTracker.class)) {
                    return;
                }
                try {
                    try {
                        String appName = com.facebook.internal.Utility.getAppName(FacebookSdk.getApplicationContext());
                        Locale locale = Locale.getDefault();
                        // The app name is lowercased with the default locale, so the same name can
                        // give different features under different locales.
                        String lowerAppName = appName.toLowerCase(locale);
                        float[] denseFeatures = com.facebook.appevents.suggestedevents.FeatureExtractor.getDenseFeatures(viewTree, lowerAppName);
                        String textFeature = com.facebook.appevents.suggestedevents.FeatureExtractor.getTextFeature(buttonText, clickTracker.screenName, lowerAppName);
                        // Without dense features nothing is predicted and nothing is cached for
                        // cacheKey.
                        if (denseFeatures != null) {
                            String[] predictions = ModelRunner.predict(2, new float[][]{denseFeatures}, new String[]{textFeature});
                            if (predictions != null) {
                                String predictedEvent = predictions[0];
                                // The prediction is cached even when it is "other". Only other
                                // predictions go on to processing.
                                PredictionCache.put(cacheKey, predictedEvent);
                                if (!Intrinsics.areEqual(predictedEvent, "other")) {
                                    EventProcessor.process(predictedEvent, buttonText, denseFeatures);
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        // Prediction is best effort; failures are ignored.
                        return;
                    }
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, ClickTracker.class);
                    return;
                }
        }
    }
}
