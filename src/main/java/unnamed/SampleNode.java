package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * What a span of queued samples shares: the format they were written with and the DRM session
 * reference held for them. Removing the span releases the reference (MultiAdapter.invoke);
 * reading a sample compares its format with the one sent downstream (SampleStreamWrapper).
 */
public final class SampleNode {
    public final Format format;
    public final DrmSessionManager.DrmSessionReference payload;

    public SampleNode(Format format, DrmSessionManager.DrmSessionReference payload) {
        this.format = format;
        this.payload = payload;
    }
}
