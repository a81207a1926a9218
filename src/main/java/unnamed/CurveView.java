/*
 * Draws a square grid with a smooth curve through a sorted set of draggable points and reports
 * point moves to a callback. setImageRect must run first: it fixes the plotting square from a
 * rectangle and seeds three points and the two cubic segments joining them. onDraw rebuilds every
 * segment's control points from the current point positions on each frame, using the scratch
 * vectors and scalar fields as shared working state, then strokes the curve, grid, border and
 * point markers. onTouchEvent picks a point on touch-down, drags it inside the square while it
 * stays clear of its neighbours, and drops the selection on touch-up.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class CurveView extends View {
    public final float padding;
    /**
     * pointRadius is used as-is (24) for marker circles, the touch hit square and the shadow blur,
     * while padding, strokeWidth and touchSlop go through DimensionUtils.toPx.
     */
    public final float pointRadius;
    public final float strokeWidth;
    /**
     * Minimum x gap a dragged point must keep from each neighbour.
     */
    public final float touchSlop;
    /**
     * Cells per side of the grid; 3 gives two inner lines in each direction.
     */
    public final int gridCount;
    /**
     * Square plotting area set by setImageRect; the border is drawn on it and points can only be
     * dragged inside it.
     */
    public final RectF bounds;
    public final Paint borderPaint;
    /**
     * Drawn under a shape before its visible paint so the shadow layer gives that shape a halo;
     * used for the curve, border and grid.
     */
    public final Paint shadowPaint;
    public final Paint pointPaint;
    public final Paint guidePaint;
    public final Paint gridPaint;
    /**
     * The three starting points; after setImageRect they are elements of points and dragging moves
     * them in place.
     */
    public final PointF startPoint;
    public final PointF midPoint;
    public final PointF endPoint;
    public final Path curvePath;
    /**
     * CurveSegment objects whose controlPoints hold start, first handle, second handle and end at
     * indexes 0 to 3; onDraw needs one per gap between neighbouring points.
     */
    public final ArrayList segments;
    /**
     * Curve points kept sorted by SortComparator2; onDraw, the neighbour checks while dragging and
     * the first/last guide lines all depend on this order.
     */
    public final TreeSet points;
    /**
     * Scratch rectangle reset for each point tested in findPointAt.
     */
    public final RectF hitRect;
    /**
     * Unit tangents at the start and end of the segment being built; nextTangent carries over as
     * the next segment's prevTangent and is zero after every draw, so the first segment always
     * starts with its handle on its point.
     */
    public final PointF prevTangent;
    public final PointF nextTangent;
    /**
     * Unit directions of the segments entering and leaving the shared point; segmentDirection is
     * the raw difference or sum they are built from.
     */
    public final PointF prevDirection;
    public final PointF direction;
    public final PointF segmentDirection;
    public final Rect imageRect;
    public final GestureDetector gestureDetector;
    /**
     * x where the two tangent lines of a segment meet, left over from the last segment that
     * computed it.
     */
    public double crossX;
    /**
     * Point being dragged, set on touch-down and cleared on touch-up; null when the touch did not
     * land on a point.
     */
    public PointF selectedPoint;
    public CurveUpdateFunction callback;
    public double segmentWidth;
    /**
     * Distances along nextTangent and prevTangent by which the end and start handles leave their
     * points; 0 keeps a handle on its point.
     */
    public double rightScale;
    public double leftScale;

    /**
     * Scales the vector in place to length 1; a zero vector yields NaN components, as 0/0 is NaN
     * in float arithmetic.
     */
    public static void normalize(PointF pointF) {
        float length = (float) Math.sqrt(pointF.x * pointF.x + pointF.y * pointF.y);
        pointF.x /= length;
        pointF.y /= length;
    }

    /**
     * Returns the first point, in set order, whose square of side three radii (72 px with radius
     * 24) contains the touch; where squares overlap the earlier point wins, and null means no hit.
     */
    public final PointF findPointAt(float x, float y) {
        Iterator iterator = this.points.iterator();
        while (iterator.hasNext()) {
            PointF next = (PointF) iterator.next();
            float pointX = next.x;
            float radius = this.pointRadius;
            float pointY = next.y;
            this.hitRect.set(pointX - (radius * 1.5f), pointY - (radius * 1.5f), pointX + (radius * 1.5f), pointY + (radius * 1.5f));
            if (this.hitRect.contains(x, y)) {
                return next;
            }
        }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        List<PointF> sorted = ListUtils.toList(this.points);
        // Number of gaps between points, one cubic segment each.
        int size = sorted.size() - 1;
        // Handles are built only for three or more points; two points get the straight line
        // further down.
        if (size >= 2) {
            // Seed direction with the first segment's unit direction so the first iteration can
            // hand it over as prevDirection.
            this.segmentDirection.set(sorted.get(1).x - sorted.get(0).x, sorted.get(1).y - sorted.get(0).y);
            this.direction.set(this.segmentDirection);
            normalize(this.direction);
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                // each segment starts as a straight cubic between two neighbouring points
                ((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(1)).set(sorted.get(i));
                ((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(0)).set((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(1));
                ((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(3)).set(sorted.get(i + 1));
                ((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(2)).set((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(3));
                // Move the tangent and direction found at point i into the start slots before
                // computing those at point i + 1.
                this.prevTangent.set(this.nextTangent);
                this.prevDirection.set(this.direction);
                // An inner point's tangent bisects its incoming and outgoing unit directions; e.g.
                // (1,0) and (0,1) sum to (1,1), normalised to about (0.707, 0.707).
                if (i + 1 < size) {
                    this.segmentDirection.set(sorted.get(i + 2).x - sorted.get(i + 1).x, sorted.get(i + 2).y - sorted.get(i + 1).y);
                    this.direction.set(this.segmentDirection);
                    normalize(this.direction);
                    this.segmentDirection.set(this.prevDirection.x + this.direction.x, this.prevDirection.y + this.direction.y);
                    this.nextTangent.set(this.segmentDirection);
                    normalize(this.nextTangent);
                } else {
                    // The last point has no outgoing segment, so the end handle stays on it.
                    this.nextTangent.set(0.0f, 0.0f);
                }
                // A nearly level segment keeps both handles on its points and is drawn straight;
                // otherwise the start handle lands at p_i + prevTangent·leftScale and the end
                // handle at p_{i+1} − nextTangent·rightScale.
                if (Math.abs(sorted.get(i + 1).y - sorted.get(i).y) < 1.0E-5d) {
                    this.rightScale = 0.0d;
                    this.leftScale = 0.0d;
                } else {
                    // Each scale makes the handle's x offset half the segment width: from (0,100)
                    // to (100,0) with tangent (0.6,-0.8), leftScale = 100 / 1.2 ≈ 83.3 and the
                    // handle lands at (50, 33.3); a vertical or zero tangent falls back to scale
                    // 1.
                    this.segmentWidth = sorted.get(i + 1).x - sorted.get(i).x;
                    this.leftScale = Math.abs(this.prevTangent.x) > 1.0E-5d ? this.segmentWidth / (this.prevTangent.x * ((double) 2)) : 1.0d;
                    this.rightScale = Math.abs(this.nextTangent.x) > 1.0E-5d ? this.segmentWidth / (this.nextTangent.x * ((double) 2)) : 1.0d;
                }
                // Both tangent lines need finite slopes before they can be intersected.
                if (Math.abs(this.prevTangent.x) > 1.0E-5d && Math.abs(this.nextTangent.x) > 1.0E-5d) {
                    // the field is reused here for the difference of the two tangent slopes
                    this.segmentWidth = this.prevTangent.y / this.prevTangent.x - this.nextTangent.y / this.nextTangent.x;
                    if (Math.abs(this.segmentWidth) > 1.0E-5d) {
                        // x where the two tangent lines cross; if it lies inside the segment one handle is dropped
                        float offset = sorted.get(i + 1).y - this.nextTangent.y / this.nextTangent.x * sorted.get(i + 1).x - sorted.get(i).y;
                        // Solving y_i + m1(x − x_i) = y_{i+1} + m2(x − x_{i+1}) for x gives
                        // (m1·x_i + y_{i+1} − m2·x_{i+1} − y_i) / (m1 − m2), with m1 and m2 the
                        // start and end tangent slopes.
                        this.crossX = (this.prevTangent.y / this.prevTangent.x * sorted.get(i).x + offset) / this.segmentWidth;
                        if (this.crossX > ((double) sorted.get(i).x) && this.crossX < ((double) sorted.get(i + 1).x)) {
                            // With the start tangent's y positive the start handle is dropped when
                            // leftScale is larger; otherwise it is dropped when leftScale is
                            // smaller; in all other cases the end handle is dropped.
                            if ((this.prevTangent.y > 0.0f ? 1 : (this.prevTangent.y == 0.0f ? 0 : -1)) > 0 ? this.leftScale > this.rightScale : this.leftScale < this.rightScale) {
                                this.leftScale = 0.0d;
                            } else {
                                this.rightScale = 0.0d;
                            }
                        }
                    }
                }
                ((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(1)).x += this.prevTangent.x * (float) this.leftScale;
                ((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(1)).y += this.prevTangent.y * (float) this.leftScale;
                ((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(2)).x -= this.nextTangent.x * (float) this.rightScale;
                ((PointF) ((CurveSegment) this.segments.get(i)).controlPoints.get(2)).y -= this.nextTangent.y * (float) this.rightScale;
                i++;
            }
        }
        // Rebuilt every frame; with fewer than two points the path stays empty.
        this.curvePath.reset();
        if (this.points.size() > 2) {
            int segmentCount = this.points.size() - 1;
            // Each segment starts its own contour at control point 0, so neighbouring cubics touch
            // at shared points without being joined into one contour.
            for (int segment = 0; segment < segmentCount; segment++) {
                this.curvePath.moveTo(((PointF) ((CurveSegment) this.segments.get(segment)).controlPoints.get(0)).x, ((PointF) ((CurveSegment) this.segments.get(segment)).controlPoints.get(0)).y);
                this.curvePath.cubicTo(((PointF) ((CurveSegment) this.segments.get(segment)).controlPoints.get(1)).x, ((PointF) ((CurveSegment) this.segments.get(segment)).controlPoints.get(1)).y, ((PointF) ((CurveSegment) this.segments.get(segment)).controlPoints.get(2)).x, ((PointF) ((CurveSegment) this.segments.get(segment)).controlPoints.get(2)).y, ((PointF) ((CurveSegment) this.segments.get(segment)).controlPoints.get(3)).x, ((PointF) ((CurveSegment) this.segments.get(segment)).controlPoints.get(3)).y);
            }
        } else if (this.points.size() == 2) {
            // Two points are joined by a straight line from the set's first to its last element.
            PointF first = (PointF) this.points.first();
            this.curvePath.moveTo(first.x, first.y);
            PointF last = (PointF) this.points.last();
            this.curvePath.lineTo(last.x, last.y);
        }
        // Every shape is drawn with shadowPaint first and its visible paint on top.
        canvas.drawPath(this.curvePath, this.shadowPaint);
        canvas.drawPath(this.curvePath, this.guidePaint);
        canvas.drawRect(this.bounds, this.shadowPaint);
        canvas.drawRect(this.bounds, this.borderPaint);
        // Inner grid lines sit at each multiple of 1/gridCount of the width and height; with 3
        // that is 1/3 and 2/3, and a gridCount of 1 or less draws none.
        int line = 1;
        int lineCount = this.gridCount;
        if (1 < lineCount) {
            while (true) {
                canvas.drawLine(this.bounds.left + ((this.bounds.width() / ((float) this.gridCount)) * ((float) line)), this.bounds.top, this.bounds.left + ((this.bounds.width() / ((float) this.gridCount)) * ((float) line)), this.bounds.bottom, this.shadowPaint);
                canvas.drawLine(this.bounds.left, this.bounds.top + ((this.bounds.height() / ((float) this.gridCount)) * ((float) line)), this.bounds.right, this.bounds.top + ((this.bounds.height() / ((float) this.gridCount)) * ((float) line)), this.shadowPaint);
                canvas.drawLine(this.bounds.left + ((this.bounds.width() / ((float) this.gridCount)) * ((float) line)), this.bounds.top, this.bounds.left + ((this.bounds.width() / ((float) this.gridCount)) * ((float) line)), this.bounds.bottom, this.gridPaint);
                canvas.drawLine(this.bounds.left, this.bounds.top + ((this.bounds.height() / ((float) this.gridCount)) * ((float) line)), this.bounds.right, this.bounds.top + ((this.bounds.height() / ((float) this.gridCount)) * ((float) line)), this.gridPaint);
                if (line == lineCount - 1) {
                    break;
                }
                line++;
            }
        }
        // The first point gets a horizontal guide to the left edge and the last one to the right
        // edge, then each point gets a marker circle.
        Iterator iterator = this.points.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            if (index >= 0) {
                PointF point = (PointF) iterator.next();
                if (index == 0) {
                    canvas.drawLine(point.x, point.y, this.bounds.left, point.y, this.shadowPaint);
                    canvas.drawLine(point.x, point.y, this.bounds.left, point.y, this.guidePaint);
                } else if (index == this.points.size() - 1) {
                    canvas.drawLine(point.x, point.y, this.bounds.right, point.y, this.shadowPaint);
                    canvas.drawLine(point.x, point.y, this.bounds.right, point.y, this.guidePaint);
                }
                canvas.drawCircle(point.x, point.y, this.pointRadius, this.pointPaint);
                index = nextIndex;
            } else {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The gesture detector sees every event before the down, move and up handling below.
        this.gestureDetector.onTouchEvent(motionEvent);
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                // Moves outside bounds are ignored and leave the point where it was.
                if (action == MotionEvent.ACTION_MOVE && this.selectedPoint != null) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();
                    if (this.bounds.contains(x, y)) {
                        PointF lower = (PointF) this.points.lower(this.selectedPoint);
                        PointF higher = (PointF) this.points.higher(this.selectedPoint);
                        // a point may only move while it stays between its neighbours
                        boolean canMove = false;
                        // An end point has one neighbour and is checked only against it; a lone
                        // point cannot move. E.g. with touchSlop 5 and neighbours at x 100 and
                        // 200, only x strictly between 105 and 195 is accepted.
                        if (lower == null || higher == null) {
                            if (lower == null || x <= lower.x + this.touchSlop) {
                                if (higher != null && x < higher.x - this.touchSlop) {
                                    canMove = true;
                                }
                            } else {
                                canMove = true;
                            }
                        } else if (x < higher.x - this.touchSlop && x > lower.x + this.touchSlop) {
                            canMove = true;
                        }
                        if (canMove) {
                            // The point takes the raw touch position, y included.
                            this.selectedPoint.set(motionEvent.getX(), motionEvent.getY());
                            invalidate();
                            CurveUpdateFunction curveUpdateFunction = this.callback;
                            if (curveUpdateFunction != null) {
                                TreeSet treeSet = this.points;
                                // The callback receives the points in set order and the bounds
                                // edges in the order left, right, top, bottom.
                                curveUpdateFunction.onCurveChanged((PointF[]) treeSet.toArray(new PointF[treeSet.size()]), this.bounds.left, this.bounds.right, this.bounds.top, this.bounds.bottom);
                            }
                        }
                    }
                }
            } else {
                this.selectedPoint = null;
            }
        } else {
            this.selectedPoint = findPointAt(motionEvent.getX(), motionEvent.getY());
        }
        // Returning true for every event keeps move and up events arriving after the down.
        return true;
    }

    public final void setCallback(CurveUpdateFunction curveUpdateFunction) {
        this.callback = curveUpdateFunction;
    }

    /**
     * Adds the three starting points and two segments; each call adds two more segments.
     */
    public final void setImageRect(Rect rect) {
        this.imageRect.set(rect);
        // These values are replaced once bounds is known: by sorted index the points end at the
        // bottom-left corner, the centre and the top-right corner of bounds.
        this.startPoint.set(0.0f, 0.0f);
        this.midPoint.set(0.5f, 0.5f);
        this.endPoint.set(1.0f, 1.0f);
        this.points.add(this.startPoint);
        this.points.add(this.midPoint);
        this.points.add(this.endPoint);
        this.segments.add(new CurveSegment());
        this.segments.add(new CurveSegment());
        // width and height hold the centre x and centre y of rect.
        int width = (rect.width() / 2) + rect.left;
        int height = rect.top + (rect.height() / 2);
        // The side comes from rect.width() on both axes, centred vertically, shifted right by
        // padding and inset by half the stroke: rect (0,0,400,400) with padding 16 and stroke 2
        // gives (17, 1, 415, 399).
        this.bounds.set(((((float) width) - (((float) rect.width()) / 2.0f)) + this.padding) + (this.strokeWidth / 2.0f), (((float) height) - (((float) rect.width()) / 2.0f)) + (this.strokeWidth / 2.0f), (((float) width) + (((float) rect.width()) / 2.0f)) + this.padding - (this.strokeWidth / 2.0f), (((float) height) + (((float) rect.width()) / 2.0f)) - (this.strokeWidth / 2.0f));
        ((PointF) ListUtils.elementAt(this.points, 0)).set(this.bounds.left, this.bounds.bottom);
        ((PointF) ListUtils.elementAt(this.points, 1)).set((this.bounds.left + this.bounds.right) / 2.0f, (this.bounds.top + this.bounds.bottom) / 2.0f);
        ((PointF) ListUtils.elementAt(this.points, 2)).set(this.bounds.right, this.bounds.top);
    }

    public final void setLineColor(int color) {
        this.guidePaint.setColor(color);
    }

    /**
     * Every paint is anti-aliased, as 1 is Paint.ANTI_ALIAS_FLAG; points start empty, so no curve
     * is drawn until setImageRect runs.
     */
    public CurveView(Context context) {
        super(context, (AttributeSet) null, 0);
        this.padding = DimensionUtils.toPx(16.0f);
        this.pointRadius = 24.0f;
        this.strokeWidth = DimensionUtils.toPx(2.0f);
        this.touchSlop = DimensionUtils.toPx(5.0f);
        this.gridCount = 3;
        this.bounds = new RectF();
        this.borderPaint = new Paint(1);
        this.shadowPaint = new Paint(1);
        this.pointPaint = new Paint(1);
        this.guidePaint = new Paint(1);
        this.gridPaint = new Paint(1);
        this.startPoint = new PointF();
        this.midPoint = new PointF();
        this.endPoint = new PointF();
        this.curvePath = new Path();
        this.segments = new ArrayList();
        this.points = new TreeSet(new SortComparator2(9));
        this.hitRect = new RectF();
        this.prevTangent = new PointF();
        this.nextTangent = new PointF();
        this.prevDirection = new PointF();
        this.direction = new PointF();
        this.segmentDirection = new PointF();
        this.imageRect = new Rect();
        this.gestureDetector = new GestureDetector(context, new MultiViewGestureListener(3, this));
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(-1);
        this.borderPaint.setStrokeWidth(this.strokeWidth);
        this.shadowPaint.setStyle(Paint.Style.STROKE);
        this.shadowPaint.setColor(-1);
        // Blur radius equals pointRadius with no offset, so the shadow spreads evenly around
        // strokes and markers.
        this.shadowPaint.setShadowLayer(this.pointRadius, 0.0f, 0.0f, -16777216);
        this.pointPaint.setStyle(Paint.Style.FILL);
        this.pointPaint.setColor(-1);
        this.pointPaint.setShadowLayer(this.pointRadius, 0.0f, 0.0f, -16777216);
        this.gridPaint.setColor(-1);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setStrokeWidth(this.strokeWidth);
        this.guidePaint.setColor(-1);
        this.guidePaint.setStyle(Paint.Style.STROKE);
        this.guidePaint.setStrokeWidth(this.strokeWidth);
    }
}
