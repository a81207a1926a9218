/*
 * Holds the gallery picker's looked-up views as final fields, filled once by the constructor in
 * the order it receives them. Nothing is derived or checked: each field is exactly the argument at
 * its position, so a caller that passes arguments in another order gets the wrong views without
 * any error.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the gallery picker (fragment_gallery_picker), in the order its onCreateView passes them.
 * The root stands twice: as root and as rootView.
 */
public final class CaptureViewBinding implements ViewBinding {
    /**
     * What getRoot returns, typed as ConstraintLayout here though getRoot widens it to View.
     */
    public final ConstraintLayout root;
    public final LinearLayout albumContent;
    public final FrameLayout backButton;
    public final TextView albumEmptyText;
    /**
     * mediaGrid, albums, categories and grid share the RecyclerView type, so only their position
     * in the constructor tells them apart.
     */
    public final RecyclerView mediaGrid;
    public final TextView albumContentTitle;
    public final RecyclerView albums;
    public final TextView albumsEmptyState;
    public final FrameLayout albumsPanel;
    public final ConstraintLayout contentContainer;
    /**
     * cameraButton, galleryButton and manageAccessBtn share the MaterialButton type, so the same
     * positional rule applies to them.
     */
    public final MaterialButton cameraButton;
    public final RecyclerView categories;
    public final FrameLayout closeBtn;
    public final ImageView closeIcon;
    public final TextView emptyAllPhotosBtn;
    public final LinearLayout emptyState;
    public final TextView emptySubtitle;
    public final MaterialButton galleryButton;
    public final RecyclerView grid;
    public final MaterialButton manageAccessBtn;
    /**
     * modeAll and modeMonths are stored as separate views beside the modeSwitch container; this
     * binding holds no selected-mode state, so any selection lives with the caller.
     */
    public final TextView modeAll;
    public final TextView modeMonths;
    public final LinearLayout modeSwitch;
    public final LinearLayout accessBanner;
    public final TextView permissionActionBtn;
    public final LinearLayout permissionState;
    public final LottieAnimationView progressView;
    /**
     * Set from its own parameter, so nothing here forces it to equal root; it is the same view
     * only when the caller passes the same object twice.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout sortingBtn;
    public final TextView title;

    /**
     * Thirty parameters, three of them ConstraintLayout (root, contentContainer, rootView); keep
     * this order matched to the field list and to the caller.
     */
    public CaptureViewBinding(ConstraintLayout root, LinearLayout albumContent, FrameLayout backButton, TextView albumEmptyText,
            RecyclerView mediaGrid, TextView albumContentTitle, RecyclerView albums, TextView albumsEmptyState, FrameLayout albumsPanel,
            ConstraintLayout contentContainer, MaterialButton cameraButton, RecyclerView categories, FrameLayout closeBtn, ImageView closeIcon,
            TextView emptyAllPhotosBtn, LinearLayout emptyState, TextView emptySubtitle, MaterialButton galleryButton, RecyclerView grid,
            MaterialButton manageAccessBtn, TextView modeAll, TextView modeMonths, LinearLayout modeSwitch,
            LinearLayout accessBanner, TextView permissionActionBtn, LinearLayout permissionState, LottieAnimationView progressView,
            ConstraintLayout rootView, FrameLayout sortingBtn, TextView title) {
        this.root = root;
        this.albumContent = albumContent;
        this.backButton = backButton;
        this.albumEmptyText = albumEmptyText;
        this.mediaGrid = mediaGrid;
        this.albumContentTitle = albumContentTitle;
        this.albums = albums;
        this.albumsEmptyState = albumsEmptyState;
        this.albumsPanel = albumsPanel;
        this.contentContainer = contentContainer;
        this.cameraButton = cameraButton;
        this.categories = categories;
        this.closeBtn = closeBtn;
        this.closeIcon = closeIcon;
        this.emptyAllPhotosBtn = emptyAllPhotosBtn;
        this.emptyState = emptyState;
        this.emptySubtitle = emptySubtitle;
        this.galleryButton = galleryButton;
        this.grid = grid;
        this.manageAccessBtn = manageAccessBtn;
        this.modeAll = modeAll;
        this.modeMonths = modeMonths;
        this.modeSwitch = modeSwitch;
        this.accessBanner = accessBanner;
        this.permissionActionBtn = permissionActionBtn;
        this.permissionState = permissionState;
        this.progressView = progressView;
        this.rootView = rootView;
        this.sortingBtn = sortingBtn;
        this.title = title;
    }

    /**
     * Returns root only, never rootView, widened to View.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
