package unnamed.librarykinds;

import unnamed.*;

import android.os.PowerManager;
import androidx.media3.common.util.Util;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.impl.Ub;
import io.appmetrica.analytics.impl.Y;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Moved verbatim from unnamed.DeferredTask: kinds 7 (media3 transformer), 16, 17 (media3 ExoPlayerImpl), 22, 23 (media3 WakeLockManager), 18 (Facebook codeless indexing timer), 20 (Facebook suggested-events click prediction: ViewOnClickListener's instances), 9, 25, 26 and default (AppMetrica) are lambdas of those libraries.
 * Kind 15 (media3: VideoRendererEventListener.EventDispatcher's videoSizeChanged post with ExoPlayerImpl's ComponentListener
 * inlined: the size is stored on the player and event 25, EVENT_VIDEO_SIZE_CHANGED, is sent; posted only by the left-out
 * MultiPurposeHandler.java twin's postCallback) and kind 19 with the (String, int, Object) constructor (Facebook ViewIndexer:
 * MD5 of the view tree, app indexing request when it changed; built only by DeferredTask3, a library copy) are library code too.
 * Kind 4 (run a task, then count down a latch; posted to the main looper only by
 * MixedDelegateLibraryKinds, a library copy) likewise.
 * Kind 6 (room TransactionExecutor's queued task: run, then scheduleNext in finally; posted only by
 * SerialTaskExecutor, a library copy of the serial executors) likewise.
 * No project file constructs these kinds; left out of the build as a library copy.
 */
final class DeferredTaskLibraryKinds implements Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    /**
     * Always kind 16; the callback parameter is not stored.
     */
    public DeferredTaskLibraryKinds(TaskCoordinator target, androidx.media3.common.Format format2, Callback2 callback2) {
        kind = 16;
        this.target = target;
        argument = format2;
    }

    /**
     * The string becomes argument and the object becomes target, the reverse of the (int, Object,
     * Object) constructor.
     */
    public DeferredTaskLibraryKinds(String target, int n, Object object) {
        this.kind = n;
        this.argument = target;
        this.target = object;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 4: {
                PendingWork work = (PendingWork)target;
                CountDownLatch latch = (CountDownLatch)argument;
                try {
                    // The latch is counted down even if the work throws, so a thread waiting on it
                    // is not blocked forever.
                    work.run();
                } finally {
                    latch.countDown();
                }
                return;
            }
            case 6: {
                Runnable runnable = (Runnable)target;
                SerialTaskExecutor signal = (SerialTaskExecutor)argument;
                try {
                    // scheduleNext runs in finally, so the next queued task starts on failure too.
                    runnable.run();
                } finally {
                    signal.scheduleNext();
                }
                return;
            }
            case 7: {
                androidx.media3.transformer.l1 transformer = (androidx.media3.transformer.l1)target;
                SequenceBuilder builder = (SequenceBuilder)argument;
                androidx.media3.transformer.l1.b listener = transformer.e;
                BuiltSequence built = builder.build();
                androidx.media3.transformer.g settings = transformer.d;
                listener.f(built, settings.b, settings.c);
                return;
            }
            case 9: {
                Ub.a((Ub)target, (Y)argument);
                return;
            }
            case 15: {
                TaskCoordinator taskCoordinator = (TaskCoordinator)target;
                PendingUpdate update = (PendingUpdate)argument;
                ScreenComponent screenComponent = (ScreenComponent)taskCoordinator.secondary;
                String tag = Util.DEVICE_DEBUG_INFO;
                PlayerCore player = screenComponent.player;
                // The update is stored on the player before listeners are notified.
                player.pendingUpdate = update;
                player.listenerSet.send(25, new UpdateNotifier(update));
                return;
            }
            case 16: {
                TaskCoordinator taskCoordinator = (TaskCoordinator)target;
                androidx.media3.common.Format format = (androidx.media3.common.Format)argument;
                ScreenComponent screenComponent = (ScreenComponent)taskCoordinator.secondary;
                String tag = Util.DEVICE_DEBUG_INFO;
                PlayerCore player = screenComponent.player;
                player.currentFormat = format;
                AnalyticsLogger analytics = player.analytics;
                analytics.logEvent(analytics.getSessionId(), 1017, new ExtractorLoader(8));
                return;
            }
            case 17: {
                TaskCoordinator taskCoordinator = (TaskCoordinator)target;
                FrameRegistration registration = (FrameRegistration)argument;
                ScreenComponent screenComponent = (ScreenComponent)taskCoordinator.secondary;
                String tag = Util.DEVICE_DEBUG_INFO;
                screenComponent.player.frameRegistry.register(registration);
                return;
            }
            case 18: {
                SessionTimer sessionTimer = (SessionTimer)target;
                DeferredTask3 timerTask = (DeferredTask3)argument;
                // Nothing runs while this class is on the disabled list.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SessionTimer.class)) {
                    try {
                        // Cancelling the old timer and clearing lastHash means the first tree
                        // after a restart is sent even if it is unchanged.
                        Timer previous = sessionTimer.timer;
                        if (previous != null) {
                            previous.cancel();
                        }
                        sessionTimer.lastHash = null;
                        Timer timer = new Timer();
                        // Runs immediately, then every 1000 ms at a fixed rate.
                        timer.scheduleAtFixedRate(timerTask, 0L, 1000L);
                        sessionTimer.timer = timer;
                    } catch (Exception exception) {
                        // scheduling failures are ignored
                    } catch (Throwable throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, SessionTimer.class);
                    }
                }
                return;
            }
            case 19: {
                String tree = (String)argument;
                SessionTimer sessionTimer = (SessionTimer)target;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SessionTimer.class)) {
                    try {
                        byte[] bytes = tree.getBytes(kotlin.text.Charsets.UTF_8);
                        bytes.getClass();
                        // hash stays null if MD5 is unavailable, and a null hash always causes a
                        // send.
                        String hash = null;
                        try {
                            MessageDigest digest = MessageDigest.getInstance("MD5");
                            digest.getClass();
                            digest.update(bytes);
                            byte[] digestBytes = digest.digest();
                            StringBuilder builder = new StringBuilder();
                            digestBytes.getClass();
                            for (byte by : digestBytes) {
                                // Each byte becomes two lowercase hex digits, and masking with 15
                                // drops the sign extension. Byte -85 (0xAB) gives "a" then "b",
                                // and a 16-byte MD5 digest yields 32 characters.
                                builder.append(Integer.toHexString(by >> 4 & 15));
                                builder.append(Integer.toHexString(by & 15));
                            }
                            hash = builder.toString();
                        }
                        catch (NoSuchAlgorithmException noSuchAlgorithmException) {}
                        Date defaultDate = RequestConfig.defaultDate;
                        RequestConfig config = RequestConfigProvider.create();
                        // only send when the hashed tree changed
                        if (hash == null || !hash.equals(sessionTimer.lastHash)) {
                            String hashKey = SessionTimer.HASH_KEY;
                            sessionTimer.sendRequest(HttpRequestFactory.buildAppIndexingRequest(tree, config, FacebookSdk.getApplicationId()), hash);
                        }
                    }
                    catch (Throwable throwable) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(throwable, SessionTimer.class);
                    }
                }
                return;
            }
            case 20: {
                String name = (String)argument;
                String value = (String)target;
                value.getClass();
                HashSet instances = ClickTracker.instances;
                PerformanceHints.reportHint(name, value, new float[0]);
                return;
            }
            case 22: {
                WakeLockHolder wakeLockHolder = (WakeLockHolder)target;
                AtomicBoolean active = (AtomicBoolean)argument;
                TaskCoordinator coordinator = (TaskCoordinator)wakeLockHolder.coordinator;
                // The release thread is started only while the flag is still set.
                if (active.get()) {
                    DeferredTask release = new DeferredTask(23, coordinator, active);
                    new Thread(release, "ExoPlayer:WakeLockManager").start();
                }
                return;
            }
            case 23: {
                TaskCoordinator coordinator = (TaskCoordinator)target;
                AtomicBoolean active = (AtomicBoolean)argument;
                synchronized (coordinator) {
                    // The flag is checked again while the coordinator lock is held, so a release
                    // happens only if it is still set at that point. A null wake lock is skipped.
                    if (active.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock)coordinator.secondary;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                return;
            }
            case 25: {
                io.appmetrica.analytics.billing.impl.j.a((io.appmetrica.analytics.billing.impl.j)target,
                        (ProductInfo)argument);
                return;
            }
            case 26: {
                io.appmetrica.analytics.idsync.impl.q.a((io.appmetrica.analytics.idsync.impl.q)target, (G)argument);
                return;
            }
            // Every unlisted kind, including negative ones, lands here and must carry a matching
            // target and a List.
            default: {
                io.appmetrica.analytics.impl.qd.a((io.appmetrica.analytics.impl.qd)target, (List)argument);
                return;
            }
        }
    }
}
