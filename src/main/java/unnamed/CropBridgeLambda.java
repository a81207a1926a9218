package unnamed;

import android.graphics.RectF;

import com.norrebex.gradient.photo.beautification.core.features.CropType;

import kotlin.jvm.functions.Function2;

/**
 * The first step of BeautificationPipeline's aligned branch: the aligned face step
 * (AlignedPipelineStep: optional bbox crop, face detection, landmarks for the crop step) without a
 * frame to draw back into, since this branch hands on the processed aligned crop itself. remote
 * is the model step the crop goes to; nothing of it is read here. A missing scale is 1.
 */
public final class CropBridgeLambda implements Function2 {
    public final RemoteProcessingOperation remote;
    public final AlignedPipelineStep step;

    public CropBridgeLambda(RemoteProcessingOperation remote, RectF bbox, CropBitmapOperation2 cropper, CropBitmapOperation crop, CropType cropType, Float scale, FaceDetectOperation detector) {
        this.remote = remote;
        this.step = new AlignedPipelineStep(new PipelineState(31, false), bbox, cropper, crop, cropType, scale != null ? scale.floatValue() : 1.0f, detector);
    }

    @Override
    public final Object invoke(Object scope, Object request) {
        return this.step.invoke(scope, request);
    }
}
