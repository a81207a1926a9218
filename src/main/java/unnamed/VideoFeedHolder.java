package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrebex.gradient.photo.model.CarouselItem;
import com.norrebex.gradient.photo.widget.ScalableVideoView;

/**
 * Video feed card (item_feed_video; BitmapProcessor4 kind 17: image, name, video). The still image
 * covers the looping video until the adapter starts it (payload 1) and comes back when it stops it
 * (payload 0). A tap hands the item to the adapter's listener (SwitchLambda 23).
 */
public final class VideoFeedHolder extends BaseViewHolder {
    public final FeedAdapter presenter;
    public final BitmapProcessor4 binding;

    public VideoFeedHolder(FeedAdapter presenter, BitmapProcessor4 binding) {
        super((View) binding.root);
        this.presenter = presenter;
        this.binding = binding;
    }

    public final void bind(CarouselItem item) {
        View root = (View) binding.root;
        root.setOnClickListener(new DebouncedClickListener(500L, new SwitchLambda(23, this, item)));
        ViewAnimations.clipToRoundedOutline(root, DimensionUtils.dpToPx(12.0f));
        ImageView imageView = (ImageView) binding.primary;
        ViewAnimations.clipToRoundedOutline(imageView, DimensionUtils.dpToPx(12.0f));
        ScalableVideoView videoView = (ScalableVideoView) binding.tertiary;
        ViewAnimations.clipToRoundedOutline(videoView, DimensionUtils.dpToPx(12.0f));
        videoView.setVideoURI(Uri.parse(item.getPath()));
        videoView.setMediaController(null);
        videoView.setFocusable(false);
        videoView.setFocusableInTouchMode(false);
        videoView.setOnPreparedListener(new LoopingPlayerListener(0));
        imageView.setVisibility(View.VISIBLE);
        com.bumptech.glide.Glide.with(imageView).load(item.getPath()).into(imageView);
        Context context = itemView.getContext();
        ((TextView) binding.secondary).setText(item.getTitle(context));
    }
}
