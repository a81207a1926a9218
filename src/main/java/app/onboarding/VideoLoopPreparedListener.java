/*
 * Stateless singleton used as a video view's prepared listener: it enables looping on the ready
 * player and then starts it.
 */
package app.onboarding;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLoopPreparedListener implements MediaPlayer.OnPreparedListener {
	public static final VideoLoopPreparedListener INSTANCE = new VideoLoopPreparedListener();

	@Override
	public final void onPrepared(MediaPlayer it) {
		Intrinsics.checkNotNullParameter(it, "it");
		it.setLooping(true);
		it.start();
	}
}
