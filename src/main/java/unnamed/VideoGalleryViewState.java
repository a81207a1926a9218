/*
 * Moxy view state for the video gallery screen. Each view method wraps its call and arguments in a
 * command and hands it to viewCommands.beforeApply, which records it according to the command's
 * strategy. If no view is attached, the method returns there. Otherwise the call is sent to every
 * attached view, and afterApply lets the strategy update its record. Moxy replays the recorded
 * commands to a view that attaches later, so each strategy decides what a re-attached or late view
 * receives.
 */
package unnamed;

import android.graphics.Bitmap;

import com.norrebex.gradient.photo.model.Media;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class VideoGalleryViewState extends MvpViewState<VideoGalleryView> implements VideoGalleryView {

    @Override
    public void showVideoEditorGuide() {
        // OneExecutionStateStrategy keeps the guide command until a view has run it once. If no
        // view is attached now, the next view to attach gets the guide once.
        ViewActionCommand viewActionCommand = new ViewActionCommand("showVideoEditorGuide", 0, OneExecutionStateStrategy.class);
        // The command is recorded before the view check, so a call made with no attached view
        // still reaches a later view when its strategy keeps it.
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showVideoEditorGuide();
        }
        // afterApply runs only when views were present. For a one-time command this is where it is
        // dropped after its single delivery.
        this.viewCommands.afterApply(viewActionCommand);
    }


    @Override
    public void showPreview(Bitmap bitmap) {
        // The bitmap and the number 9 go to BitmapCommand, which sets its own strategy and tag.
        BitmapCommand bitmapCommand = new BitmapCommand(bitmap, 9);
        this.viewCommands.beforeApply(bitmapCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showPreview(bitmap);
        }
        this.viewCommands.afterApply(bitmapCommand);
    }


    @Override
    public void showItems(List items) {
        // The list goes into the command together with the number 4, so a replay to a later view
        // passes that same list object.
        ListCommand listCommand = new ListCommand(4, items);
        this.viewCommands.beforeApply(listCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showItems(items);
        }
        this.viewCommands.afterApply(listCommand);
    }


    @Override
    public void showIndex(int index) {
        // IntCommand carries the index, so a replay shows the same index that was given here.
        IntCommand intCommand = new IntCommand(index, 9);
        this.viewCommands.beforeApply(intCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showIndex(index);
        }
        this.viewCommands.afterApply(intCommand);
    }


    @Override
    public void showMedia(Media media) {
        // The media object is kept in the command and replayed as given.
        MediaCommand mediaCommand = new MediaCommand(2, media);
        this.viewCommands.beforeApply(mediaCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showMedia(media);
        }
        this.viewCommands.afterApply(mediaCommand);
    }


    @Override
    public void checkPermission() {
        // AddToEndSingleStrategy keeps only the latest command of this kind. However often it is
        // called, a re-attached view runs the permission check once.
        ViewStateCommand2 viewStateCommand = new ViewStateCommand2("checkPermission", 23, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.checkPermission();
        }
        this.viewCommands.afterApply(viewStateCommand);
    }


    @Override
    public void openVideoGallery() {
        // SkipStrategy does not record the command. Only views attached right now open the
        // gallery, and a call made with none attached is lost.
        ViewStateCommand2 viewStateCommand = new ViewStateCommand2("openVideoGallery", 27, SkipStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.openVideoGallery();
        }
        this.viewCommands.afterApply(viewStateCommand);
    }


    @Override
    public void showPermissionDenied() {
        // Like checkPermission, only the latest denial command is kept for views that attach
        // later.
        ViewStateCommand2 viewStateCommand = new ViewStateCommand2("showPermissionDenied", 29, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showPermissionDenied();
        }
        this.viewCommands.afterApply(viewStateCommand);
    }


    @Override
    public void showVideos(List items) {
        // Same list command type as showItems, here built with 6.
        ListCommand listCommand = new ListCommand(6, items);
        this.viewCommands.beforeApply(listCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showVideos(items);
        }
        this.viewCommands.afterApply(listCommand);
    }


    @Override
    public void handleShootPhoto() {
        // Skipped from the record, so the shoot-photo action runs only on views attached at the
        // time of the call.
        ViewStateCommand2 viewStateCommand = new ViewStateCommand2("handleShootPhoto", 25, SkipStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.handleShootPhoto();
        }
        this.viewCommands.afterApply(viewStateCommand);
    }


    @Override
    public void showPhotos(List items) {
        // Same list command type as showItems, here built with 5.
        ListCommand listCommand = new ListCommand(5, items);
        this.viewCommands.beforeApply(listCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showPhotos(items);
        }
        this.viewCommands.afterApply(listCommand);
    }


    @Override
    public void stopShimmer() {
        // Uses ViewActionCommand like showVideoEditorGuide, but with AddToEndSingleStrategy. A
        // view that attaches later still stops its shimmer, once.
        ViewActionCommand viewActionCommand = new ViewActionCommand("stopShimmer", 1, AddToEndSingleStrategy.class);
        this.viewCommands.beforeApply(viewActionCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.stopShimmer();
        }
        this.viewCommands.afterApply(viewActionCommand);
    }


    @Override
    public void hideFreePhotosStatus() {
        // Run once and then dropped, so a later view does not hide the status again.
        ViewStateCommand2 viewStateCommand = new ViewStateCommand2("hideFreePhotosStatus", 26, OneExecutionStateStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.hideFreePhotosStatus();
        }
        this.viewCommands.afterApply(viewStateCommand);
    }


    @Override
    public void showLiveCamera() {
        // A skipped command, delivered only to views attached now.
        ViewStateCommand2 viewStateCommand = new ViewStateCommand2("showLiveCamera", 28, SkipStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showLiveCamera();
        }
        this.viewCommands.afterApply(viewStateCommand);
    }


    @Override
    public void showPhotoDetails(String photoId, String tag, boolean isLiked, boolean previewAvailable) {
        // All four arguments are stored in the command, so a replay calls showPhotoDetails with
        // the same ID, tag and flags.
        DialogCommand dialogCommand = new DialogCommand(photoId, tag, isLiked, previewAvailable);
        this.viewCommands.beforeApply(dialogCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showPhotoDetails(photoId, tag, isLiked, previewAvailable);
        }
        this.viewCommands.afterApply(dialogCommand);
    }


    @Override
    public void handlePickPhoto() {
        // Skipped like handleShootPhoto, so a pick request made with no attached view is lost.
        ViewStateCommand2 viewStateCommand = new ViewStateCommand2("handlePickPhoto", 24, SkipStrategy.class);
        this.viewCommands.beforeApply(viewStateCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.handlePickPhoto();
        }
        this.viewCommands.afterApply(viewStateCommand);
    }


    @Override
    public void showMessage(String message) {
        // The message goes into a StringCommand built with 7. showTitle uses the same class with
        // 8.
        StringCommand errorMessageCommand = new StringCommand(message, 7);
        this.viewCommands.beforeApply(errorMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showMessage(message);
        }
        this.viewCommands.afterApply(errorMessageCommand);
    }


    @Override
    public void showTitle(String title) {
        // Built with 8, unlike showMessage's 7. Otherwise it follows the same record-then-deliver
        // order.
        StringCommand errorMessageCommand = new StringCommand(title, 8);
        this.viewCommands.beforeApply(errorMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (VideoGalleryView it : this.views) {
            it.showTitle(title);
        }
        this.viewCommands.afterApply(errorMessageCommand);
    }

}
