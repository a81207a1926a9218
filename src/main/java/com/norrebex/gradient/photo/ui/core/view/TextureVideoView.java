/*
 * Binds a MediaPlayer to this view's SurfaceTexture and tracks two states: currentState for what
 * the player is actually doing, and targetState for what was last requested. A start or pause
 * asked for before the player is ready is therefore still recorded. openVideo returns early until
 * both videoUri and surfaceTexture are set, and each successful open releases the previous player
 * before making a new one. Player callbacks go to the handler objects held in fields.
 * MediaController calls and key, touch and trackball input check isInPlaybackState before touching
 * the player. onMeasure fits the view to the video's aspect ratio once the video size is non-zero.
 */
package com.norrebex.gradient.photo.ui.core.view;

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

import unnamed.BufferingUpdateListener;
import unnamed.ErrorCallback;
import unnamed.InfoCallback;
import unnamed.PreparedCallback;
import unnamed.VideoCompletionListener;
import unnamed.VideoSizeListener;
import unnamed.ViewSurfaceListener;

/**
 * Plays a video with a {@link MediaPlayer} on a {@link TextureView} and can be
 * driven by a {@link MediaController}.
 */
public class TextureVideoView extends TextureView implements MediaController.MediaPlayerControl {

    /**
     * Logcat tag
     */
    private static final String TAG = "VideoView";

    /**
     * Only these five codes are assigned in this class; isInPlaybackState treats any other value
     * as playable.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSE = 4;

    // settable by the client
    public Uri videoUri;

    // All the stuff we need for playing and showing a video
    public SurfaceTexture surfaceTexture;
    public int savedWidth;
    public int savedHeight;
    /**
     * Zero means no pending seek. seekTo stores a value only when the player is not ready, and
     * clears it after a direct seek.
     */
    public int seekWhenPrepared;  // recording the seek position while preparing
    public int currentState = STATE_IDLE;
    public int targetState = STATE_IDLE;
    public int videoWidth;
    public int videoHeight;

    public MediaPlayer.OnCompletionListener completionListener;
    public MediaPlayer.OnPreparedListener preparedListener;
    /**
     * Reset to 0 on each open; getBufferPercentage reports it only while a player exists.
     */
    public int bufferPercentage;
    public MediaPlayer.OnErrorListener errorListener;
    public MediaPlayer.OnInfoListener infoListener;
    // state
    public boolean seekForwardAllowed;
    public boolean seekBackwardAllowed;
    public boolean pauseAllowed;
    /**
     * Zero means no session yet. Once known, the id is applied to every later player this view
     * creates.
     */
    public int audioSessionId;
    public final Context context;
    public MediaPlayer mediaPlayer = null;
    /**
     * Wraps surfaceTexture for the player; each open releases the old Surface before making a new
     * one.
     */
    private Surface surface;

    public MediaController mediaController;

    //region MediaPlayer callbacks
    public final VideoSizeListener onVideoSizeHandler =
            new VideoSizeListener(this, 2);

    public final PreparedCallback onPreparedHandler =
            new PreparedCallback(this, 2);

    public final VideoCompletionListener onCompletionHandler =
            new VideoCompletionListener(this, 2);

    public final InfoCallback onInfoHandler =
            new InfoCallback(this, 2);

    public final ErrorCallback onErrorHandler =
            new ErrorCallback(this, 2);

    public final BufferingUpdateListener onBufferingHandler =
            new BufferingUpdateListener(this, 2);
    //endregion

