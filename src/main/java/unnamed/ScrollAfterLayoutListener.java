/*
 * Acts as a one-shot layout listener: on the first layout change of the view it is attached to, it
 * unregisters itself and scrolls the stored RecyclerView to the stored position through
 * RecyclerScrollUtil. Every branch of the switch on kind, default included, runs the same two
 * steps, so kind does not change what happens.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAfterLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final RecyclerView recyclerView;
    public final int position;

    public ScrollAfterLayoutListener(RecyclerView recyclerView, int position, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.position = position;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView recyclerView = this.recyclerView;
        // view.getClass() throws NullPointerException for a null view before anything else runs.
        view.getClass();
        switch (kind) {
            case 0:
                // Removing the listener before scrolling keeps it one-shot, so a layout caused by
                // the scroll does not call it again.
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, position);
                break;
            case 1:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, position);
                break;
            case 2:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, position);
                break;
            case 3:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, position);
                break;
            case 4:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, position);
                break;
            case 5:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, position);
                break;
            case 6:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, position);
                break;
            default:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, position);
                break;
        }
    }
}
