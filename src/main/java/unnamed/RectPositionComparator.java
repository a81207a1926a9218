/*
 * Orders accessibility nodes by their on-screen bounds in reading order. It compares the top edge
 * first, then left, then bottom, then right, and flips the horizontal comparisons for
 * right-to-left layouts. The two Rect fields are reused on every call, so one instance must not
 * run compare on two threads at once.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();
    public final boolean rtl;
    public final EventHelper owner;

    public RectPositionComparator(boolean z, EventHelper eventHelper) {
        this.rtl = z;
        this.owner = eventHelper;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        this.owner.getClass();
        Rect rect = this.firstRect;
        ((AccessibilityNodeInfoCompat) obj).getBoundsInScreen(rect);
        Rect rect2 = this.secondRect;
        ((AccessibilityNodeInfoCompat) obj2).getBoundsInScreen(rect2);
        int i = rect.top;
        int i2 = rect2.top;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        int i3 = rect.left;
        int i4 = rect2.left;
        if (i3 < i4) {
            // In RTL a node further left sorts later. For example, with equal tops and lefts of 10
            // and 50, the result is 1 when rtl and -1 otherwise.
            return this.rtl ? 1 : -1;
        }
        if (i3 > i4) {
            return this.rtl ? -1 : 1;
        }
        int i5 = rect.bottom;
        int i6 = rect2.bottom;
        if (i5 < i6) {
            return -1;
        }
        if (i5 > i6) {
            return 1;
        }
        int i7 = rect.right;
        int i8 = rect2.right;
        if (i7 < i8) {
            return this.rtl ? 1 : -1;
        }
        if (i7 > i8) {
            return this.rtl ? -1 : 1;
        }
        return 0;
    }
}
