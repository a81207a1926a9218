package unnamed;

public abstract class IndexedSlot {
    public final int rendererIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final Format2 format;

    /**
     * format is looked up once here, so trackIndex must be a valid index into group.formats.
     */
    public IndexedSlot(int rendererIndex, FormatGroup group, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.formats[trackIndex];
    }

    public abstract int selectionEligibility();

    public abstract boolean isCompatibleWith(IndexedSlot other);
}
