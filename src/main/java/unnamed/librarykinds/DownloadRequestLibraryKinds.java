package unnamed.librarykinds;

import unnamed.*;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import java.text.Bidi;
import android.util.Base64;
import android.util.Size;
import com.facebook.CurrentAccessTokenExpirationBroadcastReceiver;
import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Moved verbatim from unnamed.DownloadRequest: setAccessToken, refreshCurrentAccessToken, broadcastTokenChange (Facebook SDK AccessTokenManager), attachActivity/detachActivity (Facebook SDK codeless matcher), requestTokenTask (FirebaseInstanceId), isInstallationIdEnabled (Firebase), processDualSurfaces (camera-core DualSurfaceProcessorNode) and createMediaSourceFactory (media3 DefaultMediaSourceFactory) are pieces of those libraries; no project file calls them.
 * Kind 29 (the Layout constructor) with getHorizontalOffset, getCursorX and skipTrailingWhitespace is compose ui-text's
 * LayoutHelper (paragraph Bidi cache, cursor position on bidi run edges); no project file builds it or calls those methods.
 * The constructors of kinds 18 (Firebase: builds the GMS API client beside the app, installations, RPC and metadata
 * that isInstallationIdEnabled and requestTokenTask read), 1 (Facebook AccessTokenManager: broadcast manager, token
 * cache, refresh flag, last refresh at the epoch), 17 (Lottie FontAssetManager, with its warning text) and 14 (camera-core
 * DualSurfaceProcessorNode: two cameras and the processor), build() (camera-core's AutoValue SessionConfig.OutputConfig
 * builder: surface, sharedSurfaces, mirrorMode, surfaceGroupId, dynamicRange) and attachCurrentActivities (Facebook
 * CodelessMatcher.matchViews, called only by attachActivity here and DelegatingTaskLibraryKinds) are moved too; no
 * project file builds those kinds or calls those methods.
 * Kind 4 (its constructor branch, executeOnce and swapAndDrain) is compose-runtime's internal AwaiterQueue (lock,
 * failureCause, the AtomicAwaitersCount with 27 count bits and 4 version bits, awaiters and spareList; addAwaiter and
 * flushAndDispatchAwaiters); no project file builds kind 4 or calls those methods.
 * Left out of the build as a library copy.
 */
final class DownloadRequestLibraryKinds {
    public final int kind;
    public Object primaryRef;
    public Object secondaryRef;
    public Object tertiaryRef;
    public Object quaternaryRef;
    public Object extraRef;

