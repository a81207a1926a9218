/*
 * Moves SurfaceTexture frame-available callbacks onto the given Handler's thread, where run
 * latches the newest frame into the texture. The EGL display, context and surface fields and the
 * attribute table are only held here.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameUpdateListener implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EGL_CONFIG_ATTRIBUTES = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public EGLDisplay display;
    public EGLContext context;
    public EGLSurface surface;
    public SurfaceTexture surfaceTexture;
    public final Handler handler;
    public final int[] oneIntArray;

    public FrameUpdateListener(Handler handler) {
        this.handler = handler;
        this.oneIntArray = new int[1];
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // updateTexImage must run on the thread where the texture's GL context is current, so the
        // work is posted rather than done in the callback.
        this.handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // Runs posted before surfaceTexture is assigned do nothing.
        if (surfaceTexture != null) {
            // A RuntimeException from updateTexImage is swallowed so that one failed update does
            // not escape into the handler's loop.
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException ignored) {
            }
        }
    }
}
