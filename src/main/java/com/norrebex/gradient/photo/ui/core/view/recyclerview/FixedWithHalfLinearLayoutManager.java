package com.norrebex.gradient.photo.ui.core.view.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list whose items share its width so that itemsPerScreen items and half of the next
 * one are visible; the half item shows that the list scrolls on. With itemsPerScreen 0 the items
 * keep their own width.
 */
public final class FixedWithHalfLinearLayoutManager extends LinearLayoutManager {
    public int itemsPerScreen;

    public FixedWithHalfLinearLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams params) {
        // Every child passes here before it is measured. For example, a 1100px wide list with
        // itemsPerScreen 5 gives each item 200px.
        int space = getWidth() - getPaddingLeft() - getPaddingRight();
        if (this.itemsPerScreen > 0 && space > 0) {
            params.width = (int) (space / (this.itemsPerScreen + 0.5f));
        }
        return super.checkLayoutParams(params);
    }
}
