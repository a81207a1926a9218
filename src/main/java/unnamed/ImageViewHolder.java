package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the camera home screen (CameraScreen), in the order its onViewCreated looks them up;
 * kind is the binding kind it passes (4). Other kinds merged under this name are not written.
 */
public final class ImageViewHolder implements ViewBinding {
    public final View root;
    public final View background;
    public final View block;
    public final View cameraBtn;
    public final View feedContainer;
    public final View feedScroll;
    public final View galleryBtn;
    public final View liveCameraButton;
    public final View logo;
    public final View menuBtn;
    public final View navigationHeader;
    public final View shimmerLayout;
    public final View title;
    public final int kind;

    public ImageViewHolder(View root, View background, View block, View cameraBtn, View feedContainer, View feedScroll,
            View galleryBtn, View liveCameraButton, View logo, View menuBtn, View navigationHeader, View shimmerLayout,
            View title, int kind) {
        this.root = root;
        this.background = background;
        this.block = block;
        this.cameraBtn = cameraBtn;
        this.feedContainer = feedContainer;
        this.feedScroll = feedScroll;
        this.galleryBtn = galleryBtn;
        this.liveCameraButton = liveCameraButton;
        this.logo = logo;
        this.menuBtn = menuBtn;
        this.navigationHeader = navigationHeader;
        this.shimmerLayout = shimmerLayout;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
