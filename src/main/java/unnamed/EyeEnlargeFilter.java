/*
 * Warps a region of each video frame around a point taken from the pose data by pulling texture
 * samples toward or away from that point inside a circle. The constructor picks one of three
 * fragment shaders by variant and compiles it with a shared vertex shader. configure must run
 * next, since it loads the quad geometry, projection and frame size into the program. draw then
 * sets the per-frame centre, radius and strength uniforms and draws the quad, and release frees
 * the program; the radius field carries over between frames.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;
import android.opengl.Matrix;

import androidx.annotation.NonNull;

/**
 * Variant 0 uses the waist points with a negated strength, variant 1 the hip points at half
 * strength, and any other value the breech points at full strength.
 */
public final class EyeEnlargeFilter extends GlEffect {

    /**
     * Compiled shader pair chosen by variant; release deletes it and sets it to null.
     */
    public ShaderProgram program;
    /**
     * Column-major 4x4 orthographic matrix filled by configure and passed as uMvp, mapping pixel
     * coordinates 0..width and 0..height to clip space.
     */
    public final float[] projectionMatrix = new float[16];
    public final ArmPoseState faceData;
    /**
     * Frame size in pixels, -1 until configure runs; it is used for the quad corners and the vSize
     * uniform.
     */
    public int viewWidth = -1;
    public int viewHeight = -1;
    /**
     * Effect radius in pixels shared by all frames: it starts at 0.1, and draw only raises it to a
     * larger measured distance, so it never shrinks when the measured distance drops.
     */
    public float radius = 0.1f;
    /**
     * Displacement scale; draw passes it as enlargeMultiplier, halved for variant 1 and negated
     * for variant 0.
     */
    public final float strength;
    /**
     * Selects both the shader in the constructor and the branch taken in configure, draw and
     * release.
     */
    public final int variant;

    /**
     * Projects aPosition with uMvp and passes aTextureCoord through unchanged, so the fragment
     * shader receives pixel coordinates rather than 0..1 values.
     */
    static final String VERTEX_SHADER =
            "attribute highp vec4 aPosition;\n" +
                    "uniform mat4 uMvp;\n" +
                    "attribute highp vec4 aTextureCoord;\n" +
                    "varying highp vec2 vTextureCoord;\n" +
                    "void main() {\n" +
                    "gl_Position = uMvp * aPosition;\n" +
                    "vTextureCoord = aTextureCoord.xy;" +
                    "}\n";

