/*
 * Declares playback queries for duration, position and playing state, plus seeking and listener
 * registration.
 */
package unnamed;

public interface PlaybackControl {
    long getDurationMillis();

    long getPosition();

    boolean isPlaying();

    boolean register(PlaybackListener playbackListener);

    void setPosition(long j);
}
