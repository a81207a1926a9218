/*
 * Adapts an SQLiteProgram to ProgramBinder by forwarding each bind, clear and close call to the
 * wrapped program. Parameter indexes follow SQLiteProgram's 1-based numbering.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.util.Objects;

public class SqliteProgramWrapper implements ProgramBinder {
    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public final void bindString(int index, String value) {
        // A null string fails here with NullPointerException; bindNull is the way to bind SQL
        // NULL.
        Objects.requireNonNull(value);
        program.bindString(index, value);
    }

    @Override
    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }

    /**
     * This method takes the value before the index, unlike the other binders, and swaps the two
     * back when forwarding.
     */
    @Override
    public final void bindDouble(double value, int index) {
        program.bindDouble(index, value);
    }

    @Override
    public final void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public final void clearBindings() {
        program.clearBindings();
    }
}
