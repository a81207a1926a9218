package unnamed;

import android.opengl.GLES20;

public final class GlTextureResources {
    public final int[] textureIds = new int[1];
    public final int[] bufferIds = new int[1];
    public final float[] matrix = new float[16];

    public int program;
    public int vertexBuffer;
    public int vertexCount;
    public int mode;
    public int textureUnit;
    public int width;
    public int height;
    public int framebuffer;
    public int framebufferWidth;
    public int framebufferHeight;
    public int texture;
    public int colorTexture;

    /**
     * Deletes the GL objects and must run on the thread where their context is current. Zeroing
     * the names makes a second call harmless, because GL ignores name 0.
     */
    public void release() {
        GLES20.glDeleteTextures(1, new int[]{this.texture}, 0);
        GLES20.glDeleteTextures(1, new int[]{this.textureIds[0]}, 0);
        GLES20.glDeleteTextures(1, new int[]{this.bufferIds[0]}, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{this.framebuffer}, 0);
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        GLES20.glDeleteProgram(this.program);
        this.texture = 0;
        this.textureIds[0] = 0;
        this.bufferIds[0] = 0;
        this.framebuffer = 0;
        this.vertexBuffer = 0;
        this.program = 0;
    }
}
