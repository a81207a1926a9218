package unnamed.librarykinds;

import unnamed.*;

import android.content.Context;
import java.net.URL;
import java.net.HttpURLConnection;
import java.io.IOException;
import android.view.Surface;
import android.os.Trace;
import android.os.Build;
import android.media.MediaFormat;
import android.media.MediaCrypto;
import android.media.MediaCodec;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import com.facebook.FacebookSdk;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.resolver.FeatureGroupResolutionResult;
import java.util.concurrent.TimeUnit;
import com.google.firebase.perf.session.SessionManager;
import android.net.Uri;
import org.json.JSONObject;

/**
 * Methods of unnamed.MediaHelper that are library code, moved here verbatim (see README: library kinds):
 * findServiceIntent and bindAndSend are facebook-core's PPML RemoteServiceWrapper (verified ReceiverService intent, bind,
 * sendEvents); resolveFeatureGroup is camera-core's DefaultFeatureGroupResolver entry (required/preferred feature checks);
 * get (with the javax.inject.Provider role) is firebase-perf's FirebasePerformanceModule_ProvidesSessionManagerFactory;
 * onJson (with the Listener2 role) is facebook-core's Profile.fetchProfileForCurrentAccessToken
 * GraphMeRequestWithCacheCallback.onSuccess (parses the /me answer into a Profile and sets it on the ProfileManager,
 * whose holder stands in DataHolderLibraryKinds); cachedFlag is RemoteServiceWrapper's isServiceAvailable
 * cache, read by no file under that name (AnalyticsFilter, facebook-core's OnDeviceProcessingManager copy, reads it as
 * cachedResult); no project file calls them. The pom serves facebook-core. Also moved: createCodec and convert (with the
 * ResponseConverter role) are media3-exoplayer's SynchronousMediaCodecAdapter.Factory (createAdapter: codec by name, configure
 * with the detached-surface flag on API 35, start, release on failure), and openHttpConnection is lottie's
 * DefaultLottieNetworkFetcher.fetchSync (HttpStream = DefaultLottieFetchResult); no project file calls them or hands a
 * MediaHelper to ResponseConverter. The pom serves media3 and lottie. Left out of the build.
 */
public final class MediaHelperLibraryKinds implements javax.inject.Provider, Listener2, ResponseConverter {
    public static Boolean cachedFlag;