    public TextureVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The listener is given this view and registered as the last step of the constructor.
        ViewSurfaceListener surfaceTextureListener = new ViewSurfaceListener(this, 2);
        videoWidth = 0;
        videoHeight = 0;
        // These focus calls let the view receive the key events that onKeyDown handles.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
        // This cached context is used by openVideo and releaseMediaPlayer to reach the audio
        // service.
        this.context = getContext();
        setSurfaceTextureListener(surfaceTextureListener);
    }

    /**
     * Sets the media controller used to control the video playback.
     *
     * @param controller Controller to set
     */
    public void setMediaController(MediaController controller) {
        // The old controller is hidden before the swap so it does not stay on screen.
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        attachMediaController();
    }

    /**
     * Assigns the media controller to the view
     */
    public final void attachMediaController() {
        // This does nothing until both a player and a controller exist; openVideo calls it again
        // after creating a player, so setMediaController and setVideoURI may be called in either
        // order.
        if (mediaPlayer != null && mediaController != null) {
            mediaController.setMediaPlayer(this);
            View anchorView = this.getParent() instanceof View ?
                    (View) this.getParent() : this;
            mediaController.setAnchorView(anchorView);
            // The controller stays disabled while the player is idle, preparing or in error.
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    /**
     * @param path source of the video, parsed as a Uri
     */
    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    /**
     * Sets the video uri on the videoUri field and re-opens the media
     * which in turn assigns the MediaPlayer and updates MediaController.
     *
     * @param uri Set the video path to the content
     */
    public void setVideoURI(Uri uri) {
        videoUri = uri;
        // Any pending seek belonged to the previous video, so it is dropped.
        seekWhenPrepared = 0;
        openVideo();
        // A relayout is requested because onMeasure sizes the view from videoWidth and
        // videoHeight.
        requestLayout();
        invalidate();
    }

    /**
     * Opens the video...
     */
    public final void openVideo() {
        // Without a URI or a surface texture nothing happens: no player is created and both states
        // stay as they were.
        if (videoUri == null || surfaceTexture == null) {
            return;
        }
        // Passing false keeps targetState, so a start requested before this open remains
        // requested.
        releaseMediaPlayer(false);

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested with a null listener, so focus changes are not reported to this view.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        try {
            mediaPlayer = new MediaPlayer();
            getContext();
            // An existing session id is given to the new player, so all players opened here share
            // one session; otherwise the first player's id is recorded.
            if (audioSessionId != 0) {
                mediaPlayer.setAudioSessionId(audioSessionId);
            } else {
                audioSessionId = mediaPlayer.getAudioSessionId();
            }

            mediaPlayer.setOnPreparedListener(onPreparedHandler);
            mediaPlayer.setOnVideoSizeChangedListener(onVideoSizeHandler);
            mediaPlayer.setOnCompletionListener(onCompletionHandler);
            mediaPlayer.setOnErrorListener(onErrorHandler);
            mediaPlayer.setOnInfoListener(onInfoHandler);
            mediaPlayer.setOnBufferingUpdateListener(onBufferingHandler);
            bufferPercentage = 0;
            mediaPlayer.setDataSource(context, videoUri, null);
            if (surface != null) {
                surface.release();
            }
            surface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once. currentState stays PREPARING, and isInPlaybackState
            // stays false, until other code changes it.
            mediaPlayer.prepareAsync();
            currentState = STATE_PREPARING;
            attachMediaController();
        } catch (IOException e) {
            Log.e(TAG, "Unable to open content: " + videoUri, e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            onErrorHandler.onError(mediaPlayer, 1, 0);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "Unable to open content: " + videoUri, e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            onErrorHandler.onError(mediaPlayer, 1, 0);
        } catch (IllegalStateException e) {
            Log.e(TAG, "Unable to open content: " + videoUri, e);
            currentState = STATE_ERROR;
            targetState = STATE_ERROR;
            onErrorHandler.onError(mediaPlayer, 1, 0);
        }
    }

    /**
     * Toggles the media controller state to either hidden or visible
     */
    public final void toggleMediaController() {
        // This needs a non-null controller; every caller in this class checks for one first.
        if (mediaController.isShowing()) {
            mediaController.hide();
        } else {
            mediaController.show();
        }
    }

    @Override
    public final void start() {
        // The player starts only if prepared, but targetState is always set, so a start asked for
        // during preparation is kept.
        if (isInPlaybackState()) {
            mediaPlayer.start();
            currentState = STATE_PLAYING;
        }
        targetState = STATE_PLAYING;
    }

    @Override
    public void onMeasure(final int defaultWidth, final int defaultHeight) {
        // Before the video size is known, getDefaultSize takes the spec size under AT_MOST or
        // EXACTLY and 0 under UNSPECIFIED.
        int width = getDefaultSize(videoWidth, defaultWidth);
        int height = getDefaultSize(videoHeight, defaultHeight);
        // Fits the video's aspect ratio into the given measure specs
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(defaultWidth);
            width = MeasureSpec.getSize(defaultWidth);
            int heightSpecMode = MeasureSpec.getMode(defaultHeight);
            height = MeasureSpec.getSize(defaultHeight);

            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                // Example: an exact 1000x1000 spec with a 1920x1080 video gives 1920*1000 >
                // 1000*1080, so the height becomes 1000*1080/1920 = 562.
                if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                } else if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                // Example: an exact width of 720 with a 1920x1080 video gives 405, which is used
                // unless an AT_MOST height is smaller.
                int scaledHeight = videoHeight * width / videoWidth;
                if (heightSpecMode != MeasureSpec.AT_MOST || scaledHeight <= height) {
                    height = scaledHeight;
                }
            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                int scaledWidth = videoWidth * height / videoHeight;
                if (widthSpecMode != MeasureSpec.AT_MOST || scaledWidth <= width) {
                    width = scaledWidth;
                }
            } else {
                // When neither side is exact: under an AT_MOST height, the width follows the
                // ratio; otherwise the video's own size is used. Under an AT_MOST width, the spec
                // width is kept and the height is recomputed from it, unless both are AT_MOST and
                // the ratio width already fits.
                int w;
                if (heightSpecMode == MeasureSpec.AT_MOST) {
                    // Example: an AT_MOST height of 600 with a 1920x1080 video gives w = 1.777...
                    // * 600 = 1066.
                    w = (int) ((float) videoWidth / videoHeight * height);
                } else {
                    height = videoHeight;
                    w = videoWidth;
                }

                // Continuing the example, an AT_MOST width of 800 is smaller than 1066, so the
                // width stays 800 and the height becomes 0.5625 * 800 = 450.
                if (widthSpecMode == MeasureSpec.AT_MOST
                        && (heightSpecMode != MeasureSpec.AT_MOST || w > width)) {
                    height = (int) ((float) videoHeight / videoWidth * width);
                } else {
                    width = w;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return TextureVideoView.class.getName();
    }

    /**
     * Unlike releaseMediaPlayer, this stops the player before releasing it and always resets
     * targetState.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            targetState = STATE_IDLE;
            AudioManager audioManager = (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(null);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Seven key codes are excluded and always go straight to the default handling. Other keys
        // are handled below only while the player is ready and a controller is attached.
        boolean isKeyCodeSupported = keyCode != 4 && keyCode != 24 && keyCode != 25 && keyCode != 164 &&
                keyCode != 82 && keyCode != 5 && keyCode != 6;

        if (isInPlaybackState() && isKeyCodeSupported && mediaController != null) {
            // These two codes toggle playback: a playing video is paused and the controller shown;
            // otherwise playback starts and the controller hides.
            if (keyCode == 79 || keyCode == 85) {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                } else {
                    start();
                    mediaController.hide();
                }

                return true;
            }

            if (keyCode == 126) {
                if (!mediaPlayer.isPlaying()) {
                    start();
                    mediaController.hide();
                }

                return true;
            }

            if (keyCode == 86 || keyCode == 127) {
                if (mediaPlayer.isPlaying()) {
                    pause();
                    mediaController.show();
                }

                return true;
            }

            // Any other key that passes the check toggles the controller and then still reaches
            // the superclass.
            toggleMediaController();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent event) {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaController();
        }

        // Returning false means the view does not claim the gesture; the toggle runs for each
        // event that does arrive.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (isInPlaybackState() && mediaController != null) {
            toggleMediaController();
        }

        return false;
    }

    @Override
    public final void pause() {
        // The player is paused only if it is ready and actually playing, but targetState is always
        // set to pause.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = STATE_PAUSE;
        }

        targetState = STATE_PAUSE;
    }

    /**
     * True for any state other than error, idle or preparing, provided a player exists.
     */
    public final boolean isInPlaybackState() {
        return mediaPlayer != null && currentState != STATE_ERROR &&
                currentState != STATE_IDLE &&
                currentState != STATE_PREPARING;
    }

    @Override
    public final void seekTo(int msec) {
        // A seek before the player is ready is stored, and it overwrites any earlier pending
        // value.
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    @Override
    public int getDuration() {
        // -1 reports an unknown duration while the player is not ready.
        return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public final boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Returns the last stored value even while the player is still preparing.
        return mediaPlayer != null ? bufferPercentage : 0;
    }

    @Override
    public final boolean canPause() {
        return pauseAllowed;
    }

    @Override
    public final boolean canSeekBackward() {
        return seekBackwardAllowed;
    }

    @Override
    public final boolean canSeekForward() {
        return seekForwardAllowed;
    }

    @Override
    public int getAudioSessionId() {
        // If no session exists yet, a temporary player is created only to obtain an id and is then
        // released. The cached id is later applied by openVideo.
        if (audioSessionId == 0) {
            MediaPlayer player = new MediaPlayer();
            audioSessionId = player.getAudioSessionId();
            player.release();
        }
        return audioSessionId;
    }

    //Method used for deallocate memory in MediaPlayer
    public final void releaseMediaPlayer(boolean clearTargetState) {
        // This is a no-op when no player exists. openVideo passes false to keep the requested
        // state.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = STATE_IDLE;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(null);
        }
    }


}
