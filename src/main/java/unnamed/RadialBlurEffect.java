/*
 * GL shader pass that feeds radial_blur.glsl an input texture on unit 0 and a depth map on unit 1.
 * initFilter generates the depth texture and uploads depthBitmap. draw binds the program, the
 * vertex buffers, the MVP matrix and both textures, sets the size, intensity, depth and rotation
 * uniforms, and draws one quad. depthUploadPending starts true, so the first draw after initFilter
 * uploads the bitmap again. All methods make GLES20 calls and need a current GL context on the
 * calling thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RadialBlurEffect extends GlShaderPass {
    
    /**
     * Read into uIntensity on every draw, so a change takes effect on the next frame.
     */
    public float      intensity;
    public Bitmap     depthBitmap;
    public final float       depth;
    public final int         width;
    public float      rotation;
    public final int         height;
    public final int[]       depthTextureIds;
    /**
     * Each getAndSet(false) in draw consumes one request; setting the flag to true from any thread
     * schedules one more upload of depthBitmap.
     */
    public final AtomicBoolean depthUploadPending;
    
    public RadialBlurEffect(final int w, final int h, final Context ctx) {
	super(ctx, "radial_blur.glsl", w, h);
	if (ctx == null) throw new NullPointerException();
	width = w;
	height = h;
	intensity = 0.5f;
	depth = 0.5f;
	rotation = 0.2f;
	depthUploadPending = new AtomicBoolean(true);
	// A single-slot array, because glGenTextures and glDeleteTextures take an array and an offset.
	depthTextureIds = new int[1];
    }
    
    /**
     * Acts on whatever texture is bound to GL_TEXTURE_2D on the active unit, so callers bind
     * first. It sets linear filtering both ways and clamps at both edges.
     */
    public static void applyTextureParams() {
	GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
	GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
	GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
	GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }
    
    @Override
    public final void release() {
	GLES20.glDeleteTextures(1, depthTextureIds, 0);
	depthBitmap = null;
	super.release();
    }
    
    @Override
    public final void draw(final float[] mvpMatrix, final int textureId, final RenderState renderState) {
	if (mvpMatrix == null) throw new NullPointerException();
	else {
	    GLES20.glUseProgram(programId);
	    final int positionHandle = GLES20.glGetAttribLocation(programId, "vPosition");
	    while (GLES20.glGetError() != 0);
	    GLES20.glEnableVertexAttribArray(positionHandle);
	    // The 12 byte stride is three four-byte floats per vertex position.
	    GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
	    final int texCoordHandle = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
	    while (GLES20.glGetError() != 0);
	    GLES20.glEnableVertexAttribArray(texCoordHandle);
	    // The 8 byte stride is two floats per texture coordinate.
	    GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);
	    final int mvpMatrixHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
	    while (GLES20.glGetError() != 0);
	    GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
	    while (GLES20.glGetError() != 0);
	    GLES20.glUniform1i(GlHelper.bindTexture(programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);
	    // The depth map is uploaded again only when a new one is pending.
	    final boolean uploadPending = depthUploadPending.getAndSet(false);
	    final int[] textureIds = depthTextureIds;
	    if (uploadPending) {
		// On a missing uniform, draw returns before drawing. The pending flag is already cleared,
		// so the upload is not retried.
		if (GLES20.glGetUniformLocation(programId, "uDepthMap") == -1) {
		    DebugLog.error("Uniform uDepthMap not found");
		    return;
		}
		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
		applyTextureParams();
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, depthBitmap, 0);
		// The id is checked only after the upload; an id of 0 also ends the draw without drawing.
		if (textureIds[0] == 0) {
		    DebugLog.error("Depth map texture error");
		    return;
		}
	    }
	    final int depthMapHandle = GLES20.glGetUniformLocation(programId, "uDepthMap");
	    // Rebound on every draw. The sampler value 1 must match unit GL_TEXTURE1; uTexture
	    // uses unit 0.
	    GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
	    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
	    GLES20.glUniform1i(depthMapHandle, 1);
	    final int sizeHandle = GLES20.glGetUniformLocation(programId, "vSize");
	    final int texelSizeHandle = GLES20.glGetUniformLocation(programId, "uTexelSize");
	    final int intensityHandle = GLES20.glGetUniformLocation(programId, "uIntensity");
	    final int depthHandle = GLES20.glGetUniformLocation(programId, "uDepth");
	    final int rotationHandle = GLES20.glGetUniformLocation(programId, "uRotation");
	    final float widthF = width;
	    final float heightF = height;
	    // For a 1080 by 1920 pass, vSize is (1080, 1920) and uTexelSize is (1/1080, 1/1920), the
	    // step between neighbouring pixels in texture coordinates.
	    GLES20.glUniform2fv(sizeHandle, 1, new float[] { widthF, heightF }, 0);
	    GLES20.glUniform2fv(texelSizeHandle, 1, new float[] { 1.0f / widthF, 1.0f / heightF }, 0);
	    GLES20.glUniform1f(intensityHandle, intensity);
	    GLES20.glUniform1f(depthHandle, depth);
	    GLES20.glUniform1f(rotationHandle, rotation);
	    // Four vertices drawn as a triangle strip make the two triangles of one quad.
	    GlHelper.drawIndexed(GLES20.GL_TRIANGLE_STRIP, 0, 4, positionHandle, texCoordHandle);
	}
    }
    
    /**
     * Creates the depth texture on unit 1 and uploads depthBitmap. The shader must declare
     * uDepthMap, otherwise DebugLog.error is called.
     */
    @Override
    public final void initFilter() {
	if (GLES20.glGetUniformLocation(programId, "uDepthMap") != -1) {
	    GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
	    final int[] textureIds = depthTextureIds;
	    // Fills depthTextureIds[0]. Without uDepthMap no texture is generated, and the slot stays
	    // 0.
	    GLES20.glGenTextures(1, textureIds, 0);
	    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
	    applyTextureParams();
	    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, depthBitmap, 0);
	    if (textureIds[0] == 0) DebugLog.error("Depth map texture error");
	    return;
	}
	DebugLog.error("Uniform uDepthMap not found");
    }
}
