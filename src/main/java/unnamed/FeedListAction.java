package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * FeedFragment's media updates, run through runWhenReady, as FeedFragment2's FeedFeatureUpdateAction
 * and CameraScreen's ItemsUpdateAction do them: kind 0 hands items to the video widget, kind 1 to
 * the recent widget. The widget is the first live one in widgetRefs tagged with its feature.
 */
public final class FeedListAction implements Function0 {
    public final FeedFragment fragment;
    public final List items;
    public final int kind;

    public FeedListAction(FeedFragment fragment, List items, int kind) {
        this.fragment = fragment;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        View found = null;
        Class feature = this.kind == 0 ? FeedFeature.Video.class : FeedFeature.Recent.class;
        ArrayList refs = this.fragment.widgetRefs;
        for (int i = 0; i < refs.size(); i++) {
            View view = (View) ((WeakReference) refs.get(i)).get();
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
