/*
 * Warps a rendered frame so that pixels near two cheekbone points are resampled from positions
 * farther from a face center, which narrows the cheeks. setup builds, once, a pixel-space
 * orthographic matrix and a full-frame quad whose texture coordinates are pixel positions.
 * applyUniforms binds that quad and uploads the face center, radius and angle read from source,
 * together with an intensity that stays zero unless landmarks are present. The fragment shader
 * turns pixel coordinates into texture lookups by dividing by vSize, so width and height must
 * match the drawn frame, and release deletes the quad's buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class CheekboneWarpProgram extends GlProgram {
    /**
     * Read on every applyUniforms call: its current cheekParams supply the warp geometry and its
     * hasLandmarks flag gates the effect.
     */
    public final FaceLandmarks source;

    /**
     * Scaled by 0.15 before upload, so a strength of 1 sends an intensity of 0.15 and a strength
     * of 0 leaves the frame unwarped.
     */
    public float strength;

    /**
     * GL name of the quad buffer built in setup; it is zero before setup and after release.
     */
    public int vertexBuffer;

    /**
     * Frame size in pixels. The matrix and quad take the values present at the first setup, while
     * vSize is sent from the current values on every applyUniforms, so both must be set before
     * setup and kept equal to the drawn size.
     */
    public int width = 1, height = 1;

    /**
     * Orthographic projection, filled once in setup, that maps x from 0 to width and y from 0 to
     * height onto clip space.
     */
    public final float[] mvpMatrix = new float[16];

    /**
     * The vertex shader passes the pixel-space texture coordinate through unchanged. The fragment
     * shader rotates both the fragment and the face center by minus angle about the pixel origin,
     * which keeps their relative layout but aligns the face with the axes. It then places
     * cheekbone centers 0.65 radius left and right of the center and 0.1 verticalRadius above it,
     * and leaves untouched any fragment outside 0..vSize or farther than 0.5 radius from the
     * nearer cheekbone center.
     */
    public CheekboneWarpProgram(FaceLandmarks frame) {
        // Inside that circle the weight is 1 minus smoothCubic(distance / 0.5 radius), times a
        // center term smoothCubic(min(1, centerDistance / 0.8 radius)), times 1 plus an edge term
        // taken from the horizontal offset over 0.7 radius. At a cheekbone center these terms are
        // about 0.908 and 0.985, giving a weight near 1.80. The sample moves away from the face
        // center by 0.1 radius times intensity times weight, so radius 200 and intensity 0.15 give
        // about 5.4 pixels. The moved point is rotated back, and if it leaves the image the plain
        // pixel is used.
        super("""
                        attribute highp vec4 aPosition;
                        uniform mat4 uMvp;
                        attribute highp vec4 aTextureCoord;
                        varying highp vec2 vTextureCoord;
                        void main() {
                        gl_Position = uMvp * aPosition;
                        vTextureCoord = aTextureCoord.xy;}
                        """,
                "\n"
                        + "                precision highp float;\n"
                        + "                #define M_PI 3.1415926535897932384626433832795\n"
                        + "                #define M_PI_2 1.57079632679\n"
                        + "                #define M_PI_4 0.78539816339\n"
                        + "                \n"
                        + "                uniform sampler2D sTexture;\n"
                        + "                varying vec2 vTextureCoord;\n"
                        + "                uniform vec2 center;\n"
                        + "//                uniform vec2 lipsCenterO;\n"
                        + "                uniform float radius;\n"
                        + "                uniform float verticalRadius;\n"
                        + "                uniform float angle;\n"
                        + "                uniform float intensity;\n"
                        + "                uniform vec2 vSize;\n"
                        + "                \n"
                        + "                vec2 rotate(vec2 point, float angle) {\n"
                        + "                    return vec2(\n"
                        + "                        point.x * cos(angle) + point.y * sin(angle),\n"
                        + "                        -point.x * sin(angle) + point.y * cos(angle)\n"
                        + "                    );\n"
                        + "                }\n"
                        + "    \n"
                        + "                // Smooth cubic easing function\n"
                        + "                float smoothCubic(float x) {\n"
                        + "                    return x * x * (3.0 - 2.0 * x);\n"
                        + "                }\n"
                        + "    \n"
                        + "                // Calculate distance to a line segment\n"
                        + "                float distanceToLineSegment(vec2 p, vec2 a, vec2 b) {\n"
                        + "                    vec2 pa = p - a;\n"
                        + "                    vec2 ba = b - a;\n"
                        + "                    float h = clamp(dot(pa, ba) / dot(ba, ba), 0.0, 1.0);\n"
                        + "                    return length(pa - ba * h);\n"
                        + "                }\n"
                        + "    \n"
                        + "                // Check if a point is within image bounds\n"
                        + "                bool isInBounds(vec2 pos, vec2 imageSize) {\n"
                        + "                    return pos.x >= 0.0 && pos.x < imageSize.x && \n"
                        + "                           pos.y >= 0.0 && pos.y < imageSize.y;\n"
                        + "                }\n"
                        + "                \n"
                        + "                void main() {\n"
                        + "                    vec2 dc = vTextureCoord;\n"
                        + "                    vec2 imageSize = vSize;\n"
                        + "                    \n"
                        + "                    if (!isInBounds(dc, imageSize)) {\n"
                        + "                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n"
                        + "                        return;\n"
                        + "                    }\n"
                        + "                    \n"
                        + "                    // Apply rotation to work in face-aligned coordinate space\n"
                        + "                    vec2 rotatedDc = rotate(dc, -angle);\n"
                        + "                    vec2 rotatedCenter = rotate(center, -angle);\n"
                        + "                    \n"
                        + "                    float faceRadius = radius;\n"
                        + "                    float faceRadiusVertical = verticalRadius;\n"
                        + "                    \n"
                        + "                    // Define the key facial measurements\n"
                        + "                    float faceWidth = faceRadius * 2.0;\n"
                        + "                    \n"
                        + "                    // Define cheekbone reference points based on face proportions\n"
                        + "                    // Cheekbones are typically located at 60-70% of the distance from center to edge\n"
                        + "                    // and slightly above the level of the nose/lips\n"
                        + "                    float cheekboneYOffset = -faceRadiusVertical * 0.1; // Slightly above lips level\n"
                        + "                    float cheekboneXOffset = faceRadius * 0.65; // 65% of the way to the face edge\n"
                        + "                    \n"
                        + "                    vec2 leftCheekboneCenter = vec2(rotatedCenter.x - cheekboneXOffset, rotatedCenter.y + cheekboneYOffset);\n"
                        + "                    vec2 rightCheekboneCenter = vec2(rotatedCenter.x + cheekboneXOffset, rotatedCenter.y + cheekboneYOffset);\n"
                        + "                    \n"
                        + "                    // Calculate distance to the nearest cheekbone center\n"
                        + "                    float leftDist = distance(rotatedDc, leftCheekboneCenter);\n"
                        + "                    float rightDist = distance(rotatedDc, rightCheekboneCenter);\n"
                        + "                    float distToCheekbone = min(leftDist, rightDist);\n"
                        + "                    \n"
                        + "                    // Determine which side of the face this pixel is on\n"
                        + "                    bool isLeftSide = leftDist < rightDist;\n"
                        + "                    vec2 cheekboneCenter = isLeftSide ? leftCheekboneCenter : rightCheekboneCenter;\n"
                        + "                    \n"
                        + "                    // Define effect area - a localized circle around each cheekbone\n"
                        + "                    float maxInfluenceRadius = faceRadius * 0.5; // Size of cheekbone effect area\n"
                        + "                    \n"
                        + "                    // Skip if outside the influence radius\n"
                        + "                    if (distToCheekbone > maxInfluenceRadius) {\n"
                        + "                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n"
                        + "                        return;\n"
                        + "                    }\n"
                        + "                    \n"
                        + "                    // Calculate center protection\n"
                        + "                    float centerDistance = distance(rotatedDc, rotatedCenter);\n"
                        + "                    float centerProtectionRadius = faceRadius * 0.8; // Protected area in center\n"
                        + "                    float centerProtectionFactor = smoothCubic(min(1.0, centerDistance / centerProtectionRadius));\n"
                        + "                    \n"
                        + "                    // Calculate horizontal position relative to face center\n"
                        + "                    float horizontalOffset = abs(rotatedDc.x - rotatedCenter.x) / faceRadius;\n"
                        + "                    \n"
                        + "                    // Stronger effect toward edges, weaker in center\n"
                        + "                    float edgeIntensityBoost = smoothCubic(min(1.0, horizontalOffset / 0.7));\n"
                        + "                    \n"
                        + "                    // Calculate falloff based on distance from cheekbone center (stronger near center)\n"
                        + "                    float normalizedDist = distToCheekbone / maxInfluenceRadius;\n"
                        + "                    float influenceFactor = 1.0 - smoothCubic(normalizedDist);\n"
                        + "                    \n"
                        + "                    // Apply center protection and edge boost\n"
                        + "                    influenceFactor *= centerProtectionFactor * (1.0 + edgeIntensityBoost);\n"
                        + "                    \n"
                        + "                    // Calculate direction vector toward face center (to make cheekbones tighter)\n"
                        + "                    vec2 directionVec = normalize(rotatedCenter - rotatedDc);\n"
                        + "                    \n"
                        + "                    // Calculate displacement strength\n"
                        + "                    float maxDisplacement = faceRadius * 0.1; // 10% of face radius max displacement\n"
                        + "                    float adjustedIntensity = intensity * influenceFactor;\n"
                        + "                    \n"
                        + "                    // Apply displacement along the direction vector\n"
                        + "                    vec2 displacement = directionVec * maxDisplacement * adjustedIntensity;\n"
                        + "                    vec2 srcPos = rotatedDc - displacement;\n"
                        + "                    \n"
                        + "                    // Rotate back to original coordinate space\n"
                        + "                    srcPos = rotate(srcPos, angle);\n"
                        + "                    \n"
                        + "                    // Ensure we stay within image bounds\n"
                        + "                    if (isInBounds(srcPos, imageSize)) {\n"
                        + "                        gl_FragColor = texture2D(sTexture, srcPos / vSize);\n"
                        + "                        return;\n"
                        + "                    }\n"
                        + "                    \n"
                        + "                    gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n"
                        + "                }");
        // Only stored here; the landmarks are read later, on each applyUniforms.
        this.source = frame;
    }

    @Override
    public final void applyUniforms() {
        // Every uniform and attribute location is looked up by name on each call.
        int mvpLocation = getLocation("uMvp");
        // Drain pending GL errors around the matrix upload.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // Positions and texture coordinates are interleaved as five floats per vertex, a 20-byte
        // stride: three position floats at byte 0 and two texture floats at byte 12, matching the
        // array built in setup.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, GLES20.GL_FLOAT, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, GLES20.GL_FLOAT, false, 20, 12);
        // The shader divides pixel coordinates by this size to get texture coordinates, so pixel
        // (width/2, height/2) samples at (0.5, 0.5).
        float[] viewSize = {this.width, this.height};
        GLES20.glUniform2fv(getLocation("vSize"), 1, viewSize, 0);
        FaceLandmarks frame = this.source;
        JawFilterParams gaEntity = frame.current.cheekParams;
        boolean enableBeauty = frame.current.hasLandmarks;
        // Without landmarks the intensity stays 0, the displacement is zero, and rotating forward
        // and back returns each fragment to its own pixel.
        float intens = 0.0f;
        if (enableBeauty) {
            intens = 0.15f * strength;
        }
        GLES20.glUniform1f(getLocation("intensity"), intens);
        // Center, radius and angle come from cheekParams whether or not landmarks are present;
        // only the intensity depends on hasLandmarks.
        GLES20.glUniform2f(getLocation("center"), gaEntity.center[0], gaEntity.center[1]);
        GLES20.glUniform1f(getLocation("radius"), gaEntity.horizontalRadius);
        GLES20.glUniform1f(getLocation("verticalRadius"), gaEntity.horizontalRadius);
        GLES20.glUniform1f(getLocation("angle"), gaEntity.angle);
    }

    @Override
    public final void release() {
        // The buffer name is captured before super.release runs, and the field is zeroed after
        // deletion; glDeleteBuffers ignores a zero name, so deleting again later removes nothing.
        int[] buffers = {this.vertexBuffer};
        super.release();
        GLES20.glDeleteBuffers(1, buffers, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        // super.setup runs on every call, but the matrix and quad are built only while initialized
        // is false, so later size changes do not rebuild them.
        super.setup();
        if (!this.initialized) {
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, this.width, 0.0f, this.height, -1.0f, 1.0f);
            // Four vertices, each given as x, y, z then u, v, with texture coordinates equal to
            // the pixel position: (0, height), (width, height), (0, 0) and (width, 0), the corners
            // of the frame.
            float[] mat = {0.0f, height, 0.0f, 0.0f, height, width, height, 0.0f, width, height, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, width, 0.0f, 0.0f, width, 0.0f};
            this.vertexBuffer = GlUtils.createVertexBuffer(mat);
            this.initialized = true;
        }
    }
}
