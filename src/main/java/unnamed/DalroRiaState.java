package unnamed;

/**
 * What the video editor's face chooser (DalroRiaView) shows, handed to MediaPreviewView.renderDalroRia
 * and replayed by PhotoEditorViewCommand (kind 7). The first commit named it TaskBuilder, a name it
 * shared with play-services' TaskApiCall.Builder copy through class merging; nothing in the tree
 * builds or reads one but VideoEditorPresenter.updateFaces (the fragment's render is not here): it
 * carries the presenter's faces as they stand when the chooser is refreshed.
 */
public final class DalroRiaState {
    // The faces found in the video, the ids picked while the chooser is open (null: chooser
    // closed) and the faces the edit applies to.
    public final java.util.List detectedFaces;
    public final java.util.List selectedIds;
    public final java.util.List chosenFaces;

    public DalroRiaState(java.util.List detectedFaces, java.util.List selectedIds, java.util.List chosenFaces) {
        this.detectedFaces = detectedFaces;
        this.selectedIds = selectedIds;
        this.chosenFaces = chosenFaces;
    }
}
