/*
 * A horizontal LinearLayoutManager for the onboarding pages that supplies its own override of
 * smooth scrolling to a position.
 */
package com.norrebex.persona.ui.onboarding;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
public final class VideoSnappingLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        Intrinsics.throwUninitializedPropertyAccessException("smoothScroller");
        throw null;
    }

    /**
     * Passes a null context, orientation 0 (horizontal) and no reversed layout to the base class.
     */
    protected VideoSnappingLinearLayoutManager() {
        super(null, 0, false);
    }
}
