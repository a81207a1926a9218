/*
 * Binds the views of the one-slider feature layout. inflate inflates the layout without attaching
 * it, looks up each required child by id in a fixed order, wraps the nested layouts in their own
 * bindings and passes everything to the constructor. A missing child stops the lookup chain at
 * that id and is reported by its resource name, so a binding is built only once all nineteen parts
 * are found. getRoot hands back the inflated root for the caller to attach.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.elrelio.view.MaskDrawingView;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * View holder for the one-slider feature layout. Every field is final and non-null, and all are
 * set together by the constructor, normally from inflate. Nested layouts are held as their own
 * bindings (IconTextBinding, SliderBinding) rather than as raw views.
 */
public final class SliderFeatureBinding implements ViewBinding {

    /**
     * Looked up by the block id and kept as a plain View, so no cast is applied.
     */
    @NonNull
    public final View block;

    /**
     * Nested binding over the brushBtn child, built with IconTextBinding.bind.
     */
    @NonNull
    public final IconTextBinding brushButton;

    /**
     * Wraps the btn_before_after child, which must be a FrameLayout, in a RouterHelper.
     */
    @NonNull
    public final RouterHelper beforeAfterButton;

    /**
     * Lottie animation view from the burst id.
     */
    @NonNull
    public final LottieAnimationView burstAnimation;

    /**
     * Constraint layout from the controlView id; it is a different view from rootLayout.
     */
    @NonNull
    public final ConstraintLayout controlView;

    /**
     * Mask drawing view from the drawingView id.
     */
    @NonNull
    public final MaskDrawingView drawingView;

    /**
     * Plain view from the eraserBackground id.
     */
    @NonNull
    public final View eraserBackground;

    /**
     * Nested binding over the eraserBtn child; it is a different view from eraserIcon.
     */
    @NonNull
    public final IconTextBinding eraserButton;

    /**
     * Comes from the eraser_button id, while eraserButton comes from eraserBtn.
     */
    @NonNull
    public final ImageView eraserIcon;

    /**
     * Constraint layout from the eraserContainer id.
     */
    @NonNull
    public final ConstraintLayout eraserContainer;

    /**
     * Frame layout from the eraser_content id.
     */
    @NonNull
    public final FrameLayout eraserContent;

    /**
     * Custom image view from the eraser_preview_original_picture id.
     */
    @NonNull
    public final CustomImageView originalPictureView;

    /**
     * Zoom view from the eraserZoomView id; it is the last lookup before the root is taken.
     */
    @NonNull
    public final ZoomView eraserZoomView;

    /**
     * Taken from the inflated view itself rather than by id, so it can never be reported as
     * missing.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nested binding over the slider child, built with SliderBinding.bind.
     */
    @NonNull
    public final SliderBinding sliderBinding;

    /**
     * Frame layout from the sliderContainer id, looked up separately from the slider child.
     */
    @NonNull
    public final FrameLayout sliderContainer;

    /**
     * Plain view from the subscriptionBackground id.
     */
    @NonNull
    public final View subscriptionBackground;

    /**
     * Text view from the title id.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Plain view from the titleBg id, the final lookup in inflate.
     */
    @NonNull
    public final View titleBackground;

