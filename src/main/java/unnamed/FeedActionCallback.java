/*
 * Routes one-argument callbacks from the feed fragment to the action chosen by caseIndex. The
 * actions are opening the free-photos sheet, reacting to subscription state, handling permission
 * results, launching a coroutine, or opening the menu. Each instance is bound to one fragment and
 * one case when it is created. invoke casts its argument to the type that case expects, a View or
 * a Boolean, and always returns Unit. Case 4 chains into case 5 by requesting storage permission
 * with a new callback, so an image is captured only after both grants succeed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedActionCallback implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 5 have their own branch, and any other value falls
     * through to the menu branch.
     */
    public final int caseIndex;
    public final FeedFragment2 fragment;

    public FeedActionCallback(FeedFragment2 fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        FeedFragment2 fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                {
                    // The argument is the clicked View; getClass only forces a null check before
                    // the sheet is shown.
                    View it = (View) value;
                    kotlin.reflect.KProperty[] properties = FeedFragment2.PROPERTIES;
                    it.getClass();
                    FreePhotosBottomSheet bottomSheet = new FreePhotosBottomSheet();
                    // The tag names the sheet inside the fragment's child fragment manager.
                    bottomSheet.show(fragment.getChildFragmentManager(), "FreePhotosBottomSheet");
                    return Unit.INSTANCE;
                }
            case 1:
                // false means there is no active subscription, so the user is sent to the
                // subscription screen. true shows an already-subscribed toast instead.
                if (!((Boolean) value).booleanValue()) {
                    fragment.router.openSubscription(
                            MainScreenRoute.MAIN_SCREEN
                    );
                } else {
                    kotlin.reflect.KProperty[] properties = FeedFragment2.PROPERTIES;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(),
                            StringResources3.message_subscription_already_subscribed,
                            0)
                            .show();
                    // After the toast, follow-up action 3 is handed to runWhenReady rather than
                    // run here.
                    fragment.runWhenReady(new FeedFragmentAction(fragment, 3));
                }

                return Unit.INSTANCE;
            case 2:
                {
                    boolean isGranted = ((Boolean) value).booleanValue();
                    kotlin.reflect.KProperty[] properties = FeedFragment2.PROPERTIES;
                    // A grant is forwarded to the presenter; a denial is logged, reported through
                    // the analytics event and puts the view into its loading state, without asking
                    // again.
                    if (isGranted) {
                        fragment.getPresenter().onPermissionGranted();
                    } else {
                        FeedPresenter presenter = fragment.getPresenter();
                        presenter.getClass();
                        AppLogger.get();
                        AppLogger.instance.log(4, "Face Gallery: Permission denied");
                        presenter.analytics.track(ConstantFactory.INSTANCE);
                        ((AlbumView) presenter.getViewState()).showLoading();
                    }

                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((Boolean) value).getClass();
                    kotlin.reflect.KProperty[] properties = FeedFragment2.PROPERTIES;
                    // The Boolean argument is only null-checked; whatever its value,
                    // StageContinuation is started on the fragment through CoroutineLauncher2.
                    CoroutineLauncher2.launch(fragment, null, null,
                            new StageContinuation(fragment,
                                    null, 29), 3);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    boolean isGranted = ((Boolean) value).booleanValue();
                    kotlin.reflect.KProperty[] properties = FeedFragment2.PROPERTIES;
                    if (isGranted) {
                        // After the first grant, storage read permission is requested next, and a
                        // case-5 callback on the same fragment handles its result.
                        PermissionUtils.requestPermissions(
                                fragment,
                                new Permission[]{
                                        Permission.READ_EXTERNAL_STORAGE
                                },
                                new FeedActionCallback(fragment, 5)
                        );
                    } else if (!PermissionUtils.shouldShowRationale(fragment, "android.permission.CAMERA")) {
                        // The toast appears only when no rationale should be shown for the camera
                        // permission. Otherwise the denial passes silently.
                        Toast
                                .makeText(
                                        fragment.requireContext(),
                                        StringResources2.camera_access_denied_msg,
                                        0
                                )
                                .show();
                    }

                    return Unit.INSTANCE;
                }
            case 5:
                {
                    boolean isGranted = ((Boolean) value).booleanValue();
                    kotlin.reflect.KProperty[] properties = FeedFragment2.PROPERTIES;
                    if (isGranted) {
                        // Both grants have now succeeded, so image capture is started from the
                        // fragment.
                        MediaPickerUtils.captureImage(fragment);
                    } else {
                        Toast
                                .makeText(
                                        fragment.requireContext(),
                                        StringResources2.permissions_gallery_deny_text,
                                        0
                                )
                                .show();
                    }

                    return Unit.INSTANCE;
                }
            default:
                {
                    View it = (View) value;
                    it.getClass();
                    // Haptic feedback is given on the tapped View before the menu is opened.
                    it.performHapticFeedback(1, 2);
                    kotlin.reflect.KProperty[] properties = FeedFragment2.PROPERTIES;
                    fragment.getPresenter().getClass();
                    fragment.router.getClass();
                    // The presenter and router are only null-checked; the menu opens through the
                    // OpenMenuEvent sent on NavigationQueue.
                    NavigationQueue.send(OpenMenuEvent.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
