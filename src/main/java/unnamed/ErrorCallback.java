package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;
import android.widget.MediaController;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

/**
 * The error callback of a video view's player: puts the view into the error state, hides its
 * controller and hands the error to the view's error listener. kind names the view class as in
 * PreparedCallback.
 */
public final class ErrorCallback implements MediaPlayer.OnErrorListener {
    public final TextureView view;
    public final int kind;

    public ErrorCallback(TextureView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        TextureVideoView v = (TextureVideoView) this.view;
        v.currentState = -1;
        v.targetState = -1;
        MediaController controller = v.mediaController;
        if (controller != null) {
            controller.hide();
        }
        MediaPlayer.OnErrorListener listener = v.errorListener;
        if (listener != null) {
            listener.onError(v.mediaPlayer, what, extra);
        }
        return true;
    }
}
