package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Several small classes merged into one; kind picks the role.
 * 12: a camera graph's config module (primary the graph config, secondary its options), the host
 * of ScreenDependencies.
 * 20: a VideoRenderer's input listener; renderer is read back by DispatchRunnable12 kind 28.
 * 25: the face selector's listener (primary the anchor view, secondary the chooser fragment),
 * whose tap handling MultiViewGestureListener kind 5 runs.
 * Built from a layout it is the feed projects widget's binding: root, moreButton and list.
 */
public final class SessionStore implements FaceSelectorListener {
    public int kind;
    public Object primary;
    public Object secondary;
    public Object renderer;

    public LinearLayout root;
    public TextView moreButton;
    public RecyclerView list;

    public SessionStore(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public SessionStore(int kind, Object renderer) {
        this.kind = kind;
        this.renderer = renderer;
    }

    public SessionStore(LinearLayout root, TextView moreButton, RecyclerView list) {
        this.root = root;
        this.moreButton = moreButton;
        this.list = list;
    }
}
