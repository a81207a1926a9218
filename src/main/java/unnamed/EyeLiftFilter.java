/*
 * GLES 2.0 program that lifts the region around an eye by shifting texture lookups. The fragment
 * shader finds pixels inside a rotated ellipse whose width varies from top to bottom. It moves
 * their sample point along the ellipse's up direction, strongest at the centre and upper edge and
 * fading to nothing at the bottom. setup runs once to build an orthographic matrix and a quad
 * vertex buffer from width and height. applyUniforms then binds both for each draw and takes its
 * values from the host's tracked face geometry or from the manual fields.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class EyeLiftFilter extends GlProgram {
    public final FaceLandmarks host;
    /**
     * Rotation in radians, since the shader feeds it to sin and cos. Used only when face tracking
     * is off.
     */
    public float angle;
    public int height;
    /**
     * Output size in pixels. It must be set before setup, because the matrix and vertex buffer are
     * built from it only once.
     */
    public int width;
    /**
     * Lift centre in pixel coordinates, used when face tracking is off. Texture coordinates stay
     * in pixels until the final lookup divides them by vSize.
     */
    public float[] center = {0.5f, 0.5f};

    /**
     * Horizontal half-width in pixels, passed as both the top and bottom ellipse widths.
     */
    public float radius = 0.2f;

    public float verticalRadius = 0.1f;
    public final float[] mvpMatrix = new float[16];
    /**
     * Zero until setup creates the buffer, and reset to zero by release.
     */
    public int vertexBuffer = 0;
    public boolean useFaceTracking = true;

    /**
     * Lift strength: the shift is offset × verticalRadius × influence. With tracking, it is first
     * scaled by 0.18.
     */
    public float offset = 0.0f;

    public EyeLiftFilter(FaceLandmarks faceLandmarks) {
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "precision highp float;uniform sampler2D sTexture; \nvarying highp vec2 vTextureCoord; \nuniform vec2 center;uniform float radius;uniform float verticalRadius;uniform float angle;uniform highp float offsetY;uniform vec2 vSize;\n vec2 rotatePoint(vec2 p, float angleRot, vec2 origin) {\n   float s = sin(angleRot);\n   float c = cos(angleRot);\n   p -= origin;\n   vec2 rotated = vec2(p.x * c - p.y * s, p.x * s + p.y * c);\n   return rotated + origin;\n}\n float ellipticalDistanceVariable(vec2 point, vec2 centerPt, float widthTop, float widthBottom, float height) {\n   vec2 delta = point - centerPt;\n   float relativeY = delta.y / height;\n   float currentWidth;\n   if (relativeY < 0.0) {\n       float t = abs(relativeY);\n       currentWidth = mix(mix(widthTop, widthBottom, 0.5), widthBottom, t);\n   } else {\n       float t = relativeY;\n       currentWidth = mix(mix(widthTop, widthBottom, 0.5), widthTop, t);\n   }\n   float normX = delta.x / currentWidth;\n   float normY = delta.y / height;\n   return sqrt(normX * normX + normY * normY);\n}\n float easeOutCubic(float t) {\n   return 1.0 - pow(1.0 - t, 3.0);\n}\n vec2 applyEyeLift(vec2 coords, vec2 eyeLiftCenter, float eyeLiftWidthTop, float eyeLiftWidthBottom, float eyeLiftHeight, float eyeLiftIntensity, float eyeAngle) {\n   vec2 dc = coords;\n   float maskIntensity = 0.0;\n   vec2 rotatedDc = rotatePoint(dc, -eyeAngle, eyeLiftCenter);\n   vec2 rotatedCenter = eyeLiftCenter;\n   float ellipseDist = ellipticalDistanceVariable(rotatedDc, rotatedCenter, eyeLiftWidthTop, eyeLiftWidthBottom, eyeLiftHeight);\n   if (ellipseDist < 1.0) {\n       float influence = easeOutCubic(1.0 - ellipseDist);\n       influence *= (1.0 - maskIntensity);\n       float relativeY = (rotatedDc.y - rotatedCenter.y) / eyeLiftHeight;\n       float heightMultiplier = mix(1.0, 0.0, (relativeY + 1.0) * 0.5);\n       influence = influence * heightMultiplier;\n       float verticalShift = eyeLiftIntensity * eyeLiftHeight;\n       vec2 localUpVector = vec2(0.0, -verticalShift * influence);\n       vec2 rotatedShift = rotatePoint(localUpVector, eyeAngle, vec2(0.0, 0.0));\n       vec2 newCoord = dc + rotatedShift;\n       return newCoord;\n   }\n   return coords;\n}\n void main() {   vec2 coords = vTextureCoord;   coords = applyEyeLift(coords, center, radius, radius, verticalRadius, offsetY, angle);   gl_FragColor = texture2D(sTexture, coords / vSize);}");
        // The size defaults to 1x1 until the caller sets the real size.
        this.width = 1;
        this.height = 1;
        this.host = faceLandmarks;
    }

    @Override // unnamed.GlProgram
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Discard any pending GL errors
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Each vertex holds three position floats and then two texture floats, 20 bytes in all, so
        // texture coordinates start at byte 12.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.width, this.height}, 0);
        if (this.useFaceTracking) {
            FaceLandmarks faceLandmarks = this.host;
            BrowGeometry browGeometry = faceLandmarks.current.geometry;
            // offsetY drops to zero when the current frame has no landmarks, which turns the lift
            // off.
            GLES20.glUniform1f(getLocation("offsetY"), faceLandmarks.current.hasLandmarks ? this.offset * 0.18f : 0.0f);
            GLES20.glUniform2f(getLocation("center"), browGeometry.center[0], browGeometry.center[1]);
            // The ellipse is sized from the brow geometry: 0.4 of its width and 0.7 of its height.
            // The angle is negated here but passed as is in manual mode.
            GLES20.glUniform1f(getLocation("radius"), browGeometry.width * 0.4f);
            GLES20.glUniform1f(getLocation("verticalRadius"), browGeometry.height * 0.7f);
            GLES20.glUniform1f(getLocation("angle"), -browGeometry.angle);
            return;
        }
        GLES20.glUniform1f(getLocation("offsetY"), this.offset);
        GLES20.glUniform2f(getLocation("center"), this.center[0], this.center[1]);
        GLES20.glUniform1f(getLocation("radius"), this.radius);
        GLES20.glUniform1f(getLocation("verticalRadius"), this.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), this.angle);
    }

    @Override // unnamed.GlProgram
    public final void release() {
        super.release();
        // The buffer is deleted after the base class is released and then reset to zero.
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override // unnamed.GlProgram
    public final void setup() {
        super.setup();
        // The initialized guard keeps the matrix and buffer from being rebuilt, so later size
        // changes have no effect on them.
        if (!this.initialized) {
            float f = this.width;
            float f2 = this.height;
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, f, 0.0f, f2, -1.0f, 1.0f);
            // Four corner vertices of the width-by-height rectangle. Each has texture coordinates
            // equal to its position, so the shader samples in pixel units.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, f2, 0.0f, 0.0f, f2, f, f2, 0.0f, f, f2, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f, 0.0f, 0.0f, f, 0.0f});
            this.initialized = true;
        }
    }
}
