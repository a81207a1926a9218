/*
 * Bundles the realtime camera screen's views as public final fields, each assigned once by the
 * constructor and never reassigned, and getRoot hands back the view passed first.
 * RealtimeMaskCameraFragment keeps an instance in its nullable binding field. Its view methods
 * (updateControls and the lamp picker show and hide) return early while that field is null, so
 * they read these views only once a binding has been set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.widget.InterceptTouchEventsRecyclerView;
import com.norrebex.gradient.photo.widget.LampColorPickerView;
import com.norrebex.gradient.photo.widget.PhotoVideoToggleView;
import com.norrebex.gradient.photo.widget.RealtimeMasksRecyclerView;
import com.norrebex.gradient.photo.widget.VideoButton;

/**
 * Views of the realtime camera screen (live GL filters, masks with search, settings panels) as
 * CameraActionHandler reads them. That screen's fragment and layout stand nowhere in the tree; it
 * is not fragment_camera (CameraFragmentBinding), which has no panel, search or filter views.
 */
public final class RealtimeCameraBinding implements ViewBinding {
    public final View root;
    public final ImageView overlayImage;
    public final LinearLayout panelContainer;
    public final View panelShade;
    public final TextView infoText;
    /**
     * RealtimeMaskCameraFragment.updateControls makes this view INVISIBLE while controlsToggled is
     * set, so it keeps its layout space, and makes it VISIBLE otherwise.
     */
    public final View controlsView;
    public final VideoButton videoButton;
    /**
     * showLampColorPicker sets it VISIBLE and then fades it in only when animated.
     * hideLampColorPicker fades it out when animated and otherwise sets it GONE directly.
     */
    public final LampColorPickerView lampColorPicker;
    public final RealtimeMasksRecyclerView masksRecycler;
    public final InterceptTouchEventsRecyclerView filtersRecycler;
    public final PhotoVideoToggleView photoVideoToggle;
    public final View clearButton;
    public final TextView queryText;
    public final StatusView toastQueue;
    public final TextView messageText;
    // Read by CameraFragmentLambda 9/12 and EditorOverlayLambda.
    public final View hintView;
    /**
     * Three ImageViews of one type that only their field names tell apart, so each must stay in
     * its own constructor position.
     */
    public final ImageView modeImagePrimary;
    public final ImageView modeImageSecondary;
    public final ImageView modeImageAlternate;
    public final View progressOverlay;
    // The progress spinner over progressOverlay; EditorOverlayLambda 3/default loop and stop it as the
    // app's other progressAnimation views (LottieAnimationView) are.
    public final LottieAnimationView progressAnimation;

    /**
     * Arguments are stored in field order. Several share a type (View, ImageView, TextView), so
     * swapping two of those still compiles but binds the wrong view to a field.
     */
    public RealtimeCameraBinding(View root, ImageView overlayImage, LinearLayout panelContainer, View panelShade, TextView infoText, View controlsView, VideoButton videoButton, LampColorPickerView lampColorPicker, RealtimeMasksRecyclerView masksRecycler, InterceptTouchEventsRecyclerView filtersRecycler, PhotoVideoToggleView photoVideoToggle, View clearButton, TextView queryText, StatusView toastQueue, TextView messageText, View hintView, ImageView modeImagePrimary, ImageView modeImageSecondary, ImageView modeImageAlternate, View progressOverlay, LottieAnimationView progressAnimation) {
        this.root = root;
        this.overlayImage = overlayImage;
        this.panelContainer = panelContainer;
        this.panelShade = panelShade;
        this.infoText = infoText;
        this.controlsView = controlsView;
        this.videoButton = videoButton;
        this.lampColorPicker = lampColorPicker;
        this.masksRecycler = masksRecycler;
        this.filtersRecycler = filtersRecycler;
        this.photoVideoToggle = photoVideoToggle;
        this.clearButton = clearButton;
        this.queryText = queryText;
        this.toastQueue = toastQueue;
        this.messageText = messageText;
        this.hintView = hintView;
        this.modeImagePrimary = modeImagePrimary;
        this.modeImageSecondary = modeImageSecondary;
        this.modeImageAlternate = modeImageAlternate;
        this.progressOverlay = progressOverlay;
        this.progressAnimation = progressAnimation;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
