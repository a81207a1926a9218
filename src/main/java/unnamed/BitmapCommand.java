package unnamed;

import android.graphics.Bitmap;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command carrying one bitmap; kind picks the view and the method it is passed to.
 */
public final class BitmapCommand extends ViewCommand {
    public final int kind;
    public final Bitmap bitmap;

    public BitmapCommand(Bitmap bitmap, int kind) {
        // AddToEndSingleStrategy keeps only the latest command of each kind in the view state.
        super("BitmapCommand" + kind, AddToEndSingleStrategy.class);
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public final void apply(MvpView view) {
        // Kinds match the view states that build this command; any other value falls to setPreviewBitmap.
        switch (kind) {
            case 0: ((BeautificationView) view).setBitmap(bitmap); break;
            case 1: ((PhotoEditorView) view).showPreview(bitmap); break;
            case 2: ((PhotoEditorView) view).showOriginal(bitmap); break;
            case 3: ((MediaEditView) view).showPreview(bitmap); break;
            case 4: ((MediaEditView) view).showBitmap(bitmap); break;
            case 5: ((MediaEditView) view).showCropped(bitmap); break;
            case 6: ((MediaEditView) view).showFinalImage(bitmap); break;
            case 7: ((MediaEditView) view).showOriginal(bitmap); break;
            case 8: ((MediaEditView) view).showThumbnail(bitmap); break;
            case 9: ((VideoGalleryView) view).showPreview(bitmap); break;
            case 10: ((ImageSelectionView) view).showBitmap(bitmap); break;
            default: ((VideoEditorView) view).setPreviewBitmap(bitmap); break;
        }
    }
}
