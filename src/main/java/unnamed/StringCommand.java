package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command carrying one string; kind picks the view and the method it is passed to.
 */
public final class StringCommand extends ViewCommand {
    public final int kind;
    public final String text;

    public StringCommand(String text, int kind) {
        // AddToEndSingleStrategy keeps only the latest command of each kind in the view state.
        super("StringCommand" + kind, AddToEndSingleStrategy.class);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final void apply(MvpView view) {
        // Kinds match the view states that build this command (5 none); any other value falls to
        // showCaption.
        switch (kind) {
            case 0: ((BeautificationView) view).showErrorMessage(text); break;
            case 1: ((PhotoEditorView) view).showTitle(text); break;
            case 2: ((MediaEditView) view).showUrl(text); break;
            case 3: ((MediaEditView) view).showTitle(text); break;
            case 4: ((MediaEditView) view).showMessage(text); break;
            case 6: ((AlbumView) view).showMessage(text); break;
            case 7: ((VideoGalleryView) view).showMessage(text); break;
            case 8: ((VideoGalleryView) view).showTitle(text); break;
            case 9: ((ImageSelectionView) view).showMessage(text); break;
            case 10: ((PhotoSelectionView) view).showTitle(text); break;
            case 11: ((SubscriptionMvpView) view).showError(text); break;
            case 12: ((SubscriptionMvpView) view).showMessage(text); break;
            case 13: ((VideoEditorView) view).showTitle(text); break;
            default: ((VideoEditorView) view).showCaption(text); break;
        }
    }
}
