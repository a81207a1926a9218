package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the camera's mask list (recycler_masks), under the name its layout and
 * bindings use. Its callers use only RecyclerView's own API (adapter, item decorations, scroll
 * listeners, suppressLayout, visibility and fades), so it adds no behaviour of its own.
 */
public final class RealtimeMasksRecyclerView extends RecyclerView {
    public RealtimeMasksRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
