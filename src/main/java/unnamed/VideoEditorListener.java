/*
 * Player listener that keeps a video editor fragment in step with playback. It mirrors the playing
 * flag to the trimmer view and the presenter, and on an error shows a message, records and logs
 * the failure, then closes the editor. When the player becomes ready, it fades out the playback
 * controls and, if a start is pending, launches a presenter task on the presenter's background
 * context.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norrebex.persona.ui.widget.trimmer.view.VideoTrimmerView;
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter;
import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import java.util.Objects;

public final class VideoEditorListener implements Player.Listener {
   public final VideoEditorFragment fragment;

   public VideoEditorListener(VideoEditorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onIsPlayingChanged(boolean playing) {
      this.fragment.binding.trimmerView.setPlaying(playing);
      VideoTrimmerView trimmerView = this.fragment.binding.trimmerView;
      Player player = this.fragment.player;
      // Position is the player's current position truncated to int. It is 0 when the fragment
      // holds no player.
      trimmerView.updatePosition(player != null ? (int)player.getCurrentPosition() : 0);
      VideoEditorPresenter presenter = this.fragment.getPresenter();
      Player currentPlayer = this.fragment.player;
      if (currentPlayer != null) {
         currentPlayer.getCurrentPosition();
      }

      // The flag is stored on the presenter before the observer is notified, and the observer
      // receives that stored value.
      presenter.isPlaying = playing;
      PlaybackObserver observer = presenter.playbackObserver;
      if (observer != null) {
         observer.onPlayingChanged(presenter.isPlaying);
      }

      String message = "Video play status: " + playing;
      AppLogger.ensureInitialized();
      AppLogger.tree.log(4, message);
      if (!playing) {
         this.fragment.getPresenter();
      }
   }

   @Override
   public final void onPlayerError(PlaybackException error) {
      VideoEditorFragment fragment = this.fragment;
      Context context = fragment.getContext();
      if (context != null) {
         fragment.showTransition(new TimedRequest(Objects.requireNonNull(context.getString(R.string.error_loading_video)), 2000L));
         // Records the exception, then logs its error code, code name, message and every cause in
         // the chain.
         FirebaseCrashlytics.getInstance().recordException(error);
         String codeMessage = "Video opening error code: " + error.errorCode;
         AppLogger.ensureInitialized();
         AppLogger.tree.log(4, codeMessage);
         String nameMessage = "Video opening error name: ".concat(error.getErrorCodeName());
         AppLogger.ensureInitialized();
         AppLogger.tree.log(4, nameMessage);
         String errorMessage = "Video opening error: " + error.getMessage();
         AppLogger.tree.log(4, errorMessage);
         // Walks the whole cause chain, logging one line per cause until getCause() returns null.
         for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            String causeMessage = "Video opening error cause: " + cause;
            AppLogger.ensureInitialized();
            AppLogger.tree.log(4, causeMessage);
         }
      }

      fragment.closeEditor();
   }

   @Override
   public final void onPlaybackStateChanged(int state) {
      // Reacts only to Player.STATE_READY (3). Buffering, idle and ended states are ignored here.
      if (state == 3) {
         VideoEditorFragment fragment = this.fragment;
         ViewAnimations.fadeOut(fragment.binding.playbackControlsLayout, 0.0F, 0L, null, new VideoEditorClickHandler(fragment, 13), 15);
         // startPending is cleared before the launch, so each pending request starts the task once
         // even if the ready state fires again.
         if (fragment.startPending) {
            fragment.startPending = false;
            VideoEditorPresenter presenter = fragment.getPresenter();
            CoroutineLauncher2.launch(presenter, presenter.backgroundContext, null, new VideoEditorPresenterLambda(presenter, null, 12), 2);
         }
      }
   }
}
