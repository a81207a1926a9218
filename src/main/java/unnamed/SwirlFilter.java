/*
 * Draws a texture through a fragment shader that displaces pixels inside a rotated ellipse and
 * leaves pixels outside it unchanged. setup builds an orthographic matrix and a full-size quad
 * whose texture coordinates are in pixels. applyUniforms uploads the matrix, the vertex layout and
 * the size that normalizes those coordinates. It also uploads the ellipse parameters, taken from
 * the host's current eye geometry or from this object's own fields. release frees the vertex
 * buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class SwirlFilter extends GlProgram {
	/**
	 * Supplies the per-frame eye geometry and the hasLandmarks flag read in applyUniforms.
	 */
	public final FaceLandmarks host;
	/**
	 * Filled by setup and uploaded as uMvp on every applyUniforms.
	 */
	public final float[] mvpMatrix;

	public int width, height;
	public int vertexBuffer;
	/**
	 * useSourceParams picks the landmark geometry over the local fields; useFirstParams then picks
	 * leftEyeGeom over rightEyeGeom.
	 */
	public boolean useSourceParams, useFirstParams;

	public float angle, intensity;

	/**
	 * Center of the distortion when the landmark parameters are not used.
	 */
	public float[] center;

	/**
	 * Horizontal radius of the affected ellipse.
	 */
	public float radius;

	/**
	 * Vertical radius of the affected ellipse.
	 */
	public float verticalRadius;

	public SwirlFilter(FaceLandmarks faceLandmarks) {
		// The fragment shader finds the ellipse radius in the direction from the center with the
		// polar form a*b/sqrt((b cos)^2+(a sin)^2). Inside that radius the shift is sqrt(d/r) *
		// intensity * (1 - (d/r)^2), times the rotated x offset, so it vanishes both at the center
		// and at the edge. At d/r = 0.25 the two factors are 0.5 * intensity and 0.9375. The
		// concatenated 2 makes the exponent 1.0 / 2.0.
		super("attribute highp vec4 aPosition;\n" +
						"uniform mat4 uMvp;\n" +
						"attribute highp vec4 aTextureCoord;\n" +
						"varying highp vec2 vTextureCoord;\n" +
						"void main() {\n" +
						"gl_Position = uMvp * aPosition;\n" +
						"vTextureCoord = aTextureCoord.xy;}\n",
				"precision highp float;\n" +
						"                #define M_PI 3.1415926535897932384626433832795\n" +
						"                #define M_PI_2 1.57079632679\n" +
						"                #define M_PI_4 0.78539816339\n" +
						"                \n" +
						"                uniform sampler2D sTexture;\n" +
						"                varying vec2 vTextureCoord;\n" +
						"                uniform vec2 center;\n" +
						"                uniform float radius;\n" +
						"                uniform float verticalRadius;\n" +
						"                uniform float angle;\n" +
						"                uniform float intensity;\n" +
						"                uniform vec2 vSize;\n" +
						"                \n" +
						"                void main() {\n" +
						"                    vec2 coords = vTextureCoord;\n" +
						"                    vec2 uv = vTextureCoord;\n" +
						"                    \n" +
						"                    float x = coords.x;\n" +
						"                    float y = coords.y;\n" +
						"                    \n" +
						"                    float distLeft = distance(center, vec2(x, y));\n" +
						"                    \n" +
						"                    float a = radius;\n" +
						"                    float b = verticalRadius;\n" +
						"                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n" +
						"                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n" +
						"                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
						"                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
						"                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
						"                    \n" +
						"                    if (distLeft <= ellipseRadiusLeft)  {\n" +
						"                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 2.0);\n" +
						"                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
						"                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
						"                        \n" +
						"                        float boostWidth = pow(distLeft / ellipseRadiusLeft, 1.0 / " + 2 + ".0) * intensity;\n" +
						"                        vec2 biasWidth = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostWidth * normalisedDistance * normalizedXScalar;\n" +
						"                        \n" +
						"                        vec2 res = biasWidth;\n" +
						"                        \n" +
						"                        vec2 resPosition = vec2(coords.xy) + res;\n" +
						"                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n" +
						"                        \n" +
						"                        gl_FragColor = pixel;\n" +
						"                        \n" +
						"                        return;\n" +
						"                    }\n" +
						"                    \n" +
						"                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
						"                }");

		host = faceLandmarks;

		angle = 0.0f;
		center = new float[]{0.5f, 0.5f};
		radius = 0.20f;
		verticalRadius = 0.10f;

		// With a 1 x 1 size, dividing by vSize leaves texture coordinates unchanged until real
		// dimensions are set.
		width = 1;
		height = 1;

		useSourceParams = true;
		useFirstParams = true;

		mvpMatrix = new float[16];
	}

	@Override
	public final void applyUniforms() {
		int k = getLocation("uMvp");
		// glGetError returns one flag per call, so these loops discard every pending error until
		// GL_NO_ERROR (0).
		while (GLES20.glGetError() != 0) {
		}
		GLES20.glUniformMatrix4fv(k, 1, false, mvpMatrix, 0);
		while (GLES20.glGetError() != 0) {
		}

		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vertexBuffer);

		k = getLocation("aPosition");
		GLES20.glEnableVertexAttribArray(k);

		// Each vertex is five floats (20 bytes): x, y, z at offset 0, then u, v starting at byte
		// 12.
		GLES20.glVertexAttribPointer(k, 3, GLES20.GL_FLOAT, false, 20, 0);

		k = getLocation("aTextureCoord");
		GLES20.glEnableVertexAttribArray(k);

		GLES20.glVertexAttribPointer(k, 2, GLES20.GL_FLOAT, false, 20, 12);

		// This array is rebuilt on every call, so the shader always receives the current width and
		// height.
		GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);

		if (useSourceParams) {
			EyesFilterParams params = useFirstParams ? host.current.leftEyeGeom : host.current.rightEyeGeom;

			// The landmark intensity is scaled to 40% and forced to 0 when no landmarks are
			// present, so the image then passes through undistorted.
			float intensity = 0.4f * this.intensity;
			if (!host.current.hasLandmarks)
				intensity = 0.0F;
			GLES20.glUniform1f(getLocation("intensity"), intensity);

			k = getLocation("center");
			GLES20.glUniform2f(k, params.center[0], params.center[1]);

			k = getLocation("radius");
			GLES20.glUniform1f(k, params.radius);

			k = getLocation("verticalRadius");
			GLES20.glUniform1f(k, params.verticalRadius);

			k = getLocation("angle");
			GLES20.glUniform1f(k, params.angle);
		} else {
			k = getLocation("intensity");
			GLES20.glUniform1f(k, intensity);

			k = getLocation("center");
			GLES20.glUniform2f(k, center[0], center[1]);

			k = getLocation("radius");
			GLES20.glUniform1f(k, radius);

			k = getLocation("verticalRadius");
			GLES20.glUniform1f(k, verticalRadius);

			k = getLocation("angle");
			GLES20.glUniform1f(k, angle);
		}
	}

	@Override
	public final void release() {
		super.release();

		GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
		vertexBuffer = 0;
	}

	@Override
	public final void setup() {
		super.setup();

		// super.setup runs every time, but the matrix and quad are built only while initialized is
		// false, so later width or height changes do not resize them.
		if (initialized) {
			return;
		}
		final float left = 0.0f,
				bottom = 0.0f,
				right = this.width,
				top = this.height,
				near = -1.0f,
				far = 1.0f;
		// Maps x 0..width and y 0..height onto clip space -1..1; with width 1080, x = 540 lands at
		// 0.
		Matrix.orthoM(mvpMatrix, 0, left, right, bottom, top, near, far);

		// Each row is x, y, z, u, v, with u and v equal to x and y: pixel coordinates that the
		// shader later divides by vSize.
		final float[] vertices = {
				0.0f, height, 0.0f, 0.0f, height,
				width, height, 0.0f, width, height,
				0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
				width, 0.0f, 0.0f, width, 0.0f
		};
		vertexBuffer = GlUtils.createVertexBuffer(vertices);
		initialized = true;
	}

}
