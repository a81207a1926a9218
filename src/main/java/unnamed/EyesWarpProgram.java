/*
 * Runs a GLES 2.0 shader pass that twists texture lookups inside a tilted ellipse and copies every
 * other pixel unchanged. On its first run, setup builds an orthographic projection and a quad
 * sized to width and height. applyUniforms binds that quad, the projection, vSize and the warp
 * parameters, and release deletes the quad buffer. With useRegion set, the ellipse comes from the
 * owner's current landmark geometry for the side chosen by leftSide. Otherwise the public center,
 * radius, verticalRadius, angle and intensity fields are used as set.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class EyesWarpProgram extends GlProgram {

    /**
     * Read only when useRegion is true, for landmark presence and eye geometry.
     */
    public final FaceLandmarks owner;

    /**
     * Manual ellipse parameters used only when useRegion is false; the shader compares them
     * against texture coordinates that the quad gives in pixels.
     */
    public float[] center = {0.5f, 0.5f};
    public float radius = 0.2f;
    public float verticalRadius = 0.1f;
    /**
     * Ellipse tilt in radians, fed to the shader's cos and sin.
     */
    public float angle;
    /**
     * Peak rotation in radians at the ellipse centre; region mode scales it by 0.4 and flips its
     * sign for the left side.
     */
    public float intensity;
    /**
     * Start at 1; they size the projection and quad on the first setup and feed vSize on every
     * applyUniforms.
     */
    public int width;
    public int height;
    public boolean useRegion;
    public boolean leftSide;

    public final float[] mvpMatrix;
    /**
     * GL buffer name created in setup and reset to 0 by release.
     */
    public int vertexBuffer;

    public EyesWarpProgram(FaceLandmarks owner) {
        // Inside the ellipse the fragment shader turns the lookup by intensity × (1 − (d/r)²),
        // where d is the distance to center and r the ellipse radius in that direction, so the
        // twist peaks at the centre and fades to zero at the rim. For example d = r/2 with
        // intensity 0.4 turns it by 0.4 × 0.75 = 0.3 rad. Lookups are divided by vSize to become
        // 0..1 texture coordinates.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float radius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 uv = vTextureCoord;\n                    \n                    float x = coords.x;\n                    float y = coords.y;\n                    \n                    float distLeft = distance(center, vec2(x, y));\n                    \n                    float angleTilt = intensity;\n                    \n                    float a = radius;\n                    float b = verticalRadius;\n                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n                    \n                    mat2 rotateMat;\n                    \n                    if (distLeft <= ellipseRadiusLeft)  {\n                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 2.0);\n                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n                        \n                        vec2 res = vec2(0.0);\n                        \n                        float normAngle = angleTilt * normalisedDistance;\n                        rotateMat = mat2(cos(normAngle), -sin(normAngle), sin(normAngle), cos(normAngle));\n                        res.x -= normalizedXScalar;\n                        res.y -= normalizedYScalar;\n                        res = rotateMat * res;\n                        res.x += normalizedXScalar;\n                        res.y += normalizedYScalar;\n                        \n                        vec2 resPosition = vec2(coords.xy) + res;\n                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
        this.owner = owner;
        this.width = 1;
        this.height = 1;
        this.useRegion = true;
        this.leftSide = true;
        this.mvpMatrix = new float[16];
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Drain pending GL errors before and after setting the matrix.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT in the GLES 2.0 standard.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Each vertex is five floats (20-byte stride): position xyz at byte 0, then texture
        // coordinate uv at byte 12.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // Lets the shader turn the quad's pixel texture coordinates into 0..1 lookups.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.width, this.height}, 0);
        if (this.useRegion) {
            EyesFilterParams leftEyeGeom = this.leftSide ? this.owner.current.leftEyeGeom : this.owner.current.rightEyeGeom;
            float f = this.intensity;
            // The left side negates intensity, so the two sides twist in opposite directions.
            float f2 = this.leftSide ? -1.0f * f : f;
            // Without landmarks the strength is 0, so the rotation is zero and every pixel samples
            // unchanged; otherwise intensity 1 on the left side sends −0.4.
            GLES20.glUniform1f(getLocation("intensity"), this.owner.current.hasLandmarks ? f2 * 0.4f : 0.0f);
            GLES20.glUniform2f(getLocation("center"), leftEyeGeom.center[0], leftEyeGeom.center[1]);
            GLES20.glUniform1f(getLocation("radius"), leftEyeGeom.radius);
            GLES20.glUniform1f(getLocation("verticalRadius"), leftEyeGeom.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), leftEyeGeom.angle);
            return;
        }
        // Manual mode passes intensity unscaled and unsigned.
        GLES20.glUniform1f(getLocation("intensity"), this.intensity);
        GLES20.glUniform2f(getLocation("center"), this.center[0], this.center[1]);
        GLES20.glUniform1f(getLocation("radius"), this.radius);
        GLES20.glUniform1f(getLocation("verticalRadius"), this.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), this.angle);
    }

    @Override
    public final void release() {
        super.release();
        int[] iArr = {this.vertexBuffer};
        GLES20.glDeleteBuffers(1, iArr, 0);
        // A later release then passes 0, which glDeleteBuffers ignores.
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        // Checked after super.setup(). Once initialized, the projection and vertex buffer keep the
        // size from the first prepare.
        if (this.initialized) {
            return;
        }
        // Maps x from 0 to width and y from 0 to height onto clip space, so vertex positions are
        // given in pixels.
        Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.width, 0.0f, this.height, -1.0f, 1.0f);
        // Four vertices, top-left, top-right, bottom-left, bottom-right, each as x, y, z, u, v
        // with u, v equal to the pixel x, y.
        this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, this.height, 0.0f, 0.0f, this.height, this.width, this.height, 0.0f, this.width, this.height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.width, 0.0f, 0.0f, this.width, 0.0f});
        this.initialized = true;
    }
}
