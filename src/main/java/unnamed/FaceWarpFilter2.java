/*
 * Runs a GL program that warps a full frame around a point below the lips centre, sampling each
 * affected pixel from farther out along the line from that point so nearby content is drawn in
 * toward it, while the lips area stays unchanged. setup builds an orthographic matrix and a
 * width-by-height vertex buffer once. applyUniforms binds them on each draw and passes the shader
 * the lips centre, radius and angle from source.current.jawOuterParams. The intensity field scales
 * the warp but is sent as 0 whenever source.current.hasLandmarks is false. release deletes the
 * buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class FaceWarpFilter2 extends GlProgram {
	
	public final FaceLandmarks source;
	public float intensity;
	public int vertexBuffer;
	public int width;
	public int height;
	public final float[] mvpMatrix;
	public FaceWarpFilter2(FaceLandmarks source) {
		// The fragment shader works in pixel coordinates rotated by minus angle: it moves the
		// centre by one radius, measures distance in units of 2.5 radii, and warps only pixels
		// whose distance is at most 1.3. For radius 100 the warp reaches 325 px and the largest
		// shift is 1.4 × 15 = 21 px at intensity 1. That shift is scaled by an ease-in past
		// distance 0.25 and a fade past 0.7, and it is zero for pixels with y beyond maxY plus one
		// radius. Coordinates are divided by vSize to reach the 0 to 1 texture range.
		super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "\n                precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n//                uniform vec2 center;\n                uniform vec2 lipsCenterO;\n                uniform float radius;\n//                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                float distribFunc2(float x) {\n                    return pow(x, 3.0) / 3.0;\n                }\n                \n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(\n                        point.x * cos(angle) + point.y * sin(angle),\n                        -point.x * sin(angle) + point.y * cos(angle)\n                    );\n                }\n                \n                void main() {                    \n                    vec2 sourceCoord = vTextureCoord;\n                    vec2 d = vTextureCoord;\n                    \n                    d = rotate(d, -angle);\n                    vec2 lipsCenter = rotate(lipsCenterO, -angle);\n                    \n                    float faceRadiusExtended = radius * 2.5;\n                    float maxY = lipsCenter.y + radius * 1.0;\n                    lipsCenter = vec2(lipsCenter.x, maxY);\n                    \n                    float dist = distance(d, lipsCenter) / faceRadiusExtended;\n                    \n                    float xPower = 1.3;\n                    float yPower = 1.0;\n                    \n                    float xFactor = 0.0;\n                    float yFactor = 0.0;\n                    float vDist = (maxY + radius) - d.y;\n                    if (vDist >= 0.0) {\n                        xFactor = (vDist / faceRadiusExtended);\n                        yFactor = (vDist / faceRadiusExtended);\n                    }\n                    \n                    // ease in for lips to stay without changes\n                    float lipsShift = 0.25;\n                    float newXPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * xPower * xFactor);\n                    float newYPower = min(1.0, pow(max(0.0, dist - lipsShift) / (1.0 - lipsShift), 2.0) * yPower * yFactor);\n                    \n                    float circExtension = 0.3;\n                    \n                    if (dist <= 1.0 + circExtension) {\n                        float smoothFactor = 1.0;\n                        if (dist > 0.7) {\n                            smoothFactor -= pow((dist - 0.7) / (circExtension + 0.3), 0.5);\n                        }\n                        \n                        float maxShift = radius * 0.15;\n                        float skewX = newXPower * intensity * 1.4 * maxShift * smoothFactor;\n                        float skewY = newYPower * intensity * 1.4 * maxShift * smoothFactor;\n                        \n                        // Shift towards lips\n                        vec2 vector = vec2(d.x - lipsCenter.x, d.y - lipsCenter.y);\n                        float length = sqrt(vector.x * vector.x + vector.y * vector.y);\n                        vec2 unitVector = vec2(vector.x / length, vector.y / length);\n                        \n                        vec2 newPosition = vec2(d.x + unitVector.x * skewX, d.y + unitVector.y * skewY);\n                        newPosition = rotate(newPosition, angle);\n                        \n                        vec4 pixel = texture2D(sTexture, newPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
		// Defaults of 1 keep vSize non-zero, so the shader's division by vSize stays finite before
		// real sizes are set.
		this.width = 1;
		this.height = 1;
		this.mvpMatrix = new float[16];
		// getClass throws NullPointerException for a null source before the field is stored.
		source.getClass();
		this.source = source;
	}
	
	@Override
	public final void applyUniforms() {
		// GL keeps error flags until they are read, so these loops drain them around the matrix
		// upload and leave no stale error for later checks.
		int location = this.getLocation("uMvp");
		while (GLES20.glGetError() != 0) {
		}
		GLES20.glUniformMatrix4fv(location, 1, false, this.mvpMatrix, 0);
		while (GLES20.glGetError() != 0) {
		}
		// Each vertex holds five floats, so stride 20 is five 4-byte floats, and offset 12 skips
		// the three position values to reach the texture pair.
		GLES20.glBindBuffer(34962, this.vertexBuffer);
		GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
		GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, 5126, false, 20, 0);
		GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
		GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
		location = this.getLocation("vSize");
		// vSize is recomputed on every draw from the current fields, unlike the matrix and buffer,
		// which setup fixes once.
		float[] size = new float[] { (float)this.width, (float)this.height };
		GLES20.glUniform2fv(location, 1, size, 0);
		JawFilterParams params = this.source.current.jawOuterParams;
		location = this.getLocation("intensity");
		float intensityValue;
		// With intensity 0 the shader's skew is zero, so rotating the unshifted point back by
		// angle returns the original coordinate and the frame passes through unchanged.
		if (this.source.current.hasLandmarks) {
			intensityValue = this.intensity;
		} else {
			intensityValue = 0.0F;
		}
		GLES20.glUniform1f(location, intensityValue);
		location = this.getLocation("lipsCenterO");
		float[] lipsCenter = params.lipsCenter;
		GLES20.glUniform2f(location, lipsCenter[0], lipsCenter[1]);
		GLES20.glUniform1f(this.getLocation("radius"), params.horizontalRadius);
		GLES20.glUniform1f(this.getLocation("angle"), params.angle);
	}
	
	@Override
	public final void release() {
		super.release();
		GLES20.glDeleteBuffers(1, new int[] { this.vertexBuffer }, 0);
		this.vertexBuffer = 0;
	}
	
	@Override
	public final void setup() {
		super.setup();
		// initialized limits this to the first call: a later setup keeps the first matrix and
		// buffer even if width or height changed, so both must be set before the first call.
		if (!this.initialized) {
			float size = (float)this.width;
			float otherSize = (float)this.height;
			// Maps x from 0 to width and y from 0 to height onto clip space, so the vertex
			// positions can be given in pixels.
			Matrix.orthoM(this.mvpMatrix, 0, 0.0F, size, 0.0F, otherSize, -1.0F, 1.0F);
			size = (float)this.height;
			otherSize = (float)this.width;
			// Quad as triangle strip: x, y, z, u, v per vertex, texture coordinates in pixels
			this.vertexBuffer = GlUtils.createVertexBuffer(new float[] { 0.0F, size, 0.0F, 0.0F, size, otherSize, size, 0.0F, otherSize, size, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, otherSize, 0.0F, 0.0F, otherSize, 0.0F });
			this.initialized = true;
		}
	}
	
}
