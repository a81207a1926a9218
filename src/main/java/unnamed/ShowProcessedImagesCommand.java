/*
 * Records a showProcessedImages call with its preview key, share requests and output format, so
 * Moxy can replay it on a reattached BeautificationView.
 */
package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying BeautificationView.showProcessedImages (PhotoEditorViewState).
 */
public final class ShowProcessedImagesCommand extends ViewCommand {
    public final String contentPreviewKey;
    /**
     * The array is kept as passed, so changes made to it after construction show up when the
     * command is replayed.
     */
    public final ShareRequest[] shareRequests;
    public final String outputFormat;

    public ShowProcessedImagesCommand(String contentPreviewKey, ShareRequest[] shareRequests, String outputFormat) {
        super("showProcessedImages", AddToEndSingleStrategy.class);
        this.contentPreviewKey = contentPreviewKey;
        this.shareRequests = shareRequests;
        this.outputFormat = outputFormat;
    }

    /**
     * Casts with no check, so a view of another type throws ClassCastException.
     */
    @Override
    public final void apply(MvpView view) {
        ((BeautificationView) view).showProcessedImages(contentPreviewKey, shareRequests, outputFormat);
    }
}
