package unnamed;

import kotlin.collections.MapsKt;

/** Written from its caller (SuspendTaskLambda kind 0, RealtimePreviewPresenter's failed share): the event it tracks. */
public final class ShareFailedEvent extends AnalyticsEvent6 {
    public ShareFailedEvent() {
        super("share_failed", false, MapsKt.emptyMap(), false, 8);
    }
}
