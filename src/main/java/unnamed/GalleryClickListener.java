/*
 * Click listener for the face gallery screen, whose type code, fixed at construction, selects the
 * action on the FaceGalleryFragment2. Codes 0 to 3 run a FaceGalleryPickerClick through the
 * fragment's scope, code 4 handles photo permission, and code 5 or any higher code logs a system
 * camera press and launches PickMedia in the presenter's coroutine scope.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;

import moxy.PresenterScopeKt;

public final class GalleryClickListener implements View.OnClickListener {
    public final int type;
    public final FaceGalleryFragment2 gallery;

    public GalleryClickListener(FaceGalleryFragment2 gallery, int type) {
        this.type = type;
        this.gallery = gallery;
    }

    @Override
    public final void onClick(View view) {
        int  type = this.type;
        FaceGalleryFragment2 gallery = this.gallery;
        switch (type) {
            case 0:
                // Click codes map to picker actions out of order: 0 runs action 1, 1 runs 2, 2
                // runs 0, and 3 runs 3.
                gallery.scope.runAction(false, new FaceGalleryPickerClick(view, gallery, 1));
                return;
            case 1:
                gallery.scope.runAction(false, new FaceGalleryPickerClick(view, gallery, 2));
                return;
            case 2:
                gallery.scope.runAction(false, new FaceGalleryPickerClick(view, gallery, 0));
                return;
            case 3:
                gallery.scope.runAction(false, new FaceGalleryPickerClick(view, gallery, 3));
                return;
            case 4:
                ProtoCodec pool = FaceGalleryFragment2.POOL;
                // When access is denied and the fragment has already asked once, the app settings
                // screen opens; in every other state the permission request is made.
                if (PermissionStatus.getState(gallery) == PermissionState.DENIED && (gallery.hasRequestedPermission)) {
                    Context context = gallery.requireContext();
                    context.getClass();
                    AppHelper.openAppSettings(context);
                } else {
                    gallery.requestPhotoPermissions();
                }
                return;
            case 5:
                pool = FaceGalleryFragment2.POOL;
                FaceGalleryPresenter presenter = gallery.getPresenter8();
                presenter.getClass();
                AppLogger.initialize();
                AppLogger.logger.log(4, "Face Gallery: System Camera pressed");
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new PickMedia(presenter, null, 1), 3);
                return;
            // Identical to code 5, so every unlisted code acts as the camera button.
            default:
                pool = FaceGalleryFragment2.POOL;
                presenter = gallery.getPresenter8();
                presenter.getClass();
                AppLogger.initialize();
                AppLogger.logger.log(4, "Face Gallery: System Camera pressed");
                CoroutineLauncher2.launch(PresenterScopeKt.getPresenterScope(presenter), null, null, new PickMedia(presenter, null, 1), 3);
                return;
        }
    }
}
