/*
 * GL program that warps an elliptical area of a texture by shifting sample positions along a
 * rotated axis, strongest at the centre and fading to nothing at the ellipse edge. The area comes
 * either from the renderer's current left or right eye geometry or from the manual center, radius,
 * verticalRadius and angle fields. setup builds a pixel-space orthographic matrix and a quad once
 * from width and height. applyUniforms binds that quad and pushes every uniform, and release frees
 * the quad buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class BulgeEffect extends GlProgram {
    public float angle;
    public float[] center = {0.5f, 0.5f};
    /**
     * Texture size in pixels; vertex positions and texture coordinates are in pixels, and the
     * fragment shader divides by this size (vSize) before sampling.
     */
    public int height;
    public float intensityPercent;
    public final float[] mvpMatrix = new float[16];
    public final FaceLandmarks renderer;
    public float radius;
    public boolean useDetectedRegion;
    public boolean useLeftRegion;
    public float verticalRadius;
    /**
     * GL buffer name of the quad, 0 when none exists.
     */
    public int vertexBuffer;
    public int width;

    public BulgeEffect(FaceLandmarks renderer) {
        // The fragment shader compares a fragment's distance d to the center with the ellipse
        // radius r in that direction, a*b/sqrt((b cos phi)^2 + (a sin phi)^2). Inside, it offsets
        // the sample by (sin angle, cos angle) * intensity * (1 - (d/r)^2), so the full intensity
        // applies at d = 0 and none at d = r.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "precision highp float;\n                #define M_PI 3.1415926535897932384626433832795\n                #define M_PI_2 1.57079632679\n                #define M_PI_4 0.78539816339\n                \n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float radius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform vec2 vSize;\n                \n                void main() {\n                    vec2 coords = vTextureCoord;\n                    vec2 uv = vTextureCoord;\n                    \n                    float x = coords.x;\n                    float y = coords.y;\n                    \n                    float distLeft = distance(center, vec2(x, y));\n                    \n                    float offsetY = intensity;\n                    \n                    float a = radius;\n                    float b = verticalRadius;\n                    vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));\n                    vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));\n                    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n                    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n                    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n                    \n                    if (distLeft <= ellipseRadiusLeft)  {\n                        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 2.0);\n                        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n                        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n                        \n                        vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(offsetY, offsetY) * normalisedDistance;\n                        \n                        vec2 res = biasY;\n                        \n                        vec2 resPosition = vec2(coords.xy) + res;\n                        vec4 pixel = texture2D(sTexture, resPosition / vSize);\n                        \n                        gl_FragColor = pixel;\n                        \n                        return;\n                    }\n                    \n                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                }");
        this.radius = 0.2f;
        this.verticalRadius = 0.1f;
        this.width = 1;
        this.height = 1;
        this.useDetectedRegion = true;
        this.useLeftRegion = true;
        renderer.getClass();
        this.renderer = renderer;
    }

    @Override // unnamed.GlProgram
    public final void applyUniforms() {
        int uniformLocation = getLocation("uMvp");
        // Loops until glGetError reports no error, draining queued error flags before and after
        // uMvp is set.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(uniformLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // Binds the quad as GL_ARRAY_BUFFER: each vertex is five GL_FLOAT values, 20 bytes, with
        // x, y, z at offset 0 and the texture coordinate at byte 12.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.width, this.height}, 0);
        if (this.useDetectedRegion) {
            EyesFilterParams eyesFilterParams = this.useLeftRegion ? this.renderer.current.leftEyeGeom : this.renderer.current.rightEyeGeom;
            // Detected-region intensity scales with width and is halved: intensityPercent 40 at
            // width 1000 gives 400, sent as 200. With no landmarks it is 0, leaving the image
            // unchanged. The eye radii are enlarged by 1.6 and 1.75.
            float f = (this.intensityPercent * this.width) / 100.0f;
            GLES20.glUniform1f(getLocation("intensity"), this.renderer.current.hasLandmarks ? f * 0.5f : 0.0f);
            GLES20.glUniform2f(getLocation("center"), eyesFilterParams.center[0], eyesFilterParams.center[1]);
            GLES20.glUniform1f(getLocation("radius"), eyesFilterParams.radius * 1.6f);
            GLES20.glUniform1f(getLocation("verticalRadius"), eyesFilterParams.verticalRadius * 1.75f);
            GLES20.glUniform1f(getLocation("angle"), eyesFilterParams.angle);
            return;
        }
        // Manual mode sends the fields unscaled, so intensity acts directly as a pixel offset in
        // the shader.
        GLES20.glUniform1f(getLocation("intensity"), this.intensityPercent);
        GLES20.glUniform2f(getLocation("center"), this.center[0], this.center[1]);
        GLES20.glUniform1f(getLocation("radius"), this.radius);
        GLES20.glUniform1f(getLocation("verticalRadius"), this.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), this.angle);
    }

    @Override // unnamed.GlProgram
    public final void release() {
        super.release();
        // Deletes the quad buffer after the base release and zeroes the handle.
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override // unnamed.GlProgram
    public final void setup() {
        super.setup();
        // Matrix and quad are built only on the first setup, from width and height at that moment;
        // later size changes do not rebuild them. The quad's texture coordinates equal its pixel
        // corners, e.g. (width, height), which the shader divides by vSize.
        if (!initialized) {
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.width, 0.0f, this.height, -1.0f, 1.0f);
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, this.height, 0.0f, 0.0f, this.height, this.width, this.height, 0.0f, this.width, this.height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, this.width, 0.0f, 0.0f, this.width, 0.0f});
            initialized = true;
        }
    }
}
