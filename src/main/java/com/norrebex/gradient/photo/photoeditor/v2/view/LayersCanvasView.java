/*
 * Shows the edited image in a GPUImage-driven GLTextureView inflated from a layout, and draws the
 * selected layer's outline as four lines over it. A list of layer transformations feeds
 * getTextureFilters, whose result is wrapped in a GPUImageFilterGroup and set on the renderer when
 * the view is built, when it is attached and when it gets a new background bitmap. Drag, scale and
 * rotate detectors are created with listeners that receive this view, and finishGesture resets the
 * selection and outline once none of them is in progress. updateCorners fills the shared
 * cornerPoints list that dispatchDraw reads, and crossProduct and isPointInTriangle give a
 * point-in-triangle test.
 */
package com.norrebex.gradient.photo.photoeditor.v2.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GLTextureView;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import kotlin.collections.CollectionsKt;

import unnamed.DensityUtils;
import unnamed.ViewIds;
import unnamed.GestureScaleListener;
import unnamed.RotateGestureDetector;
import unnamed.MultiViewGestureListener;
import unnamed.ViewFinder;
import unnamed.MaskFactory;
import unnamed.ErrorReporter;
import unnamed.CanvasBinding;
import com.norrebex.gradient.photo.photoeditor.domain.LayerTransformation;
import unnamed.AttrIds;
import unnamed.DragGestureDetector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutResources3;
import unnamed.ThemeColors;
import unnamed.RotateGestureListener;
import unnamed.DragGestureListener;

public final class LayersCanvasView extends FrameLayout {
   public static final int DEFAULT_INDEX = 0;
   public boolean isLocked;
   /**
    * Id of the selected layer; null means no selection, which makes getLayerParams return null.
    */
   public String selectedLayerId;
   public final GPUImage textureController;
   public final float minScale = 0.05F;
   public final float handleSize = 16.0F;
   /**
    * Holds the layer entries, which getLayerParams, getTextureFilters and finishGesture read as
    * LayerTransformation.
    */
   public final ArrayList layers;
   /**
    * Either empty or the four outline corners from updateCorners in drawing order; dispatchDraw
    * draws only when it holds exactly four.
    */
   public final ArrayList cornerPoints;
   /**
    * The mask bitmap is created on the first getMask call and reused afterwards.
    */
   public final kotlin.Lazy maskHolder;
   public final Paint borderPaint;
   public final DragGestureDetector dragDetector;
   public final ScaleGestureDetector scaleDetector;
   public final RotateGestureDetector rotateDetector;
   public final CanvasBinding binding;

