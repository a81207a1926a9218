package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The pager whose page-left command a TaggedWrapper runs (written from TaggedWrapper's page-left kind, a copy of
 * ViewPager2's accessibility provider internals).
 */
public final class PagerCommands {
    public ViewPager2 pager;
}
