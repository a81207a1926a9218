/*
 * Builds the GL objects that draw camera frames from a texture, and signals when a new frame
 * arrives. The constructor must run on a thread with a current GL context. It creates the programs
 * and render passes and generates one texture, then wraps that texture in a FrameListenerRelay
 * whose SurfaceTexture backs the exposed surface, with this object registered as its listener.
 * updateMatrices reads surfaceSize, so that field has to be set first. Frames are handed over
 * through the frameAvailable flag, guarded by frameLock.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Size;
import android.view.Surface;

public final class CameraFrameRenderer implements SurfaceTexture.OnFrameAvailableListener {
    public final Object frameLock;
    public final GlProgram callback;
    public final RenderState drawPass;
    public final RenderState outputPass;
    public final GlProgram filterChain;
    public final Surface surface;
    public final int textureId;
    public final float[] projectionMatrix;
    public final float[] viewMatrix;
    public final FrameListenerRelay surfaceTextureHolder;
    public final ExternalTextureProgram quadDrawer;
    public boolean frameAvailable;
    public Size surfaceSize;

    public CameraFrameRenderer(GlProgram callback) {
        float[] eyeMatrix;
        int[] textures;
        EGLSurface eglNoSurface;
        EGLContext eglNoContext;
        EGLDisplay eglNoDisplay;
        eglNoDisplay = EGL14.EGL_NO_DISPLAY;
        eglNoContext = EGL14.EGL_NO_CONTEXT;
        eglNoSurface = EGL14.EGL_NO_SURFACE;
        frameLock = new Object();
        projectionMatrix = new float[16];
        viewMatrix = new float[16];
        eyeMatrix = new float[16];
        this.callback = callback;
        callback.setup();
        drawPass = new RenderState();
        filterChain = new GlProgram();
        filterChain.setup();
        textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        surfaceTextureHolder = new FrameListenerRelay(this.textureId);
        // Registering this object here is what lets each new frame on the surface reach
        // onFrameAvailable.
        surfaceTextureHolder.listener = this;
        surface = new Surface(surfaceTextureHolder.surfaceTexture);
        int textureId = this.textureId;
        surfaceTextureHolder.getClass();
        GLES20.glBindTexture(36197, textureId);
        surfaceTextureHolder.getClass();
        GlUtils.setTextureParameters(36197, 9728);
        GLES20.glBindTexture(3553, 0);
        surfaceTextureHolder.getClass();
        quadDrawer = new ExternalTextureProgram();
        quadDrawer.setup();
        outputPass = new RenderState();
        Matrix.setLookAtM(eyeMatrix, 0, 0f, 0f, 5f, 0f, 0f, 0f, 0f, 1f, 0f);
        // The query overwrites textures[0]; textureId was copied out above, so it keeps the
        // generated name.
        GLES20.glGetIntegerv(3379, textures, 0);
    }

    public final void updateMatrices() {
        float[] projectionMatrixBuffer;
        int height;
        int width;
        width = surfaceSize.getWidth();
        height = surfaceSize.getHeight();
        drawPass.setSize(width, height);
        this.filterChain.getClass();
        this.outputPass.setSize(width, height);
        this.quadDrawer.getClass();
        // The frustum spans -1..1 in x and y at near distance 5 and far distance 7. With the eye
        // at z=5 looking at the origin, the z=0 plane lies exactly on the near plane, so a quad
        // spanning -1..1 there fills the view.
        Matrix.frustumM(projectionMatrix, 0, -1f, 1f, -1f, 1f, 5f, 7f);
        projectionMatrixBuffer = viewMatrix;
        Matrix.setLookAtM(projectionMatrixBuffer, 0, 0f, 0f, 5f, 0f, 0f, 0f, 0f, 1f, 0f);

        if (callback != null) {
            callback.onSizeChanged(width, height);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (frameLock) {
            // The flag must be cleared between frames. A second frame that arrives while it is
            // still true throws instead of silently replacing the pending one.
            if (frameAvailable) {
                throw new RuntimeException("frameAvailable already set, frame could be dropped");
            }
            frameAvailable = true;
            // notifyAll wakes every thread waiting on frameLock for this frame.
            frameLock.notifyAll();
        }
    }
}
