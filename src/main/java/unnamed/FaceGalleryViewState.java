/*
 * Records each MediaPickerView call as a MediaPickerCommand and forwards it to the attached views
 * through run, which every method shares. Each method wraps its arguments in a lambda that calls
 * the same method on a view, and pairs it with a tag and a Moxy strategy. Through viewCommands,
 * the strategy decides whether the command is kept and replayed when a view attaches later. run
 * calls beforeApply first and afterApply last, and the strategies rely on that order to add and
 * then drop commands.
 */
package unnamed;

import com.norrebex.gradient.photo.model.Media;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state of FaceGalleryPresenter (MediaPickerView), in the form of the tree's other view
 * states: each call is recorded as a command, then passed to every attached view. Only resetViews
 * and showFaceSearchProgress stand in the tree as commands (ViewProtectCommand 8 and 9, which does
 * not build); these keep their tags and strategies here. All are MediaPickerCommands: one-off
 * actions (navigation, dialogs, toasts, single item updates) run once, screen state is kept for
 * views that attach later, and showProgress and hideProgress replace each other under the tag
 * "progress".
 */
public final class FaceGalleryViewState extends MvpViewState implements MediaPickerView {
    /**
     * Strategy for one-off commands. The command is recorded before it is applied and dropped
     * after, or it is held until a view attaches when none is present.
     */
    private static final Class ONCE = OneExecutionStateStrategy.class;
    /**
     * Strategy for screen state. The command stays recorded, so a view that attaches later has it
     * replayed.
     */
    private static final Class STATE = AddToEndSingleStrategy.class;

    /**
     * beforeApply runs ahead of the view check, so the command is recorded even when no view is
     * attached.
     */
    private void run(ViewCommand command) {
        this.viewCommands.beforeApply(command);
        // With no view attached, afterApply is skipped, so a one-off command waits for the next
        // view instead of being lost.
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same command object and so the same captured arguments.
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            command.apply((MvpView) iterator.next());
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The first argument is the command's tag. It is the method name for every command except the
     * shared "progress" pair.
     */
    @Override public final void showGallery() { run(new MediaPickerCommand("showGallery", ONCE, view -> view.showGallery())); }

    @Override public final void showCamera() { run(new MediaPickerCommand("showCamera", ONCE, view -> view.showCamera())); }

    @Override public final void closeScreen() { run(new MediaPickerCommand("closeScreen", ONCE, view -> view.closeScreen())); }

    /**
     * Trace: showProgress followed by hideProgress leaves only hideProgress recorded, so a view
     * that attaches late starts with progress hidden.
     */
    @Override public final void showProgress() { run(new MediaPickerCommand("progress", AddToEndSingleTagStrategy.class, view -> view.showProgress())); }

    @Override public final void hideProgress() { run(new MediaPickerCommand("progress", AddToEndSingleTagStrategy.class, view -> view.hideProgress())); }

    @Override public final void openMedia(Media media) { run(new MediaPickerCommand("openMedia", ONCE, view -> view.openMedia(media))); }

    /**
     * The lambda captures enabled at call time, so setSelectionMode(true) replays true to any view
     * that attaches later.
     */
    @Override public final void setSelectionMode(boolean enabled) { run(new MediaPickerCommand("setSelectionMode", STATE, view -> view.setSelectionMode(enabled))); }

    @Override public final void showPermissionRationale() { run(new MediaPickerCommand("showPermissionRationale", ONCE, view -> view.showPermissionRationale())); }

    @Override public final void hideBottomBar() { run(new MediaPickerCommand("hideBottomBar", STATE, view -> view.hideBottomBar())); }

    /**
     * The lambda holds the caller's list itself, so a replay shows that list as it stands when the
     * replay runs.
     */
    @Override public final void showSelectedMedia(List medias) { run(new MediaPickerCommand("showSelectedMedia", STATE, view -> view.showSelectedMedia(medias))); }

    @Override public final void notifyDataChanged() { run(new MediaPickerCommand("notifyDataChanged", ONCE, view -> view.notifyDataChanged())); }

    @Override public final void showMedia(List mediaItems, boolean flag) { run(new MediaPickerCommand("showMedia", STATE, view -> view.showMedia(mediaItems, flag))); }

    /**
     * An error raised while no view is attached is still shown once by the next view, and is not
     * repeated after that.
     */
    @Override public final void showError(SerializableMarker error) { run(new MediaPickerCommand("showError", ONCE, view -> view.showError(error))); }

    @Override public final void showEmptyState() { run(new MediaPickerCommand("showEmptyState", STATE, view -> view.showEmptyState())); }

    @Override public final void setLoading(boolean loading) { run(new MediaPickerCommand("setLoading", STATE, view -> view.setLoading(loading))); }

    /**
     * The position and item are applied once. A view that attaches later gets the update only if
     * none had received it before.
     */
    @Override public final void updateMediaItem(int position, Media media) { run(new MediaPickerCommand("updateMediaItem", ONCE, view -> view.updateMediaItem(position, media))); }

    @Override public final void showToast(String message) { run(new MediaPickerCommand("showToast", ONCE, view -> view.showToast(message))); }

    @Override public final void refreshAccessMode() { run(new MediaPickerCommand("refreshAccessMode", ONCE, view -> view.refreshAccessMode())); }

    @Override public final void showPermissionPlaceholder() { run(new MediaPickerCommand("showPermissionPlaceholder", STATE, view -> view.showPermissionPlaceholder())); }

    @Override public final void hideErrorPlaceholder() { run(new MediaPickerCommand("hideErrorPlaceholder", STATE, view -> view.hideErrorPlaceholder())); }

    @Override public final void setProgressVisible(boolean visible) { run(new MediaPickerCommand("setProgressVisible", STATE, view -> view.setProgressVisible(visible))); }

    @Override public final void onMediaAdded(int position, Media media) { run(new MediaPickerCommand("onMediaAdded", ONCE, view -> view.onMediaAdded(position, media))); }

    /**
     * The picked face goes to a view once, so reattaching does not open it a second time.
     */
    @Override public final void showFace(FacePhotoContainer face) { run(new MediaPickerCommand("showFace", ONCE, view -> view.showFace(face))); }

    @Override public final void resetViews(boolean enabled) { run(new MediaPickerCommand("resetViews", STATE, view -> view.resetViews(enabled))); }

    /**
     * Kept as state, so a view that attaches later gets the last visibility passed here.
     */
    @Override public final void showFaceSearchProgress(boolean visible) { run(new MediaPickerCommand("showFaceSearchProgress", STATE, view -> view.showFaceSearchProgress(visible))); }

    /**
     * One-off like the other navigation calls, so a view that attaches later does not open the
     * camera again.
     */
    @Override public final void openSystemCamera() { run(new MediaPickerCommand("openSystemCamera", ONCE, view -> view.openSystemCamera())); }
}
