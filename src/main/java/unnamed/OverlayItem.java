/*
 * Holds the placement of an item drawn over a bounded area and turns it into pixel geometry:
 * position relative to bounds, rotation, base and per-axis scale, opacity and zoom. Subclasses
 * supply the view size and draw the content. getCenter and computeTransform both map relX and relY
 * into bounds, then pass the result through Strings2.interpolate with the view size and zoom.
 * computeTransform rebuilds the shared matrix on every call and returns its translation. The
 * corners array holds x,y pairs (even indices x, odd indices y) and is only read in this class, so
 * its values must be written before the bitmap drawers or getBoundingRect run.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.Pair;

/* ------------------------------------------------------------------ */
/*  OverlayItem  –  base class for a movable, rotatable, scalable     */
/*  item drawn on a canvas                                            */
/* ------------------------------------------------------------------ */
public abstract class OverlayItem{

   /*───────────────────── basic transform state ──────────────────────*/
   public float     relX;
   public float     relY;
   public float      rotation;
   /**
    * Uniform scale applied about the item's centre; the handle bitmaps are drawn at 1.5 times this
    * value, kept between 1 and 1.5.
    */
   public float      baseScale;

   public final float         opacity;
   public final Rect          bounds;
   /**
    * Optional per-axis stretch; computeTransform treats null as 1.
    */
   public Float                scaleX;
   public Float                scaleY;

   /**
    * Reused by computeTransform, which resets and rebuilds it on every call.
    */
   public final Matrix         matrix             = new Matrix();
   public BlendMode2           blendMode          = BlendMode2.NORMAL;

   public final Paint          paint              = new Paint(Paint.ANTI_ALIAS_FLAG);
   /**
    * Opacity scaled to 0..255 and truncated, so 0.5 gives 127.
    */
   public int                  alphaValue;
   public final float          handleRadius       = 3f;
   public final float          touchThreshold     = 0.06f;
   /**
    * Zoom factor used in the centre calculation and also applied as a scale in computeTransform.
    */
   public       float          zoom               = 1f;

   /* corner buffers and helper points */
   public final float[]        corners            = new float[10];
   public final float[]        transformedCorners = new float[10];
   public final PointF         anchorPoint        = new PointF();
   public final PointF         rotatePoint        = new PointF();
   public final PointF         scalePoint         = new PointF();
   public final PointF         centerPoint        = new PointF();

   /* misc */
   public final Paint          bitmapPaint        = new Paint(Paint.ANTI_ALIAS_FLAG);
   public Bitmap               stickerBitmap;
   public Bitmap               mainBitmap;

   /*────────────────────── lifecycle ────────────────────*/
   public OverlayItem(float relX,
                          float relY,
                          float rotation,
                          float baseScale,
                          float opacity,
                          Rect  bounds,
                          Float scaleX,
                          Float scaleY) {
      this.relX       = relX;
      this.relY       = relY;
      this.rotation   = rotation;
      this.baseScale  = baseScale;
      this.opacity    = opacity;
      this.bounds     = bounds;
      this.scaleX     = scaleX;
      this.scaleY     = scaleY;
      this.alphaValue = (int)(opacity * 255f);
   }

   /*─────────────── abstract hooks each subclass must fill in ───────────────*/
   public abstract int getViewWidth();
   public abstract int getViewHeight();
   public abstract void drawContent(Canvas canvas, Paint paint);

   /*───────────────────── helper geometry look-ups ────────────────────*/
   public final PointF getCenter() {
      // Maps the relative position into bounds: relX 0.5 in bounds with left 100 and width 200
      // gives 100 + 0.5 * 200 = 200. The view size and zoom then adjust the result through
      // Strings2.interpolate.
      float xPx = relX * bounds.width() + bounds.left;
      float yPx = relY * bounds.height() + bounds.top;
      int   w   = getViewWidth();
      int   h   = getViewHeight();
      float cx  = Strings2.interpolate(w, zoom, 0.5f, xPx);
      float cy  = Strings2.interpolate(h, zoom, 0.5f, yPx);
      return new PointF(cx, cy);
   }

   /*───────────────────── geometric utilities ─────────────────────*/
   public static double distance(PointF a, PointF b){
      // Euclidean distance between the two points.
      return Math.sqrt(Math.pow(a.x-b.x,2)+Math.pow(a.y-b.y,2));
   }
   public static float crossProduct(PointF p,PointF a,PointF b){
      // Sign of the 2D cross product of p minus b and a minus b, which tells which side of line ab
      // p lies on; 0 means p is on the line.
      return (p.x-b.x)*(a.y-b.y)-(a.x-b.x)*(p.y-b.y);
   }
   // True when p lies on the same side of all three edges of triangle abc
   public static boolean containsPoint(PointF p,PointF a,PointF b,PointF c){
      // A point exactly on an edge gives 0, which falls on the same side as positive values, so
      // the outcome depends on the other two signs.
      int s1 = crossProduct(p,a,b)<0?1:0;
      int s2 = crossProduct(p,b,c)<0?1:0;
      int s3 = crossProduct(p,c,a)<0?1:0;
      return s1==s2 && s2==s3;
   }

