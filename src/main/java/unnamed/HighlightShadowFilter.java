/*
 * Shader pass that draws one texture through the highlight_shadow.glsl program. It feeds the
 * program the public shadowAmount and highlightAmount (both default 1.0) plus the output size.
 * draw binds the vertex and texture-coordinate buffers inherited from GlShaderPass, then sets the
 * matrix, texture and uniforms, and hands off to GlHelper.drawAndDisable. The amounts are read on
 * every draw, so a change applies from the next frame. release frees the texture in textureIds
 * before the base class releases its own resources.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HighlightShadowFilter extends GlShaderPass {
    public float shadowAmount = 1.0f;
    public float highlightAmount = 1.0f;
    public final int width;
    public final int height;
    public final int[] textureIds;

    public HighlightShadowFilter(int width, int height, Context context) {
        super(context, "highlight_shadow.glsl", width, height);
        this.width = width;
        this.height = height;
        new AtomicBoolean(false);
        this.textureIds = new int[1];
    }

    @Override
    public final void initFilter() {
    }

    @Override
    public final void release() {
        // Zero is the GL name for no texture, so deletion is skipped when the slot holds none.
        if (this.textureIds[0] != 0) {
            GLES20.glDeleteTextures(1, this.textureIds, 0);
        }
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState drawContext) {
        GLES20.glUseProgram(this.programId);
        int positionHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Drain pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Each vertex has three GL_FLOAT (5126) components, so the stride is 3 × 4 = 12 bytes; the
        // texture coordinates below use 2 × 4 = 8.
        GLES20.glVertexAttribPointer(positionHandle, 3, 5126, false, 12, this.vertexBuffer);
        int texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glVertexAttribPointer(texCoordHandle, 2, 5126, false, 8, this.textureBuffer);
        int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        int textureHandle = GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureId);
        GLES20.glUniform1i(textureHandle, 0);
        int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
        int shadowHandle = GLES20.glGetUniformLocation(this.programId, "uShadows");
        int highlightHandle = GLES20.glGetUniformLocation(this.programId, "uHighlights");
        int isAllSelectedHandle = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        int hasMaskHandle = GLES20.glGetUniformLocation(this.programId, "uHasMask");
        // Width and height are sent as a float vec2, and both mask-related uniforms are forced to
        // 0 on every draw.
        GLES20.glUniform2fv(sizeHandle, 1, new float[]{this.width, this.height}, 0);
        GLES20.glUniform1f(shadowHandle, this.shadowAmount);
        GLES20.glUniform1f(highlightHandle, this.highlightAmount);
        GLES20.glUniform1i(isAllSelectedHandle, 0);
        GLES20.glUniform1i(hasMaskHandle, 0);
        GlHelper.drawAndDisable(5, 0, 4, positionHandle, texCoordHandle);
    }
}
