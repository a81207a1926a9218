package unnamed;

/** A demo photo of FeedDemoWidget (item_feed_demo): the selector frame and its thumbnail. */
public final class DemoPhotoHolder extends BaseViewHolder {
    public final DemoPhotoAdapter adapter;
    public final HairTaskFactory binding;

    public DemoPhotoHolder(DemoPhotoAdapter adapter, HairTaskFactory binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
