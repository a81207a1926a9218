package unnamed;

import android.opengl.GLES20;
import android.util.Log;

/** Shader compiling and location lookups for the renderers that drive GL programs by id. */
public final class GlProgramUtil {
    private GlProgramUtil() {
    }

    /**
     * Compiles source as a shader of type (GL_VERTEX_SHADER or GL_FRAGMENT_SHADER). On a compile
     * error the log is written and the shader deleted, and 0 is returned, which fails the link.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e("GlProgramUtil", "Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public static int createShader(int type, String source) {
        return compileShader(type, source);
    }

    public static int loadShader(int type, String source) {
        return compileShader(type, source);
    }

    /** The location of the attribute of that name in the program, or else of the uniform. */
    public static int getLocation(int program, String name) {
        int location = GLES20.glGetAttribLocation(program, name);
        return location != -1 ? location : GLES20.glGetUniformLocation(program, name);
    }
}
