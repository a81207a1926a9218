package unnamed.librarykinds;

import unnamed.*;
import android.os.Build;
import android.net.NetworkInfo;
import android.net.ConnectivityManager;
import android.content.IntentFilter;
import android.content.Context;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.media3.ui.PlayerView;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.material.button.MaterialButton;
import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.M9;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.impl.Pa;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Moved verbatim from unnamed.DispatchRunnable5: kinds 1, 2, 17, 18 (AppMetrica), 3 (material MaterialButton), 4-8 (media3 MediaMetricsListener), 10, 21, 27 and default (media3 event dispatch, PlayerView, transformer, spherical surface view), 12 (Facebook SDK), 22 (camera-core), 26 (androidx.core FontCallback), 15, 16 (media3 NetworkTypeObserver: connectivity receiver and network type), 19 (fetch2 ParallelFileDownloaderImpl slice download) and 23 (WorkManager Processor execution listeners) are lambdas of those libraries.
 * No project file constructs these kinds; left out of the build as a library copy.
 */
final class DispatchRunnable5LibraryKinds implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    DispatchRunnable5LibraryKinds(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 1:
                M9.a((io.appmetrica.analytics.impl.sg) obj, (Ag) obj2);
                return;
            case 2:
                M9.a((M9) obj, (io.appmetrica.analytics.impl.sg) obj2);
                return;
            case 3:
                // The runnable runs first; z is applied and cleared, with w reset to
                // Integer.MIN_VALUE, only when z is set, and a layout pass is requested either
                // way.
                int[] iArr = MaterialButton.K;
                MaterialButton button = (MaterialButton) obj;
                Runnable runnable = (Runnable) obj2;
                runnable.run();
                LinearLayout.LayoutParams layoutParams = button.z;
                if (layoutParams != null) {
                    button.setLayoutParams(layoutParams);
                    button.z = null;
                    button.w = Integer.MIN_VALUE;
                }
                button.requestLayout();
                return;
            case 4:
                ((PlaybackSession) obj).reportTrackChangeEvent((TrackChangeEvent) obj2);
                return;
            case 5:
                ((PlaybackSession) obj).reportNetworkEvent((NetworkEvent) obj2);
                return;
            case 6:
                ((PlaybackSession) obj).reportPlaybackErrorEvent((PlaybackErrorEvent) obj2);
                return;
            case 7:
                ((PlaybackSession) obj).reportPlaybackMetrics((PlaybackMetrics) obj2);
                return;
            case 8:
                ((PlaybackSession) obj).reportPlaybackStateEvent((PlaybackStateEvent) obj2);
                return;
            case 10:
                ((androidx.media3.common.util.Consumer) obj).accept((androidx.media3.exoplayer.source.MediaSourceEventListener) obj2);
                return;
            case 12:
                View view = (View) obj;
                FocusAutoFillListener focusAutoFillListener = (FocusAutoFillListener) obj2;
                // Does nothing when the listener class is among the crash shield's crashing objects; only
                // EditText views reach the listener, and any Throwable it raises goes to
                // CrashShieldHandler.handleThrowable instead of propagating.
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FocusAutoFillListener.class)) {
                    return;
                }
                try {
                    if (view instanceof EditText) {
                        focusAutoFillListener.onViewFocused(view);
                    }
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, FocusAutoFillListener.class);
                }
                return;
            case 15:
                ProcessStateTracker tracker = (ProcessStateTracker) obj;
                Context appContext = (Context) obj2;
                // Registers for the connectivity-change broadcast on the given context through a
                // kind 8 DispatchReceiver holding the tracker; nothing here unregisters it.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                appContext.registerReceiver(new DispatchReceiver(8, tracker), filter);
                return;
            case 16:
                DispatchReceiver receiver = (DispatchReceiver) obj;
                Context context = (Context) obj2;
                ProcessStateTracker processStateTracker = (ProcessStateTracker) receiver.target;
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. The result stays 0
                // when the service is missing or reading the active network is denied.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                int i = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean denied = false;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        // without the permission the network type stays unknown
                        denied = true;
                    }
                    if (!denied) {
                        // No active network, or one that is not connected, gives 1.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            i = 1;
                        } else {
                            // getType() values 0, 4 and 5 are the ConnectivityManager mobile
                            // types, so only they consult getSubtype(); 1 (Wi-Fi) gives 2, 6
                            // (WiMAX) 5, 9 (Ethernet) 7, any other type 8.
                            switch (networkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // TelephonyManager subtypes: 1 and 2 give 3; 13 (LTE) gives 5,
                                    // the same as WiMAX; 18 (IWLAN) gives 2, like Wi-Fi; 20 (NR)
                                    // gives 9; unlisted values such as 0, 16 and 19 give 6.
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            i = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            i = 4;
                                            break;
                                        case 13:
                                            i = 5;
                                            break;
                                        case 18:
                                            i = 2;
                                            break;
                                        case 20:
                                            i = 9;
                                            break;
                                        default:
                                            i = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    i = 2;
                                    break;
                                case 6:
                                    i = 5;
                                    break;
                                case 9:
                                    i = 7;
                                    break;
                                default:
                                    i = 8;
                                    break;
                            }
                        }
                    }
                }
                // On API 31 and up a result of 5 is not stored; the tracker goes to
                // listenForDisplayInfo instead. Every other result goes straight to
                // setNetworkType.
                if (Build.VERSION.SDK_INT >= 31 && i == 5) {
                    VectorMath.listenForDisplayInfo(context, processStateTracker);
                    return;
                } else {
                    processStateTracker.setNetworkType(i);
                    return;
                }
            case 17:
                O0.a((O0) obj, (PluginErrorDetails) obj2);
                return;
            case 18:
                Pa.a((io.appmetrica.analytics.impl.sg) obj, (Pa) obj2);
                return;
            case 19:
                ParallelDownloader downloader = (ParallelDownloader) obj;
                FileSlice fileSlice = (FileSlice) obj2;
                try {
                    // A failure while naming the thread is ignored so the slice still runs.
                    Thread.currentThread().setName(downloader.download().name + "-" + downloader.download().id + "-Slice-" + fileSlice.position);
                } catch (Exception unused2) {
                }
                SliceProgress progress = new SliceProgress();
                progress.id = fileSlice.id;
                progress.position = fileSlice.position;
                progress.downloaded = fileSlice.downloaded;
                progress.startBytes = fileSlice.startBytes;
                progress.endBytes = fileSlice.endBytes;
                DownloadInfo info = downloader.download();
                long startBytes = fileSlice.startBytes;
                // The request resumes after the bytes already counted: startBytes 1000 with 250
                // downloaded asks from 1250 up to endBytes.
                DownloadRequest requestForSlice = CacheFileUtil.createRequest(info, fileSlice.downloaded + startBytes, fileSlice.endBytes, null, fileSlice.position + 1, 8);
                DownloadResponse response = null;
                RandomAccessFile randomAccessFile = null;
                try {
                    try {
                        // The slice file only records progress: each chunk rewrites it to a single
                        // long holding downloaded, while the bytes themselves go to the listener.
                        File file = StorageUtil.createFile(CacheFileUtil.slicePath(fileSlice.id, fileSlice.position, downloader.tempDir));
                        randomAccessFile = new RandomAccessFile(file, "rw");
                        response = downloader.client.execute(requestForSlice, downloader.requestOptions);
                        if (!downloader.cancelled && !downloader.stopped && response != null && response.successful) {
                            downloader.client.markStarted(requestForSlice);
                            byte[] buffer = new byte[8192];
                            InputStream inputStream = response.body;
                            int read = inputStream != null ? inputStream.read(buffer, 0, 8192) : -1;
                            long end = fileSlice.endBytes;
                            // An endBytes below 1 counts as 0, so with a known length remaining is
                            // at most 0 and the loop does not run.
                            if (end < 1) {
                                end = 0;
                            }
                            long remaining = end - (fileSlice.startBytes + fileSlice.downloaded);
                            long jNanoTime = System.nanoTime();
                            while ((downloader.unknownLength || remaining > 0L) && read != -1 && !downloader.stopped && !downloader.cancelled) {
                                int next;
                                // never write past the end of the slice
                                if (!downloader.unknownLength && read > remaining) {
                                    // E.g. 100 bytes remaining and 8192 read delivers 100 and sets
                                    // next to -1, ending the loop after this chunk; the cast
                                    // cannot overflow since remaining is below read.
                                    read = (int) remaining;
                                    next = -1;
                                } else {
                                    next = read;
                                }
                                long offset = fileSlice.startBytes + fileSlice.downloaded;
                                // Stop and cancel are checked again after onData, so a stop raised
                                // during the callback keeps that chunk out of downloaded and
                                // downloadedTotal.
                                synchronized (downloader.syncLock) {
                                    if (!downloader.stopped && !downloader.cancelled) {
                                        DataListener listener = downloader.listener;
                                        if (listener != null) {
                                            listener.onOffset(offset);
                                        }
                                        DataListener listener2 = downloader.listener;
                                        if (listener2 != null) {
                                            listener2.onData(read, buffer);
                                        }
                                        if (!downloader.stopped && !downloader.cancelled) {
                                            fileSlice.downloaded += read;
                                            randomAccessFile.seek(0L);
                                            randomAccessFile.setLength(0L);
                                            randomAccessFile.writeLong(fileSlice.downloaded);
                                            downloader.downloadedTotal += read;
                                        }
                                        // Progress goes out at most once per 2000-unit window as
                                        // judged by StorageUtil.hasElapsed, and the window
                                        // restarts after each check that passes.
                                        if (StorageUtil.hasElapsed(jNanoTime, System.nanoTime(), 2000L)) {
                                            if (!downloader.stopped && !downloader.cancelled) {
                                                progress.downloaded = fileSlice.downloaded;
                                                ProgressCallback progressCallback = downloader.progressCallback;
                                                if (progressCallback != null) {
                                                    progressCallback.onProgress(downloader.download(), progress, downloader.progressFlags);
                                                }
                                            }
                                            jNanoTime = System.nanoTime();
                                        }
                                    }
                                }
                                // The next chunk is read only while running and not truncated;
                                // otherwise read takes next, which is -1 after a truncation.
                                if (!downloader.stopped && !downloader.cancelled && next != -1) {
                                    InputStream inputStream2 = response.body;
                                    read = inputStream2 != null ? inputStream2.read(buffer, 0, 8192) : -1;
                                    if (!downloader.unknownLength) {
                                        remaining = end - (fileSlice.startBytes + fileSlice.downloaded);
                                    }
                                } else {
                                    read = next;
                                }
                            }
                        } else {
                            // When the request fails and no stop or cancel is pending, a
                            // DownloadException names the reason; the catch below stores it in
                            // downloader.error instead of rethrowing.
                            if (response == null && !downloader.stopped && !downloader.cancelled) {
                                throw new DownloadException("empty_response_body", false);
                            }
                            if (response != null && !response.successful && !downloader.stopped && !downloader.cancelled) {
                                throw new DownloadException("request_not_successful", false);
                            }
                            if (!downloader.stopped && !downloader.cancelled) {
                                throw new DownloadException("unknown", false);
                            }
                        }
                    } catch (Exception e) {
                        fileSlice.toString();
                        downloader.error = e;
                    }
                } catch (Throwable th3) {
                    // Throwables that are not Exceptions land here: the response and file are
                    // closed and finish() runs before rethrowing, matching the normal path, so
                    // finish() is called on every exit.
                    if (response != null) {
                        try {
                            downloader.client.closeResponse(response);
                        } catch (Exception unused9) {
                        }
                    }
                    if (randomAccessFile != null) {
                        try {
                            randomAccessFile.close();
                        } catch (Exception unused10) {
                        }
                    }
                    downloader.finish();
                    throw th3;
                }
                if (response != null) {
                    try {
                        downloader.client.closeResponse(response);
                    } catch (Exception unused3) {
                    }
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception unused4) {
                    }
                }
                downloader.finish();
                return;
            case 21:
                PlayerView playerView = (PlayerView) obj;
                Bitmap artwork = (Bitmap) obj2;
                int i3 = PlayerView.H;
                playerView.e(artwork);
                return;
            case 22:
                ((Listener4) obj).onEvent((androidx.camera.core.SurfaceRequest) obj2);
                return;
            case 23:
                JobProcessor processor = (JobProcessor) obj;
                JobId jobId = (JobId) obj2;
                // Listeners are walked under processor.lock, and each gets onCompleted(jobId,
                // false).
                synchronized (processor.lock) {
                    ArrayList listeners = processor.listeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object completionListener = listeners.get(index);
                        index++;
                        ((JobCompletionListener) completionListener).onCompleted(jobId, false);
                    }
                }
                return;
            case 26:
                ((FontRetrievalCallback) obj).onFontRetrieved((Typeface) obj2);
                return;
            case 27:
                androidx.media3.transformer.e1 encoderInput = (androidx.media3.transformer.e1) obj;
                Bitmap bitmap = (Bitmap) obj2;
                androidx.media3.common.Format format2 = androidx.media3.transformer.e1.A;
                encoderInput.i(bitmap);
                return;
            default:
                VideoSurfaceHolder holder = (VideoSurfaceHolder) obj;
                SurfaceTexture newTexture = (SurfaceTexture) obj2;
                int mode = VideoSurfaceHolder.mode;
                // The new Surface is installed and attached to every listener's player before the
                // old texture and surface are released, so no player is left on a released
                // surface; the copy-on-write list is iterated over a snapshot.
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                Surface newSurface = new Surface(newTexture);
                holder.surfaceTexture = newTexture;
                holder.surface = newSurface;
                for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) holder.listeners) {
                    surfaceListener.player.attachSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
        }
    }
}
