/*
 * Runs a GLES20 shader pass loaded from color_mix.glsl. Eight three-float arrays named after hue
 * bands start at {0, 1, 1} and are uploaded as vec3 uniforms on every draw, together with the
 * surface size fixed at construction. draw looks up every attribute and uniform location afresh
 * each time and must run where the program's GL context is current. release deletes the texture
 * held in textureHandle when it is nonzero, then hands off to the base release.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES20;

public final class EltaNixProgram extends GlShaderPass {

    /**
     * The hue arrays are public and not final, so callers can edit or replace them between draws;
     * each must hold at least three floats, because glUniform3fv reads three from offset 0.
     */
    public float[] blueShift;
    public float[] purpleShift;
    public float[] magentaShift;
    public float[] aquaShift;
    /**
     * A one-slot array for a texture name; release deletes it only when the slot is nonzero.
     */
    public final int[] textureHandle;
    public float[] yellowShift;
    public float[] orangeShift;
    public float[] greenShift;
    public float[] redShift;
    public final int surfaceWidth;
    public final int surfaceHeight;

    public EltaNixProgram(int width, int height, Context context) {
        super(context, "color_mix.glsl", width, height);
        this.redShift = new float[]{0.0f, 1.0f, 1.0f};
        this.orangeShift = new float[]{0.0f, 1.0f, 1.0f};
        this.yellowShift = new float[]{0.0f, 1.0f, 1.0f};
        this.greenShift = new float[]{0.0f, 1.0f, 1.0f};
        this.aquaShift = new float[]{0.0f, 1.0f, 1.0f};
        this.blueShift = new float[]{0.0f, 1.0f, 1.0f};
        this.purpleShift = new float[]{0.0f, 1.0f, 1.0f};
        this.magentaShift = new float[]{0.0f, 1.0f, 1.0f};
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.textureHandle = new int[1];
    }

    @Override
    public final void release() {
        int[] handles = this.textureHandle;
        if(handles[0] != 0) {
            GLES20.glDeleteTextures(1, handles, 0);
        }
        super.release();
    }

    /**
     * Nothing is prepared here, because draw looks up every handle itself.
     */
    @Override
    public void initFilter() {
    }

    @Override
    public final void draw(float[] mvpMatrix, int source, RenderState state) {
        GLES20.glUseProgram(this.programId);
        int vertexShaderHandle = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // glGetError returns and clears one queued error flag per call, so this loop drains
        // pending errors until it reads GL_NO_ERROR (0) and does not report them.
        while(true) {
            if(GLES20.glGetError() == 0) {
                break;
            }
        }
        GLES20.glEnableVertexAttribArray(vertexShaderHandle);
        // A stride of 12 bytes matches three floats per vertex position.
        GLES20.glVertexAttribPointer(vertexShaderHandle, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        int textureCoordinateHandle = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while(true) {
            if(GLES20.glGetError() == 0) {
                break;
            }
        }
        GLES20.glEnableVertexAttribArray(textureCoordinateHandle);
        // A stride of 8 bytes matches two floats per texture coordinate.
        GLES20.glVertexAttribPointer(textureCoordinateHandle, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        int mvpMatrixHandle = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while(true) {
            if(GLES20.glGetError() == 0) {
                break;
            }
        }
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        while(true) {
            if(GLES20.glGetError() == 0) {
                break;
            }
        }
        // Binds source as a 2D texture on unit GL_TEXTURE0 through GlHelper, and uses the value it
        // returns as the uniform location that is set to unit 0.
        GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, source), 0);
        int redHandle = GLES20.glGetUniformLocation(this.programId, "redShift");
        int orangeHandle = GLES20.glGetUniformLocation(this.programId, "orangeShift");
        int yellowHandle = GLES20.glGetUniformLocation(this.programId, "yellowShift");
        int greenHandle = GLES20.glGetUniformLocation(this.programId, "greenShift");
        int aquaHandle = GLES20.glGetUniformLocation(this.programId, "aquaShift");
        int blueHandle = GLES20.glGetUniformLocation(this.programId, "blueShift");
        int purpleHandle = GLES20.glGetUniformLocation(this.programId, "purpleShift");
        int magentaHandle = GLES20.glGetUniformLocation(this.programId, "magentaShift");
        int sizeHandle = GLES20.glGetUniformLocation(this.programId, "vSize");
        int hasMaskHandle = GLES20.glGetUniformLocation(this.programId, "uHasMask");
        GLES20.glUniform3fv(redHandle, 1, this.redShift, 0);
        GLES20.glUniform3fv(orangeHandle, 1, this.orangeShift, 0);
        GLES20.glUniform3fv(yellowHandle, 1, this.yellowShift, 0);
        GLES20.glUniform3fv(greenHandle, 1, this.greenShift, 0);
        GLES20.glUniform3fv(aquaHandle, 1, this.aquaShift, 0);
        GLES20.glUniform3fv(blueHandle, 1, this.blueShift, 0);
        GLES20.glUniform3fv(purpleHandle, 1, this.purpleShift, 0);
        GLES20.glUniform3fv(magentaHandle, 1, this.magentaShift, 0);
        // vSize gets the width and height stored at construction, not the current viewport size.
        GLES20.glUniform2fv(sizeHandle, 1, new float[]{((float)this.surfaceWidth), ((float)this.surfaceHeight)}, 0);
        // uHasMask is always set to 0 by this pass.
        GLES20.glUniform1i(hasMaskHandle, 0);
        // Draws four vertices as a triangle strip, which covers one quad, and passes both
        // attribute handles to GlHelper.
        GlHelper.drawAndDisable(GLES20.GL_TRIANGLE_STRIP, 0, 4, vertexShaderHandle, textureCoordinateHandle);
    }
}
