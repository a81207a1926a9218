package unnamed;

/** A device folder (MediaStore bucket) chosen in the gallery picker's album list. */
public final class BucketSelection extends AlbumSelection {
    public final MediaBucket bucket;

    public BucketSelection(MediaBucket bucket) {
        super(null);
        this.bucket = bucket;
    }
}
