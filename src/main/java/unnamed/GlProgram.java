package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import java.util.HashMap;

/**
 * One shader filter drawn as a full quad: the vertex shader reads aPosition and aTextureCoord, the
 * fragment shader samples the input texture as sTexture. setup() compiles and links the program
 * and makes the quad; draw() runs it on a texture into the bound target, with applyUniforms() as
 * the subclass's hook for its own uniforms (or its own geometry); release() frees the GL objects.
 * Subclasses build their extra GL objects in setup() while initialized is false, and set it.
 * All calls need the GL context current on the calling thread.
 */
public class GlProgram {
    public static final String DEFAULT_VERTEX_SHADER = "attribute highp vec4 aPosition;\nattribute highp vec4 aTextureCoord;\nvarying highp vec2 vTextureCoord;\nvoid main() {\ngl_Position = aPosition;\nvTextureCoord = aTextureCoord.xy;\n}\n";
    public static final String DEFAULT_FRAGMENT_SHADER = "precision mediump float;\nvarying highp vec2 vTextureCoord;\nuniform lowp sampler2D sTexture;\nvoid main() {\ngl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
    /** x, y, z, u, v per corner, in triangle-strip order: top left, top right, bottom left, bottom right. */
    private static final float[] QUAD = {
            -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            1.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            1.0f, -1.0f, 0.0f, 1.0f, 0.0f
    };

    public String vertexShader;
    public String fragmentShader;
    public int programId;
    public int vertexShaderId;
    public int fragmentShaderId;
    public int quadBufferId;
    /** Set by subclasses once their own GL objects exist; release() clears it. */
    public boolean initialized;
    /** Whether a subclass's size-dependent targets exist for the current view size (its onSizeChanged). */
    public boolean sizeInitialized;
    /** The editing session this program renders for (FaceBeautyPresenter gives a renderer and its layers one id per start). */
    public String sessionId;
    /** The layer's own id; FilterRepository2.createLayer gives each layer it builds a fresh random one. */
    public String id;
    private final HashMap<String, Integer> locations = new HashMap<>();

    public GlProgram() {
        this(DEFAULT_VERTEX_SHADER, DEFAULT_FRAGMENT_SHADER);
    }

    public GlProgram(String vertexShaderSource, String fragmentShaderSource) {
        this.vertexShader = vertexShaderSource;
        this.fragmentShader = fragmentShaderSource;
    }

    /** Compiles and links the program and makes the quad buffer, once until release(). */
    public void setup() {
        if (this.programId != 0) {
            return;
        }
        this.vertexShaderId = GlProgramUtil.loadShader(GLES20.GL_VERTEX_SHADER, this.vertexShader);
        this.fragmentShaderId = GlProgramUtil.loadShader(GLES20.GL_FRAGMENT_SHADER, this.fragmentShader);
        this.programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(this.programId, this.vertexShaderId);
        GLES20.glAttachShader(this.programId, this.fragmentShaderId);
        GLES20.glLinkProgram(this.programId);
        int[] status = new int[1];
        GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            Log.e("GlProgram", "Could not link program: " + GLES20.glGetProgramInfoLog(this.programId));
        }
        FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
        int[] buffer = new int[1];
        GLES20.glGenBuffers(1, buffer, 0);
        this.quadBufferId = buffer[0];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.quadBufferId);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, QUAD.length * 4, quad, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /** The target size changed; filters that depend on it override this. */
    public void onSizeChanged(int width, int height) {
    }

    /** Called in draw() after the input texture and the quad are bound, before the quad is drawn. */
    public void applyUniforms() {
    }

    /**
     * Draws the texture through the program into the framebuffer bound now (the caller binds
     * output, or the window when it is null).
     */
    public void draw(int textureId, RenderState output, long timestamp) {
        int[] viewport = new int[4];
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
        onDraw(this.programId, textureId, output != null ? output.framebufferId : 0, timestamp);
        GLES20.glViewport(viewport[0], viewport[1], viewport[2], viewport[3]);
        GLES20.glUseProgram(this.programId);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.quadBufferId);
        int position = getLocation("aPosition");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, 0);
        int texCoord = getLocation("aTextureCoord");
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 20, 12);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(getLocation("sTexture"), 0);
        applyUniforms();
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    /**
     * Called first in draw() with the program, the input texture, the output framebuffer (0: the
     * window) and the frame time, for filters that work on the frame in their own targets before
     * the quad is drawn (the face passes); draw() puts the viewport back after it.
     */
    public void onDraw(int program, int inputTexture, int framebuffer, long timestamp) {
    }

    /** Frees what a subclass made for itself; release() calls it first (GlFrameRenderer's buffers). */
    public void onRelease() {
    }

    /** Frees the program, shaders and quad; the next setup() makes them again. */
    public void release() {
        onRelease();
        if (this.programId != 0) {
            GLES20.glDeleteProgram(this.programId);
        }
        GLES20.glDeleteShader(this.vertexShaderId);
        GLES20.glDeleteShader(this.fragmentShaderId);
        GLES20.glDeleteBuffers(1, new int[]{this.quadBufferId}, 0);
        this.programId = 0;
        this.vertexShaderId = 0;
        this.fragmentShaderId = 0;
        this.quadBufferId = 0;
        this.initialized = false;
        this.locations.clear();
    }

    public void reset() {
        release();
    }

    /** The location of the attribute, or else of the uniform, of that name; cached per program. */
    public final int getLocation(String name) {
        Integer cached = this.locations.get(name);
        if (cached != null) {
            return cached;
        }
        int location = GLES20.glGetAttribLocation(this.programId, name);
        if (location == -1) {
            location = GLES20.glGetUniformLocation(this.programId, name);
        }
        this.locations.put(name, location);
        return location;
    }
}
