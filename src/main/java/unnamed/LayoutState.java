/*
 * Mutable record of layout progress, holding available space, current position, item and layout
 * directions and start and end lines, plus three flags, all read and written as plain public
 * fields.
 */
package unnamed;

public final class LayoutState {
    public boolean active;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean constrained;
    public boolean unbounded;

    /**
     * Prints the six int fields in mName=value form, such as LayoutState{mAvailable=10, ...,
     * mEndLine=3}, and leaves out the three booleans.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LayoutState{mAvailable=");
        builder.append(this.available);
        builder.append(", mCurrentPosition=");
        builder.append(this.currentPosition);
        builder.append(", mItemDirection=");
        builder.append(this.itemDirection);
        builder.append(", mLayoutDirection=");
        builder.append(this.layoutDirection);
        builder.append(", mStartLine=");
        builder.append(this.startLine);
        builder.append(", mEndLine=");
        return ViewAndTextUtils.appendIntChar(builder, this.endLine, '}');
    }
}
