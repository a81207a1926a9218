package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room's DBUtil.performSuspending called with an explicit continuation, for hand-written coroutine
 * state machines (see CoroutineBuilders).
 */
public final class DatabaseTransactions {
    private DatabaseTransactions() {
    }

    public static Object run(RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block, Continuation continuation) {
        return DBUtil.performSuspending(database, isReadOnly, inTransaction, block, continuation);
    }
}
