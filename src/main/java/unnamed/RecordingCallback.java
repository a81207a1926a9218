package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The recorder's draw pass (GlVideoRecorder.callback). MultiCaseCoroutine makes a new one at each
 * recorder EGL setup and calls start() with the recorder's context current; on teardown it deletes
 * programId and the shader ids. VideoFrameRecorderCoroutine calls onFrameRecorded once a frame,
 * before the swap, with the camera renderer's output texture, the texture transform copied for
 * the recorder, the preview MVP matrix and the flip flag (1 flipped, 0 not).
 */
public final class RecordingCallback {
    public static final String VERTEX_SHADER =
        "uniform mat4 uMVPMatrix;\n" +
        "uniform mat4 uSTMatrix;\n" +
        "uniform float uFlip;\n" +
        "attribute vec4 aPosition;\n" +
        "attribute vec4 aTexCoord;\n" +
        "varying vec2 vTexCoord;\n" +
        "void main() {\n" +
        "    gl_Position = uMVPMatrix * aPosition;\n" +
        "    vec2 tc = (uSTMatrix * aTexCoord).xy;\n" +
        "    vTexCoord = uFlip > 0.5 ? vec2(tc.x, 1.0 - tc.y) : tc;\n" +
        "}";

    public static final String FRAGMENT_SHADER =
        "precision highp float;\n" +
        "uniform sampler2D uTexture;\n" +
        "varying vec2 vTexCoord;\n" +
        "void main() {\n" +
        "    gl_FragColor = texture2D(uTexture, vTexCoord);\n" +
        "}";

    /** Full-screen quad in triangle-strip order, x,y then u,v. */
    private static final float[] QUAD = {
        -1f, -1f, 0f, 0f,
        1f, -1f, 1f, 0f,
        -1f, 1f, 0f, 1f,
        1f, 1f, 1f, 1f
    };

    public int programId;
    public int vertexShaderId;
    public int fragmentShaderId;
    private FloatBuffer quad;

    /** Compiles and links the program on the current (recorder) context. */
    public final void start() {
        this.vertexShaderId = GlProgramUtil.loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        this.fragmentShaderId = GlProgramUtil.loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        this.programId = GlUtils.createProgram(this.vertexShaderId, this.fragmentShaderId);
        FloatBuffer buffer = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(QUAD).position(0);
        this.quad = buffer;
    }

    /** Draws textureId into the framebuffer bound now (the encoder surface). */
    public final void onFrameRecorded(int textureId, float[] textureMatrix, float[] mvpMatrix, float flip) {
        if (this.programId == 0) {
            return;
        }
        int program = this.programId;
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        FloatBuffer quad = this.quad;
        quad.position(0);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        quad.position(2);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, textureMatrix, 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uFlip"), flip);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
