/*
 * A LinearLayoutManager variant that swaps in a custom smooth scroller and reserves no extra
 * layout space.
 */
package com.norrebex.gradient.photo.ui.core.view.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.MultiModeScroller;

public final class SubscriptionSnappingLinearLayoutManager extends LinearLayoutManager {

    public SubscriptionSnappingLinearLayoutManager(int orientation) {
        // LinearLayoutManager does not read its context.
        super(null, orientation, false);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each smooth scroll builds a new MultiModeScroller from the RecyclerView's context, since
        // this manager was given none of its own.
        RecyclerView.SmoothScroller smoothScroller = new MultiModeScroller(this, recyclerView.getContext(), 6);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public final int getExtraLayoutSpace(RecyclerView.State state) {
        // Returning 0 asks for no extra space to be laid out beyond the visible area.
        return 0;
    }

}
