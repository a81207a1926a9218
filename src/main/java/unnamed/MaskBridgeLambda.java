package unnamed;

import com.norrebex.gradient.photo.beautification.core.features.MaskColor;
import com.norrebex.gradient.photo.beautification.core.features.MaskProcessing;

import kotlin.jvm.functions.Function2;

// Written from its one caller, BeautificationPipeline's mask branch (kind 6, the bridge before ScrollStep 11).
public final class MaskBridgeLambda implements Function2<Object, Object, Object> {
    public final ValueHolder2 maskHolder;
    // The mask's processing (Color or Contrast); no file shows the task each case makes, so the
    // bridge puts the MaskedTask for both.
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

    /**
     * Puts the recolouring task for the input's photo into maskHolder, where ScrollStep 11 runs it,
     * and hands on the mask that the pipeline's model (its URL, as the other branches' remote step
     * calls it) makes of the photo; null when the model gives none. The colour is the input's, else
     * the first of a Color processing.
     */
    @Override
    public final Object invoke(Object scope, Object input) {
        if (this.kind != 6) {
            throw new IllegalStateException("unbuilt kind " + this.kind);
        }
        ScaledBitmap frame = (ScaledBitmap) input;
        MaskedTask task = new MaskedTask();
        task.source = frame.bitmap;
        if (frame instanceof MaskedPipelineInput) {
            task.color = ((MaskedPipelineInput) frame).maskColor;
        } else if (this.processing instanceof MaskProcessing.Color && !((MaskProcessing.Color) this.processing).getFeature().getColors().isEmpty()) {
            task.color = (MaskColor) ((MaskProcessing.Color) this.processing).getFeature().getColors().get(0);
        }
        this.maskHolder.value = task;
        BeautificationPipeline pipeline = this.pipeline;
        RemoteProcessingOperation remote = new RemoteProcessingOperation(this.provider.context, pipeline.colorPalette,
                pipeline.sourcePath, pipeline.modelUrl, pipeline.modelName, pipeline.useGpu, pipeline.analytics, pipeline.messageSink);
        remote.input = frame.bitmap;
        remote.scope = (BitmapScope) scope;
        remote.run();
        return remote.result;
    }
}
