package app.onboarding;

import android.media.MediaPlayer;

/**
 * Shared stateless listener that turns on looping and starts playback once the player is prepared.
 */
public final class ThirdVideoLoopListener implements MediaPlayer.OnPreparedListener {
	public static final ThirdVideoLoopListener INSTANCE = new ThirdVideoLoopListener();

	@Override
	public final void onPrepared(MediaPlayer it) {
		y2.d_2.i(it, "it");
		it.setLooping(true);
		it.start();
	}
}
