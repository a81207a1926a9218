package unnamed;

import android.content.Context;

/** Written from its caller (EffectPipelineFactory case 82; the first commit's 4-argument LayerMaskSource): mask = the transform's result, preview draws nothing. */
public final class ContourLayerMaskSource extends PassThroughMaskSource {
    public ContourLayerMaskSource(Context context, StringResources strings, EditSession session, BitmapTransform transform) {
        super(context, strings, session, transform);
    }
}
