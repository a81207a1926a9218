/*
 * Wraps one offscreen frame for a pipeline. begin() starts the EglOffscreenRenderer made at the
 * given size, render() draws the pipeline and reads the result back as a Bitmap, and release()
 * frees the renderer.
 */
package unnamed;

import android.graphics.Bitmap;

/** Written from its caller BitmapMaskProcessor.processBitmap: one offscreen frame of a pipeline, over EglOffscreenRenderer. */
public final class GlTextureFrame {
    public final RenderPipeline pipeline;
    public final EglOffscreenRenderer renderer;

    public GlTextureFrame(RenderPipeline pipeline, int width, int height) {
        this.pipeline = pipeline;
        this.renderer = new EglOffscreenRenderer(width, height);
    }

    public final void begin() {
        renderer.start();
    }

    public final Bitmap render() {
        // The pipeline is drawn first, so the capture reads back what this call just rendered.
        renderer.render(pipeline);
        return renderer.captureBitmap();
    }

    public final void release() {
        renderer.release();
    }
}
