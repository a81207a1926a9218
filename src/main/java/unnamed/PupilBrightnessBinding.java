/*
 * Inflates layout_pupil_brightness without attaching it to the parent, then looks up each required
 * child in a fixed order and wraps the slider and the before/after button in their own helper
 * types. The binding is built only when every lookup succeeds; otherwise the missing view's
 * resource name is reported and null is returned.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// View binding for layout_pupil_brightness: background, contrast slider,
// before/after button and title.
public final class PupilBrightnessBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View backgroundView;
    public final EditorHub contrastSlider;
    public final FrameLayout sliderContainer;
    public final RouterHelper beforeAfterButton;
    public final TextView titleView;

    public PupilBrightnessBinding(ConstraintLayout rootLayout, View backgroundView,
                                  EditorHub contrastSlider, FrameLayout sliderContainer,
                                  RouterHelper beforeAfterButton, TextView titleView) {
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.contrastSlider = contrastSlider;
        this.sliderContainer = sliderContainer;
        this.beforeAfterButton = beforeAfterButton;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static PupilBrightnessBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller adds getRoot to a parent itself.
        View layoutView = inflater.inflate(LayoutResourceIds.layout_pupil_brightness, parent, false);
        // i always holds the id of the lookup in progress, so on failure it names the first view
        // not found. Example: if the container lookup fails, i is browsContrastSliderContainer and
        // that name is reported.
        int i = ViewIds7.backgroundMenu;
        View backgroundMenu = ViewFinder.find(i, layoutView);
        if (backgroundMenu != null) {
            i = ViewIds7.browsContrastSlider;
            View browsContrastSlider = ViewFinder.find(i, layoutView);
            if (browsContrastSlider != null) {
                EditorHub contrastSlider = EditorHub.bind(browsContrastSlider);
                i = ViewIds7.browsContrastSliderContainer;
                FrameLayout sliderContainer = (FrameLayout) ViewFinder.find(i, layoutView);
                if (sliderContainer != null) {
                    // The inflated root must be a ConstraintLayout, and btn_before_after must be a
                    // FrameLayout; otherwise the cast fails with ClassCastException.
                    ConstraintLayout rootView = (ConstraintLayout) layoutView;
                    i = ViewIds7.btn_before_after;
                    View btnBeforeAfter = ViewFinder.find(i, layoutView);
                    if (btnBeforeAfter != null) {
                        FrameLayout rootHolder = (FrameLayout) btnBeforeAfter;
                        // The button's FrameLayout is wrapped with the constant 13 passed to
                        // RouterHelper.
                        RouterHelper beforeAfterButton = new RouterHelper(13, rootHolder);
                        i = ViewIds7.title;
                        TextView title = (TextView) ViewFinder.find(i, layoutView);
                        if (title != null) {
                            return new PupilBrightnessBinding(rootView, backgroundMenu, contrastSlider, sliderContainer, beforeAfterButton, title);
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(layoutView.getResources().getResourceName(i)));
        return null;
    }
}
