package unnamed;

import android.graphics.Rect;

/**
 * Directions are the platform View focus constants: 17 left, 33 up, 66 right, 130 down. Any other
 * value is logged and counts as no match.
 */
public abstract class FocusSearchUtils {
    /**
     * True when rect2 beats rect3 as the next focus from rect. Only a rect2 inside the beam,
     * against a rect3 outside it, can win.
     */
    public static boolean isBetterCandidate(int i, Rect rect, Rect rect2, Rect rect3) {
        boolean beamsOverlap = beamsOverlap(i, rect, rect2);
        if (beamsOverlap(i, rect, rect3) || !beamsOverlap) {
            return false;
        }
        // A rect3 that does not lie wholly past rect's edge in the search direction loses at once.
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    } else if (rect.bottom > rect3.top) {
                        return true;
                    }
                } else if (rect.right > rect3.left) {
                    return true;
                }
            } else if (rect.top < rect3.bottom) {
                return true;
            }
        } else if (rect.left < rect3.right) {
            return true;
        }
        // Left and right, being inside the beam is enough to win.
        if (i == 17 || i == 66) {
            return true;
        }
        // Up and down, rect2 must be nearer than rect3's far edge; the floor of 1 lets an adjacent
        // rect2, at distance 0, still win.
        int majorAxisDistance = majorAxisDistance(i, rect, rect2);
        return majorAxisDistance < Math.max(1, i != 17 ? i != 33 ? i != 66 ? i != 130 ? 0 : rect3.bottom - rect.bottom : rect3.right - rect.right : rect.top - rect3.top : rect.left - rect3.left);
    }

    public static boolean beamsOverlap(int i, Rect rect, Rect rect2) {
        // Edges are inclusive, so spans that only touch count as overlapping. Left and right
        // compare vertical spans; up and down compare horizontal ones.
        if (i != 17 && i != 66) {
            if (i == 33 || i == 130) {
                return rect2.right >= rect.left && rect2.left <= rect.right;
            }
            Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
        }
        return rect2.bottom >= rect.top && rect2.top <= rect.bottom;
    }

    /**
     * True when rect2 lies in the given direction from rect. For right, rect2's right edge must
     * pass rect's, and its left edge must pass rect's left or sit at or beyond rect's right.
     */
    public static boolean isCandidate(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    } else {
                        int i2 = rect.top;
                        int i3 = rect2.top;
                        return (i2 < i3 || rect.bottom <= i3) && rect.bottom < rect2.bottom;
                    }
                } else {
                    int i4 = rect.left;
                    int i5 = rect2.left;
                    return (i4 < i5 || rect.right <= i5) && rect.right < rect2.right;
                }
            } else {
                int i6 = rect.bottom;
                int i7 = rect2.bottom;
                return (i6 > i7 || rect.top >= i7) && rect.top > rect2.top;
            }
        } else {
            int i8 = rect.right;
            int i9 = rect2.right;
            return (i8 > i9 || rect.left >= i9) && rect.left > rect2.left;
        }
    }

    /**
     * Gap from rect's edge to rect2's near edge, clamped to 0 on overlap: right with rect.right
     * 100 and rect2.left 130 gives 30.
     */
    public static int majorAxisDistance(int i, Rect rect, Rect rect2) {
        int i2;
        int i3;
        if (i != 17) {
            if (i != 33) {
                if (i != 66) {
                    if (i != 130) {
                        Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return 0;
                    } else {
                        i2 = rect2.top;
                        i3 = rect.bottom;
                    }
                } else {
                    i2 = rect2.left;
                    i3 = rect.right;
                }
            } else {
                i2 = rect.top;
                i3 = rect2.bottom;
            }
        } else {
            i2 = rect.left;
            i3 = rect2.right;
        }
        return Math.max(0, i2 - i3);
    }

    /**
     * Offset between centres across the direction; 17 falls through to compare vertical centres,
     * like 66. Centres use integer halves.
     */
    public static int minorAxisDistance(int i, Rect rect, Rect rect2) {
        if (i != 17) {
            if (i == 33) {
                return Math.abs((rect.left + (rect.width() / 2)) - (rect2.left + (rect2.width() / 2)));
            }
            if (i != 66) {
                if (i == 130) {
                    return Math.abs((rect.left + (rect.width() / 2)) - (rect2.left + (rect2.width() / 2)));
                }
                Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
            }
        }
        return Math.abs((rect.top + (rect.height() / 2)) - (rect2.top + (rect2.height() / 2)));
    }
}
