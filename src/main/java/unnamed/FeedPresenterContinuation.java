/*
 * Holds the suspended state of FeedPresenter.loadFeed: on resume, invokeSuspend stores the
 * delivered value and calls loadFeed again with null and this object, so the presenter can read
 * label and continue.
 */
package unnamed;

import com.norrebex.gradient.photo.feed.presenter.FeedPresenter;

// CHECKSTYLE:OFF
public final class FeedPresenterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  /**
   * Value delivered on resume, read by loadFeed.
   */
  public Object result;
  public int label;
  public final FeedPresenter presenter;

  public FeedPresenterContinuation(FeedPresenter presenter, kotlin.coroutines.Continuation zz) {
    super(zz);
    this.presenter = presenter;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sign bit marks the continuation as resumed before re-entering the suspend function.
    this.label = (this.label | Integer.MIN_VALUE);
    return this.presenter.loadFeed(null, this);
  }
}
