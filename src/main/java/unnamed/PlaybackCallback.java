package unnamed;

/**
 * Playback state changes of a player (see PlayerEventListener2, mode 0).
 */
public interface PlaybackCallback {
		void onReady();

		void onComplete();

		void onPaused();

		void onResumed();
}
