/*
 * Turns one argument into a result according to kind. Depending on kind, it does a navigation
 * lookup, builds a bracketed range string, replaces '|' with '/' in a path, reads
 * MaskDownloadEntity lists from the mask_downloads table, returns Unit, or tests whether a tool
 * key is JAWLINE. Kinds with no case throw IllegalStateException. No state is kept besides kind,
 * so one instance serves any number of calls.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Maps one argument according to kind. Each case casts the argument to its own type, and anything
 * thrown inside a case is passed on unchanged through sneakyThrow. Kinds 3-8 and 22 and the
 * CallbackOwner and DaoOwner constructors, which no file builds, stand in
 * unbuiltkinds/ResultMapperUnbuiltKinds.
 */
public final class ResultMapper implements Function1 {

    /**
     * Set once in the constructor; selects the case that invoke runs.
     */
    public final int kind;

    @Override
    public final Object invoke(Object cb) {
        // A ClassCastException from an argument of the wrong type also leaves through the catch
        // below.
        try {
            switch (kind) {
                case 25: {
                    // Expects a scope whose target is a NavBackStackEntry with a ComposeNavigator
                    // destination; any other destination type throws ClassCastException.
                    androidx.navigation.NavDestination item = ((androidx.navigation.NavBackStackEntry) ((androidx.compose.animation.AnimatedContentTransitionScope) cb).getTargetState()).getDestination();
                    androidx.navigation.compose.ComposeNavigator.Destination itemImpl = (androidx.navigation.compose.ComposeNavigator.Destination) item;
                    // Walks the whole hierarchy without using the elements
                    for (Iterator iterator = androidx.navigation.NavDestination.Companion.getHierarchy(itemImpl).iterator(); iterator.hasNext();) {
                        iterator.next();
                    }
                    // Returns null whatever the hierarchy holds.
                    return null;
                }
                case 24: {
                    androidx.navigation.NavDestination itemBase = (androidx.navigation.NavDestination) cb;
                    // A destination that is not a graph gives null; a graph gives its start node,
                    // which findNode returns as null when that id is not in the graph.
                    if (!(itemBase instanceof androidx.navigation.NavGraph)) {
                        return null;
                    }
                    androidx.navigation.NavGraph baseTool = (androidx.navigation.NavGraph) itemBase;
                    return baseTool.findNode(baseTool.getStartDestinationId());
                }
                case 15: {
                    RangeValue rangeValue = (RangeValue) cb;
                    // The opening '[' and closing ')' print start as included and end as excluded.
                    return ViewAndTextUtils.appendIntChar(new StringBuilder("[").append(rangeValue.start).append(", "), rangeValue.end, ')');
                }
                case 14: {
                    String path = (String) cb;
                    // Every '|' becomes '/', so a|b|c gives a/b/c; a null argument throws
                    // NullPointerException.
                    return path.replace('|', '/');
                }
                case 13: {
                    androidx.sqlite.db.SupportSQLiteDatabase jsonWriter2 = (androidx.sqlite.db.SupportSQLiteDatabase) cb;
                    // Cases 13 and 12 run the same query and mapping, and both close the cursor in
                    // finally even when a row throws.
                    android.database.Cursor query = jsonWriter2.query("SELECT * FROM mask_downloads");
                    ArrayList arrayList;
                    try {
                        // Column indices are looked up by name once; a missing column throws
                        // before any row is read.
                        int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "maskId");
                        int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "maskName");
                        int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "url");
                        int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "filename");
                        int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "localPath");
                        int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "status");
                        int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "progress");
                        int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "error");
                        int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "lastUpdated");
                        arrayList = new ArrayList();
                        while (query.moveToNext()) {
                            String string = query.getString(columnIndex);
                            String string2 = query.getString(columnIndex2);
                            String string3 = query.getString(columnIndex3);
                            String string4 = query.getString(columnIndex4);
                            // localPath and error may be null; the other text columns are read as
                            // they are.
                            String localPath = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                            String status = query.getString(columnIndex6);
                            DownloadState state;
                            try {
                                // A status that names no DownloadState, including null, becomes
                                // DOWNLOAD_FAILED instead of failing the whole read.
                                state = DownloadState.valueOf(status);
                            } catch (Exception e) {
                                state = DownloadState.DOWNLOAD_FAILED;
                            }
                            // Progress is read as a double and narrowed to float.
                            float progress = (float) query.getDouble(columnIndex7);
                            String error = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                            // A null lastUpdated column, or a timestamp that fromTimestamp maps to
                            // null, throws IllegalStateException, which stops the read and
                            // discards the rows gathered so far.
                            Date lastUpdated = DateConverters.fromTimestamp(query.isNull(columnIndex9) ? null : Long.valueOf(query.getLong(columnIndex9)));
                            if (lastUpdated == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            arrayList.add(new MaskDownloadEntity(string, string2, string3, string4, localPath, state, progress, error, lastUpdated));
                        }
                    } finally {
                        query.close();
                    }
                    return arrayList;
                }
                case 12: {
                    androidx.sqlite.db.SupportSQLiteDatabase jsonWriter22 = (androidx.sqlite.db.SupportSQLiteDatabase) cb;
                    android.database.Cursor query2 = jsonWriter22.query("SELECT * FROM mask_downloads");
                    ArrayList arrayList2;
                    try {
                        int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "maskId");
                        int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "maskName");
                        int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "url");
                        int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "filename");
                        int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "localPath");
                        int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "status");
                        int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "progress");
                        int columnIndex17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "error");
                        int columnIndex18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "lastUpdated");
                        arrayList2 = new ArrayList();
                        while (query2.moveToNext()) {
                            String maskId = query2.getString(columnIndex10);
                            String maskName = query2.getString(columnIndex11);
                            String url = query2.getString(columnIndex12);
                            String filename = query2.getString(columnIndex13);
                            String localPath = query2.isNull(columnIndex14) ? null : query2.getString(columnIndex14);
                            String status = query2.getString(columnIndex15);
                            DownloadState state;
                            try {
                                state = DownloadState.valueOf(status);
                            } catch (Exception e) {
                                state = DownloadState.DOWNLOAD_FAILED;
                            }
                            float progress = (float) query2.getDouble(columnIndex16);
                            String error = query2.isNull(columnIndex17) ? null : query2.getString(columnIndex17);
                            Date lastUpdated = DateConverters.fromTimestamp(query2.isNull(columnIndex18) ? null : Long.valueOf(query2.getLong(columnIndex18)));
                            if (lastUpdated == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            arrayList2.add(new MaskDownloadEntity(maskId, maskName, url, filename, localPath, state, progress, error, lastUpdated));
                        }
                    } finally {
                        query2.close();
                    }
                    return arrayList2;
                }
                case 11: {
                    // Kinds 9 to 11 ignore their argument and only return Unit.
                    return Unit.INSTANCE;
                }
                case 10: {
                    return Unit.INSTANCE;
                }
                case 9: {
                    return Unit.INSTANCE;
                }
                case 0: {
                    ToolItem toolItem3 = (ToolItem) cb;
                    // Returns a Boolean; a null key throws NullPointerException.
                    return toolItem3.key.equals("JAWLINE");
                }
                // The old default (kind 29, which no file builds) stands in
                // unbuiltkinds/ResultMapperUnbuiltKinds.
                default:
                    // A kind with no case fails here, at call time.
                    throw new IllegalStateException("unbuilt kind " + kind);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Any int is accepted; an unknown kind fails only when invoke runs.
     */
    public ResultMapper(int kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
