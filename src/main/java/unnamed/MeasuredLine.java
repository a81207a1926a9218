/*
 * Represents a measured line of items and answers size, tags, invalidation and error handling by
 * forwarding to delegate. Its main work is shift, which tries to move an already measured line by
 * a pixel offset. It runs a series of bounds checks and returns null when any of them fails.
 * Otherwise it calls shift on every item in the main, leading and trailing lists and returns a new
 * instance with updated anchorFraction, maxOffset and hasSnap that shares those same lists.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MeasuredLine implements SizedSurface {
    public final long id;

    /**
     * Holds the coroutine scope passed as the constructor's keyboardActionExecutorCoroutine
     * argument.
     */
    public final kotlinx.coroutines.CoroutineScope animationSpec;
    public final SizedSurface delegate;
    public final androidx.compose.ui.unit.Density density;
    public final List leadingItems;
    public final boolean locked;
    public final Orientation4 orientation;
    public final List trailingItems;
    public final float anchorFraction;

    public final aee transition;

    public final int endPadding;
    public final int gap;

    public final boolean hasSnap;
    public final List items;
    public final LineLayout LineLayoutEndItem;
    public final LineLayout LineLayoutStartItem;
    /**
     * After a successful shift this becomes maxOffset minus offset, and the result must lie from 0
     * up to, but not including, startPadding plus endPadding.
     */
    public final int maxOffset;
    public final int minOffset;
    public final int startPadding;
    public final int viewportEnd;
    public final int viewportStart;

    public MeasuredLine(List items, int startPadding, int endPadding, int gap, Orientation4 orientation, int viewportStart, int viewportEnd, int minOffset, LineLayout LineLayoutStartItem, LineLayout LineLayoutEndItem, float anchorFraction, int maxOffset, boolean hasSnap, aee transition, SizedSurface delegate, boolean locked, List leadingItems, List trailingItems, kotlinx.coroutines.CoroutineScope keyboardActionExecutorCoroutine, androidx.compose.ui.unit.Density density, long id) {
        this.items = items;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.gap = gap;
        this.orientation = orientation;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.minOffset = minOffset;
        this.LineLayoutStartItem = LineLayoutStartItem;
        this.LineLayoutEndItem = LineLayoutEndItem;
        this.anchorFraction = anchorFraction;
        this.maxOffset = maxOffset;
        this.hasSnap = hasSnap;
        this.transition = transition;
        this.delegate = delegate;
        this.locked = locked;
        this.leadingItems = leadingItems;
        this.trailingItems = trailingItems;
        this.animationSpec = keyboardActionExecutorCoroutine;
        this.density = density;
        this.id = id;
    }

    @Override
    public final Map getTags() {
        return this.delegate.getTags();
    }

    @Override
    public final void invalidate() {
        this.delegate.invalidate();
    }

    @Override
    public final Function1 getErrorHandler() {
        return this.delegate.getErrorHandler();
    }

    // Shifts the line by 'offset' pixels without measuring again.
    // Returns the shifted copy, or null when the shift cannot be applied in place.
    public final MeasuredLine shift(int offset) {
        // The padding sum bounds the new offset and scales the fraction change; if it is zero or
        // negative, no newOffset can pass the range check, so shift returns null.
        final int scrollSize = startPadding + endPadding;

        if (this.locked) {
            return null;
        }

        final List<LineLayout> items = this.items;
        // An instance built with the shorter constructor has no start item, so shift on it always
        // returns null.
        if (items.isEmpty() || LineLayoutStartItem == null) {
            return null;
        }

        // The new offset must remain within the valid range [0, scrollSize).
        int newOffset = this.maxOffset - offset;
        // For example, maxOffset 10, paddings summing to 40 and offset 4 give newOffset 6, which
        // passes; offset 15 gives -5 and fails.
        if (newOffset < 0 || newOffset >= scrollSize) {
            return null;
        }

        float fractionDelta = (scrollSize != 0) ? ((float) offset / (float) scrollSize) : 0.0f;
        // With the numbers above the fraction drops by 4 / 40 = 0.1, so an anchorFraction of 0.3
        // becomes 0.2.
        float newFraction = this.anchorFraction - fractionDelta;

        // An end item is required and the fraction must stay within (-0.5, 0.5).
        if (LineLayoutEndItem == null || newFraction >= 0.5f || newFraction <= -0.5f) {
            return null;
        }

        LineLayout first = (LineLayout) ListUtils.first(items);
        LineLayout last = (LineLayout) ListUtils.last(items);

        final int start = this.viewportStart;
        final int end = this.viewportEnd;

        // The shift must not move the content past the viewport edges.
        if (offset < 0) {
            // For a negative offset, the shift size must be strictly smaller than both
            // first.offset and last.offset plus the padding sum, minus the matching viewport edge.
            int firstGap = first.offset + scrollSize - start;
            if (Math.min(firstGap, last.offset + scrollSize - end) <= -offset) {
                return null;
            }
        } else {
            // For a zero or positive offset it must be strictly smaller than both start minus
            // first.offset and end minus last.offset; for example, start 0, first.offset -20, end
            // 1000 and last.offset 990 allow offsets up to 9.
            int lastGap = end - last.offset;
            if (Math.min(start - first.offset, lastGap) <= offset) {
                return null;
            }
        }

        // Apply the shift to the main, leading and trailing lists.
        int itemCount = ((Collection<?>) items).size();
        // All checks have passed before any item is touched, so a null result leaves every item as
        // it was.
        for (int i = 0; i < itemCount; i++) {
            items.get(i).shift(offset);
        }

        List<LineLayout> leadingList = this.leadingItems;
        int leadingCount = leadingList.size();
        for (int j = 0; j < leadingCount; j++) {
            leadingList.get(j).shift(offset);
        }

        List<LineLayout> trailingList = this.trailingItems;
        int trailingCount = trailingList.size();
        for (int k = 0; k < trailingCount; k++) {
            trailingList.get(k).shift(offset);
        }

        // Once a positive shift has happened the flag stays true in every later copy; zero or
        // negative shifts keep the previous value.
        boolean hasSnapNew = this.hasSnap || offset > 0;

        // The new instance reuses the same item lists, so the original and the copy refer to the
        // same shifted items.
        return new MeasuredLine(
                items,
                this.startPadding,
                this.endPadding,
                this.gap,
                this.orientation,
                start,
                end,
                this.minOffset,
                this.LineLayoutStartItem,
                this.LineLayoutEndItem,
                newFraction,
                newOffset,
                hasSnapNew,
                this.transition,
                this.delegate,
                this.locked,
                this.leadingItems,
                this.trailingItems,
                this.animationSpec,
                this.density,
                this.id
        );
    }

    // Packs width and height into a single long.
    public final long getPackedSize() {
        // The mask stops a negative height from sign-extending over the width bits; width 3 and
        // height 5 give 0x0000000300000005.
        return ((long) getWidth() << 32) | (getHeight() & 0xFFFFFFFFL);
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    public MeasuredLine(final java.util.List list, final int startPadding, final int endPadding, final int gap, final int viewportStart, final int viewportEnd, final int minOffset, final aee transition, final SizedSurface sizedSurface, final kotlinx.coroutines.CoroutineScope coroutineScope, final androidx.compose.ui.unit.Density density, final long id) {
        // Defaults are horizontal orientation, no start or end item, anchorFraction 0, maxOffset
        // 0, no snap, unlocked, and empty leading and trailing lists.
        this(list, startPadding, endPadding, gap, Orientation4.Horizontal, viewportStart, viewportEnd, minOffset, null, null, 0.0f, 0, false, transition, sizedSurface, false, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, coroutineScope, density, id);
    }
}