    /**
     * Makes token current. A change to a different user id, or to no user, queues a background
     * task. With persist, the cached JSON is written, or removed for null. The broadcast and
     * expiry alarm happen only when the token differs from the previous one.
     */
    public void setAccessToken(AuthToken token, boolean persist) {
        AuthToken oldToken = ((AuthToken) (this.tertiaryRef));
        Date noExpiry = null;
        String oldUserId = null;
        if (oldToken != null) {
            oldUserId = oldToken.userId;
        }

        String newUserId = null;
        if (token != null) {
            newUserId = token.userId;
        }

        // Runs only when there was a previous user id. Going from no token to a token does not
        // trigger it.
        if (oldUserId != null && !(oldUserId.equals(newUserId))) {
            final Executor executor = FacebookSdk.getExecutor();
            final UserSwitchTask userSwitchTask = new UserSwitchTask(1);
            executor.execute(userSwitchTask);
        }

        this.tertiaryRef = token;
        AtomicBoolean refreshInProgress = (AtomicBoolean) this.quaternaryRef;

        // Clears the refresh-in-progress flag so refreshCurrentAccessToken can start again. The
        // epoch date means no refresh has run.
        refreshInProgress.set(false);
        this.extraRef = new Date(0L);
        if (persist) {
            TokenCache tokenCache = ((TokenCache) (this.secondaryRef));
            SharedPreferences prefs = (SharedPreferences) tokenCache.sharedPreferences;

            if (token != null) {
                // On a JSON failure the previously cached value stays in place.
                try {
                    JSONObject jsonObject = token.toJson();
                    prefs.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", jsonObject.toString()).apply();
                } catch (JSONException e) {
                }
            } else {
                // Clearing the token also clears cookies.
                prefs.edit().remove("com.facebook.AccessTokenManager.CachedAccessToken").apply();
                com.facebook.internal.Utility.clearFacebookCookies(FacebookSdk.getApplicationContext());
            }
        }

        if (oldToken == null ? token != null : !oldToken.equals(token)) {
            broadcastTokenChange(oldToken, token);
            Context context = FacebookSdk.getApplicationContext();

            Date defaultExpiration = AuthToken.defaultExpirationTime;
            AuthToken current = AuthTokens.current();
            AlarmManager systemService = (AlarmManager) context.getSystemService("alarm");
            // The alarm follows the token from AuthTokens.current(), which may differ from the
            // argument. It is set only when that token is active and has an expiry.
            if (AuthTokens.isCurrentActive() && (current != null ? current.expires : noExpiry) != null && systemService != null) {
                Intent intent = new Intent(context, CurrentAccessTokenExpirationBroadcastReceiver.class);
                intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
                // 67108864 is PendingIntent.FLAG_IMMUTABLE. Alarm type 1 is RTC, so the expiry is
                // wall-clock milliseconds and does not wake the device. The same action, receiver
                // and request code give an equal PendingIntent, so a later call replaces the
                // earlier alarm.
                PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 67108864);
                try {
                    systemService.set(1, current.expires.getTime(), broadcast);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Builds the token request bundle for sender and scope, then chains the RPC. The response is
     * read on the response executor, success is handled on the instance's executor, and the
     * completion listener runs last. The installations token is awaited before sending.
     */
    public Task requestTokenTask() {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.primaryRef;
        String appId = (String) this.secondaryRef;
        String sender = (String) this.tertiaryRef;
        String scope = (String) this.quaternaryRef;
        PendingTokenRequest request = (PendingTokenRequest) this.extraRef;
        InstanceIdRpc rpc = instanceId.d;
        rpc.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("scope", scope);
        bundle.putString("sender", sender);
        // subtype repeats sender.
        bundle.putString("subtype", sender);
        bundle.putString("appid", appId);
        AppInstance app = (AppInstance) rpc.app;
        app.checkNotDeleted();
        bundle.putString("gmp_app_id", app.options.applicationId);
        InstanceMetadata metadata = (InstanceMetadata) rpc.metadata;
        int gmsVersion;
        synchronized (metadata) {
            // 0 means not read yet. When the Play services package is missing it stays 0 and is
            // looked up again on the next call.
            if (metadata.gmsVersionCode == 0) {
                PackageInfo packageInfo = metadata.getPackageInfo("com.google.android.gms");
                if (packageInfo != null) {
                    metadata.gmsVersionCode = packageInfo.versionCode;
                }
            }
            gmsVersion = metadata.gmsVersionCode;
        }
        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((InstanceMetadata) rpc.metadata).getAppVersionCode());
        InstanceMetadata versionMetadata = (InstanceMetadata) rpc.metadata;
        String versionName;
        synchronized (versionMetadata) {
            if (versionMetadata.versionName == null) {
                versionMetadata.loadVersionInfo();
            }
            versionName = versionMetadata.versionName;
        }
        bundle.putString("app_ver_name", versionName);
        AppInstance namedApp = (AppInstance) rpc.app;
        namedApp.checkNotDeleted();
        String appName = namedApp.name;
        String appNameHash = "[HASH-ERROR]";
        try {
            // 11 combines the Base64 flags URL_SAFE, NO_WRAP and NO_PADDING. If SHA-1 is
            // unavailable, the placeholder string is sent instead.
            appNameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException ex) {
        }
        bundle.putString("firebase-app-name-hash", appNameHash);
        try {
            if (false) {
                throw (ExecutionException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            String authToken = ((InstallationToken) TaskAwaiter.await(((InstallationsClient) (InstallationsApi) rpc.installations).getToken())).token;
            // An empty or failed token leaves the auth header out.
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            }
        } catch (ExecutionException | InterruptedException ex) {
        }
        bundle.putString("cliv", "fiid-21.1.0");
        HeartBeatInfo heartBeatInfo = (HeartBeatInfo) ((com.google.firebase.inject.Provider) rpc.heartBeatProvider).get();
        UserAgentPublisher userAgentPublisher = (UserAgentPublisher) ((com.google.firebase.inject.Provider) rpc.userAgentProvider).get();
        if (heartBeatInfo != null && userAgentPublisher != null) {
            int heartBeatCode = ((DefaultHeartBeatInfo) heartBeatInfo).getHeartBeatCode();
            // Both providers must return a value, and a heartbeat code of 1 adds neither client
            // header.
            if (heartBeatCode != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(GlHelper.ordinalCode(heartBeatCode)));
                bundle.putString("Firebase-Client", userAgentPublisher.getUserAgent());
            }
        }
        return ((com.google.android.gms.cloudmessaging.Rpc) rpc.rpc).send(bundle)
                .h(RpcExecutors.responseExecutor, new RpcContinuation(4, rpc))
                .q(instanceId.a, new TokenSuccessContinuation(instanceId, sender, scope, appId))
                .g(RpcExecutors.completionExecutor, new TokenCompletionListener(23, instanceId, request));
    }

    /**
     * Must run on the main thread. A call from elsewhere is passed to CrashShieldHandler, not thrown to
     * the caller. Tracks the activity, restores the set that detachActivity saved under its
     * hashCode, then rebuilds matchers. Does nothing once CrashShieldHandler has disabled this object.
     */
    public void attachActivity(Activity activity) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                throw new SdkException("Can't add activity to CodelessMatcher on non-UI thread");
            }
            Set set = (Set) this.secondaryRef;
            set.add(activity);
            HashSet set1 = (HashSet) this.quaternaryRef;
            // The current set is emptied in place. If a saved set exists, it then becomes the
            // current set instead.
            set1.clear();
            HashMap hashMap = (HashMap) this.extraRef;
            int hashCode = activity.hashCode();
            HashSet set2 = (HashSet) hashMap.get(hashCode);
            if (set2 != null) {
                this.quaternaryRef = set2;
            }
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                return;
            }

