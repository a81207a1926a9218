/*
 * A Function0 whose type picks its work on a VideoEditorFragment. Type 0 resets the timeline to
 * the start, marks the presenter as stopping, runs a presenter suspend lambda, refreshes the
 * preview and launches an editor coroutine in the fragment's lifecycle scope. Any other type
 * returns a new ThumbnailState for the fragment's context.
 */
package unnamed;

import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewLifecycleAction implements Function0 {
   public final int type;

   public final VideoEditorFragment fragment;

   public ViewLifecycleAction(VideoEditorFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      VideoEditorFragment fragment = this.fragment;
      switch(type) {
      case 0: {
         EditorFragmentBinding binding = fragment.binding;
         binding.timeline.setPosition(0.0F);
         VideoEditorPresenter presenter = fragment.getPresenter();
         presenter.isStopping = true;

         try {
            // Any Throwable from this call is discarded, so the refresh and the launch below still
            // run.
            Coroutines.runBlockingDefault(new PresenterSuspendLambda(presenter, null));
         } catch (Throwable ignored) {
         }

         fragment.refreshPreview();
         CoroutineLauncher2.launch(LifecycleScopes.scopeOf(fragment.getLifecycle()), null, null, new VideoEditorSuspendLambda(0, null, fragment), 3);
         return Unit.INSTANCE;
      }
      default:
         return new ThumbnailState(Objects.requireNonNull(fragment.requireContext()));
      }
   }
}