    /**
     * Each pixel inside the ellipse around location, with radii radiusX and radiusY rotated by
     * thetta, is sampled from a point shifted only along x. With the offsets at zero, the shift is
     * (d/r)*enlargeMultiplier*mask*(1-d/r)*dx, where d is the distance to location, r the ellipse
     * radius in that direction, mask the smoothstep of |d-r|/r and dx is location.x minus the
     * pixel's x. For r=100, d=50, dx=30 and multiplier 1, mask is 0.5 and boost 0.25, giving a
     * shift of 0.25*0.5*30=3.75 pixels toward the centre. At d=r the mask is 0, so the shift meets
     * the copied pixels outside without a seam; all coordinates are divided by vSize before
     * sampling.
     */
    static final String FRAGMENT_SHADER =
            "precision highp float;" +
                    "const float M_PI=3.1415926535897932384626433832795;\n" +
                    "const float M_PI_2=1.57079632679;\n" +
                    "const float M_PI_4=0.78539816339;" +
                    "uniform sampler2D sTexture;" +
                    "varying highp vec2 vTextureCoord; \n" +
                    "uniform vec2 location;" +
                    "uniform float enlargeMultiplier;" +
                    "uniform float radiusX;" +
                    "uniform float radiusY;" +
                    "uniform float thetta;" +
                    "uniform float offsetX;\n" +
                    "uniform float offsetY;" +
                    "uniform vec2 vSize;" +
                    " float pp(float d) {" +
                    "   return pow(d, 1.0 / (20.0 * d));" +
                    "} " +
                    "void main() {" +
                    "    vec2 coords = vTextureCoord;\n" +
                    "    vec2 uv = vTextureCoord;\n" +
                    "\n" +
                    "    float x = coords.x;\n" +
                    "    float y = coords.y;\n" +
                    "\n" +
                    "    float distLeft = distance(location, vec2(x, y));\n" +
                    "    // float mask = texture(maskImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0)).a;\n" +
                    "\n" +
                    "    float a = radiusX;\n" +
                    "    float b = radiusY;\n" +
                    "    vec2 rotatedLocationLeft = vec2(location.x * cos(thetta) - location.y * sin(thetta), location.y * cos(thetta) + location.x * sin(thetta));\n" +
                    "    vec2 rotatedDestination = vec2(x * cos(thetta) - y * sin(thetta), y * cos(thetta) + x * sin(thetta));\n" +
                    "    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                    "    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                    "    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
                    "\n" +
                    "   float distEl = distance(distLeft, ellipseRadiusLeft) / ellipseRadiusLeft;" +
                    "   float mask = smoothstep(0.0, 1.0, distEl);\n" +
                    "    if (distLeft <= ellipseRadiusLeft)  {\n" +
                    "        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);\n" +
                    "        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                    "        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
                    "        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * (enlargeMultiplier) * pow(mask, 1.0);\n" +
                    "        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * (enlargeMultiplier) * pow(mask, 1.0);\n" +
                    "        vec2 biasX = vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * vec2(offsetX, offsetX) * normalisedDistance + vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                    "        vec2 biasY = vec2(sin(thetta), cos(thetta)) * vec2(offsetY, offsetY) * normalisedDistance + vec2(sin(thetta), cos(thetta)) * boostY * normalisedDistance * normalizedYScalar;\n" +
                    "\n" +
                    "        vec2 res = vec2((biasX + biasY).x, 0.0);\n" +
                    "        vec2 resPosition = vec2(coords.xy) + res;\n" +
                    "        vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n" +
                    "\n" +
                    "        //gl_FragColor = pixel * (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n" +
                    "        gl_FragColor = pixel; //* (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n" +
                    "        return;\n" +
                    "    }" +
                    "    vec4 pixel = texture2D(sTexture, uv / vec2(vSize.x, vSize.y));\n" +
                    "    gl_FragColor = pixel;" +
                    "}";

