/*
 * Holds the home feed's views as final fields, so callers reach each one directly instead of
 * looking it up. The full constructor stores every argument in the field of the same name, and the
 * root-only constructor keeps just the root. A binding built the short way leaves all other fields
 * null, so code that reads a field such as feedContainer depends on which constructor made the
 * binding. getRoot returns the root, as ViewBinding requires.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrebex.gradient.photo.ui.core.view.CustomImageView;
import com.norrebex.gradient.photo.ui.core.view.HorizontalFavoringNestedScrollView;
import com.norrebex.gradient.photo.widget.ScalableMutedVideoView;

/**
 * Views of the home feed (fragment_feed_pr), in the order FeedFragment.onViewCreated passes them.
 */
public final class FeedBinding implements ViewBinding {
    /**
     * The only field that both constructors fill; it is what getRoot returns.
     */
    public final View root;
    public final MaterialButton addBtn;
    public final MaterialButton addVideoBtn;
    public final View background;
    public final View background2;
    public final CustomImageView banner;
    public final View block;
    public final View buttonShadow;
    public final ImageView cameraBtn;
    /**
     * Null on a binding from the root-only constructor, like every field except root.
     */
    public final LinearLayout feedContainer;
    public final HorizontalFavoringNestedScrollView feedScroll;
    public final FloatingActionButton liveCameraButton;
    public final ImageView menuBtn;
    public final View menuShadow;
    public final View navigationHeader;
    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialButton tryBtn;
    public final ScalableMutedVideoView video;

    /**
     * Stores each argument unchanged and checks none for null, so a null argument stays null in
     * its field.
     */
    public FeedBinding(View root, MaterialButton addBtn, MaterialButton addVideoBtn, View background, View background2,
            CustomImageView banner, View block, View buttonShadow, ImageView cameraBtn, LinearLayout feedContainer,
            HorizontalFavoringNestedScrollView feedScroll, FloatingActionButton liveCameraButton, ImageView menuBtn, View
            menuShadow, View navigationHeader, ShimmerFrameLayout shimmerLayout, MaterialButton tryBtn, ScalableMutedVideoView
            video) {
        this.root = root;
        this.addBtn = addBtn;
        this.addVideoBtn = addVideoBtn;
        this.background = background;
        this.background2 = background2;
        this.banner = banner;
        this.block = block;
        this.buttonShadow = buttonShadow;
        this.cameraBtn = cameraBtn;
        this.feedContainer = feedContainer;
        this.feedScroll = feedScroll;
        this.liveCameraButton = liveCameraButton;
        this.menuBtn = menuBtn;
        this.menuShadow = menuShadow;
        this.navigationHeader = navigationHeader;
        this.shimmerLayout = shimmerLayout;
        this.tryBtn = tryBtn;
        this.video = video;
    }

    /** CameraScreen's binding of fragment_new_feed keeps only its root (its views stand in ImageViewHolder). */
    public FeedBinding(View root, int unused) {
        // The int is never read. All seventeen view arguments are passed as null, so only the root
        // is a usable view.
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public View getRoot() {
        // Returns whatever root either constructor received, with no null check here.
        return root;
    }
}
