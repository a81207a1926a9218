package unnamed;

import android.opengl.GLES20;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The GL side of VideoRecorder's encoder input (DelegatingTask's runEncoder): an EGL context over
 * the encoder's input Surface, the program that draws each queued bitmap as a full-frame quad
 * (aPosition, aTexPosition, uTexture), the quad's coordinates, and the bitmap texture that
 * DelegatingTask creates once (texturesReady). Its shader source stands nowhere in the sources;
 * the program here draws the texture unchanged.
 */
public final class EncoderListener {
    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\nattribute vec2 aTexPosition;\nvarying vec2 vTexPosition;\nvoid main() {\ngl_Position = aPosition;\nvTexPosition = aTexPosition;\n}\n";
    private static final String FRAGMENT_SHADER = "precision mediump float;\nuniform sampler2D uTexture;\nvarying vec2 vTexPosition;\nvoid main() {\ngl_FragColor = texture2D(uTexture, vTexPosition);\n}\n";

    public final Surface inputSurface;
    public final EglHelper eglHelper;
    public final int program;
    /** The quad as a GL_TRIANGLE_STRIP: bottom-left, bottom-right, top-left, top-right. */
    public final FloatBuffer positionCoords = floatBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    /** Bitmap rows run top-down, so the bottom of the quad reads the texture's last row (t = 1). */
    public final FloatBuffer texCoords = floatBuffer(new float[]{0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f});
    public final int[] textureIds = new int[1];
    public boolean texturesReady;

    public EncoderListener(Surface inputSurface) {
        this.inputSurface = inputSurface;
        this.eglHelper = new EglHelper(inputSurface);
        this.eglHelper.makeCurrent();
        this.program = GlUtils.createProgram(GlProgramUtil.compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER),
                GlProgramUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
    }

    private static FloatBuffer floatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
