/*
 * Abstract source that returns a child view per level and reports whether it is attached.
 */
package unnamed;

import android.view.View;

public abstract class ChildViewSource {
    public abstract View getChildView(int level);

    public abstract boolean isAttached();
}
