package unnamed.librarykinds;

import unnamed.*;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Moved verbatim from unnamed.TaskFunction: kinds 5 (compose-foundation UpdatableAnimationState's
 * frame callback: hands on and zeroes the built-up value; Animatable3 is its left-out library
 * copy, used only by the library copies TaskFunction and SpringFrameCallback), 10
 * (compose-foundation WindowInsetsHolder's DisposableEffect: bind the holder to the view; built only
 * by MediaUtils2.rememberViewHolder, a library copy that no file calls), 12 and 13 (androidx.work
 * WorkSpecDao_Impl setState / setOutput: "UPDATE workspec SET ..."). No project file constructs
 * these kinds; left out of the build as a library copy.
 */
final class TaskFunctionLibraryKinds implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    TaskFunctionLibraryKinds(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 5:
                    Animatable3 animatable3 = (Animatable3) this.first;
                    Function1 function1 = (Function1) this.second;
                    Long l = (Long) obj;
                    l.getClass();
                    float f = animatable3.value;
                    // Reads and zeroes the value, so each call passes on only what built up since
                    // the last one. After 3.5 builds up the callback gets 3.5, then 0 if nothing
                    // is added.
                    animatable3.value = 0.0f;
                    function1.invoke(Float.valueOf(f));
                    return Unit.INSTANCE;
                case 10:
                    ViewBinder viewBinder = (ViewBinder) this.first;
                    View view = (View) this.second;
                    EffectScope effectScope5 = (EffectScope) obj;
                    viewBinder.bind(view);
                    return new SuspendWithArgs(8, viewBinder, view);
                case 12:
                    WorkSpecDao workSpecDao = (WorkSpecDao) this.first;
                    String str = (String) this.second;
                    SQLiteConnection connection2 = (SQLiteConnection) obj;
                    connection2.getClass();
                    // Statement parameters are 1-based.
                    SQLiteStatement prepare = connection2.prepare("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        prepare.bindBytes(1, ChannelBuilders.encodeState(workSpecDao));
                        prepare.bindText(2, str);
                        prepare.step();
                        // Returns the number of rows changed, 0 if no spec has that id.
                        return Integer.valueOf(DatabaseUtil.countChanges(connection2));
                    } finally {
                        // Closed in finally so a failed bind or update still releases the
                        // statement.
                        prepare.close();
                    }
                case 13:
                    OutputData outputData = (OutputData) this.first;
                    String str2 = (String) this.second;
                    SQLiteConnection connection3 = (SQLiteConnection) obj;
                    connection3.getClass();
                    SQLiteStatement prepare2 = connection3.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        OutputData outputData2 = OutputData.EMPTY;
                        prepare2.bindBlob(1, OutputEncoder.encode(outputData));
                        prepare2.bindText(2, str2);
                        prepare2.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare2.close();
                    }
                default:
                    throw new IllegalStateException("kind " + this.variant);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
