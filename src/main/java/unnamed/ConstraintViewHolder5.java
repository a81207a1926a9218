/*
 * View holder for VideoFeedAdapter whose item view is the CarouselItemViews root, cast to
 * ConstraintLayout. It keeps the adapter and the binding for later use.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder5 extends BaseViewHolder {
    public final VideoFeedAdapter adapter;
    public final CarouselItemViews binding;

    public ConstraintViewHolder5(VideoFeedAdapter customFeedAdapter, CarouselItemViews carouselItemViews) {
        super((ConstraintLayout) carouselItemViews.root);
        this.adapter = customFeedAdapter;
        this.binding = carouselItemViews;
    }
}
