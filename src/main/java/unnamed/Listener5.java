package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public interface Listener5 {
    /**
     * Single callback receiving an VideoFrameProcessingException.
     */
    void onResult(VideoFrameProcessingException event);
}
