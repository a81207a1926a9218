/*
 * Immutable value describing the outcome of loading an image from a uri: the bitmap, the sample
 * size, the rotation in degrees, the two flip flags and any error. equals and hashCode cover every
 * field, and bitmap and error may be null. toString lists all fields under the name Result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public final class LoadResult {
    public final Uri uri;
    public final Bitmap bitmap;
    public final int loadSampleSize;
    public final int degreesRotated;
    public final boolean flipHorizontally;
    public final boolean flipVertically;
    public final Exception error;

    /**
     * bitmap and error may be null, but uri is dereferenced directly in equals and hashCode, so it
     * must not be null.
     */
    public LoadResult(Uri uri, Bitmap bitmap, int loadSampleSize, int degreesRotated, boolean flipHorizontally, boolean flipVertically, Exception exc) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.loadSampleSize = loadSampleSize;
        this.degreesRotated = degreesRotated;
        this.flipHorizontally = flipHorizontally;
        this.flipVertically = flipVertically;
        this.error = exc;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadResult)) {
            return false;
        }
        LoadResult loadResult = (LoadResult) other;
        // uri is compared with equals, while the nullable bitmap and error go through
        // Objects2.areEqual.
        if (!this.uri.equals(loadResult.uri) || !Objects2.areEqual(this.bitmap, loadResult.bitmap) || this.loadSampleSize != loadResult.loadSampleSize || this.degreesRotated != loadResult.degreesRotated || this.flipHorizontally != loadResult.flipHorizontally || this.flipVertically != loadResult.flipVertically || !Objects2.areEqual(this.error, loadResult.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from uri times 31 and adds the bitmap hash, or 0 for null; helper calls
        // then fold in sample size, rotation and the two flags in declaration order, and the error
        // hash is added last.
        int hashCode = this.uri.hashCode() * 31;
        Bitmap bitmap = this.bitmap;
        int hashCode2 = (hashCode + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        int sampleHash = CommonUtils.hashInt(this.loadSampleSize, hashCode2, 31);
        int flagsHash = ViewAndTextUtils.mixBoolean(ViewAndTextUtils.mixBoolean(CommonUtils.hashInt(this.degreesRotated, sampleHash, 31), 31, this.flipHorizontally), 31, this.flipVertically);
        Exception error = this.error;
        return flagsHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(uri=");
        sb.append(this.uri);
        sb.append(", bitmap=");
        sb.append(this.bitmap);
        sb.append(", loadSampleSize=");
        sb.append(this.loadSampleSize);
        sb.append(", degreesRotated=");
        sb.append(this.degreesRotated);
        sb.append(", flipHorizontally=");
        sb.append(this.flipHorizontally);
        sb.append(", flipVertically=");
        sb.append(this.flipVertically);
        sb.append(", error=");
        return sb.append(this.error).append(")").toString();
    }
}