    /**
     * Computes the same mapping as FRAGMENT_SHADER, so variants 1 and 2 differ only in the
     * uniforms that draw sets.
     */
    static final String FRAGMENT_SHADER_V2 =
            "precision highp float;" +
                    "const float M_PI=3.1415926535897932384626433832795;\n" +
                    "const float M_PI_2=1.57079632679;\n" +
                    "const float M_PI_4=0.78539816339;" +
                    "uniform sampler2D sTexture;" +
                    "varying highp vec2 vTextureCoord; \n" +
                    "uniform vec2 location;" +
                    "uniform float enlargeMultiplier;" +
                    "uniform float radiusX;" +
                    "uniform float radiusY;" +
                    "uniform float thetta;" +
                    "uniform float offsetX;\n" +
                    "uniform float offsetY;" +
                    "uniform vec2 vSize;" +
                    " float pp(float d) {" +
                    "   return pow(d, 1.0 / (20.0 * d));" +
                    "} " +
                    "void main() {" +
                    "    vec2 coords = vTextureCoord;\n" +
                    "    vec2 uv = vTextureCoord;\n" +
                    "\n" +
                    "    float x = coords.x;\n" +
                    "    float y = coords.y;\n" +
                    "\n" +
                    "    float distLeft = distance(location, vec2(x, y));\n" +
                    "    // float mask = texture(maskImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0)).a;\n" +
                    "\n" +
                    "    float a = radiusX;\n" +
                    "    float b = radiusY;\n" +
                    "    vec2 rotatedLocationLeft = vec2(location.x * cos(thetta) - location.y * sin(thetta), location.y * cos(thetta) + location.x * sin(thetta));\n" +
                    "    vec2 rotatedDestination = vec2(x * cos(thetta) - y * sin(thetta), y * cos(thetta) + x * sin(thetta));\n" +
                    "    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                    "    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                    "    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
                    "\n" +
                    "   float distEl = distance(distLeft, ellipseRadiusLeft) / ellipseRadiusLeft;" +
                    "   float mask = smoothstep(0.0, 1.0, distEl);\n" +
                    "    if (distLeft <= ellipseRadiusLeft)  {\n" +
                    "        float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);\n" +
                    "        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                    "        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
                    "        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * (enlargeMultiplier) * pow(mask, 1.0);\n" +
                    "        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * (enlargeMultiplier) * pow(mask, 1.0);\n" +
                    "        vec2 biasX = vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * vec2(offsetX, offsetX) * normalisedDistance + vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                    "        vec2 biasY = vec2(sin(thetta), cos(thetta)) * vec2(offsetY, offsetY) * normalisedDistance + vec2(sin(thetta), cos(thetta)) * boostY * normalisedDistance * normalizedYScalar;\n" +
                    "\n" +
                    "        vec2 res = vec2((biasX + biasY).x, 0.0);\n" +
                    "        vec2 resPosition = vec2(coords.xy) + res;\n" +
                    "        vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n" +
                    "\n" +
                    "        //gl_FragColor = pixel * (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n" +
                    "        gl_FragColor = pixel; //* (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n" +
                    "        return;\n" +
                    "    }" +
                    "    vec4 pixel = texture2D(sTexture, uv / vec2(vSize.x, vSize.y));\n" +
                    "    gl_FragColor = pixel;" +
                    "}";

    /**
     * Differs from FRAGMENT_SHADER in three steps. normalisedDistance is 1-|d-r|/r, which inside
     * the circle equals d/r. The boost uses |d-r|/r and the square of mask. The shift keeps both
     * its x and y parts. For r=100, d=50, dx=30 and multiplier -1, mask is 0.5 and boost is
     * 0.5*-1*0.25=-0.125, giving an x shift of -0.125*0.5*30=-1.875, so the sample moves away from
     * the centre. The shift still falls to zero at the circle's edge, where |d-r|/r is 0.
     */
    static final String FRAGMENT_SHADER_V3 =
            "precision highp float;" +
                    "const float M_PI=3.1415926535897932384626433832795;\n" +
                    "const float M_PI_2=1.57079632679;\n" +
                    "const float M_PI_4=0.78539816339;" +
                    "uniform sampler2D sTexture;" +
                    "varying highp vec2 vTextureCoord; \n" +
                    "uniform vec2 location;" +
                    "uniform float enlargeMultiplier;" +
                    "uniform float radiusX;" +
                    "uniform float radiusY;" +
                    "uniform float thetta;" +
                    "uniform float offsetX;\n" +
                    "uniform float offsetY;" +
                    "uniform vec2 vSize;" +
                    " float pp(float d) {" +
                    "   return pow(d, 1.0 / (20.0 * d));" +
                    "} " +
                    "void main() {" +
                    "    vec2 coords = vTextureCoord;\n" +
                    "    vec2 uv = vTextureCoord;\n" +
                    "\n" +
                    "    float x = coords.x;\n" +
                    "    float y = coords.y;\n" +
                    "\n" +
                    "    float distLeft = distance(location, vec2(x, y));\n" +
                    "    // float mask = texture(maskImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0)).a;\n" +
                    "\n" +
                    "    float a = radiusX;\n" +
                    "    float b = radiusY;\n" +
                    "    vec2 rotatedLocationLeft = vec2(location.x * cos(thetta) - location.y * sin(thetta), location.y * cos(thetta) + location.x * sin(thetta));\n" +
                    "    vec2 rotatedDestination = vec2(x * cos(thetta) - y * sin(thetta), y * cos(thetta) + x * sin(thetta));\n" +
                    "    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                    "    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                    "    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n" +
                    "\n" +
                    "   float distEl = distance(distLeft, ellipseRadiusLeft) / ellipseRadiusLeft;" +
                    "   float mask = smoothstep(0.0, 1.0, distEl);\n" +
                    "    if (distLeft <= ellipseRadiusLeft)  {\n" +
                    "        float normalisedDistance = 1.0 - distEl;\n" +
                    "        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                    "        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
                    "        float boostX = distEl * (enlargeMultiplier) * pow(mask, 2.0);\n" +
                    "        float boostY = distEl * (enlargeMultiplier) * pow(mask, 2.0);\n" +
                    "        vec2 biasX = vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * vec2(offsetX, offsetX) * normalisedDistance + vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                    "        vec2 biasY = vec2(sin(thetta), cos(thetta)) * vec2(offsetY, offsetY) * normalisedDistance + vec2(sin(thetta), cos(thetta)) * boostY * normalisedDistance * normalizedYScalar;\n" +
                    "\n" +
                    "        vec2 res = biasX + biasY;\n" +
                    "        vec2 resPosition = vec2(coords.xy) + res;\n" +
                    "        vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n" +
                    "\n" +
                    "        //gl_FragColor = pixel * (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n" +
                    "        gl_FragColor = pixel; //* (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n" +
                    "        return;\n" +
                    "    }" +
                    "    vec4 pixel = texture2D(sTexture, uv / vec2(vSize.x, vSize.y));\n" +
                    "    gl_FragColor = pixel;" +
                    "}";

