/*
 * Bundles several short Runnable bodies into one class, picked by the kind code and fed by two
 * captured objects cast differently for each kind. Kinds forward a snapshot, timeline or time base
 * to an observer or holder, release a Surface together with its SurfaceTexture, send a frame
 * processing exception into an event channel, or force a blocking upload and then count down a
 * latch. A kind without a case throws IllegalStateException.
 */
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
        // Both captured objects are read once here and cast inside each case.
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                SelectionSnapshot selection = (SelectionSnapshot) obj;
                ButtonBinding buttonBinding = (ButtonBinding) obj2;
                Set to = new HashSet();
                // A null selection leaves the set empty.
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
                // The Surface is released first, then its SurfaceTexture.
                surface.release();
                surfaceTexture.release();
                return;
            case 14:
                EventSource source = (EventSource) obj;
                VideoFrameProcessingException event = (VideoFrameProcessingException) obj2;
                // Kinds 14 and 28 both deliver the exception through a channel; kind 28 reaches it
                // through the bit set's target.
                source.channel.send(event);
                return;
            case 20:
                ((TimelineObserver) obj).onTimelineChanged((TimelineData) obj2);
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
                // The send blocks this thread, so counting down afterwards lets a thread waiting
                // on the latch continue only once the send has returned or thrown.
                countDownLatch.countDown();
                return;
            case 28:
                RankedBitSet rankedBitSet = (RankedBitSet) obj;
                VideoFrameProcessingException event2 = (VideoFrameProcessingException) obj2;
                ((EventTarget) rankedBitSet.target).channel.send(event2);
                return;
            default:
                // The message carries the unmatched kind value.
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
