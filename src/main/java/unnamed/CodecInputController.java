/*
 * Implements FrameSink by turning nearly every call into a Command object and passing it to
 * enqueue, so the sink's work is expressed as a sequence of queued commands rather than done
 * inline. Only a few calls answer directly. initialize sets the initialized flag, getInputSurface
 * creates an InputSurface on first use, and the query methods return fixed answers. release queues
 * its command before releasing that surface.
 */
package unnamed;

import androidx.media3.common.util.Size;

import android.view.Surface;

import java.util.List;

public final class CodecInputController implements FrameSink {
    /**
     * Set only by initialize; nothing here clears it again.
     */
    public boolean initialized;
    public InputSurface inputSurface;

    /**
     * Marker for the values enqueue accepts; it declares no methods.
     */
    public interface Command {
    }

    @Override // unnamed.FrameSink
    public final boolean handleInputFrame(long timeUs, FrameHandler handler) {
        return false;
    }

    @Override // unnamed.FrameSink
    public final boolean isEnded() {
        return false;
    }

    @Override // unnamed.FrameSink
    public final void onStarted() {
        // onStarted, onStopped, flush, release, signalEndOfCurrentStream, signalEndOfInput and
        // signalStop all build a Logger3 from the same (byte) 0 and 10 arguments.
        enqueue(new Logger3((byte) 0, 10));
    }

    @Override // unnamed.FrameSink
    public final void clearOutputSurfaceInfo() {
        // Clearing is not supported; output is changed only through setOutputSurfaceInfo.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.FrameSink
    public final Surface getInputSurface() {
        InputSurface surface = this.inputSurface;
        // The surface is created once, with false, and the same object is returned on later calls.
        if (surface == null) {
            surface = InputSurface.create(false);
            this.inputSurface = surface;
        }
        return surface;
    }

    @Override // unnamed.FrameSink
    public final boolean isInitialized() {
        return this.initialized;
    }

    @Override // unnamed.FrameSink
    public final void onStopped() {
        enqueue(new Logger3((byte) 0, 10));
    }

    @Override // unnamed.FrameSink
    public final void flush() {
        enqueue(new Logger3((byte) 0, 10));
    }

    @Override // unnamed.FrameSink
    public final void release() {
        enqueue(new Logger3((byte) 0, 10));
        InputSurface surface = this.inputSurface;
        if (surface != null) {
            surface.release();
        }
    }

    @Override // unnamed.FrameSink
    public final void signalEndOfCurrentStream() {
        enqueue(new Logger3((byte) 0, 10));
    }

    @Override // unnamed.FrameSink
    public final boolean initialize(Format2 format) {
        // The format is not inspected, so initialization never fails and always reports true.
        this.initialized = true;
        return true;
    }

    @Override // unnamed.FrameSink
    public final void onRendererEnabled(boolean enabled) {
    }

    @Override // unnamed.FrameSink
    public final void render(long positionUs, long elapsedRealtimeUs) {
    }

    @Override // unnamed.FrameSink
    public final void setRenderStartOfStream(boolean enabled) {
        // Logger3 has overloads for boolean, long, int and float, and Java picks one by the
        // argument's static type. So setRenderStartOfStream, setStreamOffsetUs,
        // setChangeFrameRateStrategy and setPlaybackSpeed each reach a different constructor.
        enqueue(new Logger3(enabled));
    }

    @Override // unnamed.FrameSink
    public final boolean isReady(boolean rendererReady) {
        return true;
    }

    @Override // unnamed.FrameSink
    public final void setStreamOffsetUs(long offsetUs) {
        enqueue(new Logger3(offsetUs));
    }

    @Override // unnamed.FrameSink
    public final void setOutputSurfaceInfo(Surface surface, Size size) {
        // The surface and size are wrapped together in one command.
        enqueue(new CropWindowListener(surface, size));
    }

    @Override // unnamed.FrameSink
    public final void signalEndOfInput() {
        enqueue(new Logger3((byte) 0, 10));
    }

    @Override // unnamed.FrameSink
    public final void setFrameInfoListener(FrameInfoListener listener) {
        // setFrameInfoListener, setListener and setEffects share the int-plus-object constructor,
        // told apart only by the leading number.
        enqueue(new Logger3(12, listener));
    }

    @Override // unnamed.FrameSink
    public final void setListener(SinkListener listener) {
        enqueue(new Logger3(8, listener));
    }

    @Override // unnamed.FrameSink
    public final void onInputStreamChanged(int type, int count, long timeUs, Format2 format, List effects) {
        // All five stream-change values are passed through unchanged in one command.
        enqueue(new Logger3(type, count, timeUs, format, effects));
    }

    @Override // unnamed.FrameSink
    public final void setChangeFrameRateStrategy(int strategy) {
        enqueue(new Logger3(strategy));
    }

    @Override // unnamed.FrameSink
    public final void setEffects(List effects) {
        enqueue(new Logger3(7, effects));
    }

    @Override // unnamed.FrameSink
    public final void setPlaybackSpeed(float speed) {
        enqueue(new Logger3(speed));
    }

    /**
     * Every command built in this class goes through this single method.
     */
    public final void enqueue(Command command) {
        throw null;
    }

    /**
     * Not part of FrameSink; it queues the same command as the lifecycle calls.
     */
    public final void signalStop() {
        enqueue(new Logger3((byte) 0, 10));
    }
}
