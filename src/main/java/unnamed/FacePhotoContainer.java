/*
 * Holds a face photo's URL, camera and demo flags, bounding box, face count and MIME type. A bit
 * mask passed to the constructor swaps chosen arguments for defaults. Equality and hashing use
 * only photoUrl and the contents of boundingBox. isDemo and photoUrl are exposed through isEnabled
 * and getLabel.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class FacePhotoContainer implements SerializableMarker, LabelledToggle, Serializable {

    public final String photoUrl;

    public final boolean fromCamera;

    public final boolean isDemo;

    public final float[] boundingBox;

    public int facesCount;

    public final String mimeType;

    /**
     * Each set bit in defaultsMask drops its argument: 2 makes fromCamera false, 4 makes isDemo
     * false, 16 sets facesCount to 1 and 32 sets mimeType to null. For example, mask 18 keeps
     * isDemo and mimeType but gives fromCamera false and facesCount 1. photoUrl must not be null.
     */
    public FacePhotoContainer(final String photoUrl, final boolean fromCamera, final boolean isDemo, final float[] boundingBox, final int facesCount, final String mimeType, final int defaultsMask) {
        super();
        final boolean useDefaultFromCamera;
        final boolean resolvedFromCamera;
        photoUrl.getClass();
        this.photoUrl = photoUrl;
        useDefaultFromCamera = (defaultsMask & 2) != 0;
        if (useDefaultFromCamera) {
            resolvedFromCamera = false;
        } else {
            resolvedFromCamera = fromCamera;
        }

        this.fromCamera = resolvedFromCamera;
        this.isDemo = (defaultsMask & 4) != 0 ? false : isDemo;
        // The array is kept as passed, without a copy, so later changes by the caller change
        // equals and hashCode.
        this.boundingBox = boundingBox;
        this.facesCount = (defaultsMask & 16) != 0 ? 1 : facesCount;

        final String resolvedMimeType;
        if ((defaultsMask & 32) != 0)
        {
            resolvedMimeType = null;
        } else {
            resolvedMimeType = mimeType;
        }

        this.mimeType = resolvedMimeType;
    }

    @Override
    public final boolean isEnabled() {
        return this.isDemo;
    }

    @Override
    public final String getLabel() {
        return this.photoUrl;
    }

    @Override
    public final boolean equals(final Object o) {
        final FacePhotoContainer photo;
        if (this != o) {
            final Class otherClass;
            if (o != null) {
                otherClass = o.getClass();
            } else {
                otherClass = null;
            }

            // Null or an object of any other class is unequal.
            if (FacePhotoContainer.class.equals(otherClass)) {
                o.getClass();
                photo = (FacePhotoContainer)o;
                // Arrays.equals compares the box contents, so separate but equal arrays match;
                // fromCamera, isDemo, facesCount and mimeType play no part.
                if (!Objects2.areEqual(photoUrl, photo.photoUrl) || !Arrays.equals(boundingBox, photo.boundingBox)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: the URL hash times 31 plus the hash of the array
        // contents.
        return Arrays.hashCode(this.boundingBox) + this.photoUrl.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final String boxText = Arrays.toString(boundingBox);
        final int count = this.facesCount;

        return "FacePhotoContainer(photoUrl=" + photoUrl + ", fromCamera=" + fromCamera + ", isDemo=" + isDemo + ", boundingBox=" + boxText + ", facesCount=" + count + ", mimeType=" + mimeType + ")";
    }
}
