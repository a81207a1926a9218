package unnamed;

import android.opengl.GLES20;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GlUtils {
    public static int createVertexBuffer(float[] vertices) {
        // Size is in bytes, four per float: 6 vertices of x,y (12 floats) need 48 bytes. Native
        // byte order is the order GL reads.
        FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        ((Buffer) vertexBuffer.put(vertices)).position(0);
        int[] bufferId = new int[1];
        GLES20.glGenBuffers(1, bufferId, 0);
        GLES20.glBindBuffer(34962, bufferId[0]);
        // capacity counts floats, so times 4 gives bytes again. The data goes once into
        // GL_ARRAY_BUFFER as GL_STATIC_DRAW.
        GLES20.glBufferData(34962, vertexBuffer.capacity() * 4, vertexBuffer, 35044);
        // Unbinds so later calls start with no array buffer bound.
        GLES20.glBindBuffer(34962, 0);
        return bufferId[0];
    }

    public static int createProgram(int vertexShader, int fragmentShader) {
        int program = GLES20.glCreateProgram();
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);
            GLES20.glAttachShader(program, fragmentShader);
            GLES20.glLinkProgram(program);
            GLES20.glDeleteShader(vertexShader);
            GLES20.glDeleteShader(fragmentShader);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
            // Anything other than GL_TRUE (1) counts as a failed link.
            if (linkStatus[0] != 1) {
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Vertex shader compile error: " + GLES20.glGetShaderInfoLog(vertexShader)));
                FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Fragment shader compile error: " + GLES20.glGetShaderInfoLog(fragmentShader)));
                GLES20.glDeleteProgram(program);
                DebugLog.error("Could not link program");
                // Reached only if DebugLog.error returns; the caller then gets 0.
                program = 0;
            }
        } else {
            DebugLog.error("Could not create program");
        }
        return program;
    }

    public static void setTextureParameters(int textureTarget, int filter) {
        // Magnification is always GL_LINEAR; filter sets only minification. Both axes clamp to
        // edge.
        GLES20.glTexParameterf(textureTarget, 10240, 9729.0f);
        GLES20.glTexParameterf(textureTarget, 10241, filter);
        GLES20.glTexParameteri(textureTarget, 10242, 33071);
        GLES20.glTexParameteri(textureTarget, 10243, 33071);
    }

    /**
     * A GPU fence after the commands issued so far (glFenceSync, GL_SYNC_GPU_COMMANDS_COMPLETE),
     * or 0 without OpenGL ES 3, where sync objects do not exist. The camera renderer and the
     * recorder wait on each other's fence and delete it afterwards.
     */
    public static long createFence(int glVersion) {
        if (glVersion < 3) {
            return 0L;
        }
        return android.opengl.GLES30.glFenceSync(android.opengl.GLES30.GL_SYNC_GPU_COMMANDS_COMPLETE, 0);
    }

    /**
     * The current value of one control of a tool entry: the filter keyed by type's name, then its
     * ControlParams keyed by key. Null when the entry has no such filter or control.
     */
    public static Object getToolParam(FilterGroupToolModel option, ToolType type, String key) {
        for (Object filter : option.filters) {
            if (filter instanceof ToolBuilder && type.name().equals(((ToolBuilder) filter).key)) {
                for (Object item : ((ToolBuilder) filter).items) {
                    if (item instanceof ControlParams && key.equals(((ControlParams) item).key)) {
                        return ((ControlParams) item).getCurrentValue();
                    }
                }
            }
        }
        return null;
    }
}
