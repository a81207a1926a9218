package unnamed;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.jvm.functions.Function0;

/**
 * The video editor's answer to the leave-tool confirmation (VideoEditorAction 0): the menu goes
 * back to the category the tool was opened from (kind 2) or to the top level (kind 3, a null or ROOT
 * category), and the menu is shown again as VideoEditorAction of the same kind shows it, which
 * resumes callback.
 */
public final class CategoryAction implements Function0 {
    public final int kind;
    public final VideoEditorPresenter presenter;
    public final EditorFeature category;
    public final CancellableContinuationImpl callback;

    public CategoryAction(VideoEditorPresenter presenter, EditorFeature category, CancellableContinuationImpl callback, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.category = category;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.presenter.editorState().feature = this.kind == 2 ? this.category : EditorFeature.ROOT;
        return new VideoEditorAction(this.presenter, this.callback, this.kind).invoke();
    }
}
