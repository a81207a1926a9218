/*
 * Acceptor that reacts to each media source timeline update. It removes pending messages with code
 * 2 from the owner's worker handler and sends an empty message with code 22.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

import androidx.media3.common.Timeline;

public final class SessionConfigurer implements Acceptor {
    public final SessionHost owner;

    public SessionConfigurer(SessionHost owner) {
        this.owner = owner;
    }

    @Override // unnamed.Acceptor
    public final void accept(MediaSource mediaSourceConfig, Timeline timeline) {
        HandlerMessenger handlerMessenger = this.owner.worker.handler;
        handlerMessenger.removeMessages(2);
        handlerMessenger.sendEmpty(22);
    }
}
