/*
 * Start, event and stop hooks default to no-ops, so implementers only need to supply create, which
 * turns a MediaItem3 into a MediaSource.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public interface Listener3
{
    default void onStart() {}
    
    default void onEvent(ModeDispatcher2 dispatcher) {}
    
    default void onStop() {}
    
    MediaSource create(MediaItem3 item);
}
