/*
 * Shows a list of feed cards in which every row uses the one view type given at construction, and
 * that type must match one of seven layout ids for a holder to be built. onCreateViewHolder
 * inflates that layout, checks its required children and wraps them in the matching holder. Both
 * onBindViewHolder overloads then pass each CarouselItem to whichever holder class received it.
 * The payload overload reads the first payload value to stop (0) or start (1) animations and video
 * without rebinding. bindPreview fills an AnimatedPreviewView from the shared bitmap cache, either
 * at once, after the next layout, or through a coroutine job on the IO dispatcher when bitmaps are
 * missing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;
import com.norrebex.gradient.photo.ui.core.view.animated.TransitionTypeParser;
import com.norrebex.gradient.photo.widget.ScalableVideoView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FeedAdapter extends RecyclerAdapter {
    /**
     * Context passed by the caller; bindPreview takes its own context argument and does not read
     * this field.
     */
    public final Context context;
    /**
     * Shared cache that bindPreview reads; it is cast to LruBitmapCache there, so any other
     * implementation fails with ClassCastException.
     */
    public final BitmapCache imageCache;
    /**
     * Raw list of rows; entries that are not CarouselItem still count toward getItemCount but are
     * never bound.
     */
    public final ArrayList items;
    /**
     * Held only weakly, so this adapter does not keep the referenced object alive.
     */
    public final WeakReference hostRef;
    /**
     * One layout id used for every position; it selects the branch taken in onCreateViewHolder.
     */
    public final int viewType;

    public FeedAdapter(Context context, int i, ArrayList arrayList, BitmapCache bitmapCache, WeakReference weakReference) {
        // Throws NullPointerException when no cache is supplied, before any field is assigned.
        bitmapCache.getClass();
        this.context = context;
        this.viewType = i;
        this.items = arrayList;
        this.imageCache = bitmapCache;
        this.hostRef = weakReference;
    }

    @Override
    public final int getItemCount() {
        // Counts every entry, including those the bind methods skip because they are not
        // CarouselItem.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Position is ignored, so every row reports the same type and therefore the same layout.
        return this.viewType;
    }

    /**
     * Full bind: a non-CarouselItem entry returns early, and the holder keeps whatever it showed
     * before.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        Object obj = this.items.get(i);
        CarouselItem carouselItem = obj instanceof CarouselItem ? (CarouselItem) obj : null;
        if (carouselItem == null) {
            return;
        }
        // These checks are independent ifs, not else-ifs, so a holder is bound by every branch
        // whose class it is an instance of; CarouselItemViewHolder2 and CarouselItemViewHolder use
        // bindItem rather than bind.
        CarouselViewHolder carouselViewHolder = baseViewHolder instanceof CarouselViewHolder ? (CarouselViewHolder) baseViewHolder : null;
        if (carouselViewHolder != null) {
            carouselViewHolder.bind(carouselItem);
        }
        CarouselViewHolder2 carouselViewHolder2 = baseViewHolder instanceof CarouselViewHolder2 ? (CarouselViewHolder2) baseViewHolder : null;
        if (carouselViewHolder2 != null) {
            carouselViewHolder2.bind(carouselItem);
        }
        CarouselPresenterE carouselPresenterE = baseViewHolder instanceof CarouselPresenterE ? (CarouselPresenterE) baseViewHolder : null;
        if (carouselPresenterE != null) {
            carouselPresenterE.bind(carouselItem);
        }
        CarouselItemViewHolder2 carouselItemViewHolder2 = baseViewHolder instanceof CarouselItemViewHolder2 ? (CarouselItemViewHolder2) baseViewHolder : null;
        if (carouselItemViewHolder2 != null) {
            carouselItemViewHolder2.bindItem(carouselItem);
        }
        VideoFeedHolder videoFeedHolder = baseViewHolder instanceof VideoFeedHolder ? (VideoFeedHolder) baseViewHolder : null;
        if (videoFeedHolder != null) {
            videoFeedHolder.bind(carouselItem);
        }
        CarouselItemHolder carouselItemHolder = baseViewHolder instanceof CarouselItemHolder ? (CarouselItemHolder) baseViewHolder : null;
        if (carouselItemHolder != null) {
            carouselItemHolder.bind(carouselItem);
        }
        CarouselItemViewHolder carouselItemViewHolder = baseViewHolder instanceof CarouselItemViewHolder ? (CarouselItemViewHolder) baseViewHolder : null;
        if (carouselItemViewHolder != null) {
            carouselItemViewHolder.bindItem(carouselItem);
        }
    }

    /**
     * Partial bind driven by payloads. An empty list means a full bind identical to the
     * two-argument overload; otherwise only the first payload is read, as an Integer command. For
     * example payloads [1, 0] start playback because the first element is 1. A value other than 0
     * or 1 does nothing, and a first payload that is not an Integer throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i, List list) {
        CarouselItem carouselItem;
        // Throws NullPointerException when the payload list itself is null.
        list.getClass();
        Object obj = this.items.get(i);
        if (obj instanceof CarouselItem) {
            carouselItem = (CarouselItem) obj;
        } else {
            carouselItem = null;
        }
        if (carouselItem == null) {
            return;
        }
        // No payload: rebind everything, exactly as the two-argument overload does.
        if (list.isEmpty()) {
            CarouselViewHolder carouselViewHolder = baseViewHolder instanceof CarouselViewHolder ? (CarouselViewHolder) baseViewHolder : null;
            if (carouselViewHolder != null) {
                carouselViewHolder.bind(carouselItem);
            }
            CarouselViewHolder2 carouselViewHolder2 = baseViewHolder instanceof CarouselViewHolder2 ? (CarouselViewHolder2) baseViewHolder : null;
            if (carouselViewHolder2 != null) {
                carouselViewHolder2.bind(carouselItem);
            }
            CarouselPresenterE carouselPresenterE = baseViewHolder instanceof CarouselPresenterE ? (CarouselPresenterE) baseViewHolder : null;
            if (carouselPresenterE != null) {
                carouselPresenterE.bind(carouselItem);
            }
            CarouselItemViewHolder2 carouselItemViewHolder2 = baseViewHolder instanceof CarouselItemViewHolder2 ? (CarouselItemViewHolder2) baseViewHolder : null;
            if (carouselItemViewHolder2 != null) {
                carouselItemViewHolder2.bindItem(carouselItem);
            }
            VideoFeedHolder videoFeedHolder = baseViewHolder instanceof VideoFeedHolder ? (VideoFeedHolder) baseViewHolder : null;
            if (videoFeedHolder != null) {
                videoFeedHolder.bind(carouselItem);
            }
            CarouselItemHolder carouselItemHolder = baseViewHolder instanceof CarouselItemHolder ? (CarouselItemHolder) baseViewHolder : null;
            if (carouselItemHolder != null) {
                carouselItemHolder.bind(carouselItem);
            }
            CarouselItemViewHolder carouselItemViewHolder = baseViewHolder instanceof CarouselItemViewHolder ? (CarouselItemViewHolder) baseViewHolder : null;
            if (carouselItemViewHolder != null) {
                carouselItemViewHolder.bindItem(carouselItem);
            }
        } else if (((Integer) list.get(0)).intValue() == 0) {
            CarouselViewHolder carouselViewHolder3 = baseViewHolder instanceof CarouselViewHolder ? (CarouselViewHolder) baseViewHolder : null;
            if (carouselViewHolder3 != null) {
                carouselViewHolder3.binding.previewView.stopAnimation();
            }
            CarouselViewHolder2 carouselViewHolder22 = baseViewHolder instanceof CarouselViewHolder2 ? (CarouselViewHolder2) baseViewHolder : null;
            if (carouselViewHolder22 != null) {
                carouselViewHolder22.binding.previewView.stopAnimation();
            }
            // For this holder the preview sits in a generic binding slot, so it has to be cast to
            // AnimatedPreviewView before it can be stopped.
            CarouselPresenterE carouselPresenterE2 = baseViewHolder instanceof CarouselPresenterE ? (CarouselPresenterE) baseViewHolder : null;
            if (carouselPresenterE2 != null) {
                ((AnimatedPreviewView) carouselPresenterE2.binding.fifthView).stopAnimation();
            }
            CarouselItemViewHolder2 carouselItemViewHolder22 = baseViewHolder instanceof CarouselItemViewHolder2 ? (CarouselItemViewHolder2) baseViewHolder : null;
            if (carouselItemViewHolder22 != null) {
                carouselItemViewHolder22.binding.animatedIconPreview.stopAnimation();
            }
            VideoFeedHolder videoFeedHolder2 = baseViewHolder instanceof VideoFeedHolder ? (VideoFeedHolder) baseViewHolder : null;
            if (videoFeedHolder2 != null) {
                BitmapProcessor4 bitmapProcessor4 = videoFeedHolder2.binding;
                ScalableVideoView scalableVideoView = (ScalableVideoView) bitmapProcessor4.tertiary;
                // Rewinds before pausing so a later start plays from the first frame, then shows
                // the still image again (0 is View.VISIBLE) over the stopped video.
                scalableVideoView.seekTo(0);
                scalableVideoView.pause();
                ((ImageView) bitmapProcessor4.primary).setVisibility(0);
            }
            CarouselItemHolder carouselItemHolder2 = baseViewHolder instanceof CarouselItemHolder ? (CarouselItemHolder) baseViewHolder : null;
            if (carouselItemHolder2 != null) {
                carouselItemHolder2.binding.animatedIconPreview.stopAnimation();
            }
            CarouselItemViewHolder carouselItemViewHolder2 = baseViewHolder instanceof CarouselItemViewHolder ? (CarouselItemViewHolder) baseViewHolder : null;
            // This holder has both an animated preview and a video; the video is only paused, not
            // rewound as it is for VideoFeedHolder, so a later start resumes where it stopped.
            if (carouselItemViewHolder2 != null) {
                ((AnimatedPreviewView) carouselItemViewHolder2.binding.thirdView).stopAnimation();
                ((ScalableVideoView) carouselItemViewHolder2.binding.fifthView).pause();
            }
        } else if (((Integer) list.get(0)).intValue() == 1) {
            // Command 1 mirrors command 0 for each holder type, starting what that branch stopped.
            CarouselViewHolder carouselViewHolder4 = baseViewHolder instanceof CarouselViewHolder ? (CarouselViewHolder) baseViewHolder : null;
            if (carouselViewHolder4 != null) {
                carouselViewHolder4.binding.previewView.startAnimation();
            }
            CarouselViewHolder2 carouselViewHolder23 = baseViewHolder instanceof CarouselViewHolder2 ? (CarouselViewHolder2) baseViewHolder : null;
            if (carouselViewHolder23 != null) {
                carouselViewHolder23.binding.previewView.startAnimation();
            }
            CarouselPresenterE carouselPresenterE3 = baseViewHolder instanceof CarouselPresenterE ? (CarouselPresenterE) baseViewHolder : null;
            if (carouselPresenterE3 != null) {
                ((AnimatedPreviewView) carouselPresenterE3.binding.fifthView).startAnimation();
            }
            CarouselItemViewHolder2 carouselItemViewHolder23 = baseViewHolder instanceof CarouselItemViewHolder2 ? (CarouselItemViewHolder2) baseViewHolder : null;
            if (carouselItemViewHolder23 != null) {
                carouselItemViewHolder23.binding.animatedIconPreview.startAnimation();
            }
            VideoFeedHolder videoFeedHolder3 = baseViewHolder instanceof VideoFeedHolder ? (VideoFeedHolder) baseViewHolder : null;
            if (videoFeedHolder3 != null) {
                // Starts the video and hides the still image with View.INVISIBLE (4), which keeps
                // the image's space in the layout instead of collapsing it.
                BitmapProcessor4 bitmapProcessor42 = videoFeedHolder3.binding;
                ((ScalableVideoView) bitmapProcessor42.tertiary).start();
                ((ImageView) bitmapProcessor42.primary).setVisibility(4);
            }
            CarouselItemHolder carouselItemHolder3 = baseViewHolder instanceof CarouselItemHolder ? (CarouselItemHolder) baseViewHolder : null;
            if (carouselItemHolder3 != null) {
                carouselItemHolder3.binding.animatedIconPreview.startAnimation();
            }
            CarouselItemViewHolder carouselItemViewHolder3 = baseViewHolder instanceof CarouselItemViewHolder ? (CarouselItemViewHolder) baseViewHolder : null;
            // The video is started before the preview animation, and it resumes from wherever
            // command 0 paused it.
            if (carouselItemViewHolder3 != null) {
                ((ScalableVideoView) carouselItemViewHolder3.binding.fifthView).start();
                ((AnimatedPreviewView) carouselItemViewHolder3.binding.thirdView).startAnimation();
            }
        }
    }

    /**
     * Builds a holder for the layout id passed as the view type. Each branch inflates without
     * attaching to the parent, then looks up its required children in a fixed order. The first
     * null lookup ends the chain, and the failure path reports that child's resource name through
     * ErrorReporter.fail. An id that matches none of the seven layouts is only logged, and null is
     * returned.
     */
    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CarouselItemViews carouselItemViews;
        int layoutId = LayoutResourceIds.item_feed_popular;
        // The popular and trending layouts require the same four children and share the
        // ViewBindingHolder2 binding class; they differ in holder class and in the trailing
        // constructor argument.
        if (i == layoutId) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
            // viewId is reassigned just before each lookup, so when a chain breaks it still holds
            // the missing child's id. For example, if the button is found but the image is not,
            // the message names ViewIds7.image.
            int viewId = ViewIds7.button;
            MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(viewId, root);
            if (materialButton != null) {
                viewId = ViewIds7.image;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, root);
                if (imageView != null) {
                    viewId = ViewIds7.name;
                    TextView textView = (TextView) ViewFinder.findChildViewById(viewId, root);
                    if (textView != null) {
                        viewId = ViewIds7.preview;
                        AnimatedPreviewView animatedPreviewView = (AnimatedPreviewView) ViewFinder.findChildViewById(viewId, root);
                        if (animatedPreviewView != null) {
                            return new CarouselViewHolder(this, new ViewBindingHolder2((ConstraintLayout) root, materialButton, imageView, textView, animatedPreviewView, 0));
                        }
                    }
                }
            }
            // Reached only when a required child is missing; getResourceName turns the numeric id
            // into its resource name for the message.
            ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            return null;
        } else if (i == LayoutResourceIds.item_feed_trending) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.item_feed_trending, viewGroup, false);
            int viewId = ViewIds7.button;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(viewId, root);
            if (materialButton2 != null) {
                viewId = ViewIds7.image;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewId, root);
                if (imageView2 != null) {
                    viewId = ViewIds7.name;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(viewId, root);
                    if (textView2 != null) {
                        viewId = ViewIds7.preview;
                        AnimatedPreviewView animatedPreviewView2 = (AnimatedPreviewView) ViewFinder.findChildViewById(viewId, root);
                        if (animatedPreviewView2 != null) {
                            return new CarouselViewHolder2(this, new ViewBindingHolder2((ConstraintLayout) root, materialButton2, imageView2, textView2, animatedPreviewView2, 1));
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            return null;
        } else if (i == LayoutResourceIds.item_feed_slider) {
            // The slider layout has no button but requires a shadow view, and it shares
            // PreviewBinding with the carousel layout.
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.item_feed_slider, viewGroup, false);
            int viewId = ViewIds7.image;
            ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(viewId, root);
            if (imageView3 != null) {
                viewId = ViewIds7.name;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(viewId, root);
                if (textView3 != null) {
                    viewId = ViewIds7.preview;
                    AnimatedPreviewView animatedPreviewView3 = (AnimatedPreviewView) ViewFinder.findChildViewById(viewId, root);
                    if (animatedPreviewView3 != null) {
                        viewId = ViewIds7.shadow;
                        View shadow = ViewFinder.findChildViewById(viewId, root);
                        if (shadow != null) {
                            return new CarouselItemViewHolder2(this, new PreviewBinding((ConstraintLayout) root, imageView3, textView3, animatedPreviewView3, shadow, 1));
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            return null;
        } else if (i == LayoutResourceIds.item_feed_square) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.item_feed_square, viewGroup, false);
            int viewId = ViewIds7.button;
            MaterialButton materialButton3 = (MaterialButton) ViewFinder.findChildViewById(viewId, root);
            if (materialButton3 != null) {
                // The square layout is the only one that also requires a description text.
                viewId = ViewIds7.description;
                TextView textView4 = (TextView) ViewFinder.findChildViewById(viewId, root);
                if (textView4 != null) {
                    viewId = ViewIds7.image;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(viewId, root);
                    if (imageView4 != null) {
                        viewId = ViewIds7.name;
                        TextView textView5 = (TextView) ViewFinder.findChildViewById(viewId, root);
                        if (textView5 != null) {
                            viewId = ViewIds7.preview;
                            AnimatedPreviewView animatedPreviewView4 = (AnimatedPreviewView) ViewFinder.findChildViewById(viewId, root);
                            if (animatedPreviewView4 != null) {
                                carouselItemViews = new CarouselItemViews((ConstraintLayout) root, materialButton3, textView4, imageView4, textView5, animatedPreviewView4, 21);
                                return new CarouselPresenterE(this, carouselItemViews);
                            }
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            return null;
        } else if (i == LayoutResourceIds.item_feed_carousel) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.item_feed_carousel, viewGroup, false);
            int viewId = ViewIds7.image;
            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(viewId, root);
            if (imageView5 != null) {
                viewId = ViewIds7.name;
                TextView textView6 = (TextView) ViewFinder.findChildViewById(viewId, root);
                if (textView6 != null) {
                    viewId = ViewIds7.preview;
                    AnimatedPreviewView animatedPreviewView5 = (AnimatedPreviewView) ViewFinder.findChildViewById(viewId, root);
                    if (animatedPreviewView5 != null) {
                        viewId = ViewIds7.shadow;
                        View shadow = ViewFinder.findChildViewById(viewId, root);
                        if (shadow != null) {
                            return new CarouselItemHolder(this, new PreviewBinding((ConstraintLayout) root, imageView5, textView6, animatedPreviewView5, shadow, 0));
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            return null;
        } else if (i == LayoutResourceIds.item_feed_video) {
            // The video layout has no animated preview; its ScalableVideoView is the view the
            // payload commands seek, pause and start.
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.item_feed_video, viewGroup, false);
            int viewId = ViewIds7.image;
            ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(viewId, root);
            if (imageView6 != null) {
                viewId = ViewIds7.name;
                TextView textView7 = (TextView) ViewFinder.findChildViewById(viewId, root);
                if (textView7 != null) {
                    viewId = ViewIds7.video;
                    ScalableVideoView scalableVideoView = (ScalableVideoView) ViewFinder.findChildViewById(viewId, root);
                    if (scalableVideoView != null) {
                        return new VideoFeedHolder(this, new BitmapProcessor4((ConstraintLayout) root, imageView6, textView7, scalableVideoView, 17));
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            return null;
        } else if (i == LayoutResourceIds.item_feed_carousel_video) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.item_feed_carousel_video, viewGroup, false);
            int viewId = ViewIds7.guideline;
            // The guideline only has to exist; it is not passed into the binding.
            if (((Guideline) ViewFinder.findChildViewById(viewId, root)) != null) {
                viewId = ViewIds7.image;
                ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(viewId, root);
                if (imageView7 != null) {
                    viewId = ViewIds7.name;
                    TextView textView8 = (TextView) ViewFinder.findChildViewById(viewId, root);
                    if (textView8 != null) {
                        viewId = ViewIds7.preview;
                        AnimatedPreviewView animatedPreviewView6 = (AnimatedPreviewView) ViewFinder.findChildViewById(viewId, root);
                        if (animatedPreviewView6 != null) {
                            viewId = ViewIds7.shadow;
                            View shadow = ViewFinder.findChildViewById(viewId, root);
                            if (shadow != null) {
                                viewId = ViewIds7.video;
                                ScalableVideoView scalableVideoView2 = (ScalableVideoView) ViewFinder.findChildViewById(viewId, root);
                                if (scalableVideoView2 != null) {
                                    // The animated preview and the video go into one binding,
                                    // which is why payload commands drive both for
                                    // CarouselItemViewHolder.
                                    carouselItemViews = new CarouselItemViews((ConstraintLayout) root, imageView7, textView8, animatedPreviewView6, shadow, scalableVideoView2, 20);
                                    return new CarouselItemViewHolder(this, carouselItemViews);
                                }
                            }
                        }
                    }
                }
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
            return null;
        } else {
            // Unknown view type: the message combines the type number with the text, and no holder
            // is created.
            Logger3.error(ViewAndTextUtils.concatIntAndString(i, "Unknown view type: "));
            return null;
        }
    }

    /**
     * Fills animatedPreviewView for one item in one of two modes. With a pathAfter it shows a
     * transition from other to the after bitmap. Without one it shows the bitmaps listed in paths
     * as a sequence. When every bitmap is already cached the preview is shown now or after layout;
     * otherwise a coroutine job on Dispatchers.IO receives the same views and item. An item with
     * no pathAfter and an empty paths list leaves both views untouched.
     */
    public final void bindPreview(Context context, Bitmap other, CarouselItem item, ImageView imageView, AnimatedPreviewView animatedPreviewView) {
        TransitionTypeParser transitionTypeParser;
        AnimatedPreviewView.TransitionType transitionType;
        AnimatedPreviewView animatedPreviewView2;
        ValueHolder2 valueHolder2;
        String pathAfter = item.getPathAfter();
        List<String> paths = item.getPaths();
        BitmapCache bitmapCache = this.imageCache;
        CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.INSTANCE;
        if (pathAfter != null) {
            // A cache hit lets the transition be shown without any background work.
            Bitmap afterBitmap = ((LruBitmapCache) bitmapCache).get(pathAfter);
            if (afterBitmap != null) {
                // When the view has not been laid out yet, or a new layout is pending, showing is
                // deferred to a layout change listener given the same views, bitmaps and item;
                // otherwise it runs immediately.
                if (!animatedPreviewView.isLaidOut() || animatedPreviewView.isLayoutRequested()) {
                    animatedPreviewView2 = animatedPreviewView;
                    animatedPreviewView2.addOnLayoutChangeListener(new TransitionLayoutListener(imageView, animatedPreviewView, other, afterBitmap, item, 0));
                } else {
                    // The plain ImageView is set to View.GONE (8) before the transition starts on
                    // the animated preview.
                    imageView.setVisibility(8);
                    transitionTypeParser = AnimatedPreviewView.TransitionType.Companion;
                    // The item's transition value is parsed into a TransitionType and passed along
                    // with the item's transition options.
                    transitionType = TransitionTypeParser.parse(item.getTransition());
                    animatedPreviewView2 = animatedPreviewView;
                    animatedPreviewView2.showTransition(other, afterBitmap, transitionType, item.getTransitionOptions());
                }
                // Requested in both branches; in the deferred branch this layout pass is what
                // gives the registered listener a layout event to react to.
                animatedPreviewView2.requestLayout();
                return;
            }
            if (StringUtils.startsWith(pathAfter, "res://", false)) {
                CoroutineDispatcher dispatcher = DefaultSettings.DEFAULT_CONFIG;
                CoroutineLauncher2.launch(coroutineDispatchers, Dispatchers.getIO(), null, new PreviewLoadContinuation(pathAfter, context, other, animatedPreviewView, imageView, item, null), 2);
                return;
            }
            CoroutineDispatcher dispatcher2 = DefaultSettings.DEFAULT_CONFIG;
            CoroutineLauncher2.launch(coroutineDispatchers, Dispatchers.getIO(), null, new CarouselPreviewJob(pathAfter, context, other, imageView, item, animatedPreviewView, this, null), 2);
            return;
        }
        animatedPreviewView2 = animatedPreviewView;
        // Multi-image mode runs only when paths is non-empty.
        if (!((Collection) paths).isEmpty()) {
            // The collected list is stored in a ValueHolder2 so that the listener or the
            // background job receives it through that holder.
            valueHolder2 = new ValueHolder2();
            Iterable<String> iterable = (Iterable) paths;
            ArrayList arrayList = new ArrayList();
            // Keeps cached bitmaps in path order and skips misses; a path listed twice is looked
            // up, added and counted twice.
            for (String str : iterable) {
                Bitmap cachedBitmap = ((LruBitmapCache) bitmapCache).get(str);
                if (cachedBitmap != null) {
                    arrayList.add(cachedBitmap);
                }
            }
            valueHolder2.value = arrayList;
            // Every path hit only when the counts match. For example, 3 paths with 2 cached gives
            // 2 != 3, so the loader job below runs with the partial list already in the holder.
            if (arrayList.size() == paths.size()) {
                if (!animatedPreviewView.isLaidOut() || animatedPreviewView.isLayoutRequested()) {
                    animatedPreviewView.addOnLayoutChangeListener(new CarouselLayoutListener(imageView, animatedPreviewView, valueHolder2, item, 0));
                } else {
                    imageView.setVisibility(8);
                    List list = (List) valueHolder2.value;
                    transitionTypeParser = AnimatedPreviewView.TransitionType.Companion;
                    transitionType = TransitionTypeParser.parse(item.getTransition());
                    animatedPreviewView2.show(list, transitionType, item.getTransitionOptions());
                }
                // As in the transition mode, a layout is requested whether the sequence was shown
                // now or deferred.
                animatedPreviewView.requestLayout();
                return;
            }
            CoroutineDispatcher dispatcher3 = DefaultSettings.DEFAULT_CONFIG;
            // The job receives both the full paths list and the holder with the bitmaps found so
            // far.
            CoroutineLauncher2.launch(coroutineDispatchers, Dispatchers.getIO(), null, new CarouselItemsJob(paths, context, other, this, valueHolder2, animatedPreviewView2, imageView, item, null), 2);
        }
    }
}
