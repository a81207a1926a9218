package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public final class ForwardingListener implements Listener5 {
    public final int id;
    public final EventSink sink;

    public ForwardingListener(EventSink eventSink, int i2) {
        this.id = i2;
        this.sink = eventSink;
    }

    @Override
    public final void onResult(VideoFrameProcessingException event4) {
        int i2 = this.id;
        this.sink.onDataReceived(event4);
    }
}
