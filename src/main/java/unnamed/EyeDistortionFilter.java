/*
 * Warps one eye or brow region of a video frame on the GPU by re-sampling the input texture at
 * shifted positions inside an elliptical or rotated-box area. The constructor picks one of five
 * fragment shaders from an integer mode. configure then loads a full-frame quad and a projection
 * measured in pixels. For each frame, draw looks up the left or right geometry for the frame's
 * timestamp in the shared FaceLandmarks state, falls back to its latest geometry, sets per-mode
 * uniforms and draws once. configure must run before draw, and release frees the GL program.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import androidx.media3.common.util.Size;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;
import android.opengl.Matrix;

public final class EyeDistortionFilter extends GlEffect implements DataProvider {

    /**
     * Vertex stage for every mode. Positions and texture coordinates are both in pixels, and uMvp
     * maps positions into clip space. vTextureCoord is passed on unchanged, so each fragment
     * shader works in pixel units and divides by vSize only when it samples.
     */
    private final static String VERTEX_SHADER = """
            attribute highp vec4 aPosition;
            uniform mat4 uMvp;
            attribute highp vec4 aTextureCoord;
            varying highp vec2 vTextureCoord;
            void main() {
                gl_Position = uMvp * aPosition;
                vTextureCoord = aTextureCoord.xy;
            }
        """;

    /**
     * Mode 3 shader. The fragment is turned about center by the eye angle, and any fragment
     * outside the rotated box of half-extents horizontalRadius by verticalRadius is copied
     * unchanged. Inside the box, the weight is (1 - nx²) times a bell curve over the vertical
     * position with tightening 0.8, which uses exponent 1.25. For example, a vertical position of
     * 0.75 gives 1 - 0.25^1.25 ≈ 0.82. The shift is at most 5% of horizontalRadius in x and 10% of
     * verticalRadius in y, signed by direction. The shift is turned back by the angle before
     * sampling.
     */
    private final static String FRAGMENT_SHADER = """
                precision highp float;
                uniform sampler2D sTexture;
                varying vec2 vTextureCoord;
                uniform vec2 center;
                uniform float horizontalRadius;
                uniform float verticalRadius;
                uniform float angle;
                uniform float direction;
                uniform float intensity;
                uniform vec2 vSize;
                                
                vec2 rotate(vec2 point, float angle) {
                    return vec2(point.x * cos(angle) + point.y * sin(angle), -point.x * sin(angle) + point.y * cos(angle));
                }
                                
                // Parabola function
                float parabola(float x) {
                    return 4.0 * x * (1.0 - x);
                }
                                
                // Smooth cubic easing function
                float smoothCubic(float x) {
                    return x * x * (3.0 - 2.0 * x);
                }
                                
                // Belle curve function with tightening parameter
                // Input x should be in [0, 1] range, returns values in [0, 1] range
                // Returns 1 at x = 0.5 and 0 at x = 0 and x = 1
                float belleCurveWithTightening(float x, float tightening) {
                    // Ensure x is in the range [0, 1]
                    x = clamp(x, 0.0, 1.0);
                    
                    // Convert to [-1, 1] range for calculation
                    float normalizedX = 2.0 * x - 1.0;
                    
                    // Calculate the base curve: normalizedX^2 gives 0 at x=0.5 and 1 at x=0 and x=1
                    float baseCurve = normalizedX * normalizedX;
                    
                    // Apply tightening parameter to control the curve shape
                    // Higher tightening values make the curve steeper near the edges
                    float tightenedCurve = pow(baseCurve, 1.0 / max(0.01, tightening));
                    
                    // Invert to get 1 at x=0.5 and 0 at x=0 and x=1
                    return 1.0 - tightenedCurve;
                }
                                
                // Check if a point is within image bounds
                bool isInBounds(vec2 pos, vec2 imageSize) {
                    return pos.x >= 0.0 && pos.x < imageSize.x && 
                           pos.y >= 0.0 && pos.y < imageSize.y;
                }
                                
                void main() {
                    vec2 coords = vTextureCoord;
                    vec2 resolution = vSize;
                    float leftEye = direction;
                                
                    // Rotate the coordinates to align with the eye angle
                    vec2 rotatedCoords = rotate(coords - center, -angle) + center;
                                
                    // Check if the current pixel is outside the filter area for early exit
                    if (rotatedCoords.x < center.x - horizontalRadius ||
                        rotatedCoords.x > center.x + horizontalRadius ||
                        rotatedCoords.y < center.y - verticalRadius ||
                        rotatedCoords.y > center.y + verticalRadius)
                    {
                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
                        return;
                    }
                                
                    // Normalized position within the filter area using rotated coordinates
                    float normalizedX = (rotatedCoords.x - center.x) / horizontalRadius;
                    float linearNormalizedY = ((rotatedCoords.y - center.y) / verticalRadius) * 0.5 + 0.5;
                                
                    // Calculate intensity factors
                    float xIntensity = 1.0 - normalizedX * normalizedX;
                    float yIntensity = belleCurveWithTightening(linearNormalizedY, 0.8);
                    float xyIntensity = xIntensity * yIntensity;
                                
                    // Maximum offset based on radii
                    float maxYOffset = verticalRadius * 0.1;
                    float maxXOffset = horizontalRadius * 0.05;
                                
                    // Calculate displacement vector
                    float ySign = leftEye > 0.0 ? 1.0 : -1.0;
                    vec2 offset = vec2(maxXOffset * xyIntensity * intensity, ySign * maxYOffset * xyIntensity * intensity);
                                
                    // Rotate the offset back to world space
                    offset = rotate(offset, angle);
                                
                    // Calculate source position
                    vec2 srcPos = coords + offset;
                    vec4 finalColor = texture2D(sTexture, srcPos / vSize);
                    gl_FragColor = finalColor;
                }
        """;

    /**
     * Mode 0 and default shader. For the direction phi from the fragment to center, the polar
     * ellipse formula a·b / sqrt((b·cos phi)² + (a·sin phi)²) gives the ellipse radius in that
     * direction. Fragments with distance up to that radius sample at coords + (sin angle, cos
     * angle) · intensity · (1 - (d/r)²). At angle 0 and d = r/2, the falloff is 0.75, so the
     * sample moves 0.75·intensity pixels in y. Fragments outside the ellipse are copied unchanged.
     */
    private final static String DELTA_FILTER = """
            precision highp float;
            #define M_PI 3.1415926535897932384626433832795
            #define M_PI_2 1.57079632679
            #define M_PI_4 0.78539816339
            
            uniform sampler2D sTexture;
            varying vec2 vTextureCoord;
            uniform vec2 center;
            uniform float radius;
            uniform float verticalRadius;
            uniform float angle;
            uniform float intensity;
            uniform vec2 vSize;
            
            void main() {
                vec2 coords = vTextureCoord;
                vec2 uv = vTextureCoord;
                
                float x = coords.x;
                float y = coords.y;
                
                float distLeft = distance(center, vec2(x, y));
                
                float offsetY = intensity;
                
                float a = radius;
                float b = verticalRadius;
                vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));
                vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));
                float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;
                float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;
                float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));
                
                if (distLeft <= ellipseRadiusLeft)  {
                    float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 2.0);
                    float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;
                    float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;
            
                    vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(offsetY, offsetY) * normalisedDistance;
            
                    vec2 res = biasY;
            
                    vec2 resPosition = vec2(coords.xy) + res;
                    vec4 pixel = texture2D(sTexture, resPosition / vSize);
            
                    gl_FragColor = pixel;
            
                    return;
                }
            
                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
            }
        """;

    /**
     * Same elliptical test and quadratic falloff as DELTA_FILTER, but the shift direction is
     * (sin(angle + π/2), cos(angle + π/2)), which equals (cos angle, -sin angle). At angle 0 the
     * sample therefore moves sideways by intensity · (1 - (d/r)²) pixels instead of vertically.
     */
    private final static String GAMMA_FILTER = """
            precision highp float;
            #define M_PI 3.1415926535897932384626433832795
            #define M_PI_2 1.57079632679
            #define M_PI_4 0.78539816339
            
            uniform sampler2D sTexture;
            varying vec2 vTextureCoord;
            uniform vec2 center;
            uniform float radius;
            uniform float verticalRadius;
            uniform float angle;
            uniform float intensity;
            uniform vec2 vSize;
            
            void main() {
                vec2 coords = vTextureCoord;
                vec2 uv = vTextureCoord;
                
                float x = coords.x;
                float y = coords.y;
                
                float distLeft = distance(center, vec2(x, y));
                
                float offsetX = intensity;
                
                float a = radius;
                float b = verticalRadius;
                vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));
                vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));
                float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;
                float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;
                float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));
                
                if (distLeft <= ellipseRadiusLeft)  {
                    float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 2.0);
                    float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;
                    float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;
                    
                    vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * vec2(offsetX, offsetX) * normalisedDistance;
                    
                    vec2 res = biasX;
                    
                    vec2 resPosition = vec2(coords.xy) + res;
                    vec4 pixel = texture2D(sTexture, resPosition / vSize);
                    
                    gl_FragColor = pixel;
                    
                    return;
                }
                
                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
            }
        """;

    /**
     * Mode 1 shader. The elliptical test matches DELTA_FILTER, but the falloff is linear: 1 - d/r.
     * Multiplying by vec2(0, intensity) zeroes the x part, so only y moves, by cos(angle) ·
     * intensity · (1 - d/r). At angle 0 and d = r/4, the shift is 0.75·intensity pixels.
     */
    private final static String CONTRAST_FILTER = """
            precision highp float;
            #define M_PI 3.1415926535897932384626433832795
            #define M_PI_2 1.57079632679
            #define M_PI_4 0.78539816339
            
            uniform sampler2D sTexture;
            varying vec2 vTextureCoord;
            uniform vec2 center;
            uniform float radius;
            uniform float verticalRadius;
            uniform float angle;
            uniform float intensity;
            uniform vec2 vSize;
            
            void main() {
                vec2 coords = vTextureCoord;
                vec2 uv = vTextureCoord;
                
                float x = coords.x;
                float y = coords.y;
                
                float distLeft = distance(center, vec2(x, y));
                
                float offsetYLeft = intensity;
                
                float a = radius;
                float b = verticalRadius;
                vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));
                vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));
                float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;
                float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;
                float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));
                
                vec2 biasYForm = vec2(0.0, 0.0);
                
                if (distLeft <= ellipseRadiusLeft)  {
                    float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);
                    float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;
                    float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;
                    
            //                        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0);
            //                        float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * enlargeMultiplier;
            //                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;
                    vec2 biasY = vec2(sin(angle), cos(angle)) * vec2(0, offsetYLeft) * normalisedDistance;
                    
                    vec2 res = biasY;
                    
                    vec2 resPosition = vec2(coords.xy) + res;
                    vec4 pixel = texture2D(sTexture, resPosition / vSize);
                    
                    gl_FragColor = pixel;
                    
                    return;
                }
                
                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
            }
        """;

    /**
     * Mode 2 shader. Inside the ellipse the shift along (sin angle, cos angle) is intensity ·
     * (d/r) · (1 - d/r) · dy. Here dy is the signed difference in rotated y between center and the
     * fragment, in pixels. The factor (d/r)(1 - d/r) is zero at the center and at the rim and
     * peaks at 0.25 at d = r/2. Because dy changes sign across the center line, the two sides move
     * in opposite directions. intensity is therefore a plain factor rather than a pixel count.
     */
    private final static String UPPER_EYELID_FILTER = """
            precision highp float;
            #define M_PI 3.1415926535897932384626433832795
            #define M_PI_2 1.57079632679
            #define M_PI_4 0.78539816339
            
            uniform sampler2D sTexture;
            varying vec2 vTextureCoord;
            uniform vec2 center;
            uniform float radius;
            uniform float verticalRadius;
            uniform float angle;
            uniform float intensity;
            uniform vec2 vSize;
            
            void main() {
                vec2 coords = vTextureCoord;
                vec2 uv = vTextureCoord;
                
                float x = coords.x;
                float y = coords.y;
                
                float distLeft = distance(center, vec2(x, y));
                
                float enlargeMultiplier = intensity;
                
                float a = radius;
                float b = verticalRadius;
                vec2 rotatedLocationLeft = vec2(center.x * cos(angle) - center.y * sin(angle), center.y * cos(angle) + center.x * sin(angle));
                vec2 rotatedDestination = vec2(x * cos(angle) - y * sin(angle), y * cos(angle) + x * sin(angle));
                float cos_phiLeft = (rotatedLocationLeft.x - rotatedDestination.x) / distLeft;
                float sin_phiLeft = (rotatedLocationLeft.y - rotatedDestination.y) / distLeft;
                float ellipseRadiusLeft = a * b / sqrt((b * cos_phiLeft) * (b * cos_phiLeft) + (a * sin_phiLeft) * (a * sin_phiLeft));
                
                vec2 biasYForm = vec2(0.0, 0.0);
                
                if (distLeft <= ellipseRadiusLeft)  {
                    float normalisedDistance = 1.0 - pow(distLeft / ellipseRadiusLeft, 1.0);
                    float normalizedXScalar = rotatedLocationLeft.x - rotatedDestination.x;
                    float normalizedYScalar = rotatedLocationLeft.y - rotatedDestination.y;
                    
            //                        float boostX = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0);
                    float boostY = pow(distLeft / ellipseRadiusLeft, 1.0 / 1.0) * enlargeMultiplier;
            //                        vec2 biasX = vec2(sin(angle + M_PI_2), cos(angle + M_PI_2)) * boostX * normalisedDistance * normalizedXScalar;
                    vec2 biasY = vec2(sin(angle), cos(angle)) * boostY * normalisedDistance * normalizedYScalar;
                    
                    vec2 res = biasY;
                    
                    vec2 resPosition = vec2(coords.xy) + res;
                    vec4 pixel = texture2D(sTexture, resPosition / vSize);
                    
                    gl_FragColor = pixel;
                    
                    return;
                }
                
                gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);
            }
        """;

    /**
     * Column-major 4×4 orthographic matrix filled by configure and sent as uMvp.
     */
    private final float[] projection = new float[16];

    /**
     * Built once in the constructor. release sets it to null after deleting it, so the instance
     * cannot draw afterwards.
     */
    private ShaderProgram program;

    /**
     * Shared landmark state. draw reads only its current snapshot, and getSource hands it out.
     */
    private final FaceLandmarks state;
    /**
     * Chooses the shader in the constructor and the matching branch in configure, draw and
     * release. Those later switches must stay in step with the constructor's mapping.
     */
    private final int mode;
    private final boolean forward;
    /**
     * Base strength. Modes 0 and default scale it by width/100, mode 1 by width/150, mode 2 by
     * 0.7, and mode 3 uses it as is.
     */
    private final float strength;
    /**
     * Stays -1 until configure runs. Modes 0, 1 and default multiply strength by width, so calling
     * draw before configure would flip the sign of their shift.
     */
    private int width = -1;
    private int height = -1;

    /**
     * effect selects the fragment shader. forward selects the left (true) or right parameter set
     * in draw, as in DistortionFilter and EyeWarpEffect, which EffectFactory4 hands the same flag,
     * and, in most modes, the sign of the shift.
     */
    public EyeDistortionFilter(
            Context context,
            boolean isExternalSurface,
            FaceLandmarks state,
            boolean forward,
            float strength,
            int effect
    ) {
        super(isExternalSurface);
        this.mode = effect;
        // Modes 1 to 4 select CONTRAST_FILTER, UPPER_EYELID_FILTER, FRAGMENT_SHADER and
        // GAMMA_FILTER in that order. Mode 0 and any other value fall to DELTA_FILTER. Every
        // branch stores the same three fields.
        switch (effect) {
            case 1:
                this.state = state;
                this.forward = forward;
                this.strength = strength;
                try {
                    this.program = new ShaderProgram(
                            VERTEX_SHADER,
                            CONTRAST_FILTER
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    // A GlUtil.GlException from building or linking the program is passed on with
                    // a message, and the constructor does not rethrow it itself.
                    Errors.fail("Failed to create program", e);
                }
                break;
            case 2:
                this.state = state;
                this.forward = forward;
                this.strength = strength;
                try {
                    this.program = new ShaderProgram(
                            VERTEX_SHADER,
                            UPPER_EYELID_FILTER
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    Errors.fail("Failed to create program", e);
                }
                break;
            case 3:
                this.state = state;
                this.forward = forward;
                this.strength = strength;
                try {
                    // Only this shader declares horizontalRadius and direction, which matches the
                    // uniforms set in draw's mode 3 branch.
                    this.program = new ShaderProgram(
                            VERTEX_SHADER,
                            FRAGMENT_SHADER
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    Errors.fail("Failed to create program", e);
                }
                break;
            case 4:
                this.state = state;
                this.forward = forward;
                this.strength = strength;
                try {
                    this.program = new ShaderProgram(
                            VERTEX_SHADER,
                            GAMMA_FILTER
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    Errors.fail("Failed to create program", e);
                }
                break;
            // Covers mode 0 and every value outside 1 to 4.
            default:
                this.state = state;
                this.forward = forward;
                this.strength = strength;
                try {
                    this.program = new ShaderProgram(
                            VERTEX_SHADER,
                            DELTA_FILTER
                    );
                } catch (androidx.media3.common.util.GlUtil.GlException e) {
                    Errors.fail("Failed to create program", e);
                }
                break;
        }
    }

    @Override
    public final PageBoundsProvider getSource() {
        // Every branch returns the same FaceLandmarks object, whatever the mode.
        switch (mode) {
            case 0:
                return state;
            case 1:
                return state;
            case 2:
                return state;
            case 3:
                return state;
            default:
                return state;
        }
    }

    @Override
    public final Size configure(int width, int height) {
        // Every branch does the same work: it stores the size, builds a pixel-space projection and
        // a full-frame quad, and sets uMvp and vSize.
        switch (mode) {
            case 0:
                this.width = width;
                this.height = height;
                // Maps x from 0 to width and y from 0 to height onto -1 to 1, so vertex positions
                // can be given in pixels.
                Matrix.orthoM(projection, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                // Corners in the order top-left, top-right, bottom-left, bottom-right. As a
                // four-vertex triangle strip, this gives two triangles covering the whole frame.
                program.setBufferAttribute("aPosition", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                // Texture coordinates equal the positions, so each fragment receives its own pixel
                // position. The shaders divide by vSize to reach the 0 to 1 sampling range.
                program.setBufferAttribute("aTextureCoord", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                program.setFloatsUniform("uMvp", projection);
                // Sends the frame size as vSize, which every shader divides by when sampling. The
                // helper's Size result is what configure returns.
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{this.width, this.height}, width, height);
            case 1:
                this.width = width;
                this.height = height;
                Matrix.orthoM(projection, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                program.setBufferAttribute("aPosition", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                program.setBufferAttribute("aTextureCoord", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                program.setFloatsUniform("uMvp", projection);
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{this.width, this.height}, width, height);
            case 2:
                this.width = width;
                this.height = height;
                Matrix.orthoM(projection, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                program.setBufferAttribute("aPosition", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                program.setBufferAttribute("aTextureCoord", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                program.setFloatsUniform("uMvp", projection);
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{this.width, this.height}, width, height);
            case 3:
                this.width = width;
                this.height = height;
                Matrix.orthoM(projection, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                program.setBufferAttribute("aPosition", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                program.setBufferAttribute("aTextureCoord", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                program.setFloatsUniform("uMvp", projection);
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{this.width, this.height}, width, height);
            default:
                this.width = width;
                this.height = height;
                Matrix.orthoM(projection, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);
                program.setBufferAttribute("aPosition", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                program.setBufferAttribute("aTextureCoord", new float[]{
                        0.0f, height, 0.0f, 1.0f,
                        width, height, 0.0f, 1.0f,
                        0.0f, 0.0f, 0.0f, 1.0f,
                        width, 0.0f, 0.0f, 1.0f
                });
                program.setFloatsUniform("uMvp", projection);
                return GlHelper.setUniformAndSize(program, "vSize", new float[]{this.width, this.height}, width, height);
        }
    }

    @Override
    public final void draw(int input, GlTextureInfo output, long timestamp) {
        // Set per branch. Mode 0 uses its own local value instead.
        float intensity;
        switch (mode) {
            case 0:
                try {
                    EyesFilterParams params;
                    // Geometry recorded for this exact timestamp takes priority. If there is none,
                    // the latest geometry of the same side is used. If both are null, the
                    // dereference below throws and the frame is handled by the catch.
                    if (forward) {
                        params = (EyesFilterParams) state.current.leftEyeGeomByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.leftEyeGeom;
                        }
                    } else {
                        params = (EyesFilterParams) state.current.rightEyeGeomByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.rightEyeGeom;
                        }
                    }

                    // Converts strength into pixels relative to frame width. For example, strength
                    // 0.5 at width 1080 gives 5.4.
                    final float localIntensity = strength * width / 100;
                    final float intensityResult = forward ? localIntensity : -localIntensity;

                    program.use();
                    program.setSamplerTexIdUniform(input, 0, "sTexture");
                    // With landmarks present the uniform is minus half the signed value: -2.7 for
                    // forward in the 5.4 example, and +2.7 otherwise. Without landmarks it is 0,
                    // so the shader shifts nothing and the frame passes through unchanged.
                    program.setFloatUniform(
                            "intensity",
                            state.current.hasLandmarks ? -intensityResult * 0.5f : 0.0f
                    );
                    program.setFloatsUniform("center", new float[]{params.center[0], params.center[1]});
                    // Enlarges the detected eye ellipse so the falloff reaches beyond the eye
                    // itself.
                    program.setFloatUniform("radius", params.radius * 1.6f);
                    program.setFloatUniform("verticalRadius", params.verticalRadius * 1.75f);
                    program.setFloatUniform("angle", params.angle);
                    // Runs after all uniforms are set, so the values above are the ones used by
                    // the draw call.
                    program.bindAttributesAndUniforms();
                    // Draws the four-vertex strip loaded in configure, covering the full frame.
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    // Passes the same input, output and timestamp on to GlEffect after this pass
                    // has drawn.
                    super.draw(input, output, timestamp);
                } catch (Throwable e) {
                    LogFactory.forClass(EyeDistortionFilter.class).getSimpleName();
                    Log.e(EyeDistortionFilter.class.getSimpleName(), "Failed to draw frame", e);
                }
                break;
            case 1:
                try {
                    // Modes 1 and 2 read brow geometry instead of eye geometry, using the same
                    // timestamp-then-latest lookup.
                    BrowShape params;
                    if (forward) {
                        params = (BrowShape) state.current.leftBrowShapeByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.leftBrowShape;
                        }
                    } else {
                        params = (BrowShape) state.current.rightBrowShapeByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.rightBrowShape;
                        }
                    }

                    // Width/150 instead of width/100. With strength 0.5 at width 1080 this gives
                    // 3.6 pixels. Unlike modes 0 and default, the value is not signed by forward.
                    final float localIntensity = strength * width / 150;
                    intensity = !state.current.hasLandmarks ? 0.0f : localIntensity;

                    program.use();
                    program.setSamplerTexIdUniform(input, 0, "sTexture");
                    program.setFloatUniform("intensity", intensity);
                    program.setFloatUniform("radius", params.radius * 1.1f);
                    program.setFloatUniform("verticalRadius", params.verticalRadius * 1.5f);
                    program.setFloatUniform("angle", params.angle);
                    program.setFloatsUniform("center", new float[]{params.center[0], params.center[1]});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(input, output, timestamp);
                } catch (Throwable e) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", e);
                }
                break;
            case 2:
                try {
                    BrowShape params;
                    if (forward) {
                        params = (BrowShape) state.current.leftBrowShapeByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.leftBrowShape;
                        }
                    } else {
                        params = (BrowShape) state.current.rightBrowShapeByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.rightBrowShape;
                        }
                    }

                    // Left unitless because UPPER_EYELID_FILTER multiplies it by a pixel
                    // difference and a 0 to 0.25 factor. For example, strength 1 gives 0.7.
                    final float localIntensity = strength * 0.7f;
                    intensity = !state.current.hasLandmarks ? 0.0f : localIntensity;

                    program.use();
                    program.setSamplerTexIdUniform(input, 0, "sTexture");
                    program.setFloatUniform("intensity", intensity);
                    program.setFloatUniform("radius", params.radius);
                    program.setFloatUniform("verticalRadius", params.verticalRadius);
                    program.setFloatUniform("angle", params.angle);
                    program.setFloatsUniform("center", new float[]{params.center[0], params.center[1]});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(input, output, timestamp);
                } catch (Throwable e) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", e);
                }
                break;
            case 3:
                try {
                    EyesFilterParams params;
                    if (forward) {
                        params = (EyesFilterParams) state.current.leftEyeGeomByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.leftEyeGeom;
                        }
                    } else {
                        params = (EyesFilterParams) state.current.rightEyeGeomByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.rightEyeGeom;
                        }
                    }

                    // Signed by forward and not scaled to pixels, because FRAGMENT_SHADER sizes
                    // the shift from the radii. Since direction carries the same sign, the y shift
                    // keeps the sign of strength for both eyes and only the x shift is mirrored.
                    intensity = state.current.hasLandmarks
                            ? (forward ? strength : -strength) : 0.0f;

                    program.use();
                    program.setSamplerTexIdUniform(input, 0, "sTexture");
                    program.setFloatUniform("intensity", intensity);
                    // Halved, because this shader treats these values as half-extents of a rotated
                    // box rather than ellipse radii.
                    program.setFloatUniform("horizontalRadius", params.radius * 0.5f);
                    program.setFloatUniform("verticalRadius", params.verticalRadius * 0.5f);
                    program.setFloatUniform("angle", params.angle);
                    // Centers on lidsCenter, which no other mode uses.
                    program.setFloatsUniform("center", new float[]{params.lidsCenter[0], params.lidsCenter[1]});
                    // Sets the y sign inside FRAGMENT_SHADER. Only that shader declares the
                    // direction uniform.
                    program.setFloatUniform("direction", forward ? 1.0f : -1.0f);
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(input, output, timestamp);
                } catch (Throwable e) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", e);
                }
                break;
            // Reached by mode 4 (GAMMA_FILTER) and by mode values outside 0 to 3. It uses eye
            // geometry with the opposite sign to mode 0 and no halving: with 5.4 pixels, forward
            // sends -5.4.
            default:
                try {
                    EyesFilterParams params;
                    if (forward) {
                        params = (EyesFilterParams) state.current.leftEyeGeomByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.leftEyeGeom;
                        }
                    } else {
                        params = (EyesFilterParams) state.current.rightEyeGeomByTime.get(timestamp);
                        if (params == null) {
                            params = state.current.rightEyeGeom;
                        }
                    }

                    final float localIntensity = strength * width / 100;
                    intensity = !state.current.hasLandmarks
                            ? 0.0f : forward ? -localIntensity : localIntensity;

                    program.use();
                    program.setSamplerTexIdUniform(input, 0, "sTexture");
                    program.setFloatUniform("intensity", intensity);
                    // Ellipse scaled by 1.5 horizontally and 1.2 vertically, smaller than mode 0's
                    // 1.6 and 1.75.
                    program.setFloatUniform("radius", params.radius * 1.5f);
                    program.setFloatUniform("verticalRadius", params.verticalRadius * 1.2f);
                    program.setFloatUniform("angle", params.angle);
                    program.setFloatsUniform("center", new float[]{params.center[0], params.center[1]});
                    program.bindAttributesAndUniforms();
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    super.draw(input, output, timestamp);
                } catch (Throwable e) {
                    LogFactory.forClass(BeautyProcessor.class).getSimpleName();
                    Log.e(BeautyProcessor.class.getSimpleName(), "Failed to draw frame", e);
                }
                break;
        }
    }

    @Override
    public final void release() {
        // Every branch does the same steps. GlEffect is released first, then the program is
        // deleted once. Setting program to null makes a repeated release skip the delete.
        switch (mode) {
            case 0:
                super.release();
                if (program != null) {
                    program.delete();
                }
                program = null;
                break;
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
            case 3:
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
                break;
        }
    }
}
