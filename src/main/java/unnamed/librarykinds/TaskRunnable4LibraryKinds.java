package unnamed.librarykinds;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.os.Bundle;
import android.os.Handler;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Util;

import com.amazon.device.iap.model.RequestId;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.google.BillingWrapper;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

/**
 * Kinds of unnamed.TaskRunnable4 that are lambdas of libraries, moved here verbatim with the private helpers only they
 * use. 0, 1, 21, 22: RevenueCat (Amazon handlers, BillingWrapper); 5-8: Facebook app events (EventQueue add/persist,
 * CAPI retry, kits bitmask); 9: Firebase Performance AppStartTrace; 13-15: media3 ExoPlayer (listener dispatch, audio
 * routing capabilities; 12 the analytics collector's player-released event 1013, posted only by TaggedDispatcher2LibraryKinds; 16 a media3 background-thread state update, posted through the SystemHandlerWrapper copy HandlerMessenger while its looper thread lives); 4: WorkManager SerialExecutorImpl task; 11: media3 AudioManagerCompat's
 * background AudioManager lookup; 17-19: media3 effect error delivery; 26: CameraX camera2 capture-sequence aborted. No project
 * file constructs them (project constructs 10, 20, 27, 28 and 29). Left out of the build.
 */
public final class TaskRunnable4LibraryKinds implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    public final int opcode;

    public TaskRunnable4LibraryKinds(int opcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    private final void dispatchProductData() {
        ProductDataHandler.a((ProductDataHandler) firstArg, (RequestId) secondArg);
    }

    private final void dispatchUserData() {
        UserDataHandler.a((UserDataHandler) firstArg, (RequestId) secondArg);
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        boolean result = false;
        switch (opcode) {
            case 0:
                dispatchProductData();
                return;
            case 1:
                dispatchUserData();
                return;
            case 4:
                {
                    SerialTaskProcessor processor = (SerialTaskProcessor) this.firstArg;
                    Runnable task = (Runnable) this.secondArg;
                    try {
                        // scheduleNext runs even if the task throws, so the processor keeps going.
                        // The exception still propagates afterwards.
                        task.run();
                    } finally {
                        processor.scheduleNext();
                    }
                    return;
                }
            case 5:
                {
                    AppKey holder = (AppKey) this.firstArg;
                    AppEventRecord event = (AppEventRecord) this.secondArg;
                    // Does nothing once the guard has disabled this class. Any throwable below is
                    // handed to the guard rather than propagated.
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                        try {
                            holder.getClass();
                            EventCollection lock;
                            EventCollection collection = lock = EventQueue.collection;
                            // Adds go through the shared collection's monitor so concurrent
                            // callers do not race on the same store.
                            synchronized (lock) {
                                EventBatch batch = collection.getOrCreateStore(holder);
                                if (batch != null) {
                                    batch.add(event);
                                }
                            }
                            // Flushes at once when more than 100 events are queued, unless the
                            // flush behavior is 2. Otherwise it schedules a single flush 15
                            // seconds out, and only if none is pending.
                            if (FlushSettings.getFlushBehavior() != 2 && EventQueue.collection.totalSize() > 100) {
                                EventQueue.flush(5);
                            } else if (EventQueue.scheduledFlush == null) {
                                EventQueue.scheduledFlush = EventQueue.scheduler.schedule(EventQueue.flushTask, 15L, TimeUnit.SECONDS);
                            }
                        } catch (Throwable e) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, EventQueue.class);
                        }
                    }
                    return;
                }
            case 6:
                {
                    AppKey holder = (AppKey) this.firstArg;
                    EventBatch batch = (EventBatch) this.secondArg;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventQueue.class)) {
                        try {
                            EventPersistence.persist(holder, batch);
                        } catch (Throwable e) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, EventQueue.class);
                        }
                    }
                    return;
                }
            case 7:
                {
                    Integer code = (Integer) this.firstArg;
                    List events = (List) this.secondArg;
                    events.getClass();
                    // Only failures with a retryable code are requeued. Success codes, and codes
                    // in neither set, drop the batch.
                    if (!CollectionHelpers.contains(EventStore.successCodes, code) && CollectionHelpers.contains(EventStore.retryCodes, code)) {
                        // After 5 requeues the whole backlog is discarded and the counter
                        // restarts, which bounds the retries.
                        if (EventStore.eventCount >= 5) {
                            EventStore.getTransformedEvents().clear();
                            EventStore.eventCount = 0;
                        } else {
                            // Failed events are put back at the front so they are sent before
                            // newer ones.
                            EventStore.getTransformedEvents().addAll(0, (Collection) events);
                            EventStore.eventCount++;
                        }
                    }
                    return;
                }
            case 8:
                {
                    Context context = (Context) this.firstArg;
                    com.facebook.appevents.InternalAppEventsLogger session = (com.facebook.appevents.InternalAppEventsLogger) this.secondArg;
                    Bundle bundle = new Bundle();
                    String[] classNames = {
                            "com.facebook.core.Core",
                            "com.facebook.login.Login",
                            "com.facebook.share.Share",
                            "com.facebook.places.Places",
                            "com.facebook.messenger.Messenger",
                            "com.facebook.applinks.AppLinks",
                            "com.facebook.marketing.Marketing",
                            "com.facebook.gamingservices.GamingServices",
                            "com.facebook.all.All",
                            "com.android.billingclient.api.BillingClient",
                            "com.android.vending.billing.IInAppBillingService"
                    };
                    String[] flagNames = {
                            "core_lib_included",
                            "login_lib_included",
                            "share_lib_included",
                            "places_lib_included",
                            "messenger_lib_included",
                            "applinks_lib_included",
                            "marketing_lib_included",
                            "gamingservices_lib_included",
                            "all_lib_included",
                            "billing_client_lib_included",
                            "billing_service_lib_included"
                    };
                    // Bit i is set when class i loads. Finding only the first two classes gives
                    // 0b11 = 3. Both arrays must keep the same order and length 11, because
                    // reordering changes the meaning of each bit.
                    int kitsBitmask = 0;
                    for (int index = 0; index < 11; index++) {
                        String className = classNames[index];
                        String flagName = flagNames[index];
                        try {
                            Class.forName(className);
                            bundle.putInt(flagName, 1);
                            kitsBitmask |= 1 << index;
                        } catch (ClassNotFoundException e) {
                        }
                    }
                    SharedPreferences sharedPreferences = context.getSharedPreferences(
                            "com.facebook.sdk.appEventPreferences", 0);
                    // The initialize event is logged only when the set of found classes differs
                    // from the stored mask. A mask of 0 matches the default and is never logged.
                    if (sharedPreferences.getInt("kitsBitmask", 0) != kitsBitmask) {
                        sharedPreferences.edit().putInt("kitsBitmask", kitsBitmask).apply();
                        session.logEventImplicitly("fb_sdk_initialize", bundle);
                    }
                    return;
                }
            case 9:
                {
                    AppStartTrace tracer = (AppStartTrace) this.firstArg;
                    TraceMetricBuilder builder = (TraceMetricBuilder) this.secondArg;
                    StartupTimer traceField = AppStartTrace.x;
                    tracer.b.c((TraceMetricRecord) builder.build(), ProcessState.FOREGROUND_BACKGROUND);
                    return;
                }
            case 11:
                {
                    Context context = (Context) this.firstArg;
                    AudioReadyListener target = (AudioReadyListener) this.secondArg;
                    // The audio manager is set before the listener runs, so it can use it straight
                    // away.
                    AudioServices.audioManager = (AudioManager) context.getSystemService("audio");
                    target.onReady();
                    return;
                }
            case 12:
                {
                    TaggedDispatcher2 dispatcher = (TaggedDispatcher2) this.firstArg;
                    // The empty block waits until no other thread holds this monitor. Under Java
                    // memory rules it also makes that thread's earlier writes visible before the
                    // event is sent.
                    synchronized ((Callback3) this.secondArg) {
                    }
                    EventDispatcher eventDispatcher = (EventDispatcher) dispatcher.target;
                    String tag = Util.DEVICE_DEBUG_INFO;
                    AnalyticsLogger logger = eventDispatcher.player.analyticsLogger;
                    logger.sendEvent(logger.createEventTime((MediaPeriodId) logger.periodTracker.readingPeriod), 1013, new AnalyticsEventAction(6));
                    return;
                }
            case 13:
                {
                    TaggedDispatcher2 dispatcher = (TaggedDispatcher2) this.firstArg;
                    PlaybackConfig config = (PlaybackConfig) this.secondArg;
                    EventDispatcher eventDispatcher = (EventDispatcher) dispatcher.target;
                    String tag = Util.DEVICE_DEBUG_INFO;
                    eventDispatcher.player.listenerHub.dispatch(config);
                    return;
                }
            case 14:
                {
                    BitmapProcessor4 processor = (BitmapProcessor4) this.firstArg;
                    AudioDeviceInfo routedDevice = ((AudioRouting) this.secondArg).getRoutedDevice();
                    // Nothing is posted when there is no routed device.
                    if (routedDevice != null) {
                        ((Handler) processor.handler).post(new TaskRunnable4(15, processor, routedDevice));
                    }
                    return;
                }
            case 15:
                {
                    BitmapProcessor4 processor = (BitmapProcessor4) this.firstArg;
                    AudioDeviceInfo device = (AudioDeviceInfo) this.secondArg;
                    if ((RoutingListener) processor.listener != null) {
                        InvalidationTracker tracker = ((AudioOutputSink) ((SinkHolder) processor.sinkHolder).sink).capabilitiesTracker;
                        // Capabilities are recomputed only when the routed device actually
                        // changes.
                        if (tracker != null && !device.equals((AudioDeviceInfo) tracker.routedDevice)) {
                            tracker.routedDevice = device;
                            Context trackerContext = (Context) tracker.context;
                            AudioAttributesHolder attributes = (AudioAttributesHolder) tracker.attributes;
                            List list = tracker.getProfiles();
                            CapabilitySet hdmiReceiver = AudioCapabilityResolver.defaultCapabilities;
                            tracker.update(AudioCapabilityResolver.resolve(trackerContext,
                                    trackerContext.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                                    attributes, device, list));
                        }
                    }
                    return;
                }
            case 16:
                {
                    FragmentNavigator navigator = (FragmentNavigator) this.firstArg;
                    // The new state is stored even when the update below cannot be posted.
                    Object value = navigator.state = ((ConstantFunction) this.secondArg).apply(navigator.state);
                    StateUpdateTask updateTask = new StateUpdateTask(navigator, value, 1);
                    HandlerMessenger messenger = (HandlerMessenger) navigator.messenger;
                    // Posting is skipped once the handler's looper thread has died.
                    if (messenger.handler.getLooper().getThread().isAlive()) {
                        messenger.post(updateTask);
                    }
                    return;
                }
            case 17:
                {
                    BaseRenderer renderer = (BaseRenderer) this.firstArg;
                    VideoFrameProcessingException event = (VideoFrameProcessingException) this.secondArg;
                    renderer.errorSink.deliver(VideoFrameProcessingException.from(event, -9223372036854775807L));
                    return;
                }
            case 18:
                {
                    BaseRenderer renderer = (BaseRenderer) this.firstArg;
                    RenderFailure exception = (RenderFailure) this.secondArg;
                    renderer.errorSink.deliver(VideoFrameProcessingException.from(exception, -9223372036854775807L));
                    return;
                }
            case 19:
                {
                    RenderTask renderer = (RenderTask) this.firstArg;
                    Exception exception = (Exception) this.secondArg;
                    renderer.errorSink.deliver(VideoFrameProcessingException.from(exception, -9223372036854775807L));
                    return;
                }
            case 21:
                BillingWrapper.d((ResponseInfo) this.firstArg, (BillingWrapper) this.secondArg);
                return;
            case 22:
                BillingWrapper.e((Function1) this.firstArg, (PurchasesError) this.secondArg);
                return;
            case 26:
                {
                    CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.firstArg;
                    CameraCaptureSession session = (CameraCaptureSession) this.secondArg;
                    wrapper.callback.onCaptureSequenceAborted(session, -1);
                    return;
                }
            default:
                throw new IllegalStateException("library kind " + opcode);
        }
    }
}
