/*
 * Gives lock-guarded access to a path on a source provider. The source is opened and buffered
 * lazily on the first getSource call and reused after that. Every field read or write happens
 * under one lock object. Once close has run, getPath and getSource throw IllegalStateException.
 * close shuts the buffered source, if one was made, before the extra resource.
 */
package unnamed;

public final class BufferedFileSource implements SourceHandle {
    /**
     * Stays null until getSource first runs, then holds the cached buffered source.
     */
    public pp8 delegate;
    public boolean closed;
    public final bx7 path;
    public final HttpClientSource fileSystem;
    public final String fileName;
    public final AutoCloseable resource;
    public final Object lock;

    public BufferedFileSource(bx7 path, HttpClientSource fileSystem, String str, AutoCloseable resource) {
        super();
        this.path = path;
        this.fileSystem = fileSystem;
        this.fileName = str;
        this.resource = resource;
        this.lock = new Object();
    }

    @Override
    public final HttpClientSource getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final SourceMetadata getMetadata() {
        return null;
    }

    @Override
    public final bx7 getPath() {
        bx7 path;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            path = this.path;
        }
        return path;
    }

    @Override
    public final DataSource getSource() {
        pp8 delegate;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            delegate = this.delegate;
            if (delegate == null) {
                // The source is opened at most once per instance because it is created and cached
                // while the lock is held.
                return this.delegate = SourceBuffers.buffer(this.fileSystem.source(this.path));
            }
        }
        return delegate;
    }

    @Override
    public final void close() {
        // Sets closed before closing anything, so getPath or getSource calls that were waiting on
        // the lock see closed and throw.
        synchronized (this.lock) {
            this.closed = true;
            pp8 delegate = this.delegate;
            if (delegate != null) {
                // runtime failures propagate, checked ones are ignored
                try {
                    delegate.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }

            AutoCloseable resource = this.resource;
            if (resource != null) {
                try {
                    ClassRegistry.closeResource(resource);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                }
            }
        }
    }
}
