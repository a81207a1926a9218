package unnamed.librarykinds;

import unnamed.*;

/**
 * Moved verbatim from unnamed.SheetAction: kinds 4 and 5 are compose-ui's scroll-capture candidate
 * order (by depth, then by viewport height), reading ScrollCaptureCandidate, itself a library copy.
 * The pom serves compose-ui. No file builds SheetAction. Left out: a library copy.
 */
final class SheetActionLibraryKinds {
    public final int kind;

    SheetActionLibraryKinds(int kind) {
        this.kind = kind;
    }

    private final Object invoke(ScrollCaptureCandidate it) {
        return it.depth;
    }

    /**
     * Pixel height of the viewport bounds. For example, top 100 and bottom 700 give 600.
     */
    private final Object viewportHeight(ScrollCaptureCandidate it) {
        IntBounds bounds = it.viewportBounds;
        return bounds.bottom - bounds.top;
    }

    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 4:
                return invoke((ScrollCaptureCandidate) p1);
            case 5:
                return viewportHeight((ScrollCaptureCandidate) p1);
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
