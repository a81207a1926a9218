/*
 * Warps an image with a GL program by shifting texture lookups inside a rotated ellipse around one
 * landmark point. setup builds, once, an orthographic matrix and a full-view quad whose texture
 * coordinates are in pixels. applyUniforms binds the matrix, the quad and its attributes, then
 * sends uniforms from the current snapshot of the shared FaceLandmarks: the eye geometry chosen by
 * useSecondRegion, and the intensity scaled by view width. release deletes the quad buffer.
 * viewWidth and viewHeight are read by both setup and applyUniforms.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class JawFilter extends GlProgram {

    /**
     * The shared landmark state; its current snapshot is read again on every applyUniforms call.
     */
    public final FaceLandmarks faceState;
    /**
     * GL name of the quad buffer: 0 before setup creates it and again after release.
     */
    public int vertexBuffer;
    public final float[] mvpMatrix;
    public float intensity;
    /**
     * True, the default, takes rightEyeGeom as the warp region; false takes leftEyeGeom.
     */
    public boolean useSecondRegion;
    /**
     * Used for the projection and the quad in setup, and for vSize and the intensity scale in
     * applyUniforms.
     */
    public int viewWidth;
    public int viewHeight;

    public JawFilter(FaceLandmarks faceState) {
        // The vertex shader passes texture coordinates through unchanged. The fragment shader then
        // fades the shift with a cosine falloff of the halved elliptical distance. Influence is 1
        // at the center, 0.5 at a distance of 0.65, and 0 from 1.3 outward.
        super(
                "attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "precision highp float;\n                uniform sampler2D sTexture;\n                varying vec2 vTextureCoord;\n                uniform vec2 center;\n                uniform float horizontalRadius;\n                uniform float verticalRadius;\n                uniform float angle;\n                uniform float intensity;\n                uniform float isLeftEye;\n                uniform vec2 vSize;\n\n                // Rotate point (simple rotation without center)\n                vec2 rotate(vec2 point, float angle) {\n                    return vec2(point.x * cos(angle) - point.y * sin(angle),\n                                point.x * sin(angle) + point.y * cos(angle));\n                }\n\n                // Rotate point around a center\n                vec2 rotatePoint(vec2 point, vec2 center, float angle) {\n                    float s = sin(angle);\n                    float c = cos(angle);\n\n                    vec2 translated = point - center;\n\n                    vec2 rotated = vec2(\n                        translated.x * c - translated.y * s,\n                        translated.x * s + translated.y * c\n                    );\n\n                    return rotated + center;\n                }\n\n                // Smooth cosine easing\n                float smoothCosine(float x) {\n                    return 0.5 * (1.0 - cos(x * 3.14159265359));\n                }\n\n                // Elliptical distance calculation\n                float ellipticalDistance(vec2 point, vec2 center, float radiusX, float radiusY) {\n                    vec2 delta = point - center;\n                    float normX = delta.x / radiusX;\n                    float normY = delta.y / radiusY;\n\n                    return sqrt(normX * normX + normY * normY) / 2.0;\n                }\n\n                void main() {\n                    vec2 dc = vTextureCoord;\n\n                    // Calculate translation vector matching iOS implementation\n                    // Left eye: rotate with -angle, Right eye: rotate with +angle\n                    float translationAngle = isLeftEye > 0.5 ? -angle : angle;\n                    vec2 translation = rotate(vec2(0.0, -intensity), translationAngle);\n\n                    float influence = 0.0;\n\n                    // Calculate eye influence\n                    // Left eye: rotatePoint with +angle, Right eye: rotatePoint with -angle\n                    float rotationAngle = isLeftEye > 0.5 ? angle : -angle;\n                    vec2 rotatedDC = rotatePoint(dc, center, rotationAngle);\n                    float ellipticalDist = ellipticalDistance(rotatedDC, center, horizontalRadius, verticalRadius);\n\n                    float falloffZone = 0.3;\n                    if (ellipticalDist < (1.0 + falloffZone)) {\n                        float normalizedDist = clamp(ellipticalDist / (1.0 + falloffZone), 0.0, 1.0);\n                        influence = smoothCosine(1.0 - normalizedDist);\n                    }\n\n                    // Apply translation\n                    if (influence > 0.0) {\n                        vec2 srcPos = dc - translation * influence;\n                        gl_FragColor = texture2D(sTexture, srcPos / vSize);\n                    } else {\n                        gl_FragColor = texture2D(sTexture, vTextureCoord / vSize);\n                    }\n                }\n        "
        );
        // Null check; a null faceState throws here.
        faceState.getClass();
        // Both sizes start at 1, so the shader never divides texture coordinates by a zero vSize.
        viewWidth = 1;
        viewHeight = 1;
        this.faceState = faceState;
        // Holds a 4x4 matrix (16 floats); setup fills it.
        mvpMatrix = new float[16];
        useSecondRegion = true;
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Drains any queued GL error flags, both before and after the matrix upload.
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }

        // 34962 is GL_ARRAY_BUFFER; the attribute pointers below read from this buffer.
        GLES20.glBindBuffer(34962, vertexBuffer);

        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // Each vertex is 5 floats, or 20 bytes: position xyz starts at byte 0 and uv starts at
        // byte 12. 5126 is GL_FLOAT.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);

        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);

        // The quad's texture coordinates are in pixels, and the shader divides them by vSize to
        // map them into the range 0..1.
        float[] vSize = {viewWidth, viewHeight};
        GLES20.glUniform2fv(getLocation("vSize"), 1, vSize, 0);

        // The scale grows with view width up to a cap of 2: 360 px gives 0.5, 720 px gives 1, and
        // 2000 px gives 2.
        float vScale = Math.min((float) viewWidth / 720f, 2.0f);

        EyesFilterParams region = !useSecondRegion ? faceState.current.leftEyeGeom : faceState.current.rightEyeGeom;

        // The intensity is negated, then multiplied by 3 and by the width scale; an intensity of
        // 0.5 at 720 px sends -1.5. Without landmarks 0 is sent, which makes the shader's
        // translation zero, so pixels are not shifted.
        GLES20.glUniform1f(getLocation("intensity"),
                faceState.current.hasLandmarks ? (-this.intensity) * 3.0f * vScale : 0.0f);

        GLES20.glUniform2f(getLocation("center"), region.liftCenter[0], region.liftCenter[1]);
        // The horizontal radius is 0.6 of the region radius. The vertical radius is 1.5 times the
        // vertical gap between liftCenter and center: y values of 300 and 260 give 60.
        GLES20.glUniform1f(getLocation("horizontalRadius"), region.radius * 0.6f);
        GLES20.glUniform1f(getLocation("verticalRadius"),
                Math.abs(region.liftCenter[1] - region.center[1]) * 1.5f);
        GLES20.glUniform1f(getLocation("angle"), region.angle);
        // Always 1, so the shader takes the branch that rotates the translation by -angle and the
        // sampled point by +angle.
        GLES20.glUniform1f(getLocation("isLeftEye"), 1.0f);
    }

    @Override
    public final void release() {
        super.release();

        // The base release runs first; then the quad buffer is deleted and its name reset to 0.
        GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
        vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();

        // The matrix and quad are built only while initialized is false.
        if (!initialized) {
            float width = (float) viewWidth;
            float height = (float) viewHeight;

            // The orthographic projection maps 0..width and 0..height to clip space, so the quad
            // below can be given in pixels.
            Matrix.orthoM(mvpMatrix, 0, 0.0f, width, 0.0f, height, -1.0f, 1.0f);

            // The four vertices are (0,h), (w,h), (0,0) and (w,0). Each uv equals its xy in
            // pixels, and the shader later divides it by vSize.
            vertexBuffer = GlUtils.createVertexBuffer(new float[]{
                    0.0f, height, 0.0f, 0.0f, height,
                    width, height, 0.0f, width, height,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    width, 0.0f, 0.0f, width, 0.0f
            });

            // Setting the flag stops later setup calls from building a second matrix and buffer.
            initialized = true;
        }
    }
}
