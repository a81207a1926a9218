/*
 * Declares the callbacks a camera render target offers: start and stop, transform and surface
 * setup, visibility, and futures for scale and flag values, plus a no-op default for screen-flash
 * state changes.
 */
package unnamed;

public interface RenderTarget {
    NoOpListener3 DEFAULT_CALLBACKS = new NoOpListener3();

    void onStart();

    void setTransform(androidx.camera.core.impl.Config transform);

    ExecutorFuture createScaleValue(float scale);

    void setVisibility(int visibility);

    ExecutorFuture createFlagValue(boolean flag);

    androidx.camera.core.impl.Config getTransform();

    void onStop();

    void setSurfaceParams(androidx.camera.core.impl.SessionConfig.Builder surfaceParams);

    default void onDrawStateChanged(androidx.camera.core.ImageCapture.ScreenFlash state){}
}