    /**
     * Compiles the shader for the chosen variant: 1 uses FRAGMENT_SHADER_V2, 2 uses
     * FRAGMENT_SHADER and every other value uses FRAGMENT_SHADER_V3. faceData and strength are
     * stored the same way in all three branches, and a GlException from compilation is handed to
     * ErrorReporter2.throwRuntime.
     */
    public EyeEnlargeFilter(@NonNull Context context, boolean flag, @NonNull ArmPoseState faceData, float strength, int variant) {
        super(flag);
        this.variant = variant;
        if (variant == 1) {
            this.faceData = faceData;
            this.strength = strength;
            try {
                this.program = new ShaderProgram(VERTEX_SHADER, FRAGMENT_SHADER_V2);
            } catch (androidx.media3.common.util.GlUtil.GlException e) {
                ErrorReporter2.throwRuntime("Failed to create program", e);
                throw null;
            }
        } else if (variant == 2) {
            this.faceData = faceData;
            this.strength = strength;
            try {
                this.program = new ShaderProgram(VERTEX_SHADER, FRAGMENT_SHADER);
            } catch (androidx.media3.common.util.GlUtil.GlException e) {
                ErrorReporter2.throwRuntime("Failed to create program", e);
                throw null;
            }
        } else {
            this.faceData = faceData;
            this.strength = strength;
            try {
                this.program = new ShaderProgram(VERTEX_SHADER, FRAGMENT_SHADER_V3);
            } catch (androidx.media3.common.util.GlUtil.GlException e) {
                ErrorReporter2.throwRuntime("Failed to create program", e);
                throw null;
            }
        }
    }

