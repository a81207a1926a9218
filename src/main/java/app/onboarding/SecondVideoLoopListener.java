package app.onboarding;

import android.media.MediaPlayer;

/**
 * Shared stateless listener that turns on looping and starts playback once the player is prepared.
 */
public final class SecondVideoLoopListener implements MediaPlayer.OnPreparedListener {
	public static final SecondVideoLoopListener INSTANCE = new SecondVideoLoopListener();

	@Override
	public final void onPrepared(MediaPlayer it) {
		y2.d_2.i(it, "it");
		it.setLooping(true);
		it.start();
	}
}
