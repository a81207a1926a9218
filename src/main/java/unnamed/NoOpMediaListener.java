package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;

/**
 * Ignores every call to onVideoFrameAboutToBeRendered, for use where a VideoFrameMetadataListener is required but no reaction is wanted.
 */
public final class NoOpMediaListener
implements VideoFrameMetadataListener {
    @Override
    public final void onVideoFrameAboutToBeRendered(long timeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat) {
    }
}
