/*
 * OpenGL ES 2 shader pass that draws an input texture through the zoom_blur.glsl program with a
 * depth-map texture on unit 1. initFilter creates the depth texture and uploads depthBitmap into
 * it. On each frame, draw binds the vertex attributes and uniforms and re-uploads the bitmap when
 * depthUploaded is set, clearing the flag in the same step. release deletes the texture and drops
 * the bitmap, so it must follow the last draw. Size, texel size, intensity and center come from
 * fields, and uDepth is always 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ZoomBlurFilter extends GlShaderPass {
    /**
     * While true, the next draw re-uploads depthBitmap; it starts true, so the first draw uploads
     * too.
     */
    public final AtomicBoolean depthUploaded;
    public final float centerX;
    public final float centerY;
    public float intensity;
    public final int width9;
    public final int height9;
    /**
     * Holds the one texture name made in initFilter; 0 means GL produced no texture.
     */
    public final int[] depthTexture = new int[1];
    public Bitmap depthBitmap;

    @Override
    public final void initFilter() {
        // -1 means the program has no uDepthMap uniform, so no depth texture is created.
        if (GLES20.glGetUniformLocation(programId, "uDepthMap") != -1) {
            // Unit 1 keeps the depth map apart from the input texture sampled on unit 0.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            int[] iArr = depthTexture;
            GLES20.glGenTextures(1, iArr, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iArr[0]);
            setTextureParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, depthBitmap, 0);
            if (iArr[0] == 0) {
                DebugLog.error("Depth map texture error");
            }
            return;
        }
        DebugLog.error("Uniform uDepthMap not found");
    }

    public ZoomBlurFilter(int width, int height, Context context) {
        super(context, "zoom_blur.glsl", width, height);
        this.width9 = width;
        this.height9 = height;
        intensity = 0.5f;
        centerX = 0.5f;
        centerY = 0.5f;
        depthUploaded = new AtomicBoolean(true);
    }

    /**
     * Applies linear filtering and edge clamping to whichever texture is currently bound, so
     * callers bind first.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public final void release() {
        GLES20.glDeleteTextures(1, depthTexture, 0);
        depthBitmap = null;
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureID, RenderState object) {
        int[] iArr;
        GLES20.glUseProgram(programId);
        int glGetAttribLocation = GLES20.glGetAttribLocation(programId, "vPosition");
        // Drains the GL error queue so errors from earlier calls are discarded.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        // Three floats per vertex, 12 bytes apart; texture coordinates below use two floats, 8
        // bytes apart.
        GLES20.glVertexAttribPointer(glGetAttribLocation, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
        int texcoordLocation = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glEnableVertexAttribArray(texcoordLocation);
        GLES20.glVertexAttribPointer(texcoordLocation, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);
        int glGetUniformLocation = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(glGetUniformLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        int textureLocation = GlHelper.bindTextureUniform(programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureID);
        GLES20.glUniform1i(textureLocation, 0);
        // getAndSet reads and clears the flag in one step, so each re-upload request is consumed
        // once.
        boolean z = this.depthUploaded.getAndSet(false);
        iArr = depthTexture;
        if (z) {
            if (GLES20.glGetUniformLocation(programId, "uDepthMap") == -1) {
                DebugLog.error("Uniform uDepthMap not found");
                // A missing uniform or texture aborts the whole draw after the input texture was
                // bound.
                return;
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iArr[0]);
            setTextureParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, depthBitmap, 0);
            if (iArr[0] == 0) {
                DebugLog.error("Depth map texture error");
                return;
            }
        }
        int glGetUniformLocation2 = GLES20.glGetUniformLocation(programId, "uDepthMap");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, iArr[0]);
        GLES20.glUniform1i(glGetUniformLocation2, 1);
        int glGetUniformLocation3 = GLES20.glGetUniformLocation(programId, "vSize");
        int glGetUniformLocation4 = GLES20.glGetUniformLocation(programId, "uTexelSize");
        int glGetUniformLocation5 = GLES20.glGetUniformLocation(programId, "uIntensity");
        int glGetUniformLocation6 = GLES20.glGetUniformLocation(programId, "uDepth");
        int glGetUniformLocation7 = GLES20.glGetUniformLocation(programId, "uCenter");
        GLES20.glUniform2fv(glGetUniformLocation3, 1, new float[]{(float) width9, (float) height9}, 0);
        float[] fArr = new float[2];
        // Size of one pixel in texture coordinates, for example 1/1080 ≈ 0.000926 for width 1080.
        fArr[0] = 1.0f / ((float) width9);
        fArr[1] = 1.0f / ((float) height9);
        GLES20.glUniform2fv(glGetUniformLocation4, 1, fArr, 0);
        GLES20.glUniform1f(glGetUniformLocation5, intensity);
        GLES20.glUniform1f(glGetUniformLocation6, 0.0f);
        GLES20.glUniform2fv(glGetUniformLocation7, 1, new float[]{centerX, centerY}, 0);
        GlHelper.drawArrays(5, 0, 4, glGetAttribLocation, texcoordLocation);
    }
}
