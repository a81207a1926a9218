package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists project items as view type 0 and the placeholder as view type 1.
 */
public final class FeedProjectAdapter extends BaseListAdapter {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(1);

    public final Function1<Object, Unit> listener;

    public FeedProjectAdapter(Function1<Object, Unit> listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        FeedItem item = (FeedItem) getItem(position);
        if (item instanceof ProjectItem) {
            return 0;
        }
        if (Objects2.areEqual(item, PlaceholderItem.INSTANCE)) {
            return 1;
        }
        // Any other item is reported as an error. Type 0 is returned only if that report returns.
        ErrorReporter.failNoMatch();
        return 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        FeedItem item = (FeedItem) getItem(position);
        // Placeholder rows get no binding.
        if (item instanceof ProjectItem) {
            FrameLayoutHolder holder = (FrameLayoutHolder) baseViewHolder;
            ProjectModel projectModel = (ProjectModel) ((ProjectItem) item).project;

            projectModel.getClass();
            HairTaskFactory binding = holder.binding;

            FrameLayout root = (FrameLayout) binding.primary;
            ImageView thumbnail = (ImageView) binding.secondary;
            TextView duration = (TextView) binding.tertiary;
            FeedProjectAdapter adapter = holder.parent;

            SwitchLambda clickAction = new SwitchLambda(26, adapter, projectModel);
            // Row clicks go through a DebouncedClickListener built with a 500 ms delay.
            long delayMillis = 500L;
            DebouncedClickListener debouncedListener = new DebouncedClickListener(delayMillis, clickAction);
            root.setOnClickListener(debouncedListener);

            Long projectDurationMs = projectModel.duration;
            // Projects without a duration hide the label and set its text to null.
            if (projectDurationMs == null) {
                duration.setVisibility(View.GONE);
            } else {
                duration.setVisibility(View.VISIBLE);
            }
            String projectDuration = projectDurationMs != null ? DurationFormat.formatDuration(projectDurationMs.longValue()) : null;
            duration.setText(projectDuration);

            com.bumptech.glide.RequestManager glideRequestManager = Glide.with(thumbnail);
            // Decoded at 100x120 dp in pixels, then center-cropped before rounding, so the 6 dp
            // corners round the cropped image.
            glideRequestManager.load(projectModel.preview)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .override(DimensionUtils.dpToPx(100), DimensionUtils.dpToPx(120))
                    .transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(6)))
                    .into(thumbnail);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Any view type other than 1 inflates the project layout.
        if (i != 1) {
            View inflate = from.inflate(LayoutResourceIds.item_feed_project, viewGroup, false);
            // id holds the last lookup, so the error names the view that was missing.
            int id = ViewIds7.duration;
            TextView durationView = (TextView) ViewFinder.findById(id, inflate);
            if (durationView != null) {
                id = ViewIds7.thumbnail;
                ImageView thumbnailView = (ImageView) ViewFinder.findById(id, inflate);
                if (thumbnailView != null) {
                    HairTaskFactory binding = new HairTaskFactory((FrameLayout) inflate, durationView, thumbnailView, 2);
                    return new FrameLayoutHolder(this, binding);
                }
            }

            ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
            return null;
        }
        View inflate = from.inflate(LayoutResourceIds.item_feed_project_placeholder, viewGroup, false);

        if (inflate != null) {
            LinearLayout rootView = (LinearLayout) inflate;
            return new SimpleViewHolder(rootView);
        } else {
            ErrorReporter.fail("rootView");
            return null;
        }
    }

    @Override
    public final void onViewRecycled(BaseViewHolder holder) {
        holder.getClass();
        // Only project rows load images. Clearing cancels any pending Glide load for the recycled
        // thumbnail.
        if (holder instanceof FrameLayoutHolder) {
            FrameLayoutHolder myHolder = (FrameLayoutHolder) holder;
            ImageView thumbnail = (ImageView) myHolder.binding.secondary;
            com.bumptech.glide.RequestManager requestManager = Glide.with(thumbnail);
            requestManager.getClass();
            requestManager.clear(new ClearTarget(thumbnail));
        }
    }
}
