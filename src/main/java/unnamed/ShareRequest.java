/*
 * Holds a serializable, immutable description of an image to share: its key, file path and
 * watermark flag, with filename fixed at empty and order at 0. The constructor's bit mask picks
 * which arguments fall back to defaults, and equals, hashCode and toString build on the stored
 * fields.
 */
package unnamed;

import java.io.Serializable;

public final class ShareRequest implements Serializable {
    public final String imageKey;
    public final String filename;
    public final String filePath;
    public final boolean withoutWatermark;
    // Where the share screen lists this image; every caller leaves it at its default, 0.
    public final int order;

    public ShareRequest(int defaultsMask, String imageKeyArg, String filePathArg, boolean withoutWatermarkArg) {
        // Set bits in defaultsMask replace the matching argument with its default value.
        String imageKey = (defaultsMask & 1) != 0 ? "" : imageKeyArg;
        String filePath = (defaultsMask & 4) != 0 ? null : filePathArg;
        boolean withoutWatermark = (defaultsMask & 8) != 0 ? false : withoutWatermarkArg;
        this.imageKey = imageKey;
        this.filename = "";
        this.filePath = filePath;
        this.withoutWatermark = withoutWatermark;
        this.order = 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShareRequest) {
            ShareRequest other = (ShareRequest) obj;
            // Only filePath may be null, so it alone goes through Objects2.equal; order is not
            // compared, since it is always 0.
            if (this.imageKey.equals(other.imageKey) && this.filename.equals(other.filename) && Objects2.equal(this.filePath, other.filePath) && this.withoutWatermark == other.withoutWatermark) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int h = TypeRegistry.mixHash(this.imageKey.hashCode() * 31, 31, this.filename);
        String filePath = this.filePath;
        // Integer.hashCode(0) stands for the order field, which is always 0 and so adds nothing.
        return Integer.hashCode(0) + ViewAndTextUtils.mixHash((h + (filePath == null ? 0 : filePath.hashCode())) * 31, 31, this.withoutWatermark);
    }

    public final String toString() {
        String imageKey = this.imageKey;
        String filename = this.filename;
        String filePath = this.filePath;
        boolean withoutWatermark = this.withoutWatermark;
        StringBuilder r = Strings2.builderOf("ShareRequest(imageKey=", imageKey, ", filename=", filename, ", filePath=");
        r.append(filePath);
        r.append(", withoutWatermark=");
        r.append(withoutWatermark);
        // order is always 0, so it is written as fixed text.
        r.append(", order=0)");
        return r.toString();
    }
}
