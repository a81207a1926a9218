/*
 * Models one axis of a widget's layout as a dependency graph, where each run holds start and end
 * nodes plus a dimension, all linked to other runs' nodes through their targets and dependencies
 * lists. The static helpers find the node that an anchor's target points at. addTarget and
 * connectToRun wire the links in both directions. Once both target nodes hold values, resolveSpan
 * sizes any open dimension by its match mode. It then places start and end flush with the targets
 * or spreads them by the widget's bias.
 */
package unnamed;

public abstract class ConstraintWidgetHelper implements Measurer {

    /**
     * Chooses how resolveSpan sizes a MATCH_CONSTRAINT dimension: 0 fills the span, 1 wraps but
     * stays within the span, 2 takes a percentage of the parent, and 3 follows the dimension
     * ratio. Any other value leaves the dimension open.
     */
    public int matchMode;
    public LayoutSize dimensionBehaviour;

    public final DimensionDependency dimension = new DimensionDependency(this);

    public CriticalPathCalculator solverState;

    public int margin = 0;
    public boolean resolved = false;

    public final DependencyNode start = new DependencyNode(this);
    public final DependencyNode end = new DependencyNode(this);

    public int weight = 1;
    public ConstraintWidget widget;

    public ConstraintWidgetHelper(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * Target is added to node's targets and node to target's dependencies; the given margin
     * replaces whatever margin node had.
     */
    public static void addTarget(DependencyNode node, DependencyNode target, int margin) {
        node.targets.add(target);
        node.margin = margin;
        target.dependencies.add(node);
    }

    /**
     * Orientation 0 reads the target widget's horizontal run, any other value its vertical run.
     * Ordinals 1 and 2 give that run's start and 3 and 4 its end; a missing target or any other
     * ordinal gives null.
     */
    public static DependencyNode getSideAnchor(ConstraintAnchor oAnchor, int orientation) {
        ConstraintAnchor targetAnchor = oAnchor.target;
        if (targetAnchor != null) {
            ConstraintWidget oWidget = targetAnchor.owner;
            ConstraintWidgetHelper oRun;
            if (orientation == 0) {
                oRun = oWidget.horizontalRun;
            } else {
                oRun = oWidget.verticalRun;
            }
            switch (GlHelper.ordinal(targetAnchor.type)) {
                case 1:
                case 2: {
                    return oRun.start;
                }
                case 3:
                case 4: {
                    return oRun.end;
                }
                default:
                    break;
            }
        }

        return null;
    }

    /**
     * Here the axis comes from the anchor type itself: 1 and 3 use the horizontal run, while 2, 4
     * and 5 use the vertical run, with 5 giving its baseline.
     */
    public static DependencyNode getTargetAnchor(ConstraintAnchor oAnchor) {
        ConstraintAnchor target = oAnchor.target;
        if (target != null) {
            ConstraintWidget oWidget = target.owner;
            switch (GlHelper.ordinal(target.type)) {
                case 1:
                    return oWidget.horizontalRun.start;
                case 2:
                    return oWidget.verticalRun.start;
                case 3:
                    return oWidget.horizontalRun.end;
                case 4:
                    return oWidget.verticalRun.end;
                case 5:
                    return oWidget.verticalRun.baseline;
                default:
                    break;
            }
        }

        return null;
    }

    /**
     * A max of 0 or less means no upper bound, and since the min is applied first, a positive max
     * wins over a larger min. With min 10 and max 50, 80 gives 50 and 5 gives 10.
     */
    public final int clampToLimits(int dimensionDescriptor, int orientation) {
        ConstraintWidget oWidget = widget;

        if (orientation == 0) {
            int minMetric = oWidget.minWidth;
            int maxMetric = oWidget.maxWidth;
            int width = Math.max(minMetric, dimensionDescriptor);

            if (maxMetric > 0)
                width = Math.min(maxMetric, width);

            return width != dimensionDescriptor ? width : dimensionDescriptor;
        } else {
            int minMetric = oWidget.minHeight;
            int maxMetric = oWidget.maxHeight;
            int steps = Math.max(minMetric, dimensionDescriptor);

            if (maxMetric > 0)
                steps = Math.min(maxMetric, steps);

            return steps != dimensionDescriptor ? steps : dimensionDescriptor;
        }
    }

    public abstract boolean canResolve();
    public abstract void resolveDimension();

    /**
     * An unresolved dimension reads as 0, the same as a zero size.
     */
    public long getResolvedValue() {
        return dimension.resolved ? dimension.value : 0;
    }
    public abstract void applyConstraints();
    public abstract void updateDependencies();

    /**
     * Node targets both target and this run's dimension, keeps margin as a factor of
     * dimensionDependency, and is registered as a dependent of target and of dimensionDependency.
     */
    public final void connectToRun(DependencyNode node, DependencyNode target,
                                                     int margin, DimensionDependency dimensionDependency) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.marginFactor = margin;
        node.marginDependency = dimensionDependency;
        target.dependencies.add(node);
        dimensionDependency.dependencies.add(node);
    }

