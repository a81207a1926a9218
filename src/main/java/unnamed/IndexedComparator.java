package unnamed;

import java.util.Comparator;

/**
 * The kind fixed at construction picks what is compared: 7 text ranges by start, 21 share requests
 * by their place on the share screen, 22 tracked faces by id (the oldest track first), 25 media
 * buckets by last change (the newest first).
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 7:
                return Integer.compare(((TaggedRange) first).start, ((TaggedRange) second).start);
            case 21:
                return Integer.compare(((ShareRequest) first).order, ((ShareRequest) second).order);
            case 22:
                return Integer.compare(((FaceBox) first).faceveryId, ((FaceBox) second).faceveryId);
            default:
                return Long.compare(((MediaBucket) second).lastChangedSeconds, ((MediaBucket) first).lastChangedSeconds);
        }
    }
}
