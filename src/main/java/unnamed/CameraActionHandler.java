/*
 * Performs one camera-screen click action, chosen by an integer code fixed at construction. invoke
 * receives the clicked view and checks that it is non-null. It then changes the fragment's binding
 * views or view-model LiveData and returns Unit. Codes 0, 13 and 18 to 21 hide a view, 2 cycles
 * the timer, 3 closes the screen, 6 opens the subscription menu, 11 toggles flash and 16 handles
 * the lamp picker. Any other code throws IllegalStateException. The handler keeps nothing but the
 * code and the fragment, so one instance can be invoked any number of times.
 */
package unnamed;

import kotlin.Lazy;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrebex.gradient.photo.beautification.core.download.DownloadableMaskModel;
import com.norrebex.gradient.photo.widget.InterceptTouchEventsRecyclerView;
import com.norrebex.gradient.photo.widget.LampColorPickerView;
import com.norrebex.gradient.photo.widget.PhotoVideoToggleView;
import com.norrebex.gradient.photo.widget.RealtimeMasksRecyclerView;
import com.norrebex.gradient.photo.widget.VideoButton;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraActionHandler implements Function1 {
    /**
     * Selects the branch that invoke runs; it never changes after construction.
     */
    public final int action;
    /**
     * Every branch reads this fragment's binding, view model or fragment manager; a null binding
     * makes the getClass check that follows it throw NullPointerException.
     */
    public final CameraFragment fragment;

    /**
     * Kinds 0, 2, 3, 6, 11, 13, 16 and 18 to 21 have their own branch here; the others stand in
     * unbuiltkinds/CameraActionHandlerUnbuiltKinds.
     */
    public CameraActionHandler(CameraFragment cameraFragment, int action) {
        this.action = action;
        this.fragment = cameraFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch first calls getClass on the argument, so a null view throws
        // NullPointerException before any state changes.
        switch (this.action) {
            // Visibility 4 is View.INVISIBLE, which hides the timer cancel button but keeps its
            // space in the layout, unlike GONE.
            case 0:
                ((View) obj).getClass();
                CameraFragmentBinding cameraFragmentBinding = this.fragment.binding;
                cameraFragmentBinding.getClass();
                ((ImageView) cameraFragmentBinding.timerCancelBtn).setVisibility(4);
                Unit unit = Unit.INSTANCE;
                return unit;
            // Advances the timer to its next mode, then stores the matching icon and hint text in
            // the view model.
            case 2:
                ((View) obj).getClass();
                CameraViewModel cameraViewModel = this.fragment.getCameraViewModel();
                Lazy appContext = cameraViewModel.resources$delegate;
                TimerMode currentTimerMode = (TimerMode) cameraViewModel.gridView.getValue();
                // The index is the ordinal plus one, or -1 when no mode is set; ordinal 0 gives
                // index 1 and THREE_SECONDS, ordinal 1 gives index 2 and TEN_SECONDS, and ordinal
                // 2 (index 3) or null both fall through to OFF.
                int currentIndex = currentTimerMode == null ? -1 : currentTimerMode.ordinal() + 1;
                TimerMode timerMode;
                if (currentIndex != 1) {
                    if (currentIndex != 2) {
                        timerMode = currentIndex != 3 ? TimerMode.OFF : TimerMode.OFF;
                    } else {
                        timerMode = TimerMode.TEN_SECONDS;
                    }
                } else {
                    timerMode = TimerMode.THREE_SECONDS;
                }
                // The new mode is stored before the icon and hint are chosen, so an ordinal
                // failure further down leaves the mode updated but the icon and hint unchanged.
                cameraViewModel.gridState.setValue(timerMode);
                androidx.lifecycle.MutableLiveData timerIconData = cameraViewModel.timerIconState;
                int iconOrdinal = timerMode.ordinal();
                Integer icon;
                // The icon comes from the new mode's ordinal (0 plain, 1 three-second, 2
                // ten-second); any other ordinal reports through ErrorReporter3.fail and returns
                // null instead of Unit.
                if (iconOrdinal == 0) {
                    icon = DrawableRes.ic_camera_timer;
                } else if (iconOrdinal == 1) {
                    icon = DrawableRes.ic_camera_timer_3;
                } else if (iconOrdinal != 2) {
                    ErrorReporter3.fail();
                    return null;
                } else {
                    icon = DrawableRes.ic_camera_timer_10;
                }
                timerIconData.setValue(icon);
                androidx.lifecycle.MutableLiveData timerLabelData = cameraViewModel.hintState;
                int labelOrdinal = timerMode.ordinal();
                String label;
                // The hint text uses the same ordinal mapping and fetches its strings through the
                // lazy resources holder, which is resolved only here.
                if (labelOrdinal == 0) {
                    label = ((StringResources) appContext.getValue()).getString(StringResourceIds.timer_disabled);
                } else if (labelOrdinal == 1) {
                    label = ((StringResources) appContext.getValue()).getString(StringResourceIds.timer_3_sec);
                } else if (labelOrdinal != 2) {
                    ErrorReporter3.fail();
                    return null;
                } else {
                    label = ((StringResources) appContext.getValue()).getString(StringResourceIds.timer_10_sec);
                }
                timerLabelData.setValue(label);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                ((View) obj).getClass();
                // Closing is left entirely to the fragment's own handler.
                CameraFragment cameraFragment2 = this.fragment;
                cameraFragment2.onCloseClicked();
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 6:
                View view = (View) obj;
                view.getClass();
                // Haptic feedback is given on the clicked view before the dialog opens.
                view.performHapticFeedback(1, 2);
                Bundle bundle = new Bundle();
                SubscriptionMenuDialog subscriptionMenuDialog = new SubscriptionMenuDialog();
                // The dialog receives an empty Bundle as its arguments.
                subscriptionMenuDialog.setArguments(bundle);
                CameraFragment cameraFragment4 = this.fragment;
                androidx.fragment.app.FragmentManager parentFragmentManager = cameraFragment4.getParentFragmentManager();
                parentFragmentManager.getClass();
                // Shown on the parent fragment manager under a fixed tag, which lets the manager
                // find this dialog again by that tag.
                subscriptionMenuDialog.show(parentFragmentManager, "MenuBottomSheetDialog");
                // The pending-menu flag is cleared only after show has been requested.
                cameraFragment4.menuRequested = false;
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 11:
                ((View) obj).getClass();
                CameraViewModel cameraViewModel4 = this.fragment.getCameraViewModel();
                androidx.lifecycle.MutableLiveData flashIconData = cameraViewModel4.flashIconState;
                androidx.lifecycle.MutableLiveData flashModeData = cameraViewModel4.flashModeState;
                // Only an OFF value switches to ON; ON, null or any other value switches to OFF,
                // and the icon is set to match the new mode.
                if (flashModeData.getValue() == TriState2.OFF) {
                    flashModeData.setValue(TriState2.ON);
                    flashIconData.setValue(Integer.valueOf(DrawableRes.ic_flash_on));
                } else {
                    flashModeData.setValue(TriState2.OFF);
                    flashIconData.setValue(Integer.valueOf(DrawableRes.ic_flash_off));
                }
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            case 13:
                ((View) obj).getClass();
                CameraFragmentBinding cameraFragmentBinding7 = this.fragment.binding;
                cameraFragmentBinding7.getClass();
                cameraFragmentBinding7.toolsMenu.setVisibility(4);
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            case 16:
                ((View) obj).getClass();
                CameraFragmentBinding cameraFragmentBinding15 = this.fragment.binding;
                cameraFragmentBinding15.getClass();
                // Visibility 0 is VISIBLE: an open lamp picker is closed with true, and otherwise
                // the control layouts are refreshed with false.
                if (((LampColorPickerView) cameraFragmentBinding15.lampColorPicker).getVisibility() == 0) {
                    this.fragment.hideLampPicker(true);
                } else {
                    this.fragment.updateControlLayouts(false);
                }
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            // Cases 18 through 21 each set a single control invisible (4): the video button, the
            // masks list, the pro-label list and the photo/video toggle.
            case 18:
                ((View) obj).getClass();
                CameraFragmentBinding cameraFragmentBinding16 = this.fragment.binding;
                cameraFragmentBinding16.getClass();
                ((VideoButton) cameraFragmentBinding16.takeVideoButton).setVisibility(4);
                Unit unit19 = Unit.INSTANCE;
                return unit19;
            case 19:
                ((View) obj).getClass();
                CameraFragmentBinding cameraFragmentBinding17 = this.fragment.binding;
                cameraFragmentBinding17.getClass();
                ((RealtimeMasksRecyclerView) cameraFragmentBinding17.recyclerMasks).setVisibility(4);
                Unit unit20 = Unit.INSTANCE;
                return unit20;
            case 20:
                ((View) obj).getClass();
                CameraFragmentBinding cameraFragmentBinding18 = this.fragment.binding;
                cameraFragmentBinding18.getClass();
                ((InterceptTouchEventsRecyclerView) cameraFragmentBinding18.recyclerProLabel).setVisibility(4);
                Unit unit21 = Unit.INSTANCE;
                return unit21;
            case 21:
                ((View) obj).getClass();
                CameraFragmentBinding cameraFragmentBinding19 = this.fragment.binding;
                cameraFragmentBinding19.getClass();
                ((PhotoVideoToggleView) cameraFragmentBinding19.photoVideoToggle).setVisibility(4);
                Unit unit22 = Unit.INSTANCE;
                return unit22;
            // Every code without a branch above ends here with no state changed.
            default:
                // Kinds 1, 4, 5, 7, 8, 9, 10, 12, 14, 15, 17, 22, 23, 24, 25, 26, 27, 28 and the String-query default are built by no file
                // and need the realtime-masks screen's members: moved to unbuiltkinds/CameraActionHandlerUnbuiltKinds.
                throw new IllegalStateException("unbuilt kind " + this.action);
        }
    }
}
