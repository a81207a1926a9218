package unnamed;

import android.media.MediaPlayer;

/**
 * End of playback of one of RealtimePreviewFragment's two players (index 0 the processed video,
 * 1 the original, as PreparedListener numbers them): the preview loops, so that player starts again
 * from the beginning.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final RealtimePreviewFragment fragment;
    public final int index;

    public CompletionListener(RealtimePreviewFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        RealtimePreviewBinding binding = this.fragment.binding;
        if (this.index == 0) {
            binding.previewVideo.seekTo(0);
            binding.previewVideo.start();
        } else {
            binding.previewOriginalVideo.seekTo(0);
            binding.previewOriginalVideo.start();
        }
    }
}
