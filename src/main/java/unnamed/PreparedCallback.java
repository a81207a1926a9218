package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;
import android.widget.MediaController;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

/**
 * The prepared callback of a video view's player. kind names the view class as in
 * VideoSizeListener (0 and 1 the two ScalableMutedVideoViews, others TextureVideoView); all three
 * are TextureVideoViews, so every kind is handled the same way.
 */
public final class PreparedCallback implements MediaPlayer.OnPreparedListener {
    public final TextureView view;
    public final int kind;

    public PreparedCallback(TextureView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        TextureVideoView v = (TextureVideoView) this.view;
        v.currentState = 2;
        v.pauseAllowed = true;
        v.seekBackwardAllowed = true;
        v.seekForwardAllowed = true;
        MediaPlayer.OnPreparedListener listener = v.preparedListener;
        if (listener != null) {
            listener.onPrepared(v.mediaPlayer);
        }
        MediaController controller = v.mediaController;
        if (controller != null) {
            controller.setEnabled(true);
        }
        v.videoWidth = mp.getVideoWidth();
        v.videoHeight = mp.getVideoHeight();
        // seekTo clears seekWhenPrepared once the player is ready.
        int seekPosition = v.seekWhenPrepared;
        if (seekPosition != 0) {
            v.seekTo(seekPosition);
        }
        if (v.videoWidth != 0 && v.videoHeight != 0) {
            v.requestLayout();
        }
        // A start asked for while preparing happens now.
        if (v.targetState == 3) {
            v.start();
        }
    }
}
