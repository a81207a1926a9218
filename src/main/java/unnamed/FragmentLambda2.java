package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norrebex.gradient.photo.ui.core.view.CustomImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CameraScreen's answers, chosen by kind; value is a Boolean in every kind but 5. 0 the pro check of the
 * subscription widget, 1 the media permissions asked when the gallery widget shows, 2 the camera
 * permission, 3 the storage permission asked after it, 4 the logo's bitmap-set listener, 5 the header's menu button (a View). Kinds 0-3
 * do what FeedFragment2's FeedActionCallback does at the same points (its cases 1, 2, 4 and 5).
 */
public final class FragmentLambda2 implements Function1 {
    public final CameraScreen fragment;
    public final int kind;

    public FragmentLambda2(CameraScreen fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CameraScreen fragment = this.fragment;
        if (this.kind == 5) {
            // The header's menu button (a View; BackgroundTask kind 8 wires it as FeedFragment's
            // FeedCallback 0 and FeedFragment2's FeedActionCallback do): haptic feedback, then the
            // menu opens.
            ((View) value).performHapticFeedback(1, 2);
            NavigationQueue.send(OpenMenuEvent.INSTANCE);
            return Unit.INSTANCE;
        }
        boolean granted = ((Boolean) value).booleanValue();
        switch (this.kind) {
            case 0:
                // Not pro: the paywall opens. Already pro: a toast, then the subscription widget goes.
                if (!granted) {
                    fragment.router.openSubscription(MainScreenRoute.MAIN_SCREEN);
                } else {
                    Toast.makeText(fragment.requireContext(), StringResources3.message_subscription_already_subscribed, 0).show();
                    fragment.runWhenReady(new FeedViewsAction(fragment, 2));
                }
                return Unit.INSTANCE;
            case 1:
                if (granted) {
                    fragment.getPresenter().onPermissionsGranted();
                } else {
                    fragment.getPresenter().onPermissionsDenied();
                }
                return Unit.INSTANCE;
            case 2:
                // With the camera granted, storage is asked next (kind 3 takes that answer).
                if (granted) {
                    PermissionUtils.requestPermissions(fragment, new Permission[]{Permission.READ_EXTERNAL_STORAGE}, new FragmentLambda2(fragment, 3));
                } else if (!PermissionUtils.shouldShowRationale(fragment, "android.permission.CAMERA")) {
                    Toast.makeText(fragment.requireContext(), StringResources2.camera_access_denied_msg, 0).show();
                }
                return Unit.INSTANCE;
            case 3:
                if (granted) {
                    MediaPickerUtils.captureImage(fragment);
                } else {
                    Toast.makeText(fragment.requireContext(), StringResources2.permissions_gallery_deny_text, 0).show();
                }
                return Unit.INSTANCE;
            default:
                // onBitmapReady hides the title and sets the logo's bitmap; the logo shows once it is
                // set (showErrorMessage does the reverse).
                if (granted) {
                    ((CustomImageView) fragment.viewHolder.logo).setVisibility(0);
                }
                return Unit.INSTANCE;
        }
    }
}
