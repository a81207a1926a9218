/*
 * Delivers the newest value of an AtomicReference to an observer on an executor, coalescing bursts
 * of updates. scheduleUpdate records a version and posts this runnable at most once while a run is
 * pending. run reads the reference and calls the observer only when the value differs from the
 * last one delivered. Versions must rise; equal or older ones are dropped. ErrorValue results go
 * to onError and all others to onSuccess.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
    public final AtomicBoolean active;
    public final AtomicReference source;
    public final Executor executor;
    public final ResultCallback7 observer;
    /**
     * Read and written only inside run, and the scheduled flag keeps posted runs to one at a time.
     */
    public Object lastValue;
    public int lastVersion;
    public boolean scheduled;

    public LatestValueDispatcher(AtomicReference source, Executor executor,
                                 ResultCallback7 observer) {
        active = new AtomicBoolean(true);
        // NO_VALUE is a private sentinel, so the first value read, even null, compares unequal and
        // is delivered.
        lastValue = NO_VALUE;
        lastVersion = -1;
        this.source = source;
        this.executor = executor;
        this.observer = observer;
    }

    public final void scheduleUpdate(final int version) {
        synchronized (this) {
            if (!this.active.get()) {
                return;
            }
            if (version <= this.lastVersion) {
                return;
            }
            this.lastVersion = version;
            // A run already pending rereads in its loop once it sees the raised lastVersion, so no
            // second post is needed.
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }

        try {
            this.executor.execute(this);
        } catch (final Throwable reject) {
            // Scheduling failure is swallowed; clearing the scheduled flag lets a
            // later update re-arm the dispatcher.
            synchronized (this) {
                this.scheduled = false;
            }
            return;
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;

        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            }
            value = source.get();
            version = this.lastVersion;
        }

        // loop: skip callback if outcome unchanged, then re-read and retry
        while (true) {
            if (!Objects.equals(this.lastValue, value)) {
                this.lastValue = value;
                if (value instanceof ErrorValue) {
                    observer.onError(null);
                } else {
                    observer.onSuccess(value);
                }
            }

            synchronized (this) {
                // The loop exits only if no newer version arrived while the observer ran. For
                // example, if version 3 was read and 4 was scheduled during the callback, the loop
                // rereads the reference with version 4.
                if (version == this.lastVersion || !this.active.get()) {
                    this.scheduled = false;
                    return;
                }
                value = source.get();
                version = this.lastVersion;
            }
        }
    }

    public static final Object NO_VALUE = new Object();
}
