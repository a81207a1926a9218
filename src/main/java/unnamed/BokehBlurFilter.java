/*
 * Draws a texture through the bokeh_blur.glsl program, combined with a depth-map texture built
 * from depthBitmap. initFilter creates the depth texture on texture unit 1 and uploads the bitmap.
 * draw binds the input on unit 0 and the depth map on unit 1, sets the size and blur uniforms, and
 * draws the quad. Setting depthPending makes the next draw re-upload depthBitmap into the same
 * texture name, and release deletes that texture and drops the bitmap.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BokehBlurFilter extends GlShaderPass {
    public final int viewWidth;
    public final int viewHeight;
    public float intensity;
    public final float depth;
    public final float bokeh;
    /**
     * Starts true, so the first draw uploads depthBitmap again even after initFilter did.
     * getAndSet in draw clears it atomically, so each time it is set produces one upload, even
     * when another thread sets it.
     */
    public final AtomicBoolean depthPending;
    public final int[] depthTexture;
    public Bitmap depthBitmap;

    public BokehBlurFilter(int width, int height, Context context) {
        super(context, "bokeh_blur.glsl", width, height);
        // Fails fast with NullPointerException when context is null.
        context.getClass();
        this.viewWidth = width;
        this.viewHeight = height;
        this.intensity = 1.0F;
        this.depth = 0.2F;
        this.bokeh = 0.35F;
        this.depthPending = new AtomicBoolean(true);
        this.depthTexture = new int[1];
    }

    /**
     * Applies linear filtering and edge clamping to whatever texture is bound to GL_TEXTURE_2D on
     * the active unit, so callers must bind first.
     */
    public static void setTextureParams() {
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public final void initFilter() {
        // If the sampler is missing, no depth texture is generated and depthTexture[0] stays 0.
        if (GLES20.glGetUniformLocation(this.programId, "uDepthMap") == -1) {
            DebugLog.error("Uniform uDepthMap not found");
            return;
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        int[] textures = this.depthTexture;
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        setTextureParams();
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.depthBitmap, 0);
        // A texture name of 0 means glGenTextures gave no usable texture; the error is only
        // logged.
        if (textures[0] == 0) {
            DebugLog.error("Depth map texture error");
        }
    }

    @Override
    public final void release() {
        GLES20.glDeleteTextures(1, this.depthTexture, 0);
        this.depthBitmap = null;
        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState context) {
        mvpMatrix.getClass();
        GLES20.glUseProgram(this.programId);
        int positionLocation = GLES20.glGetAttribLocation(this.programId, "vPosition");

        // OpenGL error check - loop drains all GL errors
        while (GLES20.glGetError() != 0) ;

        GLES20.glEnableVertexAttribArray(positionLocation);
        // Each vertex is three floats with a 12-byte stride.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
        int texCoordLocation = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");

        // OpenGL error check - loop drains all GL errors
        while (GLES20.glGetError() != 0) ;

        GLES20.glEnableVertexAttribArray(texCoordLocation);
        // Two floats per texture coordinate, hence the 8-byte stride.
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, this.textureBuffer);
        int mvpLocation = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");

        // OpenGL error check - loop drains all GL errors
        while (GLES20.glGetError() != 0) ;

        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);

        // OpenGL error check - loop drains all GL errors
        while (GLES20.glGetError() != 0) ;

        int textureLocation = GlHelper.bindTextureUniform(this.programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId);
        // uTexture samples unit 0, matching the GL_TEXTURE0 passed to bindTextureUniform.
        GLES20.glUniform1i(textureLocation, 0);

        // The flag is cleared before the upload, so an early return below skips this frame's draw
        // and leaves later frames with whatever the texture already holds.
        boolean uploadDepth = this.depthPending.getAndSet(false);
        int[] textures = this.depthTexture;
        if (uploadDepth) {
            int depthMapLocation = GLES20.glGetUniformLocation(this.programId, "uDepthMap");
            if (depthMapLocation == -1) {
                DebugLog.error("Uniform uDepthMap not found");
                return;
            }

            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            setTextureParams();
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, this.depthBitmap, 0);
            if (textures[0] == 0) {
                DebugLog.error("Depth map texture error");
                return;
            }
        }

        // Unit 1 is rebound on every draw, whether or not an upload happened, so uDepthMap always
        // samples depthTexture[0].
        int depthMapLocation = GLES20.glGetUniformLocation(this.programId, "uDepthMap");
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glUniform1i(depthMapLocation, 1);
        int sizeLocation = GLES20.glGetUniformLocation(this.programId, "vSize");
        int texelSizeLocation = GLES20.glGetUniformLocation(this.programId, "uTexelSize");
        int intensityLocation = GLES20.glGetUniformLocation(this.programId, "uIntensity");
        int depthLocation = GLES20.glGetUniformLocation(this.programId, "uDepth");
        int bokehLocation = GLES20.glGetUniformLocation(this.programId, "uBokeh");
        float width = (float) this.viewWidth;
        float height = (float) this.viewHeight;
        GLES20.glUniform2fv(sizeLocation, 1, new float[]{width, height}, 0);
        // Texel size is one pixel in texture coordinates. For example, a 1080x1920 view gives
        // about 0.000926 by 0.000521. A zero width or height yields infinity.
        GLES20.glUniform2fv(texelSizeLocation, 1, new float[]{1.0F / width, 1.0F / height}, 0);
        // Only intensity can change after construction; depth and bokeh stay at 0.2 and 0.35.
        GLES20.glUniform1f(intensityLocation, this.intensity);
        GLES20.glUniform1f(depthLocation, this.depth);
        GLES20.glUniform1f(bokehLocation, this.bokeh);
        GlHelper.drawTriangleStrip(5, 0, 4, positionLocation, texCoordLocation);
    }
}
