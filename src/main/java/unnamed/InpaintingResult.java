/*
 * An immutable value holding an inpainted bitmap with its media identifier and label; equality,
 * hashing and the text form all use the three fields.
 */
package unnamed;

import android.graphics.Bitmap;

public final class InpaintingResult {
    public final Bitmap result;
    public final String mediaUuid;
    public final String label;

    public InpaintingResult(Bitmap bitmap, String mediaUuid, String label) {
        this.result = bitmap;
        this.mediaUuid = mediaUuid;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InpaintingResult)) {
            return false;
        }
        InpaintingResult inpaintingResult = (InpaintingResult) obj;
        // The bitmap is called directly, so a null result throws NullPointerException here.
        return this.result.equals(inpaintingResult.result) && Objects2.areEqual(this.mediaUuid, inpaintingResult.mediaUuid) && Objects2.areEqual(this.label, inpaintingResult.label);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier, and a null string adds 0. With a null uuid and a null
        // label, the hash is result.hashCode() * 961.
        int hashCode = ((this.result.hashCode() * 31) + (this.mediaUuid != null ? this.mediaUuid.hashCode() : 0)) * 31;
        String str = this.label;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InpaintingResult(result=");
        sb.append(this.result);
        sb.append(", mediaUuid=");
        sb.append(this.mediaUuid);
        sb.append(", label=");
        return ViewAndTextUtils.appendTwo(this.label, ")", sb);
    }
}
