/*
 * Callbacks for one transfer's lifecycle. Each identifies the media period by window index and
 * MediaPeriodId and carries the TransferSession. Start, progress and finish also pass a
 * TransferInfo, progress adds a transferred count, and failure adds the IOException plus a
 * wasCanceled flag.
 */
package unnamed;

import java.io.IOException;

public interface TransferCallbacks {

    void onStarted(
            int windowIndex,
            MediaPeriodId mediaPeriodId,
            TransferInfo equivalenceInfo,
            TransferSession transferSession);

    void onProgress(
            int windowIndex,
            MediaPeriodId mediaPeriodId,
            TransferInfo commonTransferInfo,
            TransferSession transferSession,
            int transferredCount);

    void onFinished(
            int windowIndex,
            MediaPeriodId mediaPeriodId,
            TransferInfo transferInfo,
            TransferSession transferSession);

    void onFailure(
            int windowIndex,
            MediaPeriodId mediaPeriodId,
            TransferInfo transferInfo,
            TransferSession transferSession,
            IOException exception,
            boolean wasCanceled);

    /**
     * Unlike the other callbacks, this one gets no TransferInfo.
     */
    void onCancelled(
            int windowIndex,
            MediaPeriodId mediaPeriodId,
            TransferSession transferSession);
}
