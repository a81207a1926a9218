package unnamed;

public final class TaggedRange {
    /**
     * Payload of the range.
     */
    public final Object item;

    /**
     * Start of the range.
     */
    public final int start;


    /**
     * End of the range.
     */
    public final int end;


    /**
     * Tag of this range, or &quot;&quot; if not specified.
     */
    public final String tag;

    public TaggedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // The check runs after the fields are set. Equal bounds, an empty range, are accepted;
        // only start > end reaches the failure call.
        if (this.start > end) {
            Preconditions.failIllegalArgument("Reversed range is not supported");
        }
    }

    /**
     * Creates a range with an empty tag.
     *
     * @param start start index of the range.
     * @param end end index of the range.
     * @param payload the payload to store.
     */
    public TaggedRange(int start, int end, Object payload) {
        // The argument order differs from the four-argument constructor: the payload comes last
        // here and first there.
        this(payload, start, end, "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaggedRange)) {
            return false;
        } else {
            TaggedRange range = (TaggedRange) other;
            // Equality needs all four fields to match: item, start, end and tag.
            if (!Objects2.equal(this.item, range.item)) {
                return false;
            } else if (this.start != range.start) {
                return false;
            } else if (this.end != range.end) {
                return false;
            } else {
                return Objects2.equal(this.tag, range.tag);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null item contributes 0.
        int result = (this.item == null ? 0 : this.item.hashCode()) * 31;
        result = CommonUtils.hashInt(this.start, result, 31);
        result = CommonUtils.hashInt(this.end, result, 31);
        // Requires a non-null tag; a null tag makes hashCode throw a NullPointerException.
        return this.tag.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Range(item=");
        builder.append(this.item);
        builder.append(", start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", tag=");
        return CommonUtils.appendStringAndChar(builder, this.tag, ')');
    }
}
