/*
 * Video view that wraps a media3 ExoPlayer shown in a PlayerView. The constructor reads mute,
 * repeat, autoplay and scale from XML attributes before building the player, so the initial repeat
 * mode, play-when-ready state, volume and resize mode follow the layout. A PlayerEventListener2
 * registered on the player carries a callback whose completion event goes to listener, and its
 * durationMs backs getVideoLength. Media is loaded by setVideoPath or setVideoURI, which replace
 * the playlist and prepare it, while the setters for autoplay, repeat, mute and scale store their
 * field and push it to the player or view at once.
 */
package com.norrebex.persona.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.io.File;

import com.google.common.collect.ImmutableList;

import unnamed.DimensionUtils;
import unnamed.ErrorReporter;
import unnamed.LayoutResourceIds;
import unnamed.PersonaVideoBinding;
import unnamed.PersonaVideoListener;
import unnamed.PlaybackCallback;
import unnamed.PlayerEventListener2;
import unnamed.Styleable;
import unnamed.TypedDelegate2;
import unnamed.VariantHolder;
import unnamed.VideoScaleMode;
import unnamed.ViewFinder;
import unnamed.ViewIds7;

public final class PersonaVideoView extends FrameLayout {

    public VideoScaleMode scale = VideoScaleMode.ORIGINAL;

    public boolean autoPlay;

    public boolean autoRepeat;

    public boolean muteMode;

    public PersonaVideoListener listener;
    public final PersonaVideoBinding binding;
    public final ExoPlayer player;
    public final PlayerEventListener2 durationListener;

    /**
     * Static accessor letting other code reach the private binding.
     */
    public static final PersonaVideoBinding getBindingOf(PersonaVideoView view) {
        return view.getBinding();
    }

