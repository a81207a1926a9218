/*
 * GL program that swirls the texture inside a rotated ellipse. setup builds, once, an orthographic
 * width-by-height projection and a quad vertex buffer, guarded by initialized. applyUniforms
 * rebinds that buffer, uploads the matrix and attribute layout, and sets the swirl uniforms, taken
 * either from the face landmarks' mouth circle or from this object's fields. release deletes the
 * buffer. width and height must be set before setup, since the matrix and quad are built from them
 * only once.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

public final class SwirlFilter3 extends GlProgram {
    public float angle;
    public float[] center;
    public final FaceLandmarks faceSource;
    public int height;
    public float intensity;
    public final float[] mvpMatrix;
    public float radius;
    public int vertexBuffer;
    public int width;
    public float verticalRadius;
    public boolean useFaceParams;

    public SwirlFilter3(FaceLandmarks faceLandmarks) {
        // Inside the ellipse (radius * 1.3 across, verticalRadius tall, rotated by angle), pixels
        // are sampled from a point rotated about center by 0.11 * intensity * falloff radians;
        // outside it they are copied unchanged. At the centre with intensity 1, the rotation is
        // 0.11 rad, about 6.3°.
        super("attribute highp vec4 aPosition;\nuniform mat4 uMvp;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = uMvp * aPosition;\nvTextureCoord = aTextureCoord.xy;}\n",
                "precision highp float;uniform sampler2D sTexture; \nvarying highp vec2 vTextureCoord; \nuniform vec2 center;uniform float radius;uniform float verticalRadius;uniform float angle;uniform highp float intensity;uniform vec2 vSize;\n float smoothFalloff(float x) {\n   return smoothstep(0.0, 1.0, 1.0 - abs(x));\n}\n void main() {   vec2 destCoord = vTextureCoord;      vec2 offset = destCoord - center;   vec2 rotatedOffset = vec2(       offset.x * cos(-angle) + offset.y * sin(-angle),       -offset.x * sin(-angle) + offset.y * cos(-angle)   );      float normalizedX = rotatedOffset.x / (radius * 1.3);   float normalizedY = rotatedOffset.y / verticalRadius;      if (abs(normalizedX) > 1.0 || abs(normalizedY) > 1.0) {       gl_FragColor = texture2D(sTexture, destCoord / vSize);       return;   }      float xFalloff = pow(smoothFalloff(normalizedX), 1.2);   float yFalloff = pow(smoothFalloff(normalizedY), 1.8);   float xyFalloff = xFalloff * yFalloff;      float rotationAmount = 0.11 * intensity * xyFalloff;      vec2 centered = destCoord - center;   vec2 rotatedPoint = vec2(       centered.x * cos(rotationAmount) + centered.y * sin(rotationAmount),       -centered.x * sin(rotationAmount) + centered.y * cos(rotationAmount)   );   vec2 srcPos = rotatedPoint + center;      gl_FragColor = texture2D(sTexture, srcPos / vSize);}");
        this.faceSource = faceLandmarks;
        // Default centre and radii apply only when useFaceParams is turned off; width and height
        // of 1 keep vSize non-zero before real sizes are set.
        this.center = new float[]{0.5f, 0.5f};
        this.radius = 0.2f;
        this.verticalRadius = 0.1f;
        this.width = 1;
        this.height = 1;
        // The face landmarks are on by default, so they override center, radius and angle until
        // this is cleared.
        this.useFaceParams = true;
        this.mvpMatrix = new float[16];
    }

    @Override
    public final void applyUniforms() {
        int mvpLocation = getLocation("uMvp");
        // Clear pending GL errors around the matrix upload
        while (GLES20.glGetError() != 0) {
        }
        GLES20.glUniformMatrix4fv(mvpLocation, 1, false, this.mvpMatrix, 0);
        while (GLES20.glGetError() != 0) {
        }
        // 34962 is GL_ARRAY_BUFFER and 5126 is GL_FLOAT; the buffer must be bound before the
        // attribute pointers below are set.
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(getLocation("aPosition"));
        // The stride of 20 bytes is five floats per vertex: three position floats, then two
        // texture floats at byte offset 12.
        GLES20.glVertexAttribPointer(getLocation("aPosition"), 3, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(getLocation("aTextureCoord"));
        GLES20.glVertexAttribPointer(getLocation("aTextureCoord"), 2, 5126, false, 20, 12);
        GLES20.glUniform2fv(getLocation("vSize"), 1, new float[]{this.width, this.height}, 0);
        if (this.useFaceParams) {
            FaceLandmarks faceLandmarks = this.faceSource;
            SwirlParams lipsFilterParams = faceLandmarks.current.mouthCircle;
            // Without landmarks, intensity is sent as 0, so the rotation is 0 and every pixel
            // samples itself unchanged.
            GLES20.glUniform1f(getLocation("intensity"), faceLandmarks.current.hasLandmarks ? this.intensity : 0.0f);
            int centerLocation = getLocation("center");
            float[] faceCenter = lipsFilterParams.center;
            GLES20.glUniform2f(centerLocation, faceCenter[0], faceCenter[1]);
            // Face mode shrinks the face-ellipse radii to 80%.
            GLES20.glUniform1f(getLocation("radius"), lipsFilterParams.radius * 0.8f);
            GLES20.glUniform1f(getLocation("verticalRadius"), lipsFilterParams.verticalRadius * 0.8f);
            GLES20.glUniform1f(getLocation("angle"), lipsFilterParams.angle);
            return;
        }
        // Manual mode sends the fields directly, with none of the face mode's 80% scaling.
        GLES20.glUniform1f(getLocation("intensity"), this.intensity);
        int centerLocation = getLocation("center");
        float[] center = this.center;
        GLES20.glUniform2f(centerLocation, center[0], center[1]);
        GLES20.glUniform1f(getLocation("radius"), this.radius);
        GLES20.glUniform1f(getLocation("verticalRadius"), this.verticalRadius);
        GLES20.glUniform1f(getLocation("angle"), this.angle);
    }

    @Override
    public final void release() {
        super.release();
        int[] iArr = new int[1];
        iArr[0] = this.vertexBuffer;
        // The buffer id is reset to 0 so the object no longer refers to the deleted buffer.
        GLES20.glDeleteBuffers(1, iArr, 0);
        this.vertexBuffer = 0;
    }

    @Override
    public final void setup() {
        super.setup();
        // Runs only on the first setup, so later changes to width or height don't rebuild the
        // matrix or quad.
        if (!this.initialized) {
            float f = this.width;
            float f2 = this.height;
            Matrix.orthoM(this.mvpMatrix, 0, 0.0f, f, 0.0f, f2, -1.0f, 1.0f);
            float f3 = this.height;
            float f4 = this.width;
            // Four vertices of x, y, z, u, v cover the whole width-by-height rectangle; texture
            // coordinates equal the pixel positions, which the shader divides by vSize to reach
            // the 0..1 range.
            this.vertexBuffer = GlUtils.createVertexBuffer(new float[]{0.0f, f3, 0.0f, 0.0f, f3, f4, f3, 0.0f, f4, f3, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, f4, 0.0f, 0.0f, f4, 0.0f});
            this.initialized = true;
        }
    }
}
