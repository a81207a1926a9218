package unnamed;

import com.norrebex.gradient.photo.beautification.core.features.MaskProcessing;

import kotlin.jvm.functions.Function2;

// Written from its one caller, BeautificationPipeline's mask branch (kind 6, the bridge before ScrollStep 11).
public final class MaskBridgeLambda implements Function2<Object, Object, Object> {
    public final ValueHolder2 maskHolder;
    // The mask's processing (Color or Contrast); no file shows the task each case makes, so the
    // bridge puts the MaskedTask stand-in for both.
    public final MaskProcessing processing;
    public final ProviderImpl provider;
    public final BeautificationPipeline pipeline;
    public final int kind;

    public MaskBridgeLambda(ValueHolder2 maskHolder, MaskProcessing processing, ProviderImpl provider,
                            BeautificationPipeline pipeline, int kind) {
        this.maskHolder = maskHolder;
        this.processing = processing;
        this.provider = provider;
        this.pipeline = pipeline;
        this.kind = kind;
    }

    /** Puts the task for the input into maskHolder, where ScrollStep 11 runs it, and passes the input on. */
    @Override
    public final Object invoke(Object scope, Object bitmap) {
        if (this.kind != 6) {
            throw new IllegalStateException("unbuilt kind " + this.kind);
        }
        MaskedTask task = new MaskedTask();
        task.source = bitmap;
        this.maskHolder.value = task;
        return bitmap;
    }
}
