package com.norrebex.gradient.photo.ui.core.view.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseSmoothScroller;
import unnamed.MultiModeScroller;
import unnamed.RecyclerState;

public final class SubscriptionSnappingLinearLayoutManager extends LinearLayoutManager {

    public SubscriptionSnappingLinearLayoutManager(int orientation) {
        super(orientation);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerState state, int position) {
        // Every smooth scroll goes through a MultiModeScroller aimed at the requested position.
        BaseSmoothScroller smoothScroller = new MultiModeScroller(this, recyclerView.getContext(), 6);
        smoothScroller.targetPosition = position;
        startSmoothScroll(smoothScroller);
    }

    @Override
    public final int b1(RecyclerState state) {
        return 0;
    }

}
