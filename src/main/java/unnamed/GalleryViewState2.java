/*
 * Moxy view state for an AlbumView: each method wraps its arguments in a command, hands it to the
 * viewCommands queue and forwards the call to every attached view. beforeApply runs even with no
 * view attached, so the queue's strategy decides which calls are replayed to views that attach
 * later. afterApply runs only after a live delivery.
 */
package unnamed;

import com.norrebex.gradient.photo.model.Media;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Every method keeps the same order: build the command, call beforeApply, deliver the call to any
 * views, then call afterApply. The command is therefore recorded before any view sees the call.
 */
public final class GalleryViewState2 extends MvpViewState implements AlbumView {
    @Override
    public final void showMediaAt(int position, Media media, GalleryTab ordinal) {
        AddGalleryItemCommand command = new AddGalleryItemCommand(position, media, ordinal);
        // Recorded first, whether or not a view is attached; with no views the command waits in
        // the queue and the method returns without calling afterApply.
        this.viewCommands.beforeApply(command);
        // hasNotView is true when no view is attached, so calls made while detached only reach the
        // queue.
        if (!this.hasNotView()) {
            // Each attached view gets the call directly, in the iteration order of views.
            for (Object view : this.views) {
                ((AlbumView) view).showMediaAt(position, media, ordinal);
            }
            // afterApply follows delivery, so strategies that drop commands once executed, such as
            // OneExecutionStateStrategy, do so only after a view has actually received the call.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showMediaList(List list, GalleryTab ordinal) {
        // The same MvpCommand class carries either a list and a tab or, as in showTitle, two
        // strings.
        MvpCommand command = new MvpCommand(list, ordinal);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showMediaList(list, ordinal);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public final void reset() {
        // AddToEndSingleStrategy keeps only the newest command with this tag, so repeated reset
        // calls leave a single entry for views that attach later.
        ViewStateCommand2 command = new ViewStateCommand2("showGalleryIsEmpty", 20, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).reset();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public final void setSelectAllEnabled(boolean enabled) {
        // ViewProtectCommand stores the enabled flag, the only value the views receive.
        ViewProtectCommand viewProtectCommand = new ViewProtectCommand(10, enabled);
        this.viewCommands.beforeApply(viewProtectCommand);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).setSelectAllEnabled(enabled);
            }
            this.viewCommands.afterApply(viewProtectCommand);
        }
    }

    @Override
    public final void showSelectedItems(List list) {
        // showSelectedItems, showFolders and showAlbums all build a ListCommand, passing 1, 2 and
        // 3 first.
        ListCommand listCommand = new ListCommand(1, list);
        this.viewCommands.beforeApply(listCommand);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showSelectedItems(list);
            }
            this.viewCommands.afterApply(listCommand);
        }
    }

    @Override
    public final void showCount(int i) {
        IntCommand viewStateIntCommand = new IntCommand(i, 8);
        this.viewCommands.beforeApply(viewStateIntCommand);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showCount(i);
            }
            this.viewCommands.afterApply(viewStateIntCommand);
        }
    }

    @Override
    public final void showMedia(Media media) {
        // MediaCommand gets only the media, and each view receives that same object.
        MediaCommand command = new MediaCommand(1, media);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showMedia(media);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showEmptyState() {
        // The strategy compares commands by the tag string given here, so two methods sharing a
        // tag would replace each other's queued commands.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2("checkPermission", 14, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand2);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showEmptyState();
            }
            this.viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void hideEmptyState() {
        // SkipStrategy keeps no copy, so a view attaching after this call never receives it.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2("openVideoGallery", 19, SkipStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand2);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).hideEmptyState();
            }
            this.viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void showLoading() {
        // Under AddToEndSingleStrategy only the newest command with this tag is kept, so a view
        // attaching after several showLoading calls receives it once.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2("showPermissionDenied", 22, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand2);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showLoading();
            }
            this.viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void hideLoading() {
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2("hidePermissionBtn", 18, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand2);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).hideLoading();
            }
            this.viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void showAlbums(List list) {
        ListCommand listCommand = new ListCommand(3, list);
        this.viewCommands.beforeApply(listCommand);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showAlbums(list);
            }
            this.viewCommands.afterApply(listCommand);
        }
    }

    @Override
    public final void showPermissionRequest() {
        // With SkipStrategy the permission request reaches only the views attached right now.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2("handleShootPhoto", 16, SkipStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand2);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showPermissionRequest();
            }
            this.viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void showFolders(List list) {
        ListCommand listCommand = new ListCommand(2, list);
        this.viewCommands.beforeApply(listCommand);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showFolders(list);
            }
            this.viewCommands.afterApply(listCommand);
        }
    }

    @Override
    public final void showTitle(String str, String str2) {
        MvpCommand command = new MvpCommand(str, str2);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showTitle(str, str2);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showError() {
        // OneExecutionStateStrategy holds the command until a view executes it, and afterApply
        // then removes it, so a view attaching later sees the error at most once.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2("hideFreePhotosStatus", 17, OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand2);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showError();
            }
            this.viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void hideError() {
        // SkipStrategy again: hideError is delivered live only and is never replayed.
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2("showLiveCamera", 21, SkipStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand2);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).hideError();
            }
            this.viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void showRetry() {
        ViewStateCommand2 viewStateCommand2 = new ViewStateCommand2("handlePickPhoto", 15, SkipStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand2);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showRetry();
            }
            this.viewCommands.afterApply(viewStateCommand2);
        }
    }

    @Override
    public final void showMessage(String str) {
        // The string goes unchanged into the command and to every view; a null str is passed along
        // as is.
        StringCommand command = new StringCommand(str, 6);
        this.viewCommands.beforeApply(command);
        if (!this.hasNotView()) {
            for (Object view : this.views) {
                ((AlbumView) view).showMessage(str);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
