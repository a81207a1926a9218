package unnamed;

/**
 * The trending carousel's card holder: CarouselViewHolder's binding, with its own loader kinds
 * (PhotoTaskCoroutine 12 and 11, PreviewLoadContinuation2 8), which cast to this class.
 */
public final class CarouselViewHolder2 extends CarouselViewHolder {
  public CarouselViewHolder2(FeedAdapter presenter, ViewBindingHolder2 binding) {
    super(presenter, binding, 12, 8);
  }
}
