package com.norrebex.gradient.photo.widget;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager with the given span count that never scrolls vertically.
 */
public final class MenuContentView$initRecycler$1 extends GridLayoutManager {

    public MenuContentView$initRecycler$1(int spanCount) {
        // GridLayoutManager does not read its context.
        super(null, spanCount);
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
