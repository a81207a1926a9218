/*
 * Implements a Kotlin one-argument function whose behavior is chosen by the integer variant fixed
 * at construction, so one class serves many unrelated callbacks. Variants 9 and 14 clear the exist
 * flag on every photo row. Variants 10 to 13, 15 and 16 query the photo table and map each row
 * into a PhotoRecord list, newest date first. Variant 18 fills a keyframe schedule of angles, and
 * the remaining variants report throwables to Crashlytics, reset view alpha, test for a regular
 * file, set indeterminate progress semantics, or only check their argument and return Unit. An
 * unlisted variant throws IllegalStateException, and every throwable from any branch leaves invoke
 * through sneakyThrow with its original type.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.Context;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the switch branch in invoke; it is final, so a given instance takes the same branch
     * on every call.
     */
    public final int variant;

    public DispatchFunction(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so a checked exception from a database call also
        // passes through sneakyThrow.
        try {
            // Branches that only act for their side effect return Kotlin's Unit object, because
            // Function1 must return an Object.
            Unit unit = Unit.INSTANCE;
            switch (this.variant) {
                // The cast followed by getClass is the whole body: a null argument throws
                // NullPointerException, a non-Long throws ClassCastException, and otherwise
                // nothing happens.
                case 0:
                    ((Long) obj).getClass();
                    return unit;
                case 7: {
                    // Only the cast runs here; a wrong argument type throws ClassCastException,
                    // and nothing is placed.
                    androidx.compose.ui.layout.Placeable.PlacementScope logBatch = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                    return unit;
                }
                // Like variant 0, this only rejects null or a non-Boolean argument.
                case 8:
                    ((Boolean) obj).getClass();
                    return unit;
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // getClass rejects a null connection with NullPointerException before any
                    // statement is prepared.
                    connection.getClass();
                    // The UPDATE has no WHERE clause, so every photo row gets exist=0; after it
                    // the exist=1 queries in the other variants return empty lists until rows are
                    // marked again.
                    SQLiteStatement statement = connection.prepare("UPDATE photo SET exist=0");
                    try {
                        // A single step executes the UPDATE; its boolean result is ignored because
                        // the statement produces no rows.
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Selects only rows whose exist flag is 1, newest date first.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM photo WHERE exist=1 ORDER BY date DESC");
                    try {
                        // Column indices are looked up by name once before the loop, so the row
                        // reads don't depend on the column order of SELECT *; a missing column
                        // throws before any row is read.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int pathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                        int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int existColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exist");
                        int processedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed");
                        int withFaceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withFace");
                        int withPersonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withPerson");
                        // The list is created even when no row matches, so the result is then an
                        // empty list, never null.
                        ArrayList photos = new ArrayList();
                        // step returns true for each available row and false once the result is
                        // exhausted, which ends the loop.
                        while (statement.step()) {
                            // mimeType is the only column tested with isNull, so an SQL NULL there
                            // becomes a null field; the four flag columns are read as long and
                            // narrowed with (int), so a stored 1 arrives as 1 but a value beyond
                            // the int range loses its high bits.
                            photos.add(new PhotoRecord(statement.getLong(idColumn), statement.getText(pathColumn), statement.getLong(durationColumn), statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn), statement.getLong(dateColumn), (int) statement.getLong(existColumn), (int) statement.getLong(processedColumn), (int) statement.getLong(withFaceColumn), (int) statement.getLong(withPersonColumn)));
                        }
                        // The list is returned first, and then the finally closes the statement.
                        return photos;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // A row qualifies when either count is at least 1 and it still exists; for
                    // example withFace=0, withPerson=2, exist=1 is included.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM photo WHERE (withFace >= 1 OR withPerson >= 1) AND exist = 1 ORDER BY date DESC");
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int pathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                        int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int existColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exist");
                        int processedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed");
                        int withFaceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withFace");
                        int withPersonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withPerson");
                        ArrayList photos = new ArrayList();
                        while (statement.step()) {
                            photos.add(new PhotoRecord(statement.getLong(idColumn), statement.getText(pathColumn), statement.getLong(durationColumn), statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn), statement.getLong(dateColumn), (int) statement.getLong(existColumn), (int) statement.getLong(processedColumn), (int) statement.getLong(withFaceColumn), (int) statement.getLong(withPersonColumn)));
                        }
                        return photos;
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Only withFace counts here, so the row with withFace=0, withPerson=2 that
                    // variant 11 returns is left out.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM photo WHERE withFace >= 1 AND exist = 1 ORDER BY date DESC");
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int pathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                        int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int existColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exist");
                        int processedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed");
                        int withFaceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withFace");
                        int withPersonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withPerson");
                        ArrayList photos = new ArrayList();
                        while (statement.step()) {
                            photos.add(new PhotoRecord(statement.getLong(idColumn), statement.getText(pathColumn), statement.getLong(durationColumn), statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn), statement.getLong(dateColumn), (int) statement.getLong(existColumn), (int) statement.getLong(processedColumn), (int) statement.getLong(withFaceColumn), (int) statement.getLong(withPersonColumn)));
                        }
                        return photos;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Same query and row mapping as variant 11.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM photo WHERE (withFace >= 1 OR withPerson >= 1) AND exist = 1 ORDER BY date DESC");
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int pathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                        int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int existColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exist");
                        int processedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed");
                        int withFaceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withFace");
                        int withPersonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withPerson");
                        ArrayList photos = new ArrayList();
                        while (statement.step()) {
                            photos.add(new PhotoRecord(statement.getLong(idColumn), statement.getText(pathColumn), statement.getLong(durationColumn), statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn), statement.getLong(dateColumn), (int) statement.getLong(existColumn), (int) statement.getLong(processedColumn), (int) statement.getLong(withFaceColumn), (int) statement.getLong(withPersonColumn)));
                        }
                        return photos;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Same statement as variant 9: every row gets exist=0.
                    SQLiteStatement statement = connection.prepare("UPDATE photo SET exist=0");
                    try {
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Same query and row mapping as variant 10.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM photo WHERE exist=1 ORDER BY date DESC");
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int pathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                        int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int existColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exist");
                        int processedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed");
                        int withFaceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withFace");
                        int withPersonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withPerson");
                        ArrayList photos = new ArrayList();
                        while (statement.step()) {
                            photos.add(new PhotoRecord(statement.getLong(idColumn), statement.getText(pathColumn), statement.getLong(durationColumn), statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn), statement.getLong(dateColumn), (int) statement.getLong(existColumn), (int) statement.getLong(processedColumn), (int) statement.getLong(withFaceColumn), (int) statement.getLong(withPersonColumn)));
                        }
                        return photos;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Same query and row mapping as variant 12.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM photo WHERE withFace >= 1 AND exist = 1 ORDER BY date DESC");
                    try {
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int pathColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "path");
                        int durationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "duration");
                        int mimeTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mimeType");
                        int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                        int existColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exist");
                        int processedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "processed");
                        int withFaceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withFace");
                        int withPersonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "withPerson");
                        ArrayList photos = new ArrayList();
                        while (statement.step()) {
                            photos.add(new PhotoRecord(statement.getLong(idColumn), statement.getText(pathColumn), statement.getLong(durationColumn), statement.isNull(mimeTypeColumn) ? null : statement.getText(mimeTypeColumn), statement.getLong(dateColumn), (int) statement.getLong(existColumn), (int) statement.getLong(processedColumn), (int) statement.getLong(withFaceColumn), (int) statement.getLong(withPersonColumn)));
                        }
                        return photos;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig queue = (androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig) obj;
                    // Each angle is queued at two times 1200 apart, with 300 between one angle's
                    // last time and the next angle's first. The final time of 6000 equals durationMillis.
                    queue.setDurationMillis(6000);
                    Float quarter = 90.0f;
                    // The easing is attached only to the keyframe at 300; the other keyframes
                    // queued below get none.
                    queue.using(queue.at(quarter, 300), androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
                    queue.at(quarter, 1500);
                    Float half = 180.0f;
                    queue.at(half, 1800);
                    queue.at(half, 3000);
                    Float threeQuarters = 270.0f;
                    queue.at(threeQuarters, 3300);
                    queue.at(threeQuarters, 4500);
                    Float full = 360.0f;
                    queue.at(full, 4800);
                    queue.at(full, 6000);
                    return unit;
                }
                case 19: {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                    // Marks the semantics node's progress as indeterminate, so it reports progress
                    // with no current value or range.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setProgressBarRangeInfo(receiver, androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.getIndeterminate());
                    return unit;
                }
                case 20: {
                    File it = (File) obj;
                    it.getClass();
                    // isFile is true only for an existing regular file, so a directory or a
                    // missing path gives false.
                    return Boolean.valueOf(it.isFile());
                }
                // Ignores its argument entirely, so even null is accepted.
                case 21:
                    return unit;
                // Only rejects a null or non-List argument.
                case 22:
                    ((List) obj).getClass();
                    return unit;
                case 23: {
                    View block = (View) obj;
                    // The cast and getClass only check the view; nothing is changed on it.
                    block.getClass();
                    return unit;
                }
                case 24: {
                    // A null throwable fails the getClass check with NullPointerException instead
                    // of reaching Crashlytics.
                    Throwable exception = (Throwable) obj;
                    exception.getClass();
                    // Records the throwable as a non-fatal report and returns normally, so the
                    // exception goes no further.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    return unit;
                }
                case 25: {
                    Throwable exception = (Throwable) obj;
                    exception.getClass();
                    // Same reporting as variant 24.
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    return unit;
                }
                // Only rejects a null or non-StageFailure argument.
                case 26:
                    ((StageFailure) obj).getClass();
                    return unit;
                case 27: {
                    View it = (View) obj;
                    it.getClass();
                    // Restores full opacity whatever alpha the view had before.
                    it.setAlpha(1.0f);
                    return unit;
                }
                case 28: {
                    View it = (View) obj;
                    it.getClass();
                    // Same as variant 27: alpha goes back to 1.
                    it.setAlpha(1.0f);
                    return unit;
                }
                default:
                    // Reached by any variant without a case, for example 1 or 17; the message
                    // carries the variant number.
                    throw new IllegalStateException("library kind " + variant);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw is never reached; it lets the compiler
            // accept that invoke ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable object is thrown with its own type and stack trace.
        throw (T) thrown;
    }
}
