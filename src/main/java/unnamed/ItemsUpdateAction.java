package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The feed screens' media updates, run through runWhenReady, as FeedFragment2's FeedFeatureUpdateAction
 * does them: kind 0 hands items to the video widget, kind 1 to the recent widget. The widget is the
 * first live view in the screen's weak-reference list (CameraScreen.observedViews, FeedFragment.widgetRefs)
 * tagged with its feature; without one nothing happens.
 */
public final class ItemsUpdateAction implements Function0 {
    public final ArrayList<WeakReference<View>> views;
    public final List items;
    public final int kind;

    public ItemsUpdateAction(ArrayList views, List items, int kind) {
        this.views = views;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        View found = null;
        Class feature = this.kind == 0 ? FeedFeature.Video.class : FeedFeature.Recent.class;
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i).get();
            if (view != null && CommonUtils.hasTagOfClass(view, feature)) {
                found = view;
                break;
            }
        }
        if (this.kind == 0) {
            if (found instanceof FeedVideoWidget) {
                ((FeedVideoWidget) found).updateItems(this.items, true, false);
            }
        } else if (found instanceof RecentFeedWidget) {
            ((RecentFeedWidget) found).updateItems(this.items);
        }
        return Unit.INSTANCE;
    }
}
