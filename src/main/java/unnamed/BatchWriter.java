package unnamed;

import java.util.concurrent.Executor;

/**
 * Declares no behaviour. Implementations decide the ordering between start, enqueue, flush and
 * release.
 */
public abstract interface BatchWriter {
    abstract void start();

    abstract void enqueue(EglFactory factory, RenderTarget3 target, long time);

    abstract void flush();

    abstract void remove(RenderTarget3 target);

    abstract void setCallback(Executor executor, ForwardingListener listener);

    abstract void setErrorHandler(DataHolder handler);

    abstract void setListener(LifecycleListener listener);

    abstract void release();
}
