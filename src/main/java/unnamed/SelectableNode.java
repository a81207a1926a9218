/*
 * A node that holds a layout node, an enabled flag and an interaction source, with elevation fixed
 * at NaN. Its C and r0 overrides both pass a new OverlayToggleAction for this node, with 0 as the
 * second argument, to zbe.a.
 */
package unnamed;

public final class SelectableNode extends zn2 implements Landmarked, ItemOwner {
    public final EventChannel2 layoutNode;
    public final float elevation;
    public final boolean enabled;
    public PresenterUseCase pointerInput;
    public final TypedDelegate interactionSource;

    public SelectableNode(EventChannel2 layoutNode, boolean enabled, TypedDelegate interactionSource) {
        this.layoutNode = layoutNode;
        this.enabled = enabled;
        // Elevation is not a constructor parameter: every instance gets NaN.
        this.elevation = Float.NaN;
        this.interactionSource = interactionSource;
    }

    @Override
    public final void C() {
        zbe.a(this, new OverlayToggleAction(this, 0));
    }

    @Override
    public final void r0() {
        // Each call creates a new action instead of reusing the one from C.
        zbe.a(this, new OverlayToggleAction(this, 0));
    }
}
