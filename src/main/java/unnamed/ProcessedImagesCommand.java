/*
 * Records a call to showBeforeAfterPreviews so that moxy's view state can replay it on each view
 * that attaches later; apply hands the stored bitmaps and list back unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command replaying PhotoEditorView.showBeforeAfterPreviews (SaveViewState).
 */
public final class ProcessedImagesCommand extends ViewCommand {
    public final Bitmap beforeBitmap;
    public final Bitmap afterBitmap;
    public final List adapterItems;

    public ProcessedImagesCommand(Bitmap beforeBitmap, Bitmap afterBitmap, List adapterItems) {
        // With AddToEndSingleStrategy the queue keeps only the newest such command, so a view that
        // attaches again sees the latest pair.
        super("showBeforeAfterPreviews", AddToEndSingleStrategy.class);
        this.beforeBitmap = beforeBitmap;
        this.afterBitmap = afterBitmap;
        this.adapterItems = adapterItems;
    }

    @Override
    public final void apply(MvpView view) {
        ((PhotoEditorView) view).showBeforeAfterPreviews(beforeBitmap, afterBitmap, adapterItems);
    }
}
