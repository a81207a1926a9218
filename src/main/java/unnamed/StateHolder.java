/*
 * Interface for reading and replacing PlaybackParameters state and for reading a position;
 * isActive defaults to false.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

 public abstract interface StateHolder {
    abstract PlaybackParameters getState();

    abstract void setState(PlaybackParameters state);

    default boolean isActive() {
        return false;
    }

    public long getPosition();
}