   /**
    * Centres the sticker on corners[0..1], rotates it by rotation, and scales it about its centre
    * by baseScale * 1.5 clamped to 1..1.5. For example, baseScale 0.5 gives 1 and baseScale 2
    * gives 1.5. Draws nothing when no sticker is set.
    */
   public final void drawStickerBitmap(Canvas canvas) {
      Bitmap bm = stickerBitmap;
      if (bm == null) return;
      int   w   = bm.getWidth();
      float hf  = w / 2f;
      float sl  = corners[0] - hf, st = corners[1] - hf;
      Matrix m  = new Matrix();
      float sc  = Math.min(1.5f, Math.max(this.baseScale * 1.5f, 1f));
      m.postTranslate(sl, st);
      m.postRotate(this.rotation, sl + hf, st + hf);
      m.postScale(sc, sc, sl + hf, st + hf);
      canvas.drawBitmap(stickerBitmap, m, this.bitmapPaint);
   }

   /**
    * Uses the same placement as the sticker, anchored on corners[4..5] and reading through
    * getBitmap, so a subclass override of getBitmap changes what is drawn; nothing is drawn while
    * it returns null.
    */
   public final void drawMainBitmap(Canvas canvas) {
      if (this.getBitmap() == null) return;
      Bitmap bm   = this.getBitmap();
      float hf  = bm.getWidth() / 2f;
      float sl  = corners[4] - hf, st = corners[5] - hf;
      Matrix m  = new Matrix();
      float sc  = Math.min(1.5f, Math.max(this.baseScale * 1.5f, 1f));
      m.postTranslate(sl, st);
      m.postRotate(this.rotation, sl + hf, st + hf);
      m.postScale(sc, sc, sl + hf, st + hf);
      canvas.drawBitmap(this.getBitmap(), m, this.bitmapPaint);
   }

   /**
    * Axis-aligned box around the four points in corners[0..7]; a null minimum or maximum falls
    * back to 0.
    */
   public final RectF getBoundingRect() {
      new Matrix();
      Float minX   = ListUtils.minOf(ArrayUtils.asList(corners[0], corners[2], corners[4], corners[6]));
      float left   = minX != null ? minX.floatValue() : 0f;
      Float maxX   = ListUtils.maxOf(ArrayUtils.asList(corners[0], corners[2], corners[4], corners[6]));
      float right  = maxX != null ? maxX.floatValue() : 0f;
      Float minY   = ListUtils.minOf(ArrayUtils.asList(corners[1], corners[3], corners[5], corners[7]));
      float top    = minY != null ? minY.floatValue() : 0f;
      Float maxY   = ListUtils.maxOf(ArrayUtils.asList(corners[1], corners[3], corners[5], corners[7]));
      float bottom = maxY != null ? maxY.floatValue() : 0f;
      return new RectF(left, top, right, bottom);
   }

   public Bitmap getBitmap() { return this.mainBitmap; }
   public void   setBitmap(Bitmap bm) { this.mainBitmap = bm; }

   /**
    * With pre-concatenation, the last call applies to points first. The order is per-axis scale
    * about the centre, then zoom, then translation to the pixel position, then rotation and base
    * scale about the centre. Only the resulting translation components are returned, as a pair.
    */
   public final Pair computeTransform() {
      float xRel = relX;
      float yRel = relY;
      float sc   = baseScale;
      float ang  = rotation;
      Matrix m   = matrix;
      m.reset();
      float xPx = xRel * bounds.width() + bounds.left;
      float yPx = yRel * bounds.height() + bounds.top;
      int   w   = getViewWidth();
      int   h   = getViewHeight();
      float cx  = Strings2.interpolate(w, zoom, 0.5f, xPx);
      float cy  = Strings2.interpolate(h, zoom, 0.5f, yPx);
      m.preScale(sc, sc, cx, cy);
      m.preRotate(ang, cx, cy);
      m.preTranslate(xPx, yPx);
      m.preScale(zoom, zoom);
      float sX = (scaleX != null) ? scaleX : 1f;
      float sY = (scaleY != null) ? scaleY : 1f;
      m.preScale(sX, sY, cx, cy);
      float[] vals = new float[9];
      m.getValues(vals);
      return new Pair<>(vals[Matrix.MTRANS_X], vals[Matrix.MTRANS_Y]);
   }
}
