/*
 * Turns a dialog request into a Moxy view command that runs once through apply, which picks the
 * view type by kind and forwards the stored values. The first constructor takes kind from the
 * caller; the second fixes kind 1, keeps a tag and has no callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * One command for two dialogs, each shown once. kind 0: MediaEditView.showDialog (EditorToolsViewState);
 * kind 1: VideoGalleryView.showPhotoDetails (VideoGalleryViewState).
 */
public final class DialogCommand extends ViewCommand {
    public final int kind;
    public final String title;
    public final String tag;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 callback;

    public DialogCommand(String title, boolean firstFlag, boolean secondFlag, Function0 callback, int kind) {
        // With OneExecutionStateStrategy, Moxy runs the command once on the attached view and does
        // not replay it when the view reattaches.
        super("showDialog", OneExecutionStateStrategy.class);
        this.kind = kind;
        this.title = title;
        this.tag = null;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
    }

    /**
     * The photo id travels in title, and isLiked and previewAvailable in the two flags.
     */
    public DialogCommand(String photoId, String tag, boolean isLiked, boolean previewAvailable) {
        super("showPhotoDetails", OneExecutionStateStrategy.class);
        this.kind = 1;
        this.title = photoId;
        this.tag = tag;
        this.firstFlag = isLiked;
        this.secondFlag = previewAvailable;
        this.callback = null;
    }

    @Override
    public final void apply(MvpView view) {
        // Any kind other than 0 goes to showPhotoDetails, so the view must then be a
        // VideoGalleryView.
        if (kind == 0) {
            ((MediaEditView) view).showDialog(title, firstFlag, secondFlag, callback);
        } else {
            ((VideoGalleryView) view).showPhotoDetails(title, tag, firstFlag, secondFlag);
        }
    }
}
