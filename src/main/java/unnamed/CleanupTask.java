/*
 * Runs one of three housekeeping jobs, chosen by kind, each time getDurationUs is called. Kind 0
 * trims a HandlePool and rebuilds it when needed, kind 1 evicts idle connections from a
 * ConnectionCleaner, and any other kind, such as the 2 set by the Function0 constructor, invokes a
 * callback. Pool and connection state is read only under that object's lock. Kinds 0 and 2 return
 * -1, and kind 1 returns a nanosecond delay, 0 after an eviction, or -1 when no connection is
 * pooled.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function0;

public final class CleanupTask extends NamedTimedItem {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, which is a HandlePool for 0, a ConnectionCleaner for 1 and a
     * Function0 otherwise, or the cast in getDurationUs throws ClassCastException.
     */
    public CleanupTask(String name, int kind, Object target) {
        super(name);
        this.kind = kind;
        this.target = target;
    }

    public CleanupTask(String name, Function0 function0) {
        super(name);
        this.kind = 2;
        this.target = function0;
    }

    @Override // unnamed.NamedTimedItem
    public final long getDurationUs() {
        int i = this.kind;
        int idleCount = 0;
        switch (i) {
            case 0:
                HandlePool pool = (HandlePool) this.target;
                synchronized (pool) {
                    // An uninitialised or closed pool is left untouched, and the branch still
                    // returns -1.
                    if (!pool.initialized || pool.closed) {
                    } else {
                        try {
                            // lets the catch compile when the callee declares no checked exception
                            if (false) {
                                throw (IOException) null;
                            }
                            pool.trim();
                        } catch (IOException e) {
                            // A trim failure only sets this flag, and the rebuild check below
                            // still runs.
                            pool.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (pool.needsRebuild()) {
                                pool.rebuild();
                                pool.pendingOpCount = 0;
                            }
                        } catch (IOException e) {
                            pool.rebuildFailed = true;
                            RealBufferedSink realBufferedSink = pool.writer;
                            if (realBufferedSink != null) {
                                // The old writer is closed before the pool is pointed at a
                                // RealBufferedSink over a NullSink.
                                Http2Util.closeQuietly(realBufferedSink);
                            }
                            NullSink nullSink = new NullSink();
                            pool.writer = new RealBufferedSink(nullSink);
                        }
                    }
                }
                return -1L;
            case 1:
                ConnectionCleaner cleaner = (ConnectionCleaner) this.target;
                long nanoTime = System.nanoTime();
                // The +1 turns the test below into idleAt <= now - keepAlive, so a connection idle
                // for at least keepAliveNanos is due for eviction.
                long idleCutoff = nanoTime - cleaner.keepAliveNanos + 1L;
                Iterator it = ((ConcurrentLinkedQueue) cleaner.connections).iterator();
                it.getClass();
                long oldestIdleAt = Long.MAX_VALUE;
                PooledConnection oldest = null;
                PooledConnection evicted = null;
                int inUseCount = 0;
                while (it.hasNext()) {
                    PooledConnection connection = (PooledConnection) it.next();
                    connection.getClass();
                    synchronized (connection) {
                        if (cleaner.countInUse(connection, nanoTime) > 0) {
                            inUseCount++;
                        } else {
                            long idleAt = connection.idleAtNanos;
                            if (idleAt < idleCutoff) {
                                evicted = connection;
                                // Lowering idleCutoff at each match makes the longest-idle expired
                                // connection the one chosen.
                                idleCutoff = idleAt;
                            }
                            idleCount++;
                            if (idleAt < oldestIdleAt) {
                                oldest = connection;
                                oldestIdleAt = idleAt;
                            }
                        }
                    }
                }
                if (evicted == null) {
                    // With nothing expired, more than five idle connections still force the oldest
                    // out. For example, with six idle and none past keep-alive, the one with the
                    // smallest idleAtNanos goes.
                    if (idleCount > 5) {
                        idleCutoff = oldestIdleAt;
                        evicted = oldest;
                    } else {
                        idleCutoff = -1L;
                        evicted = null;
                    }
                }
                if (evicted != null) {
                    synchronized (evicted) {
                        boolean isEmpty = evicted.calls.isEmpty();
                        // Rechecked under the connection's own lock: if it gained a call or its
                        // idle time changed since the scan, nothing is evicted and 0 is returned.
                        if (!isEmpty || evicted.idleAtNanos != idleCutoff) {
                            return 0L;
                        }
                        evicted.noNewUses = true;
                        ((ConcurrentLinkedQueue) cleaner.connections).remove(evicted);
                    }
                    OkUtil.closeQuietly(evicted.socket);
                    if (((ConcurrentLinkedQueue) cleaner.connections).isEmpty()) {
                        RenderTarget2 renderTarget2 = (RenderTarget2) cleaner.queue;
                        synchronized (renderTarget2.runner) {
                            // Once the pool is empty, the queue's tasks are cancelled and the
                            // runner kicked while its lock is held.
                            if (renderTarget2.cancelAll()) {
                                renderTarget2.runner.kick(renderTarget2);
                            }
                        }
                    }
                    return 0L;
                }
                if (oldest != null) {
                    // This is the time until the oldest idle connection expires: with a keep-alive
                    // of 300 s and the oldest idle for 100 s, the result is 200 s in nanoseconds.
                    return oldestIdleAt + cleaner.keepAliveNanos - nanoTime;
                }
                if (inUseCount > 0) {
                    // When only busy connections exist, the next check comes one full keep-alive
                    // period later.
                    return cleaner.keepAliveNanos;
                }
                return -1L;
            default:
                ((Function0) this.target).invoke();
                return -1L;
        }
    }
}
