/*
 * Item-click listener that first forwards each click to an optional delegate, then logs the
 * eventMapping event through ParamMapper2 using the weakly held view and adapter rather than the
 * click's own arguments.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class AdapterItemClickListener implements AdapterView.OnItemClickListener {
    public AdapterView.OnItemClickListener delegate;
    public boolean active;
    public EventMapping eventMapping;
    public WeakReference adapterRefVar;
    public WeakReference viewRefVar;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        AdapterView.OnItemClickListener onItemClickListener = this.delegate;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, i, j);
        }
        // Both weak references must be set before the first click, or get() fails here. If either
        // referent has been collected, logging is skipped, but the delegate has already run.
        View viewVar = (View) this.viewRefVar.get();
        AdapterView adapterViewVar = (AdapterView) this.adapterRefVar.get();
        if (viewVar == null || adapterViewVar == null) {
            return;
        }
        ParamMapper2.logEventWithParams(this.eventMapping, viewVar, adapterViewVar);
    }
}
