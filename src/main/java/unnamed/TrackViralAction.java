package unnamed;

import com.norrebex.gradient.photo.model.ViralItem;
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter;
import com.squareup.moshi.JsonAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pro answer for a viral item tapped on the home feed (BackgroundTask.trackViralItem hands it to
 * PurchaseManager2.checkPro). With pro the AI tools open on the item; without, the item's AI-tool
 * purchase screen opens. The item goes to MainActivity as JSON, written by the feed's adapter.
 * hasItems (the item count taken before the check) is kept; what it steers is not known from the callers.
 */
public final class TrackViralAction implements Function1<Object, Unit> {
    public final boolean hasItems;
    public final ViralItem viralItem;
    public final NewFeedPresenter presenter;
    public final JsonAdapter adapter;

    public TrackViralAction(boolean hasItems, ViralItem viralItem, NewFeedPresenter presenter, JsonAdapter adapter) {
        this.hasItems = hasItems;
        this.viralItem = viralItem;
        this.presenter = presenter;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(Object isPro) {
        String json = adapter.toJson(viralItem);
        if ((Boolean) isPro) {
            NavigationQueue.send(new OpenAiToolsEvent(json, null));
        } else {
            NavigationQueue.send(new OpenAiToolPurchaseEvent(json));
        }
        return Unit.INSTANCE;
    }
}
