/*
 * View holder whose root view is the binding's primary FrameLayout. It keeps references to the
 * owning adapter and to the binding.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameLayoutHolder extends BaseViewHolder {
    public final FeedProjectAdapter parent;
    public final HairTaskFactory binding;

    public FrameLayoutHolder(FeedProjectAdapter feedProjectAdapter, HairTaskFactory hairTaskFactory) {
        super((FrameLayout) hairTaskFactory.primary);
        this.parent = feedProjectAdapter;
        this.binding = hairTaskFactory;
    }
}
