/*
 * Sizes a child so that width divided by height matches aspectRatio as closely as rounding allows,
 * within the incoming constraints. measure asks four helpers in turn, from the maximum width, the
 * maximum height, the minimum width and then the minimum height. On the first pass a candidate
 * must fit the constraints, and on the second pass any positive candidate is accepted. The first
 * nonzero result is unpacked, and the child is measured with constraints built from that width and
 * height. Sizes travel as a long with the width in the high 32 bits and the height in the low 32
 * bits, and 0 means no candidate.
 */
package unnamed;

public final class AspectRatioMeasurer extends ModifierNodeBase implements MeasuringNode {
    public float aspectRatio;

    /**
     * Takes the maximum width and derives the height from it; an unbounded width
     * (Integer.MAX_VALUE) gives 0. Example: a max width of 300 with aspectRatio 1.5 gives height
     * round(300 / 1.5) = 200, packed as 300L << 32 | 200. A rounded height of 0 or less also gives
     * 0, and when b is true the pair must also satisfy the constraints.
     */
    public final long fitWidthForHeight(final long n, final boolean b) {
        final int h2 = ConstraintsFactory.maxWidth(n);
        if (h2 == Integer.MAX_VALUE) {
            return 0L;
        }
        final int round = Math.round(h2 / this.aspectRatio);
        if (round > 0 && (!b || ConstraintChecks.isSatisfiedBy(n, h2, round))) {
            // The height is masked to 32 bits so that its sign bits cannot overwrite the width
            // stored in the high half.
            return (long)h2 << 32 | ((long)round & 0xFFFFFFFFL);
        }
        return 0L;
    }

    /**
     * Starts from the minimum height and derives width = round(minHeight * aspectRatio); a minimum
     * height of 0 gives width 0, so the result is 0.
     */
    public final long fitHeightForWidthMin(final long n, final boolean b) {
        final int i = ConstraintsFactory.minHeight(n);
        final int round = Math.round(i * this.aspectRatio);
        if (round > 0 && (!b || ConstraintChecks.isSatisfiedBy(n, round, i))) {
            return (long)round << 32 | ((long)i & 0xFFFFFFFFL);
        }
        return 0L;
    }

    /**
     * Starts from the minimum width and derives height = round(minWidth / aspectRatio), with the
     * same zero result for a non-positive height or a failed check.
     */
    public final long fitWidthForHeightMin(final long n, final boolean b) {
        final int j = ConstraintsFactory.minWidth(n);
        final int round = Math.round(j / this.aspectRatio);
        if (round > 0 && (!b || ConstraintChecks.isSatisfiedBy(n, j, round))) {
            return (long)j << 32 | ((long)round & 0xFFFFFFFFL);
        }
        return 0L;
    }

    @Override
    public final SizedSurface measure(final MeasureScope2 measureScope2, final MeasureInput measureInput, long constraints) {
        long fitHeightForWidthMin = 0L;
        // The first pass requires each candidate to fit the constraints; the second pass repeats
        // the same four helpers in the same order without that check.
        long fitWidthForHeight = this.fitWidthForHeight(constraints, true);
        if (PackedSizes.areEqual(fitWidthForHeight, fitHeightForWidthMin)) {
            fitWidthForHeight = this.fitHeightForWidth(constraints, true);
            if (PackedSizes.areEqual(fitWidthForHeight, 0L)) {
                fitWidthForHeight = this.fitWidthForHeightMin(constraints, true);
                if (PackedSizes.areEqual(fitWidthForHeight, 0L)) {
                    fitWidthForHeight = this.fitHeightForWidthMin(constraints, true);
                    if (PackedSizes.areEqual(fitWidthForHeight, 0L)) {
                        fitWidthForHeight = this.fitWidthForHeight(constraints, false);
                        if (PackedSizes.areEqual(fitWidthForHeight, 0L)) {
                            fitWidthForHeight = this.fitHeightForWidth(constraints, false);
                            if (PackedSizes.areEqual(fitWidthForHeight, 0L)) {
                                fitWidthForHeight = this.fitWidthForHeightMin(constraints, false);
                                if (PackedSizes.areEqual(fitWidthForHeight, 0L)) {
                                    fitWidthForHeight = this.fitHeightForWidthMin(constraints, false);
                                    if (PackedSizes.areEqual(fitWidthForHeight, 0L)) {
                                        fitWidthForHeight = fitHeightForWidthMin;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        fitHeightForWidthMin = fitWidthForHeight;
        // When every helper gave 0, the original constraints reach the child unchanged.
        if (!PackedSizes.areEqual(fitHeightForWidthMin, 0L)) {
            // The width is the high half of the packed size and the height is the low half.
            final int n = (int)(fitHeightForWidthMin >> 32);
            final int n2 = (int)(fitWidthForHeight & 0xFFFFFFFFL);
            boolean b = true;
            if ((n < 0) | (n2 < 0)) {
                b = false;
            }
            if (!b) {
                ArgumentErrors.report("width and height must be >= 0");
            }
            // The child is then measured against constraints built only from the chosen width and
            // height.
            constraints = ConstraintsBuilder.create(n, n, n2, n2);
        }
        final PlacedItem i = measureInput.measure(constraints);
        // Reports the child's own measured size as this node's size.
        return MeasureScope2.layout(measureScope2, i.width, i.height, new PlacementBlock(i, 0));
    }

    /**
     * Mirror of fitWidthForHeight: takes the maximum height and derives width = round(maxHeight *
     * aspectRatio), returning 0 for an unbounded height, a non-positive width or a failed check.
     */
    public final long fitHeightForWidth(final long n, final boolean b) {
        final int g = ConstraintsFactory.maxHeight(n);
        if (g == Integer.MAX_VALUE) {
            return 0L;
        }
        final int round = Math.round(g * this.aspectRatio);
        if (round > 0 && (!b || ConstraintChecks.isSatisfiedBy(n, round, g))) {
            return (long)round << 32 | ((long)g & 0xFFFFFFFFL);
        }
        return 0L;
    }
}
