package unnamed;

import android.opengl.GLES20;

/**
 * An offscreen render target: one RGBA texture of width x height attached to a framebuffer.
 * A pass draws into it after bind(); the next pass samples textureId. All calls need the GL
 * context current on the calling thread.
 */
public final class RenderState {
    public int framebufferId;
    public int textureId;
    public int width;
    public int height;

    /** (Re)creates the texture and framebuffer at the size; nothing happens when it already has it. */
    public void setSize(int width, int height) {
        if (this.framebufferId != 0 && this.width == width && this.height == height) {
            return;
        }
        release();
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        this.textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glGenFramebuffers(1, ids, 0);
        this.framebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, this.textureId, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        this.width = width;
        this.height = height;
    }

    public void init(int width, int height) {
        setSize(width, height);
    }

    public void setup(int width, int height) {
        setSize(width, height);
    }

    public void allocate(int width, int height) {
        setSize(width, height);
    }

    public void resize(int width, int height) {
        setSize(width, height);
    }

    /** Makes this the target of the following draws. */
    public void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.framebufferId);
    }

    /** Deletes the framebuffer and texture; the next setSize creates them again. */
    public void release() {
        if (this.framebufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{this.framebufferId}, 0);
        }
        if (this.textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
        }
        this.framebufferId = 0;
        this.textureId = 0;
        this.width = 0;
        this.height = 0;
    }
}
