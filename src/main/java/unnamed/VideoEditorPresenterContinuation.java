/*
 * Continuation that resumes VideoEditorPresenter.prepareVideo: invokeSuspend stores the delivered
 * result, sets the sign bit of label and calls prepareVideo again with this object.
 */
package unnamed;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

public final class VideoEditorPresenterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final VideoEditorPresenter presenter;
   public String tag;

   public VideoEditorPresenterContinuation(VideoEditorPresenter presenter, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.presenter = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.presenter.prepareVideo(this);
   }
}
