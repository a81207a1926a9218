package unnamed;

public final class SelectionIndex {
    public boolean locked;
    public Track track;
    public int index;
    public int count;
    public float progress;

    // Index just after the last item, or just before the first one
    public static int adjacentIndex(Selection selection, boolean z) {
        // With items at indexes 2 to 4, true returns 5 and false returns 1.
        if (z) {
            return ((SelectionItem) ListUtils.last(selection.items)).index + 1;
        }
        return ((SelectionItem) ListUtils.first(selection.items)).index - 1;
    }
}
