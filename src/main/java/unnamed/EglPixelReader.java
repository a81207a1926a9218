/*
 * Needs a current GL context on the calling thread: the constructor compiles and links the copy
 * program and creates one framebuffer and one target texture, readPixels reuses them on every
 * call, and release deletes them. A caller sets texMatrix for the frame, calls readPixels, and
 * must read or copy the returned buffer before the next call with the same slot overwrites it.
 */
package unnamed;

import android.graphics.Matrix;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Reads the current video frame (the sampler's external texture) out as RGBA bytes: readPixels
 * draws the frame through a matrix that maps frame pixels (rotated size) to a w x h output, and
 * returns the output's rows top first. Each slot keeps its own buffer, reused from frame to frame.
 */
public final class EglPixelReader {
    /**
     * Positions pass through unchanged and texture coordinates go through uTexMatrix; the fragment
     * shader samples the external texture, which needs the GL_OES_EGL_image_external extension
     * line.
     */
    private static final String VERTEX_SHADER =
            "attribute vec2 aPosition;\nattribute vec4 aTexCoord;\nuniform mat4 uTexMatrix;\nvarying vec2 vTexCoord;\n"
            + "void main() {\n  gl_Position = vec4(aPosition, 0.0, 1.0);\n  vTexCoord = (uTexMatrix * aTexCoord).xy;\n}\n";
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES uTexture;\nvoid main() {\n  gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n";

    public final VideoFrameSampler env;
    public final int texture;
    /** The SurfaceTexture's transform for the current frame. */
    public final float[] texMatrix = new float[16];
    private final SparseArray buffers = new SparseArray();
    private final int program;
    private final int[] framebuffer = new int[1];
    private final int[] target = new int[1];

    public EglPixelReader(VideoFrameSampler env, int texture) {
        this.env = env;
        this.texture = texture;
        program = GLES20.glCreateProgram();
        int vertexShader = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Deleting the shaders after linking only marks them; the linked program stays usable.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glGenTextures(1, target, 0);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public final ByteBuffer readPixels(Matrix frameToOutput, int width, int height, int slot) {
        // Each output corner is mapped back into the frame, then to texture coordinates (v runs
        // upward); the mapping is affine, so the corners are enough.
        Matrix outputToFrame = new Matrix();
        frameToOutput.invert(outputToFrame);
        float[] corners = {0f, 0f, width, 0f, 0f, height, width, height};
        // Worked example: with frameToOutput scaling by 0.5, width 360, height 640 and a 720 x
        // 1280 rotated frame, output corner (360, 640) maps back to frame (720, 1280), giving
        // texture coordinates (1, 0), while corner (0, 0) gives (0, 1).
        outputToFrame.mapPoints(corners);
        // Four vertices of four floats each, position then texture coordinate, drawn as a triangle
        // strip that covers the whole viewport.
        float[] vertices = new float[16];
        float[] positions = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
        for (int i = 0; i < 4; i++) {
            // Output row 0 is drawn at the bottom, so glReadPixels returns it first.
            vertices[i * 4] = positions[i * 2];
            vertices[i * 4 + 1] = positions[i * 2 + 1];
            vertices[i * 4 + 2] = corners[i * 2] / env.rotatedWidth;
            vertices[i * 4 + 3] = 1f - corners[i * 2 + 1] / env.rotatedHeight;
        }
        FloatBuffer vertexData = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexData.put(vertices).position(0);

        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, target[0]);
        // Passing null reallocates the target's storage at width x height on every call, so the
        // output size may change between calls.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, target[0], 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        // texMatrix is uploaded as it stands, so it must hold the current frame's transform before
        // this call.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        vertexData.position(0);
        // A stride of 16 bytes is one vertex; moving the buffer position to 2 makes the texture
        // coordinate attribute start at each vertex's third float.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, vertexData);
        GLES20.glEnableVertexAttribArray(position);
        vertexData.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, vertexData);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        ByteBuffer out = (ByteBuffer) buffers.get(slot);
        // A slot's buffer is reused only when its capacity matches; for 360 x 640 that is 921600
        // bytes, and any other size replaces the slot's buffer.
        if (out == null || out.capacity() != width * height * 4) {
            out = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
            buffers.put(slot, out);
        }
        // clear resets the position so glReadPixels fills from the start, and the rewind below
        // lets the caller read from byte 0.
        out.clear();
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, out);
        // Unbinding sends later drawing back to the current EGL surface instead of the target
        // texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        out.rewind();
        return out;
    }

    public final void release() {
        // Frees the three GL objects in the same context; the slot buffers are direct buffers held
        // until this reader is collected.
        GLES20.glDeleteFramebuffers(1, framebuffer, 0);
        GLES20.glDeleteTextures(1, target, 0);
        GLES20.glDeleteProgram(program);
    }
}
