package unnamed;

import android.opengl.GLES20;

/**
 * Holds GL object names and layout values for one renderer. GL calls in release need the owning
 * context current on the calling thread.
 */
public final class GlRenderResources {
    public int programId;
    public int rotation;
    public int outputWidth;
    public int outputHeight;
    public int viewWidth;
    public int viewHeight;
    public int paddingLeft;
    public int paddingTop;
    public int eglContext;
    public int eglDisplay;
    public int eglSurface;
    public int framebufferId;
    public int textureId;
    public int bufferId;
    public int offsetX;
    public int offsetY;
    /**
     * Starts at 1 so an untouched instance applies no scaling.
     */
    public float scale = 1.0F;
    public final int[] textureIdA;
    public final int[] textureIdB;
    /**
     * Sixteen floats, the size of a 4x4 matrix.
     */
    public final float[] transformMatrix = new float[16];

    public GlRenderResources() {
        this.textureIdA = new int[1];
        this.textureIdB = new int[1];
    }

    /**
     * Deletes every texture, the framebuffer, the buffer and the program, then zeroes their names.
     * A second call then passes only name 0, which GLES ignores.
     */
    public final void release() {
        GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        int[] texturesA = new int[1];
        int[] textureIdA = this.textureIdA;
        texturesA[0] = textureIdA[0];
        GLES20.glDeleteTextures(1, texturesA, 0);
        int[] texturesB = new int[1];
        int[] textureIdB = this.textureIdB;
        texturesB[0] = textureIdB[0];
        GLES20.glDeleteTextures(1, texturesB, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{framebufferId}, 0);
        GLES20.glDeleteBuffers(1, new int[]{bufferId}, 0);
        GLES20.glDeleteProgram(programId);
        textureId = 0;
        textureIdA[0] = 0;
        textureIdB[0] = 0;
        framebufferId = 0;
        bufferId = 0;
        programId = 0;
    }
}
