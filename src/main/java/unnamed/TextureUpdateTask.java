package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.elrelio.gl.GLGroupSurfaceView;

/**
 * Runs on the GL thread (queued by GLGroupSurfaceView.setTexture): the bitmap's size becomes the
 * content size the renderer fits into the view, and a pipeline already set is given the bitmap
 * and allocated again. Kind 0 is the only kind built.
 */
public final class TextureUpdateTask implements Runnable {
    public final GLGroupSurfaceView view;
    public final Bitmap bitmap;
    public final int kind;

    public TextureUpdateTask(GLGroupSurfaceView view, Bitmap bitmap, int kind) {
        this.view = view;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void run() {
        GlSurfaceRenderer renderer = view.renderer;
        if (renderer == null) {
            return;
        }
        renderer.contentWidth = bitmap.getWidth();
        renderer.contentHeight = bitmap.getHeight();
        renderer.updateMatrix();
        RenderPipeline pipeline = renderer.renderer;
        if (pipeline != null) {
            pipeline.releaseResources();
            pipeline.bitmap = bitmap;
            pipeline.allocate();
        }
        view.requestRender();
    }
}
