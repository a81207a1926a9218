/*
 * Base class for one OpenGL ES render pass. Its fragment shader is read from an app asset, and its
 * vertex shader is a fixed GLSL ES 3.00 source with an optional Y flip. Subclasses supply draw and
 * initFilter. initGl compiles both shaders, links the program, makes it current and sets uFlipY
 * from flipY, while initBuffers builds the position and texture buffers for a width by height
 * quad. Compile and link failures are sent to Crashlytics, not thrown, and release detaches and
 * deletes the shaders and the program. The GL calls need a current GL context on the calling
 * thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.charset.Charset;

public abstract class GlShaderPass {
    public final Context context;
    public final String name;
    public final int width;
    public final int height;
    public FloatBuffer vertexBuffer;
    public FloatBuffer textureBuffer;
    public final short[] drawOrder;
    public final float[] quadVertices;
    /**
     * Read only inside initGl, so a change takes effect at the next initGl call.
     */
    public boolean flipY;
    public int vertexShaderId;
    public int fragmentShaderId;
    public final String vertexShaderSource;
    public String fragmentShaderSource;
    public int programId;

    public GlShaderPass(Context context, String name, int width, int height) {
        context.getClass();
        this.context = context;
        this.name = name;
        this.width = width;
        this.height = height;
        this.fragmentShaderSource = "";
        this.flipY = true;

        // The fragment shader is the asset named name; it is read before the constructor returns.
        this.fragmentShaderSource = readAssetText(context, name);

        // Texture coordinates are in pixels, not 0 to 1; for width 100 and height 50 the corners
        // are (0,50), (0,0), (100,50) and (100,0).
        this.quadVertices = new float[]{
                0.0f, height, 0.0f, 0.0f, width, height, width, 0.0f
        };
        // Two triangles, 0-1-3 and 0-3-2, that together cover the four corners.
        this.drawOrder = new short[]{0, 1, 3, 0, 3, 2};
        // With uFlipY set to 1, y becomes vSize.y minus y for both the image position and the
        // texture coordinate, so y 10 at height 50 becomes 40; otherwise both pass through
        // unchanged.
        this.vertexShaderSource = "#version 300 es\nprecision highp float;\nuniform vec2 vSize;\nuniform int uFlipY;\nuniform mat4 uMVPMatrix;\nin vec2 a_TexCoordinate;\nin vec4 vPosition;\nout vec2 v_TexCoordinate;\nout vec2 vImagePos;\nvoid main() {\n  gl_Position = uMVPMatrix * vPosition;\n  if (uFlipY == 1) {\n   // current behavior (keep logic!)\n       vImagePos = vec2(vPosition.x, vSize.y - vPosition.y);\n       v_TexCoordinate = vec2(a_TexCoordinate.x, vSize.y - a_TexCoordinate.y);\n  } else {\n       // no flip for intermediate passes\n       vImagePos = vPosition.xy;\n       v_TexCoordinate = a_TexCoordinate;\n  }  // vImagePos = vec2(vPosition.x, vSize.y - vPosition.y);\n  // v_TexCoordinate = vec2(a_TexCoordinate.x, vSize.y - a_TexCoordinate.y);\n}";
    }

    /**
     * Reads the asset line by line and joins the lines with \n, so CRLF endings become \n and any
     * non-empty result ends in a newline. Any failure, including a missing asset, is sent to
     * Crashlytics and gives an empty string.
     */
    public static String readAssetText(Context context, String fileName) {
        context.getClass();
        try {
            InputStream stream = context.getAssets().open(fileName);
            stream.getClass();
            StringBuilder sb = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charset.defaultCharset()))) {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    sb.append(line).append("\n");
                }
            }
            stream.close();
            return sb.toString();
        } catch (Throwable th) {
            th.getMessage();
            FirebaseCrashlytics.getInstance().recordException(th);
            return "";
        }
    }

    public abstract void draw(float[] matrix, int textureId, RenderState state);

    public void release() {
        GLES20.glDetachShader(this.programId, this.vertexShaderId);
        GLES20.glDetachShader(this.programId, this.fragmentShaderId);
        GLES20.glDeleteShader(this.vertexShaderId);
        GLES20.glDeleteShader(this.fragmentShaderId);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        if (this.programId != 0) {
            GLES20.glUseProgram(0);
            GLES20.glDeleteProgram(this.programId);
            this.programId = 0;
        }
    }

    public void initGl() {
        GLES20.glPixelStorei(3317, 1);
        this.programId = GLES20.glCreateProgram();
        this.vertexShaderId = GLES20.glCreateShader(35633);
        GLES20.glShaderSource(this.vertexShaderId, this.vertexShaderSource);
        GLES20.glCompileShader(this.vertexShaderId);
        // A single int slot is reused for each compile and link status check, and zero there means
        // failure.
        IntBuffer status = IntBuffer.allocate(1);
        GLES20.glGetShaderiv(this.vertexShaderId, 35713, status);
        // On failure the info log goes to Crashlytics and setup carries on to attach and link
        // anyway.
        if (status.get(0) == 0) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(this.name + ": vertex shader compile failed: " + GLES20.glGetShaderInfoLog(this.vertexShaderId)));
        }
        this.fragmentShaderId = GLES20.glCreateShader(35632);
        GLES20.glShaderSource(this.fragmentShaderId, this.fragmentShaderSource);
        GLES20.glCompileShader(this.fragmentShaderId);
        GLES20.glGetShaderiv(this.fragmentShaderId, 35713, status);
        if (status.get(0) == 0) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(this.name + ": fragment shader compile failed: " + GLES20.glGetShaderInfoLog(this.fragmentShaderId)));
        }
        GLES20.glAttachShader(this.programId, this.vertexShaderId);
        GLES20.glAttachShader(this.programId, this.fragmentShaderId);
        GLES20.glLinkProgram(this.programId);
        GLES20.glUseProgram(this.programId);
        GLES20.glGetProgramiv(this.programId, 35714, status);
        if (status.get(0) == 0) {
            FirebaseCrashlytics.getInstance().recordException(new IllegalStateException(this.name + ": program link failed: " + GLES20.glGetProgramInfoLog(this.programId)));
        }
        // glUniform writes to the program in use, which glUseProgram set above; a location below 0
        // means the linked program has no active uFlipY.
        int loc = GLES20.glGetUniformLocation(this.programId, "uFlipY");
        if (loc >= 0) {
            GLES20.glUniform1i(loc, this.flipY ? 1 : 0);
        }
    }

    /**
     * Does nothing by default, and the width and height fields keep their constructor values
     * because they are final.
     */
    public void onSizeChanged(int width, int height) {
    }

    public abstract void initFilter();

    public void initBuffers() {
        // Positions are x,y,z triples at (0,0), (0,h), (w,0) and (w,h), paired index by index with
        // quadVertices, whose y runs the other way; for width 100 and height 50, position (0,0)
        // pairs with texture coordinate (0,50).
        this.vertexBuffer = GlUtil.toFloatBuffer(new float[]{0.0f, 0.0f, 0.0f, 0.0f, this.height, 0.0f, this.width, 0.0f, 0.0f, this.width, this.height, 0.0f});
        this.textureBuffer = GlUtil.toFloatBuffer(this.quadVertices);
        GlUtil.setDrawOrder(this.drawOrder);
    }

    public void onInputBitmap(Bitmap bitmap) {
        bitmap.getClass();
    }
}
