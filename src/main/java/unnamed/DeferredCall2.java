/*
 * Runnable that captures one listener call so it can run later, selected by kind. Kind 0 calls
 * PlayerEventListener.onSeekCompleted with a RequestMetadata and two longs. Every other kind calls
 * FetchListener.onProgress with a DownloadInfo and the same two longs. target and argument must
 * match the chosen kind, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.camera.camera2.pipe.RequestMetadata;

import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.database.DownloadInfo;

public final class DeferredCall2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final long firstValue;
    public final long secondValue;

    /**
     * kind comes last here but is stored first, and firstValue and secondValue are passed through
     * in the same order to either listener.
     */
    public DeferredCall2(Object target, Object argument, long firstValue, long secondValue, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PlayerEventListener)target).onSeekCompleted((RequestMetadata) argument, this.firstValue, this.secondValue);
                return;
            // Any non-zero kind takes this branch, not just 1.
            default:
                FetchListener dispatchTarget = (FetchListener) target;
                DownloadInfo request = (DownloadInfo) argument;
                long dispatchMask = this.secondValue;
                dispatchTarget.onProgress(request, this.firstValue, dispatchMask);
                return;
        }
    }
}
