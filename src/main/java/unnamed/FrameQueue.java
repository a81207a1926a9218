package unnamed;

import androidx.media3.common.GlTextureInfo;

import java.util.concurrent.Executor;

// Passes each frame straight to the listener. 'pendingId' holds the texture id of the
// frame handed out, so remove() can check that it retires that frame (or that we have
// already been released).
public final class FrameQueue implements BatchWriter {
    public int pendingId;
    public GlFrameListener listener;          //listener for rendered frames
    public LifecycleListener producer;
    public boolean released;
    public Executor listenerExecutor;

    public FrameQueue() {}

    @Override
    public final void start() {
        // This needs setErrorHandler to have supplied the listener first; otherwise it throws
        // NullPointerException.
        this.listener.onFrameEnd();
    }

    @Override
    public final void enqueue(final EglFactory eglFactory, final GlTextureInfo frame, final long presentationTime) {
        // Only one outstanding frame is tracked, so a second enqueue before remove overwrites
        // pendingId.
        this.pendingId = frame.texId;
        this.listener.onFrame(frame, presentationTime);
    }

    @Override
    public final void flush() {
        this.pendingId = -1;
        this.producer.onStart();
        this.producer.onStop();
    }

    @Override
    public final void remove(final GlTextureInfo frame) {
        // Removing any frame other than the last one enqueued fails this check, unless release()
        // has already run.
        Preconditions2.checkState(frame.texId == this.pendingId || this.released);
        this.pendingId = -1;
        this.producer.onEvent(frame);
        this.producer.onStop();
    }

    @Override
    public final void setCallback(final Executor executor, final ForwardingListener errorListener) {
        this.listenerExecutor = executor;
    }

    @Override
    public final void setErrorHandler(final GlFrameListener handler) {
        this.listener = handler;
    }

    @Override
    public final void setListener(final LifecycleListener producer) {
        this.producer = producer;
        // pendingId starts at 0, not -1, so before the first flush, remove or release a new
        // producer does not get this immediate onStop.
        if (this.pendingId == -1) {
            producer.onStop();
        }
    }

    @Override
    public final void release() {
        this.released = true;
        this.pendingId = -1;
    }
}
