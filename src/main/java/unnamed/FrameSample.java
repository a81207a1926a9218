package unnamed;

import java.nio.ByteBuffer;

/** One compressed sample read from the video track: its bytes, presentation time and extractor flags. */
public final class FrameSample {
    public final ByteBuffer data;
    public final long timeUs;
    public final int flags;

    public FrameSample(ByteBuffer data, long timeUs, int flags) {
        this.data = data;
        this.timeUs = timeUs;
        this.flags = flags;
    }
}
