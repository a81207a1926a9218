/*
 * Lays out one item's placeables side by side, each placeable an IntSize, and records where each
 * one lands. The constructor finds the tallest placeable and sizes positions to hold one pair of
 * ints per placeable. place writes those pairs from a starting offset. shift then moves the item
 * along the main axis without aligning again. positions and lastCrossAxisSize hold no real layout
 * until place has run.
 */
package unnamed;

import java.util.List;

public final class CarouselItem2 {

    public final VerticalAlignment verticalAlignment;

    public final LayoutDirection layoutDirection;

    public final List placeables;
    public final long constraints;

    public final Object key;

    /**
     * Set to false in the constructor and final, so width is always the main axis and height the
     * cross axis in every method below.
     */
    public final boolean reverseLayout;
    public final int maxCrossAxisSize;
    public final int index;

    /**
     * Two slots per placeable: slot 2k holds placeable k's main-axis offset and slot 2k+1 its
     * aligned cross-axis offset; all zeros until place fills them.
     */
    public final int[] positions;
    public int mainAxisPosition;
    /**
     * Holds Integer.MIN_VALUE until place stores a cross-axis size here.
     */
    public int lastCrossAxisSize;

    public CarouselItem2(int i, int i2, List placeables, long j, Object obj, VerticalAlignment verticalAlignment, LayoutDirection layoutDirection) {
        Orientation4 orientation = Orientation4.Vertical;
        this.index = i;
        this.placeables = placeables;
        this.constraints = j;
        this.key = obj;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        Orientation4 verticalOrientation = Orientation4.Vertical;
        this.reverseLayout = false;
        int size = this.placeables.size();
        int iMax = 0;
        // The tallest placeable wins, and an empty list leaves maxCrossAxisSize at 0; an element
        // that is not an IntSize throws ClassCastException.
        for (int i3 = 0; i3 < size; i3++) {
            IntSize placeable = (IntSize) this.placeables.get(i3);
            iMax = Math.max(iMax, !this.reverseLayout ? placeable.height : placeable.width);
        }
        this.maxCrossAxisSize = iMax;
        this.positions = new int[this.placeables.size() * 2];
        this.lastCrossAxisSize = Integer.MIN_VALUE;
    }

    /**
     * Adds i to mainAxisPosition and to each even slot of positions, leaving cross-axis slots
     * alone; for example {10, 3, 40, 5} shifted by 5 becomes {15, 3, 45, 5}.
     */
    public final void shift(int i) {
        this.mainAxisPosition += i;
        int[] iArr = this.positions;
        int length = iArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            boolean z = this.reverseLayout;
            if ((z && i2 % 2 == 1) || (!z && i2 % 2 == 0)) {
                iArr[i2] = iArr[i2] + i;
            }
        }
    }

    /**
     * Places each placeable where the previous one's width ended, starting at i, and aligns it
     * inside i3 through verticalAlignment; i2 is only recorded in lastCrossAxisSize. For example i
     * = 100 with widths 30 and 20 gives offsets 100 and 130, while mainAxisPosition stays 100.
     */
    public final void place(int i, int i2, int i3) {
        this.mainAxisPosition = i;
        this.lastCrossAxisSize = this.reverseLayout ? i3 : i2;
        List placeables = this.placeables;
        int size = placeables.size();
        for (int i4 = 0; i4 < size; i4++) {
            IntSize placeable = (IntSize) placeables.get(i4);
            int i5 = i4 * 2;
            if (this.reverseLayout) {
                this.positions[i5] = Math.round((this.layoutDirection != LayoutDirection.Ltr ? (1.0f + ((-1.0f) * 0.0f)) * ((i2 - placeable.width) / 2.0f) : (1.0f + 0.0f) * ((i2 - placeable.width) / 2.0f)));
                this.positions[i5 + 1] = i;
                i += placeable.height;
            } else {
                this.positions[i5] = i;
                VerticalAlignment verticalAlignment = this.verticalAlignment;
                // A null alignment is reported through Preconditions before this placeable's
                // cross-axis slot is written, and no later placeable gets its slots.
                if (verticalAlignment == null) {
                    Preconditions.failIllegalArgumentNothing("null verticalAlignment");
                    Assertions.unreachable();
                    return;
                }
                this.positions[i5 + 1] = verticalAlignment.align(placeable.height, i3);
                i += placeable.width;
            }
        }
    }
}
