/*
 * Immutable holder that groups a media source with its session configurer and an event listener,
 * each stored exactly as passed to the constructor.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class SessionBundle {

    public SessionBundle(MediaSource config, SessionConfigurer sessionConfigurer, MediaSourceEventListener forwarder) {
        this.config = config;
        this.configurer = sessionConfigurer;
        this.forwarder = forwarder;
    }
    public final MediaSource config;
    public final SessionConfigurer configurer;
    public final MediaSourceEventListener forwarder;
}
