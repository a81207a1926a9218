/*
 * A node in a tree where each node keeps a primary child chosen by event position and a secondary
 * fallback child. activate and deactivate go to secondary when it is set and to primary otherwise,
 * while isActive checks primary first. bind re-selects primary from a holder's event position,
 * then activates, binds or disposes the old and new children to match the change.
 */
package unnamed;

public final class TimelineNode extends ItemHolder implements TreeVisitor, FrameTimeAware {
    public TimelineNode primary;
    public TimelineNode secondary;
    public long frameTime;

    public final void activate() {
        TimelineNode node = secondary;
        if (node == null) {
            node = primary;
            if (node != null) {
                node.activate();
                return;
            }
            return;
        }
        node.activate();
    }

    /**
     * Disposes both children but clears only primary; secondary keeps its reference.
     */
    public final void dispose() {
        TimelineNode node = secondary;
        if (node != null) {
            node.dispose();
        }
        node = primary;
        if (node != null) {
            node.dispose();
        }
        primary = null;
    }

    public final void bind(MultiRoleHolder holder) {
        TimelineNode target;
        TimelineNode old = primary;

        // Keep the current target while the event still falls inside it, otherwise search the children.
        if (old == null || !NodeBounds.contains(old, EventPositions.of(holder))) {
            if (node.attached) {
                JobHolder found = new JobHolder();
                // The match is read back from found.value after visiting this node's descendants,
                // then cast to TimelineNode.
                NodeTraversal.visitDescendants(this, new ActionLambda(found, this, holder, 1));
                target = (TimelineNode) found.value;
            } else {
                target = null;
            }
        } else {
            target = old;
        }

        // Gained a target: it takes over from secondary, which is disposed.
        if (target != null && old == null) {
            target.activate();
            target.bind(holder);
            TimelineNode sub = secondary;
            if (sub != null) {
                sub.dispose();
            }
        } else if (target == null && old != null) {
            TimelineNode sub = secondary;
            if (sub != null) {
                sub.activate();
                sub.bind(holder);
            }
            old.dispose();
        } else if (!Objects2.areEqual(target, old)) {
            if (target != null) {
                target.activate();
                target.bind(holder);
            }
            if (old != null) {
                old.dispose();
            }
        } else if (target != null) {
            target.bind(holder);
        } else {
            TimelineNode sub = secondary;
            if (sub != null) {
                sub.bind(holder);
            }
        }

        // Recorded after the transitions, so the next bind compares against this target.
        primary = target;
    }

    public final void deactivate() {
        TimelineNode node = secondary;
        if (node == null) {
            node = primary;
            if (node != null) {
                node.deactivate();
                return;
            }
            return;
        }
        node.deactivate();
    }

    public final boolean isActive() {
        TimelineNode node = primary;
        if (node == null) {
            node = secondary;
            return node != null && node.isActive();
        } else {
            return node.isActive();
        }
    }

    @Override
    public final void setFrameTime(long t) {
        frameTime = t;
    }

    @Override
    public final Object getDefault() {
        return HelperUtils.modeTwo;
    }

    /**
     * Drops both references without disposing either child, unlike dispose.
     */
    @Override
    public final void reset() {
        primary = null;
        secondary = null;
    }
}
