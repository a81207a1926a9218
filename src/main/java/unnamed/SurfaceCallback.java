package unnamed;

import androidx.camera.core.SurfaceRequest;

/**
 * The camera screen's result callback for SurfaceRequest.provideSurface (DataHolder, SortedEventCoroutine 18).
 * Kind 0 captures nothing: the Surface stays with the GL view that made it, so the result needs no cleanup here.
 */
public final class SurfaceCallback implements androidx.core.util.Consumer {
    public final int kind;

    public SurfaceCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
    }
}
