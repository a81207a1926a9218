/*
 * Horizontal video carousel for a feed, built as a LinearLayout that inflates one layout, binds
 * every child view it needs, and fails during construction if any of them is missing. bind applies
 * a feature's title, description and divider lines. updateItems and showNoPermissionState choose
 * between the media carousel and a placeholder panel with access prompts, and wire its buttons.
 * The adapter and layout manager are created once, re-attached on each window attach and detached
 * when the view leaves the window. The VideoCarouselCallback methods forward to listeners only
 * after bind has set video and the matching listener is set.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.model.FeedDelimiter;
import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.model.VideoFeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements VideoCarouselCallback so that the adapter, which is given this widget wrapped in a
 * WeakReference, can report media clicks and access requests back.
 */
public final class FeedVideoWidget extends LinearLayout implements VideoCarouselCallback {

    /**
     * Passed to LinearLayout as defStyleAttr, so no default style attribute is applied.
     */
    public static final int NO_FLAGS = 0;

    public final FeedVideoWidgetBinding binding;
    public final VideoFeedAdapter adapter;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so first access must come from one thread. The
     * constructor reads it while building the adapter, so the cache exists once construction ends,
     * and that one instance is shared from then on.
     */
    public final Lazy bitmapCache = LazyFactory.create(LazyThreadSafetyMode.NONE, () -> new LruBitmapCache(20));
    /**
     * Horizontal and not reversed. It is kept in a field so onAttachedToWindow can put the same
     * instance back after onDetachedFromWindow clears it.
     */
    public final LinearLayoutManager layoutManager;

    /**
     * Receives media clicks from onMediaClick; while it is null, clicks are dropped.
     */
    public OnVideoWidgetListener onVideoWidgetListener;

    public Function0<Unit> allowAccessListener;
    public Function0<Unit> takePhotoListener;
    public Function0<Unit> noPermissionListener;
    /**
     * Called by onManageVideoAccess. This class stores and returns the other three listeners but
     * does not invoke them itself.
     */
    public Function0<Unit> manageVideoAccessListener;

    /**
     * Set by bind and never cleared. While it is null, onManageVideoAccess and onMediaClick do
     * nothing, and updateItems treats maxCount as -1.
     */
    public FeedFeature.Video video;

