/*
 * Immutable value object of five long fields, compared and hashed field by field. Equality needs
 * the exact same class and all five fields equal. hashCode draws on the same five fields, so equal
 * objects produce equal hashes, and toString lists every field by name.
 */
package unnamed;

public final class MotionPhotoMetadata implements Box2 {
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    /**
     * Stores the values as given, with no range checks.
     */
    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A getClass comparison rather than instanceof, so only MotionPhotoMetadata instances can
        // be equal.
        if (obj != null && MotionPhotoMetadata.class == obj.getClass()) {
            MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
            if (this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains four fields through GlHelper.combineHash, seeded with 527 and passing 31 each
        // time, then adds Long.hashCode(videoSize).
        int hash = GlHelper.combineHash(this.photoStartPosition, 527, 31);
        int hash2 = GlHelper.combineHash(this.photoSize, hash, 31);
        int hash3 = GlHelper.combineHash(this.photoPresentationTimestampUs, hash2, 31);
        return Long.hashCode(this.videoSize) + GlHelper.combineHash(this.videoStartPosition, hash3, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        long photoStartPosition = this.photoStartPosition;
        long photoSize = this.photoSize;
        long photoPresentationTimestampUs = this.photoPresentationTimestampUs;
        long videoStartPosition = this.videoStartPosition;
        long videoSize = this.videoSize;
        // Output reads like "Motion photo metadata: photoStartPosition=0, photoSize=10, ...", with
        // the fields in constructor order.
        StringBuilder sb = new StringBuilder("Motion photo metadata: photoStartPosition=");
        sb.append(photoStartPosition);
        sb.append(", photoSize=");
        sb.append(photoSize);
        sb.append(", photoPresentationTimestampUs=");
        sb.append(photoPresentationTimestampUs);
        sb.append(", videoStartPosition=");
        sb.append(videoStartPosition);
        sb.append(", videoSize=");
        sb.append(videoSize);
        return sb.toString();
    }
}
