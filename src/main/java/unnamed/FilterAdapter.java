package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerAdapter {
    public FilterItem selectedItem;
    public final ArrayList items;
    public final FilterItemListener callback;
    public final Bitmap placeholderBitmap;

    public FilterAdapter(ArrayList items, FilterItemListener callback, Bitmap placeholderBitmap) {
        callback.getClass();
        placeholderBitmap.getClass();
        this.items = items;
        this.callback = callback;
        this.placeholderBitmap = placeholderBitmap;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFxVideoFilterBinding binding = ItemFxVideoFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new FilterViewHolder(this, binding);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        FilterItem item = (FilterItem) items.get(position);
        item.getClass();
        ItemFxVideoFilterBinding binding = viewHolder.itemBinding;
        final FilterAdapter adapterListener = viewHolder.adapterListener;
        final ImageView imageView = (ImageView) binding.imageView;
        final TextView filterLabel = (TextView) binding.filterLabel;
        final ImageView emptyIcon = (ImageView) binding.emptyIcon;
        final View errorPlaceholder = (ImageView) binding.errorPlaceholder;
        final MaterialCardView selectionBorder = (MaterialCardView) binding.selectionBorder;
        final View loadingIndicator = (View) binding.loadingIndicator;
        final TextView statusOverlay = (TextView) binding.statusOverlay;


        float radius = DensityUtils.toPx(11.0F);
        AnimUtils.setClipRadius(imageView, radius,
                ClipShape.ALL);
        radius = DensityUtils.toPx(11.0F);
        AnimUtils.setClipRadius(loadingIndicator, radius,
                ClipShape.ALL);
        radius = DensityUtils.toPx(11.0F);
        AnimUtils.setClipRadius(statusOverlay, radius,
                ClipShape.BOTTOM);

        statusOverlay.setText(item.title);
        final View cropIcon = (ImageView) binding.cropIcon;
        cropIcon.setVisibility(8);
        final View progressBar = (ProgressBar) binding.progressBar;
        progressBar.setVisibility(8);
        final View badgeIcon = (ImageView) binding.badgeIcon;
        badgeIcon.setVisibility(8);
        View itemView = viewHolder.itemView;
        Context itemContext = itemView.getContext();
        itemContext.getClass();
        statusOverlay.setTextColor(ThemeColors.resolveColor(AttrIds.colorFxToolEffectNormal, -1, itemContext));
        if (item instanceof LockedFilterItem) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.getClass();
            ((ChildLayoutParams) layoutParams).leftMargin = DensityUtils.toPxInt(11);
            imageView.setVisibility(0);
            ViewModelScope requestManager = com.bumptech.glide.a.e(itemView.getContext());
            String locked = ((LockedFilterItem) item).imageUrl;
            com.bumptech.glide.RequestBuilder filter = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.load(viewHolder.loadDrawable(locked)).fallback(viewHolder.loadDrawable(locked))).crop();
            filter.into(imageView);
            badgeIcon.setVisibility(item.showBadge ? 0 : 8);
            statusOverlay.setBackgroundColor(Color.parseColor(""));
        } else if (item instanceof DownloadableFilterItem) {
            String itemName = item.title;
            String thumbnailUrl = item.key;
            if (EqualityUtils.areEqual(thumbnailUrl, "empty")) {
                CardView emptyCard;
                if (itemView instanceof CardView) {
                    emptyCard = (CardView) itemView;
                } else {
                    emptyCard = null;
                }

                if (emptyCard != null) {
                    emptyCard.setRadius(0.0F);
                }

                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                cropIcon.setVisibility(8);
                progressBar.setVisibility(8);
                badgeIcon.setVisibility(8);
                loadingIndicator.setVisibility(8);
                FilterItem selected = adapterListener.selectedItem;
                String itemName2 = null;
                if (selected != null) {
                    itemName2 = selected.title;
                }

                selectionBorder.setVisibility(EqualityUtils.areEqual(itemName2, itemName) ? 0 : 8);
                selectionBorder.setStrokeWidth(MathUtils.roundToInt(DensityUtils.toPx(1.5F)));
                selectionBorder.setStrokeColor(((DownloadableFilterItem) item).orientation);
                emptyIcon.setImageResource(DrawableIds.ic_empty_filter2);
                imageView.setImageBitmap(null);
                statusOverlay.setBackgroundColor(Color.TRANSPARENT);
            } else {
                emptyIcon.setImageBitmap(null);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                badgeIcon.setVisibility(item.showBadge ? 0 : 8);
                statusOverlay.setVisibility(0);
                FilterItem selected = adapterListener.selectedItem;
                String itemName3 = null;
                if (selected != null) {
                    itemName3 = selected.title;
                }

                Bitmap placeholderBitmap = adapterListener.placeholderBitmap;
                selectionBorder.setVisibility(EqualityUtils.areEqual(itemName3, itemName) ? 0 : 8);
                selectionBorder.setStrokeWidth(MathUtils.roundToInt(DensityUtils.toPx(1.5F)));
                int orientation = ((DownloadableFilterItem) item).orientation;
                boolean isCropped = ((DownloadableFilterItem) item).isCropped;
                boolean isLocal = ((DownloadableFilterItem) item).isLocal;
                selectionBorder.setStrokeColor(orientation);
                if (isLocal) {
                    imageView.setImageBitmap(placeholderBitmap);
                    loadingIndicator.setVisibility(8);
                    errorPlaceholder.setVisibility(8);
                    cropIcon.setVisibility(isCropped ? 0 : 8);
                    progressBar.setVisibility(isLocal ? 0 : 8);
                } else if (isCropped) {
                    imageView.setImageBitmap(placeholderBitmap);
                    loadingIndicator.setVisibility(8);
                    errorPlaceholder.setVisibility(8);
                    cropIcon.setVisibility(isCropped ? 0 : 8);
                    progressBar.setVisibility(isLocal ? 0 : 8);
                } else {
                    Bitmap bitmap = ((DownloadableFilterItem) item).bitmap;
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                        loadingIndicator.setVisibility(8);
                        errorPlaceholder.setVisibility(8);
                        cropIcon.setVisibility(isCropped ? 0 : 8);
                        progressBar.setVisibility(isLocal ? 0 : 8);
                    } else {
                        imageView.setImageBitmap(placeholderBitmap);
                        loadingIndicator.setVisibility(0);
                        errorPlaceholder.setVisibility(0);
                        cropIcon.setVisibility(isCropped ? 0 : 8);
                        progressBar.setVisibility(isLocal ? 0 : 8);
                    }
                }

                filterLabel.setVisibility(((DownloadableFilterItem) item).isAnimated ? 0 : 8);
                String quality = String.valueOf(((DownloadableFilterItem) item).quality);
                filterLabel.setText(quality);
                if (orientation != -1) {
                    statusOverlay.setBackgroundColor(orientation);
                } else {
                    statusOverlay.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
    }

    public final void replaceItems(List items2) {
        ArrayList itemList = items;
        itemList.clear();
        itemList.addAll(items2);
        notifyDataSetChanged();
    }
}
