package unnamed;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command carrying one int; kind picks the view and the method it is passed to.
 */
public final class IntCommand extends ViewCommand {
    public final int kind;
    public final int value;

    public IntCommand(int value, int kind) {
        // AddToEndSingleStrategy keeps only the latest command of each kind in the view state.
        super("IntCommand" + kind, AddToEndSingleStrategy.class);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void apply(MvpView view) {
        // Kinds match the view states that build this command; any other value falls to setPosition.
        switch (kind) {
            case 0: ((BeautificationView) view).showIntValue(value); break;
            case 1: ((PhotoEditorView) view).setSelectedTab(value); break;
            case 2: ((MediaEditView) view).setSelectedTab(value); break;
            case 3: ((MediaEditView) view).setMaxCount(value); break;
            case 4: ((MediaEditView) view).setColumns(value); break;
            case 5: ((MediaEditView) view).updateProgress(value); break;
            case 6: ((MediaEditView) view).setAlpha(value); break;
            case 7: ((MediaEditView) view).scrollToPosition(value); break;
            case 8: ((AlbumView) view).showCount(value); break;
            case 9: ((VideoGalleryView) view).showIndex(value); break;
            case 10: ((PhotoSelectionView) view).showMessage(value); break;
            case 11: ((VideoEditorView) view).setTab(value); break;
            case 12: ((VideoEditorView) view).setCurrentPage(value); break;
            case 13: ((VideoEditorView) view).setSelectedIndex(value); break;
            case 15: ((VideoEditorView) view).setUndoCount(value); break;
            case 16: ((VideoEditorView) view).setRedoCount(value); break;
            default: ((VideoEditorView) view).setPosition(value); break;
        }
    }
}
