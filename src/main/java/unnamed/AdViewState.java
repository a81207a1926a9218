/*
 * Records the calls made to an ImageSelectionView as Moxy commands and forwards them to every
 * attached view. Each method runs the same sequence: build a command, pass it to
 * viewCommands.beforeApply so its strategy can update the stored queue, stop if no view is
 * attached, otherwise call the matching method on each view, then call afterApply. Stopping before
 * afterApply leaves the command as beforeApply stored it, so a view attached later receives
 * whatever the strategy kept. Calls without arguments use ViewActionCommand with a name string, a
 * number and a strategy class; calls with arguments use their own command classes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class AdViewState extends MvpViewState implements ImageSelectionView {

    @Override
    public void dismissSheet() {
        // This command carries the name "hideProgress" rather than the method name, and
        // AddToEndSingleStrategy keeps it queued in place of an earlier matching command, so a
        // view attached later still gets dismissSheet on replay.
        ViewActionCommand dismissSheetViewCommand = new ViewActionCommand("hideProgress", 7, AddToEndSingleStrategy.class);
        // beforeApply has to run before the view check, or a call made while detached would never
        // enter the replay queue.
        viewCommands.beforeApply(dismissSheetViewCommand);

        // With no view attached nothing is called; anything the strategy stored reaches the next
        // view that attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view is cast to ImageSelectionView, so a view of another type fails here
        // with ClassCastException.
        views.forEach(view -> {
            ((ImageSelectionView) view).dismissSheet();
        });

        // afterApply lets the strategy react to the delivery, which is how
        // OneExecutionStateStrategy drops a command after it has run once.
        viewCommands.afterApply(dismissSheetViewCommand);
    }

    @Override
    public void hideCropper() {
        // SkipStrategy keeps nothing in the queue, so hideCropper reaches only views attached now
        // and is lost while none is.
        ViewActionCommand hideCropperViewCommand = new ViewActionCommand("stopVideo", 16, SkipStrategy.class);
        viewCommands.beforeApply(hideCropperViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).hideCropper();
        });

        viewCommands.afterApply(hideCropperViewCommand);
    }

    @Override
    public void hideEmptyState() {
        ViewActionCommand hideEmptyStateViewCommand = new ViewActionCommand("showAdPaywall", 10, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(hideEmptyStateViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).hideEmptyState();
        });

        viewCommands.afterApply(hideEmptyStateViewCommand);
    }

    @Override
    public void hideKeyboard() {
        // Like the other SkipStrategy calls, hiding the keyboard is not replayed to a view that
        // attaches later.
        ViewActionCommand hideKeyboardViewCommand = new ViewActionCommand("afterActivate", 3, SkipStrategy.class);
        viewCommands.beforeApply(hideKeyboardViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).hideKeyboard();
        });

        viewCommands.afterApply(hideKeyboardViewCommand);
    }

    @Override
    public void hideLoading() {
        ViewActionCommand hideLoadingViewCommand = new ViewActionCommand("beforeActivate", 5, SkipStrategy.class);
        viewCommands.beforeApply(hideLoadingViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).hideLoading();
        });

        viewCommands.afterApply(hideLoadingViewCommand);
    }

    @Override
    public void hideSaving() {
        ViewActionCommand hideSavingViewCommand = new ViewActionCommand("unmuteVideo", 17, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(hideSavingViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).hideSaving();
        });

        viewCommands.afterApply(hideSavingViewCommand);
    }

    @Override
    public void onClose() {
        // A close request made while no view is attached is dropped, not replayed later.
        ViewActionCommand onCloseViewCommand = new ViewActionCommand("onClose", 9, SkipStrategy.class);
        viewCommands.beforeApply(onCloseViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).onClose();
        });

        viewCommands.afterApply(onCloseViewCommand);
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        // BitmapCommand gets the bitmap and a number but no strategy class, unlike
        // ViewActionCommand.
        BitmapCommand showBitmapViewCommand = new BitmapCommand(bitmap, 10);
        viewCommands.beforeApply(showBitmapViewCommand);

        if (hasNotView()) {
            return;
        }

        // Views receive the bitmap argument directly, not through the command.
        views.forEach(view -> {
            ((ImageSelectionView) view).showBitmap(bitmap);
        });

        viewCommands.afterApply(showBitmapViewCommand);
    }

    @Override
    public void showHint() {
        ViewActionCommand showBeforeAfterViewCommand = new ViewActionCommand("showBeforeAfter", 11, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(showBeforeAfterViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showHint();
        });

        viewCommands.afterApply(showBeforeAfterViewCommand);
    }

    @Override
    public void showPermissionRationale() {
        // OneExecutionStateStrategy keeps this request queued until it has been delivered once,
        // after which afterApply removes it, so re-attaching a view does not show the rationale
        // again.
        ViewActionCommand showPermissionRationaleViewCommand = new ViewActionCommand("showRateOurAppDialog", 14, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(showPermissionRationaleViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showPermissionRationale();
        });

        viewCommands.afterApply(showPermissionRationaleViewCommand);
    }

    @Override
    public void showCropper() {
        ViewActionCommand showCropperViewCommand = new ViewActionCommand("showSocialButtons", 15, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(showCropperViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showCropper();
        });

        viewCommands.afterApply(showCropperViewCommand);
    }

    @Override
    public void showEmptyState() {
        ViewActionCommand showEmptyStateViewCommand = new ViewActionCommand("beforeVideoActivate", 6, SkipStrategy.class);
        viewCommands.beforeApply(showEmptyStateViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showEmptyState();
        });

        viewCommands.afterApply(showEmptyStateViewCommand);
    }

    @Override
    public void showLoading() {
        // With AddToEndSingleStrategy the command stays queued, so views attached later also
        // receive showLoading on replay.
        ViewActionCommand showLoadingViewCommand = new ViewActionCommand("showProgress", 13, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(showLoadingViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showLoading();
        });

        viewCommands.afterApply(showLoadingViewCommand);
    }

    @Override
    public void showMessage(String text) {
        // StringCommand holds the text with a number; the views are still called with the original
        // text.
        StringCommand showMessageViewCommand = new StringCommand(text, 9);
        viewCommands.beforeApply(showMessageViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showMessage(text);
        });

        viewCommands.afterApply(showMessageViewCommand);
    }

    @Override
    public void showRetry() {
        ViewActionCommand showRetryViewCommand = new ViewActionCommand("muteVideo", 8, AddToEndSingleStrategy.class);
        viewCommands.beforeApply(showRetryViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showRetry();
        });

        viewCommands.afterApply(showRetryViewCommand);
    }

    @Override
    public void showSave() {
        // showSave uses SkipStrategy, so the save prompt is not repeated for a view attached
        // afterwards.
        ViewActionCommand showSaveViewCommand = new ViewActionCommand("showFreeSavingsDialog", 12, SkipStrategy.class);
        viewCommands.beforeApply(showSaveViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showSave();
        });

        viewCommands.afterApply(showSaveViewCommand);
    }

    @Override
    public void showSaving() {
        ViewActionCommand showSavingViewCommand = new ViewActionCommand("afterVideoActivate", 4, SkipStrategy.class);
        viewCommands.beforeApply(showSavingViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showSaving();
        });

        viewCommands.afterApply(showSavingViewCommand);
    }

    @Override
    public void showImage(Uri imageUri) {
        // PhotoEditorViewCommand takes only the Uri, with no name, number or strategy argument.
        PhotoEditorViewCommand showImageViewCommand = new PhotoEditorViewCommand(imageUri);
        viewCommands.beforeApply(showImageViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showImage(imageUri);
        });

        viewCommands.afterApply(showImageViewCommand);
    }

    @Override
    public void showState(TimestampedValue state) {
        // StatusCommand wraps the TimestampedValue with a number, and the same state object goes
        // to each view.
        StatusCommand showStateViewCommand = new StatusCommand(state, 2);
        viewCommands.beforeApply(showStateViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).showState(state);
        });

        viewCommands.afterApply(showStateViewCommand);
    }


    @Override
    public void updateToggle(boolean isSelected, Function1 stateToPaint) {
        // FaceCommand keeps both arguments; stateToPaint is handed to the views as is and never
        // invoked here.
        FaceCommand updateToggleViewCommand = new FaceCommand(isSelected, stateToPaint);
        viewCommands.beforeApply(updateToggleViewCommand);

        if (hasNotView()) {
            return;
        }

        views.forEach(view -> {
            ((ImageSelectionView) view).updateToggle(isSelected, stateToPaint);
        });

        viewCommands.afterApply(updateToggleViewCommand);
    }
}