    public final void resolveSpan(ConstraintAnchor start,
                             ConstraintAnchor end, int orientation) {
        DependencyNode startNode = getTargetAnchor(start);
        DependencyNode endNode = getTargetAnchor(end);
        // Nothing changes until both target nodes are resolved, so a later pass must call this
        // again.
        if (!startNode.resolved || !endNode.resolved) {
            return;
        }
        // With targets at 0 and 100 and margins of 8 each, the span is 8 to 92 and controlLength
        // is 84.
        int startLocation = startNode.value + start.getMargin();
        int endLocation = endNode.value - end.getMargin();

        int controlLength = endLocation - startLocation;

        // update what we have
        DimensionDependency d = dimension;
        if (!d.resolved && dimensionBehaviour == LayoutSize.MATCH_CONSTRAINT) {
            switch (matchMode) {
                case 1: {
                    d.resolve(Math.min(clampToLimits(d.wrapValue, orientation), controlLength));
                    break;
                }
                case 2: {
                    // This mode needs the parent's run on the same axis to be resolved. A parent
                    // of 300 at 0.5 gives (int)(0.5 + 150) = 150 before clamping.
                    ConstraintWidget parent = widget.parent;
                    if (parent != null) {
                        ConstraintWidgetHelper parentRun = (orientation == 0 ?
                                parent.horizontalRun : parent.verticalRun);
                        if (parentRun.dimension.resolved) {
                            ConstraintWidget constraintWidget = widget;
                            float ratio = (orientation == 0 ? constraintWidget.widthPercent : constraintWidget.heightPercent);
                            d.resolve(clampToLimits((int) (0.5f + parentRun.dimension.value * ratio), orientation));
                        }
                    }
                    break;
                }
                case 0: {
                    d.resolve(clampToLimits(controlLength, (orientation)));
                    break;
                }
                case 3: {
                    ConstraintWidget oWidget = widget;
                    ConstraintWidgetHelper horizontalRun = oWidget.horizontalRun;
                    ConstraintWidgetHelper verticalRun;
                    // If both axes use ratio mode, neither can be derived from the other, so
                    // nothing resolves here.
                    if (horizontalRun.dimensionBehaviour != LayoutSize.MATCH_CONSTRAINT
                            || horizontalRun.matchMode != 3
                            || (verticalRun = oWidget.verticalRun).dimensionBehaviour != LayoutSize.MATCH_CONSTRAINT
                            || verticalRun.matchMode != 3) {
                        ConstraintWidgetHelper targetRun = (orientation == 0 ? oWidget.verticalRun : horizontalRun);
                        if (targetRun.dimension.resolved) {
                            float ratio = oWidget.dimensionRatio;
                            int value;
                            // Ratio 2 turns width 100 into height 50, and height 30 into width 60.
                            if (orientation == 1) {
                                value = (int) (0.5f + targetRun.dimension.value / ratio);
                            } else {
                                value = (int) (0.5f + ratio * targetRun.dimension.value);
                            }
                            d.resolve(value);
                        }
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }

        if (d.resolved) {
            if (d.value == controlLength) {
                this.start.resolve(startLocation);
                this.end.resolve(endLocation);
                return;
            }
            // distribute the remaining space according to the bias
            float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;

            // Both anchors on one node means centring on it with margins dropped: a node at 200
            // with size 40 gives start 180 and end 220.
            if (startNode == endNode) {
                startLocation = startNode.value;
                endLocation = endNode.value;
                bias = 0.5f;
            }
            // Span 0 to 100, size 40 and bias 0.3 give start (int)(0.5 + 60 * 0.3) = 18 and end
            // 58.
            this.start.resolve((int) (0.5f + startLocation + (endLocation - startLocation - d.value) * bias));
            this.end.resolve(this.start.value + d.value);
        }
    }

}
