/*
 * The layout is inflated into the widget, and its views are found once and kept in final fields.
 * setup stores the feed model and fills the title, the description and the dividers from the
 * model's feature. setOnTryVideoWidgetListener stores the listener, and taps on the container read
 * both at click time. A click is dropped until both are set, so the two calls may come in either
 * order.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrebex.gradient.photo.model.FeedFeature;

/**
 * The feed's try-video card: title and description; a tap goes to the listener's
 * onTryVideoClicked.
 */
public final class TryVideoWidget extends LinearLayout {

    public MenuListener listener;
    public FeedFeature.TryVideo tryVideo;
    public final View divTop;
    public final View divBottom;
    public final View container;
    public final TextView title;
    public final TextView description;

    public TryVideoWidget(Context context) {
        super(context, null, 0);
        // With attachToRoot true, inflate returns the widget itself, so each lookup below searches
        // the children just added.
        View root = LayoutInflater.from(context).inflate(LayoutResourceIds.feed_try_video_widget, this, true);
        this.divTop = root.findViewById(ViewIds7.divTop);
        this.divBottom = root.findViewById(ViewIds7.divBottom);
        this.container = root.findViewById(ViewIds7.container);
        this.title = root.findViewById(ViewIds7.title);
        this.description = root.findViewById(ViewIds7.description);
        // The model and listener are read at click time; a click does nothing until both are set.
        this.container.setOnClickListener(v -> {
            FeedFeature.TryVideo feature = this.tryVideo;
            MenuListener tryVideoListener = this.listener;
            if (feature != null && tryVideoListener != null) {
                tryVideoListener.onTryVideoClicked(feature);
            }
        });
    }

    public final void setOnTryVideoWidgetListener(MenuListener listener) {
        this.listener = listener;
    }

    /**
     * Storing the model here is what lets a later tap reach the listener.
     */
    public final void setup(FeedFeature.TryVideo tryVideo) {
        this.tryVideo = tryVideo;
        title.setText(tryVideo.getFeature().getTitle(getContext()));
        String text = tryVideo.getFeature().getDescription(getContext());
        // A null or empty description is set to GONE rather than left blank, so it takes no space
        // in the card.
        if (text != null && text.length() > 0) {
            description.setVisibility(View.VISIBLE);
            description.setText(text);
        } else {
            description.setVisibility(View.GONE);
        }
        // TOP shows only the top divider and BOTTOM only the bottom one, each leaving the other as
        // it was. Any other delimiter hides both dividers.
        switch (tryVideo.getFeature().getDelimiter()) {
            case TOP:
                divTop.setVisibility(View.VISIBLE);
                break;
            case BOTTOM:
                divBottom.setVisibility(View.VISIBLE);
                break;
            default:
                divTop.setVisibility(View.GONE);
                divBottom.setVisibility(View.GONE);
                break;
        }
    }
}
