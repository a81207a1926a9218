/*
 * Two mirror-image recursive walks over constraint dependency nodes: one pushes a target position
 * backward to find the latest allowed start, the other pushes it forward to find the earliest.
 * Each follows a node's dependents on other widgets, adding each one's margin. On reaching a
 * widget's end (or start) node, it jumps across the widget by its resolved size. A FixedWidget
 * stops the walk and returns the target unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class CriticalPathCalculator {
    public ArrayList nodes;
    public ConstraintWidgetHelper rootNode;

    public static long computeLatestStart(DependencyNode node, long target) {
        ConstraintWidgetHelper widget = node.helper;
        ArrayList dependencies = node.dependencies;
        if (widget instanceof FixedWidget) {
            return target;
        }
        int count = dependencies.size();
        long computedValue = target;
        for (int i = 0; i < count; i++) {
            Dependency dependency = (Dependency) dependencies.get(i);
            // Dependents on the same widget are skipped, so the walk does not loop between a
            // widget's own start and end nodes.
            if ((dependency instanceof DependencyNode) && ((DependencyNode) dependency).helper != widget) {
                DependencyNode target2 = (DependencyNode) dependency;
                computedValue = Math.min(computedValue, computeLatestStart(target2, target + target2.margin));
            }
        }
        DependencyNode end = widget.end;
        DependencyNode start = widget.start;
        if (node == end) {
            // Crossing from end to start: with target 100, size 30 and a start margin of 8, the
            // start may lie at 70 and the result is capped at 62.
            long latestStart = target - widget.getResolvedValue();
            long computedValue2 = Math.min(computedValue, computeLatestStart(start, latestStart));
            return Math.min(computedValue2, latestStart - start.margin);
        }
        return computedValue;
    }

    public static long computeEarliestStart(DependencyNode node, long target) {
        ConstraintWidgetHelper widget = node.helper;
        ArrayList dependencies = node.dependencies;
        if (widget instanceof FixedWidget) {
            return target;
        }
        int count = dependencies.size();
        long computedValue = target;
        for (int i = 0; i < count; i++) {
            Dependency dependency = (Dependency) dependencies.get(i);
            if ((dependency instanceof DependencyNode) && ((DependencyNode) dependency).helper != widget) {
                DependencyNode target2 = (DependencyNode) dependency;
                computedValue = Math.max(computedValue, computeEarliestStart(target2, target + target2.margin));
            }
        }
        DependencyNode start = widget.start;
        DependencyNode end = widget.end;
        // Mirror of the end case: the widget's size is added, the end node's margin is subtracted,
        // and the maximum is kept instead of the minimum.
        if (node == start) {
            long earliestStart = target + widget.getResolvedValue();
            long computedValue2 = Math.max(computedValue, computeEarliestStart(end, earliestStart));
            return Math.max(computedValue2, earliestStart - end.margin);
        }
        return computedValue;
    }
}
