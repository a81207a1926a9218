package unnamed;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/** Direct buffers in native order for GL vertex data, and building a program from two sources. */
public final class GlUtil {
    private GlUtil() {
    }

    /** An empty direct float buffer of capacity floats. */
    public static FloatBuffer createFloatBuffer(int capacity) {
        return ByteBuffer.allocateDirect(capacity * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }

    /** A direct buffer holding the values, positioned at 0. */
    public static FloatBuffer toFloatBuffer(float[] values) {
        FloatBuffer buffer = createFloatBuffer(values.length);
        buffer.put(values).position(0);
        return buffer;
    }

    /** A direct buffer holding the values, positioned at 0. */
    public static ShortBuffer toShortBuffer(short[] values) {
        ShortBuffer buffer = ByteBuffer.allocateDirect(values.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /** The index buffer of the draw order. */
    public static ShortBuffer setDrawOrder(short[] drawOrder) {
        return toShortBuffer(drawOrder);
    }

    /** Compiles the two shaders, attaches them to the program (made by glCreateProgram) and links it. */
    public static void buildProgram(int program, String vertexShaderSource, String fragmentShaderSource) {
        int vertexShader = GlProgramUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource);
        int fragmentShader = GlProgramUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource);
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
    }
}
