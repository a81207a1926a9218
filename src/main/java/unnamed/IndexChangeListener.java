/*
 * Base type that subclasses implement to react to a changed integer index.
 */
package unnamed;

public abstract class IndexChangeListener {
    public abstract void onChanged(int index);
}
