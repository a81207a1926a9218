/*
 * Value class for a media bucket: id, name, cover URI, item count and last change time in seconds.
 * equals compares all five fields, hashCode mixes them with multiplier 31 through TypeRegistry
 * helpers, and toString lists them.
 */
package unnamed;

public final class MediaBucket {

    public final long id;

    public final String name;

    public final String coverUri;
    public final int count;

    public final long lastChangedSeconds;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaBucket)) return false;
        MediaBucket that = (MediaBucket) other;
        return id == that.id && name.equals(that.name) && coverUri.equals(that.coverUri) && count == that.count && lastChangedSeconds == that.lastChangedSeconds;
    }

    @Override
    public final int hashCode() {
        int hash = TypeRegistry.hashString(TypeRegistry.hashString(Long.hashCode(id) * 31, 31, name), 31, coverUri);
        // lastChangedSeconds is added last rather than multiplied in.
        return Long.hashCode(lastChangedSeconds) + TypeRegistry.hashField(hash, 31, count);
    }

    /**
     * Arguments come in the order count, id, lastChangedSeconds, name, coverUri, which differs
     * from the field order.
     */
    public MediaBucket(int count, long id, long lastChangedSeconds, String name, String coverUri) {
        this.id = id;
        this.name = name;
        this.coverUri = coverUri;
        this.count = count;
        this.lastChangedSeconds = lastChangedSeconds;
    }

    @Override
    public final String toString() {
        return "MediaBucket(id=" + id + ", name=" + name + ", coverUri=" + coverUri + ", count=" + count + ", lastChangedSeconds=" + lastChangedSeconds + ")";
    }
}
