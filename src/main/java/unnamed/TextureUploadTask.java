package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * Runs on the GL thread (queued by ImageBlendFilter.loadBitmap through runOnDraw): uploads the
 * bitmap as the filter's second texture on unit 3, the unit that onDrawArraysPre samples. A filter
 * that holds no texture yet (0, or -1 after onDestroy) gets a new one; otherwise its texture is
 * overwritten. A bitmap recycled meanwhile is skipped.
 */
public final class TextureUploadTask implements Runnable {
    public final ImageBlendFilter filter;
    public final Bitmap bitmap;
    public final boolean recycle;
    public final int mode;

    public TextureUploadTask(ImageBlendFilter filter, Bitmap bitmap, boolean recycle, int mode) {
        this.filter = filter;
        this.bitmap = bitmap;
        this.recycle = recycle;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (this.bitmap == null || this.bitmap.isRecycled()) {
            return;
        }
        ImageBlendFilter target = this.filter;
        // 33987 is GL_TEXTURE3.
        GLES20.glActiveTexture(33987);
        int held = target.secondTextureId > 0 ? target.secondTextureId : OpenGlUtils.NO_TEXTURE;
        target.secondTextureId = OpenGlUtils.loadTexture(this.bitmap, held, this.recycle);
    }
}
