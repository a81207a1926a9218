package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-shot listener that scrolls the RecyclerView to position after the next layout of the
 * observed view.
 */
public final class ScrollAfterLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final RecyclerView recyclerView;
    public final int position;

    public ScrollAfterLayoutListener(RecyclerView recyclerView, int i, int i2) {
        this.kind = i2;
        this.recyclerView = recyclerView;
        this.position = i;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = this.kind;
        int i10 = this.position;
        RecyclerView recyclerView = this.recyclerView;
        view.getClass();
        // Every kind takes the same path, so kind has no effect on behaviour.
        switch (i9) {
            case 0:
                // Removing itself first ensures that any layout caused by the scroll does not call
                // this listener again.
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, i10);
                break;
            case 1:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, i10);
                break;
            case 2:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, i10);
                break;
            case 3:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, i10);
                break;
            case 4:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, i10);
                break;
            case 5:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, i10);
                break;
            case 6:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, i10);
                break;
            default:
                view.removeOnLayoutChangeListener(this);
                RecyclerScrollUtil.scrollTo(recyclerView, i10);
                break;
        }
    }
}
