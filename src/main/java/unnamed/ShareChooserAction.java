package unnamed;

import android.content.Intent;

/** The share chooser for the current media (GalleryPreviewClickHandler kind 1); the screen starts it. */
public final class ShareChooserAction extends GalleryPreviewAction {
    public final Intent intent;

    public ShareChooserAction(Intent intent) {
        this.intent = intent;
    }
}
