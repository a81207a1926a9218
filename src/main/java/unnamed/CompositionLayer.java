/*
 * Draws a layer that groups child layers. The constructor builds one child per layer model and
 * pairs matted layers with their matte sources. It also links children to parents by id. The
 * overrides pass bounds, drawing, key-path resolution, outline mode and progress on to the
 * children. An optional time-remap animation maps the incoming progress to the children's
 * progress. An optional MaskRenderer supplies a drop shadow and takes the shadow value callbacks.
 * drawLayer sends the children through LayerEffect's returned canvas when group opacity or a group
 * shadow must apply to all of them together.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositionLayer extends BaseLayer {
    /**
     * Child layers in model order, without those used as matte sources; drawing walks it from the
     * end, so the first model is drawn last, on top.
     */
    public final ArrayList layers;
    /**
     * Scratch rect reused for each child in getBounds.
     */
    public final RectF childBoundsTemp;
    /**
     * Clip rect for the children in canvas coordinates, recomputed on every drawLayer.
     */
    public final RectF contentRect;
    public final RectF childBounds;
    /**
     * Time-remap source; when non-null, setProgress derives the children's progress from its value
     * instead of the incoming progress.
     */
    public BaseKeyframeAnimation progressAnimation;
    public final LayerEffect effectManager;
    public final SegmentPool effectPaint;
    /**
     * Last progress handed to setProgress, before any remapping.
     */
    public float timeStretch;
    /**
     * Set true at construction; while true, drawLayer clips to the model's width and height even
     * for the __container layer.
     */
    public boolean firstFrame;

    /**
     * Non-null only when the model has a mask; it builds the drop shadow in drawLayer and takes
     * the shadow value callbacks.
     */
    public final MaskRenderer matteTransform;

    public CompositionLayer(AnimatorTarget lottieDrawable, LayerModel layerModel, List list, AnimationComposition animationComposition) {
        super(lottieDrawable, layerModel);
        this.layers = new ArrayList();
        this.childBoundsTemp = new RectF();
        this.contentRect = new RectF();
        this.childBounds = new RectF();
        this.effectManager = new LayerEffect();
        // Paint settings for LayerEffect.apply; drawLayer sets its alpha and shadow before each
        // offscreen pass.
        this.effectPaint = new SegmentPool((byte) 0, 14);
        this.firstFrame = true;
        // A model transform supplies the time-remap animation, and this layer registers as its
        // update listener.
        TransformKeyframes transform = layerModel.transform;
        if (transform != null) {
            BaseKeyframeAnimation baseKeyframeAnimation = transform.createAnimation();
            this.progressAnimation = baseKeyframeAnimation;
            setProgressAnimation(baseKeyframeAnimation);
            BaseKeyframeAnimation baseKeyframeAnimation2 = this.progressAnimation;
            baseKeyframeAnimation2.addUpdateListener(this);
        } else {
            this.progressAnimation = null;
        }
        // Id-to-layer map, filled while the children are built and read afterwards to resolve
        // parent ids.
        ValueNode longSparseArray = new ValueNode(animationComposition.bounds.size());
        // Models are walked from the last index down. A layer whose matte type has ordinal 1 or 2
        // takes the model just before it in the list as its matte source. With models [A, B] and B
        // matted, B is added, then A becomes B.matteSource and is not added to layers.
        int size = list.size() - 1;
        BaseLayer baseLayer2 = null;
        while (true) {
            BaseLayer compositionLayer;
            int i = size;
            String str;
            if (i < 0) {
                break;
            }
            LayerModel layerModel2 = (LayerModel) list.get(i);
            // Chooses by the ordinal of the layer type; a precomp builds a nested CompositionLayer
            // from the layer list stored under its refId.
            switch (GlHelper.ordinal(layerModel2.type)) {
                case 0:
                    str = layerModel2.refId;
                    compositionLayer = new CompositionLayer(lottieDrawable, layerModel2, (List) animationComposition.layers.get(str), animationComposition);
                    break;
                case 1:
                    compositionLayer = new SolidLayer(lottieDrawable, layerModel2);
                    break;
                case 2:
                    compositionLayer = new ImageLayer(lottieDrawable, layerModel2);
                    break;
                case 3:
                    compositionLayer = new NullLayer(lottieDrawable, layerModel2);
                    break;
                case 4:
                    compositionLayer = new ShapeLayer(lottieDrawable, layerModel2, this, animationComposition);
                    break;
                case 5:
                    compositionLayer = new TextLayer(lottieDrawable, layerModel2);
                    break;
                default:
                    // An unknown type is logged by the name of its raw type value and skipped, and
                    // the loop goes on.
                    switch (layerModel2.type) {
                        case 1:
                            str = "PRE_COMP";
                            break;
                        case 2:
                            str = "SOLID";
                            break;
                        case 3:
                            str = "IMAGE";
                            break;
                        case 4:
                            str = "NULL";
                            break;
                        case 5:
                            str = "SHAPE";
                            break;
                        case 6:
                            str = "TEXT";
                            break;
                        case 7:
                            str = "UNKNOWN";
                            break;
                        default:
                            str = "null";
                            break;
                    }
                    Logs.warn("Unknown layer type ".concat(str));
                    compositionLayer = null;
                    break;
            }
            if (compositionLayer != null) {
                // Every built layer is registered by id, matte sources included, so it can still
                // be found as a parent.
                longSparseArray.put(compositionLayer.model.id, compositionLayer);
                // A pending matted layer takes this layer as its source and the pending state
                // clears; the source's own matte type is not checked.
                if (baseLayer2 != null) {
                    baseLayer2.matteSource = compositionLayer;
                    baseLayer2 = null;
                } else {
                    // Inserting at index 0 while walking backwards keeps layers in model order.
                    this.layers.add(0, compositionLayer);
                    switch (GlHelper.ordinal(layerModel2.matteType)) {
                        case 1:
                        case 2:
                            baseLayer2 = compositionLayer;
                            break;
                        default:
                            baseLayer2 = null;
                            break;
                    }
                }
            }
            size = i - 1;
        }
        // Link every layer to its parent layer by id
        for (int i = 0; i < longSparseArray.size(); i++) {
            BaseLayer layer = (BaseLayer) longSparseArray.get(longSparseArray.keyAt(i));
            if (layer != null) {
                // A parent id missing from the map leaves parentLayer unchanged.
                BaseLayer parentLayer = (BaseLayer) longSparseArray.get(layer.model.parentId);
                if (parentLayer != null) {
                    layer.parentLayer = parentLayer;
                }
            }
        }

        // With a mask on the model, a MaskRenderer is created; drawLayer gets its shadow from it.
        if (model.mask != null) {
            matteTransform = new MaskRenderer(this, this, model.mask);
        } else {
            matteTransform = null;
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        // Starts from this layer's own bounds, then unions in each child's bounds mapped through
        // this layer's transform; the scratch rect is zeroed before each child.
        super.getBounds(rectF, matrix, z);
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            this.childBoundsTemp.set(0.0f, 0.0f, 0.0f, 0.0f);
            ((BaseLayer) this.layers.get(size)).getBounds(this.childBoundsTemp, this.transform, true);
            rectF.union(this.childBoundsTemp);
        }
    }

    @Override
    public final void addValueCallback(ValueCallback propertyKey, Object obj) {
        super.addValueCallback(propertyKey, obj);
        // TIME_REMAP replaces the time-remap animation with one driven by the callback, so
        // setProgress reads the callback's value from then on. A key equal to Integer 5 and the
        // shadow keys act only when a MaskRenderer exists; otherwise they are ignored.
        if (obj == PropertyKeys.TIME_REMAP) {
            this.progressAnimation = new ValueAnimation(propertyKey, null);
            this.progressAnimation.addUpdateListener(this);
            setProgressAnimation(this.progressAnimation);
        } else if (obj == Integer.valueOf(5) && this.matteTransform != null) {
            this.matteTransform.color.setValueCallback(propertyKey);
        } else if (obj == PropertyKeys.SHADOW_OPACITY && this.matteTransform != null) {
            this.matteTransform.setOpacityCallback(propertyKey);
        } else if (obj == PropertyKeys.SHADOW_DIRECTION && this.matteTransform != null) {
            this.matteTransform.direction.setValueCallback(propertyKey);
        } else if (obj == PropertyKeys.SHADOW_DISTANCE && this.matteTransform != null) {
            this.matteTransform.distance.setValueCallback(propertyKey);
        } else if (obj == PropertyKeys.SHADOW_RADIUS && this.matteTransform != null) {
            this.matteTransform.radius.setValueCallback(propertyKey);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i, ShadowStyle dropShadow) {
        // Alpha handed to the children: 255 when an offscreen pass applies alpha i to the whole
        // group, otherwise i itself.
        int i2 = 255;
        // Non-null when a shadow exists, either passed in or from the mask renderer.
        Object obj = (dropShadow != null || this.matteTransform != null) ? 1 : null;
        // Decides on an offscreen pass. It is used when applyOpacityToLayers is on with two or
        // more children and alpha below 255, or when a shadow exists with applyShadowToLayers on.
        // With 3 children and alpha 128, the children draw at 255 and the pass applies 128 once.
        Object obj2 = ((this.target.applyOpacityToLayers && this.layers.size() > 1 && i != 255) || (obj != null && this.target.applyShadowToLayers)) ? 1 : null;
        if (obj2 == null) {
            i2 = i;
        }
        if (this.matteTransform != null) {
            // The mask renderer's shadow replaces any shadow passed in, built at the children's
            // alpha.
            dropShadow = this.matteTransform.createShadow(matrix, i2);
        }
        // The clip is the model's width by height mapped through the matrix. Only the __container
        // layer past its first frame instead clips to the union of its children's bounds.
        if (firstFrame || !"__container".equals(model.name)) {
            this.contentRect.set(0.0f, 0.0f, (float) model.width, (float) model.height);
            matrix.mapRect(this.contentRect);
        } else {
            this.contentRect.setEmpty();
            Iterator it = this.layers.iterator();
            while (it.hasNext()) {
                ((BaseLayer) it.next()).getBounds(this.childBounds, matrix, true);
                this.contentRect.union(this.childBounds);
            }
        }

        Canvas path = canvas;
        // For an offscreen pass, the offscreen paint takes the shadow only if its colour alpha is
        // above 0. The local shadow is then cleared so the children do not draw it again.
        if (obj2 != null) {
            this.effectPaint.shadow = null;
            this.effectPaint.alpha = i;
            if (dropShadow != null) {
                if (Color.alpha(dropShadow.color) > 0) {
                    this.effectPaint.shadow = dropShadow;
                } else {
                    this.effectPaint.shadow = null;
                }
                dropShadow = null;
            }
            // Children then draw onto the canvas that LayerEffect returns for contentRect.
            path = this.effectManager.apply(canvas, this.contentRect, this.effectPaint);
        }

        canvas.save();
        // An empty clip skips all children; otherwise they draw from last to first at alpha i2.
        if (canvas.clipRect(this.contentRect)) {
            for (int size = this.layers.size() - 1; size >= 0; size--) {
                BaseLayer baseLayer = (BaseLayer) this.layers.get(size);
                baseLayer.draw(path, matrix, i2, dropShadow);
            }
        }

        if (obj2 != null) {
            // Closes the pass opened by apply before the clip saved by canvas.save is restored.
            this.effectManager.finish();
        }

        canvas.restore();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        // Passes key-path resolution to each child in model order, with the same depth and result
        // list.
        for (int i2 = 0; i2 < this.layers.size(); i2++) {
            ((BaseLayer) this.layers.get(i2)).resolve(keyPath, i, arrayList, keyPath2);
        }
    }

    @Override
    public final void setOutlineMode(boolean outlineMode) {
        // Outline mode is set on this layer and then on every child.
        super.setOutlineMode(outlineMode);
        for (Object layer : this.layers) {
            ((BaseLayer) layer).setOutlineMode(outlineMode);
        }
    }

    @Override
    public final void setProgress(float f) {
        this.timeStretch = f;
        super.setProgress(f);
        if (this.progressAnimation != null) {
            // With time remap, the remapped value times the frame rate, minus the composition's
            // start frame, gives a frame. That frame is divided by the drawable composition's
            // frame span plus 0.01. For value 1.0 at 30 fps, start 0 and span 60: 30 / 60.01 ≈
            // 0.4999.
            f = (((Float) this.progressAnimation.getValue()) * ((float) this.model.composition.frameRate)) - ((float) this.model.composition.startFrame);
            f /= this.target.composition.endFrame - this.target.composition.startFrame + 0.01f;
        }
        if (this.progressAnimation == null) {
            // Without time remap, the layer's start offset is subtracted as a fraction of the
            // model composition's frame span.
            f -= this.model.startFrameOffset / (this.model.composition.endFrame - this.model.composition.startFrame);
        }
        // A non-zero stretch divides the progress, except on the __container layer; stretch 2
        // halves it, and 0 skips the division.
        if (this.model.stretch != 0.0f && !"__container".equals(this.model.name)) {
            f /= this.model.stretch;
        }
        // Each child gets the final, remapped progress.
        for (int size = this.layers.size() - 1; size >= 0; size--) {
            ((BaseLayer) this.layers.get(size)).setProgress(f);
        }
    }
}
