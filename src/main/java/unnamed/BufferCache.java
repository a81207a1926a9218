package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Reads a texture's RGBA pixels into a ByteBuffer. The framebuffer the texture is attached to is
 * made on the first read and kept for the next ones until release.
 */
public final class BufferCache {
    public final int kind;
    public int framebufferId;

    public BufferCache(int kind) {
        this.kind = kind;
    }

    // 36160/36064/3553 are GL_FRAMEBUFFER/GL_COLOR_ATTACHMENT0/GL_TEXTURE_2D; 6408/5121 read
    // GL_RGBA/GL_UNSIGNED_BYTE, the byte layout copyPixelsFromBuffer takes for ARGB_8888.
    public final void readPixels(ByteBuffer buffer, int textureId, int width, int height) {
        int[] bound = new int[1];
        GLES20.glGetIntegerv(36006, bound, 0);
        if (this.framebufferId == 0) {
            int[] ids = new int[1];
            GLES20.glGenFramebuffers(1, ids, 0);
            this.framebufferId = ids[0];
        }
        GLES20.glBindFramebuffer(36160, this.framebufferId);
        GLES20.glFramebufferTexture2D(36160, 36064, 3553, textureId, 0);
        ((Buffer) buffer).rewind();
        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, buffer);
        ((Buffer) buffer).rewind();
        // The framebuffer bound before the read is bound again, so the caller's drawing goes on.
        GLES20.glBindFramebuffer(36160, bound[0]);
    }

    public final void release() {
        if (this.framebufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{this.framebufferId}, 0);
            this.framebufferId = 0;
        }
    }
}
