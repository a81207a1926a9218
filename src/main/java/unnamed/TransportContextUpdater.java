/*
 * One class serves two roles, chosen by how it is constructed. As a StoreFunction, apply upserts
 * the next request time for the TransportContext held in owner into the transport_contexts table.
 * As a TaskCompleteListener, onComplete treats owner as EditablePrefs and handles a remote-config
 * fetch (kind 0) or activation (any other kind). It logs analytics with the time since startTimeMs
 * and signals initialization. A successful fetch chains a kind-1 instance onto the activation
 * task, reusing the start time.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class TransportContextUpdater
        implements StoreFunction, TaskCompleteListener {
    /**
     * Selects the onComplete branch, and apply ignores it. owner must match the role: a
     * TransportContext for apply, an EditablePrefs for onComplete.
     */
    public final int kind;

    public final long startTimeMs;

    public final Object owner;


    public TransportContextUpdater(long startTimeMs, Object owner, int kind) {
        this.kind = kind;
        this.startTimeMs = startTimeMs;
        this.owner = owner;
    }


    @Override
    public final Object apply(Object database) {
        String[] selectionArgs = new String[2];
        TransportContext context = (TransportContext) this.owner;
        SQLiteDatabase db = (SQLiteDatabase) database;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(startTimeMs));
        String backendName = selectionArgs[0] = context.getBackendName();
        Priority priority = context.getPriority();
        // The row is keyed by backend name plus the integer priority from PriorityMapping, passed
        // as strings for the two placeholders.
        selectionArgs[1] = String.valueOf(PriorityMapping.toInt(priority));
        // Insert the row when no existing row was updated
        if (db.update("transport_contexts", values, "backend_name = ? and priority = ?", selectionArgs) < 1) {
            // The key columns are added only for the insert, because the update matched on them
            // and set only next_request_ms.
            values.put("backend_name", backendName);
            values.put("priority", Integer.valueOf(PriorityMapping.toInt(priority)));
            db.insert("transport_contexts", null, values);
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                EditablePrefs editablePrefs = (EditablePrefs) this.owner;
                try {
                    // For example, a start at 1000 ms and completion at 1450 ms give an elapsed
                    // time of 450 ms.
                    long elapsedTime = System.currentTimeMillis() - startTimeMs;

                    Throwable cause = task.getException();
                    // A failure event is logged whenever an exception exists, independently of the
                    // isSuccessful check below.
                    if (cause != null) {
                        editablePrefs.getAnalytics().trackEvent(new RemoteConfigFetchFailedEvent(elapsedTime, cause.getMessage()));
                    }
                    if (task.isSuccessful()) {
                        editablePrefs.getAnalytics().trackEvent(new RemoteConfigFetchedEvent(elapsedTime));

                        // The fetched values are made the active ones.
                        Task combinedTask = editablePrefs.configSource.activate();

                        // Reusing startTimeMs makes the activation's reported time cover both
                        // fetch and activation.
                        combinedTask.addOnCompleteListener(new TransportContextUpdater(
                                startTimeMs,
                                editablePrefs,
                                1
                        ));
                    } else {
                        editablePrefs.notifyInitialized(false);
                    }
                } catch (Throwable e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    editablePrefs.notifyInitialized(false);
                }
                return;
            default:
                editablePrefs = (EditablePrefs) this.owner;
                {
                    // Unlike the fetch branch, activation handling has no catch, so a throwable
                    // here propagates to the caller.
                    long timeElapsed = System.currentTimeMillis() - startTimeMs;

                    Throwable cause = task.getException();
                    if (cause != null) {
                        editablePrefs.getAnalytics().trackEvent(new RemoteConfigActivateFailedEvent(timeElapsed, cause.getMessage()));
                    }
                    if (task.isSuccessful()) {
                        editablePrefs.getAnalytics().trackEvent(new ElapsedTime(timeElapsed));
                    }
                    // Initialization is always signalled here, with the same isSuccessful result
                    // that gated the logging.
                    editablePrefs.notifyInitialized(task.isSuccessful());
                }
                return;
        }
    }
}
