package unnamed;

import java.util.ArrayList;

/**
 * The video editor's menu as its presenter keeps it (VideoEditorPresenter.editorState(),
 * menuTracker, featureTitles()): the entries shown (editParams), the feature they belong to, the
 * menu row selected, and whether saving is allowed (VideoEditorLambda 2 mirrors the presenter's flag).
 */
public final class VideoMenuState {
    public final ArrayList<VideoToolItem> items = new ArrayList<>();
    public EditorFeature feature = EditorFeature.ROOT;
    public MenuType menu = MenuType.MENU_1;
    public boolean savingAllowed;

    public ArrayList<VideoToolItem> editParams() {
        return this.items;
    }

    public EditorFeature getFeature() {
        return this.feature;
    }

    public void selectMenu(MenuType menu) {
        this.menu = menu;
    }

    /** The title of the menu entry that opens feature, or null when no entry shown opens it. */
    public String titleOf(EditorFeature feature) {
        for (VideoToolItem item : this.items) {
            if (item.group == feature) {
                return item.title;
            }
        }
        return null;
    }
}
