/*
 * Holds the OpenGL names, integer slots and a 16-float matrix for one renderer, and frees the GL
 * objects in one call. release deletes the texture, slot 0 of both id arrays, the framebuffer, the
 * vertex buffer and the program, then zeroes those names and leaves the other ints alone. Its
 * GLES20 calls need the GL context current on the calling thread.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlRenderResources {
    public int program;
    public int width;
    public int height;
    public int position;
    public int texCoord;
    public int maskCoord;
    public int maskTexture;
    public int imageTexture;
    public int previousMaskTexture;
    public int maskSize;
    public int mvpMatrix;
    public int framebuffer;
    public int texture;
    public int vertexBuffer;
    public int time;
    public int detailStrength;
    public float defaultDetail = 1.0F;
    /**
     * The constructor sizes both arrays to one element, and release frees and zeroes only index 0.
     */
    public final int[] textureIds;
    public final int[] softMaskTextureIds;
    public final float[] matrix = new float[16];

    public GlRenderResources() {
        this.textureIds = new int[1];
        this.softMaskTextureIds = new int[1];
    }

    public final void release() {
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        int[] texturesA = new int[1];
        int[] textureIds = this.textureIds;
        texturesA[0] = textureIds[0];
        GLES20.glDeleteTextures(1, texturesA, 0);
        int[] texturesB = new int[1];
        int[] softMaskTextureIds = this.softMaskTextureIds;
        texturesB[0] = softMaskTextureIds[0];
        GLES20.glDeleteTextures(1, texturesB, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        GLES20.glDeleteProgram(program);
        // Because the names are zeroed, a second release passes 0 to the glDelete calls, and GL
        // silently ignores 0.
        texture = 0;
        textureIds[0] = 0;
        softMaskTextureIds[0] = 0;
        framebuffer = 0;
        vertexBuffer = 0;
        program = 0;
    }
}
