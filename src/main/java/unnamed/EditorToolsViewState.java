/*
 * Forwards the editor screen's display calls to the attached MediaEditView instances and, for
 * calls that must survive a moment with no view attached, lets Moxy keep them for replay. Each
 * MediaEditView method first builds a command object from its arguments and hands it to
 * viewCommands.beforeApply, so the command's strategy may queue it. It then returns early if no
 * view is attached; otherwise it calls the same method on every attached view and ends with
 * viewCommands.afterApply. The ToolHost methods at the end build no commands and cast each
 * attached view to ToolHost instead. All methods share the inherited views set and the
 * viewCommands queue, and replay depends on the order beforeApply, check, deliver, afterApply.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * One instance answers both MediaEditView and ToolHost calls, but only the MediaEditView half
 * records anything in viewCommands, so only that half can reach a view that attaches later.
 */
public final class EditorToolsViewState extends MvpViewState<MediaEditView> implements ToolHost {
    @Override
    public final void showEmptyState() {
        // With OneExecutionStateStrategy, beforeApply adds the command to the queue and afterApply
        // removes it. With a view attached the queue ends as it began. With none attached the
        // early return leaves the command queued, and the first view to attach runs it once.
        ShowViewCommand commandShowEmptyState = new ShowViewCommand("showDemo", 20, OneExecutionStateStrategy.class);
        // beforeApply has to run before the hasNotView check. Moved below it, a call made while
        // detached would never reach the queue and would be lost.
        viewCommands.beforeApply(commandShowEmptyState);
        // hasNotView is true when the views set is missing or empty. Returning here skips
        // afterApply on purpose, and that is what keeps a pending command pending.
        if (hasNotView()) {
            return;
        }
        // With two views attached, the loop calls showEmptyState on both, yet afterApply below
        // runs once, because a queue entry belongs to the call, not to each view.
        for (MediaEditView mViewView : views) {
            mViewView.showEmptyState();
        }
        // afterApply comes only after every attached view has been reached, so a strategy that
        // drops the command on apply does so after delivery, not before.
        viewCommands.afterApply(commandShowEmptyState);
    }

