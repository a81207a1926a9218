/*
 * Shared stateless prepared listener: once a MediaPlayer is ready, it switches looping on and
 * starts playback; a null player is rejected first.
 */
package app.onboarding;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class SecondVideoLoopListener implements MediaPlayer.OnPreparedListener {
	public static final SecondVideoLoopListener INSTANCE = new SecondVideoLoopListener();

	@Override
	public final void onPrepared(MediaPlayer it) {
		Intrinsics.checkNotNullParameter(it, "it");
		it.setLooping(true);
		it.start();
	}
}
