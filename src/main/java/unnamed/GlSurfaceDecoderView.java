/*
 * GLSurfaceView that acts as a decoder output. Each buffer passed to setOutputBuffer is swapped
 * into the GlRenderer's pending slot and a render is requested, so in the when-dirty mode frames
 * are drawn only as buffers arrive.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

public final class GlSurfaceDecoderView extends GLSurfaceView implements VideoDecoderOutput {
    public static final int defaultRenderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY;
    public final GlRenderer renderer = new GlRenderer(this);

    public GlSurfaceDecoderView(Context context) {
        super(context, null);
        setPreserveEGLContextOnPause(true);
        setEGLContextClientVersion(2);
        // setRenderer must come before setRenderMode, because GLSurfaceView only accepts a render
        // mode once its GL thread exists.
        setRenderer(this.renderer);
        setRenderMode(defaultRenderMode);
    }

    @Deprecated
    public VideoDecoderOutput getVideoDecoderOutputBufferRenderer() {
        return this;
    }

    public void setOutputBuffer(DecoderOutputBuffer outputBuffer) {
        // A buffer still pending is never rendered now, so it goes back to the decoder.
        DecoderOutputBuffer oldBuffer = (DecoderOutputBuffer) this.renderer.pendingBuffer.getAndSet(outputBuffer);
        if (oldBuffer != null) {
            oldBuffer.release();
        }
        this.renderer.surfaceView.requestRender();
    }
}
