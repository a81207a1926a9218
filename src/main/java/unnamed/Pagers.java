package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

/**
 * foundation's HorizontalPager as the callers name it. The callers pass null/false for every
 * parameter between the modifier and the page content, so all of them take their defaults.
 */
public final class Pagers {
    private Pagers() {
    }

    public static void horizontalPager(PagerState state, Modifier modifier, Object contentPadding, Object pageSize,
            Object beyondViewportPageCount, Object pageSpacing, boolean reverseLayout, Object flingBehavior, Object key,
            Object pageNestedScrollConnection, Function4 pageContent, Composer composer, int changed) {
        // Parameters 2-13 (content padding to overscroll effect) take their defaults.
        ComposeCalls.call(PagerKt.class, "HorizontalPager--8jOkeI", state, modifier, null, null, 0, 0.0f, null, null, false,
                false, null, null, null, null, pageContent, composer, changed, 0, 0x3FFC);
    }
}
