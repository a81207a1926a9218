/*
 * Touch listener that wraps a view's earlier touch listener. On ACTION_UP (action 1), if both
 * views are still alive, it calls ParamMapper2.logEventWithParams with the dismisser and both
 * views. Every event is then forwarded to the earlier listener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class OutsideTouchListener2 implements View.OnTouchListener {
    public final View.OnTouchListener delegate;
    public final Dismisser dismisser;
    /**
     * Both views are held weakly so this listener does not keep them alive. Once either is
     * collected, the logging step is skipped.
     */
    public final WeakReference parentRef;
    public final WeakReference viewRef;

    public OutsideTouchListener2(Dismisser dismisser, View view, View view2) {
        this.dismisser = dismisser;
        this.parentRef = new WeakReference(view2);
        this.viewRef = new WeakReference(view);
        // The earlier listener is read from view2 when this object is built, before this one
        // replaces it.
        this.delegate = ViewListeners.existingTouchListener(view2);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        v.getClass();
        event.getClass();
        View view = (View) this.viewRef.get();
        View view2 = (View) this.parentRef.get();
        if (!(view == null || view2 == null || event.getAction() != 1)) {
            ParamMapper2.logEventWithParams(this.dismisser, view, view2);
        }
        View.OnTouchListener onTouchListener = this.delegate;
        // With no earlier listener the method returns false, so the event is not consumed.
        return onTouchListener != null && onTouchListener.onTouch(v, event);
    }
}
