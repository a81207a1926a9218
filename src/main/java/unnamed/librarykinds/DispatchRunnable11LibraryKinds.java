package unnamed.librarykinds;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.downloader.DownloadManagerCoordinator;
import com.tonyodev.fetch2.downloader.DownloadManagerImpl;
import com.tonyodev.fetch2.exception.FetchException;
import com.tonyodev.fetch2.helper.PriorityListProcessorImpl;
import com.tonyodev.fetch2core.FetchCoreUtils;
import com.tonyodev.fetch2core.HandlerWrapper;
import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;
import com.norrebex.gradient.photo.elrelio.gl.ResizesGLSurfaceView;
import io.appmetrica.analytics.impl.Ib;
import java.io.ByteArrayInputStream;
import java.nio.MappedByteBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.*;

/**
 * Kinds of unnamed.DispatchRunnable11 that are lambdas of libraries, moved here verbatim: kind 1 is emoji2's
 * FontRequestEmojiCompatConfig metadata loader ("EmojiCompat.MetadataRepo.create"), kind 5 appmetrica's
 * io.appmetrica.analytics.impl.Ib runnable, kind 6 facebook-core's in-app purchase subscription refresh, kind 11 lottie's
 * LottieDrawable progress update (CompositionLayer.setProgress under the semaphore), kind 13 material's MaterialButton
 * runnable (R8 names K, q), kind 24 lifecycle-process's ProcessLifecycleOwner delayed pause/stop, kinds 14 and 15
 * media3-effect's video graph release (GlObjectsProvider.release on the current EGL display, "Error releasing
 * GlObjectsProvider"; the release task queued on the frame-processing task executor), kind 16 media3's
 * NetworkTypeObserver listener callback into DefaultBandwidthMeter.onNetworkTypeChanged (BandwidthEstimator, a left-out copy), kind 2 with
 * the (String, FragmentSheet) constructor fragment's FragmentStrictMode violation rethrow on the host handler (FragmentSheet is its
 * Violation, which FragmentAddTask, FragmentTagHolder and FragmentSheetDialog extend), kind 26 material's
 * RadialViewGroup updateLayoutParams runnable (MaterialRadialViewGroup, its library copy). No project file
 * constructs them. Left out of the build.
 */
public final class DispatchRunnable11LibraryKinds implements java.lang.Runnable {

    public final Object target;
    public final int taskId;

