package unnamed;

import android.content.Context;

/** Written from its caller (EffectPipelineFactory case 83): mask = the contour transform's result, preview draws nothing. */
public final class SegmentMaskSource extends PassThroughMaskSource {
    public SegmentMaskSource(Context context, StringResources strings, EditSession session, BitmapTransform transform) {
        super(context, strings, session, transform);
    }
}
