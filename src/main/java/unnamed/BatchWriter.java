/*
 * Declares a component that is started, handed GL textures with a timestamp through enqueue,
 * flushed, told to remove a texture and released, plus setters for an executor-backed callback, an
 * error handler and a lifecycle listener.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;

import java.util.concurrent.Executor;

public abstract interface BatchWriter {
    abstract void start();

    abstract void enqueue(EglFactory factory, GlTextureInfo target, long time);

    abstract void flush();

    abstract void remove(GlTextureInfo target);

    abstract void setCallback(Executor executor, ForwardingListener listener);

    abstract void setErrorHandler(GlFrameListener handler);

    abstract void setListener(LifecycleListener listener);

    abstract void release();
}
