/*
 * Holds the OpenGL ES 2.0 object names and attribute locations for one textured drawing setup,
 * plus a matrix array. release deletes the color texture, the textures in the two single-slot id
 * arrays, the framebuffer, the vertex buffer and the program, then zeroes those names. As with any
 * GLES20 call, it has to run on a thread where the owning GL context is current.
 */
package unnamed;

import android.opengl.GLES20;

public final class GlTextureResources {
    public final int[] textureIds = new int[1];
    public final int[] softMaskTextureIds = new int[1];
    /**
     * Sixteen floats, the size of a 4x4 matrix.
     */
    public final float[] matrix = new float[16];

    public int program;
    public int vertexBuffer;
    public int position;
    public int texCoord;
    public int maskCoord;
    public int firstDimension;
    public int secondDimension;
    public int framebuffer;
    public int maskTexture2;
    public int imageTexture;
    public int previousMaskTexture;
    public int colorTexture;

    public void release() {
        GLES20.glDeleteTextures(1, new int[]{this.colorTexture}, 0);
        GLES20.glDeleteTextures(1, new int[]{this.textureIds[0]}, 0);
        GLES20.glDeleteTextures(1, new int[]{this.softMaskTextureIds[0]}, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{this.framebuffer}, 0);
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        GLES20.glDeleteProgram(this.program);
        // Zeroing the names makes a second release pass 0 to the delete calls, and GL silently
        // ignores 0.
        this.colorTexture = 0;
        this.textureIds[0] = 0;
        this.softMaskTextureIds[0] = 0;
        this.framebuffer = 0;
        this.vertexBuffer = 0;
        this.program = 0;
    }
}
