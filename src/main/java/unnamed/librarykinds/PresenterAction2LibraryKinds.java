package unnamed.librarykinds;

import android.database.SQLException;

import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.PresenterAction2: case 1 is a lambda of androidx.room's connection pool
 * (ConnectionPoolHolder = the pool pair; it reports a timed-out reader/writer acquire with both pools'
 * status). The project builds PresenterAction2 0, 2, 3 and 4 only. Left out: a library copy.
 */
final class PresenterAction2LibraryKinds {
    public final int caseId;
    public final Object target;
    public final boolean flag;

    PresenterAction2LibraryKinds(int caseId, Object target, boolean flag) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    public final Object invoke() {
        final int caseId = this.caseId;
        Object target = this.target;
        boolean flag = this.flag;
        switch (caseId) {
            case 1: {
                // flag true names the reader pool and false the writer pool. The status of both
                // pools follows, writer first.
                ConnectionPoolHolder pools = (ConnectionPoolHolder) target;
                String poolName = flag ? "reader" : "writer";
                String logStr = "Timed out attempting to acquire a " + poolName + " connection.";
                StringBuilder sb = new StringBuilder();
                sb.append(logStr);
                sb.append("\n\nWriter pool:\n");
                pools.writerPool.appendStatus(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pools.readerPool.appendStatus(sb);
                String logOutput = sb.toString();

                // Only an SQLException is caught here. A caught one is printed and passed on to the
                // caller.
                try {
                    DebugLog.log(5, logOutput);
                    // log(...) is not expected to return normally.
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            default:
                throw new IllegalStateException("library kind " + caseId);
        }
    }
}
