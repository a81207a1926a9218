/*
 * Moxy view state for PhotoSelectionView. Each method follows the same steps: wrap the arguments
 * in a command, record it with viewCommands.beforeApply, forward the call to every attached view,
 * then call afterApply. Recording happens before any view is checked, so the command's strategy
 * can replay it to a view that attaches later. With no view attached the method returns early and
 * afterApply is skipped. Each command's tag and strategy are set in its constructor, and those
 * values decide how it replaces earlier queued commands.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.model.Media;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class MediaPickerViewState extends MvpViewState implements PhotoSelectionView {
    @Override
    public final void setLoading(boolean loading) {
        // The loading flag uses tag 11 and the selection flag tag 12, so the two are recorded as
        // separate commands.
        ViewProtectCommand command = new ViewProtectCommand(11, loading);
        this.viewCommands.beforeApply(command);

        // Returning before the loop leaves the command recorded but not marked as applied.
        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.setLoading(loading);
        }

        // Runs only after every attached view has received the call.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMessage(int messageId) {
        // Wraps the message resource id with tag 10.
        IntCommand command = new IntCommand(messageId, 10);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.showMessage(messageId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setSelectionEnabled(boolean enabled) {
        ViewProtectCommand command = new ViewProtectCommand(12, enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.setSelectionEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showCategory(SerializableMarker category) {
        // The category object is stored in the command and replayed as-is to views that attach
        // later.
        MarkerCommand command = new MarkerCommand(category, 3);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.showCategory(category);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showMedia(Media media) {
        // The Media object is kept by reference in the recorded command.
        MediaCommand command = new MediaCommand(3, media);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.showMedia(media);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showEmptyState() {
        // Recorded under the tag "checkPermission" with AddToEndSingleStrategy; the attached views
        // receive showEmptyState.
        ViewActionCommand command = new ViewActionCommand("checkPermission", 18, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.showEmptyState();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void hideLoading() {
        // Recorded under the tag "showPermissionDenied" with AddToEndSingleStrategy; the attached
        // views receive hideLoading.
        ViewActionCommand command = new ViewActionCommand("showPermissionDenied", 21, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.hideLoading();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showContent() {
        // Recorded under the tag "hidePermissionBtn" with AddToEndSingleStrategy; the attached
        // views receive showContent.
        ViewActionCommand command = new ViewActionCommand("hidePermissionBtn", 20, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.showContent();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showPreview(Bitmap bitmap, Function0 function0) {
        // Both the bitmap and the callback are kept in the recorded command, so a replay hands the
        // same callback to a later view.
        MvpCommand command = new MvpCommand(bitmap, function0);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.showPreview(bitmap, function0);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void finishScreen() {
        // Recorded under the tag "hideFreePhotosStatus" with AddToEndSingleStrategy; the attached
        // views receive finishScreen.
        ViewActionCommand command = new ViewActionCommand("hideFreePhotosStatus", 19, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.finishScreen();
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showTitle(String str) {
        StringCommand command = new StringCommand(str, 10);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.showTitle(str);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showPhotos(List list) {
        // The list is stored by reference, so a replay shows whatever the list holds at replay
        // time.
        ListCommand command = new ListCommand(7, list);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }
        for (Iterator iterator = this.views.iterator(); iterator.hasNext();) {
            PhotoSelectionView view = (PhotoSelectionView) iterator.next();
            view.showPhotos(list);
        }

        this.viewCommands.afterApply(command);
    }
}
