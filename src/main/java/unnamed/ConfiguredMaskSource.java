package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

/**
 * Written from its caller (EffectPipelineFactory case 91): a mask source over the app's feature config; the
 * segmentation it runs stands nowhere, so it has no transform, the mask is the input unchanged and the preview draws
 * nothing.
 */
public final class ConfiguredMaskSource extends PassThroughMaskSource {
    public final FaceRect faceRect;
    public final BitmapProcessor4 layer;
    public final ResourceHolder3 dispatchers;
    public final ShapeRenderer shapeRenderer;
    public final FeatureConfig featureConfig;

    public ConfiguredMaskSource(Context context, StringResources strings, EditSession session, FaceRect faceRect,
            BitmapProcessor4 layer, ResourceHolder3 dispatchers, ShapeRenderer shapeRenderer, FeatureConfig featureConfig) {
        super(context, strings, session, null);
        this.faceRect = faceRect;
        this.layer = layer;
        this.dispatchers = dispatchers;
        this.shapeRenderer = shapeRenderer;
        this.featureConfig = featureConfig;
    }

    @Override
    public Object segment(Bitmap bitmap, Continuation<? super Bitmap> continuation) {
        return bitmap;
    }
}
