/*
 * Implements Listener5 by handing each VideoFrameProcessingException it receives, unchanged, to
 * the EventSink given at construction through onDataReceived.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public final class ForwardingListener implements Listener5 {
    public final int id;
    public final EventSink sink;

    public ForwardingListener(EventSink sink, int id) {
        this.id = id;
        this.sink = sink;
    }

    @Override
    public final void onResult(VideoFrameProcessingException error) {
        int i2 = this.id;
        this.sink.onDataReceived(error);
    }
}