    @Override
    public final void scrollToPosition(int value) {
        // IntCommand carries the int plus a fixed second number. scrollToPosition uses 7,
        // setSelectedTab 2, setMaxCount 3, setColumns 4, updateProgress 5 and setAlpha 6, so that
        // number is the only constant that differs between them.
        IntCommand commandSetPosition = new IntCommand(value, 7);
        viewCommands.beforeApply(commandSetPosition);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            // value reaches each view unchanged; nothing here checks its range, so a negative or
            // too-large position is left to the view.
            mViewView.scrollToPosition(value);
        }
        viewCommands.afterApply(commandSetPosition);
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
        // ViewProtectCommand takes its number first and the boolean second, the reverse of
        // IntCommand's order. Seven boolean setters build it, with the numbers 1 to 7.
        ViewProtectCommand commandSetRefreshing = new ViewProtectCommand(3, refreshing);
        viewCommands.beforeApply(commandSetRefreshing);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setRefreshing(refreshing);
        }
        viewCommands.afterApply(commandSetRefreshing);
    }

    @Override
    public final void showPreview(Bitmap bitmap) {
        // BitmapCommand is built from the bitmap and a number: 3 here, while showBitmap,
        // showCropped, showFinalImage, showOriginal and showThumbnail use 4 to 8.
        BitmapCommand commandShowPreview = new BitmapCommand(bitmap, 3);
        viewCommands.beforeApply(commandShowPreview);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            // A null bitmap is passed straight on to the views; nothing in this method checks it.
            mViewView.showPreview(bitmap);
        }
        viewCommands.afterApply(commandShowPreview);
    }

    @Override
    public final void showSaving() {
        // Unlike most calls in this class, this one uses SkipStrategy, whose beforeApply and
        // afterApply leave the queue untouched. A showSaving made with no view attached simply
        // disappears, and no later view sees it.
        ShowViewCommand commandShowSaving = new ShowViewCommand("redraw", 18, SkipStrategy.class);
        viewCommands.beforeApply(commandShowSaving);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showSaving();
        }
        viewCommands.afterApply(commandShowSaving);
    }

    @Override
    public final void showItems(List items, ScreenId screenId) {
        // items and screenId go into ListCommand together, so any replay passes the pair exactly
        // as given here. The raw List type means no element type is checked at this point.
        ListCommand commandShowItems = new ListCommand(items, screenId, 0);
        viewCommands.beforeApply(commandShowItems);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showItems(items, screenId);
        }
        viewCommands.afterApply(commandShowItems);
    }

    @Override
    public final void updateProgress(int value) {
        // Each progress update builds its own command. Whether queued updates pile up or replace
        // each other is set by IntCommand's strategy, not chosen by this method.
        IntCommand commandSetProgress = new IntCommand(value, 5);
        viewCommands.beforeApply(commandSetProgress);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.updateProgress(value);
        }
        viewCommands.afterApply(commandSetProgress);
    }

    @Override
    public final void showError(EditToolType feature) {
        // PhotoEditorViewCommand is built from one argument of a different type each time:
        // EditToolType here, GlShaderPass in showFeature, ActivationState in showFilter and
        // ZoomInfo in showProduct.
        PhotoEditorViewCommand commandShowError = new PhotoEditorViewCommand(feature);
        viewCommands.beforeApply(commandShowError);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showError(feature);
        }
        viewCommands.afterApply(commandShowError);
    }

    @Override
    public final void showDialog(String title, boolean positiveButton, boolean isDirty, Function0 printIcon) {
        // The trailing 0 is a constant, not an argument of showDialog. DialogCommand receives all
        // four arguments, the printIcon callback included, before any view is checked.
        DialogCommand commandShowDialog = new DialogCommand(title, positiveButton, isDirty, printIcon, 0);
        viewCommands.beforeApply(commandShowDialog);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showDialog(title, positiveButton, isDirty, printIcon);
        }
        viewCommands.afterApply(commandShowDialog);
    }

    @Override
    public final void clearSelection() {
        // If a view's clearSelection throws, the exception leaves the loop, afterApply never runs,
        // and a queued one-shot command stays in the queue to be run again on the next attach.
        ShowViewCommand commandClearSelection = new ShowViewCommand("lockUI", 14, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandClearSelection);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.clearSelection();
        }
        viewCommands.afterApply(commandClearSelection);
    }

    @Override
    public final void showLoader() {
        // If showLoader and then showContent are both called while detached, both
        // OneExecutionStateStrategy commands stay queued, and the view that attaches receives them
        // in the order beforeApply added them.
        ShowViewCommand commandShowLoader = new ShowViewCommand("initToolsCategories", 12, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowLoader);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showLoader();
        }
        viewCommands.afterApply(commandShowLoader);
    }

    @Override
    public final void animateTransition(boolean isToList, boolean hasItems, Function0 onTransitionFinished) {
        // onTransitionFinished travels inside the command with both flags. When the command is
        // replayed after an attach, the callback goes to the view present then, not to one present
        // at the time of the call.
        ExitFeatureCommand commandAnimateTransition = new ExitFeatureCommand(isToList, hasItems, onTransitionFinished, 0);
        viewCommands.beforeApply(commandAnimateTransition);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.animateTransition(isToList, hasItems, onTransitionFinished);
        }
        viewCommands.afterApply(commandAnimateTransition);
    }

    @Override
    public final void setToolbarVisible(boolean isVisible) {
        // Both true and false build a command the same way, so hiding the toolbar is recorded just
        // as showing it is.
        ViewProtectCommand commandSetToolbarVisible = new ViewProtectCommand(2, isVisible);
        viewCommands.beforeApply(commandSetToolbarVisible);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setToolbarVisible(isVisible);
        }
        viewCommands.afterApply(commandSetToolbarVisible);
    }

    @Override
    public final void setButtonEnabled(boolean enabled) {
        // The command is created before the attach check, so even a call that no view receives
        // allocates one.
        ViewProtectCommand commandSetButtonEnabled = new ViewProtectCommand(1, enabled);
        viewCommands.beforeApply(commandSetButtonEnabled);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setButtonEnabled(enabled);
        }
        viewCommands.afterApply(commandSetButtonEnabled);
    }

    @Override
    public final void setSaveEnabled(boolean enabled) {
        // enabled goes to the views without any comparison with an earlier value, so repeating the
        // same value delivers it again.
        ViewProtectCommand commandSetSaveEnabled = new ViewProtectCommand(4, enabled);
        viewCommands.beforeApply(commandSetSaveEnabled);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setSaveEnabled(enabled);
        }
        viewCommands.afterApply(commandSetSaveEnabled);
    }

    @Override
    public final void showBitmap(Bitmap bitmap) {
        // Same BitmapCommand class as showPreview, with 4 in place of 3; the bitmap argument
        // itself is handed on untouched.
        BitmapCommand commandShowBitmap = new BitmapCommand(bitmap, 4);
        viewCommands.beforeApply(commandShowBitmap);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showBitmap(bitmap);
        }
        viewCommands.afterApply(commandShowBitmap);
    }

    @Override
    public final void setLoading(boolean loading) {
        // Number 7 is the highest ViewProtectCommand number in this class; setButtonEnabled holds
        // 1 and the others fill the values between.
        ViewProtectCommand commandSetLoading = new ViewProtectCommand(7, loading);
        viewCommands.beforeApply(commandSetLoading);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setLoading(loading);
        }
        viewCommands.afterApply(commandSetLoading);
    }

    @Override
    public final void hideContent() {
        // ViewStateCommand2 is the second class built from a string, a number and
        // OneExecutionStateStrategy. showSnackbar, hideErrorBanner, hideContent, showTip and
        // showLockedState use it with the numbers 0 to 4.
        ViewStateCommand2 commandHideContent = new ViewStateCommand2("unlockTools", 2, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandHideContent);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.hideContent();
        }
        viewCommands.afterApply(commandHideContent);
    }

    @Override
    public final void showHint() {
        // showHint waits in the queue while detached and reaches only the first view to attach,
        // since afterApply then removes it.
        ShowViewCommand commandShowHint = new ShowViewCommand("dismissTooltip", 6, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowHint);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showHint();
        }
        viewCommands.afterApply(commandShowHint);
    }

    @Override
    public final void showOptions(String description, List choices, boolean isVisible, Function0 chooseAction) {
        // EnterMenuCommand takes the four arguments and no constant. description and choices are
        // passed on as given, and chooseAction is handed over, not called here.
        EnterMenuCommand commandShowChoices = new EnterMenuCommand(description, choices, isVisible, chooseAction);
        viewCommands.beforeApply(commandShowChoices);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showOptions(description, choices, isVisible, chooseAction);
        }
        viewCommands.afterApply(commandShowChoices);
    }

    @Override
    public final void notifyChanged() {
        // With 25 here, the ShowViewCommand numbers in this class run from 6 to 29 with no value
        // used twice.
        ShowViewCommand commandNotifyChanged = new ShowViewCommand("showSaveToolTip", 25, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandNotifyChanged);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.notifyChanged();
        }
        viewCommands.afterApply(commandNotifyChanged);
    }

    @Override
    public final void requestPermission(Function1 mode) {
        // ViewCommandRequest takes its number first and a Function1 second: 0 here, 1 in
        // setClickListener. With two views attached, both receive the same mode reference.
        ViewCommandRequest commandRequestPermission = new ViewCommandRequest(0, mode);
        viewCommands.beforeApply(commandRequestPermission);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.requestPermission(mode);
        }
        viewCommands.afterApply(commandRequestPermission);
    }

    @Override
    public final void updateSelection(List videoSaveProgress, boolean isProgressMarquee, Function0 getProgress) {
        // CategoriesViewCommand serves this method with a trailing 1 and showSelection with 0. The
        // List, boolean and Function0 keep the same order in the command as in the call.
        CategoriesViewCommand commandShowList = new CategoriesViewCommand(videoSaveProgress, isProgressMarquee, getProgress, 1);
        viewCommands.beforeApply(commandShowList);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.updateSelection(videoSaveProgress, isProgressMarquee, getProgress);
        }
        viewCommands.afterApply(commandShowList);
    }

    @Override
    public final void showRetry() {
        // SkipStrategy again, as in showSaving, so this call reaches only views attached at this
        // moment.
        ShowViewCommand commandShowRetry = new ShowViewCommand("openPhotoPicker", 16, SkipStrategy.class);
        viewCommands.beforeApply(commandShowRetry);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showRetry();
        }
        viewCommands.afterApply(commandShowRetry);
    }

    @Override
    public final void applyFilters(List state, List paid, boolean isFree, boolean moveFilter, boolean animate, int onApplyListener, Function0 index) {
        // ShowGroupedMenuCommand takes every argument of applyFilters. Whether a detached call is
        // replayed is decided by its strategy.
        ShowGroupedMenuCommand commandApplyFilters = new ShowGroupedMenuCommand(state, paid, isFree, moveFilter, animate, onApplyListener, index, 0);
        viewCommands.beforeApply(commandApplyFilters);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            // The seven arguments reach each view in the same order the command received them,
            // onApplyListener as an int and index as a Function0.
            mViewView.applyFilters(state, paid, isFree, moveFilter, animate, onApplyListener, index);
        }
        viewCommands.afterApply(commandApplyFilters);
    }

    @Override
    public final void showFeature(GlShaderPass feature) {
        // Which PhotoEditorViewCommand constructor runs is picked by Java overload resolution on
        // the static type GlShaderPass, the same way showError's EditToolType picks its own.
        PhotoEditorViewCommand commandShowFeature = new PhotoEditorViewCommand(feature);
        viewCommands.beforeApply(commandShowFeature);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showFeature(feature);
        }
        viewCommands.afterApply(commandShowFeature);
    }

    @Override
    public final void showContent() {
        // showContent is queued the same way as showLoader, so calls made while detached arrive at
        // the next view in call order, not in any order of importance.
        ShowViewCommand commandShowContent = new ShowViewCommand("resetEditorViews", 19, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowContent);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showContent();
        }
        viewCommands.afterApply(commandShowContent);
    }

    @Override
    public final void setItems(List collage, boolean useCustomPadding, boolean isEditable, boolean menuResId) {
        // ToolGroupsViewCommand takes the constant 0 first, then collage and the three booleans in
        // setItems' own parameter order.
        ToolGroupsViewCommand commandSetItems = new ToolGroupsViewCommand(0, collage, useCustomPadding, isEditable, menuResId);
        viewCommands.beforeApply(commandSetItems);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setItems(collage, useCustomPadding, isEditable, menuResId);
        }
        viewCommands.afterApply(commandSetItems);
    }

    @Override
    public final void hideSpinner() {
        // A hideSpinner sent while detached is not lost: it runs once on attach, even if a later
        // showLoader is also queued, because each call has its own entry.
        ShowViewCommand commandHideSpinner = new ShowViewCommand("openUpsell", 17, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandHideSpinner);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.hideSpinner();
        }
        viewCommands.afterApply(commandHideSpinner);
    }

    @Override
    public final void showThumbnail(Bitmap imgFile) {
        // imgFile is a Bitmap despite the name; BitmapCommand gets it with 8, the highest number
        // that class receives here.
        BitmapCommand commandShowThumbnail = new BitmapCommand(imgFile, 8);
        viewCommands.beforeApply(commandShowThumbnail);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showThumbnail(imgFile);
        }
        viewCommands.afterApply(commandShowThumbnail);
    }

    @Override
    public final void close() {
        // close is queued like the others, so if no view is attached, the first one to attach will
        // receive close as soon as it does.
        ShowViewCommand commandClose = new ShowViewCommand("initControls", 10, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandClose);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.close();
        }
        viewCommands.afterApply(commandClose);
    }

    @Override
    public final void showMessage(String message) {
        // StringCommand also backs showTitle and showUrl, each with its own second argument.
        // The class's strategy decides replay.
        StringCommand commandShowMessage = new StringCommand(message, 4);
        viewCommands.beforeApply(commandShowMessage);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            // message goes to each view as given; a null string is not caught here.
            mViewView.showMessage(message);
        }
        viewCommands.afterApply(commandShowMessage);
    }

    @Override
    public final void hideLoading() {
        // hideLoading follows the OneExecutionStateStrategy pattern, so on a detached call it
        // waits for the next view instead of being dropped.
        ShowViewCommand commandHideLoading = new ShowViewCommand("hideTools", 9, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandHideLoading);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.hideLoading();
        }
        viewCommands.afterApply(commandHideLoading);
    }

    @Override
    public final void finish() {
        // Like close, a detached finish waits in the queue and ends the first view that attaches
        // once it is replayed.
        ShowViewCommand commandFinish = new ShowViewCommand("showProgress", 23, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandFinish);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.finish();
        }
        viewCommands.afterApply(commandFinish);
    }

    @Override
    public final void showPlaceholder() {
        // showPlaceholder builds ShowViewCommand with 11; its behaviour when detached matches the
        // other OneExecutionStateStrategy calls.
        ShowViewCommand commandShowPlaceholder = new ShowViewCommand("initToolGroupsRecycler", 11, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowPlaceholder);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showPlaceholder();
        }
        viewCommands.afterApply(commandShowPlaceholder);
    }

    @Override
    public final void afterLayout(Function0 photoRatio) {
        // ViewActionCommand2 gets the photoRatio callback with number 3, while runWhenVisible uses
        // 4. This method never calls photoRatio itself; each view decides when to.
        ViewActionCommand2 commandAfterLayout = new ViewActionCommand2(3, photoRatio);
        viewCommands.beforeApply(commandAfterLayout);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.afterLayout(photoRatio);
        }
        viewCommands.afterApply(commandAfterLayout);
    }

    @Override
    public final void scrollToTop() {
        // scrollToTop carries no position, so the command holds only its fixed string, number and
        // strategy.
        ShowViewCommand commandScrollToTop = new ShowViewCommand("onBack", 15, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandScrollToTop);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.scrollToTop();
        }
        viewCommands.afterApply(commandScrollToTop);
    }

    @Override
    public final void hideToolbar() {
        // hideToolbar and setToolbarVisible build different command classes, so nothing here makes
        // one cancel the other in the queue.
        ShowViewCommand commandHideToolbar = new ShowViewCommand("hideProgress", 7, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandHideToolbar);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.hideToolbar();
        }
        viewCommands.afterApply(commandHideToolbar);
    }

    @Override
    public final void showTip() {
        // ViewStateCommand2 with 3; a detached showTip is replayed once on attach and then removed
        // by afterApply.
        ViewStateCommand2 commandShowTip = new ViewStateCommand2("unlockUI", 3, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowTip);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showTip();
        }
        viewCommands.afterApply(commandShowTip);
    }

    @Override
    public final void showFilter(ActivationState state) {
        // state is an ActivationState and picks yet another PhotoEditorViewCommand constructor;
        // the view receives the same reference the command got.
        PhotoEditorViewCommand commandShowFilter = new PhotoEditorViewCommand(state);
        viewCommands.beforeApply(commandShowFilter);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showFilter(state);
        }
        viewCommands.afterApply(commandShowFilter);
    }

    @Override
    public final void setColumns(int columns) {
        // columns is not checked, so zero or a negative count goes to the views as given.
        IntCommand commandSetColumns = new IntCommand(columns, 4);
        viewCommands.beforeApply(commandSetColumns);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setColumns(columns);
        }
        viewCommands.afterApply(commandSetColumns);
    }

    @Override
    public final void showLockedState() {
        // showLockedState uses 4, the highest ViewStateCommand2 number here; like the rest of that
        // class in this file, it is queued when detached.
        ViewStateCommand2 commandShowLockedState = new ViewStateCommand2("unprotectView", 4, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowLockedState);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showLockedState();
        }
        viewCommands.afterApply(commandShowLockedState);
    }

    @Override
    public final void showSuccess() {
        // showSuccess waits in the queue if no view is attached, then reaches only the first view
        // to attach.
        ShowViewCommand commandShowSuccess = new ShowViewCommand("showHomeAndGallery", 22, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowSuccess);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showSuccess();
        }
        viewCommands.afterApply(commandShowSuccess);
    }

    @Override
    public final void setSelectedTab(int index) {
        // index is forwarded as is; no bound against any tab count is checked in this method.
        IntCommand commandSetSelectedTab = new IntCommand(index, 2);
        viewCommands.beforeApply(commandSetSelectedTab);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setSelectedTab(index);
        }
        viewCommands.afterApply(commandSetSelectedTab);
    }

    @Override
    public final void setAlpha(int value) {
        // setAlpha takes an int, not a float; no clamping happens here, so any int, including
        // negatives, reaches the views.
        IntCommand commandSetAlpha = new IntCommand(value, 6);
        viewCommands.beforeApply(commandSetAlpha);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setAlpha(value);
        }
        viewCommands.afterApply(commandSetAlpha);
    }

    @Override
    public final void showRetryDialog() {
        // 21 is the number for this ShowViewCommand; like its neighbours it is run once on the
        // next attach if sent while detached.
        ShowViewCommand commandShowRetryDialog = new ShowViewCommand("showFreeSavingsDialog", 21, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowRetryDialog);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showRetryDialog();
        }
        viewCommands.afterApply(commandShowRetryDialog);
    }

    @Override
    public final void setMaxCount(int maxCount) {
        // maxCount is not compared with anything here; zero and negatives go straight to the
        // views.
        IntCommand commandSetMaxCount = new IntCommand(maxCount, 3);
        viewCommands.beforeApply(commandSetMaxCount);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setMaxCount(maxCount);
        }
        viewCommands.afterApply(commandSetMaxCount);
    }

    @Override
    public final void setSwipeEnabled(boolean enabled) {
        // setSwipeEnabled holds 5 in the ViewProtectCommand series and passes enabled through
        // unchanged.
        ViewProtectCommand commandSetSwipeEnabled = new ViewProtectCommand(5, enabled);
        viewCommands.beforeApply(commandSetSwipeEnabled);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setSwipeEnabled(enabled);
        }
        viewCommands.afterApply(commandSetSwipeEnabled);
    }

    @Override
    public final void hideRetry() {
        // hideRetry is queued when detached, while showRetry uses SkipStrategy and is dropped, so
        // after a detached moment a view can receive the hide without the show.
        ShowViewCommand commandHideRetry = new ShowViewCommand("showTools", 27, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandHideRetry);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.hideRetry();
        }
        viewCommands.afterApply(commandHideRetry);
    }

    @Override
    public final void showMediaList(List items, boolean isVisible, boolean removeOffsetView, boolean updateToolbar, Function0 onCheckedChangeListener) {
        // UpdateMenuCommand gets the five arguments plus a trailing 0, and the loop forwards them
        // in that order, the callback last.
        UpdateMenuCommand commandShowMediaList = new UpdateMenuCommand(items, isVisible, removeOffsetView, updateToolbar, onCheckedChangeListener, 0);
        viewCommands.beforeApply(commandShowMediaList);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showMediaList(items, isVisible, removeOffsetView, updateToolbar, onCheckedChangeListener);
        }
        viewCommands.afterApply(commandShowMediaList);
    }

    @Override
    public final void showProduct(ZoomInfo feature) {
        // ZoomInfo is the fourth argument type PhotoEditorViewCommand is built from in this class.
        PhotoEditorViewCommand commandShowProduct = new PhotoEditorViewCommand(feature);
        viewCommands.beforeApply(commandShowProduct);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showProduct(feature);
        }
        viewCommands.afterApply(commandShowProduct);
    }

    @Override
    public final void setVisibleEmpty(boolean visible) {
        // setVisibleEmpty holds 6 in the ViewProtectCommand series; both true and false are
        // recorded and delivered.
        ViewProtectCommand commandSetVisibleEmpty = new ViewProtectCommand(6, visible);
        viewCommands.beforeApply(commandSetVisibleEmpty);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setVisibleEmpty(visible);
        }
        viewCommands.afterApply(commandSetVisibleEmpty);
    }

    @Override
    public final void showSelection(List placeholderDrawable, boolean downloadUrl, Function0 retryDownloadAction) {
        // showSelection shares CategoriesViewCommand with updateSelection and differs from it only
        // by the trailing 0, with downloadUrl passed as a boolean.
        CategoriesViewCommand commandShowSelection = new CategoriesViewCommand(placeholderDrawable, downloadUrl, retryDownloadAction, 0);
        viewCommands.beforeApply(commandShowSelection);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showSelection(placeholderDrawable, downloadUrl, retryDownloadAction);
        }
        viewCommands.afterApply(commandShowSelection);
    }

    @Override
    public final void showTitle(String title) {
        // StringCommand with 3; showTitle passes title through without any null or length check.
        StringCommand commandShowTitle = new StringCommand(title, 3);
        viewCommands.beforeApply(commandShowTitle);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showTitle(title);
        }
        viewCommands.afterApply(commandShowTitle);
    }

    @Override
    public final void showStatus(TimestampedValue value) {
        // StatusCommand gets the TimestampedValue and a trailing 1; this method reads nothing from
        // the value before passing it on.
        StatusCommand commandShowStatus = new StatusCommand(value, 1);
        viewCommands.beforeApply(commandShowStatus);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showStatus(value);
        }
        viewCommands.afterApply(commandShowStatus);
    }

    @Override
    public final void showOriginal(Bitmap bitmap) {
        // BitmapCommand with 7; the bitmap goes to every attached view as the same reference.
        BitmapCommand commandShowOriginal = new BitmapCommand(bitmap, 7);
        viewCommands.beforeApply(commandShowOriginal);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showOriginal(bitmap);
        }
        viewCommands.afterApply(commandShowOriginal);
    }

    @Override
    public final void showBlank() {
        // showBlank builds ShowViewCommand with 26 and otherwise matches the other one-shot calls.
        ShowViewCommand commandShowBlank = new ShowViewCommand("showSelectPhoto", 26, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowBlank);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showBlank();
        }
        viewCommands.afterApply(commandShowBlank);
    }

    @Override
    public final void showUrl(String videoUrl) {
        // StringCommand with 2, the lowest of the three StringCommand numbers here; videoUrl is
        // not parsed or checked.
        StringCommand commandShowUrl = new StringCommand(videoUrl, 2);
        viewCommands.beforeApply(commandShowUrl);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showUrl(videoUrl);
        }
        viewCommands.afterApply(commandShowUrl);
    }

    @Override
    public final void setCollapsed(boolean isVisible, Function0 isPlaying) {
        // ShowConfirmCommand takes both arguments of setCollapsed. Replay behaviour is set inside that
        // class.
        ShowConfirmCommand commandSetCollapsed = new ShowConfirmCommand(isVisible, isPlaying, 1);
        viewCommands.beforeApply(commandSetCollapsed);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            // Both arguments go to each view in the same order the command received them.
            mViewView.setCollapsed(isVisible, isPlaying);
        }
        viewCommands.afterApply(commandSetCollapsed);
    }

    @Override
    public final void hideErrorBanner() {
        // ViewStateCommand2 with 1; a detached hideErrorBanner still reaches the next view once.
        ViewStateCommand2 commandHideErrorBanner = new ViewStateCommand2("unlockAllUI", 1, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandHideErrorBanner);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.hideErrorBanner();
        }
        viewCommands.afterApply(commandHideErrorBanner);
    }

    @Override
    public final void showSnackbar() {
        // showSnackbar holds 0, the lowest ViewStateCommand2 number; the command is created before
        // the attach check like every other one in this part.
        ViewStateCommand2 commandShowSnackbar = new ViewStateCommand2("syncApplyState", 0, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowSnackbar);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showSnackbar();
        }
        viewCommands.afterApply(commandShowSnackbar);
    }

    @Override
    public final void showConfirm() {
        // showConfirm waits in the queue if sent while detached and is run once on attach.
        ShowViewCommand commandShowConfirm = new ShowViewCommand("hideToolsCategories", 8, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowConfirm);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showConfirm();
        }
        viewCommands.afterApply(commandShowConfirm);
    }

    @Override
    public final void animateCollapse(boolean isToList, boolean value, boolean reversed, Function0 onTransitionFinished) {
        // EnterFeatureCommand takes the three booleans and the callback in call order, plus a
        // trailing 0.
        EnterFeatureCommand commandAnimateCollapse = new EnterFeatureCommand(isToList, value, reversed, onTransitionFinished, 0);
        viewCommands.beforeApply(commandAnimateCollapse);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.animateCollapse(isToList, value, reversed, onTransitionFinished);
        }
        viewCommands.afterApply(commandAnimateCollapse);
    }

    @Override
    public final void reset() {
        // A detached reset is replayed on attach in its queue position, so commands queued after
        // it still reach the view after the reset.
        ShowViewCommand commandReset = new ShowViewCommand("showProgressDelayed", 24, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandReset);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.reset();
        }
        viewCommands.afterApply(commandReset);
    }

    @Override
    public final void shareMedia(ShareRequest[] items, String title, boolean singleItem, boolean isEnabled, String subtitle) {
        // The ShareRequest array goes into OpenShareCommand with no constant added; the loop
        // passes the same array reference to each view.
        OpenShareCommand commandShareMedia = new OpenShareCommand(items, title, singleItem, isEnabled, subtitle);
        viewCommands.beforeApply(commandShareMedia);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.shareMedia(items, title, singleItem, isEnabled, subtitle);
        }
        viewCommands.afterApply(commandShareMedia);
    }

    @Override
    public final void setClickListener(Function1 action) {
        // Shares ViewCommandRequest with requestPermission, using 1; the action callback is stored
        // in the command, not called here.
        ViewCommandRequest commandSetClickListener = new ViewCommandRequest(1, action);
        viewCommands.beforeApply(commandSetClickListener);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.setClickListener(action);
        }
        viewCommands.afterApply(commandSetClickListener);
    }

    @Override
    public final void showFinalImage(Bitmap bitmap) {
        // BitmapCommand with 6; a null bitmap is passed on unchecked.
        BitmapCommand commandShowFinalImage = new BitmapCommand(bitmap, 6);
        viewCommands.beforeApply(commandShowFinalImage);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showFinalImage(bitmap);
        }
        viewCommands.afterApply(commandShowFinalImage);
    }

    @Override
    public final void runWhenVisible(Function0 runnable) {
        // ViewActionCommand2 with 4; runnable is handed to the views and never called by this
        // method.
        ViewActionCommand2 commandRunWhenVisible = new ViewActionCommand2(4, runnable);
        viewCommands.beforeApply(commandRunWhenVisible);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.runWhenVisible(runnable);
        }
        viewCommands.afterApply(commandRunWhenVisible);
    }

    @Override
    public final void showEditor() {
        // SkipStrategy, as in showSaving and showRetry: with no view attached, showEditor is lost,
        // while hideEditor below is queued.
        ShowViewCommand commandShowEditor = new ShowViewCommand("switchToEmptyShader", 29, SkipStrategy.class);
        viewCommands.beforeApply(commandShowEditor);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showEditor();
        }
        viewCommands.afterApply(commandShowEditor);
    }

    @Override
    public final void showCropped(Bitmap bitmap) {
        // BitmapCommand with 5; apart from that number, showCropped is built the same way as
        // showBitmap.
        BitmapCommand commandShowCropped = new BitmapCommand(bitmap, 5);
        viewCommands.beforeApply(commandShowCropped);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showCropped(bitmap);
        }
        viewCommands.afterApply(commandShowCropped);
    }

    @Override
    public final void hideEditor() {
        // hideEditor uses OneExecutionStateStrategy, so unlike showEditor a detached call survives
        // until a view attaches.
        ShowViewCommand commandHideEditor = new ShowViewCommand("showZoomView", 28, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandHideEditor);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.hideEditor();
        }
        viewCommands.afterApply(commandHideEditor);
    }

    @Override
    public final void showPaywall() {
        // showPaywall is the last recorded command; it waits in the queue when detached and runs
        // once on attach.
        ShowViewCommand commandShowPaywall = new ShowViewCommand("lockAllUI", 13, OneExecutionStateStrategy.class);
        viewCommands.beforeApply(commandShowPaywall);
        if (hasNotView()) {
            return;
        }
        for (MediaEditView mViewView : views) {
            mViewView.showPaywall();
        }
        viewCommands.afterApply(commandShowPaywall);
    }

    // ToolHost: the calls only an open tool makes, while the editor's screen is attached. They are no
    // Moxy commands (nothing replays them): each goes to the attached views at once.

    @Override
    public final void prepare() {
        // Each view is cast to ToolHost. A view that does not implement it throws
        // ClassCastException, and views later in the loop are not reached.
        for (MediaEditView view : views) {
            ((ToolHost) view).prepare();
        }
    }

    @Override
    public final void configure(Object config) {
        // config is an Object, so no type is checked here, and every attached view gets the same
        // reference.
        for (MediaEditView view : views) {
            ((ToolHost) view).configure(config);
        }
    }

    @Override
    public final void invalidate() {
        // With no view attached the loop body never runs, and invalidate has no effect at all.
        for (MediaEditView view : views) {
            ((ToolHost) view).invalidate();
        }
    }

    @Override
    public final void redraw() {
        // redraw is sent to attached views only, in the views set's iteration order.
        for (MediaEditView view : views) {
            ((ToolHost) view).redraw();
        }
    }

    @Override
    public final void requestRender() {
        // requestRender goes out at once to each attached view, with no check for one already
        // pending.
        for (MediaEditView view : views) {
            ((ToolHost) view).requestRender();
        }
    }

    @Override
    public final void onToolOpened(boolean forceRefresh) {
        // forceRefresh is passed through; this method keeps no record of which tool is open.
        for (MediaEditView view : views) {
            ((ToolHost) view).onToolOpened(forceRefresh);
        }
    }

    @Override
    public final void onToolShown() {
        // onToolShown is delivered only to views attached at the moment of the call.
        for (MediaEditView view : views) {
            ((ToolHost) view).onToolShown();
        }
    }

    @Override
    public final void onActionStarted() {
        // Nothing ties onActionStarted to a later commitAction here; each call is sent on its own.
        for (MediaEditView view : views) {
            ((ToolHost) view).onActionStarted();
        }
    }

    @Override
    public final void onEditStarted() {
        // onEditStarted reaches every attached view and is not kept for one that attaches later.
        for (MediaEditView view : views) {
            ((ToolHost) view).onEditStarted();
        }
    }

    @Override
    public final void onEffectSelected() {
        // No argument: each view learns only that an effect was selected, not which one.
        for (MediaEditView view : views) {
            ((ToolHost) view).onEffectSelected();
        }
    }

    @Override
    public final void onPreviewShown() {
        // onPreviewShown is not paired with showPreview's queued command; the two are separate
        // paths.
        for (MediaEditView view : views) {
            ((ToolHost) view).onPreviewShown();
        }
    }

    @Override
    public final void onPremiumUpdated() {
        // onPremiumUpdated carries no value; views must read the new state by other means.
        for (MediaEditView view : views) {
            ((ToolHost) view).onPremiumUpdated();
        }
    }

    @Override
    public final void showQuotaError(int errorCode) {
        // Unlike showError above, nothing is queued here, so a quota error raised while detached
        // is never shown later.
        for (MediaEditView view : views) {
            ((ToolHost) view).showQuotaError(errorCode);
        }
    }

    @Override
    public final void setControlsEnabled(boolean enabled) {
        // Unlike setButtonEnabled, which records a command, a setControlsEnabled made with no view
        // attached leaves nothing for a later view.
        for (MediaEditView view : views) {
            ((ToolHost) view).setControlsEnabled(enabled);
        }
    }

    @Override
    public final void setCompareEnabled(boolean enabled) {
        // enabled goes to each view unchanged, with no earlier value stored here.
        for (MediaEditView view : views) {
            ((ToolHost) view).setCompareEnabled(enabled);
        }
    }

    @Override
    public final void setLocked(boolean locked) {
        // setLocked keeps no state in this object, so a newly attached view does not learn the
        // last value.
        for (MediaEditView view : views) {
            ((ToolHost) view).setLocked(locked);
        }
    }

    @Override
    public final void setPro(boolean pro) {
        // pro is forwarded as given, to attached views only.
        for (MediaEditView view : views) {
            ((ToolHost) view).setPro(pro);
        }
    }

    @Override
    public final void setPreview(Object preview) {
        // preview is an Object, passed on as the same reference without a type check.
        for (MediaEditView view : views) {
            ((ToolHost) view).setPreview(preview);
        }
    }

    @Override
    public final void commitAction(Object action) {
        // action is an Object handed to each view; this method neither stores nor inspects it.
        for (MediaEditView view : views) {
            ((ToolHost) view).commitAction(action);
        }
    }

    @Override
    public final void switchToShrink() {
        // switchToShrink, switchToAngle, switchToPerspective and switchToUpDown keep no state
        // here, so two can be sent in a row and each view handles the sequence.
        for (MediaEditView view : views) {
            ((ToolHost) view).switchToShrink();
        }
    }

    @Override
    public final void switchToAngle() {
        // switchToAngle is not recorded, so a view attaching after this call does not receive it.
        for (MediaEditView view : views) {
            ((ToolHost) view).switchToAngle();
        }
    }

    @Override
    public final void switchToPerspective() {
        // Like the other switch calls, switchToPerspective goes only to views attached now.
        for (MediaEditView view : views) {
            ((ToolHost) view).switchToPerspective();
        }
    }

    @Override
    public final void switchToUpDown() {
        // switchToUpDown is the last ToolHost call and follows the same cast-and-forward loop as
        // the rest.
        for (MediaEditView view : views) {
            ((ToolHost) view).switchToUpDown();
        }
    }
}
