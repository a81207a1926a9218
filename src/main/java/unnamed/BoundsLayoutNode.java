/*
 * A delegating modifier node that picks one of two painters, delegates to the chosen painter's
 * animatable node, and passes its settings to one TimelineView child that it creates on first
 * attach. The painter is selectedPainter when secondaryActive is true and primaryPainter
 * otherwise. configure, layout-direction changes and preview-setting changes each end by sending
 * the same eight values to drawNode through update, so drawNode mirrors these fields. attached
 * keeps its value across a detach, so the next attachPending can delegate the same node again.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class BoundsLayoutNode extends DelegatingNode implements Landmarked, ReadObserver {
    public FlingHandler selectedPainter;
    public FlingHandler primaryPainter;
    /**
     * Chooses selectedPainter when true and primaryPainter when false; toggling it in configure
     * swaps the attached painter node.
     */
    public boolean secondaryActive;
    /**
     * The painter node currently delegated to, or null; onDetach undelegates it but keeps the
     * reference.
     */
    public BaseMapper attached;
    public PreviewSettings style;
    /**
     * Created once in onAttach and reused; later changes reach it only through update.
     */
    public TimelineView drawNode;
    public Density density;
    public Transform transform;
    public EventChannel2 insets;
    public PlayerControl alignment;
    public Orientation4 orientation;
    public boolean visible;
    /**
     * Cached result of isLtrOrVertical, compared in onLayoutDirectionChanged to skip reconfiguring
     * when nothing changed.
     */
    public boolean flipped;

    @Override
    public boolean canAttachChildren() {
        return false;
    }

    @Override
    public void onAttach() {
        flipped = isLtrOrVertical();
        attachPending();
        // Stops a second child from being built when the node is attached again after a detach.
        if (drawNode == null) {
            TimelineView node = new TimelineView(
                    secondaryActive ? selectedPainter : primaryPainter,
                    density, transform, insets, orientation,
                    alignment, visible, flipped);
            delegate(node);
            drawNode = node;
        }
    }

    @Override
    public void onDetach() {
        if (attached != null) {
            // Only the painter node is undelegated; attached keeps its value so attachPending can
            // reuse it.
            undelegate(attached);
        }
    }

    @Override
    public void onLayoutDirectionChanged() {
        boolean newFlipped = isLtrOrVertical();
        if (flipped != newFlipped) {
            flipped = newFlipped;
            // Passes the current fields back through configure, which stores flipped again and
            // sends everything to drawNode; the painter is not swapped because neither
            // secondaryActive nor primaryPainter changes.
            configure(
                    primaryPainter,
                    density, transform, insets, orientation,
                    alignment, secondaryActive, visible);
        }
    }

    @Override
    public void refreshPreviewSettings() {
        // areEqual treats two nulls as equal, so a config that stays absent does not trigger a
        // rebuild.
        PreviewSettings newStyle = (PreviewSettings) NodeLocals.currentValueOf(this, PreviewConfigLocal.localPreviewConfig);
        if (!Intrinsics.areEqual(newStyle, style)) {
            style = newStyle;
            // selectedPainter is cleared and the attached node dropped so that attachPending picks
            // a painter again for the new style.
            selectedPainter = null;
            if (attached != null) {
                undelegate(attached);
            }
            attached = null;
            attachPending();

            TimelineView node = drawNode;
            if (node != null) {
                node.update(
                        secondaryActive ? selectedPainter : primaryPainter,
                        density, transform, insets, orientation,
                        alignment, visible, flipped);
            }
        }
    }

    // Vertical content is never flipped; horizontal content is flipped only for right-to-left layouts.
    public boolean isLtrOrVertical() {
        LayoutDirection ld = LayoutDirection.Ltr;
        if (isAttached) {
            // Before attach the coordinator is not read and the direction counts as Ltr, so the
            // result is true; once attached, Rtl with Horizontal gives false.
            ld = ModifierNodeUtils.requireNodeCoordinator(this).layoutDirection;
        }
        return ld != LayoutDirection.Rtl || orientation == Orientation4.Vertical;
    }

    public void configure(FlingHandler primaryPainter, Density density, Transform transform,
                          EventChannel2 insets, Orientation4 orientation,
                          PlayerControl alignment, boolean secondaryActive, boolean visible) {
        this.alignment = alignment;
        this.orientation = orientation;
        // This flag records a change of secondaryActive, and selectedPainterChanged below records
        // a change of primaryPainter.
        boolean primaryPainterChanged = this.secondaryActive != secondaryActive;
        if (primaryPainterChanged) {
            this.secondaryActive = secondaryActive;
        }
        boolean selectedPainterChanged = !Intrinsics.areEqual(this.primaryPainter, primaryPainter);
        if (selectedPainterChanged) {
            this.primaryPainter = primaryPainter;
        }
        // The painter node is swapped when the mode toggles, or when primaryPainter changes while
        // it is the one in use; a new primaryPainter in secondary mode is only stored.
        if (primaryPainterChanged || (selectedPainterChanged && !secondaryActive)) {
            if (attached != null) {
                undelegate(attached);
            }
            attached = null;
            attachPending();
        }
        this.visible = visible;
        this.transform = transform;
        this.insets = insets;
        this.density = density;
        boolean flipped = isLtrOrVertical();
        this.flipped = flipped;

        TimelineView node = drawNode;
        if (node != null) {
            node.update(
                    this.secondaryActive ? selectedPainter : this.primaryPainter,
                    density, transform, insets, orientation,
                    alignment, visible, flipped);
        }
    }

    // Delegates to the active painter's node unless that node is already attached.
    public void attachPending() {
        if (attached == null) {
            if (secondaryActive) {
                // In secondary mode the LazyInitFactoryB callback runs under read observation
                // before selectedPainter is read below.
                NodeObservation.observeReads(this, new LazyInitFactoryB(1, this));
            }
            FlingHandler painter = secondaryActive ? selectedPainter : primaryPainter;
            if (painter != null) {
                AnimatableNode node = painter.animatable;
                // A painter node that is already attached is not delegated and attached stays
                // null, so a later call tries again.
                if (!node.node.isAttached) {
                    delegate(node);
                    attached = node;
                    return;
                }
            }
        } else if (!((AnimatableNode) attached).node.isAttached) {
            // Delegates the kept node again after onDetach undelegated it.
            delegate(attached);
        }
    }
}
