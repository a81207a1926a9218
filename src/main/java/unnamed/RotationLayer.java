/*
 * Draws a texture through a GL program that shifts pixels sideways inside an ellipse centred
 * between the waist's left and right points. setup builds, once only, an orthographic matrix and a
 * width-by-height quad whose texture coordinates are in pixels. Each applyUniforms call binds that
 * quad, widens the radii from the current waist distances and uploads the uniforms. release frees
 * the texture name and the vertex buffer.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class RotationLayer extends GlProgram {
    public final ArmPoseState input;
    public float enlargeMultiplier;
    /**
     * Both radii start at 0.1 and only ever grow, so the ellipse keeps the largest size it has
     * reached.
     */
    public float radiusX;
    public float radiusY;
    public int vertexBuffer;
    /**
     * Must be set before setup runs, because the matrix and quad are built from them only once.
     * The defaults of 1 give a unit quad.
     */
    public int width, height;
    public final int[] textureIds;
    public final float[] mvpMatrix;

    public RotationLayer(ArmPoseState input) {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        enlargeMultiplier = 1.0F;
        radiusX = 0.1F;
        radiusY = 0.1F;
        width = 1;
        height = 1;
        textureIds = new int[1];
        mvpMatrix = new float[16];
        this.input = input;
    }

    @Override
    public final void applyUniforms() {
        int mvpMatrixLoc = this.getLocation("uMvp");

        // drain pending GL errors
        while (GLES20.glGetError() != 0) {
        }

        GLES20.glUniformMatrix4fv(mvpMatrixLoc, 1, false, this.mvpMatrix, 0);

        while (GLES20.glGetError() != 0) {
        }

        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
        // Each vertex holds five values: three for position, then two for the texture coordinate,
        // which starts 12 bytes in. A full vertex is 20 bytes.
        GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // The shader divides the pixel texture coordinates by this size to sample the texture.
        GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[]{(float)width, (float)height}, 0);

        final WaistFilterParams params = this.input.waist;
        // Example: with radiusX at 0.1, a distX of 0.15 exceeds 0.12, so radiusX becomes 0.18. A
        // later distX of 0.2 does not exceed 0.216, so radiusX stays 0.18.
        if (params.distX > this.radiusX * 1.2F) {
            this.radiusX = params.distX * 1.2F;
        }

        if (params.distY > this.radiusY * 1.3F) {
            this.radiusY = params.distY * 1.3F;
        }

        GLES20.glUniform1f(this.getLocation("enlargeMultiplier"), this.enlargeMultiplier);
        int locationLoc = this.getLocation("location");
        PointF left = params.left;
        PointF right = params.right;
        // The centre is the midpoint of the two waist points: left (100, 200) and right (300, 220)
        // give (200, 210).
        GLES20.glUniform2f(locationLoc, (left.x + right.x) / 2.0F, (left.y + right.y) / 2.0F);
        GLES20.glUniform1f(this.getLocation("radiusX"), this.radiusX);
        GLES20.glUniform1f(this.getLocation("radiusY"), this.radiusY);
        // An angle of zero makes the shader's rotations do nothing and points the shift along the
        // x axis.
        GLES20.glUniform1f(this.getLocation("thetta"), 0.0F);
    }

    @Override
    public final void release() {
        super.release();
        GLES20.glBindTexture(3553, 0);
        GLES20.glDeleteTextures(1, this.textureIds, 0);
        GLES20.glDeleteBuffers(1, new int[]{this.vertexBuffer}, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        if (!this.initialized) {
            // Maps x from 0 to width and y from 0 to height onto clip space, so vertex positions
            // can be given in pixels.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0F, (float)this.width, 0.0F, (float)this.height, -1.0F, 1.0F);
            // Four corners, each given as x, y, z and then texture x, y, in the order (0, h), (w,
            // h), (0, 0), (w, 0). Texture coordinates equal the positions.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0F, (float)this.height, 0.0F, 0.0F, (float)this.height, (float)this.width, (float)this.height, 0.0F, (float)this.width, (float)this.height, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (float)this.width, 0.0F, 0.0F, (float)this.width, 0.0F});
            this.initialized = true;
        }

    }

    private static final String VERTEX_SHADER = "attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n";
    /**
     * Inside the ellipse, a pixel samples from a point shifted along x by an amount scaled by
     * enlargeMultiplier and by the pixel's horizontal offset from the centre. Outside the ellipse,
     * it samples the texture unchanged.
     */
    private static final String FRAGMENT_SHADER = "precision highp float;const float M_PI=3.1415926535897932384626433832795;\nconst float M_PI_2=1.57079632679;\nconst float M_PI_4=0.78539816339;uniform sampler2D sTexture;varying highp vec2 vTextureCoord; \nuniform vec2 location;uniform float enlargeMultiplier;uniform float radiusX;uniform float radiusY;uniform float thetta;uniform vec2 vSize; float pp(float d) {   return pow(d, 1.0 / (20.0 * d));} void main() {    vec2 coords = vTextureCoord;\n    vec2 uv = vTextureCoord;\n\n    float x = coords.x;\n    float y = coords.y;\n\n    float distLeft = distance(location, vec2(x, y));\n    // float mask = texture(maskImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0)).a;\n\n    float a = radiusX;\n    float b = radiusY;\n    vec2 rotatedLocationLeft = vec2(location.x * cos(thetta) - location.y * sin(thetta), location.y * cos(thetta) + location.x * sin(thetta));\n    vec2 rotatedDestination = vec2(x * cos(thetta) - y * sin(thetta), y * cos(thetta) + x * sin(thetta));\n    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n\n   float distEl = distance(distLeft, ellipseRadiusLeft) / ellipseRadiusLeft;   float mask = smoothstep(0.0, 1.0, distEl);\n    if (distLeft <= ellipseRadiusLeft)  {\n        float normalisedDistance = 1.0 - distEl;\n        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n        float boostX = distEl * enlargeMultiplier * pow(mask, 2.0);\n        vec2 biasX = vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n\n        vec2 res = biasX;        vec2 resPosition = vec2(coords.xy) + res;        vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n        gl_FragColor = pixel;\n        return;\n    }    vec4 pixel = texture2D(sTexture, uv / vec2(vSize.x, vSize.y));\n    gl_FragColor = pixel;}";
}
