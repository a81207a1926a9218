/*
 * Copies a source texture into an offscreen RGBA texture through a framebuffer, using a
 * pass-through shader pair and a full-screen quad. init must run first, with a GL context current:
 * it links the program, looks up locations, uploads the quad, and allocates the target texture and
 * framebuffer. renderTo, or drawTexture at the stored size, then draws into that framebuffer and
 * returns its id. release deletes the GL objects and zeroes their ids.
 */
package unnamed;

import android.opengl.GLES20;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class GlTextureRenderer {
	public int framebufferId;
	public int height;
	public int positionAttrib;
	public int program;
	public int textureId;
	public int textureUniform;
	public int texCoordAttrib;
	public int vertexBuffer;
	public int width;
	
	/**
	 * Bytes per vertex are five floats of four bytes each: three for position and two for texture
	 * coordinates, so the texture coordinates start at byte 12.
	 */
	public final int positionStride;
	public final int texCoordOffset;
	public final float[] vertexData;

	public GlTextureRenderer() {
		positionStride = 20;
		texCoordOffset = 12;
		// Four vertices drawn as a triangle strip cover all of clip space. v=0 is sampled along
		// the top edge (y=1) and v=1 along the bottom.
		vertexData = new float[] { -1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f };
	}

	public final int drawTexture(int textureId) {
		return renderTo(textureId, width, height);
	}

	public final int renderTo(int sourceTextureId, int targetWidth, int targetHeight) {
		GLES20.glBindFramebuffer(36160, framebufferId);
		GLES20.glUseProgram(program);

		// The viewport is clamped to the size given to init, so a 1920x1080 request on a 1280x720
		// target draws 1280x720. Smaller requests fill only the lower-left part.
		int actualWidth = targetWidth > width ? width : targetWidth;
		int actualHeight = targetHeight > height ? height : targetHeight;
		GLES20.glViewport(0, 0, actualWidth, actualHeight);

		// The source goes on texture unit 0 (GL_TEXTURE0), which matches the sampler value 0 set
		// next.
		GLES20.glActiveTexture(33984);
		GLES20.glBindTexture(3553, sourceTextureId);
		GLES20.glUniform1i(textureUniform, 0);
		GLES20.glIsTexture(sourceTextureId);

		GLES20.glBindBuffer(34962, vertexBuffer);
		GLES20.glEnableVertexAttribArray(positionAttrib);
		GLES20.glVertexAttribPointer(positionAttrib, 3, 5126, false, positionStride, 0);

		GLES20.glEnableVertexAttribArray(texCoordAttrib);
		GLES20.glVertexAttribPointer(texCoordAttrib, 2, 5126, false, positionStride, texCoordOffset);

		// Clears the colour buffer, draws the strip and flushes. The attribute arrays are then
		// disabled so that later draws don't inherit them.
		GLES20.glClear(16384);
		GLES20.glDrawArrays(5, 0, 4);
		GLES20.glFlush();

		GLES20.glDisableVertexAttribArray(positionAttrib);
		GLES20.glDisableVertexAttribArray(texCoordAttrib);

		// The returned id is the framebuffer; the rendered pixels live in textureId.
		return framebufferId;
	}

	/**
	 * Because the ids are zeroed, a later renderTo binds the default framebuffer 0 and program 0.
	 */
	public final void release() {
		GLES20.glDeleteTextures(1, new int[] { textureId }, 0);
		GLES20.glDeleteFramebuffers(1, new int[] { framebufferId }, 0);
		GLES20.glDeleteBuffers(1, new int[] { vertexBuffer }, 0);
		GLES20.glDeleteProgram(program);

		textureId = 0;
		framebufferId = 0;
		vertexBuffer = 0;
		program = 0;
	}

	public final void init(int targetWidth, int targetHeight) {
		width = targetWidth;
		height = targetHeight;

		String vertexShaderSource = "attribute vec4 a_Position;\n" +
			"            attribute vec2 a_TexCoordinate;\n" +
			"            varying vec2 v_TexCoordinate;\n" +
			"            void main() {\n" +
			"                gl_Position = a_Position;\n" +
			"                v_TexCoordinate = a_TexCoordinate;\n" +
			"            }\n        ";
		int vertexShaderId = GlProgramUtil.compileShader(35633, vertexShaderSource);

		String fragmentShaderSource = "precision highp float;\n" +
			"            uniform sampler2D u_Texture;\n" +
			"            varying vec2 v_TexCoordinate;\n" +
			"            void main() {\n" +
			"                gl_FragColor = texture2D(u_Texture, v_TexCoordinate);\n" +
			"            }\n        ";
		int fragmentShaderId = GlProgramUtil.compileShader(35632, fragmentShaderSource);

		program = GLES20.glCreateProgram();
		if (program == 0) {
			DebugLog.error("Error creating program.");
			return;
		}

		GLES20.glAttachShader(program, vertexShaderId);
		GLES20.glAttachShader(program, fragmentShaderId);
		GLES20.glLinkProgram(program);
		// Linked shaders can be deleted now; GL frees them only once the program holding them is
		// deleted.
		GLES20.glDeleteShader(vertexShaderId);
		GLES20.glDeleteShader(fragmentShaderId);

		int[] linkStatus = new int[1];
		GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
		// On link failure the log is recorded with Crashlytics and the program is deleted, and no
		// buffer, texture or framebuffer is created.
		if (linkStatus[0] == 0) {
			FirebaseCrashlytics.getInstance().recordException(new IllegalStateException("program link failed: " + GLES20.glGetProgramInfoLog(program)));
			GLES20.glDeleteProgram(program);
			return;
		}

		positionAttrib = GlProgramUtil.getLocation(program, "a_Position");
		texCoordAttrib = GlProgramUtil.getLocation(program, "a_TexCoordinate");
		textureUniform = GlProgramUtil.getLocation(program, "u_Texture");

		vertexBuffer = GlUtils.createVertexBuffer(vertexData);

		int[] textures = new int[1];
		GLES20.glGenTextures(1, textures, 0);
		textureId = textures[0];
		GLES20.glBindTexture(3553, textureId);

		// Allocates width x height RGBA unsigned-byte storage with no initial data, using linear
		// filtering and clamp-to-edge wrapping on both axes.
		GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
		GLES20.glTexParameteri(3553, 10241, 9729);
		GLES20.glTexParameteri(3553, 10240, 9729);
		GLES20.glTexParameteri(3553, 10242, 33071);
		GLES20.glTexParameteri(3553, 10243, 33071);

		int[] framebuffers = new int[1];
		GLES20.glGenFramebuffers(1, framebuffers, 0);
		framebufferId = framebuffers[0];
		GLES20.glBindFramebuffer(36160, framebufferId);

		// Attaches the texture as colour attachment 0. The framebuffer stays bound when init
		// returns.
		GLES20.glFramebufferTexture2D(36160, 36064, 3553, textureId, 0);
		GLES20.glCheckFramebufferStatus(36160);
	}
}
