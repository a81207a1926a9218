/*
 * Holds the views of the conceal tool's layout so the tool code reaches them without lookups. The
 * constructor only stores what it is given and checks nothing, so a null view passed in stays null
 * here. Two fields are aliases rather than separate views, and getRoot hands back the outer
 * layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.ZoomView;

/**
 * View binding of EditToolHolder's conceal tool (mode 0, layout layout_conceal_tool), built by
 * EditToolHolder.attach from its looked-up views. The slider's readers also name it intensityRow,
 * and the processed image (whose alpha is the intensity) previewImage.
 */
public final class ConcealToolBinding implements ViewBinding {
    public final RouterHelper beforeAfterButton;
    public final SliderBinding sliderBinding;
    public final SliderBinding intensityRow;
    public final View backgroundMenu;
    public final View block;
    public final View featureBackground;
    public final FrameLayout sliderContainer;
    public final FrameLayout zoomContent;
    public final TextView title;
    public final ConstraintLayout root;
    public final LottieAnimationView progressView;
    public final CustomImageView previewOriginal;
    public final CustomImageView processedImage;
    public final CustomImageView previewImage;
    public final ZoomView zoomView;

    public ConcealToolBinding(RouterHelper beforeAfterButton, SliderBinding sliderBinding, View backgroundMenu, View block,
            View featureBackground, FrameLayout sliderContainer, FrameLayout zoomContent, TextView title,
            ConstraintLayout root, LottieAnimationView progressView, CustomImageView previewOriginal,
            CustomImageView processedImage, ZoomView zoomView) {
        this.beforeAfterButton = beforeAfterButton;
        this.sliderBinding = sliderBinding;
        // Same reference as sliderBinding, not a second slider: anything done through intensityRow
        // acts on that one binding, and the two can never diverge because both are final.
        this.intensityRow = sliderBinding;
        this.backgroundMenu = backgroundMenu;
        this.block = block;
        this.featureBackground = featureBackground;
        this.sliderContainer = sliderContainer;
        this.zoomContent = zoomContent;
        this.title = title;
        this.root = root;
        this.progressView = progressView;
        this.previewOriginal = previewOriginal;
        this.processedImage = processedImage;
        // previewImage is processedImage under a second name, so changing the alpha or the bitmap
        // through either name changes the same view.
        this.previewImage = processedImage;
        this.zoomView = zoomView;
    }

    @Override
    public View getRoot() {
        // The ViewBinding contract's root: the ConstraintLayout handed to the constructor.
        return this.root;
    }
}
