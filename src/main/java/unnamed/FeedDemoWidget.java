/*
 * Shows a feed's demo photos in a horizontal RecyclerView with an optional title, icon,
 * description and dividers. The constructor inflates the layout and binds all required child
 * views, failing if any one is missing. setup fills the texts and dividers from a FeedFeature.Demo
 * and creates the adapter and layout manager. Window attach and detach then set and clear them on
 * the RecyclerView, so setup should run before the widget is attached.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.model.DemoPhoto;
import com.norrebex.gradient.photo.model.FeedFeature;

import java.lang.ref.WeakReference;
import java.util.List;

public final class FeedDemoWidget extends LinearLayout {
    /**
     * Created on first use without synchronization, so it should only be read from one thread. It
     * is built with a size of 20 and shared by every adapter that setup creates.
     */
    public final Lazy bitmapCacheLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, () -> new LruBitmapCache(20));

    public final FeedDemoBinding binding;

    public DemoPhotoBinder listener;

    public FeedFeature.Demo demoFeature;

    public DemoPhotoAdapter adapter;

    public LinearLayoutManager layoutManager;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sets the adapter and layout manager that setup created; both are null if setup has not
        // run yet.
        this.getBinding().recyclerDemo.setAdapter(this.adapter);
        this.getBinding().recyclerDemo.setLayoutManager(this.layoutManager);
        this.post(new TaskRunner2(13, (Object) this));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing these lets the RecyclerView drop the adapter and layout manager while the
        // widget is detached; onAttachedToWindow sets them again.
        this.getBinding().recyclerDemo.setAdapter(null);
        this.getBinding().recyclerDemo.setLayoutManager(null);
    }

    public final DemoPhotoBinder getOnDemoWidgetListener() {
        return this.listener;
    }

    public final void setOnDemoWidgetListener(DemoPhotoBinder listener) {
        this.listener = listener;
    }

    public final void setup(FeedFeature.Demo item) {
        this.demoFeature = item;
        String title = item.getFeature().getTitle(this.getContext());
        // An empty title hides the whole title row; otherwise the icon follows the feature's
        // showIcon flag.
        if (title.length() > 0) {
            this.getBinding().titleDemo.setVisibility(View.VISIBLE);
            this.getBinding().titleDemo.setText(title);
            this.getBinding().titleIcon.setVisibility(item.getFeature().getShowIcon() ? View.VISIBLE : View.GONE);
        } else {
            this.getBinding().titleLayout.setVisibility(View.GONE);
        }

        String description = item.getFeature().getDescription(this.getContext());
        if (description != null && description.length() != 0) {
            this.getBinding().descriptionDemo.setVisibility(View.VISIBLE);
            this.getBinding().descriptionDemo.setText(description);
        } else {
            this.getBinding().descriptionDemo.setVisibility(View.GONE);
        }

        // BOTTOM and TOP each make only their own divider visible; any other delimiter hides both.
        switch(item.getFeature().getDelimiter()) {
            case BOTTOM:
                this.getBinding().divBottom.setVisibility(View.VISIBLE);
                break;
            case TOP:
                this.getBinding().divTop.setVisibility(View.VISIBLE);
                break;
            default:
                this.getBinding().divTop.setVisibility(View.GONE);
                this.getBinding().divBottom.setVisibility(View.GONE);
        }

        List<DemoPhoto> items = item.getFeature().getItems();
        // The adapter gets a copy of the item list and only a weak reference to this widget.
        this.adapter = new DemoPhotoAdapter(ListUtils.copyToArrayList(items), this.getBitmapCache(), new WeakReference<>(this));
        // Orientation 0 is horizontal, and the layout is not reversed.
        this.layoutManager = new LinearLayoutManager(this.getContext(), 0, false);
        RecyclerView.RecycledViewPool pool = this.getBinding().recyclerDemo.getRecycledViewPool();
        // Keeps up to 20 recycled item views of the demo item layout.
        pool.setMaxRecycledViews(LayoutResourceIds.item_feed_demo, 20);
        this.getBinding().recyclerDemo.setLayoutManager(this.layoutManager);
        this.getBinding().recyclerDemo.setAdapter(this.adapter);
        this.getBinding().recyclerDemo.setNestedScrollingEnabled(false);
        RecyclerViewUtils.configure(this.getBinding().recyclerDemo);
        RecyclerView recyclerView = this.getBinding().recyclerDemo;
        int spacing = DimensionUtils.dpToPx(8);
        int edgeSpacing = DimensionUtils.dpToPx(0);

        // Adds item spacing of 8 dp and an edge spacing of 0 dp.
        recyclerView.addItemDecoration(new SpacingDecoration(spacing, edgeSpacing, 28, 0, false, false));
    }

    public FeedDemoWidget(Context context) {
        super(context, null, 0);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutResourceIds.feed_demo_widget, this, false);
        this.addView(view);
        // id always holds the ID of the most recent lookup, so the error below names the first
        // missing view.
        int id = ViewIds.descriptionDemo;
        TextView descriptionDemo = (TextView) ViewFinder.findChildViewById(id, view);
        if (descriptionDemo != null) {
            id = ViewIds.divBottom;
            View divBottom = ViewFinder.findChildViewById(id, view);
            if (divBottom != null) {
                id = ViewIds.divTop;
                View divTop = ViewFinder.findChildViewById(id, view);
                if (divTop != null) {
                    id = ViewIds.recyclerDemo;
                    RecyclerView recyclerDemo = (RecyclerView) ViewFinder.findChildViewById(id, view);
                    if (recyclerDemo != null) {
                        id = ViewIds.title;
                        ConstraintLayout title = (ConstraintLayout) ViewFinder.findChildViewById(id, view);
                        if (title != null) {
                            id = ViewIds.titleDemo;
                            TextView titleDemo = (TextView) ViewFinder.findChildViewById(id, view);
                            if (titleDemo != null) {
                                id = ViewIds.titleIcon;
                                ImageView titleIcon = (ImageView) ViewFinder.findChildViewById(id, view);
                                if (titleIcon != null) {
                                    binding = new FeedDemoBinding(divBottom, divTop, titleIcon, (LinearLayout) view, descriptionDemo, titleDemo, title, recyclerDemo);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Ends this path, so the final binding field is never left unassigned if throwNullPointer
        // returns.
        throw null;
    }

    private final FeedDemoBinding getBinding() {
        return this.binding;
    }

    private final BitmapCache getBitmapCache() {
        return (BitmapCache)this.bitmapCacheLazy.getValue();
    }
}
