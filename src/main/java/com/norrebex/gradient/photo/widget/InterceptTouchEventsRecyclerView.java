package com.norrebex.gradient.photo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of the camera's option, filter and label lists and of the feed, under the name
 * their layouts and bindings use. Its callers use only RecyclerView's own API (adapter, scrollBy,
 * visibility and fades), so it adds no behaviour of its own.
 */
public final class InterceptTouchEventsRecyclerView extends RecyclerView {
    public InterceptTouchEventsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
