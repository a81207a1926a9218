/*
 * Modifier element that carries a painter with its alignment, content scale, alpha and color
 * filter, and builds or updates a PainterNode from them. create copies every field into a new
 * node; update copies them into an existing node and calls SessionHelper.closeSession when the
 * intrinsic size changed. sizeToIntrinsics is always set true.
 */
package unnamed;

final class PainterElement extends ModifierNodeElement {
    public final Painter painter;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorBlendFilter colorFilter;

    public PainterElement(Painter painter, Alignment alignment, ContentScale contentScale, float alpha,
            ColorBlendFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final ElementNode create() {
        PainterNode node = new PainterNode();
        node.painter = this.painter;
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public final void update(ElementNode element) {
        PainterNode node = (PainterNode) element;
        boolean sizeToIntrinsics = node.sizeToIntrinsics;
        Painter painter = this.painter;
        // A changed intrinsic size requires a new measurement.
        int invalidate = sizeToIntrinsics
                && PackedSize.equal(node.painter.getIntrinsicSize(), painter.getIntrinsicSize()) ? 0 : 1;
        node.painter = painter;
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        if (invalidate != 0) {
            SessionHelper.closeSession(node);
        }
        // ResultMapper4.applyIfEnabled runs on every update, whether or not the size changed.
        ResultMapper4.applyIfEnabled(node);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PainterElement) {
                PainterElement element = (PainterElement) other;
                if (Objects2.areEqual(this.painter, element.painter)
                        && Objects2.areEqual(this.alignment, element.alignment)
                        && Objects2.areEqual(this.contentScale, element.contentScale)
                        && Float.compare(this.alpha, element.alpha) == 0
                        && Objects2.areEqual(this.colorFilter, element.colorFilter)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in the constant true for sizeToIntrinsics after the painter hash; a null color
        // filter adds 0.
        int hash = ViewAndTextUtils.hashBoolean(this.painter.hashCode() * 31, 31, true);
        int withAlignment = (this.alignment.hashCode() + hash) * 31;
        int withAlpha = TypeRegistry.hashFloat((this.contentScale.hashCode() + withAlignment) * 31, this.alpha, 31);
        ColorBlendFilter filter = this.colorFilter;
        return withAlpha + (filter == null ? 0 : filter.hashCode());
    }

    @Override
    public final String toString() {
        String text = "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment
                + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter
                + ')';
        return text;
    }
}
