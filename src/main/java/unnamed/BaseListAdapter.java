/*
 * RecyclerView adapter whose items live in an AsyncListDiffer. submitList hands a new list to the
 * differ, which diffs it against the current one with the given callback and reports changes to
 * this adapter through AdapterListUpdateCallback. Item count and item lookup both read the
 * differ's current list.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

public abstract class BaseListAdapter extends RecyclerAdapter {
    public final AsyncListDiffer asyncDiffer;

    public BaseListAdapter(final DiffCallback diffUtilCallback) {
        final AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // The config builder makes the shared two-thread diff executor on first use.
        final AsyncDifferConfig config = new AsyncDifferConfig.Builder(diffUtilCallback).build();
        this.asyncDiffer = new AsyncListDiffer(updateCallback, config);
    }

    @Override
    public final int getItemCount() {
        return this.asyncDiffer.getCurrentList().size();
    }

    public final Object getItem(final int position) {
        return this.asyncDiffer.getCurrentList().get(position);
    }

    public final void submitList(final List list) {
        // The null second argument means no commit callback runs once the new list is in place.
        this.asyncDiffer.submitList(list, null);
    }
}
