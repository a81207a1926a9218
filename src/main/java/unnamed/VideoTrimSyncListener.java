/*
 * A one-shot player listener. When the player reports STATE_READY, it copies the fragment's trim
 * range into both trimmer views and into the presenter, seeks to the trim start, and reports the
 * duration through onReady. It then unregisters itself.
 */
package unnamed;

import com.norrebex.gradient.photo.video.view.VideoEditorFragment;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import kotlin.jvm.functions.Function1;

public final class VideoTrimSyncListener implements Player.Listener {
    public final VideoEditorFragment fragment;
    public final Function1 onReady;
    public final Player player;

    public VideoTrimSyncListener(VideoEditorFragment videoEditorFragment, Function1 onReady, Player player) {
        this.fragment = videoEditorFragment;
        this.onReady = onReady;
        this.player = player;
    }

    @Override
    public final void onPlayerError(PlaybackException exoPlaybackException) {
        // The message is read and discarded, so an error neither invokes onReady nor removes the
        // listener.
        exoPlaybackException.getMessage();
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // Any other state is ignored, and the listener stays registered until STATE_READY arrives.
        if (playbackState == Player.STATE_READY) {
            // A value of -1 at either end means no trim range, and then only the duration is
            // reported.
            if (!(this.fragment.trimStartMs == -1 || this.fragment.trimEndMs == -1)) {
                // Positions are passed as fractions of the duration. Example: start 2000, end 8000
                // and duration 10000 give 0.2 and 0.8, with length 6000. A zero duration makes
                // these float divisions infinite or NaN.
                this.fragment.binding.trimmerView.setTrimRange(Long.valueOf(this.fragment.trimStartMs), Long.valueOf(this.fragment.trimEndMs), Long.valueOf(this.fragment.trimEndMs - this.fragment.trimStartMs), Float.valueOf(((float) this.fragment.trimStartMs) / ((float) this.fragment.player.getDuration())), Float.valueOf(((float) this.fragment.trimEndMs) / ((float) this.fragment.player.getDuration())), Long.valueOf(this.fragment.trimStartMs));
                this.fragment.binding.secondaryTrimmerView.setTrimRange(Long.valueOf(this.fragment.trimStartMs), Long.valueOf(this.fragment.trimEndMs), Long.valueOf(this.fragment.trimEndMs - this.fragment.trimStartMs), Float.valueOf(((float) this.fragment.trimStartMs) / ((float) this.fragment.player.getDuration())), Float.valueOf(((float) this.fragment.trimEndMs) / ((float) this.fragment.player.getDuration())), Long.valueOf(this.fragment.trimStartMs));
                this.fragment.getPresenter().trimStartMs = this.fragment.trimStartMs;
                this.fragment.getPresenter().trimEndMs = this.fragment.trimEndMs;
                this.fragment.getPresenter().startPos = this.fragment.trimStartMs;
                this.fragment.getPresenter().endPos = this.fragment.trimEndMs;
                // The presenter receives the same fractions as the trimmer views.
                this.fragment.getPresenter().trimStartPos = ((float) this.fragment.trimStartMs) / ((float) this.fragment.player.getDuration());
                this.fragment.getPresenter().trimEndPos = ((float) this.fragment.trimEndMs) / ((float) this.fragment.player.getDuration());
                this.fragment.getPresenter().totalLength = this.fragment.player.getDuration();
                // Seeks the preview to the trim start before onReady runs.
                MediaPreviewView.seekToDefault(this.fragment, this.fragment.trimStartMs, false, 6);
                this.onReady.invoke(new VideoInfo(this.fragment.player.getDuration()));
            } else {
                // A null fragment player reports a duration of 0.
                this.onReady.invoke(new VideoInfo(this.fragment.player != null ? this.fragment.player.getDuration() : 0L));
            }
            // Removing the listener inside the callback makes the ready handling run once. It uses
            // this.player, not the fragment's player.
            this.player.removeListener(this);
        }
    }
}
