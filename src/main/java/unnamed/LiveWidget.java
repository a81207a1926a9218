package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrebex.gradient.photo.android.core.ext.Cis_extKt;
import com.norrebex.gradient.photo.model.FeedFeature;

import java.util.Map;

/**
 * The feed's live (camera) entry: a titled card; a tap goes to the listener's onLiveClicked.
 */
public final class LiveWidget extends LinearLayout {

    public MenuListener listener;
    public FeedFeature.Live live;
    public final View divTop;
    public final View divBottom;
    public final TextView title;

    public LiveWidget(Context context) {
        super(context, null, 0);
        View root = LayoutInflater.from(context).inflate(LayoutResourceIds.feed_live_widget, this, true);
        this.divTop = root.findViewById(ViewIds7.divTop);
        this.divBottom = root.findViewById(ViewIds7.divBottom);
        this.title = root.findViewById(ViewIds7.title);
        // The model and listener are read at click time; a click does nothing until both are set.
        this.title.setOnClickListener(v -> {
            FeedFeature.Live feature = this.live;
            MenuListener liveListener = this.listener;
            if (feature != null && liveListener != null) {
                liveListener.onLiveClicked(feature);
            }
        });
    }

    public final void setOnLiveWidgetListener(MenuListener listener) {
        this.listener = listener;
    }

    public final void setup(FeedFeature.Live live) {
        this.live = live;
        // Russian title where the locale calls for it, English otherwise (as the other features).
        Map<String, String> titles = live.getFeature().getTitle();
        String text = null;
        if (Cis_extKt.isCISLocale(getResources().getConfiguration().locale.getCountry())) {
            text = titles.get("ru");
        }
        if (text == null) {
            text = titles.get("en");
        }
        title.setText(text != null ? text : "");
        switch (live.getFeature().getDelimiter()) {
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
