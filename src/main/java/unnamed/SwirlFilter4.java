/*
 * Warps pixels inside a rotated ellipse with a GLES20 shader program, shifting sample points by an
 * amount that fades to zero at the ellipse centre and at its edge. setup must run before
 * applyUniforms: its first call builds an orthographic matrix and a full-size quad buffer from
 * width and height. applyUniforms then binds that buffer and uploads the matrix, size and ellipse
 * values, taken either from the shared FaceLandmarks lip shape or from this object's own fields.
 * release deletes the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class SwirlFilter4 extends GlProgram {
	/**
	 * Ellipse centre used only when useFaceParams is false, in the same units as the shader's
	 * texture coordinates before they are divided by vSize.
	 */
	public float[] center;
	/**
	 * When true, applyUniforms takes the ellipse from renderer.current's lip outer shape instead
	 * of the fields below.
	 */
	public boolean useFaceParams;
	public float horizontalRadius;
	public float verticalRadius;
	public float angle;
	/**
	 * Face mode sends this value negated, or 0 without landmarks, while manual mode scales it by
	 * 0.15: 0.5 becomes -0.5 or 0.075.
	 */
	public float intensity;
	/**
	 * GL buffer name created by setup and reset to 0 by release.
	 */
	public int vertexBuffer;
	/**
	 * setup reads width and height only while initialized is false, so later changes reach vSize
	 * but not the matrix or the quad.
	 */
	public int width;
	public int height;
	public final float[] mvpMatrix;
	public final FaceLandmarks renderer;
	public SwirlFilter4(final FaceLandmarks r) {
		// Inside the ellipse, the shader shifts the sample point along the rotated x axis by
		// intensity times d/r times (1 - d/r) times the x offset, where d is the distance and r
		// the elliptic radius in that direction. A mask stays at 1 up to r/2 and then smoothly
		// falls to 0 at r, so at d = r/2 the factor is 0.25. Outside the ellipse the fragment
		// samples unchanged.
		super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
				"\n            precision highp float;\n            \n            #define M_PI 3.1415926535897932384626433832795\n            #define M_PI_2 1.57079632679\n            #define M_PI_4 0.78539816339\n            \n            uniform sampler2D sTexture;\n            varying highp vec2 vTextureCoord;\n            uniform vec2 center;\n            uniform float horizontalRadius;\n            uniform float verticalRadius;\n            uniform float angle;\n            uniform float intensity;\n            uniform vec2 vSize;\n            \n            void main() {\n                vec2 coords = vTextureCoord;\n                float dist = distance(center, vec2(coords.xy));\n                float a = horizontalRadius;\n                float b = verticalRadius;\n                vec2 rotatedLocation = vec2(\n                    center.x * cos(angle) - center.y * sin(angle),\n                    center.y * cos(angle) + center.x * sin(angle)\n                );\n                vec2 rotatedDestination = vec2(\n                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n                );\n                \n                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n                \n                if (dist <= ellipseRadius) {\n                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n                    \n                    vec2 biasXWidth = vec2(0.0, 0.0);\n                    \n                    float mask = 1.0;\n                    \n                    if (dist >= ellipseRadius / 2.0) {\n                        mask = 1.0 - smoothstep(\n                            0.0,\n                            1.0,\n                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n                        );\n                    } else {\n                        mask = 1.0;\n                    }\n                    \n                    float boostXWidth = pow(dist / ellipseRadius, 1.0) * intensity * mask;\n                    float normalizedXScalarWidth = rotatedLocation.x - rotatedDestination.x;\n                    biasXWidth = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostXWidth * normalisedDistance * normalizedXScalarWidth;\n                    \n                    vec2 resPosition = vec2(coords.xy) + biasXWidth;\n                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n                    gl_FragColor = pixel;\n                    \n                    return;\n                }\n                \n                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n            }\n        ");
		this.center = new float[] { 0.5f, 0.5f };
		this.horizontalRadius = 0.2f;
		this.verticalRadius = 0.1f;
		this.width = 1;
		this.height = 1;
		this.useFaceParams = true;
		this.mvpMatrix = new float[16];
		this.renderer = r;
	}
	@Override
	public final void applyUniforms() {
		final int mvpHandle = this.getLocation("uMvp");
		// discard any pending GL errors
		while (GLES20.glGetError() != 0) {}
		GLES20.glUniformMatrix4fv(mvpHandle, 1, false, this.mvpMatrix, 0);
		while (GLES20.glGetError() != 0) {}
		// Each vertex is 5 floats, a 20-byte
		// stride, and the texture coordinate starts after the 3 position floats, at byte 12.
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
		GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
		GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
		GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
		GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);
		final float sizeWidth = (float) this.width;
		final float sizeHeight = (float)this.height;
		// The shader divides the pixel-unit texture coordinates by vSize to get 0..1 sampling
		// coordinates.
		GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[] { sizeWidth, sizeHeight }, 0);
		if (this.useFaceParams) {
			// Without landmarks the intensity is 0, so every fragment samples unshifted.
			final FaceLandmarks current = this.renderer.current;
			final LipsFilterParams params = current.lipOuterShape;
			GLES20.glUniform1f(this.getLocation("intensity"), current.hasLandmarks ? -this.intensity : 0.0f);
			GLES20.glUniform2f(this.getLocation("center"), params.center[0], params.center[1]);
			GLES20.glUniform1f(this.getLocation("horizontalRadius"), params.horizontalRadius);
			GLES20.glUniform1f(this.getLocation("verticalRadius"), params.verticalRadius);
			GLES20.glUniform1f(this.getLocation("angle"), params.angle);
			// Returns early so the manual values below don't overwrite the face-derived uniforms.
			return;
		}
		GLES20.glUniform1f(this.getLocation("intensity"), this.intensity * 0.15f);
		GLES20.glUniform2f(this.getLocation("center"), this.center[0], this.center[1]);
		GLES20.glUniform1f(this.getLocation("horizontalRadius"), this.horizontalRadius);
		GLES20.glUniform1f(this.getLocation("verticalRadius"), this.verticalRadius);
		GLES20.glUniform1f(this.getLocation("angle"), this.angle);
	}
	@Override
	public final void release() {
		super.release();
		// Zeroing the handle makes a repeated release delete name 0, which GL ignores.
		GLES20.glDeleteBuffers(1, new int[] { this.vertexBuffer }, 0);
		this.vertexBuffer = 0;
	}
	@Override
	public final void setup() {
		super.setup();
		// The guard stops repeated setup calls from rebuilding the matrix or allocating a second
		// buffer.
		if (!this.initialized) {
			// Maps x from 0 to width and y from 0 to height onto clip space, so the quad covers
			// the viewport exactly.
			Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.width, 0.0f, this.height, -1.0f, 1.0f);
			// Each corner's texture coordinate equals its position, e.g. (right, top, 0) with uv
			// (right, top), which is why the shader divides by vSize.
			final float top = (float)this.height;
			final float right = (float)this.width;
			// four vertices: position (x, y, z) followed by texture coordinate (u, v)
			this.vertexBuffer = GlUtils.createVertexBuffer(new float[] { 0.0f, top, 0.0f, 0.0f, top, right, top, 0.0f, right, top, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, right, 0.0f, 0.0f, right, 0.0f });
			this.initialized = true;
		}
	}
}
