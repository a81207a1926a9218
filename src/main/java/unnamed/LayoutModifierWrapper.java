/*
 * Wraps a child layout node and measures and draws it through a modifier, with an optional
 * delegate that caches alignment lines. A node with a lookahead root gets its delegate at once;
 * others get one later from initDelegate. Both draw entry points run drawInternal and then
 * performDraw. When the view shows layout bounds, one shared stroke paint outlines the node.
 */
package unnamed;

import android.graphics.Paint;

import kotlin.jvm.functions.Function1;

public final class LayoutModifierWrapper extends LayoutCoordinates {

    public static final PaintHandle DEBUG_PAINT;

    public ModifierHandle modifier;
    public DelegateNode delegate;

    public LayoutModifierWrapper(
        Listener owner,
        ModifierHandle modifier
    ) {
        super(owner);
        this.modifier = modifier;

        delegate = owner.lookaheadRoot != null ? new DelegateNode(this) : null;
        ItemHolder measureInfo = ((ItemHolder) modifier).node;
        // A modifier whose node has flag bit 0x200 set fails the assertion, both here and in
        // setModifier.
        if ((measureInfo.flags & 0x200) != 0) {
            Assertions.fail();
            throw null;
        }
    }

    /**
     * Constraints are recorded first because the modifier measures the wrapped node against them.
     * This object itself is returned as the measured result.
     */
    @Override
    public final IntSize measure(long constraints) {
        this.setConstraints(constraints);
        this.setMeasureResult(this.modifier.measure(this, this.wrapped, constraints));
        finishMeasure();
        return this;
    }

    @Override
    public final void initDelegate() {
        if (delegate == null) {
            delegate = new DelegateNode(this);
        }
    }

    @Override
    public final AlignmentLinesOwner getDelegate() {
        return delegate;
    }

    @Override
    public final ItemHolder getMeasureInfo() {
        ItemHolder measureInfo = ((ItemHolder) modifier).node;
        return measureInfo;
    }

    @Override
    public final void drawWithLayer(long canvas, float alpha, Composition2 layer) {
        drawInternal(canvas, alpha, null, layer);
        performDraw();
    }

    @Override
    public final void drawWithBlock(long canvas, float alpha, Function1 block) {
        drawInternal(canvas, alpha, block, null);
        performDraw();
    }

    @Override
    public final void drawContent(androidx.compose.ui.graphics.Canvas canvas, Composition2 parentLayer) {
        this.wrapped.drawWrappedContent(canvas, parentLayer);
        if (((ComposeView) ViewLookup.find(this.layoutNode)).getShowLayoutBounds()) {
            if (this.wrapped != null) {
                // The outline is drawn only when this node's size differs from the wrapped one, or
                // when the wrapped child is offset from the origin.
                if (!IntSizeUtil.equal(this.measuredSize, this.wrapped.measuredSize) || !ObjectsUtil.equalsLong(this.wrapped.position, 0L)) {
                    long layoutSize = this.measuredSize;
                    // measuredSize packs width in the high 32 bits and height in the low 32. A
                    // half-pixel inset keeps the 1-pixel stroke inside, so 100x50 gives a
                    // rectangle from (0.5, 0.5) to (99.5, 49.5).
                    canvas.drawRect(0.5f, 0.5f, (int) (layoutSize >> 32) - 0.5f, (int) (layoutSize & 4294967295L) - 0.5f, DEBUG_PAINT);
                }
            }
        }
    }

    /**
     * With a delegate, the answer comes only from its cached lines, and Integer.MIN_VALUE means
     * the line is absent. Without a delegate, AlignmentHelper computes it.
     */
    @Override
    public final int calculateAlignment(AlignmentLine alignmentLine) {
        AlignmentLinesOwner delegate = this.delegate;
        if (delegate != null) {
            ObservedSet lines = delegate.lines;
            int slot = lines.indexOf(alignmentLine);
            if (slot >= 0) {
                return lines.values[slot];
            }
            return Integer.MIN_VALUE;
        }
        return AlignmentHelper.calculate(this, alignmentLine);
    }

    /**
     * Skipped while placing. Otherwise the wrapped node borrows this node's lookaheadEnabled only
     * for the layer draw and is reset to false afterwards.
     */
    public final void performDraw() {
        if (this.isPlacing) {
            return;
        }
        beforeDraw();
        LayoutNodeWrapper wrapper = this.wrapped;
        wrapper.lookaheadEnabled = this.lookaheadEnabled;
        getDrawLayer().draw();
        wrapper.lookaheadEnabled = false;
    }

    public final void setModifier(ModifierHandle newModifier) {
        // An equal modifier skips the flag check. A rejected new modifier returns early and leaves
        // the old one in place.
        boolean unchanged = newModifier.equals(this.modifier);
        if (!unchanged) {
            ItemHolder measureInfo = ((ItemHolder) newModifier).node;
            if ((measureInfo.flags & 0x200) != 0) {
                Assertions.fail();
                return;
            }
        }
        this.modifier = newModifier;
    }

    static {
        // Builds the outline paint once per class, with the debug color, a 1-pixel stroke width
        // and style 1.
        PaintHandle debugPaint = PaintFactory.create();
        debugPaint.setColor(ColorUtils2.DEBUG_COLOR);
        float strokeWidth = 1.0f;
        ((Paint) debugPaint.paint).setStrokeWidth(strokeWidth);
        debugPaint.setStyle(1);
        DEBUG_PAINT = debugPaint;
    }
}
