/*
 * Plays video on a TextureView through a MediaPlayer and acts as the control target for a
 * MediaController. openVideo needs both a URI and a SurfaceTexture: it releases any earlier
 * player, installs the stored callbacks, attaches the surface and starts asynchronous preparation.
 * currentState records where the player is, and targetState records what the caller last asked
 * for, so start or pause called before the player is ready only update targetState, and seekTo
 * before then is kept in seekWhenPrepared. Position, duration and playing queries reach the player
 * only once it is past preparation. Touch, trackball and key events drive or toggle the attached
 * controller.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import java.io.IOException;

public abstract class GradientVideoView extends TextureView implements MediaController.MediaPlayerControl {
    public Context appContext;

    public Uri videoUri;

    public BufferingUpdateListener bufferingListener;
    /**
     * These public listeners are only stored by the setters below; openVideo installs the Internal
     * callbacks and bufferingListener on the player instead.
     */
    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnInfoListener infoListener;
    public MediaPlayer.OnPreparedListener preparedListener;
    /**
     * These are the callbacks registered on each new MediaPlayer in openVideo.
     */
    public PreparedCallback onPreparedListenerInternal;
    public VideoCompletionListener onCompletionListenerInternal;
    public ErrorCallback onErrorListenerInternal;
    public InfoCallback onInfoListenerInternal;

    /**
     * Reset to 0 on every open, and reported by getBufferPercentage only while a player exists.
     */
    public int bufferPercentage;

    public boolean canPauseFlag;
    public boolean canSeekBackwardFlag;
    public boolean canSeekForwardFlag;

    // States: -1 error, 0 idle, 1 preparing, 3 playing, 4 paused
    public int currentState;
    /**
     * Uses the same codes as currentState and survives release(false), so a request made before or
     * during reopening is not lost.
     */
    public int targetState;

    /**
     * 0 means no session yet; the first id obtained is cached and handed to every later player.
     */
    public int audioSessionId;

    public MediaPlayer mediaPlayer;
    public MediaController mediaController;
    public SurfaceTexture surfaceTexture;

    public VideoSizeListener videoSizeChangedListener;
    /**
     * Set by seekTo when no playback is possible yet; cleared by a direct seek or a new URI.
     */
    public int seekWhenPrepared;
    public int videoWidth;
    public int videoHeight;
    public int videoSarNumerator;

    public int videoSarDenominator;

    public final void openVideo() {
        // The callback is read before the try block so that every catch branch can report through
        // it.
        ErrorCallback errorCallback = onErrorListenerInternal;

        // Returns without effect until both a URI and a surface texture are present.
        if ((videoUri == null) || (surfaceTexture == null)) {
            return;
        }
        // Passing false keeps targetState, so a start requested before this reopen still stands.
        release(false);

        try {
            mediaPlayer = new MediaPlayer();
            getContext();

            final int sessionId = audioSessionId;
            // Reusing the cached session keeps the audio session the same across reopens;
            // otherwise the new player's id is cached.
            if (sessionId != 0) {
                mediaPlayer.setAudioSessionId(sessionId);
            } else {
                audioSessionId = mediaPlayer.getAudioSessionId();
            }

            mediaPlayer.setOnPreparedListener(onPreparedListenerInternal);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
            mediaPlayer.setOnCompletionListener(onCompletionListenerInternal);
            mediaPlayer.setOnErrorListener(errorCallback);
            mediaPlayer.setOnInfoListener(onInfoListenerInternal);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);

            bufferPercentage = 0;

            mediaPlayer.setDataSource(appContext, videoUri, null);

            Surface surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
            surface.release();

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once, so the state stays 1 (preparing) and queries such as
            // getDuration return defaults until it changes.
            mediaPlayer.prepareAsync();

            currentState = 1;
            attachMediaController();

        } catch (IOException e) {
            // All three failure kinds are handled the same way: both states become -1, and the
            // error callback receives code 1 with extra 0.
            Log.e("VideoView", "Unable to open content: " + videoUri, e);
            currentState = -1;
            targetState = -1;
            errorCallback.onError(mediaPlayer, 1, 0);
        } catch (IllegalArgumentException e) {
            Log.e("VideoView", "Unable to open content: " + videoUri, e);
            currentState = -1;
            targetState = -1;
            errorCallback.onError(mediaPlayer, 1, 0);
        } catch (IllegalStateException e) {
            Log.e("VideoView", "Unable to open content: " + videoUri, e);
            currentState = -1;
            targetState = -1;
            errorCallback.onError(mediaPlayer, 1, 0);
        }
    }

    @Override
    public final boolean canPause() {
        return canPauseFlag;
    }

    @Override
    public final boolean canSeekBackward() {
        return canSeekBackwardFlag;
    }

    @Override
    public final boolean canSeekForward() {
        return canSeekForwardFlag;
    }

    /**
     * Does nothing if there is no player. Reset runs before release, and currentState returns to
     * idle; targetState is cleared only when asked.
     */
    public final void release(boolean cleartargetstate) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;

            currentState = 0;
            if (cleartargetstate) {
                targetState = 0;
            }

            // Audio focus is given up with a null listener each time a player is released.
            AudioManager am = (AudioManager) appContext.getSystemService("audio");
            am.abandonAudioFocus(null);
        }
    }

    public final void attachMediaController() {
        // Needs both a player and a controller; the controller anchors to the parent when that is
        // a View and to this view otherwise, and is enabled only in a playback state.
        if ((mediaPlayer != null) && (mediaController != null)) {
            mediaController.setMediaPlayer(this);
            View anchorView = (getParent() instanceof View) ? (View) getParent() : this;
            mediaController.setAnchorView(anchorView);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return GradientVideoView.class.getName();
    }

    @Override
    public int getAudioSessionId() {
        // With no session yet, a temporary player is created only to allocate an id, then
        // released; the cached id is reused by the next openVideo.
        if (audioSessionId == 0) {
            MediaPlayer mp = new MediaPlayer();
            audioSessionId = mp.getAudioSessionId();
            mp.release();
        }
        return audioSessionId;
    }

    @Override
    public int getBufferPercentage() {
        if (mediaPlayer != null) {
            return bufferPercentage;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            return mediaPlayer.getDuration();
        }
        // -1 marks an unknown duration while there is no player, an error, idle or preparation.
        return -1;
    }

    public final boolean isInPlaybackState() {
        // Excludes error, idle and preparing, so any other code, such as 3 or 4, counts as a
        // playback state.
        return (mediaPlayer != null) && (currentState != -1) && (currentState != 0) && (currentState != 1);
    }

    @Override
    public final boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back, volume, menu and call keys never reach the controller and always go to the
        // superclass.
        boolean isKeyCodeSupported = (keyCode != KeyEvent.KEYCODE_BACK) &&
                (keyCode != KeyEvent.KEYCODE_VOLUME_UP) &&
                (keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) &&
                (keyCode != KeyEvent.KEYCODE_VOLUME_MUTE) &&
                (keyCode != KeyEvent.KEYCODE_MENU) &&
                (keyCode != KeyEvent.KEYCODE_CALL) &&
                (keyCode != KeyEvent.KEYCODE_ENDCALL);

        // For example, KEYCODE_MEDIA_PLAY_PAUSE while playing pauses, shows the controller and
        // consumes the key. Other supported keys toggle the controller and still fall through to
        // the superclass.
        if (isInPlaybackState() && isKeyCodeSupported && (mediaController != null)) {
            if ((keyCode == KeyEvent.KEYCODE_HEADSETHOOK) || (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)) {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
                if (!mediaPlayer.isPlaying()) {
                    start();
                    mediaController.hide();
                }
                return true;
            } else if ((keyCode == KeyEvent.KEYCODE_MEDIA_STOP) || (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE)) {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                }
                return true;
            } else {
                toggleMediaControllerVisibility();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Always returns false, so the touch is not consumed even when the controller is toggled.
        if (isInPlaybackState() && (mediaController != null)) {
            toggleMediaControllerVisibility();
        }
        return false;
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent event) {
        if (isInPlaybackState() && (mediaController != null)) {
            toggleMediaControllerVisibility();
        }
        return false;
    }

    public final void toggleMediaControllerVisibility() {
        // Requires a non-null controller; every caller shown checks this first.
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    @Override
    public final void pause() {
        // currentState changes only if the player is actually playing, but targetState is always
        // set, so a pause asked for during preparation is recorded.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = 4;
        }
        targetState = 4;
    }

    @Override
    public final void seekTo(int msec) {
        // Outside playback the position is stored for later; a direct seek clears any stored one.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public void setMediaController(MediaController controller) {
        // The old controller is hidden before the new one is attached, so it does not stay on
        // screen.
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachMediaController();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        infoListener = l;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        // Any pending seek belongs to the old video and is cleared; openVideo returns without
        // effect if there is no surface yet.
        seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    @Override
    public final void start() {
        // As with pause, the request is always stored in targetState even when the player cannot
        // start yet.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = 3;
        }
        targetState = 3;
    }

    public GradientVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
