/*
 * Deferred tracking step that reports an editor action through AnalyticsTracker, choosing the
 * event's fields by the ordinal of the stored EditorMode2: ordinal 0 records a message or link,
 * ordinal 1 the action with product id and campaign, and ordinal 2 nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseResultAction implements Function0 {
    public final EditorMode2 action;
    public final String message;
    public final LoadingFragment viewModel;
    public final MediaItem3 navigator;
    public final String link;
    public final String productId;
    public final String campaign;

    public PurchaseResultAction(EditorMode2 eventAction, String message2, LoadingFragment viewModel2, MediaItem3 navigator2, String link2, String productId2, String campaign2) {
        this.action = eventAction;
        this.message = message2;
        this.viewModel = viewModel2;
        this.navigator = navigator2;
        this.link = link2;
        this.productId = productId2;
        this.campaign = campaign2;
    }

    @Override
    public final Object invoke() {
        switch (this.action.ordinal()) {
            case 0: {
                String string2 = this.message;
                // A message wins over a link; with neither, the event carries no text at all. The
                // trailing integer differs per branch and is passed as given.
                if (string2 != null) {
                    this.viewModel.getTracker();
                    AnalyticsTracker.track(new EditorActionEvent(this.navigator, null, null, null, string2, null, 78));
                } else if (this.link != null) {
                    this.viewModel.getTracker();
                    AnalyticsTracker.track(new EditorActionEvent(this.navigator, null, null, null, null, this.link, 46));
                } else {
                    this.viewModel.getTracker();
                    AnalyticsTracker.track(new EditorActionEvent(this.navigator, null, null, null, null, null, 110));
                }
                break;
            }
            case 1: {
                this.viewModel.getTracker();
                // This branch passes the action itself plus the stored productId and campaign.
                AnalyticsTracker.track(new EditorActionEvent(this.navigator, this.action, this.productId, this.campaign, null, null, 96));
                break;
            }
            case 2: {
                // Nothing is reported for this action.
                break;
            }
            default: {
                // Any other ordinal is reported through ErrorReporter.noBranchMatched and yields
                // null rather than Unit.
                ErrorReporter.noBranchMatched();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
