package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Directions are the platform View focus constants: 17 left, 33 up, 66 right, 130 down. Any other
 * value is logged and counts as no match.
 */
public abstract class FocusSearchUtils {
    /**
     * True when candidate beats currentBest as the next focus from source. Only a candidate inside
     * the beam, against a currentBest outside it, can win.
     */
    public static boolean isBetterCandidate(int direction, Rect source, Rect candidate, Rect currentBest) {
        boolean beamsOverlap = beamsOverlap(direction, source, candidate);
        if (beamsOverlap(direction, source, currentBest) || !beamsOverlap) {
            return false;
        }
        // A currentBest that does not lie wholly past source's edge in the search direction loses at once.
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction != View.FOCUS_RIGHT) {
                    if (direction != View.FOCUS_DOWN) {
                        Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    } else if (source.bottom > currentBest.top) {
                        return true;
                    }
                } else if (source.right > currentBest.left) {
                    return true;
                }
            } else if (source.top < currentBest.bottom) {
                return true;
            }
        } else if (source.left < currentBest.right) {
            return true;
        }
        // Left and right, being inside the beam is enough to win.
        if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
            return true;
        }
        // Up and down, candidate must be nearer than currentBest's far edge; the floor of 1 lets an adjacent
        // candidate, at distance 0, still win.
        int majorAxisDistance = majorAxisDistance(direction, source, candidate);
        return majorAxisDistance < Math.max(1, direction != View.FOCUS_LEFT ? direction != View.FOCUS_UP ? direction != View.FOCUS_RIGHT ? direction != View.FOCUS_DOWN ? 0 : currentBest.bottom - source.bottom : currentBest.right - source.right : source.top - currentBest.top : source.left - currentBest.left);
    }

    public static boolean beamsOverlap(int direction, Rect source, Rect dest) {
        // Edges are inclusive, so spans that only touch count as overlapping. Left and right
        // compare vertical spans; up and down compare horizontal ones.
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
            if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {
                return dest.right >= source.left && dest.left <= source.right;
            }
            Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
        }
        return dest.bottom >= source.top && dest.top <= source.bottom;
    }

    /**
     * True when candidate lies in the given direction from source. For right, candidate's right edge
     * must pass source's, and its left edge must pass source's left or sit at or beyond source's right.
     */
    public static boolean isCandidate(int direction, Rect source, Rect candidate) {
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction != View.FOCUS_RIGHT) {
                    if (direction != View.FOCUS_DOWN) {
                        Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    } else {
                        int sourceTop = source.top;
                        int candidateTop = candidate.top;
                        return (sourceTop < candidateTop || source.bottom <= candidateTop) && source.bottom < candidate.bottom;
                    }
                } else {
                    int sourceLeft = source.left;
                    int candidateLeft = candidate.left;
                    return (sourceLeft < candidateLeft || source.right <= candidateLeft) && source.right < candidate.right;
                }
            } else {
                int sourceBottom = source.bottom;
                int candidateBottom = candidate.bottom;
                return (sourceBottom > candidateBottom || source.top >= candidateBottom) && source.top > candidate.top;
            }
        } else {
            int sourceRight = source.right;
            int candidateRight = candidate.right;
            return (sourceRight > candidateRight || source.left >= candidateRight) && source.left > candidate.left;
        }
    }

    /**
     * Gap from source's edge to dest's near edge, clamped to 0 on overlap: right with source.right
     * 100 and dest.left 130 gives 30.
     */
    public static int majorAxisDistance(int direction, Rect source, Rect dest) {
        int greaterEdge;
        int lesserEdge;
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction != View.FOCUS_RIGHT) {
                    if (direction != View.FOCUS_DOWN) {
                        Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return 0;
                    } else {
                        greaterEdge = dest.top;
                        lesserEdge = source.bottom;
                    }
                } else {
                    greaterEdge = dest.left;
                    lesserEdge = source.right;
                }
            } else {
                greaterEdge = source.top;
                lesserEdge = dest.bottom;
            }
        } else {
            greaterEdge = source.left;
            lesserEdge = dest.right;
        }
        return Math.max(0, greaterEdge - lesserEdge);
    }

    /**
     * Offset between centres across the direction; FOCUS_LEFT falls through to compare vertical
     * centres, like FOCUS_RIGHT. Centres use integer halves.
     */
    public static int minorAxisDistance(int direction, Rect source, Rect dest) {
        if (direction != View.FOCUS_LEFT) {
            if (direction == View.FOCUS_UP) {
                return Math.abs((source.left + (source.width() / 2)) - (dest.left + (dest.width() / 2)));
            }
            if (direction != View.FOCUS_RIGHT) {
                if (direction == View.FOCUS_DOWN) {
                    return Math.abs((source.left + (source.width() / 2)) - (dest.left + (dest.width() / 2)));
                }
                Logger3.error("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return 0;
            }
        }
        return Math.abs((source.top + (source.height() / 2)) - (dest.top + (dest.height() / 2)));
    }
}
