/*
 * Immutable value holding a photo's pixel size, format name, size in kilobytes, colour-space name
 * and HDR flag. Equality, hashing and the text form all use every one of these six fields.
 */
package unnamed;

public final class PhotoInfo {
    public final int widthPx;
    public final int heightPx;
    public final String format;
    public final long fileSizeKb;
    public final String colorSpace;
    public final boolean isHdr;

    public PhotoInfo(int widthPx, int heightPx, String format, long fileSizeKb, String colorSpace, boolean isHdr) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.format = format;
        this.fileSizeKb = fileSizeKb;
        this.colorSpace = colorSpace;
        this.isHdr = isHdr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoInfo photoInfo)) {
            return false;
        }
        // format and colorSpace are dereferenced, so an instance built with null in either field
        // throws here.
        return this.widthPx == photoInfo.widthPx
                && this.heightPx == photoInfo.heightPx
                && this.format.equals(photoInfo.format)
                && this.fileSizeKb == photoInfo.fileSizeKb
                && this.colorSpace.equals(photoInfo.colorSpace)
                && this.isHdr == photoInfo.isHdr;
    }

    @Override
    public final int hashCode() {
        // Folds width, height, format, file size and colour space through the combiner helpers
        // with multiplier 31, then adds the HDR flag's hash. It uses the same fields as equals, so
        // equal instances hash alike.
        return Boolean.hashCode(this.isHdr) + StringHashCombiner.combine(LongHashCombiner.combine(this.fileSizeKb, StringHashCombiner.combine(StringUtils.hashCombine(this.heightPx, Integer.hashCode(this.widthPx) * 31, 31), 31, this.format), 31), 31, this.colorSpace);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.withTwoInts(this.widthPx, this.heightPx, "PhotoInfo(widthPx=", ", heightPx=", ", format=");
        sb.append(this.format);
        sb.append(", fileSizeKb=");
        sb.append(this.fileSizeKb);
        sb.append(", colorSpace=");
        sb.append(this.colorSpace);
        sb.append(", isHdr=");
        sb.append(this.isHdr);
        sb.append(")");
        return sb.toString();
    }
}
