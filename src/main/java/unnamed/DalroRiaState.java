package unnamed;

/**
 * What the video editor's face chooser (DalroRiaView) shows, handed to MediaPreviewView.renderDalroRia
 * and replayed by PhotoEditorViewCommand (kind 7). The first commit named it TaskBuilder, a name it
 * shared with play-services' TaskApiCall.Builder copy through class merging; nothing in the tree
 * builds or reads one (VideoEditorPresenter.updateFaces and the fragment's render are not here), so
 * it has no members yet.
 */
public final class DalroRiaState {
}
