/*
 * Wraps a `RenderNode` and keeps shadow copies of its drawing properties, so node calls are made
 * only when a derived value changes. Clipping combines two flags into one of three node states.
 * The compositing strategy and the layer type together decide whether the node renders through an
 * offscreen compositing layer.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
    public final BeforeAfterBinding pool;
    public final LayerPropertyStore layerProperties;
    public final RenderNode renderNode;
    public long topLeft;
    public Paint paint;
    public float alpha;
    public int layerType;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public Matrix matrix;
    public long size;
    public boolean clipEnabled;
    public boolean outlineClipEnabled;
    public int compositingStrategy;
    public long pivotOffset;
    public float cameraDistance;
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;

    public GraphicsLayer() {
        BeforeAfterBinding binding = new BeforeAfterBinding(15);
        LayerPropertyStore layerProperties = new LayerPropertyStore();
        this.pool = binding;
        this.layerProperties = layerProperties;
        this.renderNode = new RenderNode("graphicsLayer");
        this.topLeft = 0L;
        this.renderNode.setClipToBounds(false);
        // `paint` is still null here, so strategy 0 takes the default branch: no compositing layer
        // and overlapping rendering on.
        applyCompositingStrategy(this.renderNode, 0);
        this.alpha = 1.0f;
        // With the default strategy 3, `updateLayerType` follows `layerType`; with any other value
        // it always forces strategy 1.
        this.compositingStrategy = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotOffset = ColorMath.DEFAULT;
        this.size = ColorMath.DEFAULT;
        this.cameraDistance = 8.0f;
        this.layerType = 0;
    }

    public final void updateClipping() {
        // Outline clipping replaces bounds clipping rather than adding to it. For example,
        // `clipEnabled` true and `outlineClipEnabled` true give outline-only clipping; with
        // `clipEnabled` false, neither kind is applied.
        boolean clip = this.clipEnabled && !this.outlineClipEnabled;
        boolean clipToOutline = this.clipEnabled && this.outlineClipEnabled;
        // The `*Applied` fields mirror what was last sent to the node, so repeated calls with
        // unchanged flags make no node calls.
        if (clip != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clip;
            this.renderNode.setClipToBounds(clip);
        }
        if (clipToOutline != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = clipToOutline;
            this.renderNode.setClipToOutline(clipToOutline);
        }
    }

    /**
     * Strategy 1 renders through an offscreen layer that uses the current `paint`. Strategy 2
     * skips the layer and reports no overlapping content. Any other value keeps the layer off and
     * overlapping rendering on.
     */
    public final void applyCompositingStrategy(RenderNode layer, int strategy) {
        if (strategy == 1) {
            layer.setUseCompositingLayer(true, this.paint);
            layer.setHasOverlappingRendering(true);
        } else if (strategy == 2) {
            layer.setUseCompositingLayer(false, this.paint);
            layer.setHasOverlappingRendering(false);
        } else {
            layer.setUseCompositingLayer(false, this.paint);
            layer.setHasOverlappingRendering(true);
        }
    }

    // Falls back to an offscreen layer unless the default strategy (3) is in use
    public final void updateLayerType() {
        // For example, `layerType` 2 with strategy 3 applies 2; `layerType` 1, or any strategy
        // other than 3, applies 1.
        if (this.layerType != 1 && this.compositingStrategy == 3) {
            applyCompositingStrategy(this.renderNode, this.layerType);
        } else {
            applyCompositingStrategy(this.renderNode, 1);
        }
    }
}
