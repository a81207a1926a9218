package unnamed;

/** Written from its callers (EffectPipelineFactory cases 8, 45-48, 50, 51 through BeautyPresenterFactory; FaceSliderTool). */
public final class LayerMaskSource {
    public final BitmapProcessor4 layer;

    public LayerMaskSource(BitmapProcessor4 layer) {
        this.layer = layer;
    }

    public final void releaseAllocations() {
    }
}
