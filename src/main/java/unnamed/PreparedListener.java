/*
 * Starts the realtime preview's two videos once a MediaPlayer is prepared, with the branch chosen
 * by the type given at construction. Type 0 stores the player's duration on the presenter,
 * restarts the preview video from zero, starts the prepared player and mutes the original video's
 * player. Any other type mutes the preview player, moves the prepared player to the original
 * video's current position, starts it and the original video, mutes the original player and hides
 * the preview video.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int type;
    public final RealtimePreviewFragment fragment;

    public PreparedListener(RealtimePreviewFragment realtimePreviewFragment, int i) {
        this.type = i;
        this.fragment = realtimePreviewFragment;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                RealtimePreviewFragment realtimePreviewFragment = this.fragment;
                RealtimePreviewFragment.Companion parameterMapper = RealtimePreviewFragment.Companion;
                // MediaPlayer.getDuration reports milliseconds, which matches the field the value
                // is stored in.
                realtimePreviewFragment.getPresenter5().durationMs = mediaPlayer.getDuration();
                RealtimePreviewBinding realtimePreviewBinding = realtimePreviewFragment.binding;
                realtimePreviewBinding.getClass();
                realtimePreviewBinding.previewVideo.seekTo(0);
                RealtimePreviewBinding realtimePreviewBinding2 = realtimePreviewFragment.binding;
                realtimePreviewBinding2.getClass();
                realtimePreviewBinding2.previewVideo.start();
                // The prepared player is started in addition to the preview view.
                mediaPlayer.start();
                RealtimePreviewBinding realtimePreviewBinding3 = realtimePreviewFragment.binding;
                realtimePreviewBinding3.getClass();
                MediaPlayer sourcePlayer = realtimePreviewBinding3.previewOriginalVideo.mediaPlayer;
                // The original video's player is null-checked; when it is null, nothing is muted.
                if (sourcePlayer != null) {
                    sourcePlayer.setVolume(0.0f, 0.0f);
                    return;
                }
                return;
            default:
                RealtimePreviewFragment realtimePreviewFragment2 = this.fragment;
                RealtimePreviewBinding realtimePreviewBinding4 = realtimePreviewFragment2.binding;
                realtimePreviewBinding4.getClass();
                MediaPlayer previewPlayer = realtimePreviewBinding4.previewVideo.mediaPlayer;
                if (previewPlayer != null) {
                    previewPlayer.setVolume(0.0f, 0.0f);
                }
                RealtimePreviewBinding realtimePreviewBinding5 = realtimePreviewFragment2.binding;
                realtimePreviewBinding5.getClass();
                // Seeking to the original video's current position keeps the two videos in step
                // before both start.
                mediaPlayer.seekTo(realtimePreviewBinding5.previewOriginalVideo.getCurrentPosition());
                mediaPlayer.start();
                RealtimePreviewBinding realtimePreviewBinding6 = realtimePreviewFragment2.binding;
                realtimePreviewBinding6.getClass();
                realtimePreviewBinding6.previewOriginalVideo.start();
                RealtimePreviewBinding realtimePreviewBinding7 = realtimePreviewFragment2.binding;
                realtimePreviewBinding7.getClass();
                MediaPlayer sourcePlayer2 = realtimePreviewBinding7.previewOriginalVideo.mediaPlayer;
                if (sourcePlayer2 != null) {
                    sourcePlayer2.setVolume(0.0f, 0.0f);
                }
                RealtimePreviewBinding realtimePreviewBinding8 = realtimePreviewFragment2.binding;
                realtimePreviewBinding8.getClass();
                // INVISIBLE, not GONE, so the preview view keeps its place in the layout.
                realtimePreviewBinding8.previewVideo.setVisibility(4);
                return;
        }
    }
}
