/*
 * Shows album media in a three-column grid, with list diffing left to BaseListAdapter through
 * DiffCallback(4). onCreateViewHolder inflates the shared media cell and fails if its duration or
 * thumbnail view is absent. onBindViewHolder then sets margins, the duration label, the tap
 * handler and a Glide thumbnail request sized from the screen width.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.norrebex.gradient.photo.model.Media;
import com.norrebex.gradient.photo.widget.RatioFrameLayout;

import kotlin.jvm.functions.Function1;

/**
 * The media of an opened album in the gallery picker (mediaGrid, 3 columns): the same cell as
 * GalleryPickerAdapter's media cell, without month headers. A tap hands the media to listener.
 */
public final class MediaGridAdapter extends BaseListAdapter {
    /**
     * The thumbnail size in onBindViewHolder divides the screen width by this, so changing it also
     * changes the decode size.
     */
    public static final int SPAN_COUNT = 3;
    public final RequestManager glide;
    public final Function1 listener;

    public MediaGridAdapter(RequestManager glide, Function1 listener) {
        super(new DiffCallback(4));
        this.glide = glide;
        this.listener = listener;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mediaView = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.item_gallery_picker_media, parent, false);
        // viewId is set before each lookup, so when a lookup fails the error below names the exact
        // missing view.
        int viewId = ViewIds7.duration;
        TextView durationView = (TextView) ViewFinder.findChildViewById(viewId, mediaView);
        if (durationView != null) {
            viewId = ViewIds7.thumbnail;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewId, mediaView);
            if (imageView != null) {
                return new MediaGridViewHolder(this, new RatioFrameHolder((RatioFrameLayout) mediaView, durationView, imageView, 1));
            }
        }
        ErrorReporter.throwNpe("Missing required view with ID: " + mediaView.getResources().getResourceName(viewId));
        return null;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        Media media = (Media) getItem(position);
        RatioFrameHolder binding = ((MediaGridViewHolder) holder).binding;
        // A 1dp margin on every side gives 2dp gutters between neighbouring cells.
        int margin = DimensionUtils.dpToPx(1);
        ViewGroup.LayoutParams params = binding.layout.getLayoutParams();
        // Only margin-capable layout params are changed; other param types keep their margins.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
        }
        // Videos show their duration.
        binding.titleView.setVisibility(MediaFilter.isImage(media) ? View.GONE : View.VISIBLE);
        // Checking the visibility just set limits duration formatting to video cells.
        if (binding.titleView.getVisibility() == View.VISIBLE) {
            binding.titleView.setText(DurationFormat.formatDuration(media.getDuration()));
        }
        // The lambda captures this position's media, so a recycled holder's click listener is
        // replaced on each bind.
        binding.layout.setOnClickListener(view -> listener.invoke(media));
        // Thumbnails are decoded at the column size, at most 288x384, as in GalleryPickerAdapter.
        int columnWidth = binding.layout.getResources().getDisplayMetrics().widthPixels / SPAN_COUNT;
        // Example: a 1080px-wide screen gives columnWidth 360 and targetSize (int)(360*1.333) =
        // 479, which exceeds 384, so the decode is capped at 288x384. An 810px screen gives 270
        // and 359, which fit, so the decode is 270x359.
        int targetSize = (int) (columnWidth * 1.333f);
        int width = targetSize <= 384 ? columnWidth : 288;
        int height = targetSize <= 384 ? targetSize : 384;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) glide.load(media.getPath())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .format(DecodeFormat.PREFER_RGB_565))
                .override(width, height))
                .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(4))))
                .into(binding.imageView);
    }
}
