/*
 * Runs an OpenGL ES 2 shader pair that warps the texture inside a rotated ellipse, pulling samples
 * along the ellipse's rotated vertical axis. setup builds an orthographic matrix and a quad vertex
 * buffer once, sized from width and height, so both must be set before the first setup.
 * applyUniforms binds that buffer and sends the warp parameters, taken either from the owner's
 * lip-outline landmarks or from this object's own fields. release frees the buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class BulgeFilter4 extends GlProgram {
    /**
     * GL buffer name holding the quad; 0 before setup and after release.
     */
    public int vertexBuffer;
    /**
     * Orthographic projection filled once in setup, mapping 0..width and 0..height to clip space.
     */
    public final float[] mvpMatrix;
    /**
     * Source of the lip-outline shape used when usePresetCenter is true.
     */
    public final FaceLandmarks owner;
    /**
     * Centre in the same units as the texture coordinates the shader gets, which setup builds from
     * width and height; with the default width = height = 1, (0.5, 0.5) is the middle of the
     * image.
     */
    public float[] center;
    public float horizontalRadius;
    public float verticalRadius;
    public float intensity;
    public float angle;
    public int width;
    public int height;
    /**
     * True by default, so the landmark-driven branch of applyUniforms is used unless this is
     * cleared.
     */
    public boolean usePresetCenter;

    public BulgeFilter4(FaceLandmarks owner) {
        // The fragment shader works in the quad's width/height units and divides by vSize only
        // when sampling. Inside the ellipse the offset is scaled by 1 - dist/radius and by a mask
        // that is 1 up to half the radius and then falls with smoothstep, so at 0.75 of the radius
        // the mask is 0.5 and at the edge both factors reach 0. The offset is applied only where
        // the rotated centre's y is not below the fragment's.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n", "\n            precision highp float;\n            \n            #define M_PI 3.1415926535897932384626433832795\n            #define M_PI_2 1.57079632679\n            #define M_PI_4 0.78539816339\n            \n            uniform sampler2D sTexture;\n            varying highp vec2 vTextureCoord;\n            uniform vec2 center;\n            uniform float horizontalRadius;\n            uniform float verticalRadius;\n            uniform float angle;\n            uniform float intensity;\n            uniform vec2 vSize;\n            \n            void main() {\n                vec2 coords = vTextureCoord;\n                float dist = distance(center, vec2(coords.xy));\n                float a = horizontalRadius;\n                float b = verticalRadius;\n                vec2 rotatedLocation = vec2(\n                    center.x * cos(angle) - center.y * sin(angle),\n                    center.y * cos(angle) + center.x * sin(angle)\n                );\n                vec2 rotatedDestination = vec2(\n                    float(coords.x) * cos(angle) - float(coords.y) * sin(angle),\n                    float(coords.y) * cos(angle) + float(coords.x) * sin(angle)\n                );\n                \n                float cos_phi = (rotatedLocation.x - rotatedDestination.x) / dist;\n                float sin_phi = (rotatedLocation.y - rotatedDestination.y) / dist;\n                float ellipseRadius = a * b / sqrt((b * cos_phi) * (b * cos_phi) + (a * sin_phi) * (a * sin_phi));\n                \n                if (dist <= ellipseRadius) {\n                    float normalisedDistance = 1.0 - pow(dist / ellipseRadius, 1.0);\n                    float normalizedXScalar = rotatedLocation.x - rotatedDestination.x;\n                    float normalizedYScalar = rotatedLocation.y - rotatedDestination.y;\n                    float boostX = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    float boostY = pow(dist / ellipseRadius, 1.0 / 2.0) * intensity;\n                    vec2 biasX = vec2(sin(angle + M_PI / 2.0), cos(angle + M_PI / 2.0)) * boostX * normalisedDistance * normalizedXScalar;\n                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;\n                    \n                    vec2 biasYHeight = vec2(0.0, 0.0);\n                    \n                    float mask = 1.0;\n                    \n                    if (dist >= ellipseRadius / 2.0) {\n                        mask = 1.0 - smoothstep(\n                            0.0,\n                            1.0,\n                            (dist - ellipseRadius / 2.0) / (ellipseRadius / 2.0)\n                        );\n                    } else {\n                        mask = 1.0;\n                    }\n                    \n                    float boostYHeight = pow(dist / ellipseRadius, 1.0) * intensity * mask;\n                    float normalizedYScalarHeight = rotatedLocation.y - rotatedDestination.y;\n                    \n                    if (rotatedLocation.y < rotatedDestination.y) {\n                        normalizedYScalarHeight = 0.0;\n                    }\n                    \n                    biasYHeight = vec2(sin(angle), cos(angle)) * boostYHeight * normalisedDistance * normalizedYScalarHeight;\n                    \n                    vec2 resPosition = vec2(coords.xy) + biasYHeight;\n                    vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n                    gl_FragColor = pixel;\n                    \n                    return;\n                }\n                \n                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n            }\n        ");
        this.center = new float[]{0.5f, 0.5f};
        this.horizontalRadius = 0.2f;
        this.verticalRadius = 0.1f;
        this.width = 1;
        this.height = 1;
        this.usePresetCenter = true;
        this.mvpMatrix = new float[16];
        this.owner = owner;
    }

    @Override
    public final void applyUniforms() {
        // Pending GL errors are drained before and after the matrix upload, so errors from earlier
        // calls are not left queued behind these calls.
        int mvpHandle = this.getLocation("uMvp");
        // discard pending GL errors
        while(GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, this.mvpMatrix, 0);
        while(GLES20.glGetError() != 0) {
        }
        // 0x8892 and 0x1406 are the standard GL_ARRAY_BUFFER and GL_FLOAT. Each vertex holds 5
        // floats (x, y, z, u, v), giving the 20-byte stride, with the texture coordinate starting
        // 12 bytes in.
        GLES20.glBindBuffer(0x8892, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
        GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, 0x1406, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, 0x1406, false, 20, 12);
        // vSize is sent on every call while the quad geometry is fixed at setup, so changing width
        // or height later changes only this divisor.
        GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[]{((float)this.width), ((float)this.height)}, 0);
        if(this.usePresetCenter) {
            FaceLandmarks faceLandmarks = this.owner;
            LipsFilterParams lipsFilterParams = faceLandmarks.current.lipOuterShape;
            // With no detected landmarks the intensity is sent as 0, which makes the shader's
            // offset 0 and leaves the image unchanged.
            GLES20.glUniform1f(this.getLocation("intensity"), (faceLandmarks.current.hasLandmarks ? this.intensity : 0.0f));
            GLES20.glUniform2f(this.getLocation("center"), lipsFilterParams.center[0], lipsFilterParams.center[1]);
            GLES20.glUniform1f(this.getLocation("horizontalRadius"), lipsFilterParams.horizontalRadius);
            GLES20.glUniform1f(this.getLocation("verticalRadius"), lipsFilterParams.verticalRadius);
            GLES20.glUniform1f(this.getLocation("angle"), lipsFilterParams.angle);
        }
        else {
            // Manual mode scales intensity down, so an intensity of 1.0 reaches the shader as
            // 0.15.
            GLES20.glUniform1f(this.getLocation("intensity"), this.intensity * 0.15f);
            GLES20.glUniform2f(this.getLocation("center"), this.center[0], this.center[1]);
            GLES20.glUniform1f(this.getLocation("horizontalRadius"), this.horizontalRadius);
            GLES20.glUniform1f(this.getLocation("verticalRadius"), this.verticalRadius);
            GLES20.glUniform1f(this.getLocation("angle"), this.angle);
        }
    }

    @Override
    public final void release() {
        super.release();
        // The handle is zeroed after deletion so the field no longer names a freed buffer.
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        // The initialized guard makes setup build the matrix and buffer only once, so later calls
        // keep the first width and height.
        if(!this.initialized) {
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, ((float)this.width), 0.0f, ((float)this.height), -1.0f, 1.0f);
            // Four vertices form a strip covering 0..width by 0..height, and each texture
            // coordinate equals its x and y, so the shader sees pixel-unit coordinates that it
            // divides by vSize.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, ((float)this.height), 0.0f, 0.0f, ((float)this.height), ((float)this.width), ((float)this.height), 0.0f, ((float)this.width), ((float)this.height), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((float)this.width), 0.0f, 0.0f, ((float)this.width), 0.0f});
            this.initialized = true;
        }
    }
}