    /**
     * Must run before draw. It stores the frame size, builds an orthographic projection over
     * 0..width and 0..height, and loads the quad; both branches do the same work. The corners are
     * listed top-left, top-right, bottom-left and bottom-right, which GL_TRIANGLE_STRIP in draw
     * turns into two triangles covering the frame. aTextureCoord gets the same pixel values, so
     * for a 1080x1920 frame the top-right corner carries (1080, 1920), which the shader divides by
     * vSize to reach (1, 1).
     */
    @NonNull
    @Override
    public Size configure(int width, int height) {
        if (variant == 1 || variant == 2) {
            viewWidth = width;
            viewHeight = height;
            Matrix.orthoM(projectionMatrix, 0, 0.0f, width, 0.0f, height, -1f, 1f);
            program.setBufferAttribute("aPosition", new float[]{
                    0.0f, viewHeight, 0.0f, 1.0f,
                    viewWidth, viewHeight, 0.0f, 1.0f,
                    0.0f, 0.0f, 0.0f, 1.0f,
                    viewWidth, 0.0f, 0.0f, 1.0f});
            program.setBufferAttribute("aTextureCoord", new float[]{
                    0.0f, viewHeight, 0.0f, 1.0f,
                    viewWidth, viewHeight, 0.0f, 1.0f,
                    0.0f, 0.0f, 0.0f, 1.0f,
                    viewWidth, 0.0f, 0.0f, 1.0f});
            // uMvp is set only here; draw does not change it.
            program.setFloatsUniform("uMvp", projectionMatrix);
            // The result of GlHelper.setUniformAndSize, given the frame size as vSize, is returned
            // as this effect's size.
            return GlHelper.setUniformAndSize(program, "vSize", new float[]{viewWidth, viewHeight}, width, height);
        } else {
            viewWidth = width;
            viewHeight = height;
            Matrix.orthoM(projectionMatrix, 0, 0.0f, width, 0.0f, height, -1f, 1f);
            program.setBufferAttribute("aPosition", new float[]{
                    0.0f, viewHeight, 0.0f, 1.0f,
                    viewWidth, viewHeight, 0.0f, 1.0f,
                    0.0f, 0.0f, 0.0f, 1.0f,
                    viewWidth, 0.0f, 0.0f, 1.0f});
            program.setBufferAttribute("aTextureCoord", new float[]{
                    0.0f, viewHeight, 0.0f, 1.0f,
                    viewWidth, viewHeight, 0.0f, 1.0f,
                    0.0f, 0.0f, 0.0f, 1.0f,
                    viewWidth, 0.0f, 0.0f, 1.0f});
            program.setFloatsUniform("uMvp", projectionMatrix);
            return GlHelper.setUniformAndSize(program, "vSize", new float[]{viewWidth, viewHeight}, width, height);
        }
    }

