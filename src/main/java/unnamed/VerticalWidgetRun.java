/*
 * Vertical part of a constraint widget's layout solve. applyConstraints runs first and ties the
 * start (top), end (bottom), baseline and height nodes to other widgets' nodes, or resolves them
 * at once when the height is known. apply later computes the nodes that still depend on others,
 * such as ratio, percent, spread, wrap and bias cases, and applyToWidget copies the resolved top
 * back into the widget. clear and reset return the nodes to unsolved before another pass.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalWidgetRun extends ConstraintWidgetHelper {
    /**
     * Baseline node of this run, placed baselineDistance below start whenever the widget has a
     * baseline.
     */
    public DependencyNode baseline = new DependencyNode(this);
    /**
     * Node that ties baseline to start in the unresolved wiring paths; it is created only in
     * applyConstraints, for widgets that have a baseline.
     */
    public PathAdapter chainDimension;

    public VerticalWidgetRun(ConstraintWidget widget) {
        super(widget);
    }

    @Override // unnamed.ConstraintWidgetHelper
    public final void applyToWidget() {
        DependencyNode start = this.start;
        // When start is unresolved the widget's y keeps its previous value.
        if (start.resolved) {
            this.widget.y = start.value;
        }
    }

    // Anchors 2, 3 and 4 of the widget are its top, bottom and baseline.
    @Override // unnamed.ConstraintWidgetHelper
    public final void applyConstraints() {
        DependencyNode baseline = this.baseline;
        ConstraintWidget widget = this.widget;
        boolean dimensionFixed = widget.dimensionFixed;
        DimensionDependency dimension = this.dimension;
        // A fixed height is resolved at once, so the resolved branch further down can place start
        // and end by plain offsets.
        if (dimensionFixed) {
            dimension.resolve(widget.getHeight());
        }
        boolean resolved = dimension.resolved;
        ArrayList dependencies = dimension.dependencies;
        ArrayList targets = dimension.targets;
        LayoutSize matchParent = LayoutSize.MATCH_PARENT;
        LayoutSize fixed = LayoutSize.FIXED;
        LayoutSize matchConstraint = LayoutSize.MATCH_CONSTRAINT;
        DependencyNode end = this.end;
        DependencyNode start = this.start;
        if (!resolved) {
            ConstraintWidget current = this.widget;
            // Index 1 of dimensionBehaviours is the vertical behaviour; it is read again only
            // while the height is unresolved.
            this.dimensionBehaviour = current.dimensionBehaviours[1];
            if (current.hasBaseline) {
                this.chainDimension = new PathAdapter(this);
            }
            LayoutSize behaviour = this.dimensionBehaviour;
            if (behaviour != matchConstraint) {
                // Matching a fixed-height parent fixes the height at once: with a parent of 500
                // and top and bottom margins of 10 and 20, start sits 10 below the parent's start,
                // end 20 above its end, and the height is 470.
                if (behaviour == matchParent) {
                    ConstraintWidget parent = this.widget.parent;
                    if (parent != null && parent.dimensionBehaviours[1] == fixed) {
                        int height = parent.getHeight() - this.widget.top.getMargin() - this.widget.bottom.getMargin();
                        ConstraintWidgetHelper.addTarget(start, parent.verticalRun.start, this.widget.top.getMargin());
                        ConstraintWidgetHelper.addTarget(end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                        dimension.resolve(height);
                        return;
                    }
                }
                if (behaviour == fixed) {
                    dimension.resolve(this.widget.getHeight());
                }
            }
        } else if (this.dimensionBehaviour == matchParent) {
            ConstraintWidget current = this.widget;
            ConstraintWidget parent = current.parent;
            if (parent != null && parent.dimensionBehaviours[1] == fixed) {
                ConstraintWidgetHelper.addTarget(start, parent.verticalRun.start, current.top.getMargin());
                ConstraintWidgetHelper.addTarget(end, parent.verticalRun.end, -this.widget.bottom.getMargin());
                return;
            }
        }
        // With a known fixed height each case below links only one edge and derives the other from
        // the height, then returns before the dependency wiring further down.
        boolean resolvedNow = dimension.resolved;
        if (resolvedNow) {
            ConstraintWidget current = this.widget;
            if (current.dimensionFixed) {
                ConstraintAnchor[] anchors = current.anchors;
                ConstraintAnchor topAnchor = anchors[2];
                ConstraintAnchor topTarget = topAnchor.target;
                // With both edges constrained, a chain keeps only the margins for the chain solve;
                // otherwise both ends follow their targets and delegateToWidget is set, so the
                // widget's own solve places them.
                if (topTarget != null && anchors[3].target != null) {
                    boolean inChain = current.isInVerticalChain();
                    ConstraintWidget owner = this.widget;
                    if (inChain) {
                        start.margin = owner.anchors[2].getMargin();
                        end.margin = -this.widget.anchors[3].getMargin();
                    } else {
                        DependencyNode topNode = ConstraintWidgetHelper.getTargetNode(owner.anchors[2]);
                        if (topNode != null) {
                            ConstraintWidgetHelper.addTarget(start, topNode, this.widget.anchors[2].getMargin());
                        }
                        DependencyNode bottomNode = ConstraintWidgetHelper.getTargetNode(this.widget.anchors[3]);
                        if (bottomNode != null) {
                            ConstraintWidgetHelper.addTarget(end, bottomNode, -this.widget.anchors[3].getMargin());
                        }
                        start.delegateToWidget = true;
                        end.delegateToWidget = true;
                    }
                    ConstraintWidget baselineOwner = this.widget;
                    if (baselineOwner.hasBaseline) {
                        ConstraintWidgetHelper.addTarget(baseline, start, baselineOwner.baselineDistance);
                        return;
                    }
                    return;
                }
                // Top only: with a top target at 100, a margin of 8 and a height of 40, start
                // becomes 108 and end 148.
                if (topTarget != null) {
                    DependencyNode topNode = ConstraintWidgetHelper.getTargetNode(topAnchor);
                    if (topNode != null) {
                        ConstraintWidgetHelper.addTarget(start, topNode, this.widget.anchors[2].getMargin());
                        ConstraintWidgetHelper.addTarget(end, start, dimension.value);
                        ConstraintWidget owner = this.widget;
                        if (owner.hasBaseline) {
                            ConstraintWidgetHelper.addTarget(baseline, start, owner.baselineDistance);
                            return;
                        }
                    }
                    return;
                }
                // Bottom only: end follows the bottom target less its margin, and start sits one
                // height above end.
                ConstraintAnchor bottomAnchor = anchors[3];
                if (bottomAnchor.target != null) {
                    DependencyNode bottomNode = ConstraintWidgetHelper.getTargetNode(bottomAnchor);
                    if (bottomNode != null) {
                        ConstraintWidgetHelper.addTarget(end, bottomNode, -this.widget.anchors[3].getMargin());
                        ConstraintWidgetHelper.addTarget(start, end, -dimension.value);
                    }
                    ConstraintWidget owner = this.widget;
                    if (owner.hasBaseline) {
                        ConstraintWidgetHelper.addTarget(baseline, start, owner.baselineDistance);
                        return;
                    }
                    return;
                }
                // Baseline only: baseline equals its target, start is baselineDistance above it,
                // and end is one height below start.
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    DependencyNode baselineNode = ConstraintWidgetHelper.getTargetNode(baselineAnchor);
                    if (baselineNode != null) {
                        ConstraintWidgetHelper.addTarget(baseline, baselineNode, 0);
                        ConstraintWidgetHelper.addTarget(start, baseline, -this.widget.baselineDistance);
                        ConstraintWidgetHelper.addTarget(end, start, dimension.value);
                        return;
                    }
                    return;
                }
                // With no vertical anchor connected, a widget that is not a Barrier and has a
                // parent sits at its own y below the parent's start, provided anchor 7 has no
                // target.
                if (!(current instanceof Barrier) && current.parent != null && current.getAnchor(7).target == null) {
                    ConstraintWidget owner = this.widget;
                    ConstraintWidgetHelper.addTarget(start, owner.parent.verticalRun.start, owner.getY());
                    ConstraintWidgetHelper.addTarget(end, start, dimension.value);
                    ConstraintWidget baselineOwner = this.widget;
                    if (baselineOwner.hasBaseline) {
                        ConstraintWidgetHelper.addTarget(baseline, start, baselineOwner.baselineDistance);
                        return;
                    }
                }
                return;
            }
        }
        // In this block targets lists the nodes the height waits on, and dependencies lists the
        // nodes to update when the height resolves.
        if (!resolvedNow && this.dimensionBehaviour == matchConstraint) {
            ConstraintWidget current = this.widget;
            int matchConstraintDefault = current.matchConstraintDefault;
            if (matchConstraintDefault != 2) {
                // A ratio height waits on this widget's width, except inside a vertical chain or
                // when the width also uses mode 3, so the two sides are not made to wait on each
                // other.
                if (matchConstraintDefault == 3 && !current.isInVerticalChain()) {
                    ConstraintWidget owner = this.widget;
                    if (owner.matchConstraintDefaultWidth != 3) {
                        DependencyNode horizontalDimension = owner.horizontalRun.dimension;
                        targets.add(horizontalDimension);
                        horizontalDimension.dependencies.add(dimension);
                        dimension.delegateToWidget = true;
                        dependencies.add(start);
                        dependencies.add(end);
                    }
                }
            } else {
                // Mode 2 is a percent of the parent's height, so the height waits on the parent's
                // vertical dimension node.
                ConstraintWidget parent = current.parent;
                if (parent != null) {
                    DependencyNode parentDimension = parent.verticalRun.dimension;
                    targets.add(parentDimension);
                    parentDimension.dependencies.add(dimension);
                    dimension.delegateToWidget = true;
                    dependencies.add(start);
                    dependencies.add(end);
                }
            }
        } else {
            // In every other case this run only subscribes to its own height node.
            dimension.addDependency(this);
        }
        ConstraintWidget current = this.widget;
        ConstraintAnchor[] anchors = current.anchors;
        ConstraintAnchor topAnchor = anchors[2];
        ConstraintAnchor topTarget = topAnchor.target;
        // The unresolved wiring covers the same anchor cases as above, but links each edge through
        // the height node, so the edges update once the height resolves.
        if (topTarget != null && anchors[3].target != null) {
            boolean inChain = current.isInVerticalChain();
            ConstraintWidget owner = this.widget;
            if (inChain) {
                start.margin = owner.anchors[2].getMargin();
                end.margin = -this.widget.anchors[3].getMargin();
            } else {
                DependencyNode topNode = ConstraintWidgetHelper.getTargetNode(owner.anchors[2]);
                DependencyNode bottomNode = ConstraintWidgetHelper.getTargetNode(this.widget.anchors[3]);
                if (topNode != null) {
                    // Instead of fixed offsets, the run subscribes to both target nodes and is
                    // recomputed when either changes; apply passes the weight of 4 to
                    // RunTypes.ordinalOf to choose its path.
                    topNode.addDependency(this);
                }
                if (bottomNode != null) {
                    bottomNode.addDependency(this);
                }
                this.weight = 4;
            }
            if (this.widget.hasBaseline) {
                addDimensionTarget(baseline, start, 1, this.chainDimension);
            }
        } else if (topTarget != null) {
            DependencyNode topNode = ConstraintWidgetHelper.getTargetNode(topAnchor);
            if (topNode != null) {
                ConstraintWidgetHelper.addTarget(start, topNode, this.widget.anchors[2].getMargin());
                // A factor of 1 places end below start by the height; the bottom-only case uses -1
                // to place start above end.
                addDimensionTarget(end, start, 1, dimension);
                if (this.widget.hasBaseline) {
                    addDimensionTarget(baseline, start, 1, this.chainDimension);
                }
                // When both sides are match-constraint with a positive ratio, the height also
                // waits on the width node, and dimension.run points back here.
                if (this.dimensionBehaviour == matchConstraint) {
                    ConstraintWidget owner = this.widget;
                    if (owner.dimensionRatio > 0.0F) {
                        ConstraintWidgetHelper horizontalRun = owner.horizontalRun;
                        if (horizontalRun.dimensionBehaviour == matchConstraint) {
                            horizontalRun.dimension.dependencies.add(dimension);
                            targets.add(this.widget.horizontalRun.dimension);
                            dimension.run = this;
                        }
                    }
                }
            }
        } else {
            ConstraintAnchor bottomAnchor = anchors[3];
            if (bottomAnchor.target != null) {
                DependencyNode bottomNode = ConstraintWidgetHelper.getTargetNode(bottomAnchor);
                if (bottomNode != null) {
                    ConstraintWidgetHelper.addTarget(end, bottomNode, -this.widget.anchors[3].getMargin());
                    addDimensionTarget(start, end, -1, dimension);
                    if (this.widget.hasBaseline) {
                        addDimensionTarget(baseline, start, 1, this.chainDimension);
                    }
                }
            } else {
                ConstraintAnchor baselineAnchor = anchors[4];
                if (baselineAnchor.target != null) {
                    DependencyNode baselineNode = ConstraintWidgetHelper.getTargetNode(baselineAnchor);
                    if (baselineNode != null) {
                        ConstraintWidgetHelper.addTarget(baseline, baselineNode, 0);
                        addDimensionTarget(start, baseline, -1, this.chainDimension);
                        addDimensionTarget(end, start, 1, dimension);
                    }
                } else if (!(current instanceof Barrier)) {
                    ConstraintWidget parent = current.parent;
                    if (parent != null) {
                        ConstraintWidgetHelper.addTarget(start, parent.verticalRun.start, current.getY());
                        addDimensionTarget(end, start, 1, dimension);
                        if (this.widget.hasBaseline) {
                            addDimensionTarget(baseline, start, 1, this.chainDimension);
                        }
                        if (this.dimensionBehaviour == matchConstraint) {
                            ConstraintWidget owner = this.widget;
                            if (owner.dimensionRatio > 0.0F) {
                                ConstraintWidgetHelper horizontalRun = owner.horizontalRun;
                                if (horizontalRun.dimensionBehaviour == matchConstraint) {
                                    horizontalRun.dimension.dependencies.add(dimension);
                                    targets.add(this.widget.horizontalRun.dimension);
                                    dimension.run = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        // A height with nothing to wait on is marked ready, so apply can compute it on the next
        // pass.
        if (targets.size() == 0) {
            dimension.readyToSolve = true;
        }
    }

    @Override // unnamed.ConstraintWidgetHelper
    public final void apply(Measurer layout) {
        // Run type 3 is solved from both the top and the bottom anchor.
        if (RunTypes.ordinalOf(this.weight) != 3) {
            DimensionDependency dimension = this.dimension;
            boolean readyToSolve = dimension.readyToSolve;
            LayoutSize matchConstraint = LayoutSize.MATCH_CONSTRAINT;
            // Only an unresolved match-constraint height that is ready is computed here; a fixed
            // or already known height skips this step.
            if (readyToSolve && !dimension.resolved && this.dimensionBehaviour == matchConstraint) {
                ConstraintWidget widget = this.widget;
                int matchConstraintDefault = widget.matchConstraintDefault;
                if (matchConstraintDefault != 2) {
                    if (matchConstraintDefault == 3) {
                        DependencyNode horizontalDimension = widget.horizontalRun.dimension;
                        if (horizontalDimension.resolved) {
                            int ratioSide = widget.dimensionRatioSide;
                            int height;
                            float value;
                            float ratio;
                            float scaled;
                            // With a width of 200 and a ratio of 2, side 0 gives 200 × 2 = 400;
                            // side 1 or -1 gives 200 / 2 = 100; any other side gives 0. Adding 0.5
                            // before the cast rounds non-negative values to the nearest pixel.
                            if (ratioSide != -1) {
                                if (ratioSide == 0) {
                                    scaled = horizontalDimension.value * widget.dimensionRatio;
                                    height = (int) (scaled + 0.5F);
                                } else if (ratioSide != 1) {
                                    height = 0;
                                } else {
                                    value = horizontalDimension.value;
                                    ratio = widget.dimensionRatio;
                                    scaled = value / ratio;
                                    height = (int) (scaled + 0.5F);
                                }
                            } else {
                                value = horizontalDimension.value;
                                ratio = widget.dimensionRatio;
                                scaled = value / ratio;
                                height = (int) (scaled + 0.5F);
                            }
                            dimension.resolve(height);
                        }
                    }
                } else {
                    ConstraintWidget parent = widget.parent;
                    if (parent != null) {
                        DependencyNode parentDimension = parent.verticalRun.dimension;
                        if (parentDimension.resolved) {
                            // With a parent height of 800 and a percent of 0.25 the height becomes
                            // 200.
                            float percent = widget.matchConstraintPercentHeight;
                            dimension.resolve((int) (parentDimension.value * percent + 0.5F));
                        }
                    }
                }
            }
            DependencyNode start = this.start;
            boolean startReady = start.readyToSolve;
            ArrayList startTargets = start.targets;
            if (startReady) {
                DependencyNode end = this.end;
                boolean endReady = end.readyToSolve;
                ArrayList endTargets = end.targets;
                // Edges are computed only once both have targets to read and at least one of
                // start, end and height is still unresolved.
                if (endReady && (!start.resolved || !end.resolved || !dimension.resolved)) {
                    if (!dimension.resolved && this.dimensionBehaviour == matchConstraint) {
                        ConstraintWidget widget = this.widget;
                        // This test reads matchConstraintDefaultWidth. When it is 0 and the widget
                        // is not in a chain, the height fills the gap: targets at 0 and 500 with
                        // margins 10 and -10 give start 10, end 490 and height 480.
                        if (widget.matchConstraintDefaultWidth == 0 && !widget.isInVerticalChain()) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startPosition = startTarget.value + start.margin;
                            int endPosition = endTarget.value + end.margin;
                            start.resolve(startPosition);
                            end.resolve(endPosition);
                            dimension.resolve(endPosition - startPosition);
                            return;
                        }
                    }
                    // With matchConstraintsType 1 the height is the smaller of the space available
                    // and wrapValue: 300 available and a wrap of 120 give 120.
                    if (!dimension.resolved && this.dimensionBehaviour == matchConstraint && this.matchConstraintsType == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startPosition = startTarget.value + start.margin;
                        int available = endTarget.value + end.margin - startPosition;
                        int wrapValue = dimension.wrapValue;
                        if (available < wrapValue) {
                            dimension.resolve(available);
                        } else {
                            dimension.resolve(wrapValue);
                        }
                    }
                    // Bias spreads the free space: with edges at 0 and 500, a height of 100 and a
                    // bias of 0.3, start is 0 + 400 × 0.3 rounded, which is 120, and end is 220.
                    if (dimension.resolved && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startValue = startTarget.value;
                        int startPosition = start.margin + startValue;
                        int endValue = endTarget.value;
                        int endPosition = end.margin + endValue;
                        float bias = this.widget.verticalBias;
                        // When both edges target the same node the bias is forced to 0.5 and the
                        // raw target values are used, so the margins drop out of the centring.
                        if (startTarget == endTarget) {
                            bias = 0.5F;
                        } else {
                            startValue = startPosition;
                            endValue = endPosition;
                        }
                        start.resolve((int) ((endValue - startValue - dimension.value) * bias + (startValue + 0.5F)));
                        end.resolve(start.value + dimension.value);
                    }
                }
            }
            return;
        }
        ConstraintWidget widget = this.widget;
        // The center path is solved from the widget's top and bottom anchors by the shared
        // resolveCenter.
        resolveCenter(widget.top, widget.bottom, 1);
    }

    @Override // unnamed.ConstraintWidgetHelper
    public final void clear() {
        // Unlike reset, this also drops the run's group and calls clear on the height node.
        this.runGroup = null;
        this.start.clear();
        this.end.clear();
        this.baseline.clear();
        this.dimension.clear();
        this.resolved = false;
    }

    @Override // unnamed.ConstraintWidgetHelper
    public final boolean canResolve() {
        if (this.dimensionBehaviour == LayoutSize.MATCH_CONSTRAINT) {
            // A match-constraint height can be resolved by this run alone only in default mode 0;
            // every other behaviour counts as resolvable.
            return this.widget.matchConstraintDefault == 0;
        }
        return true;
    }

    /**
     * Clears the nodes and sets their resolved flags to false, but keeps runGroup; the height node
     * is only marked unresolved, not cleared.
     */
    public final void reset() {
        this.resolved = false;
        this.start.clear();
        this.start.resolved = false;
        this.end.clear();
        this.end.resolved = false;
        this.baseline.clear();
        this.baseline.resolved = false;
        this.dimension.resolved = false;
    }

    @Override // unnamed.ConstraintWidgetHelper
    public final String toString() {
        return "VerticalRun " + this.widget.debugName;
    }
}
