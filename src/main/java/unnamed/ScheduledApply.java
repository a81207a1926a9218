package unnamed;

/**
 * A pipeline result paired with the generation read when it was built. Written from
 * its one caller, SortedEventCoroutine kind 8, which builds it as (presenter.generation, holder) and
 * hands it to BeautyMaskPresenter.schedule; the holder may be null (no pipeline built).
 */
public final class ScheduledApply {
    public final int generation;
    public final TaggedDispatcher2 holder;

    public ScheduledApply(int generation, TaggedDispatcher2 holder) {
        this.generation = generation;
        this.holder = holder;
    }
}
