package unnamed;

import kotlin.jdk7.AutoCloseableKt;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class TableInfoUtils {
    /**
     * Reads the configuration's font scale and asks FontScaleConverters for a converter. If none
     * is returned, a linear converter with the same scale is used. For example, fontScale 1.3
     * gives forScale(1.3) or, failing that, LinearFontScaleConverter(1.3).
     */
    public static final DensityWithConverter createDensityScale(Context context) {
        float f = context.getResources().getConfiguration().fontScale;
        FloatTransform converter = FontScaleConverters.forScale(f);
        if (converter == null) {
            converter = new LinearFontScaleConverter(f);
        }
        return new DensityWithConverter(context.getResources().getDisplayMetrics().density, f, converter);
    }

    public static TableInfo readTableInfo(SQLiteConnection jsonWriter2, String str) {
        Map columns;
        ActiveHandle foreignKeys;
        ActiveHandle indices;
        SQLiteStatement tableStatement = jsonWriter2.prepare("PRAGMA table_info(`" + str + "`)");
        try {
            // A first step with no row means the table has no column rows, which SQLite also
            // returns for a missing table, so an empty map is used.
            if (tableStatement.step()) {
                // Result column positions are looked up once by name, before any rows are read.
                int nameIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(tableStatement, "name");
                int typeIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(tableStatement, "type");
                int notNullIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(tableStatement, "notnull");
                int primaryKeyIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(tableStatement, "pk");
                int defaultValueIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(tableStatement, "dflt_value");
                MapBuilder mapBuilder = new MapBuilder<>();
                do {
                    String columnName = tableStatement.getText(nameIndex);
                    String columnType = tableStatement.getText(typeIndex);
                    // In SQLite, notnull is 0 or 1. pk is 0 for a column outside the primary key,
                    // otherwise its 1-based position in the key.
                    boolean notNull = tableStatement.getLong(notNullIndex) != 0L;
                    int primaryKeyPosition = (int) tableStatement.getLong(primaryKeyIndex);
                    // A NULL default stays null instead of being read as text.
                    String defaultValue = tableStatement.isNull(defaultValueIndex) ? null : tableStatement.getText(defaultValueIndex);
                    mapBuilder.put(columnName, new TableColumn(primaryKeyPosition, 2, columnName, columnType, defaultValue, notNull));
                } while (tableStatement.step());
                columns = mapBuilder.build();
            } else {
                columns = MapFactory.emptyMap();
            }
        } catch (Throwable e) {
            // Closes the statement with the error as cause, then rethrows, so the statement never
            // stays open.
            AutoCloseableKt.closeFinally(tableStatement, e);
            throw e;
        }
        AutoCloseableKt.closeFinally(tableStatement, null);

        SQLiteStatement foreignKeyStatement = jsonWriter2.prepare("PRAGMA foreign_key_list(`" + str + "`)");
        try {
            int idIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "id");
            int seqIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "seq");
            int tableIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "table");
            int onDeleteIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "on_delete");
            int onUpdateIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(foreignKeyStatement, "on_update");
            // reset() rewinds the statement, so the loop below starts again from the first row
            // whatever readForeignKeyColumns consumed.
            List foreignKeyColumns = SchemaReader.readForeignKeyColumns(foreignKeyStatement);
            foreignKeyStatement.reset();
            ActiveHandle foreignKeyBuilder = new ActiveHandle();
            while (foreignKeyStatement.step()) {
                // SQLite gives one row per column pair of a key, with seq 0, 1 and so on. Only the
                // seq 0 row builds an entry, so each key is added once. For example, a key with id
                // 2 over columns a and b gives two rows but one ForeignKeyInfo.
                if (foreignKeyStatement.getLong(seqIndex) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idIndex);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                // Collects every column pair with this key's id, in the order
                // readForeignKeyColumns returned them.
                for (Object o : foreignKeyColumns) {
                    if (((ForeignKeyColumn) o).id == id) {
                        matching.add(o);
                    }
                }
                for (Object o : matching) {
                    ForeignKeyColumn column = (ForeignKeyColumn) o;
                    fromColumns.add(column.fromColumn);
                    toColumns.add(column.toColumn);
                }
                foreignKeyBuilder.add(new ForeignKeyInfo(foreignKeyStatement.getText(tableIndex), foreignKeyStatement.getText(onDeleteIndex), foreignKeyStatement.getText(onUpdateIndex), fromColumns, toColumns));
            }
            foreignKeys = SingletonUtils.pickActive(foreignKeyBuilder);
        } catch (Throwable e) {
            AutoCloseableKt.closeFinally(foreignKeyStatement, e);
            throw e;
        }
        AutoCloseableKt.closeFinally(foreignKeyStatement, null);

        SQLiteStatement indexStatement = jsonWriter2.prepare("PRAGMA index_list(`" + str + "`)");
        try {
            int nameIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(indexStatement, "name");
            int originIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(indexStatement, "origin");
            int uniqueIndex = androidx.room.util.SQLiteStatementUtil.columnIndexOf(indexStatement, "unique");
            // If the result lacks any of the name, origin or unique columns, indices is null,
            // meaning unknown rather than empty.
            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                ActiveHandle indexBuilder = new ActiveHandle();
                while (indexStatement.step()) {
                    // In SQLite, origin "c" marks an index made by CREATE INDEX. Indexes from
                    // UNIQUE or PRIMARY KEY constraints ("u", "pk") are skipped.
                    if ("c".equals(indexStatement.getText(originIndex))) {
                        // Only a unique value of exactly 1 counts as unique.
                        IndexInfo index = SchemaReader.readIndex(jsonWriter2, indexStatement.getText(nameIndex), indexStatement.getLong(uniqueIndex) == 1L);
                        if (index == null) {
                            // an unreadable index makes the whole index list unknown
                            indexBuilder = null;
                            break;
                        }
                        indexBuilder.add(index);
                    }
                }
                // A null builder, set by an unreadable index, stays null in the result.
                indices = indexBuilder == null ? null : SingletonUtils.pickActive(indexBuilder);
            } else {
                indices = null;
            }
        } catch (Throwable e) {
            AutoCloseableKt.closeFinally(indexStatement, e);
            throw e;
        }
        AutoCloseableKt.closeFinally(indexStatement, null);
        // indices may be null, while columns and foreign keys are always set.
        return new TableInfo(str, columns, foreignKeys, indices);
    }
}
