/*
 * Draws a textured quad with one GL program whose uniforms take the four public tone fields,
 * re-reading them on every draw. The constructor hands the shader source name and the size to the
 * base pass. draw binds the program, feeds the base class's vertex and texture-coordinate buffers,
 * the MVP matrix and the input texture on unit 0. It then uploads the size and tone values, forces
 * both mask uniforms to 0, and draws a four-vertex triangle strip. release deletes the held
 * texture, if any, before the base pass releases its own resources.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

// exposure, brightness, contrast and gamma
public final class LightCombinedShader extends GlShaderPass {
    public final int width;
    public final int height;
    public final int[] textureIds = new int[1];

    public float exposure;
    public float brightness;
    /**
     * contrast and gamma start at 1 while exposure and brightness start at 0. draw reads all four
     * on each call, so a change takes effect on the next frame.
     */
    public float contrast = 1f;
    public float gamma = 1f;

    public LightCombinedShader(int width, int height, Context context) {
        super(context, "light_combined.glsl", width, height);

        this.width = width;
        this.height = height;
        new AtomicBoolean(false);
    }

    @Override
    public void initFilter() {
    }

    @Override
    public void release() {
        // A texture id of 0 means none was created, so the delete call is skipped.
        if (textureIds[0] != 0)
            GLES20.glDeleteTextures(1, textureIds, 0);
        super.release();
    }

    @Override
    public void draw(float[] mvpMatrix, int textureFd, RenderState c) {
        final int mProgram = programId; // filter program

        GLES20.glUseProgram(mProgram);

        int mPositionHandle = GLES20.glGetAttribLocation(mProgram, "vPosition");
        // Drains every queued GL error flag so an older error is not left pending after this call.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        // кормим позиции
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        // Each vertex is three floats, so the stride is 3 * 4 = 12 bytes.
        GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 3 * 4, vertexBuffer);

        // кормим текстурные координаты
        int mTextureCoordinateHandle = GLES20.glGetAttribLocation(mProgram, "a_TexCoordinate");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);
        // Each texture coordinate is two floats, so the stride is 8 bytes.
        GLES20.glVertexAttribPointer(mTextureCoordinateHandle, 2, GLES20.GL_FLOAT, false, 2 * 4, textureBuffer);

        // кормим трансформ
        int mUMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glUniformMatrix4fv(mUMVPMatrixHandle, 1, false, mvpMatrix, 0);

        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        int textureParamHandle = GlHelper.bindTexture(mProgram, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureFd);
        // The sampler is set to 0 to match the GL_TEXTURE0 unit the texture was bound to.
        GLES20.glUniform1i(textureParamHandle, 0);

        int handleSize = GLES20.glGetUniformLocation(mProgram, "vSize");
        int handleExposure = GLES20.glGetUniformLocation(mProgram, "uExposure");
        int handleBrightness = GLES20.glGetUniformLocation(mProgram, "uBrightness");
        int handleContrast = GLES20.glGetUniformLocation(mProgram, "uContrast");
        int handleGamma = GLES20.glGetUniformLocation(mProgram, "uGamma");
        int handleFlipMask = GLES20.glGetUniformLocation(mProgram, "uFlipMask");
        int handleHasMask = GLES20.glGetUniformLocation(mProgram, "uHasMask");

        // The constructor's width and height are sent, not the input texture's own size.
        float[] vSize = new float[]{width, height};

        GLES20.glUniform2fv(handleSize, 1, vSize, 0);
        GLES20.glUniform1f(handleExposure, exposure);
        GLES20.glUniform1f(handleBrightness, brightness);
        GLES20.glUniform1f(handleContrast, contrast);
        GLES20.glUniform1f(handleGamma, gamma);
        // Both mask uniforms are set to 0 on every draw.
        GLES20.glUniform1i(handleFlipMask, 0);
        GLES20.glUniform1i(handleHasMask, 0);

        // Four vertices as a triangle strip form the two triangles of the quad.
        GlHelper.drawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4, mPositionHandle, mTextureCoordinateHandle);
    }
}
