package unnamed;

/**
 * The video editor screen's Moxy view (VideoEditorFragment), as its presenter and view state name it.
 * It is MediaPreviewView under the editor's name: EditorViewState's 81 methods and MediaPreviewView's
 * replay commands (DispatchCommand, ViewActionCommand, ViewProtectCommand, ViewCommandRequest...) are
 * one set of view methods, declared once in MediaPreviewView.
 */
public interface VideoEditorView extends MediaPreviewView {

    /** Shows the open video tool's slider (SwitchingContinuation kinds 2/5: the tool's flag is set). */
    void showSlider();

    /** Hides the open video tool's slider (SwitchingContinuation kinds 2/5: the flag is cleared). */
    void hideSlider();

    /** The history's undo count: the steps before the one shown (PreviewFrame 11). */
    void setUndoCount(int count);

    /** The history's redo count: the steps after the one shown (PreviewFrame 11). */
    void setRedoCount(int count);
}
