package unnamed;

import android.content.IntentSender;

/** The system's confirmation request of a delete (PreviewDeleteCoroutine); the screen launches it. */
public final class IntentSenderAction extends GalleryPreviewAction {
    public final IntentSender intentSender;

    public IntentSenderAction(IntentSender intentSender) {
        this.intentSender = intentSender;
    }
}
