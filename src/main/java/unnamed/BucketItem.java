/*
 * Wraps one MediaBucket as a SectionItem whose equality and hash come from the bucket alone, so
 * rows for equal buckets count as the same item.
 */
package unnamed;

/**
 * Album picker row for one media bucket (album).
 */
public final class BucketItem extends SectionItem {
    public final MediaBucket bucket;

    public BucketItem(MediaBucket bucket) {
        this.bucket = bucket;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BucketItem && this.bucket.equals(((BucketItem) obj).bucket));
    }

    @Override
    public final int hashCode() {
        return this.bucket.hashCode();
    }
}
