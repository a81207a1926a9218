/*
 * A GL program that redraws a texture through a full-frame quad while warping the sampling
 * coordinates inside one elliptical region. The warp is first a vertical shift, then a horizontal
 * push away from a centre line in a frame rotated by angle. setup must run before drawing and
 * builds the pixel-space projection and quad buffer once. applyUniforms then binds them and
 * uploads the region, either from faceSource's current nose data or from this object's own fields,
 * as useFaceData selects. release frees the quad buffer.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class NoseLiftSlimEffect extends GlProgram {
    /**
     * Orthographic projection from pixel coordinates (0..width, 0..height) to clip space, filled
     * once in setup.
     */
    public final float[] mvpMatrix = new float[16];
    /**
     * Warp strength: sent unscaled in manual mode and multiplied by 0.26 when face data is used.
     */
    public float liftStrength;
    /**
     * When true, the region and angle come from faceSource, and the center, radius, verticalRadius
     * and angle fields are ignored.
     */
    public boolean useFaceData = true;

    public float angle;

    /**
     * Name of the quad vertex buffer; set to 0 after release.
     */
    public int vbo;

    public float[] center = new float[]{0.5f, 0.5f};
    public float radius = 0.2f;
    public float verticalRadius = 0.1f;
    /**
     * Viewport size in pixels. It must be set before the first setup, because the matrix and quad
     * are built only once, while vSize is re-sent on every applyUniforms.
     */
    public int width = 1;
    public int height = 1;

    public final FaceLandmarks faceSource;

    public NoseLiftSlimEffect(FaceLandmarks face) {
        // Texture coordinates stay in pixels, since the quad's u,v equal its x,y, and they are
        // divided by vSize only when sampling, so center and both radii are read in pixels too.
        // One intensity drives both steps, and at 0 neither step moves any coordinate. Lift
        // example: with intensity 0.26 and verticalRadius 100, influence at the centre is 1, so y
        // is sampled 26 px further along. The slim ellipse is 0.44·radius by 0.54·verticalRadius;
        // radius 100 and intensity 0.26 cap the skew near 2.3 px, falling to zero on the centre
        // line and at the ellipse edge.
        super(
                "attribute highp vec4 aPosition;\n"
                        + "uniform mat4 uMvp;\n"
                        + "attribute highp vec4 aTextureCoord;\n"
                        + "varying highp vec2 vTextureCoord;\n"
                        + "void main() {\n"
                        + "gl_Position = uMvp * aPosition;\n"
                        + "vTextureCoord = aTextureCoord.xy;}\n",
                "precision highp float;"
                        + "uniform sampler2D sTexture; \n"
                        + "varying highp vec2 vTextureCoord; \n"
                        + "uniform vec2 center;"
                        + "uniform float radius;"
                        + "uniform float verticalRadius;"
                        + "uniform float angle;"
                        + "uniform highp float liftIntensity;"
                        + "uniform vec2 vSize;\n"
                        + " float smoothCubic(float x) {\n"
                        + "   return x * x * (3.0 - 2.0 * x);\n"
                        + "}\n"
                        + " float ellipticalDistance(vec2 point, vec2 centerPt, float radiusX, float radiusY) {\n"
                        + "   vec2 delta = point - centerPt;\n"
                        + "   float normX = delta.x / radiusX;\n"
                        + "   float normY = delta.y / radiusY;\n"
                        + "   return sqrt(normX * normX + normY * normY);\n"
                        + "}\n"
                        + " vec2 rotatePoint(vec2 p, float angleRot, vec2 origin) {\n"
                        + "   float s = sin(angleRot);\n"
                        + "   float c = cos(angleRot);\n"
                        + "   p -= origin;\n"
                        + "   vec2 rotated = vec2(p.x * c - p.y * s, p.x * s + p.y * c);\n"
                        + "   return rotated + origin;\n"
                        + "}\n"
                        + " vec2 applyNoseTipLiftAndSlim(vec2 coords, vec2 noseTipCenter, float noseLiftRadiusX, float noseLiftRadiusY, float noseLiftOffset, vec2 noseSlimRadius, float eyeAngle) {\n"
                        + "   vec2 dc = coords;\n"
                        + "   float slimIntensity = noseLiftOffset;\n"
                        + "   float maskIntensity = 0.0;\n"
                        + "   vec2 finalCoord = dc;\n"
                        // нос вверх
                        + "   float influence = 0.0;\n"
                        + "   float maxRadiusX = noseLiftRadiusX * 1.0;\n"
                        + "   float maxRadiusY = noseLiftRadiusY * 1.05;\n"
                        + "   float ellipticalDist = ellipticalDistance(dc, noseTipCenter, maxRadiusX, maxRadiusY);\n"
                        + "   if (ellipticalDist < 1.0) {\n"
                        + "       influence = smoothCubic(1.0 - ellipticalDist);\n"
                        + "       float innerDist = ellipticalDistance(dc, noseTipCenter, noseLiftRadiusX, noseLiftRadiusY);\n"
                        + "       if (innerDist < 1.0) {\n"
                        + "           influence = mix(influence, 1.0, smoothCubic(1.0 - innerDist));\n"
                        + "       }\n"
                        + "       influence *= (1.0 - maskIntensity);\n"
                        + "       float verticalShift = -noseLiftOffset * noseLiftRadiusY;\n"
                        + "       finalCoord.y -= verticalShift * influence;\n"
                        + "   }\n"
                        // применяем сужение
                        + "   vec2 rotatedCenter = rotatePoint(noseTipCenter, eyeAngle, vec2(0.0));\n"
                        + "   vec2 rotatedCoord = rotatePoint(finalCoord, eyeAngle, vec2(0.0));\n"
                        + "   vec2 shifted = rotatedCoord - rotatedCenter;\n"
                        + "   float sx = noseSlimRadius.x * 1.1;\n"
                        + "   float sy = noseSlimRadius.y * 1.35;\n"
                        + "   float ellipseDist = (shifted.x / sx) * (shifted.x / sx) + (shifted.y / sy) * (shifted.y / sy);\n"
                        + "   if (ellipseDist < 1.0) {\n"
                        + "       float hDist = abs(rotatedCoord.x - rotatedCenter.x) / sx;\n"
                        + "       float vDist = abs(rotatedCoord.y - rotatedCenter.y) / sy;\n"
                        + "       float ellipseSmooth = smoothstep(0.0, 0.2, 1.0 - ellipseDist);\n"
                        + "       float hSmooth = pow(hDist, slimIntensity > 0.0 ? 1.1 : 1.5);\n"
                        + "       hSmooth *= smoothstep(0.0, 0.35, 1.0 - hDist);\n"
                        + "       float vSmooth = smoothstep(0.0, 0.45, 1.0 - vDist);\n"
                        + "       float easing = hSmooth * vSmooth * ellipseSmooth;\n"
                        + "       easing *= (1.0 - maskIntensity);\n"
                        + "       float maxShift = sx * 0.2;\n"
                        + "       float sign = (rotatedCoord.x < rotatedCenter.x) ? -1.0 : 1.0;\n"
                        + "       float skew = sign * easing * slimIntensity * maxShift;\n"
                        + "       rotatedCoord.x += skew;\n"
                        + "       finalCoord = rotatePoint(rotatedCoord, -eyeAngle, vec2(0.0));\n"
                        + "   }\n"
                        + "   return finalCoord;\n"
                        + "}\n"
                        + " void main() {"
                        + "   vec2 coords = vTextureCoord;"
                        + "   vec2 noseSlimRadius = vec2(radius * 0.4, verticalRadius * 0.4);"
                        + "   coords = applyNoseTipLiftAndSlim(coords, center, radius, verticalRadius, liftIntensity, noseSlimRadius, angle);"
                        + "   gl_FragColor = texture2D(sTexture, coords / vSize);"
                        + "}"
        );


        // Read afresh on every applyUniforms call while useFaceData is true.
        faceSource = face;
    }

    @Override
    public final void setup() {
        super.setup();
        // Guarded by initialized, so repeated setup calls reuse the first matrix and buffer
        // instead of allocating new ones.
        if (!this.initialized) {
            // Bottom is 0 and top is height, so y grows upward in pixels; the z range -1 to 1
            // covers the quad's z of 0.
            Matrix.orthoM(this.mvpMatrix, 0, 0.0F, (float) this.width, 0.0F, (float) this.height, -1.0F, 1.0F);
            // top and right are the corners of four vertices, (0,h), (w,h), (0,0) and (w,0), each
            // carrying u,v equal to its x,y, at 20 bytes apiece.
            float top = (float) this.height;
            float right = (float) this.width;
            // Interleaved quad: x, y, z followed by u, v in pixel units.
            this.vbo = GlUtils.createVertexBuffer(new float[]{0.0F, top, 0.0F, 0.0F, top, right, top, 0.0F, right, top, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, right, 0.0F, 0.0F, right, 0.0F});
            // Set only after both objects exist, so a throw during creation leaves initialized
            // false and a later setup tries again.
            this.initialized = true;
        }
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = this.getLocation("uMvp");
        // Clear pending GL errors.
        while (GLES20.glGetError() != 0) {
        }

        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);

        // Discards any error left by the matrix upload before the attribute setup starts.
        while (GLES20.glGetError() != 0) {
        }

        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT; each 20-byte vertex holds its position in
        // the first 12 bytes and u,v from offset 12.
        GLES20.glBindBuffer(34962, this.vbo);
        GLES20.glEnableVertexAttribArray(this.getLocation("aPosition"));
        GLES20.glVertexAttribPointer(this.getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(this.getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(this.getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        // Uploaded every frame, so the shader's division by vSize follows the current width and
        // height even though the quad itself is never rebuilt.
        GLES20.glUniform2fv(this.getLocation("vSize"), 1, new float[]{(float) this.width, (float) this.height}, 0);

        if (useFaceData) {
            FaceLandmarks face = faceSource;
            SwirlParams data = face.current.noseCircle;

            // Without landmarks the intensity is forced to 0, which turns the shader into an
            // identity warp while the nose geometry is still uploaded.
            GLES20.glUniform1f(getLocation("liftIntensity"), face.current.hasLandmarks ? (liftStrength * 0.26f) : 0f);
            GLES20.glUniform2f(getLocation("center"), data.center[0], data.center[1]);
            GLES20.glUniform1f(getLocation("radius"), data.radius);
            GLES20.glUniform1f(getLocation("verticalRadius"), data.verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), data.angle);
        } else {
            // Manual path: the raw strength and this object's region fields, in the pixel units
            // the shader expects.
            GLES20.glUniform1f(getLocation("liftIntensity"), liftStrength);
            GLES20.glUniform2f(getLocation("center"), center[0], center[1]);
            GLES20.glUniform1f(getLocation("radius"), radius);
            GLES20.glUniform1f(getLocation("verticalRadius"), verticalRadius);
            GLES20.glUniform1f(getLocation("angle"), angle);
        }
    }

    @Override
    public final void release() {
        super.release();
        // The quad buffer is deleted after super.release(), and vbo is zeroed so the old name is
        // no longer held.
        GLES20.glDeleteBuffers(1, new int[]{this.vbo}, 0);
        this.vbo = 0;
    }
}