            try {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    attachCurrentActivities();
                } else {
                    Handler handler = ((Handler) this.primaryRef);
                    final DelegatingTask delegatingTask = new DelegatingTask(29, this);
                    handler.post(delegatingTask);
                }
            } catch (Throwable th) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
        }
    }

    /**
     * Saves a copy of the current set under the activity's hashCode before emptying it, so
     * attachActivity can restore it. Matchers for all activities are dropped.
     */
    public void detachActivity(Activity activity) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
                throw new SdkException("Can't remove activity from CodelessMatcher on non-UI thread");
            }
            ((Set) this.secondaryRef).remove(activity);
            ((LinkedHashSet) this.tertiaryRef).clear();
            Object set1 = ((HashSet) this.quaternaryRef).clone();
            set1.getClass();
            HashSet set2 = (HashSet) set1;
            ((HashMap) this.extraRef).put(activity.hashCode(), set2);
            ((HashSet) this.quaternaryRef).clear();
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
        }
    }

    /**
     * Links the output edge to its one consumer, on the main thread only. A second link fails the
     * state check. Each input's transform uses its camera only when that input has a camera
     * transform. The format comes from the primary config alone.
     */
    public void processDualSurfaces(CameraHandle primaryCamera, CameraHandle secondaryCamera, SurfaceEdge primaryInput, SurfaceEdge secondaryInput, Map.Entry entry) {
        SurfaceEdge output = (SurfaceEdge) entry.getValue();
        Objects.toString(output);
        CameraLogger.isLoggable(3, "DualSurfaceProcessorNode");
        Size primarySize = primaryInput.streamSpec.resolution;
        Rect primaryCrop = ((OutConfigPair) entry.getKey()).primary.cropRect;
        CameraHandle primaryTransformCamera = primaryInput.hasCameraTransform ? primaryCamera : null;
        int primaryRotation = ((OutConfigPair) entry.getKey()).primary.rotationDegrees;
        boolean primaryMirroring = ((OutConfigPair) entry.getKey()).primary.mirroring;
        SurfaceTransformInfo primaryInfo = new SurfaceTransformInfo(primarySize, primaryCrop, primaryTransformCamera, primaryRotation, primaryMirroring);
        Size secondarySize = secondaryInput.streamSpec.resolution;
        Rect secondaryCrop = ((OutConfigPair) entry.getKey()).secondary.cropRect;
        CameraHandle secondaryTransformCamera = secondaryInput.hasCameraTransform ? secondaryCamera : null;
        int secondaryRotation = ((OutConfigPair) entry.getKey()).secondary.rotationDegrees;
        boolean secondaryMirroring = ((OutConfigPair) entry.getKey()).secondary.mirroring;
        SurfaceTransformInfo secondaryInfo = new SurfaceTransformInfo(secondarySize, secondaryCrop, secondaryTransformCamera, secondaryRotation, secondaryMirroring);
        int format = ((OutConfigPair) entry.getKey()).primary.format;
        output.getClass();
        ThreadChecks.checkMainThread();
        output.checkNotClosed();
        Preconditions2.checkState(!output.consumerLinked, "Consumer can only be linked once.");
        output.consumerLinked = true;
        DeferredSurface surface = output.deferredSurface;
        // The surface output is built once the deferred surface is ready. The result goes to the
        // callback on the main thread.
        ChainedFuture future = FutureUtils.transformAsync(surface.getSurfaceFuture(),
                new SurfaceOutputFactory(output, surface, format, primaryInfo, secondaryInfo), MainExecutors.mainThread());
        SurfaceOutputCallback callback = new SurfaceOutputCallback(this, output, false, 19);
        future.addListener(MainExecutors.mainThread(), new FutureCallbackRunnable(0, future, callback));
    }

    /**
     * Reads the manifest meta-data flag (128 is PackageManager.GET_META_DATA). No meta-data, a
     * missing key or an unknown package all give false.
     */
    public boolean isInstallationIdEnabled() {
        final AppInstance app = (AppInstance) this.secondaryRef;
        app.checkNotDeleted();
        final Context context = app.context;
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                BaseBundle metaData = applicationInfo.metaData;
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException ex) {
        }
        return false;
    }

    /**
     * Returns one supplier per content type, cached in extraRef after the first call. Types 0 to 3
     * load the DASH, SmoothStreaming, HLS and RTSP factory classes by name, so an absent module
     * surfaces as an unchecked ClassNotFoundException. Unknown types are reported through Logger3
     * and are not cached.
     */
    public ValueSupplier2 createMediaSourceFactory(final int i) {
        try {
            final HashMap suppliers = (HashMap) this.extraRef;
            ValueSupplier2 cached = (ValueSupplier2) suppliers.get(i);
            if (cached != null) {
                return cached;
            }
            final ResourceHolder holder = (ResourceHolder) this.tertiaryRef;
            holder.getClass();
            ValueSupplier2 valueSupplier2;
            Class<? extends androidx.media3.exoplayer.source.MediaSource.Factory> subclass;
            switch (i) {
                default: {
                    Logger3.illegalArgument(ArrayUtils.concatInt(i, "Unrecognized contentType: "));
                    return null;
                }
                case 4: {
                    valueSupplier2 = new MediaSourceFactorySupplier(this, holder, 3);
                    break;
                }
                case 3: {
                    subclass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(androidx.media3.exoplayer.source.MediaSource.Factory.class);
                    valueSupplier2 = new ReflectiveFactorySupplier(0, subclass);
                    break;
                }
                case 2: {
                    subclass = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory").asSubclass(androidx.media3.exoplayer.source.MediaSource.Factory.class);
                    valueSupplier2 = new MediaSourceFactorySupplier(subclass, holder, 2);
                    break;
                }
                case 1: {
                    subclass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(androidx.media3.exoplayer.source.MediaSource.Factory.class);
                    valueSupplier2 = new MediaSourceFactorySupplier(subclass, holder, 1);
                    break;
                }
                case 0: {
                    subclass = Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory").asSubclass(androidx.media3.exoplayer.source.MediaSource.Factory.class);
                    valueSupplier2 = new MediaSourceFactorySupplier(subclass, holder, 0);
                    break;
                }
            }
            suppliers.put(i, valueSupplier2);
            return valueSupplier2;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Starts at most one refresh at a time. The flag set here is cleared by setAccessToken. Does
     * nothing without a current token.
     */
    public void refreshCurrentAccessToken() {
        AuthToken token = (AuthToken) this.tertiaryRef;
        if (token != null) {
            String graphDomain = token.graphDomain;
            if (((AtomicBoolean) this.quaternaryRef).compareAndSet(false, true)) {
                // Records when this refresh started.
                this.extraRef = new Date();
                HashSet permissions = new HashSet<>();
                HashSet declinedPermissions = new HashSet<>();
                HashSet expiredPermissions = new HashSet<>();
                AtomicBoolean permissionsCallSucceeded = new AtomicBoolean(false);
                RefreshResult refreshResult = new RefreshResult();
                PermissionsCallback permissionsCallback = new PermissionsCallback(permissionsCallSucceeded, permissions, declinedPermissions, expiredPermissions, 0);
                RefreshCallback refreshCallback = new RefreshCallback(0, refreshResult);
                RefreshCompletion completion = new RefreshCompletion(refreshResult, token, permissionsCallSucceeded, permissions, declinedPermissions, expiredPermissions, this);
                Bundle bundle = new Bundle();
                bundle.putString("fields", "permission,status");
                String tag = ApiRequest.TAG;
                ApiRequest permissionsRequest = ApiRequests.newPathRequest(token, "me/permissions", permissionsCallback);
                permissionsRequest.parameters = bundle;
                HttpVerb method = permissionsRequest.httpMethod = HttpVerb.GET;
                TokenRefresher refresher;
                // A null graph domain counts as facebook. Only "instagram" selects the instagram
                // refresher.
                if ((graphDomain == null ? "facebook" : graphDomain).equals("instagram")) {
                    refresher = new InstagramRefresher(6);
                } else {
                    refresher = new FacebookRefresher(6);
                }
                Bundle refreshParams = new Bundle();
                refreshParams.putString("grant_type", refresher.getGrantType());
                refreshParams.putString("client_id", token.applicationId);
                refreshParams.putString("fields",
                        "access_token,expires_at,expires_in,data_access_expiration_time,graph_domain");
                ApiRequest refreshRequest = ApiRequests.newPathRequest(token, refresher.getGraphPath(), refreshCallback);
                refreshRequest.parameters = refreshParams;
                // Both requests use GET.
                refreshRequest.httpMethod = method;
                // For the gaming domain the two requests go out separately, and a shared counter
                // joins their callbacks into completion. Otherwise they go out as one batch.
                if (Objects2.areEqual(graphDomain, "gaming")) {
                    AtomicInteger completedCount = new AtomicInteger(0);
                    CountingCallback permissionsWrapper = new CountingCallback(permissionsCallback, completedCount, completion, 0);
                    CountingCallback refreshWrapper = new CountingCallback(refreshCallback, completedCount, completion, 1);
                    permissionsRequest.setCallback(permissionsWrapper);
                    refreshRequest.setCallback(refreshWrapper);
                    permissionsRequest.executeAsync();
                    refreshRequest.executeAsync();
                    return;
                }
                ApiRequestBatch batch = new ApiRequestBatch(permissionsRequest, refreshRequest);
                BatchCallback batchCallback = new BatchCallback(completion);
                ArrayList callbacks = batch.callbacks;
                // Added once, so completion is registered only once per batch.
                if (!callbacks.contains(batchCallback)) {
                    callbacks.add(batchCallback);
                }
                BatchValidator.validate(batch);
                new ApiRequestTask(batch).executeOnExecutor(FacebookSdk.getExecutor(), new Void[0]);
            }
        }
    }

    /**
     * Sent to the expiration receiver with both tokens as extras. Either token may be null.
     */
    public void broadcastTokenChange(AuthToken oldToken, AuthToken newToken) {
        Intent intent = new Intent(FacebookSdk.getApplicationContext(), CurrentAccessTokenExpirationBroadcastReceiver.class);
        intent.setAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED");
        intent.putExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN", oldToken);
        intent.putExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN", newToken);
        ((BroadcastManager) this.primaryRef).sendBroadcast(intent);
    }

    /**
     * Indexes the layout's text by paragraph for getCursorX.
     */
    public DownloadRequestLibraryKinds(Layout layout) {
        kind = 29;
        this.primaryRef = layout;
        // Offsets just past each paragraph break, the last one being the text length
        ArrayList paragraphEnds = new ArrayList<>();
        // Example: "ab\ncd" gives [3, 5], "ab\n" gives [3], and empty text gives [0]. The list is
        // never empty.
        int index = 0;
        do {
            index = TextSearch.indexOf(((Layout) this.primaryRef).getText(), '\n', index, 4);
            if (index < 0) {
                index = ((Layout) this.primaryRef).getText().length();
            } else {
                index++;
            }
            paragraphEnds.add(Integer.valueOf(index));
        } while (index < ((Layout) this.primaryRef).getText().length());
        this.secondaryRef = paragraphEnds;
        int size = paragraphEnds.size();
        // One slot per paragraph, so set(index) works before any Bidi is built.
        ArrayList bidiCache = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            bidiCache.add(null);
        }
        this.tertiaryRef = bidiCache;
        this.quaternaryRef = new boolean[((ArrayList) this.secondaryRef).size()];
        ((ArrayList) this.secondaryRef).size();
    }

    /**
     * Clamps offset to the end of its line. Then reads the primary horizontal position when
     * trailingLead is set, otherwise the secondary one.
     */
    public float getHorizontalOffset(int offset, boolean trailingLead) {
        final Layout layout = (Layout) this.primaryRef;
        final int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (trailingLead) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /**
     * Cursor x for offset. Without trailingEdge this is only the primary or secondary horizontal.
     * With it, an offset on a line boundary is resolved against the visual order of the bidi runs
     * of that line. The paragraph's Bidi is computed lazily and cached.
     */
    public float getCursorX(int offset, boolean trailingLead, boolean trailingEdge) {
        final ArrayList paragraphEnds = (ArrayList) this.secondaryRef;
        final Layout layout = (Layout) this.primaryRef;
        if (!trailingEdge) {
            return this.getHorizontalOffset(offset, trailingLead);
        }
        int lineNumber;
        // Offsets at the ends of the text pin to the first or last line. An offset that starts an
        // inner line is treated as the end of the previous line.
        if (offset <= 0) {
            lineNumber = 0;
        } else if (offset >= layout.getText().length()) {
            lineNumber = layout.getLineCount() - 1;
        } else {
            lineNumber = layout.getLineForOffset(offset);
            final int lineStart = layout.getLineStart(lineNumber);
            final int lineEnd = layout.getLineEnd(lineNumber);
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (trailingEdge) {
                        lineNumber--;
                    }
                } else if (!trailingEdge) {
                    lineNumber++;
                }
            }
        }
        final int lineStart = layout.getLineStart(lineNumber);
        final int lineEnd = layout.getLineEnd(lineNumber);
        // An offset strictly inside a line, or at either end of the text, needs no run lookup.
        if (offset != lineStart && offset != lineEnd) {
            return this.getHorizontalOffset(offset, trailingLead);
        }
        if (offset == 0 || offset == layout.getText().length()) {
            return this.getHorizontalOffset(offset, trailingLead);
        }
        // paragraphEnds holds offsets just past each newline. An exact hit means offset starts the
        // next paragraph, and a miss decodes the insertion point. Example: "ab\ncd" has ends [3,
        // 5]. Offset 3 hits index 0, giving paragraph 1, and the step below moves it back to
        // paragraph 0.
        final int searchResult = StringSplitter.binarySearch(paragraphEnds, offset);
        int paragraph;
        if (searchResult < 0) {
            paragraph = -(searchResult + 1);
        } else {
            paragraph = searchResult + 1;
        }
        if (trailingEdge && paragraph > 0) {
            int previous = paragraph - 1;
            if (offset == ((Number) paragraphEnds.get(previous)).intValue()) {
                paragraph = previous;
            }
        }
        // The paragraph's base direction is read from the line holding its first character.
        boolean rtl = layout.getParagraphDirection(layout.getLineForOffset(paragraph == 0 ? 0 : ((Number) paragraphEnds.get(paragraph - 1)).intValue())) == -1;
        // Trailing whitespace is left out of the line range handed to Bidi.
        final int visibleEnd = this.skipTrailingWhitespace(lineEnd, lineStart);
        final int paragraphStart = paragraph == 0 ? 0 : ((Number) paragraphEnds.get(paragraph - 1)).intValue();
        final int lineStartInParagraph = lineStart - paragraphStart;
        final int lineEndInParagraph = visibleEnd - paragraphStart;
        final ArrayList bidiCache = (ArrayList) this.tertiaryRef;
        final boolean[] bidiComputed = (boolean[]) this.quaternaryRef;
        Bidi paragraphBidi;
        // A null entry is a valid cached result meaning no reordering is needed, so bidiComputed
        // tracks separately which entries are filled.
        if (bidiComputed[paragraph]) {
            paragraphBidi = (Bidi) bidiCache.get(paragraph);
        } else {
            final int start = paragraph == 0 ? 0 : ((Number) paragraphEnds.get(paragraph - 1)).intValue();
            final int end = ((Number) paragraphEnds.get(paragraph)).intValue();
            final int length = end - start;
            // extraRef is a reusable scratch buffer. It is replaced when a longer paragraph needs
            // more room.
            char[] chars = (char[]) this.extraRef;
            if (chars == null || chars.length < length) {
                chars = new char[length];
            }
            TextUtils.getChars(layout.getText(), start, end, chars, 0);
            if (Bidi.requiresBidi(chars, 0, length)) {
                // Flag 1 asks Bidi for a right-to-left base direction, and 0 for left-to-right.
                final int flags = layout.getParagraphDirection(layout.getLineForOffset(paragraph == 0 ? 0
                        : ((Number) paragraphEnds.get(paragraph - 1)).intValue())) == -1 ? 1 : 0;
                paragraphBidi = new Bidi(chars, 0, null, 0, length, flags);
                // A single run means one direction throughout. It is cached as null and handled
                // like text needing no bidi.
                if (paragraphBidi.getRunCount() == 1) {
                    paragraphBidi = null;
                }
            } else {
                paragraphBidi = null;
            }
            bidiCache.set(paragraph, paragraphBidi);
            bidiComputed[paragraph] = true;
            // A buffer now held by a Bidi must not be reused
            if (paragraphBidi != null) {
                // If the cached buffer went into the Bidi, the cache is dropped. If a fresh array
                // went in, the old cached buffer is kept.
                char[] cached = (char[]) this.extraRef;
                if (chars == cached) {
                    chars = null;
                } else {
                    chars = cached;
                }
            }
            this.extraRef = chars;
        }
        // Line bounds are relative to the paragraph start. Run offsets are made absolute again by
        // adding lineStart.
        final Bidi lineBidi = paragraphBidi != null ? paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph) : null;
        if (lineBidi != null && lineBidi.getRunCount() != 1) {
            final int runCount = lineBidi.getRunCount();
            final BidiRun[] runs = new BidiRun[runCount];
            for (int i = 0; i < runCount; ++i) {
                runs[i] = new BidiRun(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart,
                        lineBidi.getRunLevel(i) % 2 == 1);
            }
            final int levelCount = lineBidi.getRunCount();
            final byte[] levels = new byte[levelCount];
            for (int j = 0; j < levelCount; ++j) {
                levels[j] = (byte) lineBidi.getRunLevel(j);
            }
            // From here on, runs are in visual order, left to right.
            Bidi.reorderVisually(levels, 0, runs, 0, runCount);
            // At a line start the x comes from a visual neighbour of the run that begins at
            // offset. The first and last runs fall back to the line's left or right edge.
            if (offset == lineStart) {
                int k = 0;
                while (true) {
                    if (k >= runCount) {
                        k = -1;
                        break;
                    }
                    if (runs[k].start == offset) {
                        break;
                    }
                    k++;
                }
                final BidiRun run = runs[k];
                // After this flip, rtl picks the neighbour: true reads the run to the left, false
                // the run to the right.
                if (trailingLead || rtl == run.isRtl) {
                    rtl = !rtl;
                }
                if (k == 0 && rtl) {
                    return layout.getLineLeft(lineNumber);
                }
                if (k == runCount - 1 && !rtl) {
                    return layout.getLineRight(lineNumber);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[k - 1].start);
                }
                return layout.getPrimaryHorizontal(runs[k + 1].start);
            }
            // An offset inside trimmed trailing whitespace is matched against the run that ends at
            // the last visible character.
            final int target = offset > visibleEnd ? this.skipTrailingWhitespace(offset, lineStart) : offset;
            int l = 0;
            while (true) {
                if (l >= runCount) {
                    l = -1;
                    break;
                }
                if (runs[l].end == target) {
                    break;
                }
                l++;
            }
            final BidiRun run = runs[l];
            if (!trailingLead && rtl != run.isRtl) {
                rtl = !rtl;
            }
            if (l == 0 && rtl) {
                return layout.getLineLeft(lineNumber);
            }
            if (l == runCount - 1 && !rtl) {
                return layout.getLineRight(lineNumber);
            }
            if (rtl) {
                return layout.getPrimaryHorizontal(runs[l - 1].end);
            }
            return layout.getPrimaryHorizontal(runs[l + 1].end);
        }
        // No bidi runs: the line edge comes from the paragraph direction and the direction of the
        // line's first character.
        final boolean rtlCharAt = layout.isRtlCharAt(lineStart);
        if (trailingLead || rtl == rtlCharAt) {
            rtl = !rtl;
        }
        if (offset == lineStart ? rtl : !rtl) {
            return layout.getLineLeft(lineNumber);
        }
        return layout.getLineRight(lineNumber);
    }

    /**
     * Returns the index just past the last non-whitespace character in [start, end), or start if
     * the whole range is whitespace. Whitespace here is space, newline, U+1680, U+2000 to U+200A
     * except U+2007, U+205F and U+3000.
     */
    public int skipTrailingWhitespace(int end, final int start) {
        for (; end > start; end--) {
            final char ch = ((Layout) this.primaryRef).getText().charAt(end - 1);
            if (ch != ' ' && ch != '\n' && ch != '\u1680'
                    && (Objects2.compare(ch, 8192) < 0 || Objects2.compare(ch, 8202) > 0 || ch == '\u2007') && ch != '\u205f'
                    && ch != '\u3000') {
                return end;
            }
        }
        return end;
    }

    public DownloadRequestLibraryKinds(Context context, AppInstance app, InstallationsApi installations, InstanceIdRpc rpc, InstanceMetadata metadata) {
        kind = 18;
        RpcApiClient client = new RpcApiClient(context, RpcApiClient.API, ApiOptionsHolder.NO_OPTIONS, ApiSettings.DEFAULT);
        this.primaryRef = client;
        this.secondaryRef = app;
        this.tertiaryRef = installations;
        this.quaternaryRef = rpc;
        this.extraRef = metadata;
    }

    /**
     * Token manager state: no current token, no refresh running, last refresh at the epoch.
     */
    public DownloadRequestLibraryKinds(BroadcastManager broadcastManager, TokenCache tokenCache) {
        kind = 1;
        this.primaryRef = broadcastManager;
        this.secondaryRef = tokenCache;
        this.quaternaryRef = new AtomicBoolean(false);
        this.extraRef = new Date(0L);
    }

    /**
     * Without a View callback there is no AssetManager, and asset-based loading cannot work. Only
     * a warning is logged.
     */
    public DownloadRequestLibraryKinds(Drawable.Callback callback) {
        kind = 17;
        this.primaryRef = new FontKey(2);
        this.extraRef = new HashMap<>();
        this.secondaryRef = new HashMap<>();
        this.quaternaryRef = ".ttf";
        if (!(callback instanceof View)) {
            AnimationLog.warn("LottieDrawable must be inside of a view for images to work.");
            this.tertiaryRef = null;
        } else {
            this.tertiaryRef = ((View) callback).getContext().getAssets();
        }
    }

    public DownloadRequestLibraryKinds(CameraHandle primaryCamera, CameraHandle secondaryCamera, DualOutConfig outConfig) {
        kind = 14;
        this.secondaryRef = primaryCamera;
        this.tertiaryRef = secondaryCamera;
        this.primaryRef = outConfig;
    }

    /**
     * Collects every missing property into one message. A result is built only when all five are
     * set.
     */
    public SurfaceOutputConfig build() {
        String f = "";
        if (((DownloadErrorDetails) (this.primaryRef)) == null) {
            f = " surface";
        }

        if (((List) this.secondaryRef) == null) {
            f = f.concat(" sharedSurfaces");
        }

        if (((Integer) this.tertiaryRef) == null) {
            f = f.concat(" mirrorMode");
        }

        if (((Integer) this.quaternaryRef) == null) {
            f = f.concat(" surfaceGroupId");
        }

        if (((DynamicRangeQuery) this.extraRef) == null) {
            f = f.concat(" dynamicRange");
        }

        if (f.isEmpty()) {
            return new SurfaceOutputConfig(((DownloadErrorDetails) (this.primaryRef)), (List) this.secondaryRef, (Integer) this.tertiaryRef, (Integer) this.quaternaryRef, (DynamicRangeQuery) this.extraRef);
        } else {
            Logger3.illegalState("Missing required properties:".concat(f));
        }

        return null;
    }

    /**
     * Adds one matcher per tracked activity, all sharing the current quaternaryRef set. Earlier
     * matchers stay until detachActivity clears them.
     */
    public void attachCurrentActivities() {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }

        try {
            final Set set = (Set) this.secondaryRef;

            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                final Activity activity = (Activity) iterator.next();
                View view = ViewLocator.getRootView(activity);

                String activityName = activity.getClass().getSimpleName();

                HashSet set1 = (HashSet) this.quaternaryRef;

                final ViewMatcher matcher = new ViewMatcher(view, (Handler) this.primaryRef, set1, activityName);
                ((LinkedHashSet) this.tertiaryRef).add(matcher);
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
        }
    }

    // compose-runtime AwaiterQueue: kind 4's constructor branch (lock, failure cause, the
    // AtomicAwaitersCount of 27 count bits and 4 version bits, awaiters and spare list),
    // addAwaiter (executeOnce) and flushAndDispatchAwaiters (swapAndDrain).
    // The case 4 branch of DownloadRequest(int kind):
    void initKind4() {
                this.primaryRef = new Object();
                this.tertiaryRef = new StateCounter(0);
                this.quaternaryRef = new ObjectList();
                this.extraRef = new ObjectList();
                return;
    }

    /**
     * Registers observer and runs function only for the first subscriber since the last reset. If
     * a failure is already stored, it is handed to the new observer at once and the observer is
     * not added. The returned handle captures the observer, this object and the generation seen at
     * subscribe time.
     */
    public DisposableHandle executeOnce(final Observer2 observer, final Function0 function) {
        IntHolder generation = new IntHolder(0);
        generation.value = -1;
        boolean first;
        synchronized (this.primaryRef) {
            Throwable failure = (Throwable) this.secondaryRef;
            if (failure != null) {
                observer.onError(failure);
                return ApplicationServicesLibraryKinds.defaultOptions;
            }
            // Counter example: 0x08000000 is generation 1 with no subscribers. The next subscriber
            // makes it 0x08000001, so its count is 1 and it is the first. A value of 0x10000003
            // reads as count 3, generation 2.
            AtomicInteger counter = (StateCounter) this.tertiaryRef;
            int current;
            int next;
            do {
                current = counter.get();
                next = current + 1;
            } while (!counter.compareAndSet(current, next));
            // The low 27 bits count subscribers, the upper bits hold the generation
            first = (0x7ffffff & next) == 1;
            generation.value = next >>> 27 & 0xf;
            ((ObjectList) this.quaternaryRef).add(observer);
        }
        // function runs outside the lock. Other threads may subscribe while it runs and are
        // counted as non-first, so they do not run it again.
        if (first) {
            try {
                function.invoke();
            } catch (Throwable e) {
                synchronized (this.primaryRef) {
                    // Only the first failure is kept. Observers are notified while the lock is
                    // held, so a callback must not wait on another thread that needs primaryRef.
                    if ((Throwable) this.secondaryRef == null) {
                        this.secondaryRef = e;
                        ObjectList observers = (ObjectList) this.quaternaryRef;
                        Object[] items = observers.items;
                        int size = observers.size;
                        for (int k = 0; k < size; k++) {
                            ((Observer2) items[k]).onError(e);
                        }
                        ((ObjectList) this.quaternaryRef).clear();
                        // Resets the count to 0 and moves the generation on by one, mod 16.
                        // Example: 0x08000002 becomes 0x10000000, and generation 15 wraps to 0.
                        AtomicInteger counter = (StateCounter) this.tertiaryRef;
                        int current;
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }
        return new DisposableWrapper(new SwitchingLambda(observer, this, generation, 0));
    }

    /**
     * Hands every registered item to f and starts a new generation. The active and spare lists
     * swap first, so items registered afterwards land in the other list. The drained list becomes
     * the spare. Everything runs under the lock, so f must not wait on a thread that needs
     * primaryRef.
     */
    public void swapAndDrain(Function1 f) {
        synchronized (this.primaryRef) {
            final ObjectList drained = ((ObjectList) this.quaternaryRef);
            this.quaternaryRef = ((ObjectList) this.extraRef);
            this.extraRef = drained;
            final AtomicInteger counter = (StateCounter) this.tertiaryRef;
            int current;
            // Same reset as after a failure: the count goes to 0 and the generation goes up by
            // one, mod 16.
            do {
                current = counter.get();
            } while (!counter.compareAndSet(current, ((current >>> 27 & 0xF) + 1 & 0xF) << 27));

            for (int i = 0, size = drained.size; i < size; ++i) {
                f.invoke(drained.get(i));
            }

            // Cleared only after every callback ran. If f throws, the drained list keeps its items
            // and stays in place as the spare list.
            drained.clear();
        }
    }

    // fetch2 Downloader.ServerRequest: kind 12, built only by CacheFileUtil.getRequestForDownload (fetch2core
    // FetchCoreUtils copy, left out); nothing reads its slots.
    public DownloadRequestLibraryKinds(String url, LinkedHashMap headers, String method, Uri uri, String body, ContentSource source) {
        kind = 12;
        url.getClass();
        method.getClass();
        source.getClass();
        this.primaryRef = url;
        this.secondaryRef = headers;
        this.tertiaryRef = method;
        this.quaternaryRef = body;
        this.extraRef = source;
    }
}
