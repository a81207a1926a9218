/*
 * Callback that frees surface resources once a result arrives, with the work chosen by kind. Kind
 * 0 releases a Surface and its SurfaceTexture; any other kind closes a SurfaceHandle, removes its
 * Surface from the renderer's map and, if one was mapped, releases it on the render loop. The
 * result object is cast but its contents are not read.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceConsumer implements androidx.core.util.Consumer {

    public final int kind;
    public final Object first;
    public final Object second;

    public SurfaceConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                androidx.camera.core.SurfaceRequest.Result mediaFrame = (androidx.camera.core.SurfaceRequest.Result) obj;
                surface.release();
                surfaceTexture.release();
                return;
            case 1:
                GLTextureRenderer gLTextureRenderer = (GLTextureRenderer) this.first;
                SurfaceHandle surfaceHandle = (SurfaceHandle) this.second;
                CaptureResult resultId = (CaptureResult) obj;
                // The handle is closed before the lookup, so it is closed even when no surface was
                // mapped to it.
                surfaceHandle.close();
                Surface surface2 = (Surface) gLTextureRenderer.surfaces.remove(surfaceHandle);
                // Null means no surface was stored for this handle, so nothing more is released.
                if (surface2 != null) {
                    RenderLoop renderThread = gLTextureRenderer.renderLoop;
                    AtomicBoolean guard = (AtomicBoolean) renderThread.initialized;
                    // Before releasing, checkValue is given the loop's initialized flag and true,
                    // then checkThread is given the loop's thread.
                    ThreadUtils.checkValue(guard, true);
                    ThreadUtils.checkThread((Thread) renderThread.thread);
                    renderThread.releaseSurface(surface2, true);
                    return;
                }
                return;
            default:
                // Same steps as kind 1, for a SurfaceRenderer instead of a GLTextureRenderer.
                SurfaceRenderer surfaceRenderer = (SurfaceRenderer) this.first;
                SurfaceHandle surfaceHandle2 = (SurfaceHandle) this.second;
                CaptureResult resultId2 = (CaptureResult) obj;
                surfaceHandle2.close();
                Surface surface3 = (Surface) surfaceRenderer.surfaces.remove(surfaceHandle2);
                if (surface3 != null) {
                    RenderLoop renderThread2 = surfaceRenderer.renderLoop;
                    AtomicBoolean guard2 = (AtomicBoolean) renderThread2.initialized;
                    ThreadUtils.checkValue(guard2, true);
                    ThreadUtils.checkThread((Thread) renderThread2.thread);
                    renderThread2.releaseSurface(surface3, true);
                    return;
                }
                return;
        }
    }
}
