/*
 * Applies a split-tone effect as a GL shader pass loaded from split_tone.glsl. draw binds the
 * program, the base pass's position and texture coordinate buffers, the MVP matrix and the input
 * texture on unit 0. It then sets the size, the highlight and shadow hue and saturation, and the
 * balance from the fields, and draws four vertices as a triangle strip. The tone fields are read
 * on each draw, so changes appear on the next frame. Both mask uniforms are set to 0 on every
 * draw.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

public final class IxdaZaFilter extends GlShaderPass {

    public final int width;

    public final int height;

    /**
     * One-element array holding a texture name; 0 means none, and release deletes the texture only
     * when the name is nonzero.
     */
    public final int[] textureIds;

    public float highlightsHue;

    public float highlightsSaturation;

    public float shadowsHue;

    public float shadowsSaturation;

    public float balance;

    @Override
    public final void initFilter() {

    }

    public IxdaZaFilter(int width, int height, Context context) {
        super(context, "split_tone.glsl", width, height);
        this.width = width;
        this.height = height;
        new AtomicBoolean(false);
        int[] ids = new int[1];
        this.textureIds = ids;
    }

    @Override
    public final void release() {
        int[] ids = this.textureIds;
        if (ids[0] != 0) {
            GLES20.glDeleteTextures(1, this.textureIds, 0);
        }

        // The owned texture is deleted before the base pass releases its own resources.
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState renderState) {
        GLES20.glUseProgram(this.programId);
        int vertexPositionAttr = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // discard pending GL errors
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(vertexPositionAttr);
        // Positions are three floats with a 12-byte stride and texture coordinates two floats with
        // an 8-byte stride, read from two tightly packed buffers.
        GLES20.glVertexAttribPointer(vertexPositionAttr, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        int textureCoordAttr = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(textureCoordAttr);
        GLES20.glVertexAttribPointer(textureCoordAttr, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        int mvpMatrixOffset = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpMatrixOffset, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}
        // The texture is bound to unit GL_TEXTURE0, so the sampler uniform is set to 0 to read
        // from that unit.
        int textureLocation = GlHelper.bindTexture(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureLocation, 0);
        // Locations are queried by name on every draw; a name the shader lacks gives -1, and GL
        // ignores uniform calls at that location.
        int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
        int highlightsHueLocation = GLES20.glGetUniformLocation(this.programId, "uHighlightsHue");
        int highlightsSaturationLocation = GLES20.glGetUniformLocation(this.programId, "uHighlightsSaturation");
        int shadowsHueLocation = GLES20.glGetUniformLocation(this.programId, "uShadowsHue");
        int shadowsSaturationLocation = GLES20.glGetUniformLocation(this.programId, "uShadowsSaturation");
        int balanceLocation = GLES20.glGetUniformLocation(this.programId, "uBalance");
        int flipMaskLocation = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        int hasMaskLocation = GLES20.glGetUniformLocation(this.programId, "uHasMask");

        GLES20.glUniform2fv(sizeLocation, 1, new float[]{(float) this.width, (float) this.height}, 0);
        GLES20.glUniform1f(highlightsHueLocation, this.highlightsHue);
        GLES20.glUniform1f(highlightsSaturationLocation, this.highlightsSaturation);
        GLES20.glUniform1f(shadowsHueLocation, this.shadowsHue);
        GLES20.glUniform1f(shadowsSaturationLocation, this.shadowsSaturation);
        GLES20.glUniform1f(balanceLocation, this.balance);
        // Both mask flags are 0, so the shader's mask path stays off.
        GLES20.glUniform1i(flipMaskLocation, 0);
        GLES20.glUniform1i(hasMaskLocation, 0);
        GlHelper.drawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4, vertexPositionAttr, textureCoordAttr);
    }
}
