package unnamed.librarykinds;

import com.squareup.wire.GrpcCalls$GrpcStreamingCall$1;
import com.squareup.wire.Message;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.FieldBinding;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.database.Cursor;
import java.util.ArrayList;

import unnamed.*;

/**
 * Kinds of unnamed.CallbackDispatcher4 that are lambdas of libraries, moved here verbatim: kinds 11-14 are Wire's
 * FieldBinding getter/setter lambdas, kind 21 Wire's GrpcCalls GrpcStreamingCall completion lambda, kind 18
 * firebase-sessions' SessionDataSerializer default value, kind 19 compose ui-text's FontFamilyResolverImpl fallback
 * (resolve without a font family), kind 10 fetch2's first-entry restore: the Room-generated DownloadDao get()
 * ("SELECT * FROM requests", its _namespace ... _auto_retry_attempts columns) read once, then both resume passes (fetch2 is
 * not served; stand-in). No project file constructs them. Left out of the build.
 */
public final class CallbackDispatcher4LibraryKinds implements Function1 {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public CallbackDispatcher4LibraryKinds(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        Object target = this.f$0;
        switch (this.$r8$classId) {
            case 10: {
                VideoDownloader downloader = (VideoDownloader) target;
                DatabaseState state = (DatabaseState) p;
                // The restore runs once per state. The flag is set only after both resume calls,
                // so if the query throws, a later call retries.
                if (!state.restored) {
                    downloader.checkClosed();
                    RequestDao dao = downloader.downloadDatabase.requestDao();
                    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM requests", 0);
                    androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) dao.db;
                    db.assertNotSuspendingTransaction();
                    // Whatever happens while reading, the finally block closes the cursor and
                    // releases the query.
                    Cursor cursor = androidx.room.util.DBUtil.query(db, query, false);
                    ArrayList list;
                    try {
                        // Every column is looked up before any row is read. A missing column
                        // throws and no downloads are resumed.
                        int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                        int namespaceColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_namespace");
                        int urlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_url");
                        int fileColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_file");
                        int groupColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_group");
                        int priorityColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_priority");
                        int headersColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_headers");
                        int writtenBytesColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_written_bytes");
                        int totalBytesColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_total_bytes");
                        int statusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_status");
                        int errorColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_error");
                        int networkTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_network_type");
                        int createdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_created");
                        int tagColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_tag");
                        int enqueueActionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_enqueue_action");
                        int identifierColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_identifier");
                        int downloadOnEnqueueColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_download_on_enqueue");
                        int extrasColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_extras");
                        int autoRetryMaxAttemptsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_auto_retry_max_attempts");
                        int autoRetryAttemptsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_auto_retry_attempts");
                        // The list is sized to the row count.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            DownloadRecord record = new DownloadRecord();
                            record.id = cursor.getInt(idColumn);
                            record.setNamespace(cursor.getString(namespaceColumn));
                            record.setUrl(cursor.getString(urlColumn));
                            record.setFile(cursor.getString(fileColumn));
                            record.group = cursor.getInt(groupColumn);
                            record.priority = EnumMapper.priorityOf(cursor.getInt(priorityColumn));
                            record.headers = JsonMapper.headersOf(cursor.getString(headersColumn));
                            record.downloaded = cursor.getLong(writtenBytesColumn);
                            record.total = cursor.getLong(totalBytesColumn);
                            record.status = StatusMapper.statusOf(cursor.getInt(statusColumn));
                            record.error = EnumMapper.errorOf(cursor.getInt(errorColumn));
                            record.networkType = EnumMapper.networkTypeOf(cursor.getInt(networkTypeColumn));
                            record.created = cursor.getLong(createdColumn);
                            // _tag is the only column checked for SQL NULL here.
                            record.tag = cursor.isNull(tagColumn) ? null : cursor.getString(tagColumn);
                            record.enqueueAction = ActionMapper.enqueueActionOf(cursor.getInt(enqueueActionColumn));
                            record.identifier = cursor.getLong(identifierColumn);
                            // The flag is stored as an int, and any nonzero value reads as true.
                            record.downloadOnEnqueue = cursor.getInt(downloadOnEnqueueColumn) != 0;
                            record.extras = JsonMapper.extrasOf(cursor.getString(extrasColumn));
                            record.autoRetryMaxAttempts = cursor.getInt(autoRetryMaxAttemptsColumn);
                            record.autoRetryAttempts = cursor.getInt(autoRetryAttemptsColumn);
                            list.add(record);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // Both passes get the same list, first with false and then with true. Keep
                    // this order.
                    downloader.resumeDownloads(list, false);
                    downloader.resumeDownloads(list, true);
                    state.restored = true;
                }
                return Unit.INSTANCE;
            }
            case 11:
                return FieldBinding.e((WireField) target, (Message.Builder) p);
            case 12:
                return FieldBinding.c((Field) target, (Message.Builder) p);
            case 13:
                return FieldBinding.b((Method) target, (Message) p);
            case 14:
                return FieldBinding.d((FieldBinding) target, (Message) p);
            case 18: {
                SessionSerializer serializer = (SessionSerializer) target;
                return new SessionData(serializer.sessionFactory.createEntry(null), null, null);
            }
            case 19: {
                FontResolver resolver = (FontResolver) target;
                TypefaceRequest request = (TypefaceRequest) p;
                // Resolve the same request without a font family to get the default typeface.
                return resolver.resolve(new TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)).value;
            }
            case 21:
                return GrpcCalls$GrpcStreamingCall$1.a((GrpcCalls$GrpcStreamingCall$1) target, (Throwable) p);
            default:
                throw new IllegalStateException("library kind " + this.$r8$classId);
        }
    }
}
