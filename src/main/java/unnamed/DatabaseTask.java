/*
 * Runs one of two database jobs on the store inside a transaction, chosen by kind. Kind 0 reads
 * every row of log_event_dropped through a CursorRowMapper that fills a new map and a new
 * BitmapProcessor4, and returns the mapped DroppedEventRecord. Any other kind counts events older
 * than the configured maximum age for each transport, records each count as dropped with
 * MESSAGE_TOO_OLD, then deletes those rows and returns how many were deleted.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DatabaseTask implements Executable3 {
    /**
     * 0 selects the dropped-event read; every other value selects the age-based purge.
     */
    public final int kind;
    public final Handler2 store;

    public DatabaseTask(Handler2 store, int kind) {
        this.kind=kind;
        this.store=store;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 0: {
                Handler2 store=this.store;
                // Throws NullPointerException here if store is null, before any database work
                // starts.
                store.getClass();
                int size=DroppedEventRecord.size;
                BitmapProcessor4 processor=new BitmapProcessor4(6, false);
                processor.head=null;
                processor.entries=new ArrayList<>();
                processor.summary=null;
                processor.name="";
                HashMap map=new HashMap<>();
                SQLiteDatabase database=store.getDatabase();
                database.beginTransaction();
                DroppedEventRecord droppedEventRecord;
                try {
                    // The mapper receives the store, the map and the processor built above, so the
                    // rows it reads land in those objects.
                    droppedEventRecord=(DroppedEventRecord) Handler2.readCursor(
                            database.rawQuery(
                                    "SELECT log_source, reason,"+
                                            " events_dropped_count FROM log_event_dropped", new String[0]
                            ),
                            new CursorRowMapper(
                                    store,
                                    map,
                                    processor,
                                    10));
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction runs in finally, so an exception before
                    // setTransactionSuccessful rolls the transaction back.
                    database.endTransaction();
                }
                return droppedEventRecord;
            }
            default: {
                Handler2 store=this.store;
                // Cutoff for old events. For example, a clock time of 1,000,000 ms and a maxAgeMs
                // of 600,000 give 400,000, so rows with timestamp_ms below 400,000 are counted and
                // then deleted.
                long s=store.clock.getTime()-store.config.maxAgeMs;
                SQLiteDatabase database=store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    // The SELECT and the DELETE share one argument array, so the rows counted and
                    // the rows deleted use the same cutoff.
                    String[] args={String.valueOf(s)};
                    Cursor query=database.rawQuery(
                            "SELECT COUNT(*), transport_name"+
                                    " FROM events"+
                                    " WHERE timestamp_ms < ?"+
                                    " GROUP BY transport_name", args);
                    try {
                        while(query.moveToNext()) {
                            int count=query.getInt(0);
                            String transportName=query.getString(1);
                            // Runs once per transport that has old rows, with that transport's
                            // count.
                            store.recordDropped(
                                    count,
                                    EventReason.MESSAGE_TOO_OLD,
                                    transportName);
                        }
                    } finally {
                        // The cursor is closed in finally even if recordDropped throws.
                        query.close();
                    }
                    // The delete runs in the same transaction as the counting, so the recorded
                    // drops commit or roll back together with the deletion.
                    deleted=database.delete(
                            "events",
                            "timestamp_ms < ?",
                            args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
        }
    }
}
