/*
 * Handles MediaPlayer completion for three texture-based video view classes, chosen by the type
 * code given at construction. Type 0 means the ScalableMutedVideoView from the persona UI widget
 * package, 1 the one from the photo widget package, and any other value TextureVideoView. Each
 * branch casts the stored view to its class and sets both its current and target state to 5. It
 * then hides the view's media controller if one is attached and forwards the view's own media
 * player to the view's completion listener if one is set.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;
import android.widget.MediaController;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * Must match the concrete class of view, or the cast in onCompletion throws
     * ClassCastException; for example, type 1 paired with a TextureVideoView fails.
     */
    public final int type;
    public final TextureView view;

    public VideoCompletionListener(TextureView v, int type) {
        this.type = type;
        this.view = v;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (this.type) {
            case 0: {
                ScalableMutedVideoView v = (ScalableMutedVideoView) this.view;
                // Setting both states to the same value 5 leaves current and target in agreement
                // once playback has finished.
                v.currentState = 5;
                v.targetState = 5;
                MediaController controller = v.mediaController;
                if (controller != null) {
                    controller.hide();
                }

                MediaPlayer.OnCompletionListener listener = v.completionListener;
                if (listener != null) {
                    // Passes the view's mediaPlayer field, not the mp argument, on to the outer
                    // listener.
                    listener.onCompletion(v.mediaPlayer);
                }

                return;
            }
            case 1: {
                com.norrebex.gradient.photo.widget.ScalableMutedVideoView v =
                        (com.norrebex.gradient.photo.widget.ScalableMutedVideoView) this.view;
                v.currentState = 5;
                v.targetState = 5;
                MediaController controller = v.mediaController;
                if (controller != null) {
                    controller.hide();
                }

                MediaPlayer.OnCompletionListener listener = v.completionListener;
                if (listener != null) {
                    listener.onCompletion(v.mediaPlayer);
                }

                return;
            }
            // Any type other than 0 or 1, negative values included, ends up in this branch.
            default: {
                TextureVideoView v = (TextureVideoView) this.view;
                v.currentState = 5;
                v.targetState = 5;
                MediaController controller = v.mediaController;
                if (controller != null) {
                    controller.hide();
                }

                MediaPlayer.OnCompletionListener listener = v.completionListener;
                if (listener != null) {
                    listener.onCompletion(v.mediaPlayer);
                }

                return;
            }
        }
    }
}
