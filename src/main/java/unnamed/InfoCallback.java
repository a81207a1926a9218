package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;

/**
 * The info callback of a video view's player: hands the event to the view's info listener. kind
 * names the view class as in PreparedCallback.
 */
public final class InfoCallback implements MediaPlayer.OnInfoListener {
    public final TextureView view;
    public final int kind;

    public InfoCallback(TextureView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        MediaPlayer.OnInfoListener listener = ((TextureVideoView) this.view).infoListener;
        if (listener != null) {
            listener.onInfo(mp, what, extra);
        }
        return true;
    }
}
