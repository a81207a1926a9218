package unnamed;

import android.media.MediaPlayer;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

/**
 * End of playback of one of RealtimePreviewFragment's two players (index 0 the processed video,
 * 1 the original, as PreparedListener numbers them): the preview loops, so that player starts again
 * from the beginning. Index 2 is the end of DalnoVelDialogFragment's guide video, which loops the
 * same way.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final RealtimePreviewFragment fragment;
    public final int index;
    public DalnoVelDialogFragment guideDialog;

    public CompletionListener(RealtimePreviewFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    public CompletionListener(DalnoVelDialogFragment guideDialog, int index) {
        this((RealtimePreviewFragment) null, index);
        this.guideDialog = guideDialog;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.index == 2) {
            TextureVideoView video = (TextureVideoView) this.guideDialog.binding.fifthView;
            video.seekTo(0);
            video.start();
            return;
        }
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
