/*
 * RenderTarget that does nothing: both value factories return the shared DoneFuture.EMPTY, every
 * setter and lifecycle callback is empty, and getTransform returns null.
 */
package unnamed;

public final class NoOpListener3 implements RenderTarget {
    public final ExecutorFuture createFlagValue(boolean z) {
        return DoneFuture.EMPTY;
    }

    public final ExecutorFuture createScaleValue(float f) {
        return DoneFuture.EMPTY;
    }

    public final void setSurfaceParams(androidx.camera.core.impl.SessionConfig.Builder builder) {
    }

    public final void setTransform(androidx.camera.core.impl.Config recipientViewAttrs) {
    }

    public final void setVisibility(int i) {
    }

    public final void onStart() {
    }

    public final void onStop() {
    }

    public final androidx.camera.core.impl.Config getTransform() {
        return null;
    }
}
