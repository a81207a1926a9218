/*
 * Applies a GPU distortion to each video frame around a body region given by waist and hip points
 * in a shared pose-state object, choosing one of two shader families by an integer mode. The
 * constructor compiles the chosen program and configure lays out a full-view quad in pixel units.
 * Each draw reads the current pose, updates radii that persist across frames, sets the shader's
 * uniforms and draws the quad before handing the same arguments to the base class. Release deletes
 * the program, so configure and draw depend on a program that is still live.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Log;
import android.opengl.Matrix;

/**
 * Holds one compiled program plus per-frame state (the growing radii); a single instance is meant
 * to be driven by configure, then repeated draw calls, then release.
 */
public final class WarpEffect extends GlEffect {

    /**
     * Passes positions through the ortho matrix and forwards texture coordinates unchanged, so the
     * fragment shaders receive coordinates in pixels, not in 0..1.
     */
    private static final String VERTEX_SHADER = "attribute highp vec4 aPosition;\n" +
            "uniform mat4 uMvp;\n" +
            "attribute highp vec4 aTextureCoord;\n" +
            "varying highp vec2 vTextureCoord;\n" +
            "void main() {\n" +
            "gl_Position = uMvp * aPosition;\n" +
            "vTextureCoord = aTextureCoord.xy;" +
            "}\n";

    /**
     * Null after release; draw then fails on use() inside its try block and only logs the error.
     */
    public ShaderProgram program;

    /**
     * Both stay -1 until configure stores the output size; the quad arrays are built from these
     * fields.
     */
    public int viewWidth;
    public int viewHeight;

    /**
     * Filled by Matrix.orthoM in configure so that pixel positions 0..width and 0..height land on
     * clip space -1..1.
     */
    public final float[] mvpMatrix;

    /**
     * Read anew on every draw, so updates made to this object elsewhere reach the next frame.
     */
    public final ArmPoseState source;
    /**
     * Negated for the ellipse shaders and divided by 10 for the stretch shader, so one value
     * drives opposite-signed uniforms.
     */
    public final float strength;

    /**
     * Carried across frames and both start at 0.1, so the first real waist measurement always
     * replaces them. In modes 0 and 1 they only grow; modes 2 and 3 apply thresholds in draw.
     */
    public float maxWidth, maxHeight;

    /**
     * Fixed at construction; picks both the fragment source and the branch taken in draw,
     * configure and release.
     */
    public final int variant;

