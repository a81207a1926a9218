package unnamed;

/**
 * Playback mode of the onboarding screen.
 */
public enum PlaybackMode {
    OFF
}
