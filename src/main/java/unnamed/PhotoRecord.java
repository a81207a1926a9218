/*
 * Value record for one media item: id, path, duration, MIME type, date and an exists flag fixed at
 * construction, plus three mutable int flags for processed, face and person. Equality, hashing and
 * toString cover all nine fields in constructor order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoRecord {
    public final long photoId;
    public final String path;
    public final long duration;
    public final String mimeType;
    public final long date;
    public final int exists;
    /**
     * These three stay mutable yet take part in equals and hashCode, so changing one while the
     * record sits in a hash-based set or as a map key leaves it filed under its old hash.
     */
    public int processed;
    public int withFace;
    public int withPerson;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoRecord)) {
            return false;
        }
        PhotoRecord photoRecord = (PhotoRecord) obj;
        if (this.photoId != photoRecord.photoId) {
            return false;
        }
        // Intrinsics.areEqual compares the strings null-safely, so two null values count as equal.
        if (!Intrinsics.areEqual(this.path, photoRecord.path)) {
            return false;
        }
        if (this.duration != photoRecord.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, photoRecord.mimeType)) {
            return false;
        }
        if (this.date != photoRecord.date) {
            return false;
        }
        if (this.exists != photoRecord.exists) {
            return false;
        }
        if (this.processed != photoRecord.processed) {
            return false;
        }
        if (this.withFace != photoRecord.withFace) {
            return false;
        }
        return this.withPerson == photoRecord.withPerson;
    }

    public int hashCode() {
        int result = Long.hashCode(this.photoId);
        // path.hashCode() is called directly, so hashCode needs a non-null path, while a null
        // mimeType just contributes 0.
        result = (31 * result) + this.path.hashCode();
        result = (31 * result) + Long.hashCode(this.duration);
        String str = this.mimeType;
        // Each remaining field is folded in as 31 * result + hash, from mimeType through
        // withPerson; e.g. a running value of 5 before withPerson 1 gives 31 * 5 + 1 = 156.
        return (31 * ((31 * ((31 * ((31 * ((31 * ((31 * result) + (str == null ? 0 : str.hashCode()))) + Long.hashCode(this.date))) + Integer.hashCode(this.exists))) + Integer.hashCode(this.processed))) + Integer.hashCode(this.withFace))) + Integer.hashCode(this.withPerson);
    }

    public String toString() {
        long photoId = this.photoId;
        String path = this.path;
        long duration = this.duration;
        String mimeType = this.mimeType;
        long date = this.date;
        int exists = this.exists;
        int processed = this.processed;
        int withFace = this.withFace;
        int withPerson = this.withPerson;
        // The exists field is printed under the label exist, and a null mimeType prints as null.
        StringBuilder append = new StringBuilder()
            .append("Photo(id=").append(photoId)
            .append(", path=").append(path)
            .append(", duration=").append(duration)
            .append(", mimeType=").append(mimeType)
            .append(", date=").append(date)
            .append(", exist=").append(exists)
            .append(", processed=").append(processed)
            .append(", withFace=").append(withFace)
            .append(", withPerson=").append(withPerson)
            .append(")");
        return append.toString();
    }

    public PhotoRecord(long photoId, String path, long duration, String mimeType, long date, int exists, int processed, int withFace,
        int withPerson) {
        this.photoId = photoId;
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.date = date;
        this.exists = exists;
        this.processed = processed;
        this.withFace = withFace;
        this.withPerson = withPerson;
    }
}
