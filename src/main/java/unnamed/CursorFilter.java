/*
 * Android Filter that runs the query through its adapter on the filtering thread and swaps the
 * resulting cursor into the adapter when results are published. adapter must be set before any
 * filtering, because every method dereferences it.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public final class CursorFilter extends Filter {
    public FilterableCursorAdapter adapter;

    public CursorFilter() {
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        FilterableCursorAdapter cursorAdapter = this.adapter;
        Cursor cursor = cursorAdapter.runQueryOnBackgroundThread(charSequence);
        FilterResults filterResults = new FilterResults();
        // A null cursor from the query becomes an empty result with count 0 and null values.
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        FilterableCursorAdapter cursorAdapter = this.adapter;
        Cursor cursor = cursorAdapter.getCursor();
        Object obj = filterResults.values;
        // Null results and the cursor the adapter already holds are both skipped, so changeCursor
        // is only called for a different cursor.
        if (obj != null && obj != cursor) {
            cursorAdapter.changeCursor((Cursor) obj);
        }
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return this.adapter.convertToString((Cursor) obj);
    }
}