    public PersonaVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(LayoutResourceIds.view_persona_video, this);
        int playerViewId = ViewIds7.player_view;
        PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(playerViewId, this);
        if (playerView != null) {
            this.binding = new PersonaVideoBinding(this, playerView);
            // Without attributes every flag stays false and scale stays ORIGINAL.
            if (attributeSet != null) {
                TypedArray array = context.obtainStyledAttributes(attributeSet, Styleable.PersonaVideoView, 0, 0);
                this.muteMode = array.getBoolean(Styleable.PersonaVideoView_mute_mode, false);
                this.autoRepeat = array.getBoolean(Styleable.PersonaVideoView_auto_repeat, false);
                this.autoPlay = array.getBoolean(Styleable.PersonaVideoView_auto_play, false);
                // The scale attribute is used as an index into VideoScaleMode's values, so it must
                // be in range or construction throws.
                this.scale = VideoScaleMode.values()[array.getInt(Styleable.PersonaVideoView_scale, 0)];
                array.getDimensionPixelSize(Styleable.PersonaVideoView_corner_radius, DimensionUtils.dpToPx(16));
                array.recycle();
            }
            ExoPlayer playbackController = new ExoPlayer.Builder(context).build();
            this.player = playbackController;

            final PlaybackCallback playbackCallback = new PlaybackCallback() {
                public void onReady() {}

                public void onComplete() {
                    // The listener is read at completion time, so one set after construction still
                    // gets the event; with none the event is dropped.
                    if (listener != null) listener.getOnVideoCompleted().invoke();
                }

                public void onPaused() {}

                public void onResumed() {}
            };
            PlayerEventListener2 playerEventListener = new PlayerEventListener2(playbackController, playbackCallback, 0);
            playbackController.addListener(playerEventListener);
            this.durationListener = playerEventListener;

            // Repeat mode 2 is REPEAT_MODE_ALL and 0 is REPEAT_MODE_OFF; setAutoRepeat maps the
            // flag the same way.
            playbackController.setRepeatMode(this.autoRepeat ? 2 : 0);
            playbackController.setPlayWhenReady(this.autoPlay);
            // Colour 0 is fully transparent, so no opaque shutter shows behind the video before
            // the first frame.
            getBinding().playerView.setShutterBackgroundColor(0);

            getBinding().playerView.setPlayer(playbackController);
            applyScale();

            getBinding().playerView.setControllerVisibilityListener(new TypedDelegate2(23, this));
            // Mute is applied only after the player exists, since setVolume writes to it.
            setMuteMode(this.muteMode);
            getBinding().playerView.hideController();

            getBinding().playerView.setControllerVisibilityListener(new VariantHolder(26, this));
            return;
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(getResources().getResourceName(playerViewId)));
        throw null;
    }

    private final PersonaVideoBinding getBinding() {
        return this.binding;
    }

    // Maps a 0..100 percentage onto a logarithmic volume curve.
    private final void setVolume(int percent) {
        float finalVolume;

        // Volume is 1 - ln(100 - p) / ln 100: p 100 gives 1, p 0 gives 0 and p 50 about 0.15; at p
        // 100 or more the log term is skipped and the volume is 1.
        int invertedPct = 100 - percent;
        float temp = (float) (1.0 - (invertedPct > 0 ? Math.log(invertedPct) : 0.0) / Math.log(100.0));
        finalVolume = temp;

        this.player.setVolume(finalVolume);
    }

    public final void applyScale() {
        // Ordinals 0, 1 and 2 map to the PlayerView resize modes fit, fill and zoom; any other
        // ordinal is reported as unexpected.
        switch (this.scale.ordinal()) {
            case 0:
                getBinding().playerView.setResizeMode(0);
                break;
            case 1:
                getBinding().playerView.setResizeMode(3);
                break;
            case 2:
                getBinding().playerView.setResizeMode(4);
                break;
            default:
                ErrorReporter.failUnexpected();
                break;
        }
    }

    public final int getCurrentPosition() {
        return (int) this.player.getCurrentPosition();
    }

    public final PersonaVideoListener getListener() {
        return this.listener;
    }

    // Width and height are swapped for videos rotated by 90 or 270 degrees.
    public final int getVideoHeight() {
        Format format = this.player.getVideoFormat();
        // For a 90 or 270 degree rotation the stored width is reported as the height, e.g. a
        // 1920x1080 stream rotated 90 gives 1920; with no video format the result is 0.
        if (format == null || format.rotationDegrees != 90) {

            format = this.player.getVideoFormat();
            if (format == null || format.rotationDegrees != 270) {

                Format currentFormat = this.player.getVideoFormat();
                return currentFormat != null ? currentFormat.height : 0;
            }
        }

        Format rotatedFormat = this.player.getVideoFormat();
        return rotatedFormat != null ? rotatedFormat.width : 0;
    }

    public final long getVideoLength() {
        PlayerEventListener2 playerEventListener = this.durationListener;
        if (playerEventListener != null) {
            return playerEventListener.durationMs;
        }
        return 0L;
    }

    public final int getVideoWidth() {
        // Mirror of getVideoHeight: at 90 or 270 degrees the stored height is returned.
        Format format = this.player.getVideoFormat();
        if (format == null || format.rotationDegrees != 90) {

            format = this.player.getVideoFormat();
            if (format == null || format.rotationDegrees != 270) {

                Format currentFormat = this.player.getVideoFormat();
                return currentFormat != null ? currentFormat.width : 0;
            }
        }

        Format rotatedFormat = this.player.getVideoFormat();
        return rotatedFormat != null ? rotatedFormat.height : 0;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Drawing is skipped in layout-editor previews.
        if (this.isInEditMode()) {
            return;
        }
        super.onDraw(canvas);
    }

    public final void play() {
        this.player.play();
    }

    /** Continues playback where it stopped, when autoplay is on. */
    public final void resume() {
        // Does nothing unless autoplay is on, whereas play() starts regardless.
        if (this.autoPlay) {
            this.player.play();
        }
    }

    public final void setAutoPlay(boolean enabled) {
        this.autoPlay = enabled;
        // Takes effect at once: with media prepared, turning it on starts playback and turning it
        // off pauses.
        this.player.setPlayWhenReady(enabled);
    }

    public final void setAutoRepeat(boolean enabled) {
        this.autoRepeat = enabled;
        this.player.setRepeatMode(enabled ? 2 : 0);
    }

    public final void setListener(PersonaVideoListener listener) {
        this.listener = listener;
    }

    public final void setMuteMode(boolean enabled) {
        this.muteMode = enabled;
        if (enabled) {
            this.setVolume(0);
        } else {
            this.setVolume(100);
        }
    }

    public final void setScale(VideoScaleMode videoScaleMode) {
        this.scale = videoScaleMode;
        this.applyScale();
    }

    public final void setVideoPath(String path) {
        // A null path is ignored and the current media stays loaded.
        if (path == null) {
            return;
        }
        // The path names a local file, turned into a file URI.
        MediaItem mediaItem = MediaItem.fromUri(Uri.fromFile(new File(path)));

        // setMediaItems replaces any earlier media; play-when-ready is reapplied before prepare
        // starts loading, so the video starts by itself only with autoplay on.
        this.player.setMediaItems(ImmutableList.of(mediaItem));
        this.player.setPlayWhenReady(this.autoPlay);
        this.player.prepare();
    }

    public final void setVideoURI(Uri uri) {
        // Same loading steps as setVideoPath, without the null check.
        MediaItem mediaItem = MediaItem.fromUri(uri);
        this.player.setMediaItems(ImmutableList.of(mediaItem));
        this.player.setPlayWhenReady(this.autoPlay);
        this.player.prepare();
    }

}
