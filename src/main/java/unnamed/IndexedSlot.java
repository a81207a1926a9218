package unnamed;

public abstract class IndexedSlot {
    public final int rendererIndex;
    public final androidx.media3.common.TrackGroup group;
    public final int trackIndex;
    public final androidx.media3.common.Format format;

    /**
     * format is looked up once here, so trackIndex must be a valid index into group.
     */
    public IndexedSlot(int rendererIndex, androidx.media3.common.TrackGroup group, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.getFormat(trackIndex);
    }

    public abstract int selectionEligibility();

    public abstract boolean isCompatibleWith(IndexedSlot other);
}
