package unnamed;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Comparators picked by kind. Kind 9 (the project listing, FilterRenderLambda 14) puts the most
 * recently written project first. Kind 22 (FaceDetector2) ranks (cluster, similarity) pairs by
 * similarity, highest first. Kinds written by nobody yet fail loudly.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 9:
                return Long.compare(((ProjectSummary) second).getLastModified(), ((ProjectSummary) first).getLastModified());
            case 22:
                return Float.compare((Float) ((Pair) second).getSecond(), (Float) ((Pair) first).getSecond());
            default:
                throw new IllegalStateException("SortComparator kind " + this.kind + " not written");
        }
    }
}
