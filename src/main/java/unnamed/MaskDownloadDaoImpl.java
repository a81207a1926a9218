/*
 * Implements each MaskDownloadDao call through Room: reads and writes run through
 * DBUtil.performSuspending on the database. observeByStates runs through FlowUtil.createFlow,
 * which reruns its query whenever mask_downloads is invalidated. The insert adapter and
 * updateState encode a row the same way: status as the enum's name, lastUpdated as epoch
 * milliseconds, and a null localPath, error or lastUpdated as SQL NULL.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's implementation of MaskDownloadDao: each call runs on the database's connection, the
 * suspending ones off the caller's thread. lastUpdated is stored as epoch milliseconds.
 */
public final class MaskDownloadDaoImpl implements MaskDownloadDao {
    public final RoomDatabase database;
    /**
     * Binds one MaskDownloadEntity to the nine placeholders of the insert below.
     */
    public final EntityInsertAdapter<MaskDownloadEntity> dao;
    // Nothing in the tree sets it; DispatchLambda kind 15 (the by-id query) reads it while it maps
    // the row.
    public EditorLogger editorLogger;

    public MaskDownloadDaoImpl(RoomDatabase database) {
        this.database = database;
        this.dao = new EntityInsertAdapter<MaskDownloadEntity>() {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a second insert for the same maskId, the table's primary key,
                // replace the earlier row instead of failing.
                return "INSERT OR REPLACE INTO `mask_downloads` (`maskId`,`maskName`,`url`,`filename`,`localPath`,`status`,`progress`,`error`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, MaskDownloadEntity entity) {
                // These indexes follow the column list above, so a column added to one must be
                // added to the other.
                statement.bindText(1, entity.maskId);
                statement.bindText(2, entity.maskName);
                statement.bindText(3, entity.url);
                statement.bindText(4, entity.filename);
                if (entity.localPath == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.localPath);
                }
                statement.bindText(6, entity.status.name());
                statement.bindDouble(7, entity.progress);
                if (entity.error == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.error);
                }
                // A Date is stored as its getTime() milliseconds; a Date one second after the
                // epoch stores 1000.
                if (entity.lastUpdated == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.lastUpdated.getTime());
                }
            }
        };
    }

    @Override
    public Object get(String maskId, Continuation<? super MaskDownloadEntity> continuation) {
        // Runs read-only and outside a transaction; kind 15 selects the by-id query.
        return DBUtil.performSuspending(this.database, true, false, new DispatchLambda(15, maskId, this), continuation);
    }

    @Override
    public Object insertOrUpdate(MaskDownloadEntity entity, Continuation<? super Unit> continuation) {
        // A write, run inside a transaction.
        return DBUtil.performSuspending(this.database, false, true, new DispatchLambda(16, this, entity), continuation);
    }

    @Override
    public Object updateState(String maskId, DownloadState status, float progress, String error, Continuation<? super Unit> continuation) {
        // The timestamp is taken when updateState is called, not when the statement later runs on
        // the database.
        long now = new Date().getTime();
        return DBUtil.performSuspending(this.database, false, true, connection -> {
            // A maskId with no row matches nothing, so the update changes nothing and raises no
            // error.
            SQLiteStatement statement = connection.prepare("UPDATE mask_downloads SET status = ?, progress = ?, error = ?, lastUpdated = ? WHERE maskId = ?");
            try {
                statement.bindText(1, status.name());
                statement.bindDouble(2, progress);
                if (error == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, error);
                }
                statement.bindLong(4, now);
                statement.bindText(5, maskId);
                statement.step();
            } finally {
                // Closing in finally releases the statement even when a bind or step throws.
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public Object resetStatus(DownloadState status, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.database, false, true, new DispatchingLambda(this, status), continuation);
    }

    @Override
    public Flow<List<MaskDownloadEntity>> observeByStates(DownloadState... states) {
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT * FROM mask_downloads WHERE status IN (");
        // Adds one ? per state, so two states give IN (?,?).
        StringUtil.appendPlaceholders(sql, states.length);
        sql.append(")");
        // The table list tells Room which invalidations trigger a new emission.
        return FlowUtil.createFlow(this.database, false, new String[]{"mask_downloads"},
                new DispatchLambda(sql.toString(), states, this));
    }
}
