package unnamed;

public final class NoOpListener3 implements RenderTarget {
    public final ExecutorFuture createFlagValue(boolean z) {
        return DoneFuture.EMPTY;
    }

    public final ExecutorFuture createScaleValue(float f) {
        return DoneFuture.EMPTY;
    }

    public final void setSurfaceParams(Camera2ConfigBuilder builder) {
    }

    public final void setTransform(MergeableProperties recipientViewAttrs) {
    }

    public final void setVisibility(int i) {
    }

    public final void onStart() {
    }

    public final void onStop() {
    }

    public final MergeableProperties getTransform() {
        return null;
    }
}
