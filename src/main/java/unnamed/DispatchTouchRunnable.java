/*
 * Delivers a synthetic touch to one list item of an ElreLioFragment when run, targeting the
 * primary recycler when kind is 0 and the secondary one otherwise. Nothing is sent unless the
 * fragment's lifecycle is at least STARTED, and a null holder or null item view also makes the run
 * a no-op.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment;

public final class DispatchTouchRunnable implements Runnable {
    public final int kind;
    public final ElreLioFragment fragment;
    public final int localEffectView;
    public final int[] xy;

    @Override
    public void run() {
        switch (kind) {
            case 0:
                if (((LifecycleRegistry) fragment.getLifecycle()).state.compareTo(LifecycleState.STARTED) >= 0) {
                    BaseViewHolder holder = ((RecyclerView) fragment.binding.primaryRecycler).I(localEffectView);
                    if (holder != null) {
                        View view = holder.itemView;
                        if (view != null) {
                            // Action 1 is ACTION_UP, with down time and event time both set to
                            // now, at position xy[0], xy[1]; xy needs at least two entries.
                            view.dispatchTouchEvent(MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), 1, xy[0], xy[1], 0));
                        }
                    }
                }
                break;
            default:
                if (((LifecycleRegistry) fragment.getLifecycle()).state.compareTo(LifecycleState.STARTED) >= 0) {
                    BaseViewHolder holder = ((RecyclerView) fragment.binding.secondaryRecycler).I(localEffectView);
                    if (holder != null) {
                        View view = holder.itemView;
                        if (view != null) {
                            view.dispatchTouchEvent(MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), 1, xy[0], xy[1], 0));
                        }
                    }
                }
        }
    }
    /**
     * The argument i becomes localEffectView, which is passed to I() on the chosen recycler.
     */
    public DispatchTouchRunnable(ElreLioFragment elreLioFragment, int i, int[] xy, int kind) {
        this.kind = kind;
        fragment = elreLioFragment;
        localEffectView = i;
        this.xy = xy;
    }
}
