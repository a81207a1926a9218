/*
 * Runs a colour-adjustment shader pass loaded from color_combined.glsl, feeding it the frame size
 * and five public colour parameters on every draw. draw binds the vertex and texture-coordinate
 * buffers from the base pass, the matrix and the input texture, sets the uniforms and draws a
 * 4-vertex quad. release frees the stored texture id before the base release.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ColorCombinedFilter extends GlShaderPass {
    public final int height;
    public final int width;
    public final int[] textureIds = new int[1];
    /**
     * The five colour parameters are public and read again on every draw, so a change shows on the
     * next frame; no range is checked here.
     */
    public float temperature;
    public float tint;
    public float vibrance;
    public float saturation;
    public float hue;

    public ColorCombinedFilter(int width, int height, Context context) {
        super(context, "color_combined.glsl", width, height);
        context.getClass();
        this.width = width;
        this.height = height;
        new AtomicBoolean(false);
    }

    @Override
    public void initFilter() {
    }

    @Override
    public void release() {
        // Only a non-zero id is deleted, because zero is never a texture name OpenGL hands out.
        int[] ids = this.textureIds;
        if(ids[0] != 0) {
            GLES20.glDeleteTextures(1, this.textureIds, 0);
        }
        super.release();
    }

    @Override
    public void draw(float[] matrix, int textureId, RenderState state) {
        // Fails fast with NullPointerException if no matrix is given.
        matrix.getClass();
        GLES20.glUseProgram(this.programId);
        int uPositionLoc = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Each of these loops calls glGetError until it returns 0, clearing every queued error
        // flag so later checks see only new errors.
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(uPositionLoc);
        // Three floats per vertex at 4 bytes each give the 12-byte stride; the texture coordinates
        // below use 2 × 4 = 8.
        GLES20.glVertexAttribPointer(uPositionLoc, 3, 5126, false, 12, this.vertexBuffer);
        int uTextureCoordinateLoc = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(uTextureCoordinateLoc);
        GLES20.glVertexAttribPointer(uTextureCoordinateLoc, 2, 5126, false, 8, this.textureBuffer);
        int uMVPMatrixLoc = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(uMVPMatrixLoc, 1, false, matrix, 0);
        while (GLES20.glGetError() != 0) {}
        // Binds textureId for the uTexture sampler, and the uniform is then pointed at unit 0.
        int uTextureLoc = GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureId);
        GLES20.glUniform1i(uTextureLoc, 0);
        int vSizeLoc = GLES20.glGetUniformLocation(this.programId, "vSize");
        int temperatureLoc = GLES20.glGetUniformLocation(this.programId, "uTemperature");
        int tintLoc = GLES20.glGetUniformLocation(this.programId, "uTint");
        int vibranceLoc = GLES20.glGetUniformLocation(this.programId, "uVibrance");
        int saturationLoc = GLES20.glGetUniformLocation(this.programId, "uSaturation");
        int hueLoc = GLES20.glGetUniformLocation(this.programId, "uHue");
        int flipLoc = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        int hasMaskLoc = GLES20.glGetUniformLocation(this.programId, "uHasMask");
        // Frame size goes in as floats, so a 1080×1920 pass sends (1080.0, 1920.0).
        GLES20.glUniform2fv(vSizeLoc, 1, new float[]{(float)this.width, (float)this.height}, 0);
        GLES20.glUniform1f(temperatureLoc, this.temperature);
        GLES20.glUniform1f(tintLoc, this.tint);
        GLES20.glUniform1f(vibranceLoc, this.vibrance);
        GLES20.glUniform1f(saturationLoc, this.saturation);
        GLES20.glUniform1f(hueLoc, this.hue);
        // This pass always sets both the flip and the mask inputs to 0.
        GLES20.glUniform1i(flipLoc, 0);
        GLES20.glUniform1i(hasMaskLoc, 0);
        // Draws 4 vertices with mode 5, the value BlackPointFilter names GL_TRIANGLE_STRIP,
        // passing both attribute locations.
        GlHelper.drawAndDisable(5, 0, 4, uPositionLoc, uTextureCoordinateLoc);
    }
}
