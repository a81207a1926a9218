/*
 * Function1 with three actions chosen by mode. Mode 0 sets schedule_requested_at for a workspec id
 * and returns the changed-row count. Mode 1 sets last_enqueue_time and returns Unit. Mode 2, which
 * only the TransitionController constructor sets, shifts the controller's offset and invokes its
 * config. Any error is rethrown unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SqlUpdateTask implements Function1 {
    public final int mode;
    public final long value;
    public final Object target;

    public SqlUpdateTask(TransitionController reference, long value) {
        mode = 2;
        target = reference;
        this.value = value;
    }

    /**
     * With this constructor, mode should be 0 or 1. Any other value reaches the default branch,
     * which casts target to TransitionController.
     */
    public SqlUpdateTask(String str, int factory, long j) {
        mode = factory;
        value = j;
        target = str;
    }

    @Override
    public final Object invoke(Object thisObj) {
        try {
            switch (mode) {
                case 0 : {
                    String id = (String) target;
                    SQLiteConnection database = (SQLiteConnection) thisObj;
                    database.getClass();
                    // Placeholder 1 is bound to value and placeholder 2 to id, so the bind calls
                    // must keep that order.
                    SQLiteStatement statement = database.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int changes;
                    try {
                        statement.bindLong(1, value);
                        statement.bindText(2, id);
                        statement.step();
                        // Changes are counted right after step and before the finally closes the
                        // statement. The int is then boxed as the result.
                        changes = DatabaseUtil.countChanges(database);
                    } finally {
                        // The statement is closed even when binding or stepping throws.
                        statement.close();
                    }
                    return changes;
                }
                case 1 : {
                    String id = (String) target;
                    SQLiteConnection database = (SQLiteConnection) thisObj;
                    database.getClass();
                    SQLiteStatement statement = database.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        statement.bindLong(1, value);
                        statement.bindText(2, id);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default : {
                    TransitionController transitionController = (TransitionController) this.target;
                    // thisObj must be a CMoodDaoImpl. The new offset comes from ObjectsUtil.sum of
                    // its current value and the stored value. config runs only after the offset is
                    // set.
                    transitionController.setOffset(ObjectsUtil.sum(((ObjectsUtil) ((CMoodDaoImpl) thisObj).getValue()).value, this.value));
                    transitionController.config.invoke();
                    return Unit.INSTANCE;
                }
            }

        } catch (Throwable th) {
            // Every Throwable, checked or not, is rethrown as is, with no wrapping.
            throw sneakyNull(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The
     * declared RuntimeException is never returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyNull(Throwable th) throws T {
        throw (T) th;
    }
}
