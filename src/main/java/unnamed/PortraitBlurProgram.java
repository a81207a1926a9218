package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PortraitBlurProgram extends GlShaderPass {
    public float blurIntensity = 1.0f;
    public float depthStrength = 0.2f;
    public final int width32;
    public final int height32;
    public Bitmap depthBitmap;
    /**
     * Starts true, so the first draw uploads depthBitmap again even after initFilter. getAndSet
     * consumes the flag, so setting it from another thread causes exactly one upload.
     */
    public final AtomicBoolean depthMapNeedsUpload = new AtomicBoolean(true);
    public final int[] depthTextureId = new int[1];

    public PortraitBlurProgram(int width, int height, Context context) {
        super(context, "portrait_blur.glsl", width, height);
        Objects.requireNonNull(context);
        this.width32 = width;
        this.height32 = height;
    }

    /**
     * Applies to whichever texture is bound, so callers must bind first.
     */
    public static void configureTexture() {
		// Configure texture sampling parameters.
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

		// The extension check avoids querying an unsupported parameter. Any exception leaves the
		// filtering set above in place.
		try {
			String extensions = GLES20.glGetString(7939);
			if (extensions != null && StringUtils3.contains(extensions, "GL_EXT_texture_filter_anisotropic", false)) {
				float[] anisotropy = new float[1];
				GLES20.glGetFloatv(34047, anisotropy, 0);
				float val = anisotropy[0];
				// Anisotropy is capped at 4: a driver maximum of 16 becomes 4, and a maximum of 2
				// stays 2.
				if (val > 4.0f) {
					val = 4.0f;
				}
				GLES20.glTexParameterf(3553, 34046, val);
			}
		} catch (Exception ignored) {
			// Ignored
		}
	}

    @Override
    public final void release() {
		// Release texture and bitmap resources.
		GLES20.glDeleteTextures(1, depthTextureId, 0);
		// depthBitmap is only dropped, not recycled. The texture is deleted before
		// super.release().
		depthBitmap = null;
		super.release();
	}

    @Override
    public final  void draw(float[] mvpMatrix, int textureId, RenderState renderer) {
        Objects.requireNonNull(mvpMatrix);
        // Use shader program.
        GLES20.glUseProgram(programId);

        // Get and enable position attribute (vPosition).
        int positionHandle = GLES20.glGetAttribLocation(programId, "vPosition");
        // Clear any previous error.
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(positionHandle);
        // vPosition components count is 3 (x,y,z), stride is 3 * 4 bytes (Float).
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);

        // Get and enable texture coordinate attribute (a_TexCoordinate).
        int textureCoordHandle = GLES20.glGetAttribLocation(programId, "a_TexCoordinate");
        while (GLES20.glGetError() != 0) {}
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        // a_TexCoordinate components count is 2 (u,v), stride is 2 * 4 bytes (Float).
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 8, textureBuffer);

        // Get uniform location for model-view-projection matrix.
        int mvpMatrixHandle = GLES20.glGetUniformLocation(programId, "uMVPMatrix");
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);

        // Bind the input texture and set its sampler to texture unit 0.
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniform1i(GlHelper.bindTexture(programId, "uTexture", GLES20.GL_TEXTURE0, GLES20.GL_TEXTURE_2D, textureId), 0);

		// Determines whether the depth map texture needs to be uploaded.
		boolean originalIsDepthMapLoaded = depthMapNeedsUpload.getAndSet(false);
		int[] textures = depthTextureId;
		// depthBitmap must be set whenever the flag is set, since it is uploaded here.
		if (originalIsDepthMapLoaded) {
			// Get uniform location for depth map texture sampler, set to texture unit
			// 1.
			int depthMapHandle = GLES20.glGetUniformLocation(programId, "uDepthMap");
			// The flag is already cleared on both failure paths, so the upload is not retried on
			// the next frame.
			if (depthMapHandle == -1) {
				DebugLog.error("Uniform uDepthMap not found");
				return;
			}

			// Bind depth map texture to texture unit 1.
			GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);

			// Configure depth map texture parameters.
			configureTexture();
			// Upload the depth map bitmap to the texture.
			GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, depthBitmap, 0);
			if (textures[0] == 0) {
				DebugLog.error("Depth map texture error");
				return;
			}
		}

		// Runs every frame, whether or not an upload happened, so uDepthMap always samples unit 1
		// with this texture.
		int depthMapHandle = GLES20.glGetUniformLocation(programId, "uDepthMap");
		GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
		GLES20.glUniform1i(depthMapHandle, 1);

		// Get uniform locations for texel size, intensity, and depth strength in the
		// shader.
		int textureSizeHandle = GLES20.glGetUniformLocation(programId, "vSize");
		int texelSizeHandle = GLES20.glGetUniformLocation(programId, "uTexelSize");
		int intensityHandle = GLES20.glGetUniformLocation(programId, "uIntensity");
		int depthStrengthHandle = GLES20.glGetUniformLocation(programId, "uDepth");

		// A width of 1080 gives a texel of 1/1080 ≈ 0.000926; a zero dimension gives Infinity.
		float width = this.width32;
		float height = this.height32;
		// Pass the width and height as a size vector to the shader.
		GLES20.glUniform2fv(textureSizeHandle, 1, new float[]{width, height}, 0);
		// Pass the reciprocal of the width and height as a texel size vector to the
		// shader.
		float[] texelSizeData = {1.0f / width, 1.0f / height};
		GLES20.glUniform2fv(texelSizeHandle, 1, texelSizeData, 0);
		// Pass the current blurring intensity value to the shader.
		GLES20.glUniform1f(intensityHandle, blurIntensity);
		// Pass the current depth strength value to the shader.
		GLES20.glUniform1f(depthStrengthHandle, depthStrength);

        // Draw the triangles for the current frame.
        GlHelper.drawArrays(5, 0, 4, positionHandle, textureCoordHandle);
    }

    @Override
    public final void initFilter() {
        // Get uniform location for depth map texture sampler.
        int depthMapLoction = GLES20.glGetUniformLocation(programId, "uDepthMap");
        // depthBitmap must be set before init. A missing uniform raises a runtime error instead of
        // creating a texture.
        if (depthMapLoction != -1) {
            // Activate texture unit 1 for depth map.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            // Generate a new texture ID for the depth map.
            GLES20.glGenTextures(1, depthTextureId, 0);
            int[] textures = depthTextureId;
            // Bind the newly generated texture.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // Configure texture parameters.
            configureTexture();
            // Load the bitmap into the texture.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, depthBitmap, 0);
            // Check if the texture ID is valid.
            if (textures[0] == 0) {
                DebugLog.error("Depth map texture error");
                return;
            }
            return;
        }
        DebugLog.error("Uniform uDepthMap not found");
    }
}
