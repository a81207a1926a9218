/*
 * Calls the views' own prepared and error handlers directly, with state set by hand, so no media
 * file is ever decoded. ScalableMutedVideoView must mute the player, pass it to the screen's
 * prepared listener and move currentState from 1 to 2. TextureVideoView must set both states to -1
 * and pass the error codes on.
 */
package com.norrebex.gradient.photo.ui.core.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;

import com.norrebex.persona.ui.widget.ScalableMutedVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Playback rules of the video views that the onboarding and paywall screens play their clips in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoViewRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void onboardingVideoPlaysMutedAndStillTellsTheScreenItIsPrepared() {
        ScalableMutedVideoView view = new ScalableMutedVideoView(context, null);
        MediaPlayer[] prepared = new MediaPlayer[1];
        view.setOnPreparedListener(player -> prepared[0] = player);
        MediaPlayer player = new MediaPlayer();
        // Full volume is set first, so the zero read afterwards shows that the handler muted the
        // player.
        player.setVolume(1f, 1f);
        view.mediaPlayer = player;
        // The handler starts from currentState 1; the assertion below expects 2 once it has run.
        view.currentState = 1;

        view.onPreparedHandler.onPrepared(player);

        // Robolectric's ShadowMediaPlayer records the volumes last set on the player.
        ShadowMediaPlayer shadow = org.robolectric.Shadows.shadowOf(player);
        assertEquals(0f, shadow.getLeftVolume(), 0f);
        assertEquals(0f, shadow.getRightVolume(), 0f);
        assertSame(player, prepared[0]);
        assertEquals(2, view.currentState);
    }

    @Test
    public void anErrorPutsTheViewIntoTheErrorStateAndReachesTheScreensListener() {
        TextureVideoView view = new TextureVideoView(context, null);
        int[] seen = new int[2];
        view.setOnErrorListener((mp, what, extra) -> {
            seen[0] = what;
            seen[1] = extra;
            return true;
        });
        // A non-error targetState is set first, so the reset to -1 can be seen.
        view.targetState = 3;

        // The player is null, so the handler must not need it. 1 is MediaPlayer's
        // MEDIA_ERROR_UNKNOWN, and -1004 is its MEDIA_ERROR_IO extra.
        view.onErrorHandler.onError(null, 1, -1004);

        assertEquals(-1, view.currentState);
        assertEquals(-1, view.targetState);
        assertEquals(1, seen[0]);
        assertEquals(-1004, seen[1]);
    }
}
