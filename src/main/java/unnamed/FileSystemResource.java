/*
 * Bundles a file system, its metadata and an open data source behind one lock that also guards a
 * closed flag. After close, getDataSource and openStream throw IllegalStateException.
 * getFileSystem and getMetadata take no lock and keep answering.
 */
package unnamed;

import java.io.Closeable;

public final class FileSystemResource implements DataResource {
    public final Object lock;
    public final FileSystem source;
    public final SourceMetadata resolvedFileSystemPath;
    public final DataSource dataSource;
    /**
     * Set by close and read by the guarded methods, always while holding lock.
     */
    public boolean isClosedAtomic;

    public FileSystemResource(
            DataSource dataSource,
            FileSystem fileSystem,
            SourceMetadata fileSystemFilePath
    ) {
        lock = new Object();
        source = fileSystem;
        resolvedFileSystemPath = fileSystemFilePath;
        this.dataSource = dataSource;
    }

    @Override
    public final DataSource getDataSource() {
        synchronized (lock) {
            if (isClosedAtomic) {
                throw new IllegalStateException("closed");
            }
            DataSource source = this.dataSource;
            if (source == null) {
                // A null source is detected only here, on access, and not at construction.
                throw new NullPointerException();
            }
            return source;
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            isClosedAtomic = true;
            // close does not test the flag first, so every call closes the source again. Runtime
            // exceptions from it propagate with the flag already set; checked ones are ignored.
            Closeable closeable = dataSource;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final FileSystem getFileSystem() {
        return source;
    }

    @Override
    public final SourceMetadata getMetadata() {
        return resolvedFileSystemPath;
    }

    @Override
    public final ResourceStream openStream() {
        synchronized (lock) {
            if (isClosedAtomic) {
                throw new IllegalStateException("closed");
            }
        }
        return null;
    }
}
