package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Written from its first-commit callers (FilterRenderLambda kinds 6/17/22, MixedDelegate kind 7,
 * ContinuationImpl2): the presenter of the photo-overlay editor tools. Its view is the tool page
 * it drives (an EditorToolPage for the HDR and saturation masks, a LamaToolPanel for the
 * structure mask; unset until the tool attaches it). The opacity slider sets opacity (0..1) and,
 * on user changes, reports the previous value (lastOpacity) through analytics. load is the
 * suspending blend step ContinuationImpl2 resumes; each tool gives its own.
 */
public abstract class ThumbnailLoader extends BasePresenter {
    public final AnalyticsTracker2 analytics;
    public Object view;
    public float opacity = 1.0f;
    public int lastOpacity = 100;

    public ThumbnailLoader(Object host, Object session, AnalyticsTracker2 analytics) {
        super(host, session);
        this.analytics = analytics;
    }

    public abstract Object load(Continuation completion);
}
