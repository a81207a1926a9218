/*
 * Draws a circular progress indicator, either as a plain arc or as a wavy ring. drawFrame must run
 * first: it sets up the canvas and computes thickness, cornerRadius, amplitude, radius and
 * visibleFraction, which every later draw reads. drawMarker and drawArc both pass through
 * drawArcSegment. That method turns fractions of a turn into degrees, removes padding, and draws
 * either a lone cap, a canvas arc, or a slice of the wavy path. reset() builds that path into the
 * shared path and measure, and it is rebuilt only when radius, wave amplitude or wavelength
 * changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.Pair;

import java.util.ArrayList;

public final class ArcProgressDrawable extends ShapeRenderer2 {
    public final RectF arcBounds;
    public final Pair<TangentPoint, TangentPoint> endpoints;

    /**
     * The wave offset used by the last reset(). It is compared with amplitude × factor to decide
     * whether the path must be rebuilt.
     */
    public float appliedAmplitude;

    public float cornerRadius;

    public float radius;

    public float amplitude;

    /**
     * Stays 1 except while hiding with hideBehavior 3, when it shrinks to minScale.
     */
    public float visibleFraction;

    /**
     * Selects the primary or secondary wavelength and wave flag. drawMarker and drawArc set it
     * before each drawArcSegment call.
     */
    public boolean usePrimaryWave;

    public float thickness;

    /**
     * Path length between consecutive wave points, set by reset(). It is also used to derive the
     * wave phase shift.
     */
    public float segmentLength;

    /**
     * Together with appliedAmplitude and cachedWavelength, this is the cache key for the wavy
     * path.
     */
    public float cachedRadius;

    public int cachedWavelength;

    public ArcProgressDrawable(StyledView spec) {
        super(spec);

        this.arcBounds = new RectF();
        this.endpoints = new Pair<>(new TangentPoint(), new TangentPoint());
    }


    @Override
    public final void drawFrame(Canvas canvas, Rect bounds, float minScale, boolean showing, boolean reversed) {
        boolean isRTL;
        boolean isClockwise;
        float visibleRatio;
        // Maps local units to pixels. For example, maxValue 40 and stepValue 4 give a diameter of
        // 48, so a bounds width of 96 gives scaleX 2.
        float scaleX = (float) bounds.width() / this.getDiameter();
        float scaleY = (float) bounds.height() / this.getDiameter();
        StyledView config = (StyledView) super.config;

        // Half the diameter (24 in that example), so the translate puts the origin at the centre
        // of bounds.
        float half = config.maxValue / 2.0f + config.stepValue;
        canvas.translate(half * scaleX + bounds.left, half * scaleY + bounds.top);


        // Turns angle 0 from the right to the top, so arcs start at twelve o'clock.
        canvas.rotate(-90);

        canvas.scale(scaleX, scaleY);

        // A nonzero currentValue mirrors the y axis, which reverses the drawing direction.
        if (config.currentValue != 0) {
            canvas.scale(1.0f, -1.0f);
            if (Build.VERSION.SDK_INT == 29) {
                canvas.rotate(0.1f);
            }
        }

        // Limits drawing to the diameter square in local units.
        canvas.clipRect(-half, -half, half, half);

        this.thickness = config.trackThickness * minScale;
        // The corner radius may never exceed half the stroke thickness.
        this.cornerRadius = Math.min(config.trackThickness / 2, config.trackCornerRadius()) * minScale;
        this.amplitude = config.amplitude * minScale;
        // Radius to the stroke centre line. For example, maxValue 40 and trackThickness 4 give 18.
        this.radius = (config.maxValue - config.trackThickness) / 2.0f;
        if (showing || reversed) {

            // While showing or hiding, the stroke shrinks by minScale, and the radius moves by
            // half the lost thickness. Example: thickness 4 and minScale 0.5 give a shift of 1.
            // Moving outward to 19 keeps the outer edge at 20; moving inward to 17 keeps the inner
            // edge at 16.
            visibleRatio = (1.0f - minScale) * config.trackThickness / 2.0f;
            isRTL = (showing && config.showBehavior == 2) || (reversed && config.hideBehavior == 1);
            isClockwise = (showing && config.showBehavior == 1) || (reversed && config.hideBehavior == 2);

            if (isRTL) {
                this.radius += visibleRatio;
            } else if (isClockwise) {
                this.radius -= visibleRatio;
            }
        }

        if (reversed && config.hideBehavior == 3) {
            this.visibleFraction = minScale;
        } else {
            this.visibleFraction = 1.0f;
        }
    }


    @Override
    public final void drawTrack(Canvas c, Paint p, int s, int pos) {
    }

    @Override
    public final void drawMarker(Canvas canvas, Paint paint, IndicatorSegment marker, int baseColor) {
        // Combines the marker colour with baseColor through ColorPalette.withAlpha.
        int color = ColorPalette.withAlpha(marker.color, baseColor);

        canvas.save();
        canvas.rotate(marker.rotationDegrees);
        this.usePrimaryWave = marker.usePrimaryWave;
        // Markers use gapSize on both ends and fixedWidth true, so only they can be drawn as
        // waves.
        this.drawArcSegment(canvas, paint, marker.startFraction, marker.endFraction, color, marker.gapSize, marker.gapSize, marker.amplitudeFraction, marker.phaseFraction, true);
        canvas.restore();
    }

    @Override
    public final void drawArc(Canvas canvas, Paint paint, float startAngle, float sweepAngle, int color, int startPadding, int endPadding) {
        // startPadding is used as the alpha argument, and endPadding becomes the gap at both ends.
        // Plain arcs never use the wave.
        color = ColorPalette.withAlpha(color, startPadding);
        this.usePrimaryWave = false;
        this.drawArcSegment(canvas, paint, startAngle, sweepAngle, color, endPadding, endPadding, 0.0f, 0.0f, false);
    }

    @Override
    public final int getMinSize() {
        return this.getDiameter();
    }

    @Override
    public final int getMaxSize() {
        return this.getDiameter();
    }

    /**
     * Rebuilds the unit circle path scaled to the radius, or a wavy circle when the wave is enabled.
     */
    @Override
    public final void reset() {
        Path outline = super.path;
        outline.rewind();

        // Four cubic quarters using the standard circle constant 0.5522848 make a unit circle. The
        // loop repeats them, so the path goes around twice. drawArcSegment relies on this: it
        // halves lengths, and a slice starting late in the first turn can run on into the second.
        outline.moveTo(1.0f, 0.0f);

        for (int i = 0; i < 2; ++i) {
            outline.cubicTo(1.0f, 0.5522848f, 0.5522848f, 1.0f, 0.0f, 1.0f);

            outline.cubicTo(-0.5522848f, 1.0f, -1.0f, 0.5522848f, -1.0f, 0.0f);

            outline.cubicTo(-1.0f, -0.5522848f, -0.5522848f, -1.0f, 0.0f, -1.0f);

            outline.cubicTo(0.5522848f, -1.0f, 1.0f, -0.5522848f, 1.0f, 0.0f);
        }

        Matrix m = super.matrix;
        m.reset();
        // Scaling happens after the path is built, so the circle ends up with radius equal to the
        // stroke centre radius.
        m.setScale(this.radius, this.radius);

        outline.transform(m);

        StyledView config = (StyledView) super.config;
        PathMeasure measure = super.measure;
        if (config.hasWave(this.usePrimaryWave)) {
            measure.setPath(outline, false);

            float offset = this.appliedAmplitude;
            outline.rewind();

            float outlineLength = measure.getLength();

            // Counts points on the two-turn path. Example: radius 18 gives a length of about
            // 226.2; with wavelength 20 that is 226.2 / 20 / 2 = 5.65, truncated to 5 and doubled
            // to 10, so segmentLength is 22.6. The minimum of 3 (6 after doubling) keeps very
            // small rings wavy.
            int dotCount = Math.max(3, (int) (outlineLength / (this.usePrimaryWave ? config.primaryWavelength : config.secondaryWavelength) / 2.0f));

            this.segmentLength = outlineLength / (dotCount *= 2);

            ArrayList<TangentPoint> points = new ArrayList<>();
            for (int k = 0; k < dotCount; ++k) {
                TangentPoint mainPoint = new TangentPoint();
                measure.getPosTan(this.segmentLength * k, mainPoint.pos, mainPoint.tan);

                TangentPoint offsetPoint = new TangentPoint();
                // Each step adds a point on the circle and a midpoint moved by twice
                // appliedAmplitude. Alternating them forms the crests.
                measure.getPosTan(this.segmentLength / 2.0f + k * this.segmentLength, offsetPoint.pos, offsetPoint.tan);

                points.add(mainPoint);

                offsetPoint.offset(offset * 2.0f);
                points.add(offsetPoint);
            }

            // Repeating the first point closes the wave loop.
            points.add(points.get(0));

            TangentPoint prev = points.get(0);
            outline.moveTo(prev.pos[0], prev.pos[1]);

            for (int i2 = 1; i2 < points.size(); ++i2) {

                TangentPoint curr = points.get(i2);
                // Each control arm is 0.48 of half a segment. It is set along the point's tangent,
                // forward at the start and backward at the end, so neighbouring curves join
                // smoothly.
                float factor = this.segmentLength / 2.0f * 0.48f;

                float[] sp = new float[2];
                float[] st = new float[2];
                System.arraycopy(prev.pos, 0, sp, 0, 2);
                System.arraycopy(prev.tan, 0, st, 0, 2);
                new Matrix();
                float[] ep = new float[2];
                float[] et = new float[2];
                System.arraycopy(curr.pos, 0, ep, 0, 2);
                System.arraycopy(curr.tan, 0, et, 0, 2);
                new Matrix();
                // Control points lie along each point's tangent
                float angle = (float) Math.atan2(st[1], st[0]);
                sp[0] = (float) (factor * Math.cos(angle) + sp[0]);
                sp[1] = (float) (factor * Math.sin(angle) + sp[1]);
                angle = (float) Math.atan2(et[1], et[0]);
                ep[0] = (float) (-factor * Math.cos(angle) + ep[0]);
                ep[1] = (float) (-factor * Math.sin(angle) + ep[1]);

                outline.cubicTo(sp[0], sp[1], ep[0], ep[1], curr.pos[0], curr.pos[1]);

                prev = curr;
            }
        }
        // The measure is pointed at the final outline, wavy or plain, which drawArcSegment then
        // samples.
        measure.setPath(outline, false);
    }


    public final void drawArcSegment(Canvas canvas, Paint paint, float rawStart, float rawEnd, int baseColor, int startPadding, int endPadding, float factor, float extraPadding, boolean fixedWidth) {
        // Works in fractions of a turn and lets the end wrap. For example, start 0.9 and end 0.1
        // give a sweep of 0.2.
        float totalSweep = (rawEnd >= rawStart) ? rawEnd - rawStart : rawEnd + 1f - rawStart;

        // Brings the start into [0, 1); for example, -0.25 becomes 0.75.
        float normalizedStart = rawStart % 1.0f;

        if (normalizedStart < 0f) normalizedStart += 1.0f;

        if (this.visibleFraction < 1.0f) {

            float endSum = normalizedStart + totalSweep;
            // Splitting only happens while visibleFraction is below 1. For example, start 0.9 with
            // sweep 0.2 is drawn as 0.9–1 and 1–1.1, and padding is kept only on the outer ends.
            if (endSum > 1.0f) {
                // A segment wrapping past the end is drawn in two parts
                this.drawArcSegment(canvas, paint, normalizedStart, 1f, baseColor, startPadding, 0, factor, extraPadding, fixedWidth);

                this.drawArcSegment(canvas, paint, 1f, endSum, baseColor, 0, endPadding, factor, extraPadding, fixedWidth);
                return;
            }
        }
        // The angle that the corner radius covers at the stroke radius. For example, corner 2 at
        // radius 18 gives about 6.37°.
        float arcInDegrees = (float) Math.toDegrees(this.cornerRadius / this.radius);
        float fixUpdate = 0.99f;
        float temp = totalSweep - fixUpdate;
        // For sweeps from 0.99 to 1, the sweep grows linearly, reaching twice arcInDegrees at a
        // full turn (12.7° in the example). This cancels the minSweep trim below, so a full ring
        // closes. Arcs that are not fixed width also move their start back by half the extra.
        if (temp >= 0f) {
            float extraSweep = temp * arcInDegrees / 180f / 0.01f;
            totalSweep += extraSweep;
            if (!fixedWidth) {
                normalizedStart -= extraSweep / 2.0f;
            }
        }

        // Start and sweep are fitted into the visible fraction through Interpolation.lerp before
        // conversion to degrees.
        float startVisible = Interpolation.lerp(1f - this.visibleFraction, 1f, normalizedStart);
        float sweepVisible = Interpolation.lerp(0f, this.visibleFraction, totalSweep);


        // Converts pixel padding to degrees as arc length over radius. For example, 4 px at radius
        // 18 is about 12.7°.
        float padStart = (float) Math.toDegrees(startPadding / this.radius);
        float padEnd = (float) Math.toDegrees(endPadding / this.radius);

        float currentSweep1 = sweepVisible * 360f - padStart - padEnd;

        float currentStart1 = startVisible * 360f + padStart;

        // Nothing is drawn once padding uses up the whole sweep.
        if (currentSweep1 <= 0f) return;

        StyledView configView = (StyledView) super.config;


        // The wave is used only for fixed-width markers whose config has a wave and whose
        // amplitude factor is positive.
        boolean curve = configView.hasWave(this.usePrimaryWave) && fixedWidth && factor > 0.0f;

        paint.setAntiAlias(true);
        paint.setColor(baseColor);
        paint.setStrokeWidth(this.thickness);

        float arcSegmentWidth = this.cornerRadius * 2f;
        float minSweep = arcInDegrees * 2f;
        PathMeasure pathMeasure = super.measure;
        // Example: a 6° sweep with minSweep 12.7° draws a cap scaled to about 0.47, placed at the
        // start plus that fraction of the corner angle.
        if (currentSweep1 < minSweep) {
            // Too short for a stroke: only a scaled cap is drawn
            float animationCurveAdvance = currentSweep1 / minSweep;
            float headAngle = currentStart1 + arcInDegrees * animationCurveAdvance;
            TangentPoint tp = new TangentPoint();
            if (!curve) {
                // On a flat circle, the head point is rotated to headAngle and pushed out to the
                // radius.
                tp.rotate(headAngle + 90.0f);
                tp.offset(-this.radius);
            } else {
                float newOffset = this.amplitude * factor;
                int wavelength = this.usePrimaryWave ? configView.primaryWavelength : configView.secondaryWavelength;
                // The path and measure are shared, so they are rebuilt only when radius,
                // amplitude or wavelength changes.
                if (this.radius != this.cachedRadius || newOffset != this.appliedAmplitude || wavelength != this.cachedWavelength) {
                    this.appliedAmplitude = newOffset;
                    this.cachedWavelength = wavelength;
                    this.cachedRadius = this.radius;
                    this.reset();
                }
                // The path covers two turns, so the angle fraction of its length is halved.
                float length = pathMeasure.getLength() * (headAngle / 360.0f) / 2.0f;
                pathMeasure.getPosTan(length, tp.pos, tp.tan);
            }
            paint.setStyle(Paint.Style.FILL);
            this.drawCap(canvas, paint, tp, arcSegmentWidth, this.thickness, animationCurveAdvance);
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(configView.hasRoundCaps() ? Paint.Cap.ROUND : Paint.Cap.BUTT);

        // The stroke is trimmed by one corner angle at each end; the caps drawn later fill that
        // space.
        float newStart = currentStart1 + arcInDegrees;
        float newSweep = currentSweep1 - minSweep;
        Pair<TangentPoint, TangentPoint> endpointsPair = this.endpoints;
        endpointsPair.first.reset();
        endpointsPair.second.reset();
        // Flat arcs still compute both endpoints, because the caps below need them.
        if (!curve) {
            endpointsPair.first.rotate(newStart + 90.0f);
            endpointsPair.first.offset(-this.radius);
            endpointsPair.second.rotate(newStart + newSweep + 90.0f);
            endpointsPair.second.offset(-this.radius);

            float arcBoundsBounds = -this.radius;
            RectF arcBounds = this.arcBounds;
            arcBounds.set(arcBoundsBounds, arcBoundsBounds, this.radius, this.radius);
            canvas.drawArc(arcBounds, newStart, newSweep, false, paint);
        } else {
            float startAngleNormalized = newStart / 360.0f;
            float sweepAngleNormalized = newSweep / 360.0f;
            float newOffset = this.amplitude * factor;

            int wavelength = this.usePrimaryWave ? configView.primaryWavelength : configView.secondaryWavelength;

            if (this.radius != this.cachedRadius || newOffset != this.appliedAmplitude || wavelength != this.cachedWavelength) {
                this.appliedAmplitude = newOffset;
                this.cachedWavelength = wavelength;
                this.cachedRadius = this.radius;
                this.reset();
            }
            Path drawPath = super.outlinePath;
            drawPath.rewind();
            // The sweep is limited to one turn, so start plus sweep stays inside the two-turn
            // path.
            float fixedSweepAngleNormalized = ClampMath.clamp(sweepAngleNormalized, 0.0f, 1.0f);

            float spin = 0.0f;


            // Shifts the start along the wave by extraPadding divided by the number of points per
            // turn. The drawn slice is then rotated back by the same angle, so the wave pattern
            // moves while the arc stays in place.
            if (configView.hasWave(this.usePrimaryWave)) {
                float wavesPerTurn = (float) (this.radius * 6.283185307179586 / this.segmentLength);
                float phaseShift = extraPadding / wavesPerTurn;
                startAngleNormalized += phaseShift;
                spin -= phaseShift * 360.0f;
            }

            float fixedStartAngleNormalized = startAngleNormalized % 1.0f;
            // Maps the start fraction to a length on the two-turn path; the end may reach into the
            // second turn.
            float drawStart = pathMeasure.getLength() * fixedStartAngleNormalized / 2f;
            float drawEnd = pathMeasure.getLength() * (fixedStartAngleNormalized + fixedSweepAngleNormalized) / 2f;

            pathMeasure.getSegment(drawStart, drawEnd, drawPath, true);

            TangentPoint start = endpointsPair.first;
            start.reset();
            pathMeasure.getPosTan(drawStart, start.pos, start.tan);

            TangentPoint end = endpointsPair.second;
            end.reset();
            pathMeasure.getPosTan(drawEnd, end.pos, end.tan);

            Matrix m = super.matrix;
            m.reset();
            m.setRotate(spin);

            // The endpoints get the same rotation as the slice, so the caps land on its ends.
            start.rotate(spin);
            end.rotate(spin);

            drawPath.transform(m);
            canvas.drawPath(drawPath, paint);
        }

        // Square caps with a corner radius are drawn as filled rounded rectangles; round-cap
        // strokes need no extra shape.
        if (!configView.hasRoundCaps() && this.cornerRadius > 0.0f) {
            paint.setStyle(Paint.Style.FILL);
            this.drawCap(canvas, paint, endpointsPair.first, arcSegmentWidth, this.thickness, 1.0f);
            this.drawCap(canvas, paint, endpointsPair.second, arcSegmentWidth, this.thickness, 1.0f);
        }
    }

    public final void drawCap(Canvas canvas, Paint paint, TangentPoint tp, float s, float strokeWidth, float scale) {


        float currentStrokeWidth = Math.min(strokeWidth, this.thickness);
        // The cap height is capped at thickness. The corner radius scales with it and never
        // exceeds half the cap width.
        float capRadiusNormalized = Math.min(s / 2.0f, this.cornerRadius * currentStrokeWidth / this.thickness);



        RectF capRect = new RectF(-s / 2.0f, -currentStrokeWidth / 2.0f, s / 2.0f, currentStrokeWidth / 2.0f);

        canvas.save();
        canvas.translate(tp.pos[0], tp.pos[1]);
        // Moves to the point and turns to its tangent, so the cap lies along the stroke; scale
        // shrinks it for short arcs.
        canvas.rotate(ShapeRenderer2.getAngleDegrees(tp.tan));
        canvas.scale(scale, scale);
        canvas.drawRoundRect(capRect, capRadiusNormalized, capRadiusNormalized, paint);
        canvas.restore();
    }

    public final int getDiameter() {
        StyledView local0 = (StyledView) super.config;

        // Example: maxValue 40 and stepValue 4 give 48. getMinSize and getMaxSize both return this
        // value.
        return local0.maxValue + local0.stepValue * 2;
    }
}
