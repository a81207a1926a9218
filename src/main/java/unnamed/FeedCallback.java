package unnamed;

import android.view.View;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FeedFragment's answers, chosen by kind, as its twins FeedFragment2 (FeedActionCallback) and
 * CameraScreen (FragmentLambda2) give them: 0 the menu button (a View; the menu opens), 1 the pro
 * check of the subscription widget, 2 the media permissions asked when the gallery widget shows,
 * 3 the camera permission, 4 the storage permission asked after it. Kinds 1-4 take a Boolean.
 */
public final class FeedCallback implements Function1 {
    public final FeedFragment fragment;
    public final int kind;

    public FeedCallback(FeedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FeedFragment fragment = this.fragment;
        if (this.kind == 0) {
            // Haptic feedback first, then the menu opens (FeedActionCallback's menu branch).
            ((View) value).performHapticFeedback(1, 2);
            NavigationQueue.send(OpenMenuEvent.INSTANCE);
            return Unit.INSTANCE;
        }
        boolean granted = ((Boolean) value).booleanValue();
        switch (this.kind) {
            case 1:
                // Not pro: the paywall opens. Already pro: a toast, then the subscription widget goes.
                if (!granted) {
                    fragment.router.openSubscription(MainScreenRoute.MAIN_SCREEN);
                } else {
                    Toast.makeText(fragment.requireContext(), StringResources3.message_subscription_already_subscribed, 0).show();
                    fragment.runWhenReady(new FeedAction(fragment, 9));
                }
                return Unit.INSTANCE;
            case 2:
                if (granted) {
                    fragment.getPresenter().onPermissionsGranted();
                } else {
                    fragment.getPresenter().onPermissionsDenied();
                }
                return Unit.INSTANCE;
            case 3:
                // With the camera granted, storage is asked next (kind 4 takes that answer).
                if (granted) {
                    PermissionUtils.requestPermissions(fragment, new Permission[]{Permission.READ_EXTERNAL_STORAGE}, new FeedCallback(fragment, 4));
                } else if (!PermissionUtils.shouldShowRationale(fragment, "android.permission.CAMERA")) {
                    Toast.makeText(fragment.requireContext(), StringResources2.camera_access_denied_msg, 0).show();
                }
                return Unit.INSTANCE;
            default:
                if (granted) {
                    MediaPickerUtils.captureImage(fragment);
                } else {
                    Toast.makeText(fragment.requireContext(), StringResources2.permissions_gallery_deny_text, 0).show();
                }
                return Unit.INSTANCE;
        }
    }
}
