/*
 * Deferred editor action run as a Kotlin Function0, with kind choosing what invoke does against
 * the VideoEditorPresenter. Kinds 1, 2, 3 and the default case push the current edit items to the
 * view with a ResumeWithUnit built on the shared continuation and a per-kind tag. Kind 3 and the
 * default case first select a menu from the first item. Kind 0 instead asks the view for
 * confirmation, then finishes the editor session and clears the pending action. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoEditorAction implements Function0 {
    public final int kind;
    public final VideoEditorPresenter presenter;
    /**
     * Continuation handed on to ResumeWithUnit or CategoryAction; invoke never resumes it
     * directly.
     */
    public final CancellableContinuationImpl callback;

    public VideoEditorAction(VideoEditorPresenter presenter, CancellableContinuationImpl callback, int kind){
       super();
       this.kind = kind;
       this.presenter = presenter;
       this.callback = callback;
    }

    @Override
    public final Object invoke() {
         // Java still matches case 0 although it is written after default, so only kinds outside 0
         // to 3 reach default.
         switch (kind) {
                case 3: {
                    // The items are read once, and the same list feeds both the menu choice and
                    // the view.
                    ArrayList<VideoToolItem> list = presenter.editorState().editParams();

                    VideoToolItem first = (VideoToolItem) CollectionUtils.firstOrNull(list);
                    MenuType menu;
                    // An empty list or a first item without a menu type falls back to MENU_1.
                    if (first == null || (menu = first.menuType) == null) {
                        menu = MenuType.MENU_1;
                    }
                    // The menu is selected before the view receives the items; the fourth argument
                    // is true when presenter.unlocked or isPremiumUser holds.
                    presenter.menuTracker.selectMenu(menu);
                    ((VideoEditorView)presenter.getViewState()).showItemsWithOptions(list, true, false, presenter.unlocked || presenter.isPremiumUser(), new ResumeWithUnit(callback, 12));
                    return Unit.INSTANCE;
                }
                // Kinds 1 and 2 skip menu selection and differ from each other only in the
                // ResumeWithUnit tag.
                case 2:
                    ((VideoEditorView)presenter.getViewState()).showItemsWithOptions(presenter.editorState().editParams(), true, false, presenter.unlocked || presenter.isPremiumUser(), new ResumeWithUnit(callback, 10));
                    return Unit.INSTANCE;
                case 1:
                    ((VideoEditorView)presenter.getViewState()).showItemsWithOptions(presenter.editorState().editParams(), true, false, presenter.unlocked || presenter.isPremiumUser(), new ResumeWithUnit(callback, 9));
                    return Unit.INSTANCE;
                default: {
                    ArrayList<VideoToolItem> list = presenter.editorState().editParams();

                    VideoToolItem first = (VideoToolItem) CollectionUtils.firstOrNull(list);
                    MenuType menu;
                    if (first == null || (menu = first.menuType) == null) {
                        menu = MenuType.MENU_1;
                    }
                    presenter.menuTracker.selectMenu(menu);
                    ((VideoEditorView)presenter.getViewState()).showItemsWithOptions(list, true, false, presenter.unlocked || presenter.isPremiumUser(), new ResumeWithUnit(callback, 13));
                    return Unit.INSTANCE;
                }
                case 0: {
                    ((VideoEditorView)presenter.getViewState()).showUnsavedWarning();
                    ((VideoEditorView)presenter.getViewState()).showCamera();
                    Object current = presenter.selectedCategory.value;
                    EditorFeature category = (EditorFeature)current;
                    // A null category or ROOT shows the confirmation with false and CategoryAction
                    // tag 3; any other category uses true and tag 2.
                    if (category == null || current == EditorFeature.ROOT) {
                        boolean hasAudio = false;
                        VideoEditorView editorView = (VideoEditorView)presenter.getViewState();

                        BasePresenter pendingAction = presenter.pendingAction;
                        // Requires pendingAction to be non-null here; the second flag is the
                        // session type's enabled value, or false when the type is null.
                        VideoToolItem prevEdits = (VideoToolItem)pendingAction.session;
                        ToolType contentType = prevEdits.type;
                        if (contentType != null) {
                            hasAudio = contentType.enabled;
                        }
                        editorView.showConfirmation(false, hasAudio, new CategoryAction(presenter, category, callback, 3));
                    }else {
                        VideoEditorView editorView = (VideoEditorView)presenter.getViewState();

                        BasePresenter pendingAction = presenter.pendingAction;
                        ToolType contentType = ((VideoToolItem)pendingAction.session).type;
                        editorView.showConfirmation(true, contentType != null ? contentType.enabled : false, new CategoryAction(presenter, category, callback, 2));
                    }

                    // Finishing the session and clearing pendingAction must follow the
                    // confirmation calls, because both branches read pendingAction.session.
                    presenter.editorSession.finish();
                    presenter.pendingAction = null;
                   ((VideoEditorView)presenter.getViewState()).showToast();
                    // The toast and the control refresh run only after pendingAction has been set
                    // to null.
                    presenter.refreshControls();
                    return Unit.INSTANCE;
                }

       }
    }
}
