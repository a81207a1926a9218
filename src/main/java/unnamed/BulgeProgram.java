/*
 * Warps a textured quad with an elliptical bulge. The fragment shader measures each fragment's
 * distance from a center, compares it with the radius of a rotated ellipse in that direction, and
 * shifts the texture sample toward the center with a falloff mask. setup builds an orthographic
 * matrix and a five-float-per-vertex quad from width and height, and does so only once.
 * applyUniforms binds that buffer and sets the attributes and uniforms, taking the shape either
 * from the host's current lip shape or from this object's own fields. release deletes the buffer,
 * so setup must run before applyUniforms and release comes last.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class BulgeProgram extends GlProgram
{

    /**
     * Bulge center, used only when useEffectState is false. The shader compares it with the
     * interpolated texture coordinate, which the vertex buffer from setup gives in pixels.
     */
    public float[] center;
    /**
     * Semi-axis along the rotated x direction; verticalRadius is the semi-axis along rotated y.
     */
    public float radius;
    public float verticalRadius;
    /**
     * Rotation of the ellipse in radians, passed to the shader's sin and cos.
     */
    public float angle;
    public float intensity;
    /**
     * Size in pixels. setup uses it once for the projection and the quad, and applyUniforms sends
     * it as vSize each time it runs.
     */
    public int width;
    public int height;
    /**
     * Created in setup; release deletes it and sets it back to 0.
     */
    public int vertexBufferId;
    /**
     * Chooses where applyUniforms reads the shape and intensity: true reads the host's current
     * state, false reads this object's fields.
     */
    public boolean useEffectState;

    public final float[] mvpMatrix = new float[16];

    public final FaceLandmarks host;

    public BulgeProgram(FaceLandmarks host)
    {
        // The shader computes the ellipse's boundary distance toward the fragment: with a = 0.2
        // and b = 0.1 it is 0.2 along rotated x and 0.1 along rotated y. Inside, with t = dist /
        // ellipseRadius, the sample moves toward the center by (center - coords) * intensity *
        // mask * t * (1 - t). mask is 1 up to t = 0.5 and falls to 0 at t = 1. At t = 0.5 with
        // intensity 0.5 the move is 12.5% of the way, which enlarges the content. Outside the
        // ellipse the texel is sampled unchanged.
        super
        (
            "attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
            "\n            " + "precision highp float;\n            \n            #define M_PI 3.1415926535897932384626433832795\n            #define M_PI_2 1.57079632679\n            #define M_PI_4 0.78539816339\n            \n            uniform sampler2D sTexture;\n            varying highp vec2 vTextureCoord;\n            uniform vec2 center;\n            uniform float radius;\n            uniform float verticalRadius;\n            uniform float angle;\n            uniform float intensity;\n            uniform vec2 vSize;\n            \n            void main() {\n                vec2 coords = vTextureCoord;\n                float dist = distance(center, vec2(coords.xy));\n                float a = radius;\n                float b = verticalRadius;\n                vec2 rotatedLocation = vec2(\n                    center.x * cos(angle) - center.y * sin(angle),\n                    center.y * cos(angle) + center.x * sin(angle)\n                );\n                vec2 rotatedDestination = vec2(\n                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n                );\n                \n                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n                \n                if (dist <= ellipseRadius) {\n                    float mask = 1.0;\n                    \n                    if (dist >= ellipseRadius / 2.0) {\n                        mask = 1.0 - smoothstep(\n                            0.0,\n                            1.0,\n                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n                        );\n                    } else {\n                        mask = 1.0;\n                    }\n                \n                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n                    float boostX = pow(dist / ellipseRadius, 1.0 / 1.0) * intensity * mask;\n                    float boostY = pow(dist / ellipseRadius, 1.0 / 1.0) * intensity * mask;\n                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n                    \n                    vec2 resPosition = vec2(coords.xy) + biasX + biasY;\n//                    vec4 orig = texture2D(sTexture, vTextureCoord / vSize);\n                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n                    \n//                    gl_FragColor = mix(orig, vec4(1.0, 0.0, 0.0, pixel.a), mask);\n\n                    gl_FragColor = pixel;\n                    \n                    return;\n                }\n                \n                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n            }\n        "
        );
        this.center = new float [] { 0.5f, 0.5f };
        this.radius = 0.2f;
        this.verticalRadius = 0.1f;
        this.width = 1;
        this.height = 1;
        this.useEffectState = true;
        // Throws NullPointerException for a null host before it is stored.
        host.getClass();
        this.host = host;
    }

    @Override
    public final void applyUniforms()
    {
        int matrixLocation = getLocation("uMvp");

        while (GLES20.glGetError() != 0);

        GLES20.glUniformMatrix4fv(matrixLocation, 1, false, mvpMatrix, 0);

        while (GLES20.glGetError() != 0);

        // 34962 is GL_ARRAY_BUFFER; both attribute pointers below read from this buffer.
        GLES20.glBindBuffer(34962, vertexBufferId);

        int positionLocation = getLocation("aPosition");

        GLES20.glEnableVertexAttribArray(positionLocation);
        // 5126 is GL_FLOAT. Each vertex holds five floats, so the stride is 20 bytes. Position is
        // the first three floats, and the texture coordinate starts at byte 12.
        GLES20.glVertexAttribPointer(positionLocation, 3, 5126, false, 20, 0);

        int texCoordLocation = getLocation("aTextureCoord");

        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 20, 12);
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[] { width, height }, 0);

        if (this.useEffectState)
        {
            // Parameters come from the host's current effect state
            FaceLandmarks host = this.host;

            LipsFilterParams params = host.current.lipOuterShape;

            // Halves intensity when landmarks are present, so 0.8 becomes 0.4. Without landmarks
            // it sends 0, which removes the displacement and leaves the image unwarped.
            GLES20.glUniform1f(getLocation("intensity"), host.current.hasLandmarks ? 0.5F * intensity : 0.0F);


            GLES20.glUniform2f(getLocation("center"), params.center[0], params.center[1]);

            GLES20.glUniform1f(getLocation("radius"), params.horizontalRadius);
            GLES20.glUniform1f(getLocation("verticalRadius"), params.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), params.angle);
        }
        else
        {
            // Sends the object's own fields as they are, with no halving and no landmark check.
            GLES20.glUniform1f(getLocation("intensity"), intensity);
            GLES20.glUniform2f(getLocation("center"), center[0], center[1]);
            GLES20.glUniform1f(getLocation("radius"), radius);
            GLES20.glUniform1f(getLocation("verticalRadius"), verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), angle);
        }
    }

    @Override
    public final void release()
    {
        super.release();
        // Deletes the buffer that setup created.
        GLES20.glDeleteBuffers(1, new int[] { vertexBufferId }, 0);
        vertexBufferId = 0;
    }

    @Override
    public final void setup()
    {
        super.setup();

        // Returns early once initialized, so later changes to width or height do not rebuild the
        // projection or the quad.
        if (initialized)
            return;

        Matrix.orthoM
        (
            mvpMatrix, 0,
            0.0f, (float) width,
            0.0f, (float) height,
            -1.0f, 1.0f
        );

        float w = (float) width;
        float h = (float) height;

        // Four corners in the order top-left, top-right, bottom-left, bottom-right with y up, each
        // stored as x, y, z, u, v. u and v equal x and y, which is why the shader divides sample
        // positions by vSize.
        vertexBufferId = GlUtils.createVertexBuffer(new float[] {
                0.0F, h,     0.0F, 0.0F, h,
                w,     h,     0.0F, w,     h,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                w,     0.0F, 0.0F, w,     0.0F
        });

        initialized = true;
    }
}
