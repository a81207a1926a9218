package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Blurs the input texture (unit 0) using a depth map (unit 1). depthBitmap must be set before
 * initFilter and before any draw that finds textureDirty set.
 */
public final class MotionBlurFilter extends GlShaderPass {
    public final float depth;
    public float intensity;
    public final int viewWidth, viewHeight;

    /**
     * Starts true, so the first draw uploads depthBitmap again even though initFilter already did.
     */
    public final AtomicBoolean textureDirty = new AtomicBoolean(true);

    public Bitmap depthBitmap;
    public final int[] depthTextureId = new int[1];

    public MotionBlurFilter(int width, int height, Context context) {
        super(context, "motion_blur_v2.glsl", width, height);
        context.getClass();
        this.viewWidth = width;
        this.viewHeight = height;
        this.intensity = 0.5f;
        this.depth = 0.2f;
    }

    /**
     * Linear filtering and clamp-to-edge on the bound 2D texture. OpenGL ES 2.0 needs clamp and no
     * mipmaps for non-power-of-two bitmaps.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(3553, 10240, 9729);
        GLES20.glTexParameteri(3553, 10241, 9729);
        GLES20.glTexParameteri(3553, 10242, 33071);
        GLES20.glTexParameteri(3553, 10243, 33071);
    }

    @Override
    public final void release() {
        // Deletes the GL texture before the parent releases the program.
        GLES20.glDeleteTextures(1, this.depthTextureId, 0);
        this.depthBitmap = null;
        super.release();
    }

    @Override
    public final void draw(float[] matrix, int textureId, RenderState renderState) {
        matrix.getClass();
        GLES20.glUseProgram(this.programId);
        int glGetAttribLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // drain pending GL errors
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        // 5126 is GL_FLOAT; stride 12 = 3 floats × 4 bytes.
        GLES20.glVertexAttribPointer(glGetAttribLocation, 3, 5126, false, 12, this.vertexBuffer);
        int glGetAttribLocation2 = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(glGetAttribLocation2);
        // Stride 8 = 2 floats × 4 bytes per texture coordinate.
        GLES20.glVertexAttribPointer(glGetAttribLocation2, 2, 5126, false, 8, this.textureBuffer);
        int glGetUniformLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(glGetUniformLocation, 1, false, matrix, 0);
        while (GLES20.glGetError() != 0) {}
        // Input goes on unit 0 (33984); the sampler value 0 below must match it.
        int bindTexture = GlHelper.bindTexture(this.programId, "uTexture", 33984, 3553, textureId);
        GLES20.glUniform1i(bindTexture, 0);
        // Clears the flag atomically, so a change flagged during this draw is uploaded on the next
        // one, not lost.
        boolean andSet = this.textureDirty.getAndSet(false);
        int[] textureIds = this.depthTextureId;
        if (andSet) {
            if (GLES20.glGetUniformLocation(this.programId, "uDepthMap") == -1) {
                DebugLog.error("Uniform uDepthMap not found");
                return;
            }
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, textureIds[0]);
            setTextureParams();
            GLUtils.texImage2D(3553, 0, this.depthBitmap, 0);
            // A zero name means no texture was ever generated; this is checked only after the
            // upload.
            if (textureIds[0] == 0) {
                DebugLog.error("Depth map texture error");
                return;
            }
        }
        int glGetUniformLocation2 = GLES20.glGetUniformLocation(this.programId, "uDepthMap");
        // Depth map uses unit 1 (33985), matching the sampler value 1.
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, textureIds[0]);
        GLES20.glUniform1i(glGetUniformLocation2, 1);
        int glGetUniformLocation3 = GLES20.glGetUniformLocation(this.programId, "vSize");
        int glGetUniformLocation4 = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
        int glGetUniformLocation5 = GLES20.glGetUniformLocation(this.programId, "uIntensity");
        int glGetUniformLocation6 = GLES20.glGetUniformLocation(this.programId, "uDepth");
        // For a 1080×1920 view, uTexelSize is (1/1080, 1/1920) ≈ (0.000926, 0.000521).
        float f = (float) this.viewWidth;
        float f2 = (float) this.viewHeight;
        GLES20.glUniform2fv(glGetUniformLocation3, 1, new float[]{f, f2}, 0);
        GLES20.glUniform2fv(glGetUniformLocation4, 1, new float[]{1.0f / f, 1.0f / f2}, 0);
        GLES20.glUniform1f(glGetUniformLocation5, this.intensity);
        GLES20.glUniform1f(glGetUniformLocation6, this.depth);
        // Mode 5 is GL_TRIANGLE_STRIP; 4 vertices form one quad as two triangles.
        GlHelper.drawIndexed(5, 0, 4, glGetAttribLocation, glGetAttribLocation2);
    }

    @Override
    public final void initFilter() {
        // The depth texture is created only if the shader declares uDepthMap. Otherwise the
        // failure is reported through DebugLog.error.
        if (GLES20.glGetUniformLocation(this.programId, "uDepthMap") != -1) {
            GLES20.glActiveTexture(33985);
            int[] textureIds = this.depthTextureId;
            GLES20.glGenTextures(1, textureIds, 0);
            GLES20.glBindTexture(3553, textureIds[0]);
            setTextureParams();
            GLUtils.texImage2D(3553, 0, this.depthBitmap, 0);
            if (textureIds[0] == 0) {
                DebugLog.error("Depth map texture error");
                return;
            }
            return;
        }
        DebugLog.error("Uniform uDepthMap not found");
    }
}
