/*
 * Reads Android string resources from the Resources supplied by Compose's staticLocal composition
 * local, and declares abstract node comparison, merging, thread notification and node swapping for
 * subclasses.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.res.Resources;

public abstract class ResourceStringHelper {
    public static final String getStringResource(int resId, Composer composer) {
        return ((Resources) composer.consume(CompositionLocals.staticLocal)).getString(resId);
    }

    public abstract boolean isSameTarget(NodeOwner owner, TargetNode first, TargetNode second);

    public abstract boolean isEqualValue(NodeOwner owner, Object first, Object second);

    public abstract boolean isMergeable(NodeOwner owner, ThreadNode first, ThreadNode second);

    public abstract void notifyThread(ThreadNode node, Thread thread);

    public abstract void swapNodes(ThreadNode node, ThreadNode other);
}
