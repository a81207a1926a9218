package unnamed;

/**
 * A node of the filter model whose layer is built from a media and its options.
 * FilterRepository2.createLayer reads only these two and hands them on as they are (MediaLayer.create).
 * Written from that caller, which says nothing more of their types.
 */
public final class MediaSpec implements FilterState {
    public final Object media;
    public final Object options;

    public MediaSpec(Object media, Object options) {
        this.media = media;
        this.options = options;
    }
}
