/*
 * Implements every FrameSink member the same way: each one throws NullPointerException through
 * throw null, before reading any argument, and the class holds no fields. No call order matters:
 * whichever method a caller reaches first, including queries such as isEnded, isReady or
 * isInitialized, ends the call with that exception.
 */
package unnamed;

import androidx.media3.common.util.Size;

import android.view.Surface;

import java.util.List;

/**
 * The class is not final, but every method here is, so a subclass cannot replace any of these
 * throwing members.
 */
public class StubCodec implements FrameSink {
    @Override // unnamed.FrameSink
    public final boolean isEnded() {
        // Throwing a null reference raises NullPointerException at this statement, so isEnded
        // never returns a value.
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void onEnabled() {
        // Lifecycle calls such as onEnabled, onStarted, onStopped, onDisabled and release throw
        // like the rest, so driving this sink through any step fails on the first call.
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void onDisabled() {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final Surface getInputSurface() {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void setStartPosition(long j) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final boolean isInitialized() {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void setEffects(List list) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final boolean isReady(boolean z) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void setOutputSurface(Surface surface, Size intSize2) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void clearOutputSurface() {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final boolean handleFrame(long j, VideoSink sink) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void onStarted() {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void onStopped() {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void setFrameRateStrategy(int i) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void setSpeed(float f) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void release() {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void enableFirstFrameRender() {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final boolean initialize(Format2 format2) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void flush(boolean z) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void onStreamChanged(int i, int i2, long j, Format2 format2, List list) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void render(long j, long j2) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void setListener(SinkListener listener) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void join(boolean z) {
        throw null;
    }

    @Override // unnamed.FrameSink
    public final void setFrameListener(FrameMetadataListener listener) {
        throw null;
    }
}
