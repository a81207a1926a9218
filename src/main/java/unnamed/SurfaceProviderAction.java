package unnamed;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/**
 * CameraX's Preview.SurfaceProvider for the camera screen (kind 14; owner is the CameraFragment).
 * Each surface request is handed to SortedEventCoroutine kind 18 on the main dispatcher: it gives
 * CameraX the GL preview's input surface, building the preview view at the requested resolution
 * when none has a surface yet.
 */
public final class SurfaceProviderAction implements Preview.SurfaceProvider {
    public final int kind;
    public final Object owner;

    public SurfaceProviderAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest request) {
        CameraFragment fragment = (CameraFragment) owner;
        CoroutineLauncher2.launch(fragment, fragment.dispatcherHolder().primaryDispatcher, null, new SortedEventCoroutine(fragment, request, null, 18), 2);
    }
}
