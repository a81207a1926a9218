/*
 * A callback contract for list changes: ranges changed with a payload, inserted, removed, moved,
 * and a dispose hook.
 */
package unnamed;

public abstract class ListUpdateListener {

    public abstract void onChanged(int position, int count, Object payload);

    public abstract void onDispose();

    public abstract void onInserted(int position, int count);

    public abstract void onMoved(int fromPosition, int toPosition);

    public abstract void onRemoved(int position, int count);
}
