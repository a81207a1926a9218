/*
 * Works through a queue of topic subscribe and unsubscribe operations. Each is sent to the server
 * through CompositeFactory, and then any callers waiting on it are completed. processQueue loops
 * until the queue has no entry, returning true, or until a transient IOException, returning false.
 * Each handled entry is removed from the secondary deque, and the oldest waiting task for its
 * token is completed. scheduleRetry schedules a RetryTask after a delay and marks this task as
 * scheduled, passing along a longer delay for the retry after it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TopicOperationTask {
    public final GmsVersionInfo store;
    public final PairStringReader queue;
    public final CompositeFactory topicsManager;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    /**
     * Maps each operation's token to a deque of v9a entries, and a key is removed once its deque
     * empties.
     */
    public final androidx.collection.ArrayMap pendingOperations;
    public boolean scheduled;

    public TopicOperationTask(GmsVersionInfo store, PairStringReader hairTaskFactory, CompositeFactory topicsManager, Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.pendingOperations = new androidx.collection.ArrayMap(0);
        this.scheduled = false;
        this.store = store;
        this.queue = hairTaskFactory;
        this.topicsManager = topicsManager;
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
    }

    /**
     * Synchronized so the flag is read and written consistently across threads.
     */
    public final synchronized void setScheduled(boolean z5) {
        this.scheduled = z5;
    }

    public final boolean processQueue() throws IOException {
        while (true) {
            mia pair;
            synchronized (this) {
                // Only the read happens under this lock; the network request below runs outside
                // it.
                pair = this.queue.readPair();
                if (pair == null) {
                    Log.isLoggable("FirebaseMessaging", 3);
                    return true;
                }
            }

            CompositeFactory topicsManager = this.topicsManager;
            try {
                String topicAction = pair.b;
                String topicName = pair.a;
                int hashCode = topicAction.hashCode();
                // Switches on the action's hash first, since 83 is the hash of "S" and 85 the hash
                // of "U"; equals then confirms the match.
                if (hashCode != 83) {
                    if (hashCode == 85 && topicAction.equals("U")) {
                        InstallationsClient installations = (InstallationsClient) topicsManager.installations;
                        // Blocks until the installation token and id tasks complete, then sends
                        // the unsubscribe request for topicName.
                        String installationToken = ((InstallationToken) CompositeFactory.awaitResult(installations.requestToken())).token;
                        ((FirebaseMessaging) topicsManager.messaging).a();
                        topicsManager.sendTopicRequest(topicName, installationToken, (String) CompositeFactory.awaitResult(installations.requestId()), "unsubscribe");
                        Log.isLoggable("FirebaseMessaging", 3);
                    } else {
                        // Unknown actions send nothing but still go through the removal steps
                        // below.
                        Log.isLoggable("FirebaseMessaging", 3);
                    }
                } else if (topicAction.equals("S")) {
                    InstallationsClient installations = (InstallationsClient) topicsManager.installations;
                    String installationToken = ((InstallationToken) CompositeFactory.awaitResult(installations.requestToken())).token;
                    ((FirebaseMessaging) topicsManager.messaging).a();
                    topicsManager.sendTopicRequest(topicName, installationToken, (String) CompositeFactory.awaitResult(installations.requestId()), "subscribe");
                    Log.isLoggable("FirebaseMessaging", 3);
                } else {
                    Log.isLoggable("FirebaseMessaging", 3);
                }
            } catch (IOException exception) {
                // These two messages count as transient: the method returns false before the entry
                // is removed from the queue.
                if ("SERVICE_NOT_AVAILABLE".equals(exception.getMessage()) || "INTERNAL_SERVER_ERROR".equals(exception.getMessage())) {
                    exception.getMessage();
                    return false;
                } else if (exception.getMessage() != null) {
                    // Other IOExceptions with a message propagate, while one with a null message
                    // is treated like a transient failure.
                    throw exception;
                } else {
                    return false;
                }
            }

            PairStringReader stringReader = this.queue;
            // Locks are taken in this order: the reader first, then its queue's secondary deque.
            synchronized (stringReader) {
                HairTaskFactory hairTaskFactory = stringReader.queue;
                String token = pair.c;
                synchronized (hairTaskFactory.secondary) {
                    // Follow-up work is dispatched on the executor only when the token was
                    // actually present and removed.
                    if (((ArrayDeque) hairTaskFactory.secondary).remove(token)) {
                        ((ScheduledThreadPoolExecutor) hairTaskFactory.tertiary).execute(new TaskDispatcher(4, hairTaskFactory));
                    }
                }
            }

            androidx.collection.ArrayMap map = this.pendingOperations;
            synchronized (map) {
                String key = pair.c;
                // With no waiting tasks for this token, the loop moves on to the next entry.
                if (!this.pendingOperations.containsKey(key)) {
                    continue;
                }
                ArrayDeque deque = (ArrayDeque) this.pendingOperations.get(key);
                // Completes only the oldest waiting task; the others stay queued for later entries
                // with the same token.
                v9a task = (v9a) deque.poll();
                if (task != null) {
                    task.b(null);
                }
                if (!deque.isEmpty()) {
                    continue;
                }
                this.pendingOperations.remove(key);
            }
        }
    }

    public final void scheduleRetry(long j5) {
        // Passes twice the current delay to the RetryTask, clamped to 30..28800 seconds. For
        // example, j5 = 10 runs in 10 s and passes 30, and j5 = 20000 passes 28800.
        this.executor.schedule(new RetryTask(this, this.context, this.store, Math.min(Math.max(30L, 2 * j5), 28800L)), j5, TimeUnit.SECONDS);
        setScheduled(true);
    }
}
