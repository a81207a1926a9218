package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Size;
import android.view.Surface;

/**
 * Stand-in for the renderer of VideoProbe's encoder probe (BackgroundTask kind 6), whose code stands
 * nowhere in the sources. The probe sets its output size, calls init with the encoder's EGL context
 * current, and configures the decoder to write into its surface. init makes that surface: an
 * external (OES) texture in the current context, a SurfaceTexture over it and a Surface over that.
 * The shader and the size are kept as handed over; nothing is drawn.
 */
public final class TextureRenderer {
    public final FrameShader shader;
    public Size outputSize;
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public TextureRenderer(FrameShader shader) {
        this.shader = shader;
    }

    public void init() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        this.surfaceTexture = new SurfaceTexture(textures[0]);
        this.surface = new Surface(this.surfaceTexture);
    }
}