    // Modes 1 and 2 share the ellipse shader, mode 3 uses the stretch shader, any other mode the ellipse shader with offsets.
    private static String fragmentSource(int mode) {
        // Stretch shader: outside a width-by-height box around center the pixel is copied. Inside
        // it, each half of the box is pushed horizontally away from its quarter-line, fully in the
        // middle 80% of the half-height and fading to zero at the top and bottom edges. Sample
        // points are clamped into that half's box.
        if (mode == 3) {
            return "precision highp float;" +
                    "const float M_PI=3.1415926535897932384626433832795;" +
                    "uniform sampler2D sTexture;" +
                    "varying highp vec2 vTextureCoord;" +
                    "uniform float scale;" +
                    "uniform float width;" +
                    "uniform float height;" +
                    "uniform float angle;" +
                    "uniform vec2 center;" +
                    "uniform vec2 vSize;" +
                    "float stepFunc(float t) {" +
                    "   if (t >= 0.8) {" + "       return 5.0 * (t - 0.8);" + "   } else {" + "       return 0.0;" + "   }" + "}" +

                    "float distanceToLine(vec2 center, float angle, vec2 point) {" +
                    "   if (angle == 0.0) {" +
                    "       return abs(point.x - center.x);" +
                    "   }" +
                    "   " +
                    "   vec2 kek = point - center;" +
                    "   return abs(-tan(angle) * kek.x + kek.y) / sqrt(tan(angle) * tan(angle) + 1.0);" +
                    "}" +

                    "void main() {" +
                    "   vec2 coords = vTextureCoord;" +

                    "   float halfHeight = height / 2.0;" +
                    "   float halfWidth = width / 2.0;" +

                    "   float quadWidth = halfWidth / 2.0;" +

                    "   float shift = coords.x - center.x;" +

                    "   if (coords.x < (center.x - (width - 1.0) / 2.0) || coords.x > (center.x + (width - 1.0) / 2.0) || coords.y < (center.y - (height - 1.0) / 2.0) || coords.y > (center.y + (height - 1.0) / 2.0)) {" +
                    "       vec4 pixel = texture2D(sTexture, coords / vec2(vSize.x, vSize.y));" +
                    "       gl_FragColor = pixel;" +
                    "   } else if (shift < 0.0) {" +
                    "       vec2 leftCenter = center - vec2(quadWidth, 0.0);" +
                    "       float dist = distanceToLine(leftCenter, angle, coords);" +
                    "       float curve = 1.0 - stepFunc(abs(coords.y - leftCenter.y) / halfHeight);" +
                    "       vec2 res = coords - vec2(scale * curve * (1.0 - dist / quadWidth) * quadWidth, 0.0);" +
                    "       vec2 clamped = vec2(clamp(res.x, leftCenter.x - quadWidth, leftCenter.x + quadWidth), clamp(res.y, leftCenter.y - halfHeight, leftCenter.y + halfHeight));" +
                    "       vec4 pixel = texture2D(sTexture, clamped / vec2(vSize.x, vSize.y));" +
                    "       gl_FragColor = pixel;" +
                    "   } else if (shift == 0.0) {" +
                    "       vec4 pixel = texture2D(sTexture, coords / vec2(vSize.x, vSize.y));" +
                    "       gl_FragColor = pixel;" +
                    "   } else {" +
                    "       vec2 rightCenter = center + vec2(quadWidth, 0.0);" +
                    "       float dist = distanceToLine(rightCenter, angle, coords);" +
                    "       float curve = 1.0 - stepFunc(abs(coords.y - rightCenter.y) / halfHeight);" +

                    "       vec2 res = coords + vec2(scale * curve * (1.0 - dist / quadWidth) * quadWidth, 0.0);" +
                    "       vec2 clamped = vec2(clamp(res.x, rightCenter.x - quadWidth, rightCenter.x + quadWidth), clamp(res.y, rightCenter.y - halfHeight, rightCenter.y + halfHeight));" +
                    "       vec4 pixel = texture2D(sTexture, clamped / vec2(vSize.x, vSize.y));" +
                    "       gl_FragColor = pixel;" +
                    "   }" +
                    "}";

        } else if (mode == 2) {
            // Ellipse shader: r is the ellipse radius along the direction from location to the
            // fragment, found from the polar form ab/sqrt((b cos)^2+(a sin)^2) in a frame rotated
            // by thetta. Inside the ellipse, distEl = 1 - d/r, so the shift fades to zero at the
            // rim. Example with thetta 0, r 100, enlargeMultiplier -1 and the fragment 50 px left
            // of location: distEl 0.5, mask 0.5, boost -0.125, and -0.125 × 0.5 × 50 gives a
            // sample 3.125 px further left.
            return "precision highp float;const float M_PI=3.1415926535897932384626433832795;\n" +
                    "const float M_PI_2=1.57079632679;\nconst float M_PI_4=0.78539816339;" +
                    "uniform sampler2D sTexture;" +
                    "varying highp vec2 vTextureCoord; \n" +
                    "uniform vec2 location;" +
                    "uniform float enlargeMultiplier;" +
                    "uniform float radiusX;" +
                    "uniform float radiusY;" +
                    "uniform float thetta;" +
                    "uniform vec2 vSize; " +
                    "float pp(float d) {   " +
                    "return pow(d, 1.0 / (20.0 * d));} " +
                    "void main() {" +
                    "    vec2 coords = vTextureCoord;\n" +
                    "    vec2 uv = vTextureCoord;\n\n" +
                    "    float x = coords.x;\n" +
                    "    float y = coords.y;\n\n" +
                    "    float distLeft = distance(location, vec2(x, y));\n" +
                    "    // float mask = texture(maskImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0)).a;\n\n" +
                    "    float a = radiusX;\n" +
                    "    float b = radiusY;\n" +
                    "    vec2 rotatedLocationLeft = vec2(location.x * cos(thetta) - location.y * sin(thetta), location.y * cos(thetta) + location.x * sin(thetta));\n" +
                    "    vec2 rotatedDestination = vec2(x * cos(thetta) - y * sin(thetta), y * cos(thetta) + x * sin(thetta));\n" +
                    "    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                    "    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                    "    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n\n" +
                    "   float distEl = distance(distLeft, ellipseRadiusLeft) / ellipseRadiusLeft;" +
                    "   float mask = smoothstep(0.0, 1.0, distEl);\n" +
                    "    if (distLeft <= ellipseRadiusLeft)  {\n" +
                    "        float normalisedDistance = 1.0 - distEl;\n" +
                    "        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                    "        float boostX = distEl * enlargeMultiplier * pow(mask, 2.0);\n" +
                    "        vec2 biasX = vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n\n" +
                    "        vec2 res = biasX;" +
                    "        vec2 resPosition = vec2(coords.xy) + res;" +
                    "        vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n" +
                    "        gl_FragColor = pixel;\n" +
                    "        return;\n" +
                    "    }" +
                    "    vec4 pixel = texture2D(sTexture, uv / vec2(vSize.x, vSize.y));\n" +
                    "    gl_FragColor = pixel;" +
                    "}";
        } else if (mode == 1) {
            // The fragment sits at pixel coordinates and divides by vSize only when sampling, so
            // location, radiusX and radiusY must be in the same pixel space set up in configure.
            return "precision highp float;const float M_PI=3.1415926535897932384626433832795;\n" +
                    "const float M_PI_2=1.57079632679;\nconst float M_PI_4=0.78539816339;" +
                    "uniform sampler2D sTexture;" +
                    "varying highp vec2 vTextureCoord; \n" +
                    "uniform vec2 location;" +
                    "uniform float enlargeMultiplier;" +
                    "uniform float radiusX;" +
                    "uniform float radiusY;" +
                    "uniform float thetta;" +
                    "uniform vec2 vSize; " +
                    "float pp(float d) {   " +
                    "return pow(d, 1.0 / (20.0 * d));} " +
                    "void main() {" +
                    "    vec2 coords = vTextureCoord;\n" +
                    "    vec2 uv = vTextureCoord;\n\n" +
                    "    float x = coords.x;\n" +
                    "    float y = coords.y;\n\n" +
                    "    float distLeft = distance(location, vec2(x, y));\n" +
                    "    // float mask = texture(maskImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0)).a;\n\n" +
                    "    float a = radiusX;\n" +
                    "    float b = radiusY;\n" +
                    "    vec2 rotatedLocationLeft = vec2(location.x * cos(thetta) - location.y * sin(thetta), location.y * cos(thetta) + location.x * sin(thetta));\n" +
                    "    vec2 rotatedDestination = vec2(x * cos(thetta) - y * sin(thetta), y * cos(thetta) + x * sin(thetta));\n" +
                    "    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                    "    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                    "    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n\n" +
                    "   float distEl = distance(distLeft, ellipseRadiusLeft) / ellipseRadiusLeft;" +
                    "   float mask = smoothstep(0.0, 1.0, distEl);\n" +
                    "    if (distLeft <= ellipseRadiusLeft)  {\n" +
                    "        float normalisedDistance = 1.0 - distEl;\n" +
                    "        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                    "        float boostX = distEl * enlargeMultiplier * pow(mask, 2.0);\n" +
                    "        vec2 biasX = vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n\n" +
                    "        vec2 res = biasX;" +
                    "        vec2 resPosition = vec2(coords.xy) + res;" +
                    "        vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n" +
                    "        gl_FragColor = pixel;\n" +
                    "        return;\n" +
                    "    }" +
                    "    vec4 pixel = texture2D(sTexture, uv / vec2(vSize.x, vSize.y));\n" +
                    "    gl_FragColor = pixel;" +
                    "}";
        } else {
            // The offset shader adds a second term along (sin thetta, cos thetta), scaled by the
            // vertical gap to location, plus constant offsetX and offsetY shifts that fade with
            // normalisedDistance. With thetta 0 the first term moves along x and the second along
            // y.
            return "precision highp float;const float M_PI=3.1415926535897932384626433832795;\n" +
                    "const float M_PI_2=1.57079632679;\nconst float M_PI_4=0.78539816339;" +
                    "uniform sampler2D sTexture;" +
                    "varying highp vec2 vTextureCoord; \n" +
                    "uniform vec2 location;" +
                    "uniform float enlargeMultiplier;" +
                    "uniform float radiusX;" +
                    "uniform float radiusY;" +
                    "uniform float thetta;" +
                    "uniform float offsetX;\n" +
                    "uniform float offsetY;" +
                    "uniform vec2 vSize; " +
                    "float pp(float d) {   " +
                    "return pow(d, 1.0 / (20.0 * d));} " +
                    "void main() {" +
                    "    vec2 coords = vTextureCoord;\n" +
                    "    vec2 uv = vTextureCoord;\n\n" +
                    "    float x = coords.x;\n" +
                    "    float y = coords.y;\n\n" +
                    "    float distLeft = distance(location, vec2(x, y));\n" +
                    "    // float mask = texture(maskImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0)).a;\n\n" +
                    "    float a = radiusX;\n" +
                    "    float b = radiusY;\n" +
                    "    vec2 rotatedLocationLeft = vec2(location.x * cos(thetta) - location.y * sin(thetta), location.y * cos(thetta) + location.x * sin(thetta));\n" +
                    "    vec2 rotatedDestination = vec2(x * cos(thetta) - y * sin(thetta), y * cos(thetta) + x * sin(thetta));\n" +
                    "    float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;\n" +
                    "    float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;\n" +
                    "    float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));\n\n" +
                    "   float distEl = distance(distLeft, ellipseRadiusLeft) / ellipseRadiusLeft;" +
                    "   float mask = smoothstep(0.0, 1.0, distEl);\n" +
                    "    if (distLeft <= ellipseRadiusLeft)  {\n" +
                    "        float normalisedDistance = 1.0 - distEl;\n" +
                    "        float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;\n" +
                    "        float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;\n" +
                    "        float boostX = distEl * (enlargeMultiplier) * pow(mask, 2.0);\n" +
                    "        float boostY = distEl * (enlargeMultiplier) * pow(mask, 2.0);\n" +
                    "        vec2 biasX = vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * vec2(offsetX, offsetX) * normalisedDistance + vec2(sin(thetta + M_PI_2), cos(thetta + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;\n" +
                    "        vec2 biasY = vec2(sin(thetta), cos(thetta)) * vec2(offsetY, offsetY) * normalisedDistance + vec2(sin(thetta), cos(thetta)) * boostY * normalisedDistance * normalizedYScalar;\n\n" +
                    "        vec2 res = biasX + biasY;\n" +
                    "        vec2 resPosition = vec2(coords.xy) + res;\n" +
                    "        vec4 pixel = texture2D(sTexture, resPosition / vec2(vSize.x, vSize.y));\n\n" +
                    "        //gl_FragColor = pixel * (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n" +
                    "        gl_FragColor = pixel; //* (1.0 - mask) + mask * texture(inputImage, uv / vec2(vSize.x - 1.0, vSize.y - 1.0));\n" +
                    "        return;\n" +
                    "    }" +
                    "    vec4 pixel = texture2D(sTexture, uv / vec2(vSize.x, vSize.y));\n" +
                    "    gl_FragColor = pixel;" +
                    "}";
        }

    }

