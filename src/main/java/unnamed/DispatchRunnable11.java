/*
 * Bundles unrelated one-shot jobs behind a single Runnable. The constructor stores a target object
 * and a task id, and run casts the target to the type that id expects before calling into it. Most
 * ids make one call, such as releasing a GL pipeline, invalidating a player view or refreshing a
 * list. Id 23 runs a full download-queue pass that starts the pending downloads that fit the
 * ten-slot limit and the network policy. It then reposts the processor's retry task with a
 * backed-off delay. Ids with no job throw IllegalStateException.
 */
package unnamed;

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

/**
 * Runs one of several small tasks on {@code target}; {@code taskId} selects which one.
 */
public final class DispatchRunnable11 implements java.lang.Runnable {
    /**
     * Receiver of the selected job; its required type depends on taskId and is only checked by the
     * casts in run and processQueue.
     */
    public final Object target;
    /**
     * Selects the branch of run; an id without a job throws rather than doing nothing.
     */
    public final int taskId;

    /** Starts pending downloads the network policy allows, then schedules the next pass. */
    private void processQueue() {
        // If the processor is not running, nothing happens, not even rescheduling.
        PriorityListProcessorImpl scheduler = (PriorityListProcessorImpl) this.target;
        if (scheduler.isRunning()) {
            DownloadManagerImpl queue = scheduler.queue;
            boolean idle = true;
            boolean hasCapacity;
            synchronized (queue.lock) {
                // The queue has capacity when it is open and counts fewer than 10 downloads.
                // Without capacity, the pass goes straight to rescheduling with the delay
                // unchanged.
                hasCapacity = !queue.closed && queue.count < 10;
            }
            if (hasCapacity && scheduler.isRunning()) {
                List pending;
                synchronized (scheduler.storeLock) {
                    try {
                        pending = scheduler.storeHolder.store.getPendingDownloadsSorted(scheduler.filter);
                    } catch (Exception e) {
                        // A failed store read counts as no pending work, so it leads to the
                        // back-off below instead of an exception.
                        pending = kotlin.collections.CollectionsKt.emptyList();
                    }
                }
                // With no pending work or no connectivity, idle stays true and the delay backs
                // off.
                boolean skip = pending.isEmpty() || !scheduler.connectivity.isConnected();
                if (!skip) {
                    int last = pending.size() - 1;
                    if (last >= 0) {
                        int index = 0;
                        idle = true;
                        // Every iteration re-checks capacity and the running flag, so the loop
                        // stops as soon as the tenth slot fills or the processor stops.
                        while (true) {
                            DownloadManagerImpl current = scheduler.queue;
                            boolean canStart;
                            synchronized (current.lock) {
                                canStart = !current.closed && current.count < 10;
                            }
                            if (!canStart || !scheduler.isRunning()) {
                                break;
                            }
                            DownloadInfo request = (DownloadInfo) pending.get(index);
                            boolean local = FetchCoreUtils.isFetchFileServerUrl(request.url);
                            // Only requests to the local file server may proceed offline. Any
                            // other request ends the whole pass, not just its own turn, when the
                            // device is disconnected.
                            if (!local && !scheduler.connectivity.isConnected() || !scheduler.isRunning()) {
                                break;
                            }
                            NetworkType policy = scheduler.networkPolicy;
                            NetworkType globalOff = NetworkType.GLOBAL_OFF;
                            NetworkType effectivePolicy;
                            // The processor-wide policy applies unless it is GLOBAL_OFF. In that
                            // case the request's own policy applies, and GLOBAL_OFF there is
                            // treated as ALL.
                            if (policy != globalOff) {
                                effectivePolicy = scheduler.networkPolicy;
                            } else {
                                effectivePolicy = request.networkType;
                                if (effectivePolicy == globalOff) {
                                    effectivePolicy = NetworkType.ALL;
                                }
                            }
                            Context context = (Context) scheduler.connectivity.context;
                            boolean networkAllowed;
                            policyCheck: {
                                // A WIFI_ONLY request without Wi-Fi falls through the later
                                // checks, none of which match, and ends with networkAllowed false.
                                // The same happens for UNMETERED on a metered network and for any
                                // other policy value.
                                if (effectivePolicy == NetworkType.WIFI_ONLY) {
                                    ConnectivityManager manager =
                                            (ConnectivityManager) context.getSystemService("connectivity");
                                    Network activeNetwork = manager.getActiveNetwork();
                                    NetworkCapabilities networkCapabilities;
                                    boolean hasTransport;
                                    // 1 = NetworkCapabilities.TRANSPORT_WIFI
                                    if (activeNetwork != null
                                            && (networkCapabilities = manager.getNetworkCapabilities(activeNetwork))
                                            != null) {
                                        hasTransport = networkCapabilities.hasTransport(1);
                                    } else {
                                        hasTransport = false;
                                    }
                                    if (hasTransport) {
                                        networkAllowed = true;
                                        break policyCheck;
                                    }
                                }
                                if (effectivePolicy == NetworkType.UNMETERED) {
                                    ConnectivityManager manager =
                                            (ConnectivityManager) context.getSystemService("connectivity");
                                    if (!manager.isActiveNetworkMetered()) {
                                        networkAllowed = true;
                                        break policyCheck;
                                    }
                                }
                                if (effectivePolicy == NetworkType.ALL) {
                                    ConnectivityManager manager =
                                            (ConnectivityManager) context.getSystemService("connectivity");
                                    Network activeNetwork = manager.getActiveNetwork();
                                    NetworkCapabilities networkCapabilities;
                                    // 12 = NET_CAPABILITY_INTERNET, 16 = NET_CAPABILITY_VALIDATED
                                    networkAllowed = activeNetwork != null
                                            && (networkCapabilities = manager.getNetworkCapabilities(activeNetwork))
                                            != null && (networkCapabilities.hasCapability(12)
                                            && networkCapabilities.hasCapability(16));
                                } else {
                                    networkAllowed = false;
                                }
                            }
                            // The listener is told about the wait even for a local request, which
                            // still goes on to start below.
                            if (!networkAllowed) {
                                scheduler.callbacks.listener.onWaitingNetwork(request);
                            }
                            if (local || networkAllowed) {
                                DownloadManagerImpl checkQueue = scheduler.queue;
                                int id = request.id;
                                boolean active;
                                // Requests already in activeIds are skipped. A closed queue
                                // reports "not active", so the start step below then throws
                                // FetchException out of run().
                                synchronized (checkQueue.lock) {
                                    if (!checkQueue.closed) {
                                        DownloadManagerCoordinator activeIds = checkQueue.activeIds;
                                        boolean containsKey;
                                        synchronized (activeIds.lock) {
                                            containsKey = ((LinkedHashMap) activeIds.entries).containsKey(id);
                                        }
                                        active = containsKey;
                                    } else {
                                        active = false;
                                    }
                                }
                                if (!active && scheduler.isRunning()) {
                                    DownloadManagerImpl startQueue = scheduler.queue;
                                    synchronized (startQueue.lock) {
                                        if (startQueue.closed) {
                                            throw new FetchException("DownloadManager is already shutdown.");
                                        }
                                        // If the id is already running or 10 are counted, the
                                        // request is not started.
                                        if (startQueue.running.containsKey(request.id)) {
                                            request.toString();
                                        } else if (startQueue.count >= 10) {
                                            request.toString();
                                        } else {
                                            // count, running and activeIds change under the same
                                            // lock that guards the checks above, so two passes
                                            // through this code cannot both start one id or push
                                            // the count past 10.
                                            startQueue.count++;
                                            startQueue.running.put(request.id, null);
                                            DownloadManagerCoordinator activeIds = startQueue.activeIds;
                                            int requestId = request.id;
                                            synchronized (activeIds.lock) {
                                                Integer key = requestId;
                                                ((LinkedHashMap) activeIds.entries).put(key, null);
                                            }
                                            ExecutorService executor = startQueue.executor;
                                            // The job is submitted only to a live executor; the
                                            // count and id records above are made either way.
                                            if (executor != null && !executor.isShutdown()) {
                                                executor.execute(new DispatchRunnable14(3, request, startQueue));
                                            }
                                        }
                                    }
                                }
                                // Any request that passed the network or local check marks the
                                // pass as busy, even if it was already active or not started, and
                                // this prevents the back-off.
                                idle = false;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Back-off for passes that started nothing: 500 ms jumps to 60000 ms, then each
                // further idle pass doubles it, for example 60000 to 120000 to 240000. This method
                // never lowers the delay.
                if (idle) {
                    long delay = scheduler.retryDelayMs;
                    if (delay == 500L) {
                        delay = 60000L;
                    } else {
                        delay *= 2L;
                    }
                    scheduler.retryDelayMs = delay;
                }
            }
            // Reposts the processor's retry task after retryDelayMs, but only while the processor
            // runs and the handler wrapper is not stopped.
            if (scheduler.isRunning()) {
                HandlerWrapper handlerQueue = scheduler.handlerQueue;
                Runnable retryTask = scheduler.retryTask;
                long delayMs = scheduler.retryDelayMs;
                synchronized (handlerQueue.lock) {
                    if (!handlerQueue.stopped) {
                        handlerQueue.handler.postDelayed(retryTask, delayMs);
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Frees the GL pipeline and clears the renderer's reference to it; a missing renderer
            // or pipeline is skipped.
            case 3: {
                GlSurfaceRenderer glSurfaceRenderer = ((GLGroupSurfaceView) this.target).renderer;
                if (glSurfaceRenderer != null) {
                    RenderPipeline renderPipeline = glSurfaceRenderer.renderer;
                    if (renderPipeline != null) {
                        renderPipeline.releaseResources();
                    }
                    glSurfaceRenderer.renderer = null;
                }
                return;
            }
            case 4:
                ((HeightTool) this.target).setupImageViews();
                return;
            case 8: {
                // Unlike the other cases, a null target is tolerated here. Otherwise handle always
                // receives null.
                ResultHandler handler = (ResultHandler) this.target;
                if (handler != null) {
                    handler.handle(null);
                }
                return;
            }
            case 12:
                ((DeferredAction) this.target).invoke();
                return;
            case 19:
                ((PlayerView) this.target).invalidate();
                return;
            case 20:
                ((PoseLandmarkerHelper) this.target).close();
                return;
            case 23:
                processQueue();
                return;
            case 25: {
                // Scrolls the list back to its first item before calling the optional
                // content-changed callback.
                FeedProjectsWidget feedProjectsWidget = (FeedProjectsWidget) this.target;
                ((RecyclerView) feedProjectsWidget.binding.list).scrollToPosition(0);
                Function0 onContentChanged = feedProjectsWidget.onContentChanged;
                if (onContentChanged != null) {
                    onContentChanged.invoke();
                }
                return;
            }
            case 27: {
                RecyclerAdapter recyclerAdapter = ((RecentFeedWidget) this.target).adapter;
                if (recyclerAdapter != null) {
                    recyclerAdapter.notifyDataSetChanged();
                }
                return;
            }
            // These ids, like any unlisted one, fail with an IllegalStateException whose message
            // carries the id; ids 2 and 26 get a different message.
            case 0:
            case 7:
            case 9:
            case 10:
            case 17:
            case 18:
            case 28:
            case 21:
            case 22:
                throw new IllegalStateException("unbuilt kind " + this.taskId);
            case 2:
            case 26:
                throw new IllegalStateException("library kind " + this.taskId);
            default:
                throw new IllegalStateException("unbuilt kind " + this.taskId);
        }
    }

    /**
     * Nothing here ties target to taskId; a mismatched pair fails only when run reaches its cast.
     */
    public DispatchRunnable11(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }
}