    public FeedVideoWidget(Context context) {
        super(context, null, NO_FLAGS);

        // Inflated with attachToRoot false, so root keeps its own layout params and is added
        // explicitly on the next line. The binding requires root to be a ConstraintLayout.
        View root = LayoutInflater.from(context).inflate(
                LayoutResources3.feed_video_widget,
                this,
                false
        );
        addView(root);

        // i always holds the id being looked up. When a lookup returns null, the nested checks
        // fall through with i naming the first missing view, and the error message below reports
        // that view.
        int i = ViewIds7.description;
        TextView description = (TextView) ViewFinder.findChildView(i, root);
        if (description != null) {
            i = ViewIds7.divBottom;
            View divBottom = ViewFinder.findChildView(i, root);
            if (divBottom != null) {
                i = ViewIds7.divTop;
                View divTop = ViewFinder.findChildView(i, root);
                if (divTop != null) {
                    i = ViewIds7.next_button;
                    MaterialButton nextButton = (MaterialButton) ViewFinder.findChildView(i, root);
                    if (nextButton != null) {
                        i = ViewIds7.noAccessContainer;
                        ConstraintLayout noAccessContainer = (ConstraintLayout) ViewFinder.findChildView(i, root);
                        if (noAccessContainer != null) {
                            i = ViewIds7.noAccessSubTitle;
                            TextView noAccessSubTitle = (TextView) ViewFinder.findChildView(i, root);
                            if (noAccessSubTitle != null) {
                                i = ViewIds7.noAccessTitle;
                                TextView noAccessTitle = (TextView) ViewFinder.findChildView(i, root);
                                if (noAccessTitle != null) {
                                    i = ViewIds7.placeholder1;
                                    View placeholder1 = ViewFinder.findChildView(i, root);
                                    if (placeholder1 != null) {
                                        i = ViewIds7.placeholder2;
                                        View placeholder2 = ViewFinder.findChildView(i, root);
                                        if (placeholder2 != null) {
                                            i = ViewIds7.placeholder3;
                                            View placeholder3 = ViewFinder.findChildView(i, root);
                                            if (placeholder3 != null) {
                                                i = ViewIds7.placeholderContainer;
                                                LinearLayout placeholderContainer = (LinearLayout) ViewFinder.findChildView(i, root);
                                                if (placeholderContainer != null) {
                                                    i = ViewIds7.recyclerCarousel;
                                                    RecyclerView recyclerCarousel = (RecyclerView) ViewFinder.findChildView(i, root);
                                                    if (recyclerCarousel != null) {
                                                        i = ViewIds7.title;
                                                        ConstraintLayout title = (ConstraintLayout) ViewFinder.findChildView(i, root);
                                                        if (title != null) {
                                                            i = ViewIds7.titleCarousel;
                                                            TextView titleCarousel = (TextView) ViewFinder.findChildView(i, root);
                                                            if (titleCarousel != null) {
                                                                i = ViewIds7.titleIcon;
                                                                ImageView titleIcon = (ImageView) ViewFinder.findChildView(i, root);
                                                                if (titleIcon != null) {
                                                                    // Reached only when all fifteen child lookups
                                                                    // succeed; the binding keeps root plus each view
                                                                    // that was found.
                                                                    FeedVideoWidgetBinding binding = new FeedVideoWidgetBinding(
                                                                            (ConstraintLayout) root,
                                                                            description,
                                                                            divBottom,
                                                                            divTop,
                                                                            nextButton,
                                                                            noAccessContainer,
                                                                            noAccessSubTitle,
                                                                            noAccessTitle,
                                                                            placeholder1,
                                                                            placeholder2,
                                                                            placeholder3,
                                                                            placeholderContainer,
                                                                            recyclerCarousel,
                                                                            title,
                                                                            titleCarousel,
                                                                            titleIcon
                                                                    );
                                                                    binding.getClass();
                                                                    this.binding = binding;
                                                                    View view = this.getBinding().root;
                                                                    // 8 is View.GONE, so the widget stays hidden until
                                                                    // updateItems or showNoPermissionState makes root
                                                                    // visible.
                                                                    view.setVisibility(8);
                                                                    View firstTile = this.getBinding().placeholder1;
                                                                    // Each of the three placeholder tiles is clipped to
                                                                    // a rounded outline of 16dp, converted to pixels
                                                                    // through DimensionUtils.dpToPx.
                                                                    ViewAnimations.clipToRoundedOutline(firstTile, DimensionUtils.dpToPx(16.0f));
                                                                    View secondTile = this.getBinding().placeholder2;
                                                                    ViewAnimations.clipToRoundedOutline(secondTile, DimensionUtils.dpToPx(16.0f));
                                                                    View thirdTile = this.getBinding().placeholder3;
                                                                    ViewAnimations.clipToRoundedOutline(thirdTile, DimensionUtils.dpToPx(16.0f));

                                                                    // Starts with an empty list, which updateItems later
                                                                    // fills through adapter.medias. The adapter is
                                                                    // handed only a WeakReference to this widget.
                                                                    adapter = new VideoFeedAdapter(
                                                                            new ArrayList(),
                                                                            getBitmapCache(),
                                                                            new WeakReference(this)
                                                                    );

                                                                    this.getContext();
                                                                    // Orientation 0 is horizontal, and the last argument
                                                                    // turns off reversed layout.
                                                                    layoutManager = new LinearLayoutManager(getContext(), 0, false);
                                                                    // Lets the shared pool keep up to 20 recycled
                                                                    // holders of the view type keyed by the item layout
                                                                    // id, so scrolling back and forth can reuse rows
                                                                    // instead of inflating new ones.
                                                                    this.getBinding().recyclerCarousel.getRecycledViewPool().setMaxRecycledViews(
                                                                            LayoutResources3.item_new_feed_video,
                                                                            20
                                                                    );
                                                                    this.getBinding().recyclerCarousel.setLayoutManager(layoutManager);
                                                                    this.getBinding().recyclerCarousel.setAdapter(adapter);
                                                                    // With nested scrolling off, the carousel does not
                                                                    // take part in nested scrolling with a scrolling
                                                                    // parent.
                                                                    this.getBinding().recyclerCarousel.setNestedScrollingEnabled(false);
                                                                    RecyclerViewUtils.configure(this.getBinding().recyclerCarousel);
                                                                    this.getBinding().recyclerCarousel.addItemDecoration(new SpacingDecoration(
                                                                            DimensionUtils.dpToPxInt(8),
                                                                            DimensionUtils.dpToPxInt(0),
                                                                            28,
                                                                            0,
                                                                            false,
                                                                            false
                                                                    ));
                                                                    // Normal exit; only a missing view reaches the error
                                                                    // code below.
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
                }
            }
        }

        // getResourceName turns the id left in i into its resource name for the message. throw
        // null raises a NullPointerException, so construction cannot complete even if
        // ErrorReporter.raise returns.
        String s = "Missing required view with ID: ";
        String s2 = root.getResources().getResourceName(i);
        ErrorReporter.raise(s.concat(s2));
        throw null;
    }

    @Override
    public final void onManageVideoAccess() {
        // Ignored until bind has run and a listener is set.
        if (this.video == null || this.manageVideoAccessListener == null) {
            return;
        }
        manageVideoAccessListener.invoke();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the same adapter and layout manager that onDetachedFromWindow removed. On the
        // first attach this just repeats the constructor's setup.
        this.getBinding().recyclerCarousel.setAdapter(adapter);
        this.getBinding().recyclerCarousel.setLayoutManager(layoutManager);
        // post queues the task on the view's message queue, so it runs after the current attach
        // work has finished.
        this.post(new TaskDispatcher(23, this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing both removes the carousel's child views while the widget is off-window;
        // onAttachedToWindow sets the same instances again.
        this.getBinding().recyclerCarousel.setAdapter(null);
        this.getBinding().recyclerCarousel.setLayoutManager(null);
    }

    /**
     * video.getFeature() must not be null, and getTitle must return a non-null string because
     * length() is called on it. bind changes neither the carousel items nor root visibility; those
     * come from updateItems and showNoPermissionState.
     */
    public final void bind(FeedFeature.Video video, TitleStyle attrs) {
        this.video = video;

        String name = video.getFeature().getTitle(this.getContext());
        // An empty title hides the whole title container; titleCarousel keeps the visibility and
        // text that an earlier bind set.
        if (name.length() > 0) {
            this.getBinding().titleCarousel.setTextSize(attrs.textSize);
            this.getBinding().title.setVisibility(View.VISIBLE);
            this.getBinding().titleCarousel.setVisibility(View.VISIBLE);
            this.getBinding().titleCarousel.setText(name);
            this.getBinding().titleIcon.setVisibility(video.getFeature().getShowIcon() ? View.VISIBLE : View.GONE);
        } else {
            this.getBinding().title.setVisibility(View.GONE);
        }

        String description = video.getFeature().getDescription(this.getContext());
        // Null and empty descriptions both hide the description view.
        if (description != null && description.length() != 0) {
            this.getBinding().description.setVisibility(View.VISIBLE);
            this.getBinding().description.setText(description);
        } else {
            this.getBinding().description.setVisibility(View.GONE);
        }

        FeedDelimiter videoLimiter = video.getFeature().getDelimiter();
        // A null delimiter makes the switch throw a NullPointerException. TOP and BOTTOM each show
        // only their own line and leave the other as it was, so rebinding from BOTTOM to TOP keeps
        // divBottom visible; any other value hides both. updateItems and showNoPermissionState
        // also set divBottom, so whichever of these calls runs last decides it.
        switch (videoLimiter) {
            case TOP: {
                this.getBinding().divTop.setVisibility(View.VISIBLE);
                break;
            }
            case BOTTOM: {
                this.getBinding().divBottom.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                this.getBinding().divTop.setVisibility(View.GONE);
                this.getBinding().divBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the widget with the permission prompt. The carousel becomes INVISIBLE and so keeps its
     * space in the layout, the placeholder tiles and the no-access panel appear, and the bottom
     * divider is hidden.
     */
    public final void showNoPermissionState() {
        View view = this.getBinding().root;
        view.setVisibility(0);
        this.getBinding().recyclerCarousel.setVisibility(View.INVISIBLE);

        this.getBinding().placeholderContainer.setVisibility(View.VISIBLE);
        this.getBinding().noAccessContainer.setVisibility(View.VISIBLE);
        this.getBinding().divBottom.setVisibility(View.GONE);

        this.getBinding().noAccessTitle.setText(this.getContext().getString(StringResourceIds.gallery_error_no_permissions_title));
        this.getBinding().noAccessSubTitle.setText(this.getContext().getString(StringResourceIds.gallery_error_no_permissions));
        this.getBinding().nextButton.setText(this.getContext().getString(StringResourceIds.gallery_error_button_go_to_continue));
        // Both clickable areas get a VideoWidgetAction (4 and 5) wrapped in a
        // DebouncedClickListener with 500L. These replace any handlers that updateItems set
        // earlier.
        this.getBinding().placeholderContainer.setOnClickListener(new DebouncedClickListener(500L, new VideoWidgetAction(this, 4)));
        this.getBinding().nextButton.setOnClickListener(new DebouncedClickListener(500L, new VideoWidgetAction(this, 5)));
    }

    /**
     * Chooses among three states. When shouldShowNoAccessState is true and there is exactly one
     * item, the manage-access prompt is shown whatever isGrantAccess is. Otherwise isGrantAccess
     * true shows the carousel with items, and false shows the gallery-access prompt. Example:
     * shouldShowNoAccessState true, two items and isGrantAccess true go to the carousel. items
     * must not be null, since size() is called first.
     */
    public final void updateItems(List items, boolean isGrantAccess, boolean shouldShowNoAccessState) {
        if (!shouldShowNoAccessState || items.size() != 1) {
            if (isGrantAccess) {
                // Removes the prompt handler from the button here, and from the placeholder after
                // the copy below, so taps on the hidden prompt views do nothing.
                this.getBinding().nextButton.setOnClickListener(null);
                this.getBinding().recyclerCarousel.setVisibility(View.VISIBLE);

                this.getBinding().placeholderContainer.setVisibility(View.GONE);
                this.getBinding().noAccessContainer.setVisibility(View.GONE);
                this.getBinding().divBottom.setVisibility(View.VISIBLE);

                View root = this.getBinding().root;
                // An empty list hides the whole widget rather than showing an empty carousel, even
                // when access is granted.
                root.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);

                // maxCount stays -1 when there is no bound video or feature.
                int maxCount = -1;
                if (this.video != null && this.video.getFeature() != null) {
                    maxCount = this.video.getFeature().getMaxCount();
                }

                if (maxCount > 0) {
                    if (adapter != null) {
                        // The adapter's own medias list is cleared and refilled with every element
                        // of items, then notifyDataSetChanged rebinds all rows without computing a
                        // diff.
                        ArrayList adapterItems = this.adapter.medias;
                        adapterItems.clear();
                        adapterItems.addAll(items);
                        this.adapter.notifyDataSetChanged();
                    }
                } else {
                    if (adapter != null) {
                        ArrayList adapterItems = this.adapter.medias;
                        adapterItems.clear();
                        adapterItems.addAll(items);
                        this.adapter.notifyDataSetChanged();
                    }
                }

                this.getBinding().placeholderContainer.setOnClickListener(null);
            } else {
                // Gallery-access prompt: the same visibility layout as showNoPermissionState, with
                // the no_access_gallery strings and VideoWidgetAction 2 and 3.
                View root = this.getBinding().root;
                root.setVisibility(View.VISIBLE);
                this.getBinding().recyclerCarousel.setVisibility(View.INVISIBLE);

                this.getBinding().placeholderContainer.setVisibility(View.VISIBLE);
                this.getBinding().noAccessContainer.setVisibility(View.VISIBLE);
                this.getBinding().divBottom.setVisibility(View.GONE);

                this.getBinding().noAccessTitle.setText(this.getContext().getString(StringResourceIds.no_access_gallery));
                this.getBinding().noAccessSubTitle.setText(this.getContext().getString(StringResourceIds.no_access_gallery_subtitle));
                this.getBinding().nextButton.setText(this.getContext().getString(StringResourceIds.continue_btn));
                this.getBinding().placeholderContainer.setOnClickListener(new DebouncedClickListener(500L, new VideoWidgetAction(this, 2)));
                this.getBinding().nextButton.setOnClickListener(new DebouncedClickListener(500L, new VideoWidgetAction(this, 3)));
            }
            // Skips the manage-access prompt below, which is reached only when
            // shouldShowNoAccessState is true and there is a single item.
            return;
        }
        // Manage-access prompt: the same visibility layout as the other prompts, with the
        // no_access_gallery_manage strings and VideoWidgetAction 0 and 1.
        View root = this.getBinding().root;
        root.setVisibility(View.VISIBLE);
        this.getBinding().recyclerCarousel.setVisibility(View.INVISIBLE);

        this.getBinding().placeholderContainer.setVisibility(View.VISIBLE);
        this.getBinding().noAccessContainer.setVisibility(View.VISIBLE);
        this.getBinding().divBottom.setVisibility(View.GONE);

        this.getBinding().noAccessTitle.setText(this.getContext().getString(StringResourceIds.no_access_gallery_manage));
        this.getBinding().noAccessSubTitle.setText(this.getContext().getString(StringResourceIds.no_access_gallery_manage_subtitle));
        this.getBinding().nextButton.setText(this.getContext().getString(StringResourceIds.no_access_gallery_manage_btn));
        this.getBinding().placeholderContainer.setOnClickListener(new DebouncedClickListener(500L, new VideoWidgetAction(this, 0)));
        this.getBinding().nextButton.setOnClickListener(new DebouncedClickListener(500L, new VideoWidgetAction(this, 1)));
    }

    @Override
    public final void onMediaClick(Media photo, ImageView ivFeedPhoto, int holderPosition) {
        // Dropped until bind has set video and a listener is set. Otherwise the click is forwarded
        // with the bound video and the image view that was passed in.
        if (this.video == null || this.onVideoWidgetListener == null) {
            return;
        }
        this.onVideoWidgetListener.onVideoItemClicked(this.video, photo, ivFeedPhoto);
    }

    public final Function0<Unit> getAllowAccessListener() {
        return this.allowAccessListener;
    }

    public final Function0<Unit> getManageVideoAccessListener() {
        return this.manageVideoAccessListener;
    }

    public final Function0<Unit> getNoPermissionListener() {
        return this.noPermissionListener;
    }

    public final OnVideoWidgetListener getOnVideoWidgetListener() {
        return this.onVideoWidgetListener;
    }

    public final Function0<Unit> getTakePhotoListener() {
        return this.takePhotoListener;
    }

    public final void setAllowAccessListener(Function0<Unit> listener) {
        this.allowAccessListener = listener;
    }

    public final void setManageVideoAccessListener(Function0<Unit> listener) {
        this.manageVideoAccessListener = listener;
    }

    public final void setNoPermissionListener(Function0<Unit> listener) {
        this.noPermissionListener = listener;
    }

    public final void setOnVideoWidgetListener(OnVideoWidgetListener listener) {
        this.onVideoWidgetListener = listener;
    }

    public final void setTakePhotoListener(Function0<Unit> listener) {
        this.takePhotoListener = listener;
    }

    /**
     * binding is assigned once in the constructor, so every caller gets the same binding.
     */
    private final FeedVideoWidgetBinding getBinding() {
        this.binding.getClass();
        return this.binding;
    }

    /**
     * The first call creates the cache through the lazy factory; later calls return that same
     * instance.
     */
    private final BitmapCache getBitmapCache() {
        return (BitmapCache) this.bitmapCache.getValue();
    }
}
