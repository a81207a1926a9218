package unnamed.librarykinds;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import unnamed.*;

/**
 * Kind 0 of unnamed.LayoutChangeListener2, moved here verbatim: material's CarouselLayoutManager RecyclerView size-change
 * listener (a width or height change posts refreshKeylineState, DelegatingTask kind 27, also moved to
 * DelegatingTaskLibraryKinds). The pom serves material 1.12.0. No project file builds LayoutChangeListener2(0, ...); its
 * only builder, TeleprompterView, builds kind 4. Left out of the build as a library copy.
 */
public final class LayoutChangeListener2LibraryKinds implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener2LibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager)target;
                // Only a change in width or height counts. A pure move posts nothing.
                if (((right - left) != (oldRight - oldLeft)) || ((bottom - top) != (oldBottom - oldTop))) {
                    // The work is posted, so it runs after the current layout pass instead of
                    // inside it.
                    v.post(new DelegatingTask(27, carouselLayoutManager));
                }
                return;
            }
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
