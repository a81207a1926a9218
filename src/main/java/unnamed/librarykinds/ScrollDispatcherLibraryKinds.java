package unnamed.librarykinds;

import unnamed.*;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Kind 10 of unnamed.ScrollDispatcher, moved here verbatim: androidx.recyclerview's FastScroller
 * scroll listener (updateScrollPosition: thumb length and centre per needed bar, then the
 * visible state), written against the minified FastScroller (zs3), which the pom serves. Only
 * RecyclerFastScroller, a copy of that FastScroller (its show and hide delays, 1500 and 1200 ms),
 * builds this kind; no project file does. Left out of the build as a library copy.
 */
public final class ScrollDispatcherLibraryKinds extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ScrollDispatcherLibraryKinds(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Object obj = this.target;
        zs3 fastScroller = (zs3) obj;
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int minimumRange = fastScroller.a;
        int computeVerticalScrollRange = fastScroller.s.computeVerticalScrollRange();
        int height = fastScroller.r;
        // A bar is needed only when the content range exceeds the view extent and that
        // extent is at least the minimum a. This also keeps the range positive before the
        // divisions below.
        fastScroller.t = computeVerticalScrollRange - height > 0 && height >= minimumRange;
        int computeHorizontalScrollRange = fastScroller.s.computeHorizontalScrollRange();
        int width = fastScroller.q;
        fastScroller.u = computeHorizontalScrollRange - width > 0 && width >= minimumRange;
        if (fastScroller.t || fastScroller.u) {
            // Recomputes thumb position and size for each scrollbar that is needed
            if (fastScroller.t) {
                float f = height;
                // Example: height 1000, range 4000, offset 1500 gives l = (500 + 1500) *
                // 1000 / 4000 = 500 and k = min(1000, 1000000 / 4000) = 250.
                fastScroller.l = (int) ((f / 2.0F + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
                // Integer arithmetic: height * height is an int product and is truncated
                // by the division.
                fastScroller.k = Math.min(height, height * height / computeVerticalScrollRange);
            }
            if (fastScroller.u) {
                float f = width;
                fastScroller.o = (int) ((f / 2.0F + computeHorizontalScrollOffset) * f / computeHorizontalScrollRange);
                fastScroller.n = Math.min(width, width * width / computeHorizontalScrollRange);
            }
            // Only v values 0 and 1 move to 1. Any other value is left alone while a bar
            // is still needed.
            int state = fastScroller.v;
            if (state == 0 || state == 1) {
                fastScroller.i(1);
                return;
            }
            return;
        } else if (fastScroller.v != 0) {
            fastScroller.i(0);
            return;
        } else {
            return;
        }
    }
}
