/*
 * Passes MediaPlayer video size changes to one of three TextureView subclasses chosen by kind: 0
 * and 1 select the two ScalableMutedVideoView classes from different packages, and any other value
 * selects TextureVideoView. Each branch stores the player's size in the view and, only when both
 * dimensions are nonzero, saves them and requests a new layout.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Must match the concrete class of view, otherwise the cast in onVideoSizeChanged throws
     * ClassCastException.
     */
    public final int kind;
    public final TextureView view;

    public VideoSizeListener(TextureView textureView, int i) {
        this.kind = i;
        this.view = textureView;
    }

    @Override // android.media.MediaPlayer.OnVideoSizeChangedListener
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Each branch reads the size from mediaPlayer rather than from the width and height
        // parameters.
        switch (this.kind) {
            case 0:
                ScalableMutedVideoView personaView = (ScalableMutedVideoView) this.view;
                personaView.videoWidth = mediaPlayer.getVideoWidth();
                personaView.videoHeight = mediaPlayer.getVideoHeight();
                // A zero dimension still updates videoWidth and videoHeight, but savedWidth and
                // savedHeight keep the last nonzero size and no layout is requested.
                if (personaView.videoWidth == 0 || personaView.videoHeight == 0) {
                    return;
                }
                personaView.savedWidth = personaView.videoWidth;
                personaView.savedHeight = personaView.videoHeight;
                personaView.requestLayout();
                return;
            case 1:
                com.norrebex.gradient.photo.widget.ScalableMutedVideoView gradientView = (com.norrebex.gradient.photo.widget.ScalableMutedVideoView) this.view;
                gradientView.videoWidth = mediaPlayer.getVideoWidth();
                gradientView.videoHeight = mediaPlayer.getVideoHeight();
                if (gradientView.videoWidth == 0 || gradientView.videoHeight == 0) {
                    return;
                }
                gradientView.savedWidth = gradientView.videoWidth;
                gradientView.savedHeight = gradientView.videoHeight;
                gradientView.requestLayout();
                return;
            default:
                TextureVideoView textureVideoView = (TextureVideoView) this.view;
                textureVideoView.videoWidth = mediaPlayer.getVideoWidth();
                textureVideoView.videoHeight = mediaPlayer.getVideoHeight();
                if (textureVideoView.videoWidth == 0 || textureVideoView.videoHeight == 0) {
                    return;
                }
                textureVideoView.savedWidth = textureVideoView.videoWidth;
                textureVideoView.savedHeight = textureVideoView.videoHeight;
                textureVideoView.requestLayout();
                return;
        }
    }
}
