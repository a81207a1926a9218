package com.norrebex.gradient.photo.widget;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager with the given span count whose f() always returns false.
 */
public final class MenuContentView$initRecycler$1 extends GridLayoutManager {

    public MenuContentView$initRecycler$1(int spanCount) {
        super(spanCount);
    }

    @Override
    public final boolean f() {
        return false;
    }
}
