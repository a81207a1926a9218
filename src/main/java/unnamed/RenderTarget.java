package unnamed;

public interface RenderTarget {
    NoOpListener3 DEFAULT_CALLBACKS = new NoOpListener3();

    void onStart();

    void setTransform(MergeableProperties transform);

    ExecutorFuture createScaleValue(float scale);

    void setVisibility(int visibility);

    ExecutorFuture createFlagValue(boolean flag);

    MergeableProperties getTransform();

    void onStop();

    void setSurfaceParams(Camera2ConfigBuilder surfaceParams);

    /**
     * An optional hook; implementations that ignore draw state changes need not override it.
     */
    default void onDrawStateChanged(androidx.camera.core.ImageCapture.ScreenFlash state){}
}
