/*
 * Callbacks of the gallery picker fragment packed into one Function1, with the type code fixed at
 * construction choosing the branch. Codes 0 to 2, 16 to 18 and the default handle clicks and only
 * null-check the view, while codes 3 to 15 react to values from the view model by updating the
 * title, adapters, visibility, sort tabs and scroll positions. Code 3 stores the current
 * GalleryScreen in pickerSession, which codes 5 and 18 read later. Every branch returns
 * Unit.INSTANCE except code 10, which can return null.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryPickerLambda implements Function1 {
    public final int type;
    public final GalleryPickerFragment picker;

    public GalleryPickerLambda(GalleryPickerFragment fragment, int type) {
        this.type = type;
        this.picker = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        // 8 is View.GONE, used to hide the grid in code 5 and the progress view in code 6.
        int i2 = 8;
        // Stays 1 unless code 15 is in ALL mode, so exactly one of the two mode tabs is marked
        // selected.
        int alternateSelected = 1;
        Object result = null;
        // Serves as GalleryPickerFactory's argument in code 1 and is reused for the title resource
        // id in code 3.
        int i4 = 0;
        GalleryPickerFragment fragment = this.picker;
        switch (type) {
            case 0:
                ((View) obj).getClass();
                // Videos-only mode picks a video; any other mode picks an image.
                if (fragment.isVideosOnly()) {
                    MediaPickerUtils.pickVideo(fragment);
                } else {
                    MediaPickerUtils.pickImage(fragment);
                }
                return Unit.INSTANCE;
            case 1:
                ((View) obj).getClass();
                GalleryPickerFactory galleryPickerFactory = new GalleryPickerFactory(fragment, i4);
                // A result of 0 is PERMISSION_GRANTED, so the camera action runs at once;
                // otherwise the action is parked in lazyFactory, the request time is stamped with
                // elapsedRealtime, and the CAMERA permission is requested.
                if (PermissionCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == 0) {
                    galleryPickerFactory.invoke();
                } else {
                    fragment.lazyFactory = galleryPickerFactory;
                    TimestampHolder timestampHolder2 = fragment.intentRequestTime;
                    timestampHolder2.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    timestampHolder2.timestamp = elapsedRealtime;
                    fragment.intentLauncher.launch("android.permission.CAMERA", null);
                }
                return Unit.INSTANCE;
            case 2:
                ((View) obj).getClass();
                // Selects the VIDEOS source filter in videos-only mode and ALL otherwise.
                fragment.getViewModel().selectSource(fragment.isVideosOnly() ? MediaCategory.VIDEOS : MediaCategory.ALL);
                return Unit.INSTANCE;
            case 3:
                GalleryScreen screen = (GalleryScreen) obj;
                screen.getClass();
                // Read before pickerSession is overwritten, so both animation flags compare the
                // old screen with the new one; null on the first call turns animation off.
                GalleryScreen previousScreen = fragment.pickerSession;
                fragment.pickerSession = screen;
                GalleryScreen gridScreen = GalleryScreen.GRID;
                boolean offGrid = screen != gridScreen;
                GalleryScreen albumContentScreen = GalleryScreen.ALBUM_CONTENT;
                boolean showsAlbumContent = screen == albumContentScreen;
                // Animate only when there was a previous screen and the section's state changed
                boolean animateAlbumsPanel = previousScreen != null && (previousScreen == gridScreen) == offGrid;
                // Example: going from GRID to ALBUMS gives offGrid true and showsAlbumContent
                // false, so the albums panel animates in, while album content, hidden on both
                // screens, changes without animation.
                boolean animateAlbumContent = previousScreen != null && (previousScreen == albumContentScreen) != showsAlbumContent;
                CaptureViewBinding captureViewBinding = fragment.binding;
                captureViewBinding.getClass();
                // INVISIBLE, so the switch keeps its layout space while album content is shown.
                captureViewBinding.modeSwitch.setVisibility(showsAlbumContent ? View.INVISIBLE : View.VISIBLE);
                CaptureViewBinding captureViewBinding2 = fragment.binding;
                captureViewBinding2.getClass();
                TextView titleView = (TextView) captureViewBinding2.title;
                // Title order: any off-grid screen shows the albums title; on the grid,
                // videos-only wins, then the extra_photos_only argument, with a missing arguments
                // bundle counted as false.
                if (offGrid) {
                    i4 = StringResources2.gallery_picker_albums_title;
                } else if (fragment.isVideosOnly()) {
                    i4 = StringResources2.gallery_picker_title_videos;
                } else {
                    BaseBundle arguments = fragment.getArguments();
                    i4 = (arguments != null ? arguments.getBoolean("extra_photos_only") : false) ? StringResources2.gallery_picker_title_photos : StringResources2.gallery_picker_title;
                }
                titleView.setText(i4);
                CaptureViewBinding captureViewBinding3 = fragment.binding;
                captureViewBinding3.getClass();
                // Off the grid the top icon becomes the back drawable, on the grid the close
                // cross.
                captureViewBinding3.closeIcon.setImageResource(offGrid ? DrawableRes2.ic_gallery_picker_back : DrawableRes2.ic_close_cross_bold);
                // Content visibility is restored here only when returning to the grid.
                if (!offGrid) {
                    fragment.applyContentVisibility(true);
                }
                CaptureViewBinding captureViewBinding4 = fragment.binding;
                captureViewBinding4.getClass();
                FrameLayout frameLayout = (FrameLayout) captureViewBinding4.albumsPanel;
                PresenterAction2 presenterAction2 = new PresenterAction2(offGrid, fragment);
                // The albums panel stays shown on both ALBUMS and ALBUM_CONTENT, since it follows
                // offGrid, while the album content below follows only showsAlbumContent.
                fragment.animateViewVisibility(frameLayout, offGrid, animateAlbumsPanel, presenterAction2);
                CaptureViewBinding captureViewBinding5 = fragment.binding;
                captureViewBinding5.getClass();
                fragment.animateViewVisibility(captureViewBinding5.albumContent, showsAlbumContent, animateAlbumContent, new LazyFactoryLambda(12));
                return Unit.INSTANCE;
            case 4:
                MediaSortOrder newMediaOrder = (MediaSortOrder) obj;
                CaptureViewBinding captureViewBinding6 = fragment.binding;
                captureViewBinding6.getClass();
                ((RecyclerView) captureViewBinding6.grid).scrollToPosition(0);
                return Unit.INSTANCE;
            case 5:
                List projects = (List) obj;
                ((GalleryPickerAdapter) fragment.categoriesAdapterLazy$delegate.getValue()).submitList(projects);
                CaptureViewBinding captureViewBinding7 = fragment.binding;
                captureViewBinding7.getClass();
                RecyclerView recyclerView = (RecyclerView) captureViewBinding7.grid;
                projects.getClass();
                // 0 is View.VISIBLE: the grid shows only for a non-empty list outside the ALBUMS
                // screen, so an empty list hides it even on the grid.
                recyclerView.setVisibility(!((Collection) projects).isEmpty() && fragment.pickerSession != GalleryScreen.ALBUMS ? 0 : i2);
                fragment.updateEmptyState();
                return Unit.INSTANCE;
            case 6:
                // True starts the loading animation; false hides the progress view with GONE after
                // calling playAnimation.
                if (((Boolean) obj).booleanValue()) {
                    fragment.showLoadingAnimation();
                } else {
                    CaptureViewBinding captureViewBinding8 = fragment.binding;
                    captureViewBinding8.getClass();
                    ((LottieAnimationView) captureViewBinding8.progressView).playAnimation();
                    CaptureViewBinding captureViewBinding9 = fragment.binding;
                    captureViewBinding9.getClass();
                    ((LottieAnimationView) captureViewBinding9.progressView).setVisibility(i2);
                }
                return Unit.INSTANCE;
            case 7:
                List list = (List) obj;
                ((AlbumPickerAdapter) fragment.albumsAdapterLazy$delegate.getValue()).submitList(list);
                // New album lists and changes to the flag in code 8 both refresh the album-content
                // empty state.
                fragment.updateAlbumContentEmptyState();
                return Unit.INSTANCE;
            case 8:
                Boolean flag = (Boolean) obj;
                fragment.updateAlbumContentEmptyState();
                return Unit.INSTANCE;
            case 9:
                AlbumSortOrder newAlbumOrder = (AlbumSortOrder) obj;
                CaptureViewBinding captureViewBinding10 = fragment.binding;
                captureViewBinding10.getClass();
                // A new album sort order scrolls the albums list back to position 0.
                captureViewBinding10.albums.scrollToPosition(0);
                return Unit.INSTANCE;
            case 10:
                AlbumSelection albumLabel = (AlbumSelection) obj;
                CaptureViewBinding captureViewBinding11 = fragment.binding;
                captureViewBinding11.getClass();
                TextView albumTitleView = captureViewBinding11.albumContentTitle;
                String albumTitle = "";
                // A literal or resource label sets the title, and a null label clears it. Any
                // other label type is reported, leaves the title unchanged and returns null.
                // The selection the view model holds: a device folder titled by its name, or a
                // suggested album titled by its string resource.
                if (albumLabel instanceof BucketSelection) {
                    // Tested before the album field, so a BucketSelection always takes its title
                    // from the bucket name.
                    albumTitle = ((BucketSelection) albumLabel).bucket.name;
                } else if (albumLabel != null && albumLabel.album != null) {
                    albumTitle = fragment.getString(albumLabel.album.titleRes);
                } else if (albumLabel != null) {
                    ErrorReporter.report();
                    break;
                }
                // Reached for a BucketSelection, a label with an album, or a null label, which
                // keeps the empty string.
                albumTitleView.setText(albumTitle);
                // Only this branch leaves through the shared return below instead of returning
                // directly.
                result = Unit.INSTANCE;
                break;
            case 11:
                List list2 = (List) obj;
                ((MediaGridAdapter) fragment.gridAdapterLazy$delegate.getValue()).submitList(list2);
                // New grid lists and changes to the flag in code 12 both refresh the albums empty
                // state.
                fragment.updateAlbumsEmptyState();
                return Unit.INSTANCE;
            case 12:
                Boolean bool = (Boolean) obj;
                fragment.updateAlbumsEmptyState();
                return Unit.INSTANCE;
            case 13:
                List list3 = (List) obj;
                GalleryCategoryAdapter galleryCategoryAdapter = (GalleryCategoryAdapter) fragment.projectsAdapterLazy$delegate.getValue();
                list3.getClass();
                galleryCategoryAdapter.getClass();
                // The category list is replaced, and the whole list redrawn, only when the new
                // list differs, so repeated equal emissions cause no rebind.
                if (!Objects2.areEqual(galleryCategoryAdapter.categories, list3)) {
                    galleryCategoryAdapter.categories = list3;
                    galleryCategoryAdapter.notifyDataSetChanged();
                }
                MediaCategory mediaCategory = (MediaCategory) fragment.getViewModel().sourceFilterCopy.getValue();
                // Scrolling follows the view model's current source filter, defaulting to ALL when
                // none is set yet.
                fragment.scrollToCategory(mediaCategory == null ? MediaCategory.ALL : mediaCategory);
                return Unit.INSTANCE;
            case 14:
                MediaCategory newCategory = (MediaCategory) obj;
                GalleryCategoryAdapter categoryAdapter = (GalleryCategoryAdapter) fragment.projectsAdapterLazy$delegate.getValue();
                newCategory.getClass();
                categoryAdapter.getClass();
                MediaCategory previousCategory = categoryAdapter.selectedCategory;
                // Only the previous and new rows are redrawn; indexOf returns -1 for a category
                // not in the list, and that row is skipped. Example: with categories [ALL,
                // VIDEOS], going from ALL to VIDEOS notifies rows 0 and 1.
                if (previousCategory != newCategory) {
                    categoryAdapter.selectedCategory = newCategory;
                    Integer previousIndex = Integer.valueOf(categoryAdapter.categories.indexOf(previousCategory));
                    Integer previousRow = previousIndex.intValue() >= 0 ? previousIndex : null;
                    if (previousRow != null) {
                        categoryAdapter.notifyItemChanged(previousRow.intValue());
                    }
                    Integer newIndex = Integer.valueOf(categoryAdapter.categories.indexOf(newCategory));
                    Integer newRow = newIndex.intValue() >= 0 ? newIndex : null;
                    if (newRow != null) {
                        categoryAdapter.notifyItemChanged(newRow.intValue());
                    }
                }
                // Scrolls even when the selection did not change.
                fragment.scrollToCategory(newCategory);
                return Unit.INSTANCE;
            case 15:
                MediaGrouping viewMode = (MediaGrouping) obj;
                viewMode.getClass();
                GridLayoutManager gridLayoutManager = fragment.gridLayoutManager;
                // A null layout manager skips the span update; the adapter and tabs are still
                // updated.
                if (gridLayoutManager != null) {
                    gridLayoutManager.setSpanCount(viewMode.spanCount);
                }
                GalleryPickerAdapter galleryPickerAdapter = (GalleryPickerAdapter) fragment.categoriesAdapterLazy$delegate.getValue();
                galleryPickerAdapter.getClass();
                // The adapter rebinds everything only when the grouping actually changes.
                if (galleryPickerAdapter.grouping != viewMode) {
                    galleryPickerAdapter.grouping = viewMode;
                    galleryPickerAdapter.notifyDataSetChanged();
                }
                int selectedTextColor = fragment.requireContext().getColor(ColorResourceIds2.colorBlack);
                int plainTextColor = fragment.requireContext().getColor(ColorResourceIds2.white);
                // Exactly one tab is selected: in ALL mode modeAll gets the selected background
                // and black text, while modeMonths gets no background (resource 0) and white text;
                // any other mode swaps them.
                boolean allMode = viewMode == MediaGrouping.ALL;
                CaptureViewBinding captureViewBinding12 = fragment.binding;
                captureViewBinding12.getClass();
                TextView allTab = (TextView) captureViewBinding12.modeAll;
                allTab.setBackgroundResource(allMode ? DrawableRes2.bg_gallery_picker_mode_selected : 0);
                CaptureViewBinding captureViewBinding13 = fragment.binding;
                captureViewBinding13.getClass();
                TextView alternateTab = (TextView) captureViewBinding13.modeMonths;
                if (allMode) {
                    alternateSelected = 0;
                }
                alternateTab.setBackgroundResource(alternateSelected != 0 ? DrawableRes2.bg_gallery_picker_mode_selected : 0);
                CaptureViewBinding captureViewBinding14 = fragment.binding;
                captureViewBinding14.getClass();
                ((TextView) captureViewBinding14.modeAll).setTextColor(allMode ? selectedTextColor : plainTextColor);
                CaptureViewBinding captureViewBinding15 = fragment.binding;
                captureViewBinding15.getClass();
                ((TextView) captureViewBinding15.modeMonths).setTextColor(allMode ? plainTextColor : selectedTextColor);
                return Unit.INSTANCE;
            case 16:
                ((View) obj).getClass();
                // Back handling is left entirely to the view model, whatever it returns.
                fragment.getViewModel().handleBack();
                return Unit.INSTANCE;
            case 17:
                ((View) obj).getClass();
                // If the view model does not handle back, the picker exits.
                if (!fragment.getViewModel().handleBack()) {
                    fragment.exitPicker();
                }
                return Unit.INSTANCE;
            case 18:
                ((View) obj).getClass();
                GalleryPickerFragment fragment2 = this.picker;
                // On the ALBUMS screen the menu offers album orders, defaulting to
                // RECENTLY_CHANGED; any other screen gets media orders, defaulting to
                // RECENTLY_ADDED. The chosen order goes to selectAlbumSortOrder or selectSortOrder
                // on the view model through ReceiverActionFunction.
                if (fragment2.pickerSession == GalleryScreen.ALBUMS) {
                    AlbumSortOrder albumSortOrder = (AlbumSortOrder) fragment2.getViewModel().albumSortCopy.getValue();
                    if (albumSortOrder == null) {
                        albumSortOrder = AlbumSortOrder.RECENTLY_CHANGED;
                    }
                    fragment2.showSortMenu(AlbumSortOrder.RECENTLY_CHANGED, AlbumSortOrder.ALPHABET, albumSortOrder, new FlowCollectorLambda(12), new ReceiverActionFunction(1, fragment2.getViewModel(), GalleryViewModel.class, "selectAlbumSortOrder", "selectAlbumSortOrder(Lcom/norrebex/gradient/photo/gallery/picker/model/GalleryAlbumSortOrder;)V", 0, 7));
                } else {
                    MediaSortOrder currentOrder = (MediaSortOrder) fragment2.getViewModel().mediaOrderCopy.getValue();
                    MediaSortOrder mediaSortOrder = currentOrder == null ? MediaSortOrder.RECENTLY_ADDED : currentOrder;
                    fragment2.showSortMenu(MediaSortOrder.RECENTLY_ADDED, MediaSortOrder.DATE_CAPTURED, mediaSortOrder, new FlowCollectorLambda(11), new ReceiverActionFunction(1, fragment2.getViewModel(), GalleryViewModel.class, "selectSortOrder", "selectSortOrder(Lcom/norrebex/gradient/photo/gallery/picker/model/GallerySortOrder;)V", 0, 8));
                }
                return Unit.INSTANCE;
            default:
                ((View) obj).getClass();
                androidx.activity.result.ActivityResultLauncher resultSink = fragment.permissionLauncher;
                int sdkInt = Build.VERSION.SDK_INT;
                // The permission set follows the platform level: API 34 and up, API 33, and older
                // releases each get their own group from MediaPermissions.
                resultSink.launch(sdkInt >= 34 ? MediaPermissions.upsideDownCakeMedia : sdkInt >= 33 ? MediaPermissions.tiramisuMedia : MediaPermissions.legacyStorage, null);
                return Unit.INSTANCE;
        }
        return result;
    }
}
