package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * kind picks the onComplete branch: 0 handles a fetch result, any other value handles the
 * follow-up combined task.
 */
public final class TransportContextUpdater
        implements StoreFunction, TaskCompleteListener {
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
        BackendContext context = (BackendContext) this.owner;
        SQLiteDatabase db = (SQLiteDatabase) database;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(startTimeMs));
        // selectionArgs order must match the two placeholders: backend name first, priority
        // second.
        String backendName = selectionArgs[0] = context.backendName;
        PriorityLevel priority = context.priority;
        selectionArgs[1] = String.valueOf(PriorityMapping.toInt(priority));
        // Insert the row when no existing row was updated
        if (db.update("transport_contexts", values, "backend_name = ? and priority = ?", selectionArgs) < 1) {
            // values holds only next_request_ms until here, so the key columns are added before
            // inserting.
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
                    long elapsedTime = System.currentTimeMillis() - startTimeMs;

                    Throwable cause = task.getException();
                    // A failure event is logged whenever an exception exists, independently of the
                    // task.o() check below.
                    if (cause != null) {
                        editablePrefs.getAnalytics().log(new RemoteConfigFetchFailedEvent(elapsedTime, cause.getMessage()));
                    }
                    if (task.o()) {
                        editablePrefs.getAnalytics().log(new RemoteConfigFetchedEvent(elapsedTime));

                        RemoteConfigClient _this = editablePrefs.configClient;

                        Task fetchedTask = _this.fetchedStore.read();
                        Task activeTask = _this.activeStore.read();

                        // Both store reads are combined, then mapped on the config client's
                        // executor.
                        Task combinedTask = TaskCombiner.combine(new Task[]{fetchedTask, activeTask})
                                .i(_this.executor, new CursorRowMapper(
                                        _this,
                                        fetchedTask,
                                        activeTask,
                                        4
                                ));

                        // The kind-1 follow-up reuses the original startTimeMs, so its elapsed
                        // time counts from the first request.
                        combinedTask.b(new TransportContextUpdater(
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
                    long timeElapsed = System.currentTimeMillis() - startTimeMs;

                    Throwable cause = task.getException();
                    if (cause != null) {
                        editablePrefs.getAnalytics().log(new RemoteConfigActivateFailedEvent(timeElapsed, cause.getMessage()));
                    }
                    if (task.o()) {
                        editablePrefs.getAnalytics().log(new ElapsedTime(timeElapsed));
                    }
                    // Initialization is always signalled here, with the same task.o() result that
                    // gated the logging.
                    editablePrefs.notifyInitialized(task.o());
                }
                return;
        }
    }
}
