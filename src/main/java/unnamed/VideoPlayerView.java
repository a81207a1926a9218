/*
 * A TextureView that drives a MediaPlayer and serves as the control interface for a
 * MediaController. openVideo builds a player once both videoUri and surfaceTexture are set,
 * attaches the listener fields and starts asynchronous preparation; release and stopPlayback tear
 * it down. currentState records what the player has reached (-1 after a failed open, 0 with no
 * player, 1 while preparing, 3 after start, 4 after pause), and targetState records what was last
 * asked for. start, pause and seekTo act on the player only once it is past preparing; otherwise
 * they just store the request. Key, touch and trackball input drive or toggle the attached
 * controller.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.MediaController;

import java.io.IOException;

public abstract class VideoPlayerView extends TextureView implements MediaController.MediaPlayerControl {
    /**
     * Zero means no session yet; openVideo applies a nonzero value to each new player, and
     * getAudioSessionId fills it on demand.
     */
    public int audioSessionId;
    /**
     * Reset to 0 on every open, and getBufferPercentage reports 0 whenever there is no player.
     */
    public int bufferPercentage;
    public BufferingUpdateListener bufferingListener;
    public int currentState;
    public ErrorCallback errorListener;
    public MediaPlayer.OnInfoListener infoCallback;
    public MediaController mediaController;
    public MediaPlayer mediaPlayer;
    public MediaPlayer.OnPreparedListener preparedCallback;
    public MediaPlayer.OnCompletionListener completionCallback;
    /**
     * These three flags are returned unchanged by canPause, canSeekBackward and canSeekForward,
     * and they default to false.
     */
    public boolean pausable;
    public boolean seekBackwardable;
    public boolean seekForwardable;
    /**
     * Holds a position from seekTo while not in playback state; a direct seek and setVideoURI both
     * clear it to 0.
     */
    public int seekWhenPrepared;
    public int targetState;
    /**
     * Must be non-null, together with videoUri, before openVideo will create a player.
     */
    public SurfaceTexture surfaceTexture;
    public VideoSizeListener videoSizeListener;
    /**
     * openVideo hands these listener fields to the player, while the public setOn methods fill the
     * separate callback fields.
     */
    public PreparedCallback preparedListener;
    public VideoCompletionListener completionListener;
    public InfoCallback infoListener;

    public int surfaceWidth;
    public int surfaceHeight;

    /**
     * openVideo uses it for the data source and release uses it for the audio service, whereas
     * stopPlayback uses getContext().
     */
    public Context context;

    public int videoWidth;

    public int videoHeight;

    public Uri videoUri;

    public MediaPlayer.OnErrorListener errorCallback;

    /**
     * Only calls the TextureView constructor, so both states start at 0 and there is no player
     * until openVideo runs.
     */
    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs both a player and a controller. It anchors to the parent view when there is one,
     * otherwise to this view. The controller is enabled only in playback state, so right after
     * openVideo, in state 1, it starts disabled.
     */
    public final void attachMediaController() {
        if (this.mediaPlayer != null) {
            MediaController mediaController2 = this.mediaController;
            if (mediaController2 != null) {
                mediaController2.setMediaPlayer(this);
                View anchorView = getParent() instanceof View ? (View) getParent() : this;
                this.mediaController.setAnchorView(anchorView);
                this.mediaController.setEnabled(isInPlaybackState());
            }
        }
    }

    /**
     * Any state other than -1, 0 or 1, such as 3 or 4, counts as playback, provided a player
     * exists.
     */
    public final boolean isInPlaybackState() {
        int currentState;
        if (this.mediaPlayer == null || (currentState = this.currentState) == -1 || currentState == 0 || currentState == 1) {
            return false;
        }
        return true;
    }

    public final void openVideo() {
        ErrorCallback errorCb = this.errorListener;
        Uri videoUri = this.videoUri;
        // With either input missing it returns early, leaving any existing player untouched.
        if (videoUri == null || this.surfaceTexture == null) {
            return;
        }
        // Discards the previous player but keeps targetState, because false is passed.
        release(false);
        try {
            this.mediaPlayer = new MediaPlayer();
            getContext();
            int i = this.audioSessionId;
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            // A nonzero stored id is applied to the new player, while zero adopts the new player's
            // own id.
            if (i != 0) {
                mediaPlayer2.setAudioSessionId(i);
            } else {
                this.audioSessionId = mediaPlayer2.getAudioSessionId();
            }
            this.mediaPlayer.setOnPreparedListener(this.preparedListener);
            this.mediaPlayer.setOnVideoSizeChangedListener(this.videoSizeListener);
            this.mediaPlayer.setOnCompletionListener(this.completionListener);
            this.mediaPlayer.setOnErrorListener(errorCb);
            this.mediaPlayer.setOnInfoListener(this.infoListener);
            this.mediaPlayer.setOnBufferingUpdateListener(this.bufferingListener);
            this.bufferPercentage = 0;
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            Context context = this.context;
            mediaPlayer3.setDataSource(context, this.videoUri, null);
            Surface surface = new Surface(this.surfaceTexture);
            mediaPlayer3.setSurface(surface);
            // The local Surface is released right after being handed to the player.
            surface.release();
            // 3 is AudioManager.STREAM_MUSIC.
            mediaPlayer3.setAudioStreamType(3);
            mediaPlayer3.setScreenOnWhilePlaying(true);
            // Preparation completes later; state 1 marks the wait, during which isInPlaybackState
            // stays false.
            mediaPlayer3.prepareAsync();
            this.currentState = 1;
            attachMediaController();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            ChannelUtils.logError("VideoView", "Unable to open content: " + this.videoUri, e);
            this.currentState = -1;
            this.targetState = -1;
            errorCb.onError(this.mediaPlayer, 1, 0);
        }
    }

    @Override
    public final boolean canPause() {
        return this.pausable;
    }

    @Override
    public final boolean canSeekBackward() {
        return this.seekBackwardable;
    }

    @Override
    public final boolean canSeekForward() {
        return this.seekForwardable;
    }

    /**
     * Resets the player before releasing it. Passing true also clears the requested state, and
     * audio focus is abandoned only when a player existed.
     */
    public final void release(boolean clearTargetState) {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.currentState = 0;
            if (clearTargetState) {
                this.targetState = 0;
            }
            ((AudioManager) this.context.getSystemService("audio")).abandonAudioFocus(null);
        }
    }

    /**
     * Behaves like release(true), except that it stops the player instead of resetting it.
     */
    public final void stopPlayback() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.currentState = 0;
            this.targetState = 0;
            ((AudioManager) getContext().getSystemService("audio")).abandonAudioFocus(null);
        }
    }

    /**
     * Needs a non-null controller; every caller shown checks for one first.
     */
    public final void toggleMediaController() {
        if (this.mediaController.isShowing()) {
            this.mediaController.hide();
        } else {
            this.mediaController.show();
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return VideoPlayerView.class.getName();
    }

    /**
     * With no session yet, it creates a throwaway player just to read its id, releases it, and
     * caches the id so openVideo reuses it.
     */
    @Override
    public int getAudioSessionId() {
        if (this.audioSessionId == 0) {
            MediaPlayer mediaPlayer2 = new MediaPlayer();
            this.audioSessionId = mediaPlayer2.getAudioSessionId();
            mediaPlayer2.release();
        }
        return this.audioSessionId;
    }

    @Override
    public int getBufferPercentage() {
        if (this.mediaPlayer != null) {
            return this.bufferPercentage;
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (!isInPlaybackState()) {
            return 0;
        }
        return this.mediaPlayer.getCurrentPosition();
    }

    /**
     * Outside playback state this returns -1, whereas getCurrentPosition returns 0 there.
     */
    @Override
    public int getDuration() {
        if (!isInPlaybackState()) {
            return -1;
        }
        return this.mediaPlayer.getDuration();
    }

    @Override
    public final boolean isPlaying() {
        return isInPlaybackState() && this.mediaPlayer.isPlaying();
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back, volume, menu and call keys are not handled by the media controls.
        boolean isKeyCodeSupported = true;
        if (i == 4 || i == 24 || i == 25 || i == 164 || i == 82 || i == 5 || i == 6) {
            isKeyCodeSupported = false;
        }
        // Unsupported keys, no controller or no playback state all go straight to the superclass.
        if (isInPlaybackState() && isKeyCodeSupported && this.mediaController != null) {
            // 79 is the headset hook and 85 is play/pause; both toggle playback, showing the
            // controller on pause and hiding it on start.
            if (i == 79 || i == 85) {
                if (this.mediaPlayer.isPlaying()) {
                    pause();
                    this.mediaController.show();
                } else {
                    start();
                    this.mediaController.hide();
                }
                return true;
            } else if (i == 126) {
                if (!this.mediaPlayer.isPlaying()) {
                    start();
                    this.mediaController.hide();
                }
                return true;
            } else if (i == 86 || i == 127) {
                if (this.mediaPlayer.isPlaying()) {
                    pause();
                    this.mediaController.show();
                }
                return true;
            } else {
                // Any other supported key toggles the controller and is still passed on to the
                // superclass.
                toggleMediaController();
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Always returns false, so the touch is not consumed; in playback state each event flips
     * controller visibility.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (isInPlaybackState() && this.mediaController != null) {
            toggleMediaController();
        }
        return false;
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent motionEvent) {
        if (isInPlaybackState() && this.mediaController != null) {
            toggleMediaController();
        }
        return false;
    }

    /**
     * targetState becomes 4 even when nothing was paused, for example when called while preparing.
     */
    @Override
    public final void pause() {
        if (isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.currentState = 4;
        }
        this.targetState = 4;
    }

    /**
     * For example, seekTo(5000) while preparing leaves seekWhenPrepared at 5000, and a later
     * direct seek resets it to 0.
     */
    @Override
    public final void seekTo(int i) {
        if (isInPlaybackState()) {
            this.mediaPlayer.seekTo(i);
            this.seekWhenPrepared = 0;
            return;
        }
        this.seekWhenPrepared = i;
    }

    /**
     * The old controller is hidden before it is replaced, and the new one is wired up only if a
     * player exists.
     */
    public void setMediaController(MediaController mediaController2) {
        MediaController mediaController3 = this.mediaController;
        if (mediaController3 != null) {
            mediaController3.hide();
        }
        this.mediaController = mediaController2;
        attachMediaController();
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        this.completionCallback = completionListener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener errorListener2) {
        this.errorCallback = errorListener2;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener infoListener) {
        this.infoCallback = infoListener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        this.preparedCallback = onPreparedListener;
    }

    public void setVideoPath(String videoPath) {
        setVideoURI(Uri.parse(videoPath));
    }

    /**
     * Setting a source clears any pending seek and reopens at once, releasing the previous player;
     * no player is created until surfaceTexture is set.
     */
    public void setVideoURI(Uri videoURI) {
        this.videoUri = videoURI;
        this.seekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    /**
     * As with pause, targetState becomes 3 even when the player is not yet ready.
     */
    @Override
    public final void start() {
        if (isInPlaybackState()) {
            this.mediaPlayer.start();
            this.currentState = 3;
        }
        this.targetState = 3;
    }
}
