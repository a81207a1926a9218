/*
 * Serves two roles, chosen by kind. Kinds 0 and 1 schedule a wrapped Runnable or Callable on the
 * owner's executor after delayMillis in the given TimeUnit. Kind 2 runs against the event store:
 * it raises the attempt count of a batch of events, then records and deletes every event that has
 * reached 16 attempts. It then updates the transport context with a deadline one delay past the
 * clock's current time.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryCleanupTask implements Scheduler, Executable3 {
    /**
     * owner, payload and extra change type with kind. For kinds 0 and 1 they hold a
     * ScheduledTaskOwner, the task and a TimeUnit. For kind 2 they hold a PendingQueue2, the event
     * ids and a TransportInfo.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final long delayMillis;

    public EventRetryCleanupTask(PendingQueue2 pendingQueue2, Iterable iterable, TransportInfo transportInfo, long delayMillis) {
        this.kind = 2;
        this.owner = pendingQueue2;
        this.payload = iterable;
        this.extra = transportInfo;
        this.delayMillis = delayMillis;
    }

    @Override
    public ScheduledFuture schedule(DispatchHolder dispatchHolder) {
        // Kind 0 wraps the payload as a Runnable in a DispatchRunnable; any other kind treats it
        // as a Callable in a SegmenterTask.
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.payload;
                TimeUnit timeUnit = (TimeUnit) this.extra;
                ScheduledTaskOwner scheduledTaskOwner = (ScheduledTaskOwner) this.owner;
                return scheduledTaskOwner.executorService.schedule(new DispatchRunnable(scheduledTaskOwner, runnable, dispatchHolder, 1), this.delayMillis, timeUnit);
            default:
                Callable callable = (Callable) this.payload;
                TimeUnit timeUnit2 = (TimeUnit) this.extra;
                ScheduledTaskOwner scheduledTaskOwner2 = (ScheduledTaskOwner) this.owner;
                return scheduledTaskOwner2.executorService.schedule(new SegmenterTask(scheduledTaskOwner2, callable, dispatchHolder, 1), this.delayMillis, timeUnit2);
        }
    }

    @Override
    public Object execute() {
        PendingQueue2 pendingQueue2 = (PendingQueue2) this.owner;
        Iterable iterable = (Iterable) this.payload;
        TransportInfo transportInfo = (TransportInfo) this.extra;
        EventStore eventStore = (EventStore) pendingQueue2.eventStore;
        // An empty batch skips the update and purge entirely but still runs the deadline step
        // below.
        if (iterable.iterator().hasNext()) {
            String concat = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(EventStore.toIdList(iterable));
            SQLiteDatabase database = eventStore.getDatabase();
            // The increment, the count of over-limit rows and their delete share one transaction,
            // so the drop counts recorded match the rows removed.
            database.beginTransaction();
            try {
                database.compileStatement(concat).execute();
                // Example: three rows of one transport now at 16 attempts give one result row, (3,
                // name), recorded once as MAX_RETRIES_REACHED.
                Cursor rawQuery = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (((Cursor) rawQuery).moveToNext()) {
                        eventStore.recordDroppedEvents(((Cursor) rawQuery).getInt(0), EventReason.MAX_RETRIES_REACHED, ((Cursor) rawQuery).getString(1));
                    }
                } finally {
                    // The cursor is closed even if recording a drop throws.
                    rawQuery.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                // Without setTransactionSuccessful, as when a step above throws, endTransaction
                // rolls back the increment and delete together.
                database.endTransaction();
            }
        }
        // Example: a clock reading of 1000 and a delayMillis of 500 give a deadline of 1500.
        long deadline = ((TimestampSource) pendingQueue2.clock).getTime() + this.delayMillis;
        eventStore.runInTransaction(new TransportContextUpdater(deadline, transportInfo, 2));
        return null;
    }

    /**
     * Used for kinds 0 and 1; kind 2 comes only from the other constructor.
     */
    public EventRetryCleanupTask(ScheduledTaskOwner scheduledTaskOwner, Object obj, long delayMillis, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.owner = scheduledTaskOwner;
        this.payload = obj;
        this.delayMillis = delayMillis;
        this.extra = timeUnit;
    }
}
