/*
 * Caches four nullable drawing objects used for border rendering and gives the holder value
 * semantics over all four. equals, hashCode and toString each read all four fields, so two caches
 * holding equal objects are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    public BitmapHolder imageBitmap;
    public DrawCanvas canvas;
    public LayerPropertyStore canvasDrawScope;
    public AndroidPath borderPath;

    public BorderCache() {
        this.imageBitmap = null;
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // False when other is not a BorderCache or when any of the four fields differs;
        // Intrinsics.areEqual treats two nulls as equal.
        return !(other instanceof BorderCache) || !Intrinsics.areEqual(this.imageBitmap, ((BorderCache)other).imageBitmap) || !Intrinsics.areEqual(this.canvas, ((BorderCache)other).canvas) || !Intrinsics.areEqual(this.canvasDrawScope, ((BorderCache)other).canvasDrawScope) || !Intrinsics.areEqual(this.borderPath, ((BorderCache)other).borderPath) ? false : true;
    }

    @Override
    public final int hashCode() {
        int v = 0;
        BitmapHolder bitmapHolder = this.imageBitmap;
        int v1 = (bitmapHolder == null ? 0 : bitmapHolder.hashCode()) * 0x1F;
        DrawCanvas drawCanvas = this.canvas;
        int v2 = ((v1 + (drawCanvas == null ? 0 : drawCanvas.hashCode())) * 0x1F + (this.canvasDrawScope == null ? 0 : this.canvasDrawScope.hashCode())) * 0x1F;
        AndroidPath androidPath = this.borderPath;
        if(androidPath != null) {
            v = androidPath.hashCode();
        }
        return v2 + v;
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
