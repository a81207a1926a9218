/*
 * Base for drawable content. draw caches alpha, color filter and layout direction, and it applies
 * changes either through subclass hooks or through a lazily created paint. It then calls onDraw
 * between two calls on the scope's transform, one with the insets between the scope's size and the
 * requested size and one with their negation. When the paint is in use, onDraw runs inside a
 * canvas.b/canvas.e pair given that paint.
 */
package unnamed;

public abstract class Painter {
    public float alpha;
    public hs0 colorFilter;
    public e26 layoutDirection;
    public tfe paint;
    /**
     * Set when the paint carries a non-default alpha or a color filter. Whichever of those two
     * changes came last decides its value.
     */
    public boolean usesLayer;

    public Painter() {
        this.alpha = 1.0f;
        this.layoutDirection = e26.Ltr;
    }

    public final void draw(gy2 scope, long size, float alpha, hs0 colorFilter) {
        if(this.alpha != alpha) {
            // A true result means the subclass applied the alpha itself, so paint and usesLayer
            // stay as they are. The new value is cached either way.
            if(!this.onSetAlpha(alpha)) {
                tfe currentPaint = this.paint;
                // Full opacity needs no paint. An existing paint is reset to 1 rather than
                // dropped.
                if(alpha == 1.0f) {
                    this.usesLayer = false;
                    if(currentPaint != null) {
                        currentPaint.c(alpha);
                    }
                }
                else {
                    if(currentPaint == null) {
                        currentPaint = vmc.a();
                        this.paint = currentPaint;
                    }
                    currentPaint.c(alpha);
                    this.usesLayer = true;
                }
            }
            this.alpha = alpha;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            if(!this.onSetColorFilter(colorFilter)) {
                tfe currentPaint = this.paint;
                if(colorFilter == null) {
                    this.usesLayer = false;
                    if(currentPaint != null) {
                        currentPaint.f(null);
                    }
                }
                else {
                    if(currentPaint == null) {
                        currentPaint = vmc.a();
                        this.paint = currentPaint;
                    }
                    currentPaint.f(colorFilter);
                    this.usesLayer = true;
                }
            }
            this.colorFilter = colorFilter;
        }
        e26 newDirection = scope.getLayoutDirection();
        if(this.layoutDirection != newDirection) {
            this.onLayoutDirectionChanged(newDirection);
            this.layoutDirection = newDirection;
        }
        // Each size long holds two floats as raw bits, the first in the high 32 bits and the
        // second in the low 32 bits. For example, a scope of 100x80 and a size of 60x50 give
        // insets of 40 and 30.
        float insetX = Float.intBitsToFloat(((int)(scope.e() >> 0x20))) - Float.intBitsToFloat(((int)(size >> 0x20)));
        float insetY = Float.intBitsToFloat(((int)(scope.e() & 0xFFFFFFFFL))) - Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL)));
        rec transform = (rec)scope.d0().a;
        transform.e(0.0f, 0.0f, insetX, insetY);
        try {
            // Nothing is drawn for zero or negative alpha, or for a size with a non-positive part,
            // but the transform calls still happen.
            if(alpha > 0.0f) {
                if(Float.intBitsToFloat(((int)(size >> 0x20))) > 0.0f && Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL))) > 0.0f) {
                    if(this.usesLayer) {
                        float layerWidth = Float.intBitsToFloat(((int)(size >> 0x20)));
                        float layerHeight = Float.intBitsToFloat(((int)(size & 0xFFFFFFFFL)));
                        long packedWidth = Float.floatToRawIntBits(layerWidth);
                        gs8 bounds = xbc.a(0L, Float.floatToRawIntBits(layerHeight) & 0xFFFFFFFFL | packedWidth << 32);
                        ng1 canvas = scope.d0().v();
                        tfe layerPaint = this.paint;
                        if(layerPaint == null) {
                            layerPaint = vmc.a();
                            this.paint = layerPaint;
                        }
                        try {
                            canvas.b(bounds, layerPaint);
                            this.onDraw(scope);
                        }
                        finally {
                            // In finally, so the pair around onDraw stays balanced even if onDraw
                            // throws.
                            canvas.e();
                        }
                    }
                    else {
                        this.onDraw(scope);
                    }
                }
            }
        }
        finally {
            rec restoredTransform = (rec)scope.d0().a;
            // Repeats the transform call with negated insets inside finally, so each draw makes
            // both calls even when drawing throws.
            restoredTransform.e(-0.0f, -0.0f, -insetX, -insetY);
        }
    }

    public abstract long getIntrinsicSize();

    public abstract void onDraw(gy2 scope);

    public void onLayoutDirectionChanged(e26 layoutDirection) {
    }

    public boolean onSetAlpha(float alpha) {
        return false;
    }

    public boolean onSetColorFilter(hs0 colorFilter) {
        return false;
    }
}
