/*
 * Shows Media items in a gallery grid. onCreateViewHolder inflates the square item layout and
 * binds its duration, selector and thumbnail views, or inflates the loading layout.
 * onBindViewHolder loads each thumbnail with Glide, choosing the source by the path's URI scheme,
 * shows a duration label for anything that is not an image, and rounds corners by holder position.
 * replaceItems swaps the whole list and redraws every row.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.gradient.photo.model.Media;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ranges.RangesKt;

public final class MediaGalleryAdapter2 extends RecyclerAdapter {
    /**
     * Both view types are layout resource ids, so onCreateViewHolder tells them apart by comparing
     * against the layouts it inflates.
     */
    public static final int ITEM_VIEW_TYPE = LayoutResourceIds.item_face_gallery_square;
    public static final int LOADING_VIEW_TYPE = LayoutResourceIds.item_face_loading;
    /**
     * The adapter keeps and mutates the list given to its constructor rather than a separate list
     * of its own.
     */
    public final ArrayList items;
    public final WeakReference ownerRef;

    public MediaGalleryAdapter2(ArrayList arrayList, WeakReference weakReference) {
        this.items = arrayList;
        this.ownerRef = weakReference;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList items = this.items;
        // A position equal to the list size maps to the loading type, and a non-null Media maps to
        // the item type; a null entry is logged and gets 0, which onCreateViewHolder matches to
        // neither type.
        if (items.size() == position) {
            return LOADING_VIEW_TYPE;
        }
        if (((Media) items.get(position)) != null) {
            return ITEM_VIEW_TYPE;
        }
        Logger3.error(Appender.withPrefix(items.get(position), "Unknown type: "));
        return 0;
    }

    /**
     * Clears and refills the same list in place, then notifyDataSetChanged rebinds all rows
     * because no per-item change set is computed.
     */
    public final void replaceItems(List list) {
        ArrayList arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        ArrayList items = this.items;
        if (items.size() == position) {
            return;
        }
        Media media = (Media) items.get(position);
        // Only item rows bind; a holder that is not a ConstraintViewHolder4 fails the instanceof
        // check and is left untouched.
        if (getItemViewType(position) == ITEM_VIEW_TYPE) {
            ConstraintViewHolder4 constraintViewHolder4;
            Integer num = null;
            if (baseViewHolder instanceof ConstraintViewHolder4) {
                constraintViewHolder4 = (ConstraintViewHolder4) baseViewHolder;
            } else {
                constraintViewHolder4 = null;
            }
            if (constraintViewHolder4 != null) {
                // Row clicks go through a DebouncedClickListener given 500 ms, wrapping a
                // SwitchLambda that carries this holder and its media.
                BitmapProcessor4 bitmapProcessor4 = constraintViewHolder4.binding;
                ((ConstraintLayout) bitmapProcessor4.root).setOnClickListener(new DebouncedClickListener(500L, new SwitchLambda(24, constraintViewHolder4, media)));
                Context context = constraintViewHolder4.itemView.getContext();
                // The placeholder colour is the theme attribute colorEditorBackground, with -1
                // passed as the fallback.
                int backgroundColor = ThemeColors.resolveColor(AttrResourceIds.colorEditorBackground, -1, context);
                ImageView imageView = (ImageView) bitmapProcessor4.tertiary;
                TextView textView = (TextView) bitmapProcessor4.primary;
                String path = media.getPath();
                Priority priority = Priority.IMMEDIATE;
                DiskCacheStrategy remoteCacheStrategy = DiskCacheStrategy.DATA;
                // Paths with both a scheme and a host are dispatched by scheme; all others are
                // treated as plain filesystem paths in the else branch.
                Uri parse = Uri.parse(path);
                String scheme = parse.getScheme();
                String host = parse.getHost();
                ColorDrawable placeholder = new ColorDrawable(backgroundColor);
                DiskCacheStrategy localCacheStrategy = DiskCacheStrategy.RESOURCE;
                imageLoad:
                {
                    if (scheme != null && host != null) {
                        Locale locale = Locale.US;
                        // Lower-casing with Locale.US keeps the scheme match independent of the
                        // device language.
                        String lowerScheme = Appender.toLower(locale, scheme, locale);
                        localLoad:
                        {
                            switch (lowerScheme) {
                                // For res URIs the host names a drawable that is set directly
                                // without Glide; if it isn't found, the image is left as it is.
                                // Unknown schemes load nothing at all.
                                case "res": {
                                    Context context2 = imageView.getContext();
                                    Drawable loadResourceDrawable = BitmapLoader4.loadResourceDrawable(context2, host);
                                    if (loadResourceDrawable != null) {
                                        imageView.setImageDrawable(loadResourceDrawable);
                                    }
                                    break imageLoad;
                                }
                                // The file and content schemes leave the switch through localLoad
                                // to the local Glide request, while http and https fall through to
                                // the remote template code.
                                case "file":
                                    break localLoad;
                                case "http":
                                    break;
                                case "https":
                                    break;
                                case "content":
                                    break localLoad;
                                default:
                                    break imageLoad;
                            }
                            // Remote paths are templates filled with the device type and display scale
                            boolean isTablet = imageView.getContext().getResources().getBoolean(BoolResourceIds.is_tablet);
                            String str;
                            // The device type is "tablet" when the is_tablet boolean resource is
                            // true, and "phone" otherwise.
                            if (isTablet) {
                                str = "tablet";
                            } else {
                                str = null;
                            }
                            if (str == null) {
                                str = "phone";
                            }
                            int densityDpi = imageView.getContext().getResources().getDisplayMetrics().densityDpi;
                            Integer tabletScale = 3;
                            if (isTablet) {
                                num = tabletScale;
                            }
                            // Tablets always use scale 3; other devices use ceil(densityDpi / 160)
                            // clamped to 1..3. For example, 120 dpi gives 0.75 and so 1, 240 dpi
                            // gives 1.5 and so 2, and 420 dpi gives 2.625 and so 3.
                            int scale = num != null ? num.intValue()
                                    : RangesKt.coerceIn((int) (float) Math.ceil(densityDpi / 160.0F), 1, 3);
                            // For example, "…/{device_type}/{scale}/a.png" on a 240 dpi phone
                            // becomes "…/phone/2/a.png".
                            String url = StringUtils.replace(StringUtils.replace(path, "{device_type}", str), "{scale}", String.valueOf(scale));
                            // Remote images cache the original data and skip animation; any
                            // Throwable from building the request is recorded to Crashlytics
                            // instead of crashing the bind.
                            try {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(imageView.getContext()).load(url)
                                        .placeholder(placeholder)).diskCacheStrategy(remoteCacheStrategy)).dontAnimate()).centerCrop())
                                        .into(imageView);
                            } catch (Throwable th) {
                                FirebaseCrashlytics.getInstance().recordException(th);
                            }
                            break imageLoad;
                        }
                        // Local file and content URIs cache the decoded resource, load at
                        // IMMEDIATE priority and cross-fade over the system short animation time.
                        try {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(imageView.getContext())
                                    .load(Uri.parse(path)).placeholder(placeholder)).diskCacheStrategy(localCacheStrategy)).skipMemoryCache(false))
                                    .transition(DrawableTransitionOptions.withCrossFade(imageView.getResources().getInteger(android.R.integer.config_shortAnimTime)))
                                    .centerCrop()).priority(priority)).into(imageView);
                        } catch (Throwable error) {
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                    } else {
                        // Paths without a scheme and host are wrapped with Uri.fromFile and load
                        // like local URIs, but without the cross-fade.
                        try {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(imageView.getContext())
                                    .load(Uri.fromFile(new File(path))).placeholder(placeholder)).diskCacheStrategy(localCacheStrategy))
                                    .skipMemoryCache(false)).dontAnimate()).centerCrop()).into(imageView);
                        } catch (Throwable error) {
                            FirebaseCrashlytics.getInstance().recordException(error);
                        }
                    }
                }
                // Images hide the label (8 is View.GONE), while other media show it (0 is
                // View.VISIBLE) with the formatted duration.
                if (MediaFilter.isImage(media)) {
                    textView.setVisibility(8);
                } else {
                    textView.setVisibility(0);
                    textView.setText(DurationFormat.formatDuration(media.getDuration()));
                }
                // Holder position 0 gets a 12 dp top-start rounded corner and position 2 a
                // bottom-start one; every other position is reset to a 0 dp outline so recycled
                // views lose earlier rounding.
                if (constraintViewHolder4.getPosition() == 0) {
                    ViewAnimations.setClipRadius(imageView, DimensionUtils.dp(12.0f), ClipShape.TOP_START);
                } else if (constraintViewHolder4.getPosition() == 2) {
                    ViewAnimations.setClipRadius(imageView, DimensionUtils.dp(12.0f), ClipShape.BOTTOM_START);
                } else {
                    ViewAnimations.clipToRoundedOutline(imageView, DimensionUtils.dp(0.0f));
                }
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_VIEW_TYPE) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.item_face_gallery_square, viewGroup, false);
            // missingViewId always holds the id being looked up, so the error below names the first
            // missing view.
            int missingViewId = ViewIds7.duration;
            TextView textView = (TextView) ViewFinder.find(missingViewId, inflate);
            if (textView != null) {
                missingViewId = ViewIds7.selector;
                View selectorView = ViewFinder.find(missingViewId, inflate);
                if (selectorView != null) {
                    missingViewId = ViewIds7.thumbnail;
                    ImageView imageView = (ImageView) ViewFinder.find(missingViewId, inflate);
                    if (imageView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        BitmapProcessor4 bitmapProcessor4 = new BitmapProcessor4(constraintLayout, textView, selectorView, imageView, 16);
                        return new ConstraintViewHolder4(this, bitmapProcessor4);
                    }
                }
            }
            // Reached when any of the three views is absent; it reports the resource name of the
            // first missing id and returns no holder.
            ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
            return null;
        }
        if (viewType == LOADING_VIEW_TYPE) {
            // The loading row uses a plain holder with no binding, which is why onBindViewHolder
            // returns early for it.
            ConstraintLayout constraintLayout2 = LoadingItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup).root;
            return new SimpleViewHolder(constraintLayout2);
        }
        Logger3.error(Appender.withPrefix(viewType, "Unknown view type: "));
        return null;
    }
}
