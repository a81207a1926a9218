/*
 * Holds one reference to each looked-up view of the camera screen, so the fragment and its actions
 * reach them as typed fields instead of repeated lookups. Every field is final and set once by the
 * single constructor, which copies its arguments in the same order as the field list and checks
 * none of them, so whatever a caller passes, null included, is what later reads see. The fragment
 * keeps the binding itself as a nullable reference, which is why CameraFragmentAction and
 * CameraTask reach these views through safe calls and do nothing when it is absent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.widget.InterceptTouchEventsRecyclerView;
import com.norrebex.gradient.photo.widget.LampColorPickerView;
import com.norrebex.gradient.photo.widget.PhotoVideoToggleView;
import com.norrebex.gradient.photo.widget.RealtimeMasksRecyclerView;
import com.norrebex.gradient.photo.widget.VideoButton;

/**
 * Views of the camera screen (fragment_camera), as CameraFragment looks them up in onViewCreated.
 */
public final class CameraFragmentBinding implements ViewBinding {
    /**
     * The layout's top-level container; getRoot hands it out widened to View, so a caller needing
     * ConstraintLayout members must read this field rather than the result of getRoot.
     */
    public final ConstraintLayout root;
    public final View baseline;
    public final ImageView btnBeforeAfter;
    public final ImageView cameraControls;
    public final ImageView closeButton;
    public final View dimView;
    public final TextView fps;
    public final View galleryButton;
    public final ImageView galleryIcon;
    public final View guidelineNavigation;
    public final CustomVerticalSeekBarView intensityView;
    public final View lampBackground;
    public final LampColorPickerView lampColorPicker;
    public final TextView maskTitle;
    public final ImageView menuButton;
    /**
     * CameraTask kind 2 sets this to GONE when both camera and record-audio permissions are held
     * and to VISIBLE otherwise, each time that task runs.
     */
    public final TextView noCameraAccessView;
    public final View panelNavigation;
    public final PhotoVideoToggleView photoVideoToggle;
    public final ConstraintLayout previewDisplayLayout;
    public final RelativeLayout previewVideo;
    public final LottieAnimationView progressView;
    public final TextView recordTime;
    public final RealtimeMasksRecyclerView recyclerMasks;
    public final InterceptTouchEventsRecyclerView recyclerProLabel;
    public final LinearLayout savedTooltip;
    public final View shutterView;
    public final StatusView status;
    public final View subscriptionBackground;
    public final TextView subscriptionButton;
    public final LinearLayout subscriptionContainer;
    /**
     * CameraFragmentAction kind 0 calls startRecording on this button to begin a capture, and does
     * so only while the fragment still holds the binding.
     */
    public final VideoButton takeVideoButton;
    public final TeleprompterView teleprompter;
    public final ImageView timerCancelBtn;
    public final TextView timerCounterText;
    public final TextView timerText;
    public final FrameLayout timerTextContainer;
    public final ImageView toolFlash;
    public final ImageView toolLamp;
    public final ImageView toolLampDot;
    public final ImageView toolTeleprompter;
    public final ImageView toolTimer;
    public final ConstraintLayout toolsMenu;
    // The recording hint and the controls RecordingUiAction hides while recording.
    public final View hintOverlay;
    /**
     * Most of this trailing group are plain View, so only generic members such as visibility and
     * click listeners are reachable without a cast; changing a field's type means changing the
     * matching constructor parameter with it.
     */
    public final View switchButton;
    public final View topBar;
    public final View bottomBar;
    public final View zoomPanel;
    public final ImageView filterButton;
    public final TextView statusText;
    public final View sideBar;
    public final View touchOverlay;

    /**
     * Arguments are positional and many share a type (View, ImageView, TextView), so swapping two
     * of the same type still compiles and silently wires the wrong view. Keep the parameter order
     * identical to the field order and to the order the caller passes its lookups, fifty-one views
     * including the root.
     */
    public CameraFragmentBinding(ConstraintLayout root, View baseline, ImageView btnBeforeAfter, ImageView cameraControls, ImageView closeButton, View dimView, TextView fps, View galleryButton, ImageView galleryIcon, View guidelineNavigation, CustomVerticalSeekBarView intensityView, View lampBackground, LampColorPickerView lampColorPicker, TextView maskTitle, ImageView menuButton, TextView noCameraAccessView, View panelNavigation, PhotoVideoToggleView photoVideoToggle, ConstraintLayout previewDisplayLayout, RelativeLayout previewVideo, LottieAnimationView progressView, TextView recordTime, RealtimeMasksRecyclerView recyclerMasks, InterceptTouchEventsRecyclerView recyclerProLabel, LinearLayout savedTooltip, View shutterView, StatusView status, View subscriptionBackground, TextView subscriptionButton, LinearLayout subscriptionContainer, VideoButton takeVideoButton, TeleprompterView teleprompter, ImageView timerCancelBtn, TextView timerCounterText, TextView timerText, FrameLayout timerTextContainer, ImageView toolFlash, ImageView toolLamp, ImageView toolLampDot, ImageView toolTeleprompter, ImageView toolTimer, ConstraintLayout toolsMenu, View hintOverlay, View switchButton, View topBar, View bottomBar, View zoomPanel, ImageView filterButton, TextView statusText, View sideBar, View touchOverlay) {
        // Plain field copies in declaration order with nothing else at construction, so each
        // reference must already point at the found view; these final fields never pick up a later
        // lookup.
        this.root = root;
        this.baseline = baseline;
        this.btnBeforeAfter = btnBeforeAfter;
        this.cameraControls = cameraControls;
        this.closeButton = closeButton;
        this.dimView = dimView;
        this.fps = fps;
        this.galleryButton = galleryButton;
        this.galleryIcon = galleryIcon;
        this.guidelineNavigation = guidelineNavigation;
        this.intensityView = intensityView;
        this.lampBackground = lampBackground;
        this.lampColorPicker = lampColorPicker;
        this.maskTitle = maskTitle;
        this.menuButton = menuButton;
        this.noCameraAccessView = noCameraAccessView;
        this.panelNavigation = panelNavigation;
        this.photoVideoToggle = photoVideoToggle;
        this.previewDisplayLayout = previewDisplayLayout;
        this.previewVideo = previewVideo;
        this.progressView = progressView;
        this.recordTime = recordTime;
        this.recyclerMasks = recyclerMasks;
        this.recyclerProLabel = recyclerProLabel;
        this.savedTooltip = savedTooltip;
        this.shutterView = shutterView;
        this.status = status;
        this.subscriptionBackground = subscriptionBackground;
        this.subscriptionButton = subscriptionButton;
        this.subscriptionContainer = subscriptionContainer;
        this.takeVideoButton = takeVideoButton;
        this.teleprompter = teleprompter;
        this.timerCancelBtn = timerCancelBtn;
        this.timerCounterText = timerCounterText;
        this.timerText = timerText;
        this.timerTextContainer = timerTextContainer;
        this.toolFlash = toolFlash;
        this.toolLamp = toolLamp;
        this.toolLampDot = toolLampDot;
        this.toolTeleprompter = toolTeleprompter;
        this.toolTimer = toolTimer;
        this.toolsMenu = toolsMenu;
        this.hintOverlay = hintOverlay;
        this.switchButton = switchButton;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.zoomPanel = zoomPanel;
        this.filterButton = filterButton;
        this.statusText = statusText;
        this.sideBar = sideBar;
        this.touchOverlay = touchOverlay;
    }

    /**
     * Returns the same ConstraintLayout stored in root, widened to View as the ViewBinding
     * contract declares; it never creates or looks up a view.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
