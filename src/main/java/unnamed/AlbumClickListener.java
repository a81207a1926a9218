package unnamed;

import android.view.View;
import android.widget.RadioButton;

/**
 * Click on one of the gallery widget's album buttons: kind 0 is the selfies button, kind 1 the
 * "all" button.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final RadioButton button;
    public final GalleryFeedWidget widget;
    public final int kind;

    public AlbumClickListener(RadioButton button, GalleryFeedWidget widget, int kind) {
        this.button = button;
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 0) {
            GalleryFeedWidget.selectSelfies(this.button, this.widget);
        } else {
            GalleryFeedWidget.selectAll(this.button, this.widget);
        }
    }
}
