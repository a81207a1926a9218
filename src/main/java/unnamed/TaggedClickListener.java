/*
 * A single View.OnClickListener whose kind picks one of many click actions. owner and data are
 * cast to the types that branch expects, so the objects given to the constructor must match the
 * kind. Most adapter branches read the holder's position, ignore the click when there is none, and
 * pass the item at that position to a callback or presenter. Other branches pass the stored
 * objects on directly. A kind without a branch throws on click.
 */
package unnamed;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.beautification.core.features.BeautyCategory;
import com.norrebex.gradient.photo.beautification.core.features.MaskColor;
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager;
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.TopCropImageView;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

/**
 * Click listener whose behaviour is picked by {@code kind}, acting on {@code owner} and {@code data}.
 */
public final class TaggedClickListener implements View.OnClickListener {

    /**
     * Kinds 1 to 4, 7 to 10, 12 to 16, 18 to 25, 27 and 28 have branches; any other value throws
     * IllegalStateException when clicked.
     */
    public final int kind;
    public final Object data;
    public final Object owner;

    /**
     * The constructor takes owner before data; each branch decides which concrete types these two
     * must be.
     */
    public TaggedClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                AlbumListAdapter albumAdapter = (AlbumListAdapter) this.owner;
                BaseViewHolder event = (BaseViewHolder) this.data;
                FaceGalleryFragment2 galleryFragment = albumAdapter.fragment;
                int folderPosition = event.getBindingAdapterPosition();
                // NO_POSITION means the holder has no current position in its adapter, so there is
                // no item to look up and the click is dropped.
                if (folderPosition == RecyclerView.NO_POSITION) {
                    break;
                }
                GalleryAlbum folder = (GalleryAlbum) albumAdapter.albums.get(folderPosition);
                // getClass() here only throws NullPointerException if the album is null.
                folder.getClass();
                FaceGalleryPresenter galleryPresenter = galleryFragment.getPresenter8();
                MediaManager mediaManager = galleryPresenter.mediaManager;
                long selectedAlbumId = folder.id;
                ArrayList albums = galleryPresenter.albums;
                // Each album whose id equals the clicked one is marked selected and every other
                // album is unmarked, before the view is given the list.
                for (Object o : albums) {
                    GalleryAlbum album = (GalleryAlbum) o;
                    album.selected = album.id == selectedAlbumId;
                }
                ((MediaPickerView) galleryPresenter.getViewState()).showSelectedMedia(albums);
                String selectedAlbumTitle = folder.title;
                // A null title falls back to the all-photos string resource, and that text is
                // shown as the toast.
                if (selectedAlbumTitle == null) {
                    String string = galleryPresenter.context.getString(StringResourceIds4.picker_all_photos_title);
                    selectedAlbumTitle = string;
                }
                ((MediaPickerView) galleryPresenter.getViewState()).showToast(selectedAlbumTitle);
                galleryPresenter.mediaItems = kotlin.collections.CollectionsKt.emptyList();
                // videosOnly takes priority. Otherwise all media are queried only when imagesOnly
                // is false and videosAllowed is true, and images in every other case. For example,
                // imagesOnly=false with videosAllowed=false queries images.
                if (galleryPresenter.videosOnly) {
                    galleryPresenter.mediaItems = MediaManager.queryVideos(mediaManager, Long.valueOf(selectedAlbumId), 1);
                } else {
                    boolean imagesOnly = galleryPresenter.imagesOnly;
                    if (!imagesOnly && galleryPresenter.videosAllowed) {
                        galleryPresenter.mediaItems = mediaManager.queryAll(Long.valueOf(selectedAlbumId));
                    } else {
                        galleryPresenter.mediaItems = mediaManager.queryImages(Long.valueOf(selectedAlbumId));
                    }
                }
                ((MediaPickerView) galleryPresenter.getViewState()).showMedia(galleryPresenter.mediaItems, !galleryPresenter.hasRestoredState);
                break;
            }
            case 2: {
                MultiTypeAdapter2 assetAdapter = (MultiTypeAdapter2) this.owner;
                BaseViewHolder event2 = (TransformViewHolder) this.data;
                SyvaVexToolPanel callback = (SyvaVexToolPanel) assetAdapter.callback;
                int assetPosition = event2.getBindingAdapterPosition();
                if (assetPosition == RecyclerView.NO_POSITION) {
                    break;
                }
                AssetImageItem asset = (AssetImageItem) assetAdapter.items.get(assetPosition);

                // The getClass() calls in this branch act only as null checks on the callback,
                // asset and presenter.
                callback.getClass();

                asset.getClass();
                SyvaVexTool syvaVexTool = callback.parentPresenter;
                syvaVexTool.getClass();

                // Clicking the asset that is already selected hides the tools sheet here and still
                // goes on to the reload below.
                if (Objects2.areEqual(syvaVexTool.selectedAsset, asset)) {
                    SyvaVexToolPanel syvaVexToolPanel = syvaVexTool.view;
                    if (syvaVexToolPanel == null) {
                        // The branch cannot go on without a view: the throw after
                        // throwUninitialized ensures execution never continues past it.
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    syvaVexToolPanel.hideToolsSheet();
                }

                SyvaVexToolPanel syvaVexToolPanel2 = syvaVexTool.view;
                if (syvaVexToolPanel2 != null) {
                    syvaVexToolPanel2.hideToolsSheet();
                    // The selection is replaced and exposureBitmap is cleared before loading
                    // starts. The job returned by load is stored in loadJob, replacing any earlier
                    // one.
                    syvaVexTool.selectedAsset = asset;
                    syvaVexTool.exposureBitmap = null;
                    SyvaVexCallback onLoaded = new SyvaVexCallback(syvaVexTool, 1);
                    syvaVexTool.loadJob = syvaVexTool.paramsProvider.load(asset.imageUrl, onLoaded);
                    break;
                } else {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
            }
            case 3: {
                BeautyCategoryAdapter categoryAdapter = (BeautyCategoryAdapter) this.owner;
                BaseViewHolder mCategoryModel = (BeautyCategoryViewHolder) this.data;
                LamaToolView lamaToolView = categoryAdapter.callback;
                // This branch reads getPosition() rather than the binding adapter position used by
                // most other branches.
                BeautyCategory category = (BeautyCategory) categoryAdapter.categories.get(mCategoryModel.getPosition());
                category.getClass();
                lamaToolView.isReady = false;

                BeautyEditorPresenter presenter = lamaToolView.editor;
                presenter.getClass();
                // A category whose scope has no range entry gets no further work, so the click
                // only clears isReady.
                IntRange intRange = (IntRange) presenter.categoryRanges.get(category.getScope());
                if (intRange != null) {
                    LamaToolView view2 = presenter.view;
                    if (view2 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    String scope = category.getScope();
                    view2.selectCategory(presenter.categories.indexOf(category), scope);

                    LamaToolView view3 = presenter.view;
                    if (view3 == null) {
                        Objects2.throwUninitialized("view");
                        throw null;
                    }
                    // The list scrolls to the first index of the category's range; for example, a
                    // range of 4..9 scrolls to 4.
                    int start = intRange.getFirst();
                    RecyclerView.LayoutManager layoutManager = view3.getBinding().recyclerMasks.getLayoutManager();
                    CenteredLinearLayoutManager centeredLinearLayoutManager = null;
                    // setScrolling(true) and setScrolling(false) bracket only the call that starts
                    // the smooth scroll, and only when the layout manager is a
                    // CenteredLinearLayoutManager; other layout managers scroll without the flag.
                    CenteredLinearLayoutManager centeredLinearLayoutManager2 = layoutManager instanceof CenteredLinearLayoutManager ? (CenteredLinearLayoutManager) layoutManager : null;
                    if (centeredLinearLayoutManager2 != null) {
                        centeredLinearLayoutManager2.setScrolling(true);
                    }
                    view3.getBinding().recyclerMasks.smoothScrollToPosition(start);

                    RecyclerView.LayoutManager layoutManager2 = view3.getBinding().recyclerMasks.getLayoutManager();
                    if (layoutManager2 instanceof CenteredLinearLayoutManager) {
                        centeredLinearLayoutManager = (CenteredLinearLayoutManager) layoutManager2;
                    }
                    if (centeredLinearLayoutManager != null) {
                        centeredLinearLayoutManager.setScrolling(false);
                    }
                }
                break;
            }
            case 4: {
                LamaToolView toolView = (LamaToolView) this.owner;
                DebouncedClickListener clickListener = (DebouncedClickListener) this.data;
                // The photo_save journey step is started on every click, before the wrapped
                // listener receives the same view.
                AnalyticsTracker2.startJourneyStep(toolView.editor.tracker, "photo_save");
                clickListener.onClick(view);
                break;
            }
            case 7: {
                ColorListAdapter colorAdapter = (ColorListAdapter) this.owner;
                BaseViewHolder holder = (ColorViewHolder) this.data;
                LamaToolView lamaToolView = colorAdapter.callback;
                int colorPosition = holder.getBindingAdapterPosition();
                if (colorPosition == RecyclerView.NO_POSITION) {
                    break;
                }
                MaskColor color = (MaskColor) colorAdapter.items.get(colorPosition);
                color.getClass();

                BeautyEditorPresenter beautyEditorPresenter = lamaToolView.editor;
                beautyEditorPresenter.getClass();

                BaseMask baseMask = beautyEditorPresenter.selectedMask;
                // Only a BackgroundMask selection gets the colour stored and applied; for any
                // other mask, or no mask, only the sub-items are updated.
                BackgroundMask backgroundMask = baseMask instanceof BackgroundMask ? (BackgroundMask) baseMask : null;

                LamaToolView lamaToolView3 = beautyEditorPresenter.view;
                if (lamaToolView3 == null) {
                    Objects2.throwUninitialized("view");
                    throw null;
                }
                // This runs for every colour click, whatever the mask type, and it needs the
                // presenter's view to be set.
                lamaToolView3.showSubItems(color.getId(), null);
                if (backgroundMask != null) {
                    // The colour is stored under the mask name before applyMask runs.
                    beautyEditorPresenter.maskColors.put(backgroundMask.name, color);
                    beautyEditorPresenter.applyMask(backgroundMask);
                    break;
                }
                break;
            }
            case 8: {
                ColorItemAdapter colorItemAdapter = (ColorItemAdapter) this.owner;
                BaseViewHolder event3 = (ColorItemViewHolder) this.data;
                ColorSelectionListener callback4 = colorItemAdapter.callback;
                int colorItemPosition = event3.getBindingAdapterPosition();
                if (colorItemPosition == RecyclerView.NO_POSITION) {
                    break;
                }
                ColorModel item3 = (ColorModel) colorItemAdapter.items.get(colorItemPosition);
                ToolState toolState = colorItemAdapter.listener;
                // With no ToolState on the adapter, the click is dropped even though a colour item
                // was found.
                if (toolState != null) {
                    callback4.onColorSelected(item3, toolState);
                }
                break;
            }
            case 9: {
                CropOptionAdapter cropAdapter = (CropOptionAdapter) this.owner;
                BaseViewHolder event4 = (CropOptionViewHolder) this.data;
                CanvasView cropCallback = cropAdapter.callback;
                int cropPosition = event4.getBindingAdapterPosition();
                if (cropPosition == RecyclerView.NO_POSITION) {
                    break;
                }
                CropOption option = (CropOption) cropAdapter.options.get(cropPosition);
                option.getClass();
                CropPresenter cropPresenter = (CropPresenter) cropCallback.getHost();
                cropPresenter.getClass();
                CropRatio cropRatio = option.ratio;
                // The presenter's ratio is set first. The crop view then gets options rebuilt for
                // that ratio and the same ratio, and cropView must be set for both steps.
                cropPresenter.setCropRatio(cropRatio);
                CanvasView faceToolItem = cropPresenter.cropView;
                if (faceToolItem == null) {
                    Objects2.throwUninitialized("cropView");
                    throw null;
                }
                faceToolItem.setCropItems(cropPresenter.buildRatioOptions(cropRatio));
                CanvasView faceToolItem2 = cropPresenter.cropView;
                if (faceToolItem2 != null) {
                    faceToolItem2.setCropRatio(cropRatio);
                    break;
                } else {
                    Objects2.throwUninitialized("cropView");
                    throw null;
                }
            }
            case 10: {
                MultiTypeAdapter2 adapter = (MultiTypeAdapter2) this.owner;
                BaseViewHolder event5 = (SimpleViewHolder2) this.data;
                FaceFxToolPresenter fxPresenter = (FaceFxToolPresenter) adapter.callback;
                if (((ArrayList) adapter.items).get(event5.getBindingAdapterPosition()) == null) {
                    fxPresenter.getClass();
                    throw null;
                }
                throw new ClassCastException();
            }
            case 12: {
                FaceGalleryFragment2 faceGalleryFragment2 = (FaceGalleryFragment2) this.owner;
                Function0 noSelectionEvent = (Function0) this.data;
                // The stored Function0 is handed to withCameraPermission rather than called here.
                faceGalleryFragment2.withCameraPermission(noSelectionEvent);
                break;
            }
            case 13: {
                CarouselHolder holder = (CarouselHolder) this.owner;
                CarouselItem itemModel = (CarouselItem) this.data;
                // Nothing happens if the listener reference is empty. Both tiles and the widget's
                // listener must also be set before the item and its image view are passed on.
                Object itemListener = holder.adapter.listenerRef.get();
                if (itemListener != null) {
                    TopCropImageView imageView = (TopCropImageView) holder.binding.secondaryRef;
                    TilesWidget widget = (TilesWidget) itemListener;
                    FeedFeature.Tiles tiles = widget.tiles;
                    CarouselListener listener = widget.onTilesWidgetListener;
                    if (tiles != null && listener != null) {
                        listener.onCarouselItemBound(tiles, itemModel, imageView);
                    }
                }
                break;
            }
            case 14: {
                CardViewHolder2 holder = (CardViewHolder2) this.owner;
                CarouselItem item = (CarouselItem) this.data;
                // Works the same as the carousel branch above, but with this card holder's binding
                // and a plain ImageView.
                Object itemListener = holder.adapter.listenerRef.get();
                if (itemListener != null) {
                    ImageView imageView = (ImageView) holder.binding.secondaryRef;
                    TilesWidget carouselWidget = (TilesWidget) itemListener;
                    FeedFeature.Tiles tiles = carouselWidget.tiles;
                    CarouselListener listener = carouselWidget.onTilesWidgetListener;
                    if (tiles != null && listener != null) {
                        listener.onCarouselItemBound(tiles, item, imageView);
                    }
                }
                break;
            }
            case 15: {
                ConstraintViewHolder5 holder = (ConstraintViewHolder5) this.owner;
                Media media = (Media) this.data;
                MediaClickListener mediaListener = (MediaClickListener) holder.adapter.hostRef.get();
                if (mediaListener != null) {
                    // The position passed is the holder's binding adapter position read at click
                    // time.
                    mediaListener.onMediaClick(media, (ImageView) holder.binding.fifthView, holder.getBindingAdapterPosition());
                }
                break;
            }
            case 16: {
                FeedbackBottomSheet feedbackBottomSheet = (FeedbackBottomSheet) this.owner;
                Uri uri = (Uri) this.data;
                // The photo is removed by its Uri and the list is redrawn at once.
                feedbackBottomSheet.attachedPhotos.remove(uri);
                feedbackBottomSheet.renderAttachedPhotos();
                break;
            }
            case 18: {
                AlbumPickerAdapter pickerAdapter = (AlbumPickerAdapter) this.owner;
                MediaBucket bucket = (MediaBucket) this.data;
                // The bucket is passed as it is, without any position lookup.
                pickerAdapter.onAlbumClick.invoke(bucket);
                break;
            }
            case 19: {
                GalleryCategoryAdapter galleryCategoryAdapter = (GalleryCategoryAdapter) this.owner;
                MediaCategory category2 = (MediaCategory) this.data;
                // The category is passed as it is to the adapter's stored function.
                galleryCategoryAdapter.presenter.invoke(category2);
                break;
            }
            case 20: {
                BaseViewHolder holder = (ItemViewHolder3) this.owner;
                FilmstripAdapter adapter = (FilmstripAdapter) this.data;
                int adapterPosition = holder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION; only a bound holder reports its index to the
                // listener.
                if (adapterPosition != -1) {
                    adapter.listener.invoke(adapterPosition);
                }
                break;
            }
            case 21: {
                GalleryPickerAdapter galleryPickerAdapter = (GalleryPickerAdapter) this.owner;
                Media media = (Media) this.data;
                // The media item captured when the listener was created is passed as it is.
                galleryPickerAdapter.listener.invoke(media);
                break;
            }
            case 22: {
                Dialog dialog = (Dialog) this.owner;
                GalleryPreviewFragment previewFragment = (GalleryPreviewFragment) this.data;
                // The dialog is dismissed even when there is no current media to delete.
                dialog.dismiss();
                GalleryPreviewViewModel viewModel = previewFragment.getViewModel();
                Media currentMedia = viewModel.getCurrentMedia();
                if (currentMedia != null) {
                    Uri uri = Uri.parse(currentMedia.getPath());
                    uri.getClass();
                    // The id is recorded as pending removal and isDeleting is reset before the
                    // delete coroutine is launched in the view model's scope with the parsed Uri.
                    viewModel.pendingRemovalId = currentMedia.getId();
                    viewModel.isDeleting = false;

                    PreviewDeleteCoroutine previewDeleteCoroutine = new PreviewDeleteCoroutine(viewModel, uri, null, 0);
                    CoroutineLauncher2.launch(ViewModelScopes.of(viewModel), null, null, previewDeleteCoroutine, 3);
                    break;
                }
                break;
            }
            case 23: {
                AlbumAdapter albumAdapter = (AlbumAdapter) this.owner;
                SuggestedAlbum album = (SuggestedAlbum) this.data;
                // The album captured for this row is passed as it is.
                albumAdapter.onAlbumClick.invoke(album);
                break;
            }
            case 24: {
                PreviewTarget previewTarget = (PreviewTarget) this.owner;
                BaseMask mask = (BaseMask) this.data;
                int position = previewTarget.getPosition();
                MaskListAdapter2 adapter = previewTarget.adapter;
                // The adapter records the mask's name as the selection and refreshes before the
                // factory is told, so the refreshed list already shows the new choice.
                adapter.selectedMaskId = mask.getName();
                adapter.refresh();
                adapter.viewHolderFactory.onItemSelected(mask, position);
                break;
            }
            case 25: {
                ConstraintViewHolder holder = (ConstraintViewHolder) this.owner;
                BaseMask itemInfo = (BaseMask) this.data;
                int position = holder.getAdapterPosition();
                // The holder's adapter position at click time is passed along with the mask.
                holder.itemModel.callback.onItemSelected(itemInfo, position);
                break;
            }
            case 27: {
                TypedDelegate2 layoutManager = (TypedDelegate2) this.owner;
                BaseViewHolder holder = (CameraViewHolder) this.data;
                View recyclerView = (ConstraintLayout) layoutManager.target;
                recyclerView.getClass();
                // The click only gives haptic feedback on the ConstraintLayout target.
                recyclerView.performHapticFeedback(1, 2);
                holder.getPosition();
                break;
            }
            case 28: {
                BaseViewHolder holder11 = (FilterViewHolder) this.owner;
                FilterAdapter adapter4 = (FilterAdapter) this.data;
                ArrayList items = adapter4.items;

                int position4 = holder11.getPosition();
                // A position of -1 and any LockedFilterItem are ignored; every other filter makes
                // the callback scroll to that item and its position.
                if (position4 != -1) {
                    FilterItem filterSelection2 = (FilterItem) items.get(holder11.getPosition());
                    if (!(filterSelection2 instanceof LockedFilterItem)) {
                        adapter4.callback.scrollToItem((FilterItem) items.get(holder11.getPosition()), holder11.getPosition());
                    }
                }
                break;
            }
            default:
                // For example, kind 5 has no branch and throws with the message "unbuilt kind 5".
                throw new IllegalStateException("unbuilt kind " + this.kind);
        }
    }
}
