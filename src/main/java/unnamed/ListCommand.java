package unnamed;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * View command carrying one list (kind 0 also a ScreenId); kind picks the view and the method.
 */
public final class ListCommand extends ViewCommand {
    public final int kind;
    public final List items;
    public final ScreenId screenId;

    public ListCommand(int kind, List items) {
        this(items, null, kind);
    }

    public ListCommand(List items, ScreenId screenId, int kind) {
        // AddToEndSingleStrategy keeps only the latest command of each kind in the view state.
        super("ListCommand" + kind, AddToEndSingleStrategy.class);
        this.kind = kind;
        this.items = items;
        this.screenId = screenId;
    }

    @Override
    public final void apply(MvpView view) {
        // Kinds match the view states that build this command; any other value falls to showList.
        switch (kind) {
            case 0: ((MediaEditView) view).showItems(items, screenId); break;
            case 1: ((AlbumView) view).showSelectedItems(items); break;
            case 2: ((AlbumView) view).showFolders(items); break;
            case 3: ((AlbumView) view).showAlbums(items); break;
            case 4: ((EditorNavigator) view).showItems(items); break;
            case 5: ((EditorNavigator) view).showPhotos(items); break;
            case 6: ((EditorNavigator) view).showVideos(items); break;
            case 7: ((PhotoSelectionView) view).showPhotos(items); break;
            case 8: ((VideoEditorView) view).setVisibleItems(items); break;
            case 9: ((VideoEditorView) view).showSuggestions(items); break;
            default: ((VideoEditorView) view).showList(items); break;
        }
    }
}
