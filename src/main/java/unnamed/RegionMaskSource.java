package unnamed;

import android.content.Context;

/**
 * Written from its caller (EffectPipelineFactory case 67): the mask source of a face region; the region model stands
 * nowhere, so the mask is the transform's result and the preview draws nothing.
 */
public final class RegionMaskSource extends PassThroughMaskSource {
    public final BitmapProcessor4 layer;
    public final FaceRect faceRect;

    public RegionMaskSource(Context context, StringResources strings, EditSession session, BitmapTransform transform,
            BitmapProcessor4 layer, FaceRect faceRect) {
        super(context, strings, session, transform);
        this.layer = layer;
        this.faceRect = faceRect;
    }
}
