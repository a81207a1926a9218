/*
 * Binds the views of the auto-tool layout to typed fields. The static inflate method inflates the
 * layout and looks up each required child by id through ViewFinder. It wraps the slider and
 * before/after sub-views in their own bindings and passes everything to the constructor, and
 * getRoot then exposes the root ConstraintLayout. Lookups run in a fixed order and stop at the
 * first missing view, which is reported through ErrorReporter and yields null instead of a
 * binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

public final class AutoToolLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the inflated root view itself, not a looked-up child.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Binding built from the autoSlider child view; inflate gives up if that child is absent.
     */
    public final SliderBinding sliderBinding;

    public final FrameLayout autoSliderContainer;

    public final View backgroundMenu;

    public final View blockView;

    /**
     * Wraps the btn_before_after view, which inflate casts to FrameLayout before wrapping.
     */
    public final BeforeAfterBinding beforeAfterButton;

    public final LottieAnimationView burstAnimation;

    public final View featureBackground;

    public final CustomImageView previewOriginal;

    public final CustomImageView processedImage;

    public final TextView titleText;

    public final FrameLayout zoomContent;

    public final ZoomView zoomView;

    /**
     * Parameter order differs from the field declaration order, so callers must follow this
     * signature rather than the field list; inflate passes its views in exactly this order.
     */
    public AutoToolLayoutBinding(
        BeforeAfterBinding beforeAfterButton,
        SliderBinding sliderBinding,
        View backgroundMenu,
        View blockView,
        View featureBackground,
        FrameLayout autoSliderContainer,
        FrameLayout zoomContent,
        TextView titleText,
        ConstraintLayout rootLayout,
        LottieAnimationView burstAnimation,
        CustomImageView previewOriginal,
        CustomImageView processedImage,
        ZoomView zoomView) {
        this.rootLayout = rootLayout;
        this.sliderBinding = sliderBinding;
        this.autoSliderContainer = autoSliderContainer;
        this.backgroundMenu = backgroundMenu;
        this.blockView = blockView;
        this.beforeAfterButton = beforeAfterButton;
        this.burstAnimation = burstAnimation;
        this.featureBackground = featureBackground;
        this.previewOriginal = previewOriginal;
        this.processedImage = processedImage;
        this.titleText = titleText;
        this.zoomContent = zoomContent;
        this.zoomView = zoomView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToRoot false, so the caller must add the returned root to a parent
     * itself. Returns null when any required view is missing, so callers must handle a null
     * binding.
     */
    public static AutoToolLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(LayoutResources3.layout_auto_tool, parent, false);
        // id always holds the id of the view currently being looked up, so when a lookup returns
        // null and control falls out of the nested ifs it names the missing view; e.g. if
        // zoomContent is absent, id equals ViewIds.zoomContent when the report below runs.
        int id;
        id = ViewIds.autoSlider;
        View autoSlider = ViewFinder.findChild(id, root);
        if (autoSlider != null) {
            SliderBinding sliderBinding = SliderBinding.bind(autoSlider);
            id = ViewIds.autoSliderContainer;
            FrameLayout autoSliderContainer = (FrameLayout) ViewFinder.findChild(id, root);
            if (autoSliderContainer != null) {
                // The layout's root must be a ConstraintLayout; any other root type makes this
                // cast throw ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                id = ViewIds.backgroundMenu;
                View backgroundMenu = ViewFinder.findChild(id, root);
                if (backgroundMenu != null) {
                    id = ViewIds.block;
                    View blockView = ViewFinder.findChild(id, root);
                    if (blockView != null) {
                        id = ViewIds.btn_before_after;
                        View beforeAfterView = ViewFinder.findChild(id, root);
                        if (beforeAfterView != null) {
                            // The layout must declare btn_before_after as a FrameLayout, or this
                            // cast throws ClassCastException.
                            FrameLayout frameLayout1 = (FrameLayout) beforeAfterView;
                            BeforeAfterBinding beforeAfterButton = new BeforeAfterBinding(13, frameLayout1);
                            id = ViewIds.burst;
                            LottieAnimationView burstAnimation = (LottieAnimationView) ViewFinder.findChild(id, root);
                            if (burstAnimation != null) {
                                id = ViewIds.featureBackground;
                                View featureBackground = ViewFinder.findChild(id, root);
                                if (featureBackground != null) {
                                    id = ViewIds.previewOriginal;
                                    CustomImageView previewOriginal = (CustomImageView) ViewFinder.findChild(id, root);
                                    if (previewOriginal != null) {
                                        id = ViewIds.processedImage;
                                        CustomImageView processedImage = (CustomImageView) ViewFinder.findChild(id, root);
                                        if (processedImage != null) {
                                            // progressView must be present for inflate to succeed
                                            // even though it is not passed to the binding, so
                                            // removing it from the layout makes inflate return
                                            // null.
                                            id = ViewIds.progressView;
                                            LottieAnimationView progressView = (LottieAnimationView) ViewFinder.findChild(id, root);
                                            if (progressView != null) {
                                                id = ViewIds.title;
                                                TextView titleText = (TextView) ViewFinder.findChild(id, root);
                                                if (titleText != null) {
                                                    id = ViewIds.zoomContent;
                                                    FrameLayout zoomContent = (FrameLayout) ViewFinder.findChild(id, root);
                                                    if (zoomContent != null) {
                                                        id = ViewIds.zoomView;
                                                        ZoomView zoomView = (ZoomView) ViewFinder.findChild(id, root);
                                                        if (zoomView != null) {
                                                            // Reached only after every lookup in the chain
                                                            // returned a view.
                                                            return new AutoToolLayoutBinding(beforeAfterButton,
                                                                                             sliderBinding,
                                                                                             backgroundMenu,
                                                                                             blockView,
                                                                                             featureBackground,
                                                                                             autoSliderContainer,
                                                                                             zoomContent,
                                                                                             titleText,
                                                                                             rootLayout,
                                                                                             burstAnimation,
                                                                                             previewOriginal,
                                                                                             processedImage,
                                                                                             zoomView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id of the last lookup tried, which is the missing view, into its
        // resource name for the error message.
        String missingId = root.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
