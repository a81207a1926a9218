/*
 * Renders one texture through the shader pass built from aberration.glsl. draw binds vertex
 * positions and texture coordinates, then sets the MVP matrix, the texture on unit 0, the output
 * size and the intensity, zeroes the two mask uniforms and issues the draw call. The public
 * intensity field is read on every draw, so a new value takes effect on the next frame. initFilter
 * does nothing, and release deletes the stored texture id only when it is nonzero, then hands off
 * to the base class.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AberrationRenderer extends GlShaderPass {
    public final int[] textureIds;
    public final int width;
    public final int height;
    public float intensity;
    public AberrationRenderer(int width, int height, Context context) {
        super(context, "aberration.glsl", width, height);
        this.width = width;
        this.height = height;
        new AtomicBoolean(false);
        this.textureIds = new int[1];
    }

    @Override
    public void initFilter() {
    }

    @Override
    public void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Discards every pending GL error flag so the next calls start from a clear error state.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Each vertex is three floats of 4 bytes, which gives the 12-byte stride; 5126 is
        // GL_FLOAT.
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        // Each texture coordinate is two floats, so the stride is 8 bytes.
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
        int mvpLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // The returned location is set to 0, matching texture unit GL_TEXTURE0 (33984) used with
        // target GL_TEXTURE_2D (3553).
        GLES20.glUniform1i(GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureId), 0);
        int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
        int intensityLocation = GLES20.glGetUniformLocation(this.programId, "uIntensity");
        int flipMaskLocation = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        int hasMaskLocation = GLES20.glGetUniformLocation(this.programId, "uHasMask");
        // Width and height reach the shader as floats, for example 1080 and 1920.
        float[] sizeValues = {this.width, this.height};
        GLES20.glUniform2fv(sizeLocation, 1, sizeValues, 0);
        GLES20.glUniform1f(intensityLocation, this.intensity);
        GLES20.glUniform1i(flipMaskLocation, 0);
        GLES20.glUniform1i(hasMaskLocation, 0);
        GlHelper.drawAndDisable(5, 0, 4, positionHandle, texCoordHandle);
    }

    @Override
    public void release() {
        final int[] iArr = this.textureIds;
        if (iArr[0] != 0) {
            GLES20.glDeleteTextures(1, iArr, 0);
        }
        super.release();
    }
}
