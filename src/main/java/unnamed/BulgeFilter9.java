/*
 * Draws a full-frame quad through a fragment shader that pushes pixels away from a center inside a
 * rotated box, producing a bulge. setup builds a pixel-space orthographic matrix and a vertex
 * buffer once. applyUniforms then binds that buffer, uploads the matrix and the frame size, and
 * fills the lens uniforms from either the owner's current mouth geometry or this object's own
 * fields. Texture coordinates are in pixels, and the shader divides them by vSize only when
 * sampling.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

// Bulge filter; with followTarget set the lens comes from the owner's current geometry,
// otherwise from this filter's own center, radius, verticalRadius and angle.
public final class BulgeFilter9 extends GlProgram {

    public BulgeFilter9(FaceLandmarks owner) {
        // The fragment shader rotates the fragment and the center by -angle, then distorts only
        // fragments within radius horizontally and verticalRadius vertically of the center. The
        // push is skew along the direction away from the center, with its y part scaled by
        // verticalDist squared. easing = 4(dist-0.5)^2 makes skew peak where dist is 0.5 and
        // vanish at 0 and 1. The horizontal fade goes from 1 on the center line to 0 at the box
        // edge, and is about 0.97 halfway (1 - 2^-5). The result is rotated back and divided by
        // vSize.
        super("attribute highp vec4 aPosition;\n" +
                "uniform mat4 uMvp;\n" +
                "attribute highp vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "gl_Position = uMvp * aPosition;\n" +
                "vTextureCoord = aTextureCoord.xy;}\n", "precision highp float;uniform sampler2D sTexture; \n" +
                "varying highp vec2 vTextureCoord; \n" +
                "uniform vec2 center;uniform float radius;uniform float verticalRadius;uniform float angle;" +
                "uniform highp float intensity;uniform vec2 vSize;\n" +

                " vec2 rotate(vec2 point, float angle) {\n" +
                "   return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));\n" +
                "} " +
                "void main() { " +
                "  vec2 d = vTextureCoord; " +
                "  d = rotate(d, -angle); " +
                "  vec2 centerR = rotate(center, -angle); " +
                "  float dist = smoothstep(0.0, 1.0, distance(centerR, d) / verticalRadius); " +
                "  float verticalDist = abs(centerR.y - d.y) / verticalRadius; " +
                "  float horizontalDist = abs(centerR.x - d.x) / radius; " +

                "  if (horizontalDist < 1.0 && verticalDist < 1.0) { " +

                "      float horizontalFadeEasing = 1.0 - (horizontalDist == 0.0 ? 0.0 : pow(2.0, 10.0 * horizontalDist - 10.0)); " +

                "      float easing = 4.0 * (dist - 0.5) * (dist - 0.5); " +
                "      float skew = (1.0 - easing) * horizontalFadeEasing * intensity * verticalRadius; " +
                "      vec2 vector = vec2(d.x - centerR.x, d.y - centerR.y); " +
                "      float length = sqrt(vector.x * vector.x + vector.y * vector.y); " +
                "      vec2 unitVector = vec2(vector.x / length, vector.y / length * verticalDist * verticalDist); " +
                "      float distance = skew; " +
                "      vec2 newPosition = vec2(d.x + unitVector.x * distance, d.y + unitVector.y * distance); " +
                "      newPosition = rotate(newPosition, angle); " +
                "      vec4 distortionColor = texture2D(sTexture, newPosition / vSize); " +
                "      gl_FragColor = distortionColor; " +
                "  } " +
                "  else { " +
                "      gl_FragColor = texture2D(sTexture, vTextureCoord / vSize); " +
                "  }" +
                "}");
        this.owner = owner;
    }

    public final FaceLandmarks owner;
    /**
     * Buffer name created by setup and deleted by release; it is 0 before setup and after release.
     */
    public int vertexBuffer;
    public float[] center = new float[]{0.5f, 0.5f};
    public float radius = 0.2f;
    public float verticalRadius = 0.1f;
    /**
     * Scaled by 0.08 into the shader's intensity. With strength 1 and verticalRadius 0.1, skew at
     * dist 0.5 on the center line is 0.08 × 0.1 = 0.008.
     */
    public float strength;
    public float angle;
    /**
     * Must be set before the first setup, because the matrix and quad are built only while
     * initialized is false. Later changes still reach vSize but not the quad.
     */
    public int width = 1;
    public int height = 1;
    public boolean followTarget = true;
    public final float[] mvpMatrix = new float[16];

    @Override
    public final void release() {
        super.release();
        int[] buffers = new int[]{this.vertexBuffer};
        GLES20.glDeleteBuffers(1, buffers, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        if (!this.initialized) {
            Matrix.orthoM(this.mvpMatrix, 0, 0.0F, (float) this.width, 0.0F, (float) this.height, -1.0F, 1.0F);
            float h = (float) this.height;
            float w = (float) this.width;
            // Four vertices of five floats each, x y z then u v, whose texture coordinates equal
            // the pixel corners (0,h), (w,h), (0,0) and (w,0).
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0F, h, 0.0F, 0.0F, h, w, h, 0.0F, w, h, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, w, 0.0F, 0.0F, w, 0.0F});
            this.initialized = true;
        }
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = this.getLocation("uMvp");
        // Clear pending GL errors.
        while (GLES20.glGetError() != 0) {
        }

        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);

        while (GLES20.glGetError() != 0) {
        }
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
        // A 20-byte stride is five floats per vertex; the texture coordinates below start 12
        // bytes, three floats, in.
        GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);
        if (this.followTarget) {
            SwirlParams pose = this.owner.current.mouthCircle;
            // Without landmarks the intensity is 0, so skew is 0 and rotating back returns the
            // fragment's own coordinate, leaving the frame unchanged.
            float scale = this.owner.current.hasLandmarks ? 0.08F * this.strength : 0.0F;
            GLES20.glUniform1f(this.getLocation("intensity"), scale);
            GLES20.glUniform2f(this.getLocation("center"), pose.center[0], pose.center[1]);
            GLES20.glUniform1f(this.getLocation("radius"), pose.radius);
            GLES20.glUniform1f(this.getLocation("verticalRadius"), pose.verticalRadius);
            GLES20.glUniform1f(this.getLocation("angle"), pose.angle);
        } else {
            GLES20.glUniform1f(this.getLocation("intensity"), 0.08F * this.strength);
            GLES20.glUniform2f(this.getLocation("center"), this.center[0], this.center[1]);
            GLES20.glUniform1f(this.getLocation("radius"), this.radius);
            GLES20.glUniform1f(this.getLocation("verticalRadius"), this.verticalRadius);
            GLES20.glUniform1f(this.getLocation("angle"), this.angle);
        }
    }
}
