/*
 * Runs one of several deferred actions chosen by kind, with first and second cast to the types
 * that action needs, so each caller must pair kind with matching objects. Kinds 0, 1, 2, 4 and 5
 * have their own cases; 3 and any other value fall through to releasing the load gate.
 */
package unnamed;

import androidx.media3.common.util.Util;

import android.util.SparseArray;

import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable4 implements QueuedTask {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable4(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                DataHolder host = (DataHolder) first;
                RenderTarget3 target = (RenderTarget3) second;
                ((BatchWriter) host.primary).remove(target);
                break;
            }

            case 1:
                ((RenderQueue) first).enqueueFrame((RenderTarget2) second, true);
                break;

            case 2: {
                Sequencer sequencer = (Sequencer) first;
                // Compared by identity, so a token from an earlier round no longer matches current
                // and a stale task neither counts nor advances.
                if (((Token) second) == sequencer.current) {
                    sequencer.counter++;
                    sequencer.advance();
                }
                break;
            }

            case 4: {
                RenderBinding binding = (RenderBinding) first;
                RenderRequest request = (RenderRequest) second;
                ((BatchWriter) binding.effect).enqueue((EglFactory) binding.context, request.frame, request.timestamp);
                break;
            }

            case 5: {
                SessionHolder holder = (SessionHolder) first;
                RenderTarget3 target = (RenderTarget3) second;

                SessionListener listener = holder.sessionListener;
                int key = target.id;
                GlHelper.checkGlError();
                SessionStore store = listener.session;
                SparseArray<SessionEntry> sessions = store.sessions;
                String tag = Util.DEVICE_DEBUG_INFO;
                // The key is checked for presence before the entry is read, notified and removed.
                Preconditions2.check(sessions.indexOfKey(key) >= 0);
                SessionEntry entry = sessions.get(key);
                entry.listener.onRemoved(entry.track);
                sessions.remove(key);
                // Pruning runs only after the entry is gone from the array.
                store.prune();
                break;
            }

            default: {
                LoadGate gate = (LoadGate) first;
                CountDownLatch latch = (CountDownLatch) second;
                // busy is cleared under the gate's lock, and the latch is counted down only
                // afterwards, so a thread released by the latch sees the cleared flag.
                synchronized (gate.lock) {
                    gate.busy = false;
                }
                latch.countDown();
                break;
            }
        }
    }
}