    public DispatchRunnable11LibraryKinds(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    public DispatchRunnable11LibraryKinds(String label, FragmentSheet fragmentSheet) {
        this.taskId = 2;
        this.target = fragmentSheet;
    }

    /** Resets the bandwidth estimate after the network type has changed. */
    private void refreshNetworkState() {
        // The listener is held weakly. If it has been collected, nothing happens.
        BandwidthListener existing = (BandwidthListener) ((WeakCallbackHolder) this.target).listener.get();
        if (existing != null) {
            WeakCallbackHolder notifier = (WeakCallbackHolder) this.target;
            int networkType = notifier.source.getNetworkType();
            BandwidthEstimator network = existing.estimator;
            // All estimator fields are read and reset under the estimator's monitor.
            synchronized (network) {
                int oldType = network.lastNetworkType;
                // Once a type has been recorded, later changes are ignored unless
                // resetOnNetworkChange is set.
                if (oldType != 0 && !network.resetOnNetworkChange) {
                    return;
                }
                // The same type with a known country code needs no reset. With no country code
                // yet, the code continues so the country code gets resolved.
                if (oldType == networkType && network.countryCode != null) {
                    return;
                }
                network.lastNetworkType = networkType;
                // Types 0, 1 and 8 only record the new type and leave the estimate alone.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    // The country code is resolved once: the network country from
                    // TelephonyManager, otherwise the default locale's country, upper-cased as
                    // ASCII in both cases.
                    if (network.countryCode == null) {
                        Context context = network.context;
                        String deviceInfo = DeviceUtil.deviceInfo;
                        String countryCode;
                        TelephonyManager telephonyManager;
                        String networkCountryIso;
                        if (context != null
                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                            countryCode = AsciiUtils.toUpperCaseAscii(networkCountryIso);
                        } else {
                            countryCode = AsciiUtils.toUpperCaseAscii(Locale.getDefault().getCountry());
                        }
                        network.countryCode = countryCode;
                    }
                    network.estimate = network.getInitialBitrate(networkType);
                    network.clock.getClass();
                    long current = SystemClock.elapsedRealtime();
                    int elapsed = 0;
                    // Elapsed stays 0 unless networkType is positive. Otherwise it is the
                    // milliseconds since the last update, truncated to int.
                    if (network.networkType > 0) {
                        elapsed = (int) (current - network.lastUpdateMs);
                    }
                    // This must run before the counters below are zeroed, because it reports their
                    // accumulated values.
                    network.notifyBytesTransferred(network.elapsedMs, network.estimate, elapsed);
                    network.lastUpdateMs = current;
                    network.elapsedMs = 0L;
                    network.endTimeMs = 0L;
                    network.startTimeMs = 0L;
                    // Emptying the window keeps samples from the previous network out of the new
                    // estimate.
                    SlidingWindow slidingWindow = network.slidingWindow;
                    slidingWindow.entries.clear();
                    slidingWindow.sortOrder = -1;
                    slidingWindow.nextIndex = 0;
                    slidingWindow.totalWeight = 0;
                    return;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 2:
                // Task 2 rethrows the target itself. Only the (String, FragmentSheet) constructor
                // creates this task.
                throw ((FragmentSheet) this.target);
            case 1: {
                // Task 1. A null callback means there is no one to deliver to, so the font is not
                // fetched.
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FetchedFont fetchedFont = loader.fetchFont();
                    int resultCode = fetchedFont.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // A non-zero result code is thrown here and caught below, so it reaches
                    // onFailure.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    BitmapProcessor4 repo;
                    // Each finally ends exactly one Trace section, which keeps begin and end
                    // balanced when building throws.
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Typeface typeface = TypefaceBuilder.create(loader.context, new FetchedFont[]{fetchedFont}, 0);
                        MappedByteBuffer buffer = BackgroundUtils.mapFileToBuffer(loader.context, fetchedFont.source);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new BitmapProcessor4(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read under the lock each time. cleanUp() runs on both the
                    // success path and the failure path.
                    synchronized (loader.lock) {
                        ResultCallback2 resultCallback2 = loader.callback;
                        if (resultCallback2 != null) {
                            resultCallback2.onSuccess(repo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        ResultCallback2 resultCallback2 = loader.callback;
                        if (resultCallback2 != null) {
                            resultCallback2.onFailure(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            }
            case 5:
                Ib.a((Ib) this.target);
                return;
            case 6: {
                SubscriptionStore subscriptionStore = (SubscriptionStore) this.target;
                // Skipped when this class is disabled in CrashShieldHandler. Refresh failures are
                // reported, not propagated.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SubscriptionSync.class)) {
                    try {
                        subscriptionStore.refresh(false);
                    } catch (Throwable error) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(error, SubscriptionSync.class);
                    }
                }
                return;
            }
            case 11: {
                // Task 11. Progress is applied while progressLock is held.
                Presenter presenter = (Presenter) this.target;
                Semaphore semaphore = presenter.progressLock;
                com.airbnb.lottie.model.layer.CompositionLayer compositionLayer = presenter.compositionLayer;
                if (compositionLayer != null) {
                    try {
                        semaphore.acquire();
                        compositionLayer.setProgress(presenter.progressSource.currentProgress());
                    } catch (InterruptedException ignored) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            }
            case 13: {
                MaterialButton materialButton = (MaterialButton) this.target;
                int[] stateSet = MaterialButton.K;
                materialButton.q();
                return;
            }
            case 14: {
                GlFrameRenderer frameRenderer = (GlFrameRenderer) this.target;
                try {
                    frameRenderer.glObjectsProvider.release(GlUtils.currentDisplay());
                } catch (Exception e) {
                    AppLog.logException("Error releasing GlObjectsProvider", e);
                }
                return;
            }
            case 15: {
                // Task 15 does not release anything directly. It queues the renderer's releaseTask
                // on the renderer's own task queue.
                GlFrameRenderer frameRenderer = (GlFrameRenderer) ((TypedDelegate) this.target).owner;
                frameRenderer.taskQueue.submit(frameRenderer.releaseTask);
                return;
            }
            case 24: {
                AppLifecycleTracker tracker = (AppLifecycleTracker) this.target;
                androidx.lifecycle.LifecycleRegistry registry = tracker.lifecycleRegistry;
                // ON_PAUSE is sent only when nothing is resumed. ON_STOP is sent only when nothing
                // is started and a pause was already sent, so a stop never comes before a pause.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 16:
                refreshNetworkState();
                return;
            case 26:
                ((MaterialRadialViewGroup) this.target).onViewsInflated();
                return;
            default:
                throw new IllegalStateException("library kind " + this.taskId);
        }
    }
}
