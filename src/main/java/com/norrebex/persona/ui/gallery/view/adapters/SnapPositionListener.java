/*
 * Watches a RecyclerView's scrolling and reports the adapter position of the view the SnapHelper
 * would snap to, but only when that position differs from the last one reported. Both scroll
 * callbacks lead into updateSnapPosition. notifyMode decides whether that happens on every scroll
 * step or only when scrolling reaches the idle state. lastSnapPosition is the only state kept
 * between calls.
 */
package com.norrebex.persona.ui.gallery.view.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.jvm.internal.Intrinsics;
import app.demo.PositionListener;

/**
 * Listener class to notify a listener when snap position changed
 */

public final class SnapPositionListener extends RecyclerView.OnScrollListener {

    public enum NotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    public final SnapHelper snapHelper;

    public NotifyMode notifyMode;

    public PositionListener listener;

    /**
     * Starts at NO_POSITION, so the first real snap position counts as a change and is reported.
     */
    public int lastSnapPosition;

    public SnapPositionListener(SnapHelper snapHelper, NotifyMode notifyMode, PositionListener listener) {
        this.snapHelper = snapHelper;

        this.notifyMode = notifyMode;

        this.listener = listener;

        this.lastSnapPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // In idle mode only the transition to SCROLL_STATE_IDLE triggers a check, so dragging and
        // settling states are ignored.
        if (notifyMode == NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateSnapPosition(recyclerView);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (notifyMode == NotifyMode.NOTIFY_ON_SCROLL) {
            updateSnapPosition(recyclerView);
        }
    }

    public final void updateSnapPosition(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(snapHelper, "$this$getSnapPosition");
        // Stays NO_POSITION when there is no layout manager or findSnapView returns null, and that
        // value is then reported like any other change.
        int snapPosition = RecyclerView.NO_POSITION;

        RecyclerView.LayoutManager snapLayoutManager = recyclerView.getLayoutManager();
        if (snapLayoutManager != null) {
            View view = snapHelper.findSnapView(snapLayoutManager);
            if (view != null) {
                snapPosition = snapLayoutManager.getPosition(view);
            }
        }

        boolean snapPositionChanged = lastSnapPosition != snapPosition;
        // The stored position is updated even when listener is null, so setting a listener later
        // does not replay the current position. Example: successive results 3, 3, 4 notify only
        // for 3 and then 4.
        if (snapPositionChanged) {
            if (listener != null) {
                listener.onPositionChanged(snapPosition);
            }

            lastSnapPosition = snapPosition;
        }
    }
}
