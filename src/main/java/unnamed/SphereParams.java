/*
 * GL program that shifts texture sampling inside a rotated ellipse and passes pixels outside it
 * through unchanged. Vertex positions and texture coordinates are both in pixels. An orthographic
 * matrix maps the positions to clip space, and the shader divides coordinates by vSize before
 * sampling. setup must run first to build the matrix and the quad buffer once. applyUniforms then
 * binds them and uploads the ellipse, taken from the face landmarks' left-brow geometry or from
 * the public fields, and release deletes the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class SphereParams extends GlProgram {

    /**
     * Ellipse center, compared with vTextureCoord in the shader; used only when useShapeCenter is
     * false.
     */
    public float[] center = {0.5f, 0.5f};
    /**
     * Rotation fed to the shader's sin and cos, so it is in radians; used in manual mode only.
     */
    public float angle;
    /**
     * Semi-axes a and b of the shader's ellipse; these two fields apply in manual mode only.
     */
    public float horizontalRadius = 0.2f;
    public float verticalRadius = 0.1f;
    /**
     * Displacement strength: scaled by gradientStrength in manual mode, and negated in landmark
     * mode.
     */
    public float intensity;
    /**
     * Scale applied to intensity in manual mode, so an intensity of 1.0 uploads 0.08.
     */
    private final float gradientStrength = 0.08f;

    /**
     * Output size in pixels, used for the ortho matrix, the quad vertices and vSize. Set it before
     * the first setup, because the quad is built only once.
     */
    public int width = 1;
    public int height = 1;
    /**
     * Quad vertex buffer handle, created in setup and deleted in release; 0 means no buffer.
     */
    public int vbo;
    /**
     * Selects landmark-driven geometry when true, or the public fields when false, in
     * applyUniforms.
     */
    public boolean useShapeCenter = true;
    public final FaceLandmarks faceLandmarks;

    /**
     * Column-major orthographic projection uploaded as uMvp; it is filled only once, in setup.
     */
    public final float[] matrix = new float[16];

    /**
     * The fragment shader finds the ellipse radius along the direction from center to the
     * fragment. Inside that radius, it moves the sample point along the rotated x axis by an
     * amount proportional to (dist/r)(1 - dist/r). A smoothstep mask fades this shift to zero
     * between half the radius and the edge.
     */
    public SphereParams(FaceLandmarks faceLandmarks) {
        super("""
                attribute highp vec4 aPosition;
                uniform mat4 uMvp;
                attribute highp vec4 aTextureCoord;
                varying highp vec2 vTextureCoord;
                void main() {
                gl_Position = uMvp * aPosition;
                vTextureCoord = aTextureCoord.xy;}
                """, "\n            precision highp float;\n            \n            #define M_PI 3.1415926535897932384626433832795\n            #define M_PI_2 1.57079632679\n            #define M_PI_4 0.78539816339\n            \n            uniform sampler2D sTexture;\n            varying highp vec2 vTextureCoord;\n            uniform vec2 center;\n            uniform float horizontalRadius;\n            uniform float verticalRadius;\n            uniform float angle;\n            uniform float intensity;\n            uniform vec2 vSize;\n            \n            void main() {\n                vec2 coords = vTextureCoord;\n                float dist = distance(center, vec2(coords.xy));\n                float a = horizontalRadius;\n                float b = verticalRadius;\n                vec2 rotatedLocation = vec2(\n                    center.x * cos(angle) - center.y * sin(angle),\n                    center.y * cos(angle) + center.x * sin(angle)\n                );\n                vec2 rotatedDestination = vec2(\n                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n                );\n                \n                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n                \n                if (dist <= ellipseRadius) {\n                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n                    \n                    vec2 biasXWidth = vec2(0.0, 0.0);\n                    \n                    float mask = 1.0;\n                    \n                    if (dist >= ellipseRadius / 2.0) {\n                        mask = 1.0 - smoothstep(\n                            0.0,\n                            1.0,\n                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n                        );\n                    } else {\n                        mask = 1.0;\n                    }\n                    \n                    float boostXWidth = pow(dist / ellipseRadius, 1.0) * intensity * mask;\n                    float normalizedXScalarWidth = rotatedLocation.x - rotatedDestination.x;\n                    biasXWidth = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostXWidth * normalisedDistance * normalizedXScalarWidth;\n                    \n                    vec2 resPosition = vec2(coords.xy) + biasXWidth;\n                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n                    gl_FragColor = pixel;\n                    \n                    return;\n                }\n                \n                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n            }\n        ");
        this.faceLandmarks = faceLandmarks;
    }

    @Override
    public final void applyUniforms() {
        // Each location is looked up by name on every call. The loops clear queued GL error flags
        // so they do not show up in later glGetError checks.
        int mvpHandle = getLocation("uMvp");
        // drain pending GL errors
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, matrix, 0);
        // Clears again, so an error raised by the matrix upload itself is also discarded.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Interleaved layout of five floats per vertex: position xyz at byte offset 0, with a
        // 20-byte stride.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 5 * 4, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        // The uv texture coordinate follows the three position floats, at byte offset 12.
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 5 * 4, 3 * 4);

        // The shader divides pixel coordinates by this size to get 0..1 sampling coordinates; with
        // width 1080, x = 540 samples at 0.5.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{width, height}, 0);

        if (useShapeCenter) {
            // In landmark mode, the ellipse comes from the current left-brow geometry rather than
            // the public fields.
            NoseFilterParams old = faceLandmarks.current.leftBrowGeom;
            // Without landmarks the intensity is 0, which zeroes the bias, so fragments inside the
            // ellipse sample the same point as those outside.
            GLES20.glUniform1f(getLocation("intensity"), faceLandmarks.current.hasLandmarks ? -intensity : 0.0f);
            GLES20.glUniform2f(getLocation("center"), old.center[0], old.center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), old.horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), old.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), old.angle);
        } else {
            // Manual mode uses the public fields, with intensity scaled down by gradientStrength.
            GLES20.glUniform1f(getLocation("intensity"), intensity * gradientStrength);
            GLES20.glUniform2f(getLocation("center"), center[0], center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), angle);
        }
    }

    @Override
    public final void release() {
        // The base program is cleaned up first, then the quad buffer owned by this class is
        // deleted.
        super.release();
        GLES20.glDeleteBuffers(1, new int[]{vbo}, 0);
        // Resetting to 0 means a later delete passes 0, which GL ignores.
        vbo = 0;
    }

    @Override
    public final void setup() {
        super.setup();

        // Matrix and buffer are built only on the first setup, so later changes to width or height
        // are not applied.
        if (!initialized) {
            // Maps x in 0..width and y in 0..height onto clip space, so vertices can be given in
            // pixels.
            Matrix.orthoM(matrix, 0, 0, width, 0, height, -1, 1);
            // Four vertices of x, y, z, u, v, where u and v equal x and y: (0,height),
            // (width,height), (0,0) and (width,0).
            vbo = GlUtils.createVertexBuffer(new float[]{
                    0.0f,
                    height,
                    0.0f,
                    0.0f,
                    height,
                    width,
                    height,
                    0.0f,
                    width,
                    height,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    width,
                    0.0f,
                    0.0f,
                    width,
                    0.0f
            });
            initialized = true;
        }
    }
}
