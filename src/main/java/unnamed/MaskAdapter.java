/*
 * Binds a list of mask items to RecyclerView rows inflated from one layout. onCreateViewHolder
 * checks the layout for each required child view and wraps the found ones in a binding held by the
 * view holder. bind then sets the thumbnail, title style and badge visibility from the item's
 * flags. setProgressByKey finds an item by id and posts its progress as a change payload. The
 * three-argument onBindViewHolder applies that payload to the progress view alone instead of
 * rebinding the row.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.ui.core.view.MaskDownloadableProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for mask previews.
 */
public final class MaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as given, not copied. Whoever changes this list must notify the adapter, since bind and
     * setProgressByKey index into it directly.
     */
    public final ArrayList<MaskItem2> items;
    public MaskSelectionListener listener;

    public MaskAdapter(ArrayList<MaskItem2> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bind((ClickableViewHolder2) holder, position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // A payload carries the new download progress of the item
        if (!payloads.isEmpty()) {
            // Only the first payload is read and cast to Float, matching the value
            // setProgressByKey passes. It is rounded through MathUtil before reaching the progress
            // view.
            float f = (Float) payloads.get(0);
            MaskDownloadableProgress maskDownloadableProgress = (MaskDownloadableProgress) ((ClickableViewHolder2) holder).item.progress;
            maskDownloadableProgress.setProgress(MathUtil.round(f));
        } else {
            this.bind((ClickableViewHolder2) holder, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_beauty_video_mask, parent, false);
        // id is overwritten before each lookup. When a lookup fails, it still holds the id of the
        // first missing view for the error message below.
        int id = ViewIds7.dim;
        View dimView = ViewFinder.find(id, view);
        if (dimView != null) {
            id = ViewIds7.download_badge;
            ImageView downloadBadge = (ImageView) ViewFinder.find(id, view);
            if (downloadBadge != null) {
                id = ViewIds7.emptyState;
                ImageView emptyState = (ImageView) ViewFinder.find(id, view);
                if (emptyState != null) {
                    id = ViewIds7.fav_badge;
                    // fav_badge, and later new_badge and warning_badge, are only checked for
                    // presence and are not passed into the binding.
                    if ((ImageView) ViewFinder.find(id, view) != null) {
                        id = ViewIds7.image;
                        ImageView image = (ImageView) ViewFinder.find(id, view);
                        if (image != null) {
                            id = ViewIds7.imageContainer;
                            FrameLayout imageContainer = (FrameLayout) ViewFinder.find(id, view);
                            if (imageContainer != null) {
                                // The inflated root becomes the binding's root, which bind later
                                // uses for its Context.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                id = ViewIds7.new_badge;
                                if ((ImageView) ViewFinder.find(id, view) != null) {
                                    id = ViewIds7.pro_badge;
                                    ImageView proBadge = (ImageView) ViewFinder.find(id, view);
                                    if (proBadge != null) {
                                        id = ViewIds7.progress;
                                        MaskDownloadableProgress progress = (MaskDownloadableProgress) ViewFinder.find(id, view);
                                        if (progress != null) {
                                            id = ViewIds7.title;
                                            TextView title = (TextView) ViewFinder.find(id, view);
                                            if (title != null) {
                                                id = ViewIds7.try_badge;
                                                ImageView tryBadge = (ImageView) ViewFinder.find(id, view);
                                                if (tryBadge != null) {
                                                    id = ViewIds7.warning_badge;
                                                    if ((ImageView) ViewFinder.find(id, view) != null) {
                                                        ItemViewBinding binding = new ItemViewBinding(constraintLayout, dimView,
                                                                downloadBadge, emptyState, image, imageContainer, proBadge,
                                                                progress, title, tryBadge, 4);
                                                        return new ClickableViewHolder2(this, binding);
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
        // Reached only when some lookup returned null, and the message names that view's resource.
        // If ErrorReporter.report returns, no holder is created and null is returned.
        Resources resources = view.getResources();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Missing required view with ID: ");
        stringBuilder.append(resources.getResourceName(id));
        ErrorReporter.report(stringBuilder.toString());
        return null;
    }

    /**
     * Every view state is set in both branches, so a recycled holder keeps nothing from the item
     * it showed before.
     */
    public final void bind(ClickableViewHolder2 holder, final int i) {
        final MaskItem2 maskItem = this.items.get(i);
        View view = holder.itemView;
        final String url = maskItem.url;
        ImageView image = (ImageView) holder.item.image;
        MaskDownloadableProgress maskDownloadableProgress = (MaskDownloadableProgress) holder.item.progress;
        ImageView downloadBadge = (ImageView) holder.item.downloadBadge;
        ImageView tryBadge = (ImageView) holder.item.tryBadge;
        ImageView proBadge = (ImageView) holder.item.proBadge;
        // Storing the item as the tag lets the bound item be read back from the image view.
        image.setTag(maskItem);
        // Image corners are clipped at 12 dp and the dim overlay at 16 dp.
        ViewAnimations.clipToRoundedOutline(image, DimensionUtils.dpToPx(12.0f));
        View dimView = (View) holder.item.dimView;
        ViewAnimations.clipToRoundedOutline(dimView, DimensionUtils.dpToPx(16.0f));
        TextView textView = (TextView) holder.item.title;
        textView.setText((CharSequence) maskItem.title);
        FrameLayout frameLayout = (FrameLayout) holder.item.imageContainer;
        // Selected items get the tinted active background and bold text in colorEditorText. Others
        // lose the background and use normal weight in colorEditorLightText.
        if (maskItem.selected) {
            frameLayout.setBackground(ResourceUtils.getTintedDrawable(view.getContext(), DrawableRes2.item_mask_active_bg));
            Context context = view.getContext();
            textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorText, -1, context));
            textView.setTypeface(null, 1);
        } else {
            frameLayout.setBackground(null);
            Context context = view.getContext();
            textView.setTextColor(ColorUtils4.resolveColor(AttrResourceIds.colorEditorLightText, -1, context));
            textView.setTypeface(null, 0);
        }
        ImageView emptyState = (ImageView) holder.item.emptyState;
        // An empty item shows only the empty-state icon. The thumbnail is cleared, all three
        // badges are GONE, and progress is INVISIBLE so it keeps its layout space.
        if (maskItem.isEmpty) {
            emptyState.setImageResource(DrawableRes2.ic_empty_filter2);
            image.setImageBitmap(null);
            proBadge.setVisibility(8);
            tryBadge.setVisibility(8);
            downloadBadge.setVisibility(8);
            maskDownloadableProgress.setVisibility(4);
        } else {
            emptyState.setImageBitmap(null);
            if (StringUtils.startsWith(url, "res://", false)) {
                ConstraintLayout constraintLayout = (ConstraintLayout) holder.item.root;
                Context context = constraintLayout.getContext();
                image.setImageBitmap(BitmapLoader4.loadBitmapWithGlide(context, url));
            } else {
                com.bumptech.glide.Glide.with(image).load(url).centerCrop().into(image);
            }
            // While downloading, progress is VISIBLE and the download badge GONE. Pro takes
            // precedence over try, so at most one of those two badges shows.
            if (maskItem.isDownloading) {
                maskDownloadableProgress.setVisibility(0);
                if (maskItem.isPro) {
                    proBadge.setVisibility(0);
                    tryBadge.setVisibility(8);
                } else if (maskItem.isTry) {
                    proBadge.setVisibility(8);
                    tryBadge.setVisibility(0);
                } else {
                    proBadge.setVisibility(8);
                    tryBadge.setVisibility(8);
                }
                downloadBadge.setVisibility(8);
            } else {
                // When not downloading, progress is hidden but keeps its space, and the same
                // pro-over-try rule applies. In all three branches the download badge is VISIBLE
                // only for a downloaded item.
                maskDownloadableProgress.setVisibility(4);
                if (maskItem.isPro) {
                    proBadge.setVisibility(0);
                    tryBadge.setVisibility(8);
                    downloadBadge.setVisibility(maskItem.isDownloaded ? 0 : 8);
                } else if (maskItem.isTry) {
                    proBadge.setVisibility(8);
                    tryBadge.setVisibility(0);
                    downloadBadge.setVisibility(maskItem.isDownloaded ? 0 : 8);
                } else {
                    proBadge.setVisibility(8);
                    tryBadge.setVisibility(8);
                    downloadBadge.setVisibility(maskItem.isDownloaded ? 0 : 8);
                }
            }
        }
    }

    /**
     * Scans from the start for the first item whose id equals key, then notifies that position
     * with f as payload, so only the progress view updates. With no match nothing is notified, and
     * any later duplicate id is never reached.
     */
    public final void setProgressByKey(String key, float f) {
        ArrayList<MaskItem2> arrayList = this.items;
        int size = arrayList.size();
        int index = 0;
        // index counts non-matching items while next is the read cursor. Both advance together, so
        // index ends at the match's position, or is set to -1 when the scan runs off the end. For
        // ids [a, b, c] and key b, a fails and index becomes 1, then b matches and the loop breaks
        // with index 1.
        int next = 0;
        while (true) {
            if (next >= size) {
                index = -1;
                break;
            }
            MaskItem2 maskItem = arrayList.get(next);
            next++;
            if (Objects2.areEqual(maskItem.id, key)) {
                break;
            }
            index++;
        }
        if (index != -1) {
            notifyItemChanged(index, f);
        }
    }
}
