/*
 * Fills the union of its collected paths with a linear or radial gradient whose start point, end
 * point and colours are animated, with animated opacity plus an optional colour filter and blur.
 * The constructor builds one animation per property, listens to each and adds each to the layer,
 * so any change invalidates the drawable through onValueChanged. setContents supplies the paths
 * that computeBounds and draw rebuild into the shared path. Shaders are cached per gradient type
 * under a hash of quantised animation progress, and addValueCallback swaps in overriding values.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements CanvasDrawable, AnimationListener, KeyPathTarget {
    /**
     * Buckets per unit of animation progress used by computeGradientHash; more steps give more
     * distinct cached shaders.
     */
    public final int cacheSteps;
    /**
     * Linear and radial shaders live in separate caches keyed by computeGradientHash, so a hash
     * never returns the wrong shader type.
     */
    public final ValueNode linearGradientCache;
    public final DrawingLayer layer;
    public BaseKeyframeAnimation blurAnimation;
    public final ArrayList contents;
    public final String contentName;
    public StaticTween colorFilterAnimation;
    /**
     * Colour values set through addValueCallback; when present, resolveColors uses them in place
     * of the keyframe colours.
     */
    public StaticTween colorsOverride;
    public final KeyframeTrack endPoint;
    public final int fillType;
    public final KeyframeTrack gradientColors;
    public final boolean hidden;
    /**
     * Blur radius applied at the previous draw, so an unchanged value keeps the current
     * BlurMaskFilter.
     */
    public float lastBlurRadius;
    public final RectF bounds;
    public final Presenter drawable;
    public final XfermodePaint paint;
    public final Path path;
    public final IntKeyframeAnimation opacityAnimation;
    public final ValueNode radialGradientCache;
    public final KeyframeTrack startPoint;

    public GradientFillContent(Presenter lottieDrawable, AnimationComposition composition, DrawingLayer layer, GradientFillSpec fillContent) {
        this.lastBlurRadius = 0.0f;
        this.linearGradientCache = new ValueNode(null);
        this.radialGradientCache = new ValueNode(null);
        this.path = new Path();
        this.paint = new XfermodePaint(1, 0);
        this.bounds = new RectF();
        this.contents = new ArrayList();
        this.layer = layer;
        this.contentName = fillContent.name;
        this.hidden = fillContent.hidden;
        this.drawable = lottieDrawable;
        this.fillType = fillContent.gradientType;
        this.path.setFillType(fillContent.pathFillType);
        // One bucket per 32 units of duration, truncated: 1000 gives 31, and any duration under 32
        // gives 0, which makes every hash 17 so one shader serves all frames.
        this.cacheSteps = (int) (composition.getDuration() / 32.0f);
        BaseKeyframeAnimation colorsAnimation = fillContent.colors.createAnimation();
        this.gradientColors = (KeyframeTrack) colorsAnimation;
        colorsAnimation.addListener(this);
        layer.addAnimation(colorsAnimation);
        BaseKeyframeAnimation opacity = fillContent.opacity.createAnimation();
        this.opacityAnimation = (IntKeyframeAnimation) opacity;
        opacity.addListener(this);
        layer.addAnimation(opacity);
        BaseKeyframeAnimation start = fillContent.start.createAnimation();
        this.startPoint = (KeyframeTrack) start;
        start.addListener(this);
        layer.addAnimation(start);
        BaseKeyframeAnimation end = fillContent.end.createAnimation();
        this.endPoint = (KeyframeTrack) end;
        end.addListener(this);
        layer.addAnimation(end);
        // Blur is animated only when the layer has a blur effect; addValueCallback can create one
        // later.
        if (layer.getBlurEffect() != null) {
            BaseKeyframeAnimation blur = ((AnimatableFloatValue) layer.getBlurEffect().blurriness).createAnimation();
            this.blurAnimation = blur;
            blur.addListener(this);
            layer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        for (int i = 0; i < list2.size(); i++) {
            ContentItem content = (ContentItem) list2.get(i);
            if (content instanceof PathHolder) {
                this.contents.add((PathHolder) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(PathKey pathKey, int i, ArrayList arrayList, PathKey pathKey2) {
        MathUtils2.resolveKeyPath(pathKey, i, arrayList, pathKey2, this);
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        this.path.reset();
        for (int i = 0; i < this.contents.size(); i++) {
            this.path.addPath(((PathHolder) this.contents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(rectF, false);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, ShadowStyle shadowStyle) {
        if (this.hidden) {
            return;
        }
        // The path is rebuilt on every draw because the matrix arrives per call.
        this.path.reset();
        for (int i2 = 0; i2 < this.contents.size(); i2++) {
            this.path.addPath(((PathHolder) this.contents.get(i2)).getPath(), matrix);
        }
        this.path.computeBounds(this.bounds, false);
        Shader shader;
        // Fill type 1 draws a linear gradient from start to end point; any other value a radial
        // one centred on the start point.
        if (this.fillType == 1) {
            long hash = computeGradientHash();
            shader = (LinearGradient) this.linearGradientCache.get(hash);
            // On a miss the shader is built from current values and stored, so later frames in the
            // same progress buckets reuse it.
            if (shader == null) {
                PointF start = (PointF) this.startPoint.getValue();
                PointF end = (PointF) this.endPoint.getValue();
                GradientColor gradientColor = (GradientColor) this.gradientColors.getValue();
                int[] colors = resolveColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                // A single colour is doubled into stops at 0 and 1, since a gradient needs at
                // least two colours.
                if (colors.length < 2) {
                    colors = new int[]{colors[0], colors[0]};
                    positions = new float[]{0.0f, 1.0f};
                }
                shader = new LinearGradient(start.x, start.y, end.x, end.y, colors, positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(hash, shader);
            }
        } else {
            long hash = computeGradientHash();
            shader = (RadialGradient) this.radialGradientCache.get(hash);
            if (shader == null) {
                PointF center = (PointF) this.startPoint.getValue();
                PointF edge = (PointF) this.endPoint.getValue();
                GradientColor gradientColor = (GradientColor) this.gradientColors.getValue();
                int[] colors = resolveColors(gradientColor.colors);
                float[] positions = gradientColor.positions;
                if (colors.length < 2) {
                    colors = new int[]{colors[0], colors[0]};
                    positions = new float[]{0.0f, 1.0f};
                }
                float x = center.x;
                float y = center.y;
                // Radius is the start-to-end distance; e.g. centre (0, 0) and edge (3, 4) give 5.
                float radius = (float) Math.hypot(edge.x - x, edge.y - y);
                // RadialGradient needs a positive radius.
                float safeRadius = radius <= 0.0f ? 0.001f : radius;
                shader = new RadialGradient(x, y, safeRadius, colors, positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(hash, shader);
            }
        }
        // A cached shader is shared by many frames, so the current matrix is set here on each
        // draw.
        shader.setLocalMatrix(matrix);
        XfermodePaint paint = this.paint;
        paint.setShader(shader);
        StaticTween colorFilter = this.colorFilterAnimation;
        if (colorFilter != null) {
            paint.setColorFilter((ColorFilter) colorFilter.getValue());
        }
        BaseKeyframeAnimation blur = this.blurAnimation;
        if (blur != null) {
            float floatValue = ((Float) blur.getValue()).floatValue();
            // Zero removes the blur; a new non-zero value builds a new filter, and a repeat of the
            // last value keeps the current one.
            if (floatValue == 0.0f) {
                paint.setMaskFilter(null);
            } else if (floatValue != this.lastBlurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(floatValue, BlurMaskFilter.Blur.NORMAL));
            }
            this.lastBlurRadius = floatValue;
        }
        // Opacity is a percentage scaled against the incoming alpha; e.g. alpha 255 at opacity 50
        // gives 127 (127.5 truncated) before MathUtils2.clamp, and the shadow gets the same
        // fraction of 255.
        float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        paint.setAlpha(MathUtils2.clamp((int) (i * opacity)));
        if (shadowStyle != null) {
            shadowStyle.apply((int) (opacity * 255.0f), paint);
        }
        canvas.drawPath(this.path, paint);
    }

    @Override
    public final void addValueCallback(ModuleHolder callback, Object obj) {
        PointF pointF = AnimatableProperties.ANCHOR;
        // Matched by identity; Integer.valueOf(4) returns the cached boxed 4, so only a key boxed
        // that way matches.
        if (obj == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(callback);
            return;
        }
        ColorFilter colorFilter = AnimatableProperties.COLOR_FILTER;
        DrawingLayer layer = this.layer;
        // The earlier override is removed from the layer before its replacement is added, so only
        // one stays animated.
        if (obj == colorFilter) {
            StaticTween staticTween = this.colorFilterAnimation;
            if (staticTween != null) {
                layer.removeAnimation(staticTween);
            }
            StaticTween staticTween2 = new StaticTween(callback, null);
            this.colorFilterAnimation = staticTween2;
            staticTween2.addListener(this);
            layer.addAnimation(this.colorFilterAnimation);
        } else if (obj == AnimatableProperties.GRADIENT_COLORS) {
            StaticTween staticTween3 = this.colorsOverride;
            if (staticTween3 != null) {
                layer.removeAnimation(staticTween3);
            }
            // Both caches are emptied because their shaders hold the old colours while the hash
            // depends only on progress, so a hit would reuse stale colours.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            StaticTween staticTween4 = new StaticTween(callback, null);
            this.colorsOverride = staticTween4;
            staticTween4.addListener(this);
            layer.addAnimation(this.colorsOverride);
        } else if (obj == AnimatableProperties.BLUR_RADIUS) {
            // An existing blur animation only takes the callback; without one a static tween is
            // created so draw starts applying blur.
            BaseKeyframeAnimation baseKeyframeAnimation = this.blurAnimation;
            if (baseKeyframeAnimation != null) {
                baseKeyframeAnimation.setValueCallback(callback);
                return;
            }
            StaticTween staticTween5 = new StaticTween(callback, null);
            this.blurAnimation = staticTween5;
            staticTween5.addListener(this);
            layer.addAnimation(this.blurAnimation);
        }
    }

    @Override
    public final String getName() {
        return this.contentName;
    }

    /**
     * Each progress becomes a bucket index, and each non-zero index multiplies the seed 17 by 31
     * times that index. With 31 steps: start 0.5 gives 16, end 0 is skipped, colours 1.0 give 31,
     * so 17*31*16 = 8432, then 8432*31*31 = 8103152.
     */
    public final int computeGradientHash() {
        int round = Math.round(this.startPoint.progress * ((float) this.cacheSteps));
        int round2 = Math.round(this.endPoint.progress * ((float) this.cacheSteps));
        int round3 = Math.round(this.gradientColors.progress * ((float) this.cacheSteps));
        int i = 17;
        if (round != 0) {
            i = 17 * 31 * round;
        }
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? i * 31 * round3 : i;
    }

    /**
     * Without an override the keyframe array is returned as is; with one of equal length its
     * values are written into that array in place, and a different length, e.g. 3 keyframe colours
     * against 2 overrides, yields a new array of 2.
     */
    public final int[] resolveColors(int[] iArr) {
        StaticTween staticTween = this.colorsOverride;
        if (staticTween != null) {
            Integer[] numArr = (Integer[]) staticTween.getValue();
            int i = 0;
            if (iArr.length == numArr.length) {
                while (i < iArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            } else {
                iArr = new int[numArr.length];
                while (i < numArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            }
        }
        return iArr;
    }
}
