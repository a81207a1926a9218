/*
 * Shows a gallery grid with a title row, an optional description, optional album buttons, a
 * face-search progress bar and an error panel that replaces the grid. The constructor binds every
 * required view or throws. setup must then run with the feature, because it creates the adapter
 * and layout manager and supplies the video-support flag that addMedia and setItems consult. Media
 * land in one of three per-tab lists. addMedia and setItems push changes to the adapter only for
 * the selected tab, while selectAll and selectSelfies swap the adapter to another tab's list.
 * Attach and detach rebind and release the adapter and layout manager.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.GalleryFeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.ui.core.view.ErrorStubView;
import com.norrebex.gradient.photo.ui.core.view.GridPlaceholderView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Gallery grid that keeps one media list per GalleryTab and shows the list of the current tab.
 * The switches below rely on ordinals: 0 fills selfieMedia, 1 otherMedia, 2 allMedia. Reordering
 * the enum constants would route media into the wrong list.
 */
public final class GalleryFeedWidget
extends LinearLayout {
    /**
     * Filled by addMedia and setItems and passed to the adapter's replaceItems by selectAll when
     * the ALL tab is chosen.
     */
    public final ArrayList allMedia = new ArrayList();
    /**
     * Null until setup runs. While it is null, addMedia and setItems update only the tab lists and
     * skip the adapter.
     */
    public MediaGalleryAdapter2 adapter;
    /**
     * Created in setup. onAttachedToWindow sets it on the RecyclerView again and
     * onDetachedFromWindow clears it there, so the widget keeps the only lasting reference.
     */
    public GridLayoutManager layoutManager;
    /**
     * Assigned only when every required view lookup succeeds, so a constructed widget always holds
     * a binding.
     */
    public final GalleryBinding binding;
    /**
     * Set true by updateFaceSearchProgress(true) and false by finishFaceSearch. selectSelfies
     * reads it to decide whether the progress bar reappears when the selfies tab is chosen again.
     */
    public boolean faceSearchInProgress;
    /**
     * Posted with a 600 ms delay when face search ends, and removed in onDetachedFromWindow so it
     * cannot run after the widget leaves the window.
     */
    public final DeferredTask4 hideFaceSearchProgress;
    /**
     * Only stored and returned here. No method in this class calls it.
     */
    public GalleryListener listener;
    /**
     * Null until setup. While null, addMedia drops every non-image media and setItems treats video
     * as unsupported.
     */
    public FeedFeature.Gallery feature;
    /**
     * Starts at SELFIES, which matches the selfies album button that setup creates already
     * checked.
     */
    public GalleryTab tab = GalleryTab.SELFIES;
    public final ArrayList selfieMedia = new ArrayList();
    public final ArrayList otherMedia = new ArrayList();

    /**
     * Passes a null attribute set and style 0 to the LinearLayout constructor.
     */
    public GalleryFeedWidget(Context context) {
        super(context, null, 0);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this widget's single child.
        View view = layoutInflater.inflate(LayoutResourceIds.feed_gallery_widget, this, false);
        this.addView(view);
        // n always holds the ID of the view being looked up, so if any lookup fails, the error
        // below names that view's resource.
        int n = ViewIds7.albumsGroup;
        RadioGroup radioGroup = (RadioGroup) ViewFinder.findView(n, view);
        if (radioGroup != null) {
            n = ViewIds7.descriptionGallery;
            TextView textView = (TextView) ViewFinder.findView(n, view);
            if (textView != null) {
                n = ViewIds7.error;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(n, view);
                if (frameLayout != null) {
                    n = ViewIds7.errorView;
                    ErrorStubView errorStubView = (ErrorStubView) ViewFinder.findView(n, view);
                    if (errorStubView != null) {
                        n = ViewIds7.faceSearchProgress;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(n, view);
                        if (linearLayout != null) {
                            n = ViewIds7.gallery;
                            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findView(n, view);
                            if (frameLayout2 != null) {
                                n = ViewIds7.gridPlaceholderView;
                                GridPlaceholderView gridPlaceholderView = (GridPlaceholderView) ViewFinder.findView(n, view);
                                if (gridPlaceholderView != null) {
                                    n = ViewIds7.progressView;
                                    // The progress animation view must exist, but it is not kept
                                    // in the binding.
                                    if ((LottieAnimationView) ViewFinder.findView(n, view) != null) {
                                        n = ViewIds7.recyclerGallery;
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(n, view);
                                        if (recyclerView != null) {
                                            n = ViewIds7.title;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(n, view);
                                            if (constraintLayout != null) {
                                                n = ViewIds7.titleGallery;
                                                TextView textView2 = (TextView) ViewFinder.findView(n, view);
                                                if (textView2 != null) {
                                                    n = ViewIds7.titleIcon;
                                                    ImageView imageView = (ImageView) ViewFinder.findView(n, view);
                                                    if (imageView != null) {
                                                        this.binding = new GalleryBinding((LinearLayout) view, radioGroup, textView, frameLayout, errorStubView, linearLayout, frameLayout2, gridPlaceholderView, recyclerView, constraintLayout, textView2, imageView);
                                                        // Fits three placeholder cells across 328 dp minus 8
                                                        // dp. At a density of 2 this gives (656 - 16) / 3 =
                                                        // 213 px, with integer division dropping the
                                                        // remainder.
                                                        this.getBinding().gridPlaceholderView.setPlaceholderSize((DimensionUtils.dpToPx(328) - DimensionUtils.dpToPx(8)) / 3);
                                                        this.hideFaceSearchProgress = new DeferredTask4(this, 0);
                                                        return;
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
        // Reached only when a lookup returned null. n still holds the ID of the first missing
        // view.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
        // throw null raises a NullPointerException, so the constructor cannot finish without
        // assigning the final binding even if the reporter returns.
        throw null;
    }

    public final boolean getFaceSearchInProgress() {
        return this.faceSearchInProgress;
    }

    public final void setFaceSearchInProgress(boolean bl) {
        this.faceSearchInProgress = bl;
    }

    public final Runnable getHideFaceSearchProgress() {
        return this.hideFaceSearchProgress;
    }

    private final GalleryBinding getBinding() {
        GalleryBinding galleryBinding = this.binding;
        // getClass() serves as a null check that throws before any caller dereferences the
        // binding.
        galleryBinding.getClass();
        return galleryBinding;
    }

    public final GalleryListener getOnGalleryWidgetListener() {
        return this.listener;
    }

    public final void setOnGalleryWidgetListener(GalleryListener galleryListener) {
        this.listener = galleryListener;
    }

    public final void setup(FeedFeature.Gallery gallery) {
        // Null-checks the argument before it is stored.
        gallery.getClass();
        this.feature = gallery;
        GalleryFeedFeature galleryFeedFeature = gallery.getFeature();
        Context context = this.getContext();
        context.getClass();
        String title = galleryFeedFeature.getTitle(context);
        // An empty title hides the whole title row, icon included.
        if (title.length() > 0) {
            this.getBinding().titleGallery.setVisibility(View.VISIBLE);
            this.getBinding().titleGallery.setText(title);
            this.getBinding().titleIcon.setVisibility(gallery.getFeature().getShowIcon() ? View.VISIBLE : View.GONE);
        } else {
            this.getBinding().title.setVisibility(View.GONE);
        }
        GalleryFeedFeature galleryFeedFeature2 = gallery.getFeature();
        Context context2 = this.getContext();
        context2.getClass();
        String description = galleryFeedFeature2.getDescription(context2);
        // A null or empty description hides the description view.
        if (description != null && description.length() != 0) {
            this.getBinding().descriptionGallery.setVisibility(View.VISIBLE);
            this.getBinding().descriptionGallery.setText(description);
        } else {
            this.getBinding().descriptionGallery.setVisibility(View.GONE);
        }
        ArrayList list = new ArrayList();
        // The adapter gets only a weak reference, so it does not keep the widget reachable on its
        // own.
        WeakReference reference = new WeakReference<GalleryFeedWidget>(this);
        // The adapter starts with an empty item list. Media reach it later through addMedia,
        // setItems or a tab switch.
        this.adapter = new MediaGalleryAdapter2(list, reference);
        Object o = GridLayoutManager.DEFAULT_SPAN_COUNT;
        this.getContext();
        // The span count comes from the items_per_row integer resource, so it can vary by
        // configuration.
        int n = this.getResources().getInteger(IntegerResources.items_per_row);
        this.layoutManager = new GridLayoutManager(this.getContext(), n, GridLayoutManager.VERTICAL, false);
        // Keeps up to 20 recycled views of the square face item layout, more than the pool's
        // default.
        this.getBinding().recyclerGallery.getRecycledViewPool().setMaxRecycledViews(LayoutResourceIds.item_face_gallery_square, 20);
        this.getBinding().recyclerGallery.setLayoutManager(this.layoutManager);
        this.getBinding().recyclerGallery.setAdapter(this.adapter);
        this.getBinding().recyclerGallery.setNestedScrollingEnabled(false);
        RecyclerViewUtils.configure(this.getBinding().recyclerGallery);
        RecyclerView recyclerView = this.getBinding().recyclerGallery;
        n = DimensionUtils.dpToPx(1);
        int n2 = DimensionUtils.dpToPx(1);
        // setup adds a new decoration each time it runs, so calling it again stacks the spacing.
        recyclerView.addItemDecoration(new SpacingDecoration(n, n2, 28, 0, false, false));
        // Without albums, the radio group gets no buttons, and tab stays at SELFIES unless
        // selectAll is called directly.
        if (gallery.getFeature().getShowAlbums()) {
            n = DimensionUtils.dpToPx(40);
            // Each album button is 40 dp tall with weight 0.3 inside the radio group.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, n);
            params.weight = 0.3F;
            // Only the first button has an 8 dp right margin, which separates it from the second.
            params.setMargins(0, DimensionUtils.dpToPx(6), DimensionUtils.dpToPx(8), DimensionUtils.dpToPx(6));
            ViewGroup albums = this.getBinding().albumsGroup;
            RadioButton selfiesButton = this.createAlbumButton(GalleryTab.SELFIES, StringResources2.gallery_album_selfies, true);
            selfiesButton.setOnClickListener(new AlbumClickListener(selfiesButton, this, 0));
            albums.addView(selfiesButton, params);
            // the first button keeps its own margins
            params = new LinearLayout.LayoutParams(params);
            // The second button has no right margin, only the same 6 dp top and bottom margins.
            params.setMargins(0, DimensionUtils.dpToPx(6), 0, DimensionUtils.dpToPx(6));
            ViewGroup albums2 = this.getBinding().albumsGroup;
            // Created unchecked, so the selfies button is the initially selected one, in line with
            // the initial tab.
            RadioButton allButton = this.createAlbumButton(GalleryTab.ALL, StringResources2.gallery_album_all, false);
            allButton.setOnClickListener(new AlbumClickListener(allButton, this, 1));
            albums2.addView(allButton, params);
        }
    }

    /**
     * The button's view ID is the tab's ordinal, so SELFIES gets 0 and ALL gets 2 under the
     * class's ordinal mapping. It is inflated without a parent, so its layout params come from the
     * later addView call.
     */
    public final RadioButton createAlbumButton(GalleryTab loadCallback, int titleRes, boolean checked) {
        View view = LayoutInflater.from(this.getContext()).inflate(LayoutResourceIds.gallery_album_button, null, false);
        if (view != null) {
            RadioButton radioButton = (RadioButton) view;
            radioButton.setId(loadCallback.ordinal());
            radioButton.setText(this.getContext().getString(titleRes));
            radioButton.setChecked(checked);
            return radioButton;
        }
        // Reached only if inflation produced no view.
        ErrorReporter.throwNullPointer("rootView");
        return null;
    }

    /**
     * With true, the flag is always recorded, but the bar is shown only while the selfies tab is
     * visible. With false, hiding is deferred by 600 ms through the posted runnable instead of
     * happening at once.
     */
    public final void updateFaceSearchProgress(boolean bl) {
        if (bl) {
            this.faceSearchInProgress = true;
            if (this.tab == GalleryTab.SELFIES) {
                this.getBinding().faceSearchProgress.setVisibility(View.VISIBLE);
            }
        } else {
            this.postDelayed(this.hideFaceSearchProgress, 600L);
        }
    }

    /**
     * Hides the grid and fills the error panel with the empty-gallery title, description and a
     * button bound to ErrorClickListener variant 0.
     */
    public final void showErrorState() {
        this.getBinding().gallery.setVisibility(View.GONE);
        this.getBinding().error.setVisibility(View.VISIBLE);
        ErrorStubView errorStubView = this.getBinding().errorView;
        String text = this.getContext().getString(StringResources2.gallery_error_empty_title);
        // Null-checks each loaded string before it is passed to the error view.
        text.getClass();
        errorStubView.setTitle(text);
        errorStubView = this.getBinding().errorView;
        text = this.getContext().getString(StringResources2.gallery_error_empty);
        text.getClass();
        errorStubView.setDescription(text);
        errorStubView = this.getBinding().errorView;
        text = this.getContext().getString(StringResources2.gallery_error_button_record_video);
        text.getClass();
        errorStubView.setButton(text, new ErrorClickListener(this, 0));
    }

    /**
     * Same layout switch as showErrorState, but with the missing-permission texts and
     * ErrorClickListener variant 1.
     */
    public final void showPermissionError() {
        this.getBinding().gallery.setVisibility(View.GONE);
        this.getBinding().error.setVisibility(View.VISIBLE);
        ErrorStubView errorStubView = this.getBinding().errorView;
        String text = this.getContext().getString(StringResources2.gallery_error_no_permissions_title);
        text.getClass();
        errorStubView.setTitle(text);
        errorStubView = this.getBinding().errorView;
        text = this.getContext().getString(StringResources2.gallery_error_no_permissions);
        text.getClass();
        errorStubView.setDescription(text);
        errorStubView = this.getBinding().errorView;
        text = this.getContext().getString(StringResources2.gallery_error_button_go_to_continue);
        text.getClass();
        errorStubView.setButton(text, new ErrorClickListener(this, 1));
    }

    /**
     * Restores the grid after an error and is the only method here that makes the album group
     * visible.
     */
    public final void showAlbums() {
        this.getBinding().error.setVisibility(View.GONE);
        this.getBinding().gallery.setVisibility(View.VISIBLE);
        this.getBinding().albumsGroup.setVisibility(View.VISIBLE);
    }

    /**
     * position is where to insert. -1, or any value at or past the list size, appends. For size 3,
     * position 1 inserts before the old second item, and position 3 appends. Any other negative
     * position makes ArrayList.add throw.
     */
    public final void addMedia(int position, Media media, GalleryTab loadCallback) {
        // Both arguments are null-checked before the media is filtered or stored.
        media.getClass();
        loadCallback.getClass();
        // videos are only accepted when the feature supports them
        if (!MediaFilter.isImage(media)) {
            FeedFeature.Gallery gallery = this.feature;
            // Before setup, non-image media is dropped here, while images still pass.
            if (gallery == null) {
                return;
            }
            GalleryFeedFeature galleryFeedFeature = gallery.getFeature();
            if (galleryFeedFeature == null || !galleryFeedFeature.isSupportVideo()) {
                return;
            }
        }
        // Any accepted media replaces a shown error panel with the grid.
        this.getBinding().error.setVisibility(View.GONE);
        this.getBinding().gallery.setVisibility(View.VISIBLE);
        switch (loadCallback.ordinal()) {
            default: {
                // Any ordinal other than 0, 1 or 2 is reported as an unexpected branch and nothing
                // is stored.
                ErrorReporter.throwUnexpectedBranch();
                return;
            }
            case 2: {
                ArrayList arrayList = this.allMedia;
                if (position != -1 && position < arrayList.size()) {
                    arrayList.add(position, media);
                } else {
                    arrayList.add(media);
                }
                break;
            }
            case 1: {
                ArrayList arrayList = this.otherMedia;
                if (position != -1 && position < arrayList.size()) {
                    arrayList.add(position, media);
                } else {
                    arrayList.add(media);
                }
                break;
            }
            // The last case needs no break because the switch ends here.
            case 0: {
                ArrayList arrayList = this.selfieMedia;
                if (position != -1 && position < arrayList.size()) {
                    arrayList.add(position, media);
                } else {
                    arrayList.add(media);
                }
            }
        }
        // Only the visible tab touches the adapter. The same position is applied to its own item list,
        // and the insert is reported at the index actually used.
        if (this.tab == loadCallback) {
            MediaGalleryAdapter2 adapter = this.adapter;
            if (adapter != null) {
                MediaGalleryAdapter2 observer = adapter;
                ArrayList items = adapter.items;
                // The bounds check uses the adapter's own list size. With a tab list and adapter
                // list of size 3, position 5 appends to both and reports the insert at index 3.
                if (position != -1 && position < items.size()) {
                    items.add(position, media);
                    observer.notifyItemRangeInserted(position, 1);
                    return;
                }
                items.add(media);
                observer.notifyItemRangeInserted(items.size() - 1, 1);
            }
        }
    }

    /**
     * Replaces one tab's list with the filtered contents of list. The adapter is replaced only
     * when that tab is the selected one.
     */
    public final void setItems(List list, GalleryTab loadCallback) {
        list.getClass();
        loadCallback.getClass();
        this.getBinding().error.setVisibility(View.GONE);
        this.getBinding().gallery.setVisibility(View.VISIBLE);
        switch (loadCallback.ordinal()) {
            default: {
                ErrorReporter.throwUnexpectedBranch();
                return;
            }
            case 2: {
                ArrayList arrayList = this.allMedia;
                // Clearing first makes this a full replacement, so an empty input leaves the tab
                // list empty.
                arrayList.clear();
                FeedFeature.Gallery gallery = this.feature;
                GalleryFeedFeature galleryFeedFeature;
                boolean bl = gallery != null && (galleryFeedFeature = gallery.getFeature()) != null && galleryFeedFeature.isSupportVideo();
                // addAll copies the elements, so later changes to the caller's list do not reach
                // the tab list even when filterMedia returns the input itself.
                arrayList.addAll(GalleryFeedWidget.filterMedia(list, bl));
                break;
            }
            case 1: {
                ArrayList arrayList = this.otherMedia;
                arrayList.clear();
                FeedFeature.Gallery gallery = this.feature;
                GalleryFeedFeature galleryFeedFeature;
                boolean bl = gallery != null && (galleryFeedFeature = gallery.getFeature()) != null && galleryFeedFeature.isSupportVideo();
                arrayList.addAll(GalleryFeedWidget.filterMedia(list, bl));
                break;
            }
            case 0: {
                ArrayList arrayList = this.selfieMedia;
                arrayList.clear();
                FeedFeature.Gallery gallery = this.feature;
                GalleryFeedFeature galleryFeedFeature;
                boolean bl = gallery != null && (galleryFeedFeature = gallery.getFeature()) != null && galleryFeedFeature.isSupportVideo();
                arrayList.addAll(GalleryFeedWidget.filterMedia(list, bl));
            }
        }
        if (loadCallback == this.tab) {
            MediaGalleryAdapter2 adapter = this.adapter;
            if (adapter != null) {
                boolean bl = false;
                FeedFeature.Gallery gallery = this.feature;
                if (gallery != null) {
                    GalleryFeedFeature galleryFeedFeature = gallery.getFeature();
                    if (galleryFeedFeature != null && galleryFeedFeature.isSupportVideo()) {
                        bl = true;
                    }
                }
                // The adapter gets a fresh filterMedia result rather than the tab list. With video
                // support, that result is the caller's own list object.
                adapter.replaceItems(GalleryFeedWidget.filterMedia(list, bl));
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the adapter and layout manager that onDetachedFromWindow cleared. Before setup
        // both are still null.
        this.getBinding().recyclerGallery.setAdapter(this.adapter);
        this.getBinding().recyclerGallery.setLayoutManager(this.layoutManager);
        // Posts DeferredTask4 variant 1 to run on a later pass of the message queue, after
        // attachment completes.
        this.post(new DeferredTask4(this, 1));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending hide but leaves faceSearchInProgress as it was.
        this.removeCallbacks(this.hideFaceSearchProgress);
        // The widget keeps the adapter and all three lists, so the next attach shows the same
        // content.
        this.getBinding().recyclerGallery.setAdapter(null);
        this.getBinding().recyclerGallery.setLayoutManager(null);
    }

    // without video support only images are kept
    public static List filterMedia(List list, boolean supportsVideo) {
        // With video support, the same list object is returned unchanged. Otherwise a new list is
        // built, so [image, video, image] becomes [image, image].
        if (supportsVideo) {
            return list;
        }
        ArrayList filtered = new ArrayList();
        for (Object item : (Iterable) list) {
            // Every element is cast to Media, so an element of another type throws
            // ClassCastException.
            if (!MediaFilter.isImage((Media) item)) continue;
            filtered.add(item);
        }
        return filtered;
    }

    /**
     * Clears the flag and hides the bar whatever tab is selected.
     */
    public static final void finishFaceSearch(GalleryFeedWidget galleryFeedWidget) {
        galleryFeedWidget.faceSearchInProgress = false;
        galleryFeedWidget.getBinding().faceSearchProgress.setVisibility(View.GONE);
    }

    public static final void selectAll(RadioButton radioButton, GalleryFeedWidget galleryFeedWidget) {
        // Acts only when the button is checked, so clicks that leave it unchecked change nothing.
        if (radioButton.isChecked()) {
            // The ALL tab never shows face-search progress, but faceSearchInProgress is left
            // untouched so selectSelfies can restore the bar.
            galleryFeedWidget.getBinding().faceSearchProgress.setVisibility(View.GONE);
            galleryFeedWidget.tab = GalleryTab.ALL;
            // Jumps to the top before the contents change, so the new tab starts from its first
            // item.
            galleryFeedWidget.getBinding().recyclerGallery.scrollToPosition(0);
            MediaGalleryAdapter2 adapter = galleryFeedWidget.adapter;
            if (adapter != null) {
                adapter.replaceItems(galleryFeedWidget.allMedia);
            }
        }
    }

    public static final void selectSelfies(RadioButton radioButton, GalleryFeedWidget galleryFeedWidget) {
        if (radioButton.isChecked()) {
            // Shows the bar again only if face search is still marked in progress.
            galleryFeedWidget.getBinding().faceSearchProgress.setVisibility(galleryFeedWidget.faceSearchInProgress ? View.VISIBLE : View.GONE);
            galleryFeedWidget.tab = GalleryTab.SELFIES;
            galleryFeedWidget.getBinding().recyclerGallery.scrollToPosition(0);
            MediaGalleryAdapter2 adapter = galleryFeedWidget.adapter;
            if (adapter != null) {
                adapter.replaceItems(galleryFeedWidget.selfieMedia);
            }
        }
    }

}
