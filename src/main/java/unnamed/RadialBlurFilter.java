/*
 * Warps an image inside a rotated ellipse with a GLES 2.0 shader program, moving the point each
 * fragment samples so that pixels on one side of the ellipse centre shift along the rotated
 * vertical axis. setup builds an orthographic matrix and a pixel-sized quad buffer once,
 * applyUniforms binds that buffer and sets the matrix, size, ellipse and strength uniforms, and
 * release deletes the buffer. The ellipse comes either from the outer lip shape of the face
 * landmarks or from this object's own fields, chosen by useSourceParams.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class RadialBlurFilter extends GlProgram {
    /**
     * Passes texture coordinates through unchanged, so the fragment shader receives them in the
     * pixel units stored in the vertex buffer.
     */
    private static final String DEFAULT_VERTEX_SHADER = "attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n";
    /**
     * Both centre and fragment are rotated by angle, and ellipseRadius is the ellipse's radius in
     * their direction; inside it, only fragments whose rotated y is at least the centre's sample
     * from a shifted point, and outside it the texture is read unchanged. For example, at dist
     * equal to half the radius the mask is 1, boost is 0.5 times intensity and the falloff is 0.5,
     * so the shift is 0.25 times intensity times the rotated y difference; the shift is zero at
     * the centre and at the edge, and dividing by vSize turns pixels into 0..1 texture
     * coordinates.
     */
    private static final String DEFAULT_FRAGMENT_SHADER = "\n            precision highp float;\n            \n            #define M_PI 3.1415926535897932384626433832795\n            #define M_PI_2 1.57079632679\n            #define M_PI_4 0.78539816339\n            \n            uniform sampler2D sTexture;\n            varying highp vec2 vTextureCoord;\n            uniform vec2 center;\n            uniform float horizontalRadius;\n            uniform float verticalRadius;\n            uniform float angle;\n            uniform float intensity;\n            uniform vec2 vSize;\n            \n            void main() {\n                vec2 coords = vTextureCoord;\n                float dist = distance(center, vec2(coords.xy));\n                float a = horizontalRadius;\n                float b = verticalRadius;\n                vec2 rotatedLocation = vec2(\n                    center.x * cos(angle) - center.y * sin(angle),\n                    center.y * cos(angle) + center.x * sin(angle)\n                );\n                vec2 rotatedDestination = vec2(\n                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n                );\n                \n                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n                \n                if (dist <= ellipseRadius) {\n                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n                    \n                    vec2 biasYHeight = vec2(0.0, 0.0);\n                    \n                    float mask = 1.0;\n                    \n                    if (dist >= ellipseRadius / 2.0) {\n                        mask = 1.0 - smoothstep(\n                            0.0,\n                            1.0,\n                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n                        );\n                    } else {\n                        mask = 1.0;\n                    }\n                    \n                    float boostYHeight = pow(dist / ellipseRadius, 1.0) * intensity * mask;\n                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;\n                    \n                    if (rotatedLocation.y > rotatedDestination.y) {\n                        normalizedYScalarHeight = 0.0;\n                    }\n                    \n                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;\n                    \n                    vec2 resPosition = vec2(coords.xy) + biasYHeight;\n                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n                    gl_FragColor = pixel;\n                    \n                    return;\n                }\n                \n                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n            }\n        ";
    /**
     * Orthographic projection mapping 0..width and 0..height pixel coordinates to clip space;
     * filled only on the first setup.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * GL buffer name of the quad; reset to 0 by release.
     */
    public int vertexBuffer;
    public final FaceLandmarks source;
    public float intensity;
    /**
     * The centre, radii and angle fields are sent to the shader only when useSourceParams is
     * false.
     */
    public float[] center = {0.5f, 0.5f};
    public float horizontalRadius = 0.2f;
    public float verticalRadius = 0.1f;
    /**
     * Passed straight to the shader's sin and cos, so it is in radians.
     */
    public float angle;
    /**
     * Width and height start at 1 so the matrix and the vSize divisor are non-zero, and must hold
     * the real size before the first setup because later calls do not rebuild the matrix or
     * buffer.
     */
    public int width = 1;
    public int height = 1;
    public boolean useSourceParams = true;

    public RadialBlurFilter(FaceLandmarks source) {
        super(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
        // getClass on a null source throws a NullPointerException before the field is set.
        source.getClass();
        this.source = source;
    }

    @Override
    public final void setup() {
        super.setup();
        // The guard makes setup build the matrix and buffer only once; a later size change is not
        // picked up here.
        if (!initialized) {
            // Texture coordinates equal the vertex positions, so a fragment's coordinate is its
            // pixel position within width by height.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, (float) this.width, 0.0f, (float) this.height, -1.0f, 1.0f);
            // Each vertex: x, y, z position followed by u, v texture coordinates in pixels
            vertexBuffer = GlUtils.createVertexBuffer(new float[]{
                    0.0f, (float) this.height, 0.0f, 0.0f, (float) this.height,
                    (float) this.width, (float) this.height, 0.0f, (float) this.width, (float) this.height,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    (float) this.width, 0.0f, 0.0f, (float) this.width, 0.0f});
            initialized = true;
        }
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Drain any pending GL errors
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        // Clearing again throws away any error raised by the matrix upload, so later glGetError
        // checks do not report it.
        while (GLES20.glGetError() != GLES20.GL_NO_ERROR) {
        }
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Stride 20 is five floats of 4 bytes per vertex; the position is the first three floats,
        // at offset 0.
        GLES20.glVertexAttribPointer(
                getLocation("aPosition"),
                3,
                GLES20.GL_FLOAT,
                false,
                20,
                0
        );
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        // Texture coordinates start after the three position floats, at byte offset 12.
        GLES20.glVertexAttribPointer(
                getLocation("aTextureCoord"),
                2,
                GLES20.GL_FLOAT,
                false,
                20,
                12
        );
        // The shader divides pixel coordinates by this size to get 0..1 texture coordinates.
        GLES20.glUniform2fv(
                getLocation("vSize"),
                1,
                new float[]{width, this.height},
                0
        );

        if (this.useSourceParams) {
            FaceLandmarks source = this.source;
            LipsFilterParams properties = source.current.lipOuterShape;
            // Without landmarks the intensity sent is 0, so the shift is zero and the image passes
            // through unwarped.
            GLES20.glUniform1f(getLocation("intensity"), source.current.hasLandmarks ? intensity : 0.0f);
            GLES20.glUniform2f(getLocation("center"), properties.center[0], properties.center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), properties.horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), properties.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), properties.angle);
        } else {
            // Only the manual path scales intensity down, so an intensity of 1.0 reaches the
            // shader as 0.15 here but as 1.0 on the landmark path.
            GLES20.glUniform1f(getLocation("intensity"), this.intensity * 0.15f);
            GLES20.glUniform2f(getLocation("center"), center[0], center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), angle);
        }
    }

    @Override
    public final void release() {
        super.release();
        // Deletes the quad buffer after the base class has released its resources.
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        vertexBuffer = 0;
    }
}