    public static MediaCodec createCodec(CarouselItemViews wrapper) throws IOException {
        String codecName = ((DecoderInfo) wrapper.decoderInfo).name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    public static HttpStream openHttpConnection(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new HttpStream(connection);
    }

    @Override
    public CodecAdapter convert(CarouselItemViews wrapper) throws IOException {
        // codec stays null until creation succeeds, so the catch only releases a codec that
        // actually exists.
        MediaCodec codec = null;
        try {
            codec = createCodec(wrapper);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) wrapper.surface;
            // Flag 8 configures the codec with a detached surface, available from API 35
            codec.configure((MediaFormat) wrapper.format, surface, (MediaCrypto) wrapper.crypto,
                    (surface == null && ((DecoderInfo) wrapper.decoderInfo).flag && Build.VERSION.SDK_INT >= 35) ? 8 : 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new LoudnessMediaCodec(codec, (LoudnessMediaCodec) wrapper.owner);
        } catch (IOException | RuntimeException e) {
            // Releases a codec that was created but failed to configure or start, so it is not
            // leaked before rethrowing.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public Object get() {
        SessionManager instance = SessionManager.getInstance();
        Objects2.checkNotNull(instance);
        return instance;
    }

    /**
     * Tries the first package and then the fallback. A package counts only if it resolves a
     * ReceiverService service and passes PackageSignatureChecker. Once this instance is in
     * crashingObjects, the method returns null without querying.
     */
    public Intent findServiceIntent(Context context) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                Intent intent = new Intent("ReceiverService");
                intent.setPackage("com.facebook.katana");
                if (pm.resolveService(intent, 0) != null && PackageSignatureChecker.isTrusted(context, "com.facebook.katana")) {
                    return intent;
                }
                Intent fallbackIntent = new Intent("ReceiverService");
                fallbackIntent.setPackage("com.facebook.wakizashi");
                if (pm.resolveService(fallbackIntent, 0) != null && PackageSignatureChecker.isTrusted(context, "com.facebook.wakizashi")) {
                    return fallbackIntent;
                }
            }
        } catch (Throwable t) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, this);
            return null;
        }
        return null;
    }

    /**
     * Return values: 1 when a binder arrived, even if no bundle was built. 2 when no intent
     * matched or no binder came within 5 seconds. 3 when binding failed, the wait was interrupted
     * or the remote call failed. 0 when this instance is marked crashing or anything else threw.
     */
    public int bindAndSend(String appId, int allowTrusted, List possibleIdentifiersList) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) return 0;
        try {
            Context context = FacebookSdk.getApplicationContext();
            Intent intent = findServiceIntent(context);
            if (intent == null) {
                return 2;
            }
            ServiceConnectionWaiter waiter = new ServiceConnectionWaiter();
            boolean success = context.bindService(intent, waiter, 1); // BIND_AUTO_CREATE
            if (!success) {
                return 3;
            }
            try {
                int res = 2;
                try {
                    // The await result is ignored, so a timeout shows up as a null binder and
                    // leads to 2.
                    waiter.connected.await(5L, TimeUnit.SECONDS);
                    IBinder binder = waiter.binder;
                    if (binder != null) {
                        com.facebook.ppml.receiver.IReceiverService receiver = com.facebook.ppml.receiver.IReceiverService.Stub.asInterface(binder);
                        Bundle data = HelperUtils.buildEventBundle(appId, allowTrusted, possibleIdentifiersList);
                        if (data != null) {
                            receiver.sendEvents(data);
                            data.toString();
                        }
                        res = 1;
                    }
                } catch (InterruptedException | RemoteException e) {
                    ParamParser.logError("jx8", e);
                    return 3;
                }
                return res;
            } finally {
                // This runs on every path once bindService succeeded, including the return of 3
                // from the catch.
                context.unbindService(waiter);
                FacebookSdk appInfo = FacebookSdk.INSTANCE;
            }
        } catch (Throwable t) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t, this);
            return 0;
        }
    }

    /**
     * Returns null when both feature sets are empty. Otherwise checks run in order and the first
     * failure wins: an undefined capture type first, then a required feature that conflicts with
     * the sources. Only after both pass are the preferred features filtered and the group
     * resolved.
     */
    public static ServiceBinder resolveFeatureGroup(NodeInfo supportInfo, ButtonBinding is) {
        DispatchHolder useCaseCombinationHolder = new DispatchHolder(23, supportInfo);
        List preferredFeatures = (List) is.preferredFeatures;
        is.toString();
        supportInfo.describe();
        LogUtil.isLoggable(3, "ResolvedFeatureGroup");
        Set requiredFeatures = (Set) is.requiredFeatures;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }
        List captureSources = (List) is.captureSources;

        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            Logger3.illegalArgument("Must have at least one required or preferred feature");
            return null;
        }

        Object result = null;
        for (Object source : captureSources) {
            CaptureSource captureSource = (CaptureSource) source;
            if (MeasurementConfigFlag.resolveCaptureType(captureSource) == CaptureTypeEnum.UNDEFINED) {
                result = new UnsupportedCaptureType(captureSource);
                break;
            }
        }

        if (result == null) {
            for (Object required : requiredFeatures) {
                FeatureGroupResolutionResult.UseCaseMissing conflict = DispatchHolder.checkUseCaseCombination((GroupableFeature) required, captureSources);
                if (conflict != null) {
                    result = conflict;
                    break;
                }
            }
        }

        if (result == null) {
            // Keep only the preferred features that do not conflict with the capture sources
            ArrayList preferredNoConflict = new ArrayList<>();
            // A conflicting preferred feature is dropped instead of failing the call, unlike a
            // conflicting required feature.
            for (Object element : preferredFeatures) {
                FeatureGroupResolutionResult.UseCaseMissing featureConflict = DispatchHolder.checkUseCaseCombination((GroupableFeature) element, captureSources);
                if (featureConflict != null) {
                    featureConflict.toString();
                    LogUtil.isLoggable(3, "DefaultFeatureGroupResolver");
                } else {
                    preferredNoConflict.add(element);
                }
            }
            preferredNoConflict.toString();
            LogUtil.isLoggable(3, "DefaultFeatureGroupResolver");
            result = useCaseCombinationHolder.resolveFeatureGroup(is, preferredNoConflict, 0, EmptyList.INSTANCE);
        }

        // Maps the outcome. A supported result returns its group, and SingletonHolder4 means no
        // group fits. An unsupported capture type throws IllegalArgumentException, and a feature
        // conflict goes to MultiHelper.
        if (result instanceof SupportedFeature) {
            ServiceBinder featureGroup = ((SupportedFeature) result).featureGroup;
            Objects.toString(featureGroup);
            LogUtil.isLoggable(3, "ResolvedFeatureGroup");
            return featureGroup;
        }

        if (result instanceof SingletonHolder4) {
            Logger3.illegalArgument("Feature group is not supported");
            return null;
        }

        if (result instanceof UnsupportedCaptureType) {
            throw new IllegalArgumentException(((UnsupportedCaptureType) result).captureType + " is not supported");
        }

        if (result instanceof FeatureGroupResolutionResult.UseCaseMissing) {
            FeatureGroupResolutionResult.UseCaseMissing res = (FeatureGroupResolutionResult.UseCaseMissing) result;
            MultiHelper.throwWithTwoArgs(res.getRequiredUseCases(), " must be added for ", res.getFeatureRequiring());
            return null;
        }

        ErrorReporter.unreachable();
        return null;
    }

    @Override
    public void onJson(JSONObject jsonObject) {
        // optString gives an empty string for a missing key, so only a null jsonObject returns
        // early here.
        String userId = jsonObject != null ? jsonObject.optString("id") : null;
        if (userId == null) {
            return;
        }
        String link = jsonObject.optString("link");
        // A missing profile_picture gives a null picture Uri, while link is always parsed.
        String profilePicture = JsonUtils.optNullableString(jsonObject, "profile_picture");
        UserProfile userProfile = new UserProfile(userId, jsonObject.optString("first_name"), jsonObject.optString("middle_name"),
                jsonObject.optString("last_name"), jsonObject.optString("name"), Uri.parse(link),
                profilePicture != null ? Uri.parse(profilePicture) : null);
        DataHolder.defaultTimeoutPolicy.getInstance().setCurrentProfile(userProfile, true);
    }
}
