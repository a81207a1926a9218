package unnamed;

/**
 * Mutable holder of layout progress. toString prints six of the nine fields and leaves out active,
 * constrained and unbounded.
 */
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

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LayoutState{mAvailable=");
        sb2.append(this.available);
        sb2.append(", mCurrentPosition=");
        sb2.append(this.currentPosition);
        sb2.append(", mItemDirection=");
        sb2.append(this.itemDirection);
        sb2.append(", mLayoutDirection=");
        sb2.append(this.layoutDirection);
        sb2.append(", mStartLine=");
        sb2.append(this.startLine);
        sb2.append(", mEndLine=");
        return ViewAndTextUtils.appendIntChar(sb2, this.endLine, '}');
    }
}
