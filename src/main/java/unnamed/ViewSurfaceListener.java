/*
 * One surface listener for four video view types, chosen by mode. Modes 0, 1 and 2 store the
 * surface texture and open video when it appears, and clear it and release the media player when
 * it goes. Any other mode drives a ZoomVideoView, which wraps the texture in a Surface and resumes
 * playback. On destroy that view detaches the surface from the player unless its view model marks
 * the surface as retained. A size change saves the new size and restarts playback when it matches
 * the video size. No mode does any work in onSurfaceTextureUpdated.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.widget.MediaController;

import androidx.lifecycle.LiveData;
import androidx.media3.exoplayer.ExoPlayer;

import com.norrebex.gradient.photo.ui.core.view.TextureVideoView;
import com.norrebex.gradient.photo.ui.core.view.ZoomVideoView;
import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

public final class ViewSurfaceListener implements TextureView.SurfaceTextureListener {
    /**
     * Selects which view class v is cast to. A view of another class throws a ClassCastException
     * on the first callback.
     */
    public final int mode;
    public final TextureView v;

    public ViewSurfaceListener(TextureView view, int count) {
        this.mode = count;
        this.v = view;
    }

    private void onSurfaceAcquired(SurfaceTexture surface) {
    }

    private void onSurfaceUpdated(SurfaceTexture surface) {
    }

    private void onSurfaceReleased(SurfaceTexture surface) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture status, int width, int height) {
        switch (this.mode) {
            case 0:
                ScalableMutedVideoView personaVideoView2 = (ScalableMutedVideoView) v;
                personaVideoView2.surfaceTexture = status;
                personaVideoView2.openVideo();
                break;
            case 1:
                com.norrebex.gradient.photo.widget.ScalableMutedVideoView gradientVideoView =
                        (com.norrebex.gradient.photo.widget.ScalableMutedVideoView) v;
                gradientVideoView.surfaceTexture = status;
                gradientVideoView.openVideo();
                break;
            case 2:
                TextureVideoView textureVideoView = (TextureVideoView) v;
                textureVideoView.surfaceTexture = status;
                textureVideoView.openVideo();
                break;
            default:
                // Null check on the texture before it is stored and wrapped.
                status.getClass();
                ZoomVideoView zoomVideoView = (ZoomVideoView) v;
                zoomVideoView.surfaceTexture = status;
                // The player draws through this Surface, and destroy sets it to null again.
                zoomVideoView.surface = new Surface(status);
                zoomVideoView.resumePlayback();
                break;
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture status) {
        switch (this.mode) {
            case 0:
                ScalableMutedVideoView personaVideoView2 = (ScalableMutedVideoView) v;
                personaVideoView2.surfaceTexture = null;
                MediaController mediaController = personaVideoView2.mediaController;
                if (mediaController != null) {
                    mediaController.hide();
                }
                personaVideoView2.releaseMediaPlayer(true);
                // Returning false means the TextureView leaves the SurfaceTexture unreleased; the
                // same holds for modes 1 and 2.
                return false;
            case 1:
                com.norrebex.gradient.photo.widget.ScalableMutedVideoView gradientVideoView =
                        (com.norrebex.gradient.photo.widget.ScalableMutedVideoView) v;
                gradientVideoView.surfaceTexture = null;
                MediaController mediaController2 = gradientVideoView.mediaController;
                if (mediaController2 != null) {
                    mediaController2.hide();
                }
                gradientVideoView.releaseMediaPlayer(true);
                return false;
            case 2:
                TextureVideoView textureVideoView = (TextureVideoView) v;
                textureVideoView.surfaceTexture = null;
                MediaController mediaController3 = textureVideoView.mediaController;
                if (mediaController3 != null) {
                    mediaController3.hide();
                }
                textureVideoView.releaseMediaPlayer(true);
                return false;
            default:
                status.getClass();
                ZoomVideoView zoomVideoView = (ZoomVideoView) v;
                zoomVideoView.surfaceTexture = null;
                zoomVideoView.surface = null;
                VideoPlayerViewModel vm = zoomVideoView.getViewModel();
                LiveData saved = vm == null ? null : vm.surfaceRetained;
                Boolean bool = Boolean.TRUE;
                // True only when the view model and its LiveData exist and the value equals TRUE.
                // In every other case the player's video surface is cleared.
                boolean useHost = saved != null && Objects2.areEqual(saved.getValue(), bool);
                if (!useHost) {
                    ExoPlayer exoPlayer = zoomVideoView.player;
                    if (exoPlayer != null) {
                        exoPlayer.setVideoSurface(null);
                    }
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Always true, and used only as a branch value in mode 2.
        boolean filtered = true;
        switch (this.mode) {
            case 0:
                ScalableMutedVideoView personaVideoView2 = (ScalableMutedVideoView) v;
                personaVideoView2.savedWidth = width;
                personaVideoView2.savedHeight = height;
                boolean param1 = personaVideoView2.targetState == 3;
                boolean param2 = !(personaVideoView2.videoWidth != width || personaVideoView2.videoHeight != height);
                // Playback restarts only with a media player, targetState 3 and a new size exactly
                // equal to the video size. For example, a 1920x1080 video resized to 1920x1080
                // seeks and starts, while 1080x1920 only saves the size.
                if (personaVideoView2.mediaPlayer != null && param1 && param2) {
                    int position = personaVideoView2.seekWhenPrepared;
                    // A saved position of 0 skips the seek.
                    if (position != 0) {
                        personaVideoView2.seekTo(position);
                    }
                    personaVideoView2.start();
                }
                break;
            case 1:
                com.norrebex.gradient.photo.widget.ScalableMutedVideoView gradientVideoView =
                        (com.norrebex.gradient.photo.widget.ScalableMutedVideoView) v;
                gradientVideoView.savedWidth = width;
                gradientVideoView.savedHeight = height;
                boolean param12 = gradientVideoView.targetState == 3;
                boolean param22 = !(gradientVideoView.videoWidth != width || gradientVideoView.videoHeight != height);
                if (gradientVideoView.mediaPlayer != null && param12 && param22) {
                    int position2 = gradientVideoView.seekWhenPrepared;
                    if (position2 != 0) {
                        gradientVideoView.seekTo(position2);
                    }
                    gradientVideoView.start();
                    break;
                }
                break;
            case 2:
                TextureVideoView textureVideoView = (TextureVideoView) v;
                textureVideoView.savedWidth = width;
                textureVideoView.savedHeight = height;
                boolean param13 = textureVideoView.targetState == 3;
                // Same exact-size test as modes 0 and 1.
                boolean param14 = textureVideoView.videoWidth != width || textureVideoView.videoHeight != height ? false : filtered;
                if (textureVideoView.mediaPlayer != null && param13 && param14) {
                    int position3 = textureVideoView.seekWhenPrepared;
                    if (position3 != 0) {
                        textureVideoView.seekTo(position3);
                    }
                    textureVideoView.start();
                    break;
                }
                break;
            default:
                // The default mode only null-checks the surface.
                surface.getClass();
                break;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                // The default mode only null-checks the surface; modes 0–2 do nothing.
                surface.getClass();
                break;
        }
    }
}
