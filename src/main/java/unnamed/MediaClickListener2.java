/*
 * Reports a click on a Media item to the RecentWidgetListener of a RecentFeedWidget reached
 * through host.callbacks.contextRef, passing the widget's recentFeature, the media and the
 * ImageView held in host.binding.extraRef. The position value picks the call: 0 reports an item
 * click, any other value a removal request.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.model.FeedFeature;
import com.norrebex.gradient.photo.model.Media;

public final class MediaClickListener2 implements View.OnClickListener {
    /**
     * Read only to choose the click action in onClick; note the constructor takes it last, after
     * host and media.
     */
    public final int position;
    public final PhotoViewHolder host;
    public final Media media;

    public MediaClickListener2(PhotoViewHolder host, Media media, int position) {
        this.position = position;
        this.host = host;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Media media = this.media;
        PhotoViewHolder host = this.host;
        switch (position) {
            case 0: {
                // The click is dropped without effect when contextRef yields null or the widget
                // lacks a recentFeature or listener; a contract that is not a RecentFeedWidget, or
                // an extraRef that is not an ImageView, throws ClassCastException.
                Object contract = host.callbacks.contextRef.get();
                if (contract != null) {
                    ImageView imageView = (ImageView) host.binding.extraRef;
                    RecentFeedWidget widget = (RecentFeedWidget) contract;
                    FeedFeature.Recent recent = widget.recentFeature;
                    if (recent != null) {
                        RecentWidgetListener listener = widget.recentWidgetListener;
                        if (listener != null) {
                            listener.onRecentItemClicked(recent, media, imageView);
                        }
                    }
                }
                break;
            }
            // Any nonzero position runs the same lookups as case 0 but asks for removal.
            default: {
                Object contract = host.callbacks.contextRef.get();
                if (contract != null) {
                    ImageView imageView = (ImageView) host.binding.extraRef;
                    RecentFeedWidget widget = (RecentFeedWidget) contract;
                    FeedFeature.Recent recent = widget.recentFeature;
                    if (recent != null) {
                        RecentWidgetListener listener = widget.recentWidgetListener;
                        if (listener != null) {
                            listener.onRecentRemoveRequested(recent, media, imageView);
                        }
                    }
                }
                break;
            }
        }
    }
}
