/*
 * Draws a texture through a shader that shifts sampled pixels vertically inside a rotated ellipse,
 * with the shift fading linearly from the ellipse center to its edge. setup bakes width and height
 * into an orthographic projection and a vertex buffer covering the frame. applyUniforms binds that
 * buffer and feeds the shader either the fixed public fields or, when dynamicParams is set, the
 * left or right brow shape from the owner's current landmarks. release frees the buffer. width and
 * height must be set before the first setup, since later changes never reach the baked matrix or
 * vertices.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class BulgeFilter extends GlProgram {
    /**
     * In pixel units, like the texture coordinates the quad hands the shader, and read only when
     * dynamicParams is false.
     */
    public float[] center = {0.5F, 0.5F};
    public float radius = 0.2F;
    public float verticalRadius = 0.1F;
    /**
     * Radians, since the shader passes it straight to cos and sin.
     */
    public float angle;
    /**
     * The vertical shift in pixels at the ellipse center before the cos(angle) factor; in dynamic
     * mode it is first rescaled by frame width and negated for the left side.
     */
    public float intensity;
    /**
     * Starting at 1 keeps the shader's division by vSize away from zero until real sizes are set.
     */
    public int width = 1;
    public int height = 1;

    /**
     * Chooses between the brow shape from owner and the public center, radius, verticalRadius and
     * angle fields.
     */
    public boolean dynamicParams = true;
    public boolean isLeft = true;

    public final FaceLandmarks owner;
    /**
     * GL buffer handle from GlUtils.createVertexBuffer, set once by setup and zeroed by release.
     */
    public int vertexBuffer;

    /**
     * Filled by setup from width and height and uploaded as uMvp on every applyUniforms call.
     */
    public final float[] projectionMatrix = new float[16];

    public BulgeFilter(FaceLandmarks owner) {
        // The vertex shader passes pixel-space texture coordinates through unchanged, and the
        // fragment shader divides by vSize when sampling. For each fragment it rotates both center
        // and fragment by angle, takes the direction between them, and computes the ellipse radius
        // in that direction from semi-axes radius and verticalRadius. Inside the ellipse it
        // samples from a point moved in y by intensity * cos(angle) * (1 - dist / ellipseRadius);
        // outside it samples its own position. Example: intensity 4, angle 0, halfway to the edge
        // gives a 2-pixel shift.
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
                        "                    float offsetYLeft = intensity;\n" +
                        "                    \n" +
                        "                    float a = radius;\n" +
                        "                    float b = verticalRadius;\n" +
                        "                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n" +
                        "                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n" +
                        "                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                        "                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                        "                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
                        "                    \n" +
                        "                    vec2 biasYForm = vec2(0.0, 0.0);\n" +
                        "                    \n" +
                        "                    if (distLeft <= ellipseRadiusLeft)  {\n" +
                        "                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);\n" +
                        "                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                        "                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
                        "                        \n" +
                        "//                        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0);\n" +
                        "//                        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * enlargeMultiplier;\n" +
                        "//                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                        "                        vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(0, offsetYLeft) * normalisedDistance;\n" +
                        "                        \n" +
                        "                        vec2 res = biasY;\n" +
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
        // Throws NullPointerException for a null owner before the field is assigned.
        owner.getClass();
        this.owner = owner;
    }

    @Override
    public void applyUniforms() {
        // glGetError is called until it returns 0, which empties any queued error flags around the
        // matrix upload; the codes themselves are discarded.
        int mvpLoc = this.getLocation("uMvp");
        while(GLES20.glGetError() != 0);
        GLES20.glUniformMatrix4fv(mvpLoc, 1, false, this.projectionMatrix, 0);
        while(GLES20.glGetError() != 0);
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
        // Each vertex is five floats, x, y, z then u, v, so both attributes use a 20-byte stride:
        // aPosition reads three values from byte 0 and aTextureCoord two from byte 12.
        GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // Lets the shader turn pixel coordinates into the 0 to 1 range texture2D expects.
        GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[] { (float) this.width, (float) this.height }, 0);
        if(this.dynamicParams) {
            boolean isLeft = this.isLeft;
            FaceLandmarks landmarks = this.owner;
            BrowShape shape;
            if(isLeft) {
                // The flag picks both the brow whose shape is used and the sign of the shift
                // below.
                shape = landmarks.current.leftBrowShape;
            } else {
                shape = landmarks.current.rightBrowShape;
            }

            // Example: intensity 1.5 at width 600 gives 1.5 * 600 / 150 = 6 pixels, then -6 for
            // the left brow, so the shift grows with frame width.
            float intensity = this.intensity * (float) this.width / 150.0F;
            if(isLeft) {
                intensity *= -1.0F;
            }

            // Without landmarks the uniform is 0, so biasY vanishes and every fragment samples its
            // own position, leaving the image unchanged.
            GLES20.glUniform1f(this.getLocation("intensity"), !landmarks.current.hasLandmarks ? 0.0F : intensity);
            GLES20.glUniform2f(this.getLocation("center"), shape.center[0], shape.center[1]);
            // The brow ellipse is widened by 1.1 horizontally and 1.5 vertically before it reaches
            // the shader.
            GLES20.glUniform1f(this.getLocation("radius"), shape.radius * 1.1F);
            GLES20.glUniform1f(this.getLocation("verticalRadius"), shape.verticalRadius * 1.5F);
            GLES20.glUniform1f(this.getLocation("angle"), shape.angle);
        } else {
            // Fixed mode sends intensity as set, with no width scaling and no sign flip.
            GLES20.glUniform1f(this.getLocation("intensity"), this.intensity);
            GLES20.glUniform2f(this.getLocation("center"), this.center[0], this.center[1]);
            GLES20.glUniform1f(this.getLocation("radius"), this.radius);
            GLES20.glUniform1f(this.getLocation("verticalRadius"), this.verticalRadius);
            GLES20.glUniform1f(this.getLocation("angle"), this.angle);
        }
    }
    @Override
    public void release() {
        super.release();
        // Zeroing the handle stops the field from naming a buffer that no longer exists.
        GLES20.glDeleteBuffers(1, new int[] { this.vertexBuffer }, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public void setup() {
        super.setup();
        // The guard makes setup idempotent, so repeated calls never allocate a second buffer.
        if(!this.initialized) {
            // Maps x from 0 to width and y from 0 to height onto clip space, so vertex positions
            // can be written in pixels.
            Matrix.orthoM(this.projectionMatrix, 0, 0.0F, (float) this.width, 0.0F, (float) this.height, -1.0F, 1.0F);
            // Four vertices at (0,h), (w,h), (0,0) and (w,0), each with texture coordinates equal
            // to its position.
            float[] vertices = new float[] { 0.0F, (float) this.height, 0.0F, 0.0F, (float) this.height, (float) this.width, (float) this.height, 0.0F, (float) this.width, (float) this.height, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (float) this.width, 0.0F, 0.0F, (float) this.width, 0.0F };
            this.vertexBuffer = GlUtils.createVertexBuffer(vertices);
            this.initialized = true;
        }
    }
}
