/*
 * A GL program that swirls pixels inside a rotated ellipse and leaves pixels outside untouched.
 * setup builds the orthographic matrix and the quad vertex buffer from width and height, and only
 * while initialized is false. applyUniforms binds that buffer and uploads the shape uniforms. The
 * shape comes either from the owner's current left or right brow shape, or from this object's own
 * fields. release frees the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class SwirlFilter2 extends GlProgram {

    /**
     * center, radius, verticalRadius and angle are sent only when useFocusTarget is false.
     */
    public float[] center;
    public float radius;
    public float verticalRadius;
    public float angle;
    /**
     * Swirl angle: sent as is when useFocusTarget is false, or scaled by 50/3 and converted to
     * radians otherwise.
     */
    public float intensity;
    /**
     * setup fills this with an orthographic projection over 0..width by 0..height.
     */
    public final float[] mvpMatrix;
    /**
     * Vertex buffer name created by setup and reset to 0 by release.
     */
    public int bufferId;
    /**
     * Both default to 1. setup bakes them into the matrix and buffer only once, while
     * applyUniforms reads them for vSize on every call.
     */
    public int width;
    public int height;
    /**
     * Chooses brow-driven geometry from owner instead of this object's own fields.
     */
    public boolean useFocusTarget;
    /**
     * With useFocusTarget set, true picks the left brow shape and false the right.
     */
    public boolean primary;
    public final FaceLandmarks owner;

    public SwirlFilter2(FaceLandmarks owner) {
        // The vertex shader passes texture coordinates through unchanged. For each pixel, the
        // fragment shader takes its direction to center in a frame rotated by angle and derives
        // the ellipse radius along that direction from radius and verticalRadius. Inside the
        // ellipse it rotates the offset by intensity times (1 - distance/ellipseRadius), so the
        // swirl is strongest at the center and fades to nothing at the edge.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float radius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 uv = vTextureCoord;\n                    \n                    float x = coords.x;\n                    float y = coords.y;\n                    \n                    float distLeft = distance(center, vec2(x, y));\n                    \n                    float angleTilt = intensity;\n                    \n                    float a = radius;\n                    float b = verticalRadius;\n                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n                    \n                    vec2 biasYForm = vec2(0.0, 0.0);\n                    mat2 rotateMat;\n                    \n                    if (distLeft <= ellipseRadiusLeft)  {\n                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);\n                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n                        \n//                        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0);\n//                        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * enlargeMultiplier;\n//                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n//                        vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(0, offsetYLeft) * normalisedDistance;\n                        \n                        vec2 res = vec2(0.0);\n                        \n                        float normAngle = angleTilt * normalisedDistance;\n                        rotateMat = mat2(cos(normAngle), -sin(normAngle), sin(normAngle), cos(normAngle));\n                        res.x -= normalizedXScalar;\n                        res.y -= normalizedYScalar;\n                        res = rotateMat * res;\n                        res.x += normalizedXScalar;\n                        res.y += normalizedYScalar;\n                        \n                        vec2 resPosition = vec2(coords.xy) + res;\n                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
        // owner must be non-null; getClass throws NullPointerException otherwise.
        owner.getClass();
        this.owner = owner;
        this.center = new float[]{0.5f, 0.5f};
        this.radius = 0.2f;
        this.verticalRadius = 0.1f;
        this.width = 1;
        this.height = 1;
        this.useFocusTarget = true;
        this.primary = true;
        this.mvpMatrix = new float[16];
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Pending GL error flags are cleared before and after the matrix upload, each loop calling
        // glGetError until it reports 0.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // Each vertex is five 4-byte floats (20 bytes): position x,y,z at offset 0 and the texture
        // coordinate at offset 12, matching the array built in setup.
        GLES20.glBindBuffer(34962, this.bufferId);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // The shader divides pixel texture coordinates by vSize, turning them into 0..1 sampling
        // coordinates.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);
        float f = 0.0f;
        if (this.useFocusTarget) {
            BrowShape eyeData = this.primary ? this.owner.current.leftBrowShape : this.owner.current.rightBrowShape;
            // intensity scaled and converted from degrees to radians
            float tween = (float) (this.intensity * 50.0f / 3.0f * Math.PI / 180.0);
            FaceLandmarks landmarks = this.owner;
            int intensityLocation = getLocation("intensity");
            // Without landmarks intensity is sent as 0, so the rotation is the identity and pixels
            // pass through unchanged. With landmarks, e.g. intensity 0.6 becomes 0.6 × 50 / 3 = 10
            // degrees, about 0.175 radians.
            if (landmarks.current.hasLandmarks) {
                f = tween;
            }
            GLES20.glUniform1f(intensityLocation, f);
            GLES20.glUniform2f(getLocation("center"), eyeData.center[0], eyeData.center[1]);
            // Brow geometry is adjusted before upload: radius shrinks to 90% and verticalRadius
            // grows by 1.5, e.g. 0.2 and 0.1 become 0.18 and 0.15.
            GLES20.glUniform1f(getLocation("radius"), eyeData.radius * 0.9f);
            GLES20.glUniform1f(getLocation("verticalRadius"), eyeData.verticalRadius * 1.5f);
            GLES20.glUniform1f(getLocation("angle"), eyeData.angle);
            return;
        }
        // On this path intensity goes to the shader unscaled and is used directly as radians.
        GLES20.glUniform1f(getLocation("intensity"), this.intensity);
        GLES20.glUniform2f(getLocation("center"), this.center[0], this.center[1]);
        GLES20.glUniform1f(getLocation("radius"), this.radius);
        GLES20.glUniform1f(getLocation("verticalRadius"), this.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), this.angle);
    }

    @Override
    public final void release() {
        // Parent resources are released first, then the buffer; resetting bufferId to 0 makes a
        // repeated release delete name 0, which GL ignores.
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{this.bufferId}, 0);
        this.bufferId = 0;
    }

    @Override
    public final void setup() {
        // super.setup runs on every call, while the matrix and buffer are built only until
        // initialized is set below.
        super.setup();
        if (!this.initialized) {
            // Maps x 0..width and y 0..height to clip space, so vertex positions can be given in
            // pixels.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, (float) this.width, 0.0f, (float) this.height, -1.0f, 1.0f);
            int i = this.height;
            int i2 = this.width;
            // Four vertices at (0,h), (w,h), (0,0) and (w,0) with z 0, each followed by a texture
            // coordinate equal to its position. E.g. width 4 and height 2 give (0,2), (4,2),
            // (0,0), (4,0).
            this.bufferId = GlUtils.createVertexBuffer(new float[]{0.0f, (float) i, 0.0f, 0.0f, (float) i, (float) i2, (float) i, 0.0f, (float) i2, (float) i, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, (float) i2, 0.0f, 0.0f, (float) i2, 0.0f});
            this.initialized = true;
        }
    }

}
