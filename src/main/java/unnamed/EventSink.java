/*
 * Receives media pipeline events. Implementers must handle data events and completion; the other
 * callbacks do nothing by default.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public interface EventSink {
    void onDataReceived(VideoFrameProcessingException event);

    default void onPlaybackPosition(long j, boolean z) {
    }

    default void onSizeChanged(int i, int i2) {
    }

    default void onVolumeChanged(float f) {
    }

    default void onReset() {
    }

    void onComplete();
}
