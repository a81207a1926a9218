package unnamed.librarykinds;

import unnamed.*;

import kotlin.Result;
import androidx.sqlite.SQLiteConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.canhub.cropper.CropImageActivity;
import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;
import java.io.IOException;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 14 of unnamed.DispatchFunction2: the draw-with-cache lambda of Compose foundation's
 * BorderModifierNode (androidx.compose.foundation, Border.kt), built only by ScalableVideoPlayer,
 * itself a renamed copy of that node (left out as a library copy). Moved here verbatim; left out of
 * the build as a library copy.
 * Kinds 0 and 2 are kotlin-stdlib's toString element lambdas of AbstractCollection ("(this Collection)") and
 * AbstractMap (key=value, "(this Map)" for self-references); no file builds DispatchFunction2 with kind 0 or 2.
 */
public final class DispatchFunction2LibraryKinds implements Function1 {
    public final int caseId;
    public final Object target;

    public DispatchFunction2LibraryKinds(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // The identity check stops a collection that contains itself from recursing
                // forever in toString.
                return obj == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 2: {
                kotlin.collections.AbstractMap map = (kotlin.collections.AbstractMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                kotlin.collections.AbstractMap.Companion companion = kotlin.collections.AbstractMap.Companion;
                entry.getClass();
                Object key = entry.getKey();
                // Key and value are each compared by identity with the map, so a map that holds
                // itself prints "(this Map)" instead of recursing.
                StringBuilder sb = new StringBuilder(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            case 14: {
                ScalableVideoPlayer player = (ScalableVideoPlayer) this.target;
                DrawCacheScope scope = (DrawCacheScope) obj;
                float playbackSpeed = player.playbackSpeed;
                DrawResult result;
                // A border is drawn only when density x speed is non-negative and the smaller side
                // is above zero. Otherwise the fallback action at the end is used.
                if (scope.getDensity() * playbackSpeed >= 0.0f && SizeUtils.minDimension(scope.params.getSize()) > 0.0f) {
                    float strokeWidth;
                    // Zero speed gives a one-pixel border, not an invisible one.
                    if (DpUtil.isEqual(player.playbackSpeed, 0.0f)) {
                        strokeWidth = 1.0f;
                    } else {
                        float speed = player.playbackSpeed;
                        // Otherwise speed is scaled by density and rounded up to whole pixels: 2 x
                        // 2.75 = 5.5 becomes 6.
                        strokeWidth = (float) Math.ceil(scope.getDensity() * speed);
                    }
                    // The border is capped at half the smaller side, rounded up. On a 40 x 10 size
                    // the cap is 5, so 6 becomes 5 and halfWidth is 2.5.
                    float borderWidth = Math.min(strokeWidth, (float) Math.ceil(SizeUtils.minDimension(scope.params.getSize()) / 2.0f));
                    float halfWidth = borderWidth / 2.0f;
                    // Offsets and sizes are packed as two floats in one long
                    long insetOffset = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfWidth) & 0xffffffffL;
                    // The stroke is centred halfWidth inside the edge, so the inset rect is the
                    // size minus one full border. 40 x 10 with border 5 gives 35 x 5 at offset
                    // 2.5, 2.5.
                    float insetWidth = Float.intBitsToFloat((int) (scope.params.getSize() >> 32)) - borderWidth;
                    float insetHeight = Float.intBitsToFloat((int) (scope.params.getSize() & 0xffffffffL)) - borderWidth;
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleWidth = borderWidth * 2.0f;
                    boolean fillArea;
                    // When two borders are wider than the smaller side, no hole would remain, so
                    // the shape is filled instead of stroked. Border 5 on a side of 10 gives 10,
                    // which is not greater, so it is stroked.
                    if (doubleWidth > SizeUtils.minDimension(scope.params.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    ShapeOutline outline = player.shape.createOutline(scope.params.getSize(), scope.params.getLayoutDirection(), scope);
                    if (outline instanceof GenericOutline) {
                        SolidBrush brush = player.brush;
                        GenericOutline generic = (GenericOutline) outline;
                        PathImpl outlinePath = generic.path;
                        if (fillArea) {
                            // Filling draws the outline directly and skips the bitmap cache.
                            result = scope.onDraw(new DrawAction(24, generic, brush));
                        } else {
                            int bitmapConfig;
                            TintFilter tint;
                            // A brush gives a tint of its colour at full alpha and bitmap config
                            // 1. Without a brush there is no tint and the config is 0.
                            if (brush != null) {
                                long tintColor = Colors.withAlpha(1.0f, brush.color);
                                tint = new TintFilter(tintColor, 5);
                                bitmapConfig = 1;
                            } else {
                                tint = null;
                                bitmapConfig = 0;
                            }
                            BoundsRect bounds = outlinePath.getBounds();
                            float boundsTop = bounds.top;
                            float boundsLeft = bounds.left;
                            BorderCache cache = player.cache;
                            // The cache, path, bitmap, canvas and draw scope are each created once
                            // and reused across draws. The path is reset on every draw.
                            if (cache == null) {
                                cache = new BorderCache();
                                player.cache = cache;
                            }
                            PathImpl borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathSupport.newPath();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            PathDirection[] directions = PathDirection.values();
                            float rectLeft = bounds.left;
                            float rectBottom = bounds.bottom;
                            float rectRight = bounds.right;
                            float rectTop = bounds.top;
                            // A NaN bound is reported, but drawing still continues with that
                            // value.
                            if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                PathSupport.reportError("Invalid rectangle, make sure no value is NaN");
                            }
                            RectF rectF = borderPath.rectF;
                            if (rectF == null) {
                                rectF = new RectF();
                                borderPath.rectF = rectF;
                            }
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                            Path androidPath = borderPath.androidPath;
                            RectF addedRect = borderPath.rectF;
                            addedRect.getClass();
                            androidPath.addRect(addedRect, Path.Direction.CCW);
                            // The bounds rectangle is combined with the outline into borderPath,
                            // which is drawn into the bitmap below.
                            borderPath.combine(borderPath, outlinePath, 0);
                            ValueRef cachedImage = new ValueRef();
                            // Bitmap size is the bounds rounded up to whole pixels, with width in
                            // the high 32 bits and height in the low 32 bits. 10.2 x 4.1 gives 11
                            // x 5.
                            long pathSize = (long) (int) (float) Math.ceil(bounds.right - boundsLeft) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - boundsTop) & 0xffffffffL;
                            BorderCache currentCache = player.cache;
                            currentCache.getClass();
                            AndroidImageBitmap image = currentCache.imageBitmap;
                            AndroidCanvasImpl canvas = currentCache.canvas;
                            BitmapConfig currentConfig;
                            if (image != null) {
                                int value = image.getConfigValue();
                                currentConfig = new BitmapConfig(value);
                            } else {
                                currentConfig = null;
                            }
                            int compatible;
                            // The config is compatible when the existing bitmap's config value is
                            // 0, or when it equals the config chosen above.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig imageConfig;
                                if (image != null) {
                                    int value = image.getConfigValue();
                                    imageConfig = new BitmapConfig(value);
                                } else {
                                    imageConfig = null;
                                }
                                if (imageConfig == null || bitmapConfig != imageConfig.value) {
                                    compatible = 0;
                                } else {
                                    compatible = 1;
                                }
                            } else {
                                compatible = 1;
                            }
                            reuse: {
                                // The bitmap and canvas are reused only if both exist, the bitmap
                                // is at least as large as the draw size in each dimension, and the
                                // configs are compatible. Otherwise a new bitmap sized to the path
                                // replaces both.
                                if (image != null && canvas != null) {
                                    float sizeWidth = Float.intBitsToFloat((int) (scope.params.getSize() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(sizeWidth > bitmap.getWidth()) && (!(Float.intBitsToFloat((int) (scope.params.getSize()
                                            & 0xffffffffL)) > bitmap.getHeight()) && compatible != 0)) {
                                        break reuse;
                                    }
                                }
                                image = ImageBitmaps.create((int) (pathSize >> 32), (int) (pathSize & 0xffffffffL), bitmapConfig);
                                currentCache.imageBitmap = image;
                                Canvas emptyCanvas = CanvasHolder.emptyCanvas;
                                canvas = new AndroidCanvasImpl();
                                canvas.nativeCanvas = new Canvas(image.bitmap);
                                currentCache.canvas = canvas;
                            }
                            CanvasDrawScope drawScope = currentCache.drawScope;
                            if (drawScope == null) {
                                drawScope = new CanvasDrawScope();
                                currentCache.drawScope = drawScope;
                            }
                            DrawContextImpl drawContext = drawScope.drawContext;
                            DrawParams drawParams = drawScope.drawParams;
                            long drawSize = SizeConvert.toSize(pathSize);
                            LayoutDir layoutDirection = scope.params.getLayoutDirection();
                            DensityProvider previousDensity = drawParams.density;
                            DrawScopeBase drawScopeBase = drawScope;
                            LayoutDir previousDirection = drawParams.layoutDirection;
                            CanvasTarget previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            // The shared draw scope's density, direction, canvas and size are
                            // pointed at the bitmap here and put back after drawing. This keeps
                            // the cached scope from carrying state out of this draw.
                            drawParams.density = scope;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = canvas;
                            drawParams.size = drawSize;
                            canvas.save();
                            // The bitmap is cleared with the base colour first, since a reused
                            // bitmap still holds earlier content.
                            DrawScopeBase.drawRectDefault(drawScopeBase, Colors.baseColor, 0L, drawSize, 0.0f, null, 58);
                            // Translating by the negative bounds origin maps the path's top-left
                            // corner to bitmap pixel 0, 0.
                            float translateX = -boundsLeft;
                            float translateY = -boundsTop;
                            ((DrawTransformImpl) drawContext.transform).translate(translateX, translateY);
                            try {
                                // A stroke is centred on the path, so width 2 x borderWidth
                                // reaches borderWidth on each side of the outline.
                                DrawScopeBase.drawPathDefault(drawScopeBase, generic.path, brush, 0.0f, new StrokeStyle(doubleWidth, 0.0f, 0, 0, 30), 52);
                                // A scale of (w + 1) / w about the centre enlarges the drawing by
                                // one pixel; w = 100 gives 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (drawScopeBase.getSize() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawScopeBase.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawScopeBase.getSize() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawScopeBase.getSize() & 0xffffffffL));
                                long center = drawScopeBase.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((DrawTransformImpl) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawScopeBase.drawPathDefault(drawScopeBase, borderPath, brush, 0.0f, null, 28);
                                } finally {
                                    // Restoring in finally means an exception while drawing cannot
                                    // leave the scale on the canvas. The outer finally likewise
                                    // undoes the translation.
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((DrawTransformImpl) drawContext.transform).translate(-translateX, -translateY);
                            }
                            canvas.restore();
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // prepareToDraw lets the platform ready the bitmap before onDraw uses
                            // it.
                            image.bitmap.prepareToDraw();
                            cachedImage.element = image;
                            result = scope.onDraw(new CachedBorderDraw(bounds, cachedImage, pathSize, tint));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidBrush brush = player.brush;
                        RoundRect roundRect = ((RoundedOutline) outline).roundRect;
                        // Equal corners take a direct stroked round-rect draw using the top-left
                        // radius. Differing corners build a path instead.
                        if (RoundRects.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeft;
                            StrokeStyle stroke = new StrokeStyle(borderWidth, 0.0f, 0, 0, 30);
                            result = scope.onDraw(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfWidth, borderWidth, insetOffset, insetSize, stroke));
                        } else {
                            BorderCache cache = player.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                player.cache = cache;
                            }
                            PathImpl borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = PathSupport.newPath();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            PathImpl.addRoundRect(borderPath, roundRect);
                            if (!fillArea) {
                                PathImpl innerPath = PathSupport.newPath();
                                // The inner rectangle is inset by borderWidth in local
                                // coordinates, and its radii shrink by the same amount. A 100-wide
                                // outline with border 4 gives inner edges at 4 and 96.
                                float innerRight = roundRect.right - roundRect.left - borderWidth;
                                float innerBottom = roundRect.bottom - roundRect.top - borderWidth;
                                long topLeftRadius = Radii.shrink(borderWidth, roundRect.topLeft);
                                long topRightRadius = Radii.shrink(borderWidth, roundRect.topRight);
                                long bottomLeftRadius = Radii.shrink(borderWidth, roundRect.bottomLeft);
                                long bottomRightRadius = Radii.shrink(borderWidth, roundRect.bottomRight);
                                PathImpl.addRoundRect(innerPath, new RoundRect(borderWidth, borderWidth, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.combine(borderPath, innerPath, 0);
                            }
                            result = scope.onDraw(new DrawAction(23, borderPath, brush));
                        }
                    } else if (outline instanceof RectOutline) {
                        SolidBrush brush = player.brush;
                        // Filling uses the full size at offset 0. Stroking uses the inset rect, so
                        // the stroke stays inside the bounds.
                        long offset = fillArea ? 0L : insetOffset;
                        long rectSize = fillArea ? scope.params.getSize() : insetSize;
                        DrawStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(borderWidth, 0.0f, 0, 0, 30);
                        result = scope.onDraw(new RectBorderDraw(brush, offset, rectSize, style));
                    } else {
                        // An outline of any other type is reported as an unmatched branch.
                        WhenErrors.noBranchMatched();
                        result = null;
                    }
                } else {
                    // This fallback is drawn when no border can be drawn.
                    result = scope.onDraw(new SimpleAction(8));
                }
                return result;
            }
            default:
                throw new IllegalStateException("kind " + caseId);
        }
    }
}
