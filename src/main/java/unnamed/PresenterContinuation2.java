/*
 * A coroutine continuation for ElreLioPresenter.prepare. On resume it stores the result, sets the
 * sign bit of label, and calls prepare again with itself.
 */
package unnamed;

import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter;

public final class PresenterContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final ElreLioPresenter presenter;

   public PresenterContinuation2(ElreLioPresenter presenter, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.presenter = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting Integer.MIN_VALUE in label is done before prepare is re-entered with this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.presenter.prepare(this);
   }
}