    public SliderFeatureBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull View view,
            @NonNull IconTextBinding iconTextBinding,
            @NonNull RouterHelper routerHelper,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull ConstraintLayout controlView,
            @NonNull MaskDrawingView maskDrawingView,
            @NonNull View eraserBackground,
            @NonNull IconTextBinding eraserButton,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout eraserContainer,
            @NonNull FrameLayout frameLayout,
            @NonNull CustomImageView customImageView,
            @NonNull ZoomView zoomView,
            @NonNull SliderBinding editorHub,
            @NonNull FrameLayout sliderContainer,
            @NonNull View subscriptionBackground,
            @NonNull TextView textView,
            @NonNull View titleBackground) {
        this.rootLayout = constraintLayout;
        this.block = view;
        this.brushButton = iconTextBinding;
        this.beforeAfterButton = routerHelper;
        this.burstAnimation = lottieAnimationView;
        this.controlView = controlView;
        this.drawingView = maskDrawingView;
        this.eraserBackground = eraserBackground;
        this.eraserButton = eraserButton;
        this.eraserIcon = imageView;
        this.eraserContainer = eraserContainer;
        this.eraserContent = frameLayout;
        this.originalPictureView = customImageView;
        this.eraserZoomView = zoomView;
        this.sliderBinding = editorHub;
        this.sliderContainer = sliderContainer;
        this.subscriptionBackground = subscriptionBackground;
        this.titleView = textView;
        this.titleBackground = titleBackground;
    }

    @NonNull
    public static SliderFeatureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters, and the caller must
        // add getRoot() to a parent itself.
        View inflate = layoutInflater.inflate(LayoutResourceIds.layout_feature_one_slider, viewGroup, false);
        // id always holds the id currently being looked up, so on failure it names the first
        // missing view rather than the last one found.
        int id = ViewIds7.block;
        // A null result is treated as a missing required view and falls through to the report
        // below.
        View blockView = ViewFinder.findChildViewById(id, inflate);
        if (blockView != null) {
            id = ViewIds7.brushBtn;
            View brushButtonView = ViewFinder.findChildViewById(id, inflate);
            if (brushButtonView != null) {
                // The nested layout is bound as soon as its container is found, before any later
                // lookups.
                IconTextBinding brushButtonBinding = IconTextBinding.bind(brushButtonView);
                id = ViewIds7.btn_before_after;
                View beforeAfterView = ViewFinder.findChildViewById(id, inflate);
                if (beforeAfterView != null) {
                    // The cast throws ClassCastException if the layout gives this id another view
                    // type; that error does not go through ErrorReporter.
                    RouterHelper routerHelper = new RouterHelper(13, (FrameLayout) beforeAfterView);
                    id = ViewIds7.burst;
                    // Typed lookups cast the result directly; a null result passes the cast and is
                    // caught by the check below.
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(id, inflate);
                    if (lottieAnimationView != null) {
                        id = ViewIds7.controlView;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, inflate);
                        if (constraintLayout != null) {
                            id = ViewIds7.drawingView;
                            MaskDrawingView maskDrawingView = (MaskDrawingView) ViewFinder.findChildViewById(id, inflate);
                            if (maskDrawingView != null) {
                                id = ViewIds7.eraserBackground;
                                View eraserBackgroundView = ViewFinder.findChildViewById(id, inflate);
                                if (eraserBackgroundView != null) {
                                    id = ViewIds7.eraserBtn;
                                    View eraserButtonView = ViewFinder.findChildViewById(id, inflate);
                                    if (eraserButtonView != null) {
                                        IconTextBinding eraserButtonBinding = IconTextBinding.bind(eraserButtonView);
                                        id = ViewIds7.eraser_button;
                                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(id, inflate);
                                        if (imageView != null) {
                                            id = ViewIds7.eraserContainer;
                                            ConstraintLayout eraserContainerLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, inflate);
                                            if (eraserContainerLayout != null) {
                                                id = ViewIds7.eraser_content;
                                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(id, inflate);
                                                if (frameLayout != null) {
                                                    id = ViewIds7.eraser_preview_original_picture;
                                                    CustomImageView customImageView = (CustomImageView) ViewFinder.findChildViewById(id, inflate);
                                                    if (customImageView != null) {
                                                        id = ViewIds7.eraserZoomView;
                                                        ZoomView zoomView = (ZoomView) ViewFinder.findChildViewById(id, inflate);
                                                        if (zoomView != null) {
                                                            // There is no lookup for the root, so id still holds
                                                            // the eraserZoomView id; the cast throws
                                                            // ClassCastException if the layout root is not a
                                                            // ConstraintLayout.
                                                            ConstraintLayout root = (ConstraintLayout) inflate;
                                                            id = ViewIds7.slider;
                                                            // The slider child is looked up as a plain View so
                                                            // that it can be handed to SliderBinding.bind.
                                                            View sliderView = ViewFinder.findChildViewById(id, inflate);
                                                            if (sliderView != null) {
                                                                SliderBinding sliderViewBinding = SliderBinding.bind(sliderView);
                                                                id = ViewIds7.sliderContainer;
                                                                FrameLayout sliderContainerLayout = (FrameLayout) ViewFinder.findChildViewById(id, inflate);
                                                                if (sliderContainerLayout != null) {
                                                                    id = ViewIds7.subscriptionBackground;
                                                                    View subscriptionBackgroundView = ViewFinder.findChildViewById(id, inflate);
                                                                    if (subscriptionBackgroundView != null) {
                                                                        id = ViewIds7.title;
                                                                        TextView textView = (TextView) ViewFinder.findChildViewById(id, inflate);
                                                                        if (textView != null) {
                                                                            id = ViewIds7.titleBg;
                                                                            View titleBackgroundView = ViewFinder.findChildViewById(id, inflate);
                                                                            if (titleBackgroundView != null) {
                                                                                // Every lookup succeeded; the arguments are passed
                                                                                // in constructor order, root first.
                                                                                return new SliderFeatureBinding(root, blockView, brushButtonBinding, routerHelper, lottieAnimationView, constraintLayout, maskDrawingView, eraserBackgroundView, eraserButtonBinding, imageView, eraserContainerLayout, frameLayout, customImageView, zoomView, sliderViewBinding, sliderContainerLayout, subscriptionBackgroundView, textView, titleBackgroundView);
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
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null. ErrorReporter throws a NullPointerException
        // naming the pending id's resource, so the caller never receives null.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override // unnamed.ViewBinding
    @NonNull
    public final View getRoot() {
        // This is the inflated layout root, the same view referred to as root in
        // inflate.
        return this.rootLayout;
    }
}
