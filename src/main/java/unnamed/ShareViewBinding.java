package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the photo editor's share screen (ElreLioShareFragment.binding): the root, the container
 * faded in on open, the content area the carousel is fitted into above the bottom bar, the
 * placeholder shown until the content is ready, and the loading overlay with its progress animation.
 */
public final class ShareViewBinding implements ViewBinding {
    public final View root;
    public final View container;
    public final View contentLayout;
    public final View placeholderLayout;
    public final View loadingOverlay;
    public final View progressAnimation;
    public final View bottomBar;
    public final View carousel;
    /** The shared photo (SuspendBranchLambda 17 shows the bitmap in it). */
    public final View imageView;

    public ShareViewBinding(View root, View container, View contentLayout, View placeholderLayout,
            View loadingOverlay, View progressAnimation, View bottomBar, View carousel, View imageView) {
        this.root = root;
        this.container = container;
        this.contentLayout = contentLayout;
        this.placeholderLayout = placeholderLayout;
        this.loadingOverlay = loadingOverlay;
        this.progressAnimation = progressAnimation;
        this.bottomBar = bottomBar;
        this.carousel = carousel;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
