package unnamed;

/**
 * Each state change carries the request it applies to.
 */
public interface PlaybackCallback {
		void onStarted(zta request);

		void onStopped(zta request);

		void onPaused(zta request);

		void onResumed(zta request);
}