    /**
     * Stores the settings and the starting radii, then compiles the program for mode; the flag is
     * passed only to the base class. A compile failure goes to ErrorReporter2.throwRuntime instead
     * of returning an unusable instance.
     */
    public WarpEffect(Context context, boolean flag, ArmPoseState poseState, float strength, int mode) {
        super(flag);
        variant = mode;
        source = poseState;
        this.strength = strength;
        mvpMatrix = new float[16];
        viewHeight = -1;
        viewWidth = -1;
        maxHeight = 0.1f;
        maxWidth = 0.1f;

        try {
            // GlException from compiling or linking is caught here; the mode picks the fragment
            // source but the vertex shader is the same for every mode.
            this.program = new ShaderProgram(VERTEX_SHADER, fragmentSource(mode));
        } catch (androidx.media3.common.util.GlUtil.GlException e) {
            ErrorReporter2.throwRuntime("Failed to create program", e);
            throw null;
        }
    }

    /**
     * Branches on variant: 0 fills the offset shader's uniforms, 1 and 2 fill the ellipse uniforms
     * with different radius rules, and every other value fills the stretch uniforms. Every branch
     * logs a Throwable and does not rethrow it, so a failed frame does not stop the caller.
     */
    @Override
    public final void draw(int textureId, GlTextureInfo target, long timestamp) {
        int i = variant;
        if (i != 0) {
            if (i != 1) {
                // Mode 2 lets the radii jump only past a margin. With maxWidth 50, a distX of 59
                // is not above 60 and changes nothing, while 70 sets maxWidth to 84, leaving room
                // above the measured size.
                if (i == 2) {

                    try {
                        final ArmPoseState poseState = this.source;
                        WaistFilterParams waist = poseState.waist;
                        if (waist.distX > this.maxWidth * 1.2f) {
                            this.maxWidth = waist.distX * 1.2f;
                        }
                        if (waist.distY > this.maxHeight * 1.3f) {
                            this.maxHeight = waist.distY * 1.3f;
                        }

                        final ShaderProgram shaderProgram = this.program;
                        // use() must come before the uniform and attribute calls and the draw,
                        // since those act on the program currently in use.
                        shaderProgram.use();
                        shaderProgram.setSamplerTexIdUniform(textureId, 0, "sTexture");
                        // With a positive strength this makes enlargeMultiplier negative, so
                        // sample points move further from location along the horizontal axis, as
                        // in the worked number in the shader.
                        shaderProgram.setUniform("enlargeMultiplier", -this.strength);
                        // The ellipse is centred on the midpoint of the waist's left and right
                        // points, e.g. (100,300) and (180,310) give (140,305).
                        shaderProgram.setUniform("location", new float[]{(waist.left.x + waist.right.x) / 2, (waist.left.y + waist.right.y) / 2});
                        shaderProgram.setUniform("radiusX", new float[]{maxWidth});
                        shaderProgram.setUniform("radiusY", new float[]{maxHeight});
                        // Angle 0 keeps the ellipse axis-aligned, so the shader's bias direction
                        // (sin(pi/2), cos(pi/2)) is the pure x axis.
                        shaderProgram.setUniform("thetta", new float[]{0});
                        shaderProgram.bindAttributesAndUniforms();
                        // Draws the four vertices laid out in configure, which cover the whole
                        // view, so every output pixel runs the fragment shader.
                        GLES20.glDrawArrays(5, 0, 4);
                        super.draw(textureId, target, timestamp);
                    } catch (Throwable t) {
                        LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                        Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", t);
                    }
                } else {

                    try {
                        final ArmPoseState poseState = this.source;
                        WaistFilterParams waist = poseState.waist;
                        HipFilterParams hip = poseState.hip;
                        // Waist height is the distance from the waist's top point to its bottom
                        // point, used as the box height below.
                        float waistHeight = PointMath.distance(waist.top, waist.bottom);
                        // Horizontal center between the hip points, vertical center of the waist
                        PointF center = new PointF((hip.left.x + hip.right.x) / 2, (waist.top.y + waist.bottom.y) / 2);
                        // Width ratchets up by a factor of 2.2: from the start value 0.1, a distX
                        // of 100 sets 220, and a later distX of 105 leaves it at 220 because it is
                        // not above 484.
                        if (waist.distX > this.maxWidth * 2.2f) {
                            this.maxWidth = waist.distX * 2.2f;
                        }
                        if (waistHeight > this.maxHeight) {
                            this.maxHeight = waistHeight;
                        }
                        // This assignment runs last, so the box height always equals this frame's
                        // waist height and can shrink, unlike maxWidth.
                        this.maxHeight = waistHeight;

                        final ShaderProgram shaderProgram = this.program;
                        shaderProgram.use();
                        shaderProgram.setSamplerTexIdUniform(textureId, 0, "sTexture");
                        // Dividing by 10 keeps the stretch small: strength 2 gives scale 0.2. With
                        // width 200 (quarter width 50), a fragment on a quarter-line samples 10 px
                        // further out, and one at its quarter's edge is not moved.
                        shaderProgram.setUniform("scale", this.strength / 10);
                        // The center mixes the hip's horizontal midpoint with the waist's vertical
                        // midpoint.
                        shaderProgram.setUniform("center", new float[]{center.x, center.y});
                        shaderProgram.setUniform("width", maxWidth);
                        shaderProgram.setUniform("height", maxHeight);
                        // At angle 0 the shader's distanceToLine reduces to the horizontal
                        // distance to each quarter-line.
                        shaderProgram.setUniform("angle", new float[]{0});
                        shaderProgram.bindAttributesAndUniforms();
                        GLES20.glDrawArrays(5, 0, 4);
                        super.draw(textureId, target, timestamp);
                    } catch (Throwable t) {
                        LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                        Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", t);
                    }
                }
            } else {

                try {
                    final ArmPoseState poseState = this.source;
                    WaistFilterParams waist = poseState.waist;
                    // Modes 0 and 1 keep the largest waist extent seen so far, so the ellipse
                    // never shrinks while the effect lives.
                    if (waist.distX > this.maxWidth) {
                        this.maxWidth = waist.distX;
                    }
                    if (waist.distY > this.maxHeight) {
                        this.maxHeight = waist.distY;
                    }

                    final ShaderProgram shaderProgram = this.program;
                    shaderProgram.use();
                    shaderProgram.setSamplerTexIdUniform(textureId, 0, "sTexture");
                    shaderProgram.setUniform("enlargeMultiplier", -this.strength);
                    shaderProgram.setUniform("location", new float[]{(waist.left.x + waist.right.x) / 2, (waist.left.y + waist.right.y) / 2});
                    shaderProgram.setUniform("radiusX", new float[]{maxWidth});
                    shaderProgram.setUniform("radiusY", new float[]{maxHeight});
                    shaderProgram.setUniform("thetta", new float[]{0});
                    shaderProgram.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(5, 0, 4);
                    super.draw(textureId, target, timestamp);
                } catch (Throwable t) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", t);
                }

                // This return only ends the method early; the mode 1 branch has nothing left to do
                // after its try block.
                return;
            }
        } else {

            try {
                final ArmPoseState poseState = this.source;
                WaistFilterParams waist = poseState.waist;
                // Same grow-only radius rule as mode 1.
                if (waist.distX > this.maxWidth) {
                    this.maxWidth = waist.distX;
                }

                if(waist.distY > maxHeight) {
                    maxHeight = waist.distY;
                }

                final ShaderProgram shaderProgram = this.program;
                shaderProgram.use();
                shaderProgram.setSamplerTexIdUniform(textureId, 0, "sTexture");
                shaderProgram.setUniform("enlargeMultiplier", -this.strength);
                shaderProgram.setUniform("location", new float[]{(waist.left.x + waist.right.x) / 2, (waist.left.y + waist.right.y) / 2});
                shaderProgram.setUniform("radiusX", new float[]{maxWidth});
                shaderProgram.setUniform("radiusY", new float[]{maxHeight});
                // Zero offsets leave only the distance-scaled boost terms in the offset shader,
                // adding a vertical push alongside the horizontal one.
                shaderProgram.setUniform("offsetX", 0);
                shaderProgram.setUniform("offsetY", 0);
                shaderProgram.setUniform("thetta", new float[]{0});
                shaderProgram.bindAttributesAndUniforms();
                GLES20.glDrawArrays(5, 0, 4);
                super.draw(textureId, target, timestamp);
            } catch (Throwable t) {
                LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", t);
            }
        }

    }

    /**
     * Stores the view size, builds the ortho matrix and a full-view quad, and sets uMvp and vSize.
     * Draw depends on all of these, so configure must run first and again whenever the size
     * changes.
     */
    @Override
    public final Size configure(int width, int height) {
        int mode = variant;
        if (mode != 0) {
            if (mode != 1) {
                // The fields must be set before the arrays below, which read them rather than the
                // parameters.
                this.viewWidth = width;
                this.viewHeight = height;
                Matrix.orthoM(mvpMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
                final ShaderProgram shaderProgram = this.program;
                // Vertex order is top-left, top-right, bottom-left, bottom-right in pixels, the
                // order the four-vertex draw in draw expects.
                shaderProgram.setBufferAttribute("aPosition", new float[]{
                        0.0f, (float) this.viewHeight, 0.0f, 1.0f,
                        (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        (float) this.viewWidth, 0.0f, 0.0f, 1.0f
                });
                // Texture coordinates reuse the pixel positions, so vTextureCoord is in pixels and
                // the fragment shaders divide by vSize to sample.
                shaderProgram.setBufferAttribute("aTextureCoord", new float[]{
                        0.0f, (float) this.viewHeight, 0.0f, 1.0f,
                        (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        (float) this.viewWidth, 0.0f, 0.0f, 1.0f
                });
                shaderProgram.setUniform("uMvp", mvpMatrix);
                // Sets vSize to the view size through GlHelper, which also produces the returned
                // Size from width and height.
                return GlHelper.setUniformAndSize(shaderProgram, "vSize", new float[]{(float) this.viewWidth, (float) this.viewHeight}, width, height);
            } else {
                this.viewWidth = width;
                this.viewHeight = height;
                Matrix.orthoM(mvpMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
                final ShaderProgram shaderProgram = this.program;
                shaderProgram.setBufferAttribute("aPosition", new float[]{
                        0.0f, (float) this.viewHeight, 0.0f, 1.0f,
                        (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        (float) this.viewWidth, 0.0f, 0.0f, 1.0f
                });
                shaderProgram.setBufferAttribute("aTextureCoord", new float[]{
                        0.0f, (float) this.viewHeight, 0.0f, 1.0f,
                        (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        (float) this.viewWidth, 0.0f, 0.0f, 1.0f
                });
                shaderProgram.setUniform("uMvp", mvpMatrix);
                return GlHelper.setUniformAndSize(shaderProgram, "vSize", new float[]{(float) this.viewWidth, (float) this.viewHeight}, width, height);
            }
        } else {
            this.viewWidth = width;
            this.viewHeight = height;
            Matrix.orthoM(mvpMatrix, 0, 0.0f, (float) width, 0.0f, (float) height, -1.0f, 1.0f);
            final ShaderProgram shaderProgram = this.program;
            shaderProgram.setBufferAttribute("aPosition", new float[]{
                    0.0f, (float) this.viewHeight, 0.0f, 1.0f,
                    (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f,
                    0.0f, 0.0f, 0.0f, 1.0f,
                    (float) this.viewWidth, 0.0f, 0.0f, 1.0f
            });
            shaderProgram.setBufferAttribute("aTextureCoord", new float[]{
                    0.0f, (float) this.viewHeight, 0.0f, 1.0f,
                    (float) this.viewWidth, (float) this.viewHeight, 0.0f, 1.0f,
                    0.0f, 0.0f, 0.0f, 1.0f,
                    (float) this.viewWidth, 0.0f, 0.0f, 1.0f
            });
            shaderProgram.setUniform("uMvp", mvpMatrix);
            return GlHelper.setUniformAndSize(shaderProgram, "vSize", new float[]{(float) this.viewWidth, (float) this.viewHeight}, width, height);
        }
    }

    /**
     * Calls the base release first, then deletes the program. The null check and the reset to null
     * make a second release skip the delete.
     */
    @Override
    public final void release() {
        int mode = variant;
        if (mode != 0) {
            if (mode != 1) {
                super.release();
                final ShaderProgram shaderProgram = this.program;
                // The program is null only after an earlier release, since the constructor either
                // assigns it or hands the failure to the error reporter.
                if (shaderProgram != null) {
                    shaderProgram.delete();
                }
                this.program = null;
            } else {
                super.release();
                final ShaderProgram shaderProgram = this.program;
                if (shaderProgram != null) {
                    shaderProgram.delete();
                }
                this.program = null;
            }
        } else {
            super.release();
            final ShaderProgram shaderProgram = this.program;
            if (shaderProgram != null) {
                shaderProgram.delete();
            }
            this.program = null;
        }
    }
}
