package unnamed;

import android.media.MediaPlayer;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

/**
 * End of the guide video of DalnoVelFragment or GuideVideoDialog, in mode 0 (the full guide) or 1
 * (check it out): the guide loops, so the video starts again from the beginning, as
 * DalnoVelDialogFragment's guide does (CompletionListener index 2).
 */
public final class GuideVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DalnoVelFragment dialog;
    public final int mode;
    public GuideVideoDialog videoDialog;

    public GuideVideoCompletionListener(DalnoVelFragment dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    public GuideVideoCompletionListener(GuideVideoDialog videoDialog, int mode) {
        this((DalnoVelFragment) null, mode);
        this.videoDialog = videoDialog;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TextureVideoView video = this.videoDialog != null
                ? (TextureVideoView) this.videoDialog.binding.sixthView
                : (TextureVideoView) this.dialog.binding.videoView;
        video.seekTo(0);
        video.start();
    }
}
