/*
 * Runs a blur shader pass over two textures: the input frame on texture unit 0 and a depth bitmap
 * on unit 1. initFilter creates the depth texture once the program exists. draw binds the
 * attributes, the matrix and both samplers, and uploads the depth bitmap again whenever
 * textureDirty is set. It then sets the size, texel size, intensity and depth uniforms and draws a
 * four-vertex strip. release deletes the depth texture and drops the bitmap before the base class
 * cleans up.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MotionBlurFilter extends GlShaderPass {
    /**
     * Fixed at 0.2 by the constructor and sent as uDepth on every draw.
     */
    public final float depth;
    /**
     * Starts at 0.5; it is not final, so a new value is sent as uIntensity on the next draw.
     */
    public float intensity;
    public final int viewWidth, viewHeight;

    /**
     * Starts true, so the first draw uploads the bitmap again; getAndSet clears it atomically, so
     * each later set to true causes exactly one more upload.
     */
    public final AtomicBoolean textureDirty = new AtomicBoolean(true);

    /**
     * Whatever bitmap is held when initFilter runs or the dirty flag is consumed is the one
     * uploaded.
     */
    public Bitmap depthBitmap;
    /**
     * A one-element array because glGenTextures and glDeleteTextures take an array and an offset;
     * a value of 0 means no texture name was generated.
     */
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
     * Acts on whichever 2D texture is bound at the time, so it must follow glBindTexture.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public final void release() {
        // GL ignores a texture name of 0, so release also works when initFilter never generated a
        // texture.
        GLES20.glDeleteTextures(1, this.depthTextureId, 0);
        this.depthBitmap = null;
        super.release();
    }

    @Override
    public final void draw(float[] matrix, int textureId, RenderState renderState) {
        matrix.getClass();
        GLES20.glUseProgram(this.programId);
        int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // drain pending GL errors
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(positionLocation);
        // Stride 12 = 3 floats × 4 bytes.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        // Stride 8 = 2 floats × 4 bytes.
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        int mvpLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        // transpose must be false in GLES 2.0; the matrix is passed in column-major order as
        // given.
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, matrix, 0);
        while (GLES20.glGetError() != 0) {}
        // Input goes on unit 0 (GL_TEXTURE0); the sampler value 0 below must match it.
        int textureLocation = GlHelper.bindTexture(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(textureLocation, 0);
        // Cleared before the checks below, so after an early return the upload is not tried again
        // on the next frame unless the flag is set again.
        boolean uploadDepth = this.textureDirty.getAndSet(false);
        int[] textureIds = this.depthTextureId;
        if (uploadDepth) {
            // On a missing uniform the draw ends here, with only unit 0 bound and no geometry
            // drawn.
            if (GLES20.glGetUniformLocation(this.programId, "uDepthMap") == -1) {
                DebugLog.error("Uniform uDepthMap not found");
                return;
            }
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
            setTextureParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.depthBitmap, 0);
            // A name of 0 means initFilter produced no texture, so the draw stops before sampling
            // it.
            if (textureIds[0] == 0) {
                DebugLog.error("Depth map texture error");
                return;
            }
        }
        // Runs on every frame, whether or not the bitmap was uploaded just now.
        int depthMapLocation = GLES20.glGetUniformLocation(this.programId, "uDepthMap");
        // Depth map uses unit 1 (GL_TEXTURE1), matching the sampler value 1.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        GLES20.glUniform1i(depthMapLocation, 1);
        int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
        int texelSizeLocation = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
        int intensityLocation = GLES20.glGetUniformLocation(this.programId, "uIntensity");
        int depthLocation = GLES20.glGetUniformLocation(this.programId, "uDepth");
        // Example: a 1080 × 1920 view gives vSize (1080, 1920) and uTexelSize (1/1080, 1/1920),
        // about (0.000926, 0.000521); a zero dimension would make the texel size infinite.
        float width = (float) this.viewWidth;
        float height = (float) this.viewHeight;
        GLES20.glUniform2fv(sizeLocation, 1, new float[]{width, height}, 0);
        GLES20.glUniform2fv(texelSizeLocation, 1, new float[]{1.0f / width, 1.0f / height}, 0);
        GLES20.glUniform1f(intensityLocation, this.intensity);
        GLES20.glUniform1f(depthLocation, this.depth);
        // 4 vertices form one quad as two triangles.
        GlHelper.drawIndexed(GLES20.GL_TRIANGLE_STRIP, 0, 4, positionLocation, texCoordLocation);
    }

    @Override
    public final void initFilter() {
        // The depth texture is created only if the shader declares uDepthMap. Otherwise the
        // failure is reported through DebugLog.error.
        if (GLES20.glGetUniformLocation(this.programId, "uDepthMap") != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            int[] textureIds = this.depthTextureId;
            // Generated while unit 1 is active, the same unit that draw binds the depth map to.
            GLES20.glGenTextures(1, textureIds, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
            setTextureParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.depthBitmap, 0);
            // Both outcomes return; this check only adds a log entry when the name is 0.
            if (textureIds[0] == 0) {
                DebugLog.error("Depth map texture error");
                return;
            }
            return;
        }
        DebugLog.error("Uniform uDepthMap not found");
    }
}
