/*
 * Uses one timestamp in two ways. As a Consumer4 it reads the stored last metrics upload time from
 * a SQLite database and pairs it with the timestamp in a MetricsUploadState. As an EventAction it
 * marks an upload as pending and posts a MetricsUploadRunnable carrying the timestamp to a
 * Handler. The event only has an effect for the owner's active item.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

public final class MetricsUploadStateReader implements Consumer4, EventAction {
    public final long timestamp;

    public MetricsUploadStateReader(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override // unnamed.Consumer4
    public Object apply(Object obj) {
        long timestamp = this.timestamp;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // The table is expected to hold one row; LIMIT 1 reads only the first.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        // The cursor is closed on both the normal path and the exception path, and the exception
        // is then rethrown.
        try {
            rawQuery.moveToNext();
            MetricsUploadState metricsUploadState = new MetricsUploadState(rawQuery.getLong(0), timestamp);
            rawQuery.close();
            return metricsUploadState;
        } catch (Throwable th) {
            rawQuery.close();
            throw th;
        }
    }

    @Override // unnamed.EventAction
    public void invoke(Object obj) {
        ItemHolder2 itemHolder2 = (ItemHolder2) obj;
        ItemOwner owner = itemHolder2.source;
        // Identity comparison: events from an item that is no longer the owner's active one are
        // ignored.
        if (itemHolder2 == owner.activeItem) {
            VariantHolder variantHolder = owner.variantHolder;
            if (variantHolder != null) {
                UploadPayload uploadPayload = (UploadPayload) variantHolder.payload;
                // The pending flag is set even when no handler is available to post to.
                uploadPayload.uploadPending = true;
                TaggedDispatcher2 taggedDispatcher2 = uploadPayload.dispatcher;
                Handler handler = (Handler) taggedDispatcher2.primary;
                if (handler != null) {
                    handler.post(new MetricsUploadRunnable(taggedDispatcher2, this.timestamp));
                }
            }
        }
    }
}
