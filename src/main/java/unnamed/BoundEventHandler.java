/*
 * Adapts Acceptor callbacks to an EventDispatcher: the target is fixed at construction, and each
 * media source and timeline pair is forwarded together with it.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.common.Timeline;

public final class BoundEventHandler implements Acceptor {
    public final EventDispatcher delegate;
    public final Object target;

    public BoundEventHandler(EventDispatcher eventDispatcher, Object obj) {
        this.delegate = eventDispatcher;
        this.target = obj;
    }

    @Override
    public final void accept(MediaSource mediaSourceConfig, Timeline timeline2) {
        this.delegate.dispatch(this.target, mediaSourceConfig, timeline2);
    }
}