   public LayersCanvasView(Context context, AttributeSet attrs) {
      super(context, attrs, 0, 0);
      GPUImage gpuImage = new GPUImage(context);
      this.textureController = gpuImage;
      this.layers = new ArrayList<>();
      this.cornerPoints = new ArrayList<>();
      this.maskHolder = kotlin.LazyKt.lazy(new MaskFactory(25));
      // Flag 1 is Paint.ANTI_ALIAS_FLAG; with the stroke style, dispatchDraw's drawLine calls give
      // a smooth outline in the theme accent color, its width taken from DensityUtils.dpToPx(2).
      Paint paint = new Paint(1);
      paint.setStrokeWidth(DensityUtils.dpToPx(2.0F));
      paint.setColor(ThemeColors.resolveColor(AttrIds.colorAppAccent, -1, context));
      paint.setStyle(Paint.Style.STROKE);
      this.borderPaint = paint;
      DragGestureListener dragListener = new DragGestureListener(13, this);
      GestureScaleListener scaleListener = new GestureScaleListener(5, this);
      RotateGestureListener rotateListener = new RotateGestureListener(11, this);
      MultiViewGestureListener gestureListener = new MultiViewGestureListener(6, this);
      new GestureDetector(context, gestureListener);
      this.dragDetector = new DragGestureDetector(context, dragListener);
      this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
      this.rotateDetector = new RotateGestureDetector(context, rotateListener);
      // The layout is inflated without attaching and then added explicitly as a child of this
      // frame.
      View view = LayoutInflater.from(context).inflate(LayoutResources3.view_canvas, this, false);
      this.addView(view);
      int canvasId = ViewIds.canvas;
      GLTextureView glView = (GLTextureView) ViewFinder.findChildViewById(canvasId, view);
      // Without the canvas view the error is reported and throw null raises a
      // NullPointerException, so construction fails.
      if (glView == null) {
         ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(canvasId)));
         throw null;
      }
      this.binding = new CanvasBinding((FrameLayout) view, glView);
      GLTextureView textureView = this.getBinding().glView;
      textureView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
      GLTextureView targetView = this.getBinding().glView;
      // Attach the texture view to the renderer (GLES 2.0, RGBA8888 with a 16-bit depth buffer,
      // not opaque, render when dirty) and clear any previous image.
      this.textureController.setGLTextureView(targetView);
      this.textureController.deleteImage();
      // layers is still empty at this point, so the group starts with no filters.
      this.textureController.setFilter(new GPUImageFilterGroup(this.getTextureFilters()));
   }

   /**
    * Static accessors expose the private binding and layer parameters to code outside the class.
    */
   public static final CanvasBinding getBindingFrom(LayersCanvasView view) {
      return view.getBinding();
   }

   public static final LayerTransformation getLayerParamsFrom(LayersCanvasView view) {
      return view.getLayerParams();
   }

   // Signed area of the triangle p1, p2, p3; its sign tells on which side of p2-p3 the point p1 lies.
   public static float crossProduct(PointF p1, PointF p2, PointF p3) {
      // Example: for p1 (0,0), p2 (1,0), p3 (0,1) this gives (0-0)(0-1) - (1-0)(0-1) = 1.
      return (p1.x - p3.x) * (p2.y - p3.y) - (p2.x - p3.x) * (p1.y - p3.y);
   }

   public static boolean isPointInTriangle(PointF point, PointF vertex1, PointF vertex2, PointF vertex3) {
      boolean firstSide = crossProduct(point, vertex1, vertex2) < 0.0F;
      boolean secondSide = crossProduct(point, vertex2, vertex3) < 0.0F;
      boolean thirdSide = crossProduct(point, vertex3, vertex1) < 0.0F;
      // The point is inside when all three edge tests agree, which holds for either winding order;
      // a result of exactly 0 counts as non-negative. Example: (0.25, 0.25) against (0,0), (1,0),
      // (0,1) gives 0.25, 0.5 and 0.25, all non-negative, so it is inside.
      return firstSide == secondSide && secondSide == thirdSide;
   }

   private final CanvasBinding getBinding() {
      return this.binding;
   }

   private final LayerTransformation getLayerParams() {
      // With no selected id, or with an empty layer list, there are no parameters and null is
      // returned.
      if (this.selectedLayerId == null) {
         return null;
      }
      ArrayList layers = this.layers;
      if (layers.size() > 0) {
         ((LayerTransformation) layers.get(0)).getClass();
         throw null;
      }
      return null;
   }

   private final Bitmap getMask() {
      // The first call runs the lazy initializer; the cast expects it to yield a Bitmap.
      return (Bitmap) this.maskHolder.getValue();
   }

   private final List<GPUImageFilter> getTextureFilters() {
      ArrayList filters = new ArrayList<>();
      ArrayList layers = this.layers;
      if (layers.size() > 0) {
         ((LayerTransformation) layers.get(0)).getClass();
         throw null;
      }
      // The filters are copied into a new list; with no layers the result is empty.
      return CollectionsKt.toList(filters);
   }

   public final void finishGesture(MotionEvent event) {
      // Nothing happens while any of the three detectors still reports a gesture in progress.
      if (!this.dragDetector.inProgress && !this.scaleDetector.isInProgress() && !this.rotateDetector.inProgress) {
         String previousId = this.selectedLayerId;
         // The selection and outline are reset before the layers are scanned.
         this.selectedLayerId = null;
         ArrayList cornerPoints = this.cornerPoints;
         cornerPoints.clear();
         ArrayList layers = this.layers;
         if (layers.size() > 0) {
            ((LayerTransformation) layers.get(0)).getClass();
            throw null;
         }

         // An id equal to the one held before the gesture, null included, leaves the view with no
         // selection and no outline.
         if (Intrinsics.areEqual(this.selectedLayerId, previousId)) {
            this.selectedLayerId = null;
            cornerPoints.clear();
         }

         this.getLayerParams();
         // invalidate leads to dispatchDraw, which redraws or removes the outline from the current
         // cornerPoints.
         this.invalidate();
      }
   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
      // Children, including the GL view, are drawn first so the outline lies on top.
      super.dispatchDraw(canvas);
      if (!this.cornerPoints.isEmpty()) {
         if (this.cornerPoints.size() == 4) {
            float x = ((PointF)this.cornerPoints.get(0)).x;
            float y = ((PointF)this.cornerPoints.get(0)).y;
            float x1 = ((PointF)this.cornerPoints.get(1)).x;
            float y1 = ((PointF)this.cornerPoints.get(1)).y;
            Paint paint = this.borderPaint;
            // Edges go 0-1, 1-2, 2-3 and 3-0, closing the quadrilateral.
            canvas.drawLine(x, y, x1, y1, paint);
            canvas.drawLine(((PointF)this.cornerPoints.get(1)).x, ((PointF)this.cornerPoints.get(1)).y, ((PointF)this.cornerPoints.get(2)).x, ((PointF)this.cornerPoints.get(2)).y, paint);
            canvas.drawLine(((PointF)this.cornerPoints.get(2)).x, ((PointF)this.cornerPoints.get(2)).y, ((PointF)this.cornerPoints.get(3)).x, ((PointF)this.cornerPoints.get(3)).y, paint);
            canvas.drawLine(((PointF)this.cornerPoints.get(3)).x, ((PointF)this.cornerPoints.get(3)).y, ((PointF)this.cornerPoints.get(0)).x, ((PointF)this.cornerPoints.get(0)).y, paint);
         }

      }
   }

   // Corners of the layer rectangle, rotated around the layer's center.
   public final void updateCorners(LayerTransformation params) {
      ArrayList cornerPoints = this.cornerPoints;
      cornerPoints.clear();
      PointF[] corners = new PointF[4];
      // The rotation is negated here and turned from degrees into radians below.
      float angle = -params.getRotate();
      float left = this.getBinding().glView.getLeft();
      // x and y are fractions of the GL view's size, offset by its left and top in its parent; for
      // example x 0.5, width 1000 and left 20 give centerX 520.
      float centerX = params.getX() * this.getBinding().glView.getWidth() + left;
      float top = this.getBinding().glView.getTop();
      float centerY = params.getY() * this.getBinding().glView.getHeight() + top;
      float originLeft = this.getBinding().glView.getLeft();
      float originX = params.getX() * this.getBinding().glView.getWidth() + originLeft - params.getScale() * 0.0F * 0.0F * 0.5F;
      float originTop = this.getBinding().glView.getTop();
      float originY = params.getY() * this.getBinding().glView.getHeight() + originTop;
      float scale = params.getScale();
      float scaledHeight = 0.0F * scale * 0.0F;
      // Example: rotate 90 makes angle -90, radians -π/2, cos 0 and sin -1.
      double radians = angle / 180.0F * 3.141592653589793;
      float cos = (float) Math.cos(radians);
      float sin = (float) Math.sin(radians);
      float offsetX = originX - centerX;
      float offsetY = originY - 0.5F * scaledHeight - centerY;
      float leftCos = offsetX * cos;
      float topSin = offsetY * sin;
      float leftSin = offsetX * sin;
      float topCos = offsetY * cos;
      // Each corner is its offset from the center rotated by (dx·cos − dy·sin, dx·sin + dy·cos)
      // and then moved back by the center.
      corners[0] = new PointF(leftCos - topSin + centerX, leftSin + topCos + centerY);
      float offsetRight = offsetX + scale * 0.0F * 0.0F;
      float rightCos = offsetRight * cos;
      float rightSin = offsetRight * sin;
      corners[1] = new PointF(rightCos - topSin + centerX, topCos + rightSin + centerY);
      float offsetBottom = offsetY + scaledHeight;
      float bottomSin = sin * offsetBottom;
      float bottomCos = offsetBottom * cos;
      // Corners run left-top, right-top, right-bottom, left-bottom, the order in which
      // dispatchDraw joins them.
      corners[2] = new PointF(rightCos - bottomSin + centerX, rightSin + bottomCos + centerY);
      corners[3] = new PointF(leftCos - bottomSin + centerX, leftSin + bottomCos + centerY);
      cornerPoints.addAll((Collection) kotlin.collections.CollectionsKt.listOf(corners));

      this.getBinding().glView.getWidth();
      throw null;
   }

   public final Bitmap getCanvasBitmap() {
      // An ARGB_8888 bitmap the size of the GL view is handed to the renderer, which returns it
      // with the current filter group applied; a view not yet laid out has zero size, which
      // Bitmap.createBitmap rejects with IllegalArgumentException.
      Bitmap bitmap = Bitmap.createBitmap(this.getBinding().glView.getWidth(), this.getBinding().glView.getHeight(),
            Bitmap.Config.ARGB_8888);
      Bitmap filtered = this.textureController.getBitmapWithFilterApplied(bitmap);
      return filtered;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      ArrayList params = new ArrayList<>();
      ArrayList layers = this.layers;
      // The list is refilled from an empty list, so layers and the outline are both empty after
      // attachment and the filter group set below has no filters.
      layers.clear();
      layers.addAll(params);
      this.cornerPoints.clear();
      if (layers.size() > 0) {
         ((LayerTransformation) layers.get(0)).getClass();
         throw null;
      }

      GPUImageFilterGroup filterGroup = new GPUImageFilterGroup(this.getTextureFilters());
      this.textureController.setFilter(filterGroup);
      this.invalidate();
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
   }

   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      // While enabled, every touch stream is taken from the child views and sent to this view's
      // onTouchEvent.
      return this.isEnabled();
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      this.isEnabled();
      // Returning false means the view does not consume the event; when that event is a down,
      // Android sends this view no further events of that gesture.
      return false;
   }

   public final void setupBackground(Bitmap bitmap) {
      GPUImage controller = this.textureController;
      // The new source image is set first, then the filter group is rebuilt from the current
      // layers and applied.
      controller.setImage(bitmap);
      controller.setFilter(new GPUImageFilterGroup(this.getTextureFilters()));
   }
}