    /**
     * Sets the per-frame uniforms, draws the full-frame quad, then calls super.draw. Each branch
     * first raises radius to this frame's measured distance if that is larger, so a distance of 80
     * after an earlier 120 leaves radius at 120. Any Throwable is logged under BeautyProcessor's
     * simple name, and the method returns without rethrowing.
     */
    @Override
    public void draw(int texId, @NonNull GlTextureInfo renderTarget3, long timestampUs) {
        switch (variant) {
            case 1:
                try {
                    // The hip distance is used as the radius candidate directly, without the 70%
                    // scaling of variant 0.
                    float location = faceData.hip.dist;
                    if (location > radius) {
                        radius = location;
                    }
                    program.use();
                    // The frame texture is bound to texture unit 0 as sTexture.
                    program.setSamplerTexIdUniform(texId, 0, "sTexture");
                    boolean active = faceData.enabled;
                    // Half the strength is used here, so a strength of 0.6 gives a multiplier of
                    // 0.3.
                    program.setFloatUniform("enlargeMultiplier", strength / 2);
                    // The centre is the midpoint of the hip points left and right, so (100, 200) and
                    // (140, 260) give (120, 230).
                    program.setFloatsUniform("location", new float[]{(faceData.hip.left.x + faceData.hip.right.x) / 2,
                            (faceData.hip.left.y + faceData.hip.right.y) / 2});
                    // radiusX and radiusY get the same value, which makes the shader's ellipse
                    // radius equal radius in every direction: with a=b=r, a*b/sqrt(b²cos²+a²sin²)
                    // reduces to r²/r=r.
                    program.setFloatsUniform("radiusX", new float[]{radius});
                    program.setFloatsUniform("radiusY", new float[]{radius});
                    program.setFloatUniform("offsetX", 0.0f);
                    program.setFloatUniform("offsetY", 0.0f);
                    // With thetta at 0, cos is 1 and sin is 0. The rotated location and pixel then
                    // equal the originals, biasX points along x and biasY points along y.
                    program.setFloatsUniform("thetta", new float[]{0.0f});
                    program.bindAttributesAndUniforms();
                    // Four vertices drawn as a triangle strip cover the quad set up in configure.
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(texId, renderTarget3, timestampUs);
                    return;
                } catch (Throwable e) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", e);
                    return;
                }
            // Handles variant 2 and every value other than 0 and 1. It ends with return, so it
            // never falls through into case 0, which is placed after it.
            default:
                try {
                    // Same radius rule as variant 1: the hip distance is taken unscaled.
                    float location = faceData.hip.dist;
                    if (location > radius) {
                        radius = location;
                    }
                    program.use();
                    program.setSamplerTexIdUniform(texId, 0, "sTexture");
                    program.setFloatUniform("enlargeMultiplier", strength);
                    // This works like variant 1 but uses the midpoint of leftBreech and rightBreech
                    // and the full strength.
                    program.setFloatsUniform("location", new float[]{(faceData.hip.leftBreech.x + faceData.hip.rightBreech.x) / 2,
                            (faceData.hip.leftBreech.y + faceData.hip.rightBreech.y) / 2});
                    program.setFloatsUniform("radiusX", new float[]{radius});
                    program.setFloatsUniform("radiusY", new float[]{radius});
                    program.setFloatUniform("offsetX", 0.0f);
                    program.setFloatUniform("offsetY", 0.0f);
                    program.setFloatsUniform("thetta", new float[]{0.0f});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(texId, renderTarget3, timestampUs);
                    return;
                } catch (Throwable e) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", e);
                    return;
                }
            // Variant 0 centres on the midpoint of the waist points left and right and passes
            // -strength, so the shader samples away from the centre instead of toward it.
            case 0:
                try {
                    WaistFilterParams h = faceData.waist;
                    float dist = faceData.waist.distX;
                    // The radius is 70% of the waist width (distX): a width of 200 gives 140,
                    // which is used only if it exceeds the current radius.
                    float fixDist = dist * 0.7f;
                    if (fixDist > radius) {
                        radius = fixDist;
                    }
                    program.use();
                    program.setSamplerTexIdUniform(texId, 0, "sTexture");
                    boolean active = faceData.enabled;
                    program.setFloatUniform("enlargeMultiplier", -strength);
                    program.setFloatsUniform("location", new float[]{(h.left.x + h.right.x) / 2,
                            (h.left.y + h.right.y) / 2});
                    program.setFloatsUniform("radiusX", new float[]{radius});
                    program.setFloatsUniform("radiusY", new float[]{radius});
                    program.setFloatUniform("offsetX", 0.0f);
                    program.setFloatUniform("offsetY", 0.0f);
                    program.setFloatsUniform("thetta", new float[]{0.0f});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    // This branch has no return, but case 0 is the last label in the switch, so
                    // the method ends here.
                    super.draw(texId, renderTarget3, timestampUs);
                } catch (Throwable e) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", e);
                }
        }
    }

    /**
     * All branches do the same: super.release runs first, then the program is deleted and set to
     * null, so a second call skips program.delete.
     */
    @Override
    public void release() {
        switch (variant) {
            case 1:
                super.release();
                if (program != null) {
                    program.delete();
                }
                program = null;
                break;
            case 2:
                super.release();
                if (program != null) {
                    program.delete();
                }
                program = null;
                break;
            default:
                super.release();
                if (program != null) {
                    program.delete();
                }
                program = null;
        }
    }
}
