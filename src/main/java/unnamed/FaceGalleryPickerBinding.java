/*
 * Holds the face gallery picker's views as final fields that the constructor sets once, giving the
 * fragment direct, typed access to each one. getRoot exposes the root for code that works with
 * ViewBinding. Nothing is checked or derived: each field is exactly the argument passed at the
 * same position.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.LockableNestedScrollView;

/**
 * Views of the face gallery picker (FaceGalleryFragment2), in the order its onViewCreated passes
 * them. The root coordinator stands twice: as rootView and as coordinator.
 */
public final class FaceGalleryPickerBinding implements ViewBinding {
    /**
     * getRoot returns this view. Per the class comment it is the same object as coordinator.
     */
    public final CoordinatorLayout rootView;
    public final ConstraintLayout albums;
    public final View albumsDivider;
    public final View albumsPanelHeader;
    public final AppBarLayout appBarLayout;
    public final ImageView backBtn;
    public final MaterialButton btnManage;
    public final ConstraintLayout buttonsContainer;
    public final HorizontalScrollView buttonsScrollContainer;
    public final MaterialButton cameraButton;
    public final ConstraintLayout container;
    public final CoordinatorLayout coordinator;
    public final MaterialButton demoButton;
    /**
     * error is the scroll container, while errorView is the ErrorStubView itself. The two names
     * differ only by a suffix, so choose between them by type.
     */
    public final LockableNestedScrollView error;
    public final ErrorStubView errorView;
    public final LinearLayout faceSearchProgress;
    public final MaterialButton galleryButton;
    public final View galleryPanelHeader;
    public final View head;
    public final MaterialButton liveCameraButton;
    public final ImageView menuBtn;
    /**
     * There are two bottom bars and two headers, all plain Views, and the numeric suffix is the
     * only thing that tells each pair apart.
     */
    public final View navigationBottomBar;
    public final View navigationBottomBar2;
    public final View navigationHeader;
    public final View navigationHeader2;
    public final ConstraintLayout partialSelectionManageContainer;
    /**
     * pickerGalleryTitle, title and titleGallery are three separate TextViews of the same type, so
     * a mix-up between them still compiles.
     */
    public final TextView pickerGalleryTitle;
    public final RecyclerView recyclerAlbums;
    public final RecyclerView recyclerGallery;
    public final TextView title;
    public final TextView titleGallery;

    /**
     * There are 31 positional parameters: eight plain Views, five MaterialButtons, four
     * ConstraintLayouts, and pairs of RecyclerViews and ImageViews. A swapped argument of the same
     * type compiles and only shows up as the wrong view at run time.
     */
    public FaceGalleryPickerBinding(CoordinatorLayout rootView, ConstraintLayout albums, View albumsDivider, View
            albumsPanelHeader, AppBarLayout appBarLayout, ImageView backBtn, MaterialButton btnManage, ConstraintLayout
            buttonsContainer, HorizontalScrollView buttonsScrollContainer, MaterialButton cameraButton, ConstraintLayout
            container, CoordinatorLayout coordinator, MaterialButton demoButton, LockableNestedScrollView error, ErrorStubView
            errorView, LinearLayout faceSearchProgress, MaterialButton galleryButton, View galleryPanelHeader, View head,
            MaterialButton liveCameraButton, ImageView menuBtn, View navigationBottomBar, View navigationBottomBar2, View
            navigationHeader, View navigationHeader2, ConstraintLayout partialSelectionManageContainer, TextView
            pickerGalleryTitle, RecyclerView recyclerAlbums, RecyclerView recyclerGallery, TextView title, TextView titleGallery)
            {
        // Assignments follow the parameter order one to one. Adding a view means adding a
        // parameter, a field and an assignment at matching positions.
        this.rootView = rootView;
        this.albums = albums;
        this.albumsDivider = albumsDivider;
        this.albumsPanelHeader = albumsPanelHeader;
        this.appBarLayout = appBarLayout;
        this.backBtn = backBtn;
        this.btnManage = btnManage;
        this.buttonsContainer = buttonsContainer;
        this.buttonsScrollContainer = buttonsScrollContainer;
        this.cameraButton = cameraButton;
        this.container = container;
        this.coordinator = coordinator;
        this.demoButton = demoButton;
        this.error = error;
        this.errorView = errorView;
        this.faceSearchProgress = faceSearchProgress;
        this.galleryButton = galleryButton;
        this.galleryPanelHeader = galleryPanelHeader;
        this.head = head;
        this.liveCameraButton = liveCameraButton;
        this.menuBtn = menuBtn;
        this.navigationBottomBar = navigationBottomBar;
        this.navigationBottomBar2 = navigationBottomBar2;
        this.navigationHeader = navigationHeader;
        this.navigationHeader2 = navigationHeader2;
        this.partialSelectionManageContainer = partialSelectionManageContainer;
        this.pickerGalleryTitle = pickerGalleryTitle;
        this.recyclerAlbums = recyclerAlbums;
        this.recyclerGallery = recyclerGallery;
        this.title = title;
        this.titleGallery = titleGallery;
    }

    @Override
    public View getRoot() {
        // Code built from this binding through ViewBinding sees only rootView.
        return rootView;
    }
}
