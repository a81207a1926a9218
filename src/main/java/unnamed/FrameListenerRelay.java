/*
 * Creates a SurfaceTexture bound to the given texture name and registers itself as that texture's
 * frame listener. Each frame-available call is forwarded, with the wrapped texture, to whatever
 * listener is in the public field at that moment.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameListenerRelay implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Can be set or replaced at any time; while it is null, frame callbacks are dropped.
     */
    public SurfaceTexture.OnFrameAvailableListener listener;
    public final SurfaceTexture surfaceTexture;

    public FrameListenerRelay(int textureName) {
        this.surfaceTexture = new SurfaceTexture(textureName);
        this.surfaceTexture.setOnFrameAvailableListener(this);
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture texture) {
        // Read once into a local, so the null check and the call use the same listener even if the
        // field changes in between.
        SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener = this.listener;
        if (onFrameAvailableListener != null) {
            onFrameAvailableListener.onFrameAvailable(this.surfaceTexture);
        }
    }
}
