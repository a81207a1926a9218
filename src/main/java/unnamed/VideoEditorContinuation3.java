/*
 * Continuation for VideoEditorPresenter.loadVideo: resuming stores the result and re-enters
 * loadVideo on the same presenter, passing this object and a null first argument.
 */
package unnamed;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;

public final class VideoEditorContinuation3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public final VideoEditorPresenter presenter;
   public Object result;
   public int labelState;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so loadVideo continues from its saved label.
      labelState |= -2147483648;
      return this.presenter.loadVideo(null, this);
   }

   public VideoEditorContinuation3(VideoEditorPresenter presenter, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.presenter = presenter;
   }
}
