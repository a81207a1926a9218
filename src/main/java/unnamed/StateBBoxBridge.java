package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The first step of BeautificationPipelineFactory's fallback pipeline, which crops no face: the
 * whole frame (and its scale) goes to the pipeline state, and the frame is handed on. kind is the
 * one the factory passes (1).
 */
public final class StateBBoxBridge implements Function2 {
    public final int kind;
    public final PipelineState state;

    public StateBBoxBridge(int kind, PipelineState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object input) {
        ScaledBitmap scaledBitmap = (ScaledBitmap) input;
        this.state.sourceBitmap = scaledBitmap.bitmap;
        this.state.scale = scaledBitmap.scale;
        return scaledBitmap.bitmap;
    }
}
