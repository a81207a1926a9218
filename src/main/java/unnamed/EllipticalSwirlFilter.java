/*
 * Warps a full-frame textured quad inside a rotatable ellipse by shifting where each fragment
 * inside it samples the input texture. setup builds an orthographic matrix and a pixel-sized quad
 * once. applyUniforms then uploads that geometry plus the ellipse parameters on each call, and
 * release frees the vertex buffer. The ellipse parameters come either from the landmark source's
 * current nose shape or from the public fields, chosen by useSourceParams. Width and height must
 * be set before the first setup, because the matrix and quad are built from them then.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class EllipticalSwirlFilter extends GlProgram {
    /**
     * Landmark source read only when useSourceParams is true; its current frame supplies the nose
     * ellipse and whether landmarks were found.
     */
    public final FaceLandmarks source;
    /**
     * GL buffer name for the quad, created on the first setup, then deleted and zeroed by release.
     */
    public int vertexBuffer;
    /**
     * Column-major 4x4 orthographic projection, filled in setup and uploaded as uMvp on every
     * applyUniforms call.
     */
    public final float[] mvpMatrix;
    /**
     * Scales the shader's intensity: used as it is in landmark mode, multiplied by 0.15 in manual
     * mode.
     */
    public float strength;
    /**
     * Manual-mode ellipse centre, compared in the shader against the same pixel-scale coordinates
     * the quad carries as texture coordinates.
     */
    public float[] center = {0.5F, 0.5F};
    /**
     * Frame size in pixels; the defaults of 1 keep the vSize divisor nonzero until real dimensions
     * are assigned.
     */
    public int width = 1;
    public int height = 1;
    /**
     * Manual-mode semi-axes before rotation: this one applies along the rotated x axis and
     * verticalRadius along the rotated y axis.
     */
    public float horizontalRadius = 0.2F;
    public float verticalRadius = 0.1F;
    /**
     * Manual-mode rotation in radians, fed to the shader's sin and cos.
     */
    public float angle;
    /**
     * Chooses the landmark-driven parameters over the manual fields in applyUniforms.
     */
    public boolean useSourceParams = true;

    /**
     * The vertex stage only applies uMvp, so texture coordinates stay in pixel units until the
     * fragment stage divides them by vSize.
     */
    public EllipticalSwirlFilter(FaceLandmarks source) {
        // The fragment stage rotates centre and fragment by angle, takes the direction phi of
        // their offset, and gets the ellipse radius along it as a*b/sqrt((b cos phi)^2 + (a sin
        // phi)^2), which is a at phi 0 and b at 90 degrees. Inside that radius it shifts the
        // sample along (sin angle, cos angle) by intensity * (d/r)^2 * (1 - d/r) * mask * rotated
        // y offset. The mask is 1 up to half the radius and eases to 0 by smoothstep. At d/r 0.5
        // the factor is 0.125 * intensity, and at the edge it is 0, so there is no seam.
        super(
                "attribute highp vec4 aPosition;\n" +
                "uniform mat4 uMvp;\n" +
                "attribute highp vec4 aTextureCoord;\n" +
                "varying highp vec2 vTextureCoord;\n"+
                "void main() {\n" +
                "gl_Position = uMvp * aPosition;\n" +
                "vTextureCoord = aTextureCoord.xy;}\n",
                "\n" +
                "            precision highp float;\n" +
                "            \n" +
                "            #define M_PI 3.1415926535897932384626433832795\n" +
                "            #define M_PI_2 1.57079632679\n" +
                "            #define M_PI_4 0.78539816339\n" +
                "            \n" +
                "            uniform sampler2D sTexture;\n" +
                "            varying highp vec2 vTextureCoord;\n" +
                "            uniform vec2 center;\n" +
                "            uniform float horizontalRadius;\n" +
                "            uniform float verticalRadius;\n" +
                "            uniform float angle;\n" +
                "            uniform float intensity;\n" +
                "            uniform vec2 vSize;\n" +
                "            \n" +
                "            void main() {\n" +
                "                vec2 coords = vTextureCoord;\n" +
                "                float dist = distance(center, vec2(coords.xy));\n" +
                "                float a = horizontalRadius;\n" +
                "                float b = verticalRadius;\n" +
                "                vec2 rotatedLocation = vec2(\n" +
                "                    center.x * cos(angle) - center.y * sin(angle),\n" +
                "                    center.y * cos(angle) + center.x * sin(angle)\n" +
                "                );\n" +
                "                vec2 rotatedDestination = vec2(\n" +
                "                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n" +
                "                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n" +
                "                );\n" +
                "                \n" +
                "                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n" +
                "                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n" +
                "                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n" +
                "                \n" +
                "                if (dist <= ellipseRadius) {\n" +
                "                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n" +
                "                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n" +
                "                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n" +
                "                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n" +
                "                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n" +
                "                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                "                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n" +
                "                    \n" +
                "                    vec2 biasYHeight = vec2(0.0, 0.0);\n" +
                "                    \n" +
                "                    float mask = 1.0;\n" +
                "                    \n" +
                "                    if (dist >= ellipseRadius / 2.0) {\n" +
                "                        mask = 1.0 - smoothstep(\n" +
                "                            0.0,\n" +
                "                            1.0,\n" +
                "                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n" +
                "                        );\n" +
                "                    } else {\n" +
                "                        mask = 1.0;\n" +
                "                    }\n" +
                "                    \n" +
                "                    float boostYHeight = pow(dist / ellipseRadius, 2.0) * intensity * mask;\n" +
                "                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;\n" +
                "                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;\n" +
                "                    \n" +
                "                    vec2 resPosition = vec2(coords.xy) + biasYHeight;\n" +
                "                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n" +
                "\n" +
                "                    gl_FragColor = pixel;\n" +
                "                    \n" +
                "                    return;\n" +
                "                }\n" +
                "                \n" +
                "                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n" +
                "            }\n" +
                "        ");

        // Left zeroed here; setup fills it from the width and height current at that time.
        this.mvpMatrix = new float[16];
        this.source = source;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // drain pending GL errors around the matrix upload
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        // The second loop discards any error raised by the upload, so later error checks do not
        // see it.
        while (GLES20.glGetError() != 0) {}

        // Each vertex is five floats, so the stride is 5 x 4 = 20 bytes; position reads the first
        // three floats and texture coordinates start at byte offset 12 (3 x 4).
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);

        // Taken from the current fields on every call, so vSize follows later size changes even
        // though the matrix and quad do not; with width 1080 a fragment at u = 540 samples at 0.5.
        float[] size = new float[]{(float) width, (float) height};
        GLES20.glUniform2fv(getLocation("vSize"), 1, size, 0);

        if (useSourceParams) {
            // The nose ellipse and landmark flag are read fresh on each call, so the parameters
            // track the source's latest frame.
            var params = source.current.noseShape;
            var landmarks = source.current.hasLandmarks;

            // With no landmarks the intensity is 0, which zeroes the shift in the shader so each
            // fragment samples its own position.
            float intensity = landmarks ? strength : 0.0f;

            GLES20.glUniform1f(getLocation("intensity"), intensity);
            GLES20.glUniform2f(getLocation("center"), params.center[0], params.center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), params.horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), params.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), params.angle);
        } else {
            // Manual mode damps strength by 0.15, so strength 1 gives intensity 0.15, where
            // landmark mode would pass 1.
            GLES20.glUniform1f(getLocation("intensity"), 0.15f * strength);
            GLES20.glUniform2f(getLocation("center"), center[0], center[1]);
            GLES20.glUniform1f(getLocation("horizontalRadius"), horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), angle);
        }
    }
    @Override
    public final void release() {
        // Base resources are released first, then the quad buffer; zeroing the name means a
        // repeated release deletes buffer 0, which GL ignores.
        super.release();
        GLES20.glDeleteBuffers(1, new int[] {this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        // Base setup runs on every call; the guarded block below builds the matrix and quad only
        // on the first.
        super.setup();
        if (!this.initialized) {
            // Maps x 0..width and y 0..height onto clip space -1..1, so the quad can be given in
            // pixels.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0F, (float)this.width, 0.0F, (float)this.height, -1.0F, 1.0F);

            // quad as triangle strip: x, y, z followed by pixel texture coordinates u, v
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[] {
                    0.0F, (float) this.height, 0.0F, 0.0F, (float) this.height,
                    (float) this.width, (float) this.height, 0.0F, (float) this.width, (float) this.height,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    (float) this.width, 0.0F, 0.0F, (float) this.width, 0.0F});

            // Marks the one-time work as done; later width or height changes do not rebuild the
            // matrix or quad.
            this.initialized = true;
        }

    }
}
