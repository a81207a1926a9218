/*
 * Acts both as the window-insets listener and as a permission-result callback for
 * FaceGalleryFragment2. resultType 1 handles a Map result, checked against the media permission
 * tracker. Every other value handles a Boolean result for the camera and runs or reroutes the
 * fragment's pending action. onApplyWindowInsets turns the top and bottom insets into coordinator
 * padding. Each result branch checks FragmentUtils.isActive before touching views or the context.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PermissionAndInsetsListener implements OnApplyWindowInsetsListener, ResultCallback9 {
    public final int resultType;

    public final FaceGalleryFragment2 fragment;

    public PermissionAndInsetsListener(FaceGalleryFragment2 fragment, int i) {
        resultType = i;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object obj) {

        switch (resultType) {

            case 1 -> {
                Map map = (Map) obj;
                FragmentPool pool = FaceGalleryFragment2.POOL;
                // getClass() acts as a null check, throwing NullPointerException on a null result.
                map.getClass();
                // The tracker is read before the activity check, so the value reflects the state
                // when the result arrived.
                boolean rationaleShown = this.fragment.mediaPermissionTracker.wasRationaleShown();

                if (FragmentUtils.isActive(this.fragment)) {
                    // Permanently denied: the user is sent to the app settings
                    this.fragment.hasRequestedPermission =
                            PermissionStatus.getState(this.fragment) == PermissionState.DENIED && rationaleShown;

                    // The state is refreshed before any jump to settings, so the screen already
                    // shows the denial when the user comes back.
                    this.fragment.refreshState(true, true);

                    if (this.fragment.hasRequestedPermission
                            && FragmentUtils.isActive(this.fragment)) {
                        Context requireContext = this.fragment.requireContext();
                        requireContext.getClass();
                        AppHelper.openAppSettings(requireContext);
                    }
                }
            }
            default -> {
                Boolean granted = (Boolean) obj;
                FragmentPool pool = FaceGalleryFragment2.POOL;
                granted.getClass();
                boolean rationaleShown = this.fragment.cameraPermissionTracker.wasRationaleShown();

                Function0 function0 = this.fragment.pendingAction;
                // The pending action is taken and cleared first, so it runs at most once per
                // result, even if later checks fail.
                this.fragment.pendingAction = null;

                if (granted) {

                    if (FragmentUtils.isActive(this.fragment)) {
                        this.fragment.binding.getClass();
                        // 0 is View.VISIBLE; the error stub fades out only if it is showing.
                        if (((ErrorStubView) this.fragment.binding.errorStub).getVisibility() == 0) {
                            this.fragment.binding.getClass();
                            ViewAnimations.fadeOut((ErrorStubView) this.fragment.binding.errorStub, 0.0F, 0L, null, null, 31);
                        }
                    }
                    if (function0 != null) {
                        // Runs the deferred action once the permission is granted.
                        function0.invoke();
                    }
                } else if (FragmentUtils.isActive(this.fragment)) {
                    // If denied after the rationale was shown, an info dialog opens with key_type
                    // set to true. Otherwise, the error stub's button is wired to retry the
                    // pending action, but only if one exists.
                    if (rationaleShown) {

                        final InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
                        Bundle bundle = new Bundle();


                        bundle.putBoolean("key_type", true);
                        infoDialogFragment.setArguments(bundle);
                        infoDialogFragment.show(this.fragment.getChildFragmentManager(), InfoDialogFragment.class.getSimpleName());
                    } else {

                        if (function0 != null) {
                            this.fragment.binding.getClass();
                            ErrorStubView errorStubView = (ErrorStubView) this.fragment.binding.errorStub;
                            FaceGalleryFragment2 faceGalleryFragment = this.fragment;
                            int i = StringIds.picker_error_button_go_to_continue;
                            String string = faceGalleryFragment.getString(i);
                            errorStubView.setButton(string,
                                    new ClickListenerImpl(12, this.fragment, function0));
                        }
                    }
                }
            }
        }
    }


    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        FragmentPool pool = FaceGalleryFragment2.POOL;
        view.getClass();
        InsetsImpl2 insetsImpl2 = windowInsetsCompat.impl;

        // Only the top of the type 1 insets and the bottom of the type 2 insets are used; left and
        // right padding keep their current values.
        int i = insetsImpl2.getInsets(1).top;
        int i4 = insetsImpl2.getInsets(2).bottom;
        this.fragment.binding.getClass();
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.fragment.binding.coordinator;
        coordinatorLayout.setPadding(coordinatorLayout.getPaddingLeft(), i, coordinatorLayout.getPaddingRight(),
                i4);
        // Returning CONSUMED stops these insets from being dispatched to child views again.
        return WindowInsetsCompat.CONSUMED;
    }
}
