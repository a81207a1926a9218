/*
 * Receives frame-processing errors, sizes and times; onScale defaults to nothing, so implementers
 * may skip it.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public interface ValueSink {
    void onEvent(VideoFrameProcessingException event4);

    default void onScale(float f) {
    }

    void onSize(int i, int i2);

    void onTime(long j);

    void onTimestamp(long j, boolean z);
}
