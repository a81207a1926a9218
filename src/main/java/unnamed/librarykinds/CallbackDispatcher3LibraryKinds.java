package unnamed.librarykinds;

import unnamed.*;
import androidx.media3.common.VideoFrameProcessingException;

import android.os.Handler;
import android.os.SystemClock;
import androidx.media3.common.util.Util;
import androidx.viewbinding.ViewBinding;
import com.facebook.FacebookSdk;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Moved verbatim from unnamed.CallbackDispatcher3: onEnabledChanged (the Facebook SDK FeatureManager callbacks of
 * app events, crash shield and the rest: every case and its default) invoke types 21, 22, 23, 24 and the invoke default (media3 audio
 * sink/track listener lambdas; the default is BaseRenderer's renderer-capabilities listener) and onResult type 27 (media3 BaseGlShaderProgram default error listener). No project file constructs these types (it builds 29, a logger; 22 is built only by DelegatingTaskLibraryKinds); left out
 * of the build as a library copy.
 */
final class CallbackDispatcher3LibraryKinds {
    public final int type;

    CallbackDispatcher3LibraryKinds(int i) {
        this.type = i;
    }


    public void onEnabledChanged(boolean z) {
        int i = this.type;
        ViewBinding toolBinding = null;
        HashSet hashSet = null;
        boolean z2 = false;
        boolean z3 = true;
        // Every case acts only when z is true; false does nothing. Most cases first skip a
        // component whose class is in CrashHandler.disabledObjects, and hand any throwable to
        // CrashHandler.handleThrowable instead of letting it escape. Cases 10 and 12 have no such
        // guard.
        switch (i) {
            case 0:
                if (z) {
                    EffectTransformer effectTransformer = EffectTransformer.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EffectTransformer.class)) {
                        try {
                            try {
                                // A failed submit is logged here rather than thrown, so it never
                                // reaches handleThrowable.
                                FacebookSdk.getExecutor().execute(new SdkTask(19));
                                return;
                            } catch (Exception e) {
                                ParamParser.logException("x17", e);
                                return;
                            }
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, EffectTransformer.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                if (z) {
                    DeprecatedEventFilter deprecatedEventFilter = DeprecatedEventFilter.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(DeprecatedEventFilter.class)) {
                        try {
                            // The flag is set before loadSettings, so a throw while loading still
                            // leaves the filter enabled.
                            DeprecatedEventFilter.enabled = true;
                            DeprecatedEventFilter.INSTANCE.loadSettings();
                            return;
                        } catch (Throwable th2) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, DeprecatedEventFilter.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                if (z) {
                    BannedParamsFilter bannedParamsFilter = BannedParamsFilter.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(BannedParamsFilter.class)) {
                        try {
                            // Loading runs only while the filter is off. Once enabled, later calls
                            // return without reloading.
                            if (!BannedParamsFilter.enabled) {
                                BannedParamsFilter bannedParamsFilter2 = BannedParamsFilter.INSTANCE;
                                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(bannedParamsFilter2)) {
                                    try {
                                        // A null config leaves bannedParams as it was.
                                        RemoteConfig config = ConfigStore.getSettings(FacebookSdk.getApplicationId(), false);
                                        if (config != null) {
                                            JSONArray jSONArray = config.bannedParams;
                                            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(bannedParamsFilter2)) {
                                                try {
                                                    try {
                                                        // A null result or a parse exception both give an
                                                        // empty set.
                                                        HashSet parsed = ParamParser.parseSet(jSONArray);
                                                        hashSet = parsed;
                                                        if (parsed == null) {
                                                            hashSet = new HashSet();
                                                        }
                                                    } catch (Exception unused) {
                                                        hashSet = new HashSet();
                                                    }
                                                } catch (Throwable th3) {
                                                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th3, bannedParamsFilter2);
                                                }
                                            }
                                            BannedParamsFilter.bannedParams = hashSet;
                                        }
                                    } catch (Throwable th4) {
                                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th4, bannedParamsFilter2);
                                    }
                                }
                                // With no banned params the filter stays disabled, so the next
                                // call with z true loads the settings again.
                                if (BannedParamsFilter.bannedParams.isEmpty()) {
                                    z3 = false;
                                }
                                BannedParamsFilter.enabled = z3;
                                return;
                            }
                            return;
                        } catch (Throwable th5) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th5, BannedParamsFilter.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 3:
                if (z) {
                    ChangeTracker changeTracker = ChangeTracker.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ChangeTracker.class)) {
                        try {
                            // On an unsupported platform this only reports it, and started stays
                            // unset.
                            if (!PlatformCheck.isSupported()) {
                                EventLogger.onUnsupported();
                                return;
                            } else {
                                // The started flag is set before start(), so it is already true if
                                // start throws.
                                ChangeTracker.started.set(true);
                                ChangeTracker.start();
                                return;
                            }
                        } catch (Throwable th6) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th6, ChangeTracker.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 4:
                if (z) {
                    ParameterFilter parameterFilter = ParameterFilter.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ParameterFilter.class)) {
                        try {
                            // As with case 2, rules are loaded only while the filter is off.
                            if (!ParameterFilter.enabled) {
                                ParameterFilter parameterFilter2 = ParameterFilter.INSTANCE;
                                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(parameterFilter2)) {
                                    try {
                                        RemoteConfig config2 = ConfigStore.getSettings(FacebookSdk.getApplicationId(), false);
                                        if (config2 != null) {
                                            parameterFilter2.loadRules(config2.parameterRules);
                                        }
                                    } catch (Throwable th7) {
                                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th7, parameterFilter2);
                                    }
                                }
                                // The filter turns on when either rule collection is non-empty and
                                // stays off when both are empty, so the next call reloads.
                                if (!ParameterFilter.nameRules.isEmpty() || !ParameterFilter.valueRules.isEmpty()) {
                                    z2 = true;
                                }
                                ParameterFilter.enabled = z2;
                                return;
                            }
                            return;
                        } catch (Throwable th8) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th8, ParameterFilter.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 5:
                if (z) {
                    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FeatureFlags.class)) {
                        try {
                            // Same order as case 1: the flag is set before loading.
                            FeatureFlags.enabled = true;
                            FeatureFlags.INSTANCE.loadSettings();
                            return;
                        } catch (Throwable th9) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th9, FeatureFlags.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 6:
                if (z) {
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EditorLogger.class)) {
                        try {
                            EditorLogger editorLogger = EditorLogger.INSTANCE;
                            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(editorLogger)) {
                                try {
                                    com.facebook.internal.FetchedAppSettings config3 = com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false);
                                    // A null config keeps any earlier settings, so enabling can
                                    // still succeed on settings loaded before.
                                    if (config3 != null) {
                                        EditorLogger.settings = config3.getMACARuleMatchingSetting();
                                    }
                                } catch (Throwable th10) {
                                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th10, editorLogger);
                                }
                            }
                            if (EditorLogger.settings != null) {
                                EditorLogger.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable th11) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th11, EditorLogger.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 7:
                if (z) {
                    EventBlocklist eventBlocklist = EventBlocklist.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventBlocklist.class)) {
                        try {
                            EventBlocklist eventBlocklist2 = EventBlocklist.INSTANCE;
                            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(eventBlocklist2)) {
                                try {
                                    RemoteConfig config4 = ConfigStore.getSettings(FacebookSdk.getApplicationId(), false);
                                    if (config4 != null) {
                                        // A null parse keeps the previous blockedEvents instead of
                                        // clearing it.
                                        HashSet parsed2 = ParamParser.parseSet(config4.blockedEvents);
                                        if (parsed2 != null) {
                                            EventBlocklist.blockedEvents = parsed2;
                                        }
                                    }
                                } catch (Throwable th12) {
                                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th12, eventBlocklist2);
                                }
                            }
                            HashSet hashSet2 = EventBlocklist.blockedEvents;
                            // Enabled only for a non-null, non-empty set. Nothing here ever sets
                            // enabled back to false.
                            if (hashSet2 != null && !hashSet2.isEmpty()) {
                                EventBlocklist.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable th13) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th13, EventBlocklist.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 8:
                if (z) {
                    EventRuleFilter eventRuleFilter = EventRuleFilter.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventRuleFilter.class)) {
                        try {
                            EventRuleFilter.INSTANCE.loadSettings();
                            // Enabled only when rules were loaded. An empty load leaves an earlier
                            // true value in place.
                            if (!EventRuleFilter.rules.isEmpty()) {
                                EventRuleFilter.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable th14) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th14, EventRuleFilter.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 9:
                if (z) {
                    ParamRuleFilter paramRuleFilter = ParamRuleFilter.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ParamRuleFilter.class)) {
                        try {
                            ParamRuleFilter.INSTANCE.loadSettings();
                            // Unlike case 8, this resets enabled to false when both rule
                            // collections are empty.
                            if (ParamRuleFilter.exactRules.isEmpty() && ParamRuleFilter.patternRules.isEmpty()) {
                                z3 = false;
                            }
                            ParamRuleFilter.enabled = z3;
                            return;
                        } catch (Throwable th15) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th15, ParamRuleFilter.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                if (z) {
                    com.facebook.LoggingBehavior logBehavior = com.facebook.LoggingBehavior.APP_EVENTS;
                    try {
                        // keeps the JSONException handler below reachable
                        if (false) {
                            throw (JSONException) null;
                        }
                        RequestCallback requestCallback = new RequestCallback(0);
                        // The path is the application id followed by "/cloudbridge_settings". This
                        // is a GET whose response goes to RequestCallback(0).
                        ApiRequest apiRequest = new ApiRequest(null, FacebookSdk.getApplicationId().concat("/cloudbridge_settings"), null, HttpVerb.GET, requestCallback);
                        // The request is logged before it is sent, so the log shows it even if
                        // sending fails.
                        RequestLogger.Companion.logFormatted(logBehavior, "aw", " \n\nCreating Graph Request: \n=============\n%s\n\n ", new Object[]{apiRequest});
                        // Returns at once; the response arrives later through the callback.
                        apiRequest.executeAsync();
                        return;
                    } catch (JSONException e4) {
                        RequestLogger.Companion.logFormatted(logBehavior, "aw", " \n\nGraph Request Exception: \n=============\n%s\n\n ", new Object[]{ErrorFormatter.describe(e4)});
                        return;
                    }
                }
                return;
            case 11:
                if (z) {
                    TriggerRegistrar triggerRegistrar = TriggerRegistrar.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(TriggerRegistrar.class)) {
                        try {
                            // The client and URL are set before the flag, so a throw while
                            // creating the client leaves the registrar disabled.
                            TriggerRegistrar.client = new SandboxClient(FacebookSdk.getApplicationContext());
                            // The URL host is built from FacebookSdk.getFacebookDomain(), so it follows whatever
                            // domain the SDK is set to.
                            TriggerRegistrar.triggerUrl = "https://www." + FacebookSdk.getFacebookDomain() + "/privacy_sandbox/mobile/register/trigger";
                            TriggerRegistrar.enabled = true;
                            return;
                        } catch (Throwable th16) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th16, TriggerRegistrar.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 12:
                if (z) {
                    // No disabledObjects check here; start runs every time z is true.
                    FeatureBootstrap.start();
                    return;
                }
                return;
            case 13:
                if (z) {
                    AtomicBoolean atomicBoolean = SandboxSwitch.enabled;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SandboxSwitch.class)) {
                        try {
                            // This only flips the shared flag and does no loading.
                            SandboxSwitch.enabled.set(true);
                            return;
                        } catch (Throwable th17) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th17, SandboxSwitch.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 14:
                if (z) {
                    ToolConfigRegistry toolConfigRegistry = ToolConfigRegistry.INSTANCE;
                    if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ToolConfigRegistry.class)) {
                        return;
                    }
                    try {
                        // initialized is set before the settings are read, so it stays true even
                        // when loading throws.
                        ToolConfigRegistry.initialized = true;
                        ToolConfigRegistry toolConfigRegistry2 = ToolConfigRegistry.INSTANCE;
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(toolConfigRegistry2)) {
                            try {
                                RemoteConfig config5 = ConfigStore.getSettings(FacebookSdk.getApplicationId(), false);
                                String str = null;
                                if (config5 != null) {
                                    str = config5.toolConfig;
                                }
                                // A missing config, a null string or an empty string all leave
                                // binding as null, replacing any earlier binding.
                                if (str != null && str.length() != 0) {
                                    toolBinding = toolConfigRegistry2.parse(str);
                                }
                                ToolConfigRegistry.binding = toolBinding;
                                return;
                            } catch (Throwable th18) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th18, toolConfigRegistry2);
                                return;
                            }
                        }
                        return;
                    } catch (Throwable th19) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th19, ToolConfigRegistry.class);
                        return;
                    }
                }
                return;
            case 15:
                if (z) {
                    ReferrerTracker referrerTracker = ReferrerTracker.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(ReferrerTracker.class)) {
                        try {
                            // Same order as case 1: the flag is set before loading.
                            ReferrerTracker.enabled = true;
                            ReferrerTracker.INSTANCE.loadSettings();
                            return;
                        } catch (Throwable th20) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th20, ReferrerTracker.class);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                // Every type without its own case lands here.
                if (z) {
                    StartupTask startupTask = StartupTask.INSTANCE;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(StartupTask.class)) {
                        try {
                            SdkTask sdkTask = new SdkTask(20);
                            try {
                                // Unlike case 0, a failed submit is dropped without logging.
                                FacebookSdk.getExecutor().execute(sdkTask);
                                return;
                            } catch (Exception unused2) {
                                return;
                            }
                        } catch (Throwable th21) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th21, StartupTask.class);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    public void invoke(Object obj) {
        switch (this.type) {
            case 21:
                ItemHolder2 itemHolder = (ItemHolder2) obj;
                Policy policy = itemHolder.source;
                if (itemHolder == policy.activeHolder && policy.listener != null) {
                    PolicyHolder2 policyHolder2 = policy.config;
                    // This value stays as the duration when frameSize is -1, meaning the buffer
                    // size could not be turned into frames.
                    long j = -9223372036854775807L;
                    if (policyHolder2.frameSize != -1) {
                        // Buffer bytes divided by bytes per frame gives frames: 19200 bytes with
                        // 4-byte frames is 4800 frames.
                        long j2 = ((BufferParams) policyHolder2.bufferParams).size / policyHolder2.frameSize;
                        AudioTrackSink audioTrackSink = policy.sink;
                        // Throws NullPointerException if the sink is null.
                        audioTrackSink.getClass();
                        j = Util.sampleCountToDurationUs(j2, audioTrackSink.audioTrack.getSampleRate());
                    }
                    // Time in milliseconds since policy.startTimeMs, on the elapsed-realtime
                    // clock, which keeps counting through deep sleep.
                    long elapsedRealtime = SystemClock.elapsedRealtime() - policy.startTimeMs;
                    VariantHolder variantHolder = policy.listener;
                    int i = ((BufferParams) policy.config.bufferParams).size;
                    long durationMs = Util.usToMs(j);
                    TaggedDispatcher2 taggedDispatcher2 = ((MediaRenderer) variantHolder.target).eventDispatcher;
                    Handler handler = (Handler) taggedDispatcher2.handler;
                    // Without a handler the event is dropped rather than delivered on the calling
                    // thread.
                    if (handler != null) {
                        handler.post(new EventRunnable(taggedDispatcher2, i, durationMs, elapsedRealtime));
                        return;
                    }
                    return;
                }
                return;
            case 22:
                VariantHolder variantHolder2 = ((ItemHolder2) obj).source.listener;
                // Unlike the other cases, this one does not check activeHolder.
                if (variantHolder2 != null) {
                    MultiUseHelper multiUseHelper = new MultiUseHelper(8);
                    TaggedDispatcher2 taggedDispatcher22 = ((MediaRenderer) variantHolder2.target).eventDispatcher;
                    Handler handler2 = (Handler) taggedDispatcher22.handler;
                    if (handler2 != null) {
                        handler2.post(new EventRunnable(taggedDispatcher22, multiUseHelper, 3));
                        return;
                    }
                    return;
                }
                return;
            case 23:
                ItemHolder2 itemHolder2 = (ItemHolder2) obj;
                Policy policy2 = itemHolder2.source;
                if (itemHolder2 == policy2.activeHolder) {
                    VariantHolder variantHolder3 = policy2.listener;
                    // The wakeup is sent only when a listener exists and wakeupEnabled is set.
                    if (variantHolder3 != null && policy2.wakeupEnabled) {
                        WakeupListener wakeupListener = ((MediaRenderer) variantHolder3.target).wakeupListener;
                        if (wakeupListener != null) {
                            wakeupListener.onWakeup();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ItemHolder2 itemHolder3 = (ItemHolder2) obj;
                Policy policy3 = itemHolder3.source;
                if (itemHolder3 == policy3.activeHolder && policy3.pendingCheck) {
                    // This only records the request, and only while a check is pending.
                    policy3.checkRequested = true;
                    return;
                }
                return;
            default:
                VariantHolder variantHolder4 = ((PolicyHolder) obj).source.listener;
                if (variantHolder4 != null) {
                    BaseRenderer baseRenderer = (MediaRenderer) variantHolder4.target;
                    CapabilitiesListener capabilitiesListener;
                    // The listener is read under the renderer lock; it is used outside the lock.
                    synchronized (baseRenderer.lock) {
                        capabilitiesListener = baseRenderer.capabilitiesListener;
                    }
                    if (capabilitiesListener != null) {
                        // getClass throws NullPointerException if the listener's callback is null.
                        capabilitiesListener.callback.getClass();
                    }
                    return;
                }
                return;
        }
    }

    public void onResult(VideoFrameProcessingException event4) {
        switch (this.type) {
            case 27:
                AppLog.logError("Exception caught by default BaseGlShaderProgram errorListener.", event4);
                return;
        }
    }
}
