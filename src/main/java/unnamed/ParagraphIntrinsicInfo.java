/*
 * Immutable record of a ParagraphInput plus a start and an end index, with equality, hashing and a
 * readable toString over all three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {

    public final ParagraphInput intrinsics;

    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphInput intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        // intrinsics is compared by reference, not with equals, while both indices are compared by
        // value.
        return this.intrinsics == paragraphIntrinsicInfo.intrinsics && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        // Combines the intrinsics hash with startIndex through CommonUtils.hashInt and adds
        // endIndex's hash. Because equals requires the very same intrinsics reference, equal
        // instances always produce the same hash.
        return Integer.hashCode(this.endIndex) + CommonUtils.hashInt(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        return ViewAndTextUtils.appendIntChar(sb, this.endIndex, ')');
    }
}
