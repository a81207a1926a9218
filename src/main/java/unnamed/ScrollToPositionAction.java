/*
 * Runs a callback with the item view at a list position once that view is laid out. In smooth mode
 * it looks the view up directly. Otherwise it acts only when the position lies between the first
 * completely visible item and the last visible item, and does nothing when it does not. A view
 * still waiting for layout gets the callback through doOnNextLayout, and a position without a view
 * gets callback(null).
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollToPositionAction implements Function0 {
    public final boolean smooth;
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final Function1 callback;

    public ScrollToPositionAction(
            boolean smooth,
            LinearLayoutManager layoutManager,
            int position,
            RecyclerView recyclerView,
            Function1 callback
    ) {
        this.smooth = smooth;
        this.layoutManager = layoutManager;
        this.position = position;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        LinearLayoutManager layoutManager;
        View view;
        int position;
        boolean smooth = this.smooth;
        layoutManager = this.layoutManager;
        position = this.position;
        Function1 callback = this.callback;
        Object result;
        if (smooth) {
            // With a null layoutManager the view is null, so the callback still runs, with null.
            if (layoutManager != null) {
                view = layoutManager.findViewByPosition(position);
            } else {
                view = null;
            }
            if (view != null) {
                // The callback waits for the next layout when the view was never laid out or has a
                // pending layout request.
                if (!view.isLaidOut() || view.isLayoutRequested()) {
                    ViewKt.doOnNextLayout(view, callback);
                    result = Unit.INSTANCE;
                } else {
                    callback.invoke(view);
                    result = Unit.INSTANCE;
                }
            } else {
                callback.invoke(null);
                result = Unit.INSTANCE;
            }
            return result;
        } else {
            int first;
            // With no layoutManager both bounds are -1, so only position -1 passes the range
            // check, and the callback then receives null.
            if (layoutManager != null) {
                first = layoutManager.findFirstCompletelyVisibleItemPosition();
            } else {
                first = -1;
            }
            int last;
            if (layoutManager != null) {
                last = layoutManager.findLastVisibleItemPosition();
            } else {
                last = -1;
            }
            if (first <= position && position <= last) {
                if (layoutManager != null) {
                    view = layoutManager.findViewByPosition(position);
                } else {
                    view = null;
                }

                if (view != null) {
                    if (!view.isLaidOut() || view.isLayoutRequested()) {
                        ViewKt.doOnNextLayout(view, callback);
                        result = Unit.INSTANCE;
                    } else {
                        callback.invoke(view);
                        result = Unit.INSTANCE;
                    }
                } else {
                    callback.invoke(null);
                    result = Unit.INSTANCE;
                }

                return result;
            } else {
                // Outside the visible range the callback is not invoked.
                result = Unit.INSTANCE;
                return result;
            }
        }
    }
}
