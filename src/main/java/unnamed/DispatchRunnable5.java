package unnamed;

import androidx.media3.common.VideoFrameProcessingException;


import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;




import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable whose work is chosen by kind; first and second are cast differently in each branch, and
 * any kind above 28 takes the default branch.
 */
public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                SelectionSnapshot selection = (SelectionSnapshot) obj;
                ButtonBinding buttonBinding = (ButtonBinding) obj2;
                Set to = new HashSet();
                if (selection != null) {
                    to.addAll((LinkedHashSet) selection.items);
                }
                ((BindingTarget) buttonBinding.target).getClass();
                return;
            case 9:
                new PendingCallback(null);
                new Handler();
                throw null;
            case 11:
                StateSnapshot snapshot = (StateSnapshot) obj;
                ((SnapshotObserver) obj2).onSnapshot(snapshot);
                return;
            case 13:
                Surface surface = (Surface) obj;
                SurfaceTexture surfaceTexture = (SurfaceTexture) obj2;
                surface.release();
                surfaceTexture.release();
                return;
            case 14:
                EventSource source = (EventSource) obj;
                VideoFrameProcessingException event = (VideoFrameProcessingException) obj2;
                source.channel.send(event);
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
            case 20:
                ((TimelineObserver) obj).onTimelineChanged((TimelineData) obj2);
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
            case 24:
                ((ChunkSampleHolder) obj).update((TimeBase) obj2);
                return;
            case 25:
                FlushWorker worker = (FlushWorker) obj;
                CountDownLatch countDownLatch = (CountDownLatch) obj2;
                try {
                    // The queue's transport, uploaded at once at HIGHEST priority (datatransport's ForcedSender)
                    com.google.android.datatransport.runtime.ForcedSender.sendBlocking(worker.settings, com.google.android.datatransport.Priority.HIGHEST);
                } catch (Exception e3) {
                    // upload failures are ignored, the latch is released anyway
                }
                countDownLatch.countDown();
                return;
            case 28:
                RankedBitSet rankedBitSet = (RankedBitSet) obj;
                VideoFrameProcessingException event2 = (VideoFrameProcessingException) obj2;
                ((EventTarget) rankedBitSet.target).channel.send(event2);
                return;
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
