/*
 * Groups session settings, frame bounds and an integer rotation in one immutable object.
 */
package unnamed;

public final class ViewportInfo {
    public final SessionSettings frame;
    public final FrameBounds bounds;
    public final int rotation;

    public ViewportInfo(SessionSettings frame, FrameBounds bounds, int i) {
        this.frame = frame;
        this.bounds = bounds;
        this.rotation = i;
    }
}
