package unnamed;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.lang.ref.WeakReference;

import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;

/**
 * Runs on the GL thread (queued by MultiTextureFilter.attachTexture/attachTextureDelayed): uploads
 * the bitmap of texture slot n (1-based) on unit 3 + n - 1, the unit that onDrawArraysPre binds for
 * that slot. A slot still at -1 gets a new texture; otherwise its texture is overwritten. A bitmap
 * cleared or recycled meanwhile is skipped.
 */
public final class AttachTextureTask implements Runnable {
    public final MultiTextureFilter filter;
    public final int n;
    public final WeakReference reference;
    public final int mode;

    public AttachTextureTask(MultiTextureFilter filter, int n, WeakReference reference, int mode) {
        this.filter = filter;
        this.n = n;
        this.reference = reference;
        this.mode = mode;
    }

    @Override
    public final void run() {
        Bitmap bitmap = (Bitmap) this.reference.get();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int slot = this.n - 1;
        // 33987 is GL_TEXTURE3.
        GLES20.glActiveTexture(33987 + slot);
        Integer held = this.filter.textureHandles[slot];
        this.filter.textureHandles[slot] = OpenGlUtils.loadTexture(bitmap, held != null ? held : OpenGlUtils.NO_TEXTURE, false);
    }
}
