/*
 * Moxy view-state entry: under AddToEndSingleStrategy only the latest showCropRect command stays
 * queued, so a view attached later gets the last crop, with source, rect and result as given.
 */
package unnamed;

import android.graphics.Rect;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying VideoEditorView.showCropRect(source, rect, result).
 */
public final class CropOverlayCommand extends ViewCommand {
    public final VideoGeometry source;
    public final Rect rect;
    public final CropSaveData result;

    public CropOverlayCommand(VideoGeometry source, Rect rect, CropSaveData result) {
        super("showCropRect", AddToEndSingleStrategy.class);
        this.source = source;
        this.rect = rect;
        this.result = result;
    }

    /**
     * The attached view must implement VideoEditorView.
     */
    @Override
    public final void apply(MvpView view) {
        ((VideoEditorView) view).showCropRect(source, rect, result);
    }
}
