/*
 * A GLES 2.0 program that draws a textured quad covering width by height pixels and, inside a
 * circle centred between the two hip points, shifts each texel's horizontal sample position to
 * stretch or shrink that region. setup builds the orthographic matrix and the quad's vertex buffer
 * once, guarded by sizeInitialized. applyUniforms then uploads the matrix, vertex layout, size and
 * circle parameters before each draw. Texture coordinates equal vertex positions, so the shader
 * works in pixels and divides by vSize only when sampling.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;

public final class GlOutlineProgram extends GlProgram {
    /**
     * Sent to the shader negated, so a positive value gives a negative enlargeMultiplier.
     */
    public float enlargement = 1.0F;
    /**
     * Starts at 0.1 and can only grow, because applyUniforms keeps the larger of it and the hip
     * distance.
     */
    public float radius = 0.1F;
    public int height;
    /**
     * Read by setup only while sizeInitialized is false, so width and height must be set before
     * the first setup.
     */
    public int width;
    /**
     * GL buffer name returned by createVertexBuffer for the quad built in setup.
     */
    public int vertexBuffer;

    /**
     * release deletes the texture name held here.
     */
    public final int[] textureIds = new int[1];

    /**
     * Filled once by Matrix.orthoM in setup.
     */
    public final float[] mvpMatrix = new float[16];

    public final ArmPoseState params;

    @Override
    public final void applyUniforms() {
        int mvpHandle = getLocation("uMvp");
        // drain pending GL errors
        while (GLES20.glGetError() != 0) {}
        GLES20.glUniformMatrix4fv(mvpHandle, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {}
        GLES20.glBindBuffer(34962, vertexBuffer);
        // each vertex: 3 position floats followed by 2 texture coordinate floats
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // A 20-byte stride is five 4-byte floats per vertex; the texture attribute offset of 12
        // bytes skips the three position floats.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);

        float sizeX = width;
        float sizeY = height;

        // Divisor the shader uses to turn pixel coordinates into 0..1 texture coordinates.
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{ sizeX, sizeY }, 0);

        PointF hip = params.hip.leftBreech;
        PointF hipR = params.hip.rightBreech;


        // With radius 0.1 and hip distance 0.3 the radius becomes 0.3; a later distance of 0.2
        // leaves it at 0.3.
        radius = params.hip.dist > radius ? params.hip.dist : radius;
        GLES20.glUniform1f(getLocation("enlargeMultiplier"), -enlargement);
        // Hips at (100, 200) and (140, 210) put the centre at (120, 205).
        GLES20.glUniform2f(getLocation("location"), (hip.x + hipR.x) / 2, (hip.y + hipR.y) / 2);
        GLES20.glUniform1f(getLocation("radiusX"), radius);
        GLES20.glUniform1f(getLocation("radiusY"), radius);
        // Zero offsets and zero rotation, with equal radii, make the shader's ellipse a plain
        // circle whose only displacement is the enlargement term.
        GLES20.glUniform1f(getLocation("offsetX"), 0.00f);
        GLES20.glUniform1f(getLocation("offsetY"), 0.00f);
        GLES20.glUniform1f(getLocation("thetta"), 0.0f);

    }

    @Override
    public final void setup() {
        super.setup();
        if (!this.sizeInitialized) {
            // Maps 0..width and 0..height to clip space, so vertex positions are given in pixels.
            Matrix.orthoM(mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
            // Four vertices at (0, h), (w, h), (0, 0) and (w, 0), each followed by texture
            // coordinates equal to its x and y.
            vertexBuffer = GlUtils.createVertexBuffer(

                    new float[]{
                            0.0f, height, 0.0f, 0.0f, height,
                            width, height, 0.0f, width, height,
                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                            width, 0.0f, 0.0f, width, 0.0f
                    }
            );
            // Later changes to width or height do not rebuild the matrix or buffer.
            this.sizeInitialized = true;
        }
    }

    @Override
    public final void release() {
        super.release();
        // The texture is unbound before its name is deleted.
        GLES20.glBindTexture(3553, 0);
        GLES20.glDeleteTextures(1, textureIds, 0);
    }

    public GlOutlineProgram(ArmPoseState p) {
        // In the fragment shader, texels within the radius shift their x sample by an amount that
        // scales with enlargeMultiplier, with the horizontal distance to the centre and with both
        // the normalised distance and its complement; texels outside are sampled unchanged.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "precision highp float;const float M_PI=3.1415926535897932384626433832795;\nconst float M_PI_2=1.57079632679;\nconst float M_PI_4=0.78539816339;uniform sampler2D sTexture;varying highp vec2 vTextureCoord; \nuniform vec2 location;uniform float enlargeMultiplier;uniform float radiusX;uniform float radiusY;uniform float thetta;uniform float offsetX;\nuniform float offsetY;uniform vec2 vSize; float pp(float d) {   return pow(d, 1.0 / (20.0 * d));} void main() {    vec2 coords = vTextureCoord;\n    vec2 uv = vTextureCoord;\n\n    float x = coords.x;\n    float y = coords.y;\n\n    float distLeft = distance(location, vec2(x, y));\n    // float mask = texture(maskImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0)).a;\n\n    float a = radiusX;\n    float b = radiusY;\n    vec2 rotatedLocationLeft = vec2(location.x * cos(thetta) - location.y * sin(thetta), location.y * cos(thetta) + location.x * sin(thetta));\n    vec2 rotatedDestination = vec2(x * cos(thetta) - y * sin(thetta), y * cos(thetta) + x * sin(thetta));\n    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n\n   float distEl = distance(distLeft, ellipseRadiusLeft) / ellipseRadiusLeft;   float mask = smoothstep(0.0, 1.0, distEl);\n    if (distLeft <= ellipseRadiusLeft)  {\n        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);\n        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * (enlargeMultiplier) * pow(mask, 1.0);\n        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * (enlargeMultiplier) * pow(mask, 1.0);\n        vec2 biasX = vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * vec2(offsetX, offsetX) * normalisedDistance + vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n        vec2 biasY = vec2(sin(thetta), cos(thetta)) * vec2(offsetY, offsetY) * normalisedDistance + vec2(sin(thetta), cos(thetta)) * boostY * normalisedDistance * normalizedYScalar;\n\n        vec2 res = vec2((biasX + biasY).x, 0.0);\n        vec2 resPosition = vec2(coords.xy) + res;\n        vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n        //gl_FragColor = pixel * (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n        gl_FragColor = pixel; //* (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n        return;\n    }    vec4 pixel = texture2D(sTexture, uv / vec2(vSize.x, vSize.y));\n    gl_FragColor = pixel;}");
        // Starting at 1 keeps vSize from being zero before real sizes are assigned.
        width = 1;
        height = 1;

        params = p;

    }
}
