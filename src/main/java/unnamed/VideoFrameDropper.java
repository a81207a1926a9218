/*
 * Binds one codec output buffer to its renderer. render releases the buffer through the renderer
 * at a release time; skip drops it.
 */
package unnamed;

import android.os.Trace;

public final class VideoFrameDropper implements VideoSink
{
    public final VideoRenderer2 renderer;
    public final CodecAdapter codec;
    public final int bufferIndex;
    public final long presentationTime;

    public VideoFrameDropper(final VideoRenderer2 renderer, final CodecAdapter codec, final int bufferIndex, final long presentationTime) {
        this.renderer = renderer;
        this.codec = codec;
        this.bufferIndex = bufferIndex;
        this.presentationTime = presentationTime;
    }

    @Override
    public final void render(final long releaseTime) {
        this.renderer.renderOutputBuffer(this.codec, this.bufferIndex, this.presentationTime, releaseTime);
    }

    @Override
    public final void skip() {
        // The "dropVideoBuffer" trace section wraps only the codec call.
        Trace.beginSection("dropVideoBuffer");
        this.codec.setVideoScalingMode2(this.bufferIndex);
        Trace.endSection();
        // Passes 0 and 1 to the renderer's drop counters after the codec call.
        this.renderer.updateDroppedCounters(0, 1);
    }
}
