/*
 * Provides placement-scope values (density, font scale, layout direction, parent width, alignment
 * line positions) by forwarding to one delegate chosen by kind. Kind 0 reads everything from a
 * MeasuredLayer, and any other kind reads from a ComposeHostView's density, layout direction and
 * root measurement. For kind 0 an alignment line position comes from the line's own calculation if
 * it has one; otherwise the layer chain is searched upward for a stored value, which is mapped
 * into the owning layer's coordinates.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeDelegate extends PlacementScopeBase {
    // 0: backed by a MeasuredLayer, otherwise by a ComposeHostView
    public final int kind;
    public final Object delegate;

    /**
     * kind must match the delegate's type, as every getter casts delegate according to kind.
     */
    public ScopeDelegate(int kind, Object delegate) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final float getDensityScale() {
        switch (kind) {
            case 0: // 0x00000000
                return ((MeasuredLayer) delegate).getDensityScale();

            default:
                return ((ComposeHostView) delegate).getDensity().getDensityScale();
        }
    }

    @Override
    public float getAlignmentLinePosition(RulerLine line) {
        switch (kind) {
            case 0: // 0x00000000
            {
                Function2 calculation = line.calculation;
                float property = Float.NaN;
                if (calculation != null) {
                    // The calculation receives this scope and NaN, and its Number result is
                    // returned as a float.
                    property = ((Number) calculation.invoke(this, Float.NaN)).floatValue();
                } else {
                    MeasuredLayer ownerDelegate = (MeasuredLayer) delegate;
                    // With lookup disabled, the method returns NaN without searching.
                    if (!ownerDelegate.rulerLookupDisabled) {
                        MeasuredLayer lookaheadDelegate = ownerDelegate;
                        // walk up the parents until one of them provides a value for this line
                        while (true) {
                            RulerValues line2 = lookaheadDelegate.rulerValues;
                            int i;
                            float value;
                            // keys and values are parallel arrays, so the index of the line in
                            // keys selects its value; a layer without ruler values or without this
                            // line counts as NaN.
                            if (line2 != null && (i = ArraySearch.indexOf((RulerLine[]) line2.keys, line)) >= 0) {
                                value = ((float[]) line2.values)[i];
                            } else {
                                value = Float.NaN;
                            }
                            if (!Float.isNaN(value)) {
                                // The read is recorded on the layer that supplied the value,
                                // against the owner node of the layer the search started from.
                                lookaheadDelegate.trackRulerRead(ownerDelegate.getOwnerNode(), line);
                                Coordinates source = lookaheadDelegate.getCoordinates();
                                Coordinates target = ownerDelegate.getCoordinates();
                                // positions are packed as two float bits: x in the high half, y in the low half
                                switch (line.axis) {
                                    case 0: // 0x00000000
                                    {
                                        // For axis 0 the point is (half the source width, value);
                                        // with width 100 and value 20 the point (50, 20) is mapped
                                        // and the target's y, in the low half, is returned.
                                        long centerX = Float.floatToRawIntBits((int) (source.getPackedSize() >> 32) / 2.0F);
                                        // Masking with 4294967295L keeps the sign bits of value
                                        // from spilling into the x half.
                                        return Float.intBitsToFloat((int) (target.localPositionOf(source,
                                                Float.floatToRawIntBits(value) & 4294967295L | centerX << 32)
                                                & 4294967295L));
                                    }

                                    default:
                                    {
                                        // For other axes the point is (value, half the source
                                        // height), and the target's x, in the high half, is
                                        // returned.
                                        float centerY = (int) (source.getPackedSize() & 4294967295L) / 2.0F;
                                        return Float.intBitsToFloat((int) (target.localPositionOf(source,
                                                (long) Float.floatToRawIntBits(value) << 32
                                                | 4294967295L & Float.floatToRawIntBits(centerY)) >> 32));
                                    }
                                }
                            }
                            MeasuredLayer parent = lookaheadDelegate.getParentLayer();
                            if (parent == null) {
                                // Reaching the top with no value still records the read, on the
                                // topmost layer, and returns NaN.
                                lookaheadDelegate.trackRulerRead(ownerDelegate.getOwnerNode(), line);
                                return property;
                            }
                            lookaheadDelegate = parent;
                        }
                    }
                }
                return property;
            }

            default:
                // Only kind 0 resolves alignment lines here; other kinds use the superclass
                // behaviour.
                return super.getAlignmentLinePosition(line);
        }
    }

    @Override
    public final float getFontScale() {
        switch (kind) {
            case 0: // 0x00000000
                return ((MeasuredLayer) delegate).getFontScale();

            default:
                return ((ComposeHostView) delegate).getDensity().getFontScale();
        }
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        switch (kind) {
            case 0: // 0x00000000
                return ((MeasuredLayer) delegate).getLayoutDirection();

            default:
                return ((ComposeHostView) delegate).getComposeLayoutDirection();
        }
    }

    @Override
    public final int getParentWidth() {
        switch (kind) {
            case 0: // 0x00000000
                return ((MeasuredLayer) delegate).getMeasuredWidth();

            default:
                // For the host view, the parent width is the width from the root node's measure
                // pass.
                return ((ComposeHostView) delegate).getRoot().layoutDelegate.measurePassDelegate.width;
        }
    }
}
