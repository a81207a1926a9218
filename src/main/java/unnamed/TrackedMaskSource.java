package unnamed;

import android.content.Context;

/** Written from its caller (EffectPipelineFactory case 73): mask = the rotation transform's result, preview draws nothing. */
public final class TrackedMaskSource extends PassThroughMaskSource {
    public final MonetizationRepository analyticsTracker;

    public TrackedMaskSource(Context context, StringResources strings, EditSession session, BitmapTransform transform,
            MonetizationRepository analyticsTracker) {
        super(context, strings, session, transform);
        this.analyticsTracker = analyticsTracker;
    }
}
