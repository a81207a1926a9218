package unnamed;

import android.opengl.GLES20;

/**
 * One empty texture of the frame size. The beauty renderers bind it in place of processed faces
 * while no face is tracked, so the blend reads transparent pixels.
 */
public final class FrameBufferPool {
    public int textureId;

    /** Deletes the previous texture and creates a new empty one of the given size. */
    public final void allocate(int width, int height) {
        release();
        this.textureId = GlHelper.createTexture(width, height, false);
    }

    public final int acquire() {
        return this.textureId;
    }

    public final void release() {
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }
    }
}
