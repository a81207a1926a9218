/*
 * Deforms a face mesh's projected 2D landmarks by sixteen independently set strengths and returns
 * the new coordinates. getValues reads mesh vertices and region bounds from a FaceLandmarks2 and
 * derived anchors from a LandmarkContext. It turns each nonzero strength into EasedPointKeyframe
 * warps, except mouthWidth and noseBridge, which become per-landmark offsets built from the
 * FaceWarpModel. Every vertex then goes through the cheek push, all warps in list order and the
 * accumulated offsets, and only vertices whose 3D position changed are reprojected through
 * interpolateX and interpolateY. Fields are final, and getValues writes only to locals and its
 * copied result array.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FaceWarper implements ValueProvider7 {
    /**
     * Supplies per-landmark arrays indexed in step with the mesh: landmarkIds bounds how many
     * landmarks take offsets, visibility and weights drive the noseBridge pass, and offsetSets[1]
     * holds the mouthWidth offsets.
     */
    public final FaceWarpModel faceLandmarks;
    /**
     * Each strength below switches on its own deformation only when nonzero, and isAvailable is
     * true only when all sixteen are exactly zero.
     */
    public final float cheekWidth;
    public final float mouthWidth;
    public final float noseBridge;
    public final float slimLower;
    public final float chinShorten;
    public final float radialRing;
    public final float templeStrength;
    public final float midfaceStrength;
    public final float translateStrength;
    public final float eyeTilt;
    public final float eyeScale;
    public final float eyeTranslate;
    public final float mouthTranslate;
    public final float jawTranslate;
    public final float lipScale;
    public final float chinTranslate;

    public FaceWarper(FaceWarpModel faceLandmarks, float cheekWidth, float mouthWidth, float noseBridge, float slimLower, float chinShorten, float radialRing, float templeStrength, float midfaceStrength, float translateStrength, float eyeTilt, float eyeScale, float eyeTranslate, float mouthTranslate, float jawTranslate, float lipScale, float chinTranslate) {
        // getClass() is called only so that a null model throws NullPointerException here rather
        // than later inside getValues.
        faceLandmarks.getClass();
        this.faceLandmarks = faceLandmarks;
        this.cheekWidth = cheekWidth;
        this.mouthWidth = mouthWidth;
        this.noseBridge = noseBridge;
        this.slimLower = slimLower;
        this.chinShorten = chinShorten;
        this.radialRing = radialRing;
        this.templeStrength = templeStrength;
        this.midfaceStrength = midfaceStrength;
        this.translateStrength = translateStrength;
        this.eyeTilt = eyeTilt;
        this.eyeScale = eyeScale;
        this.eyeTranslate = eyeTranslate;
        this.mouthTranslate = mouthTranslate;
        this.jawTranslate = jawTranslate;
        this.lipScale = lipScale;
        this.chinTranslate = chinTranslate;
    }

    @Override // unnamed.ValueProvider7
    public final float getDefaultValue() {
        // Returns a constant that does not depend on any strength, and nothing in this class reads
        // it.
        return 0.35f;
    }

    @Override // unnamed.ValueProvider7
    public final boolean isAvailable() {
        // Any nonzero value, including a negative one or NaN, makes this false. When it is true,
        // getValues returns the projected landmarks unchanged.
        return this.cheekWidth == 0.0f && this.mouthWidth == 0.0f && this.noseBridge == 0.0f && this.slimLower == 0.0f && this.chinShorten == 0.0f && this.radialRing == 0.0f && this.templeStrength == 0.0f && this.midfaceStrength == 0.0f && this.translateStrength == 0.0f && this.eyeTilt == 0.0f && this.eyeScale == 0.0f && this.eyeTranslate == 0.0f && this.mouthTranslate == 0.0f && this.jawTranslate == 0.0f && this.lipScale == 0.0f && this.chinTranslate == 0.0f;
    }

    @Override // unnamed.ValueProvider7
    public final float[] getValues(FaceLandmarks2 faceLandmarks2) {
        // Throws NullPointerException at once on null input.
        faceLandmarks2.getClass();
        BoundsTracker centerBounds = faceLandmarks2.foreheadCenterRegion;
        PointF centerRadius = (PointF) centerBounds.size;
        PointF centerPoint = (PointF) centerBounds.center;
        BoundsTracker rightEyeBounds = faceLandmarks2.rightEye3DRegion;
        BoundsTracker leftEyeBounds = faceLandmarks2.leftEye3DRegion;
        float faceSize = faceLandmarks2.faceWidth2D;
        // Vertices are stored as x, y, z triplets.
        float[] vertices = faceLandmarks2.meshVertices;
        float[] projected = faceLandmarks2.landmarks2D;
        // The result starts as a copy of the projected landmarks, two floats per vertex. Vertices
        // the warps leave in place keep their original projection, and the caller's array is not
        // written.
        float[] result = Arrays.copyOf(projected, projected.length);
        if (isAvailable()) {
            return result;
        }
        FaceWarpModel landmarks = this.faceLandmarks;
        float[] landmarkIds = landmarks.landmarkIds;
        float[] visibility = landmarks.visibility;
        // Per-landmark arrays are read only up to this count, so mouthWidth and noseBridge offsets
        // reach only the first count vertices. visibility and weights must hold at least count
        // entries.
        int count = Math.min(landmarkIds.length, faceLandmarks2.getTriangleCount());
        // LandmarkContext derives the shared anchors (unitWidth, center, chin, temples, landmark
        // pairs, eye size, brow and midline positions) that place and size every warp built below.
        LandmarkContext context = new LandmarkContext(faceLandmarks2);
        // Each vertex meets the warps in the order they are added here, and SCALE warps scale a
        // position already moved by earlier ones, so reordering these blocks changes the output.
        List<EasedPointKeyframe> warps = new ArrayList<>();
        float unitWidth = context.unitWidth;
        PointF center = context.center;
        if (this.chinShorten != 0.0f) {
            // Radii are clamped to at least 0.001 before scaling, which keeps the later nx and ny
            // divisions finite when two anchors coincide.
            float height = Math.max(PointMath.distance(context.jawPoint, center), 0.001f) * 0.8f;
            PointF radius = new PointF(unitWidth * 0.8f, height);
            warps.add(new EasedPointKeyframe(WarpType.CHIN_SHORTEN, center, radius, this.chinShorten, null, null, null, 0.0f, null, 8176));
        }
        PointF chinPoint = context.chinPoint;
        if (this.slimLower != 0.0f) {
            float size = Math.max(PointMath.distance(chinPoint, center), 0.001f);
            PointF radius = new PointF(size, size);
            PointF params = new PointF(size, 0.0f);
            warps.add(new EasedPointKeyframe(WarpType.SLIM_LOWER, chinPoint, radius, this.slimLower, null, null, null, 0.0f, params, 7920));
        }
        if (this.translateStrength != 0.0f) {
            PointF leftTemple = context.leftTemple;
            PointF rightTemple = context.rightTemple;
            float height = Math.max(PointMath.distance(leftTemple, rightTemple), 0.001f);
            // The warp sits midway between the temples, with a radius half of unitWidth wide and
            // 0.9 of the temple distance tall, and an offset of 0.3 of that distance along
            // positive y.
            PointF midpoint = new PointF((leftTemple.x + rightTemple.x) / 2.0f, (leftTemple.y + rightTemple.y) / 2.0f);
            PointF radius = new PointF(unitWidth * 0.5f, height * 0.9f);
            PointF offset = new PointF(0.0f, height * 0.3f);
            warps.add(new EasedPointKeyframe(WarpType.TRANSLATE, midpoint, radius, this.translateStrength, null, null, offset, 0.0f, null, 7088));
        }
        float templeStrength = this.templeStrength;
        List<LandmarkPair> pairs = context.landmarkPairs;
        if (templeStrength != 0.0f) {
            for (LandmarkPair pair : pairs) {
                LandmarkSegment segment = pair.segment;
                PointF outer = pair.outerPoint;
                PointF anchor = segment.anchor;
                float distanceX = Math.abs(outer.x - anchor.x);
                // direction is +1 when the outer point lies at or right of the anchor and -1
                // otherwise; for example anchor.x 100 and outer.x 140 give distanceX 40 and
                // direction +1.
                float direction = outer.x >= anchor.x ? 1.0f : -1.0f;
                float centerX = MathUtils.multiplyAdd(direction, 0.25f, distanceX, (anchor.x + outer.x) / 2.0f);
                PointF templeCenter = new PointF(centerX, anchor.y);
                PointF radius = new PointF(Math.max(PointMath.distance(anchor, outer), 0.001f) * 0.6f, segment.getLength() * 3.0f);
                // One TEMPLE warp per landmark pair, at 1.5 times the configured strength, with a
                // radius of 0.6 of the anchor-to-outer distance wide and three segment lengths
                // tall.
                warps.add(new EasedPointKeyframe(WarpType.TEMPLE, templeCenter, radius, templeStrength * 1.5f, null, null, null, direction, null, 8048));
            }
        }
        float midX = context.midX;
        PointF noseBase = context.noseBase;
        if (this.midfaceStrength != 0.0f) {
            PointF midfaceCenter = new PointF(midX, chinPoint.y);
            float height = Math.max(PointMath.distance(noseBase, center), 0.001f) * 0.5f;
            PointF radius = new PointF(unitWidth * 0.5f, height);
            warps.add(new EasedPointKeyframe(WarpType.MIDFACE, midfaceCenter, radius, this.midfaceStrength, null, null, null, 0.0f, null, 8176));
        }
        float radialRing = this.radialRing;
        if (radialRing != 0.0f) {
            float noseY = noseBase.y;
            // The ring is centered on the midline, with its y mixed from the chin and nose-base
            // heights through GlHelper.mix. Its vertical radius is 1.1 times that center's
            // distance to context.center, and its strength is scaled by 0.6.
            PointF ringCenter = new PointF(midX, GlHelper.mix(chinPoint.y, noseY, 0.1f, noseY));
            float height = Math.max(PointMath.distance(ringCenter, center), 0.001f) * 1.1f;
            PointF radius = new PointF(unitWidth * 0.65f, height);
            PointF falloff = new PointF(0.3f, 0.7f);
            PointF params = new PointF(0.03f, 0.03f);
            warps.add(new EasedPointKeyframe(WarpType.RADIAL_RING, ringCenter, radius, radialRing * 0.6f, null, falloff, null, 0.0f, params, 7888));
        }
        float eyeSize = context.eyeSize;
        // Eye warps are built per landmark pair, so each side gets its own scale, translate and
        // tilt warp when those strengths are nonzero.
        for (LandmarkPair pair : pairs) {
            LandmarkSegment segment = pair.segment;
            PointF inner = pair.secondPoint;
            PointF segmentStart = (PointF) segment.eyeRegion3D.center;
            // eyeCenter blends 55% of the pair's second point with 45% of the segment's eye-region
            // center; for example (200, 100) and (180, 120) give (191, 109).
            PointF eyeCenter = new PointF(inner.x * 0.55f + segmentStart.x * 0.45f, inner.y * 0.55f + segmentStart.y * 0.45f);
            // Points outward, away from the face's vertical center line.
            float side = -(midX - eyeCenter.x >= 0.0f ? 1.0f : -1.0f);
            if (this.eyeScale != 0.0f) {
                PointF scaleCenter = new PointF(MathUtils.multiplyAdd(side, 0.12f, eyeSize, eyeCenter.x), eyeSize * 0.1f + eyeCenter.y);
                PointF radius = new PointF(eyeSize * 0.6f, eyeSize * 0.3f);
                PointF offset = new PointF(0.07f, 0.07f);
                warps.add(new EasedPointKeyframe(WarpType.SCALE, scaleCenter, radius, this.eyeScale, null, null, offset, 0.0f, null, 4528));
            }
            if (this.eyeTranslate != 0.0f) {
                PointF target = pair.targetPoint;
                // The center blends 65% target with 35% inner point, then moves by 4% of eyeSize
                // in y; for example target (200, 100), inner (180, 110) and eyeSize 50 give (193,
                // 105.5).
                float translateX = target.x * 0.65f + inner.x * 0.35f;
                float translateY = 0.04f * eyeSize + (target.y * 0.65f + inner.y * 0.35f);
                PointF translateCenter = new PointF(translateX, translateY);
                // translateSide is taken from the blended center, so it can differ from side when
                // the blend lands on the other side of midX.
                float translateSide = -(midX - translateCenter.x >= 0.0f ? 1.0f : -1.0f);
                PointF radius = new PointF(eyeSize * 0.3f, 0.34f * eyeSize);
                // The offset is horizontal only, 6% of eyeSize, signed by translateSide.
                PointF offset = new PointF(translateSide * 0.06f * eyeSize, 0.0f);
                warps.add(new EasedPointKeyframe(WarpType.TRANSLATE, translateCenter, radius, this.eyeTranslate, null, null, offset, 0.0f, null, 4528));
            }
            if (this.eyeTilt != 0.0f) {
                PointF tiltCenter = new PointF(MathUtils.multiplyAdd(side, 0.15f, eyeSize, eyeCenter.x), eyeCenter.y);
                PointF radius = new PointF(0.36f * eyeSize, eyeSize * 0.48f);
                // The tilt warp also carries a point 0.3 eyeSize from its center along negative y,
                // and its offset is 5% of eyeSize along positive y.
                PointF anchor = new PointF(tiltCenter.x, tiltCenter.y - eyeSize * 0.3f);
                PointF offset = new PointF(0.0f, eyeSize * 0.05f);
                warps.add(new EasedPointKeyframe(WarpType.TRANSLATE, tiltCenter, radius, this.eyeTilt, anchor, null, offset, 0.0f, null, 4512));
            }
        }
        float browY = context.browY;
        if (this.mouthTranslate != 0.0f) {
            // The mouth warp is centered on the midline at browY plus 0.46 unitWidth and carries a
            // small y offset of 1.5% of unitWidth.
            PointF mouthCenter = new PointF(midX, 0.46f * unitWidth + browY);
            PointF radius = new PointF(0.64f * unitWidth, unitWidth * 0.24f);
            PointF offset = new PointF(0.0f, 0.015f * unitWidth);
            warps.add(new EasedPointKeyframe(WarpType.TRANSLATE, mouthCenter, radius, this.mouthTranslate, null, null, offset, 0.0f, null, 3504));
        }
        if (this.lipScale != 0.0f) {
            // This SCALE warp is centered on the midline 0.4 unitWidth past center.y and covers a
            // broad 1.5 by 0.9 unitWidth radius.
            PointF scaleCenter = new PointF(midX, 0.4f * unitWidth + center.y);
            PointF radius = new PointF(unitWidth * 1.5f, unitWidth * 0.9f);
            PointF offset = new PointF(-0.037f, 0.0f);
            warps.add(new EasedPointKeyframe(WarpType.SCALE, scaleCenter, radius, this.lipScale, null, null, offset, 0.0f, null, 8112));
        }
        if (this.jawTranslate != 0.0f) {
            float jawY = 0.42f * unitWidth + browY;
            for (LandmarkPair pair : pairs) {
                // Each pair's side sign mirrors one jaw warp about midX, so a face with two pairs
                // gets two opposing warps whose x offsets are 0.85% of unitWidth signed by side.
                float side = -(midX - ((PointF) pair.segment.eyeRegion3D.center).x >= 0.0f ? 1.0f : -1.0f);
                PointF jawCenter = new PointF(MathUtils.multiplyAdd(side, 0.44f, unitWidth, midX), jawY);
                PointF radius = new PointF(unitWidth * 0.5f, unitWidth * 0.22f);
                PointF offset = new PointF(side * 0.0085f * unitWidth, 0.0f);
                warps.add(new EasedPointKeyframe(WarpType.TRANSLATE, jawCenter, radius, this.jawTranslate, null, null, offset, 0.0f, null, 3504));
            }
        }
        if (this.chinTranslate != 0.0f) {
            // chinTranslate adds two warps with the same strength but opposite vertical offsets:
            // -2.9% of unitWidth around center.y plus 0.12 unitWidth, and +3.3% around browY plus
            // 0.24 unitWidth.
            PointF upperCenter = new PointF(midX, unitWidth * 0.12f + center.y);
            PointF upperRadius = new PointF(1.2f * unitWidth, unitWidth * 0.48f);
            PointF upperOffset = new PointF(0.0f, -0.029f * unitWidth);
            warps.add(new EasedPointKeyframe(WarpType.TRANSLATE, upperCenter, upperRadius, this.chinTranslate, null, null, upperOffset, 0.0f, null, 7600));
            PointF lowerCenter = new PointF(midX, unitWidth * 0.24f + browY);
            PointF lowerRadius = new PointF(unitWidth * 1.0f, 0.23f * unitWidth);
            PointF lowerOffset = new PointF(0.0f, unitWidth * 0.033f);
            warps.add(new EasedPointKeyframe(WarpType.TRANSLATE, lowerCenter, lowerRadius, this.chinTranslate, null, null, lowerOffset, 0.0f, null, 3504));
        }
        // offsets holds x, y and z for the first count landmarks. It is summed from the mouthWidth
        // and noseBridge passes and added after all warps.
        int offsetLength = count * 3;
        float[] offsets = new float[offsetLength];
        float mouthWidth = this.mouthWidth;
        if (mouthWidth != 0.0f) {
            float[] offsetSet = landmarks.offsetSets[1];
            // Scale ties the stored offsets to the face's 2D width; for example faceWidth2D
            // 127.088 and mouthWidth 0.5 give 1.0, which applies offsetSets[1] at its stored size.
            // That array must hold at least count * 3 entries.
            float scale = mouthWidth * faceSize / 63.544f;
            for (int index = 0; index < offsetLength; index++) {
                offsets[index] = offsetSet[index] * scale + offsets[index];
            }
        }
        float noseBridge = this.noseBridge;
        if (noseBridge != 0.0f) {
            // noseBridge pulls landmarks horizontally toward a weighted midline. This first loop
            // finds the weight-averaged x of landmarks with positive weight and the y extent of
            // landmarks whose visibility is at least 0.5.
            float scale = faceSize / 63.544f;
            float minY = Float.MAX_VALUE;
            float maxY = -3.4028235E38f;
            double weightSum = 0.0;
            double weightedX = 0.0;
            for (int index = 0; index < count; index++) {
                float weight = landmarks.weights[index];
                if (weight > 0.0f) {
                    weightedX += (double) (weight * vertices[index * 3]);
                    weightSum += (double) weight;
                }
                if (visibility[index] >= 0.5f) {
                    int yIndex = index * 3 + 1;
                    minY = Math.min(minY, vertices[yIndex]);
                    maxY = Math.max(maxY, vertices[yIndex]);
                }
            }
            // The whole pass is skipped when no landmark has positive weight or none is visible
            // enough, since meanX or the y extent would then be undefined.
            if (!(weightSum <= 0.0) && !(minY > maxY)) {
                float meanX = (float) (weightedX / weightSum);
                float top = minY - 17.4f * scale;
                // range equals maxY minus minY plus 84.7 scaled units, clamped so the t division
                // below stays finite.
                float range = Math.max(scale * 67.3f + maxY - top, 0.001f);
                int[] mouthIndices = MouthLandmarks.OUTLINE;
                // The mouth center is the plain average of four outline landmarks read from the 3D
                // vertices; the two eye blocks below repeat the same construction.
                PointF mouthLeft = MultiUseHelper.landmarkAt(mouthIndices[0], vertices);
                PointF mouthRight = MultiUseHelper.landmarkAt(mouthIndices[1], vertices);
                PointF mouthTop = MultiUseHelper.landmarkAt(mouthIndices[2], vertices);
                PointF mouthBottom = MultiUseHelper.landmarkAt(mouthIndices[3], vertices);
                float mouthCenterX = (mouthLeft.x + mouthRight.x + mouthTop.x + mouthBottom.x) / 4.0f;
                float mouthCenterY = (mouthLeft.y + mouthRight.y + mouthTop.y + mouthBottom.y) / 4.0f;
                PointF mouthCenter = new PointF(mouthCenterX, mouthCenterY);
                float mouthSpan = Math.abs(mouthRight.x - mouthLeft.x);
                float mouthHeight = Math.max(Math.abs(mouthTop.y - mouthBottom.y), 0.001f);
                // Each feature's ellipse radius keeps a 2:1 width-to-height ratio: a span of 40
                // over a height of 10 gives (40, 20), while 12 over 10 gives (20, 10).
                PointF mouthRadius = mouthSpan / mouthHeight > 2.0f ? new PointF(mouthSpan, mouthSpan * 0.5f) : new PointF(mouthHeight * 2.0f, mouthHeight);
                int[] leftEyeIndices = LandmarkIndices.LEFT_EYE;
                PointF leftEyeLeft = MultiUseHelper.landmarkAt(leftEyeIndices[0], vertices);
                PointF leftEyeRight = MultiUseHelper.landmarkAt(leftEyeIndices[1], vertices);
                PointF leftEyeTop = MultiUseHelper.landmarkAt(leftEyeIndices[2], vertices);
                PointF leftEyeBottom = MultiUseHelper.landmarkAt(leftEyeIndices[3], vertices);
                float leftEyeCenterX = (leftEyeLeft.x + leftEyeRight.x + leftEyeTop.x + leftEyeBottom.x) / 4.0f;
                float leftEyeCenterY = (leftEyeLeft.y + leftEyeRight.y + leftEyeTop.y + leftEyeBottom.y) / 4.0f;
                PointF leftEyeCenter = new PointF(leftEyeCenterX, leftEyeCenterY);
                float leftEyeSpan = Math.abs(leftEyeRight.x - leftEyeLeft.x);
                float leftEyeHeight = Math.max(Math.abs(leftEyeTop.y - leftEyeBottom.y), 0.001f);
                PointF leftEyeRadius = leftEyeSpan / leftEyeHeight > 2.0f ? new PointF(leftEyeSpan, leftEyeSpan * 0.5f) : new PointF(leftEyeHeight * 2.0f, leftEyeHeight);
                int[] rightEyeIndices = LandmarkIndices.RIGHT_EYE;
                PointF rightEyeLeft = MultiUseHelper.landmarkAt(rightEyeIndices[0], vertices);
                PointF rightEyeRight = MultiUseHelper.landmarkAt(rightEyeIndices[1], vertices);
                PointF rightEyeTop = MultiUseHelper.landmarkAt(rightEyeIndices[2], vertices);
                PointF rightEyeBottom = MultiUseHelper.landmarkAt(rightEyeIndices[3], vertices);
                float rightEyeCenterX = (rightEyeLeft.x + rightEyeRight.x + rightEyeTop.x + rightEyeBottom.x) / 4.0f;
                float rightEyeCenterY = (rightEyeLeft.y + rightEyeRight.y + rightEyeTop.y + rightEyeBottom.y) / 4.0f;
                PointF rightEyeCenter = new PointF(rightEyeCenterX, rightEyeCenterY);
                float rightEyeSpan = Math.abs(rightEyeRight.x - rightEyeLeft.x);
                float rightEyeHeight = Math.max(Math.abs(rightEyeTop.y - rightEyeBottom.y), 0.001f);
                PointF rightEyeRadius = rightEyeSpan / rightEyeHeight > 2.0f ? new PointF(rightEyeSpan, rightEyeSpan * 0.5f) : new PointF(rightEyeHeight * 2.0f, rightEyeHeight);
                float[] shifts = new float[count];
                float maxShift = 0.0f;
                for (int index = 0; index < count; index++) {
                    float vis = visibility[index];
                    if (!(vis <= 0.0f)) {
                        int base = index * 3;
                        float x = vertices[base];
                        float y = vertices[base + 1];
                        // The final mask multiplies (1 - falloff) for the mouth and both eyes by
                        // visibility, so landmarks near those features or with low visibility move
                        // little or not at all.
                        float mouthMask = 1.0f - GaussianUtil.ellipseFalloff(1.5f, 1.2f, x, y, mouthCenter, mouthRadius);
                        float eyesMask = (1.0f - GaussianUtil.ellipseFalloff(1.5f, 1.2f, x, y, leftEyeCenter, leftEyeRadius)) * mouthMask;
                        float mask = (1.0f - GaussianUtil.ellipseFalloff(1.5f, 1.2f, x, y, rightEyeCenter, rightEyeRadius)) * eyesMask * vis;
                        if (mask != 0.0f) {
                            float t = kotlin.ranges.RangesKt.coerceIn((y - top) / range, 0.0f, 1.0f);
                            // Each shift points toward meanX and grows with horizontal distance.
                            // Its size also depends on the vertical position t through polyTerm,
                            // with a 0.2 floor term, and is normalised after the loop.
                            shifts[index] = ((1.0f - ViewAndTextUtils.polyTerm(t, 2.0f, 3.0f, t * t)) * 0.27f + 0.2f) * ((meanX - x) * 2.5f * mask);
                            maxShift = Math.max(maxShift, Math.abs(shifts[index]));
                        }
                    }
                }
                if (!(maxShift <= 0.0f)) {
                    // Normalises the shifts so the largest one becomes |rightMouthCorner2D.x -
                    // leftMouthCorner2D.x| * 0.037 * noseBridge. For example, corners 200 apart with
                    // noseBridge 1 give a largest shift of 7.4. The maxShift check above keeps
                    // this division away from zero.
                    float factor = Math.abs(faceLandmarks2.rightMouthCorner2D.x - faceLandmarks2.leftMouthCorner2D.x) * (0.037f * noseBridge) / maxShift;
                    for (int index = 0; index < count; index++) {
                        int base = index * 3;
                        // Only x offsets are written, so noseBridge never moves y or z.
                        offsets[base] = shifts[index] * factor + offsets[base];
                    }
                }
            }
        }
        // This loop covers every vertex, not just the first count, because the cheek push and the
        // warps need no per-landmark data. vertices must hold three floats and result two floats
        // for each of them.
        int vertexCount = faceLandmarks2.getTriangleCount();
        for (int vertex = 0; vertex < vertexCount; vertex++) {
            int xIndex = vertex * 3;
            float x = vertices[xIndex];
            int yIndex = xIndex + 1;
            float y = vertices[yIndex];
            int zIndex = xIndex + 2;
            float z = vertices[zIndex];
            // point accumulates all changes, while x, y and z stay at the original position, and
            // every mask and warp distance is measured from them.
            float[] point = {x, y, z};
            float cheekWidth = this.cheekWidth;
            if (cheekWidth != 0.0f) {
                // The cheek push is masked away from both eye regions, the forehead-center ellipse
                // and the nose ellipse, each factor being 1 minus a falloff.
                float leftEyeMask = 1.0f - GaussianUtil.regionFalloff(x, y, leftEyeBounds);
                float eyesMask = (1.0f - GaussianUtil.regionFalloff(x, y, rightEyeBounds)) * leftEyeMask;
                float centerWeight = GaussianUtil.ellipseFalloff(1.0f, 1.1f, x, y, centerPoint, centerRadius);
                BoundsTracker noseBounds = faceLandmarks2.nose2DRegion;
                float mask = (1.0f - GaussianUtil.ellipseFalloff(1.2f, 1.2f, x, y, (PointF) noseBounds.center, (PointF) noseBounds.size)) * ((1.0f - centerWeight) * eyesMask);
                if (mask != 0.0f) {
                    PointF cheekRadius = new PointF(eyeSize * 0.3f, 0.33f * eyeSize);
                    float cheekWeight = 0.0f;
                    for (LandmarkPair pair : pairs) {
                        PointF offsetPoint = pair.offsetPoint;
                        PointF segmentStart = (PointF) pair.segment.eyeRegion3D.center;
                        float cheekX = segmentStart.x * 0.28f + offsetPoint.x * 0.72f;
                        float cheekY = segmentStart.y * 0.28f + offsetPoint.y * 0.72f;
                        // cheekWeight keeps the strongest per-pair cheek ellipse, each centered
                        // 72% of the way from the eye-region center toward the pair's offset
                        // point, so overlapping cheeks do not add up.
                        cheekWeight = Math.max(cheekWeight, GaussianUtil.ellipseFalloff(1.0f, 1.0f, x, y, new PointF(cheekX, cheekY), cheekRadius));
                    }
                    // Vertices left of midX move right and the others move left, by up to 6% of
                    // eyeSize times cheekWidth; for example eyeSize 50, cheekWidth 1 and full
                    // weights move x by 3.
                    point[0] = (x < midX ? 1.0f : -1.0f) * eyeSize * 0.06f * cheekWidth * cheekWeight * mask + point[0];
                }
            }
            int size = warps.size();
            for (int warpIndex = 0; warpIndex < size; warpIndex++) {
                EasedPointKeyframe warp = warps.get(warpIndex);
                PointF offset = warp.translation;
                PointF radius = warp.outPoint;
                PointF falloff = warp.scale;
                float strength = warp.scalar;
                float direction = warp.rotation;
                PointF warpCenter = warp.inPoint;
                WarpType type = warp.easing;
                float weight;
                // Each flag multiplies in one mask: eye bounds, the forehead-center ellipse, the
                // face mask, and the eye-mapping ellipses. A zero product skips this warp for the
                // vertex.
                if (warp.animatesPosition) {
                    float leftMask = 1.0f - GaussianUtil.regionFalloff(x, y, leftEyeBounds);
                    weight = (1.0f - GaussianUtil.regionFalloff(x, y, rightEyeBounds)) * leftMask * 1.0f;
                } else {
                    weight = 1.0f;
                }
                if (warp.animatesScale) {
                    weight *= 1.0f - GaussianUtil.ellipseFalloff(1.0f, 1.1f, x, y, centerPoint, centerRadius);
                }
                if (warp.animatesRotation) {
                    weight *= GaussianUtil.faceMask(faceLandmarks2, x, y);
                }
                if (warp.animatesSkew) {
                    BoundsTracker leftRegion = faceLandmarks2.leftEyeMapping.eyeRegion3D;
                    float leftMask = 1.0f - GaussianUtil.ellipseFalloff(0.8f, 0.8f, x, y, (PointF) leftRegion.center, (PointF) leftRegion.size);
                    BoundsTracker rightRegion = faceLandmarks2.rightEyeMapping.eyeRegion3D;
                    weight = (1.0f - GaussianUtil.ellipseFalloff(0.8f, 0.8f, x, y, (PointF) rightRegion.center, (PointF) rightRegion.size)) * leftMask * weight;
                }
                if (weight != 0.0f) {
                    int ordinal = type.ordinal();
                    // Ordinals 0 and 1 take the anchor-point falloff path at the end. Ordinals 2
                    // through 6 each compute a displacement from dx and dy normalised by the
                    // radius, and any other ordinal produces none.
                    if (ordinal != 0 && ordinal != 1) {
                        // dx is scaled by the warp's rotation value, and the write-back below
                        // passes the same value again.
                        float dx = (x - warpCenter.x) * direction;
                        float dy = y - warpCenter.y;
                        PointF params = warp.skew;
                        float radiusX = Math.max(radius.x, 0.001f);
                        float radiusY = Math.max(radius.y, 0.001f);
                        float nx = dx / radiusX;
                        float ny = dy / radiusY;
                        // inside is a box test on the radii, not an ellipse; ordinals 4, 5 and 6
                        // move only vertices inside it.
                        boolean inside = Math.abs(dx) <= radiusX && Math.abs(dy) <= radiusY;
                        int typeOrdinal = type.ordinal();
                        PointF displacement;
                        if (typeOrdinal != 2) {
                            if (typeOrdinal != 3) {
                                if (typeOrdinal != 4) {
                                    if (typeOrdinal != 5) {
                                        if (typeOrdinal == 6 && inside) {
                                            // distanceSq is the normalised squared distance. The
                                            // ramp rises from 0 at falloff.x to 1 at falloff.y and
                                            // falls back to 0 at 1; with falloff (0.3, 0.7),
                                            // distanceSq 0.5 and 0.85 both give 0.5.
                                            float distanceSq = ny * ny + nx * nx;
                                            float innerEdge = falloff.x;
                                            float outerEdge = falloff.y;
                                            float ramp;
                                            if (distanceSq <= outerEdge) {
                                                ramp = Math.max(0.0f, (distanceSq - innerEdge) / Math.max(outerEdge - innerEdge, 0.0001f));
                                            } else {
                                                ramp = Math.max(0.0f, 1.0f - (distanceSq - outerEdge) / Math.max(1.0f - outerEdge, 0.0001f));
                                            }
                                            float length = (float) Math.hypot(dx, dy);
                                            if (!(ramp <= 0.0f) && !(length < 0.0001f)) {
                                                // The move points back toward the warp center along
                                                // the vertex's direction, scaled per axis by radius
                                                // and skew.
                                                float moveX = -(dx / length) * radiusX * params.x * ramp * strength;
                                                float moveY = -(dy / length) * radiusY * params.y * ramp * strength;
                                                displacement = new PointF(moveX, moveY);
                                            } else {
                                                displacement = null;
                                            }
                                        } else {
                                            displacement = null;
                                        }
                                    } else if (inside) {
                                        // The displacement is vertical only and fades to zero at
                                        // the box's top and bottom edges through (1 - ny * ny).
                                        float moveY = (1.0f - ny * ny) * ViewAndTextUtils.polyTerm(nx, nx, 1.0f, radiusY * 0.05f) * strength;
                                        displacement = new PointF(0.0f, moveY);
                                    } else {
                                        displacement = null;
                                    }
                                } else if (inside) {
                                    // The displacement is horizontal only and fades to zero at the
                                    // box's top and bottom edges through (1 - ny * ny).
                                    float moveX = (1.0f - ny * ny) * ViewAndTextUtils.polyTerm(nx, nx, 1.0f, radiusX * 0.05f) * strength;
                                    displacement = new PointF(moveX, 0.0f);
                                } else {
                                    displacement = null;
                                }
                            } else {
                                // Ordinal 3 measures distance from a point 0.8 ringRadius along y
                                // from the center, with ringRadius taken from skew.x.
                                float ringRadius = Math.max(params.x, 0.001f);
                                float length = (float) Math.hypot(dx, dy - ringRadius * 0.8f);
                                float diameter = ringRadius * 2.0f;
                                float t = length / diameter;
                                // t is that distance over twice ringRadius, and vertices beyond t
                                // 1.3 are untouched. The amount ramps in past t 0.25, is weighted
                                // by how far dy stays under 1.8 ringRadius, and fades after t 0.7
                                // to zero at 1.3; for example t 1.0 gives a fade of about 0.29.
                                if (!(t > 1.3f) && !(length < 0.0001f)) {
                                    float below = 1.8f * ringRadius - dy;
                                    float verticalWeight = below >= 0.0f ? below / diameter : 0.0f;
                                    float edge = Math.max(0.0f, t - 0.25f) / 0.75f;
                                    float amount = Math.min(1.0f, edge * edge * verticalWeight);
                                    float fade = t > 0.7f ? 1.0f - (float) Math.sqrt((t - 0.7f) / 0.6f) : 1.0f;
                                    displacement = new PointF(-(dx / length) * amount * 0.15f * ringRadius * fade * strength, 0.0f);
                                } else {
                                    displacement = null;
                                }
                            }
                        } else if (!(Math.abs(nx) >= 1.0f) && !(Math.abs(ny) >= 1.0f)) {
                            // Ordinal 2 acts only strictly inside the normalised box, and halving
                            // nx and ny keeps each denominator at least 0.75. At the center the
                            // lift is 0.05 radiusY times strength, and it falls off faster
                            // vertically (-20) than horizontally (-12).
                            float halfX = nx * 0.5f;
                            float halfY = ny * 0.5f;
                            float lift = (float) Math.exp(-12.0f * halfX * halfX / (1.0f - halfX * halfX))
                                    * (float) Math.exp(-20.0f * halfY * halfY / (1.0f - halfY * halfY)) * 0.05f * radiusY * strength;
                            displacement = new PointF(0.0f, lift);
                        } else {
                            displacement = null;
                        }
                        if (displacement != null) {
                            // Displacements are weighted by the combined mask before being added;
                            // only the x write passes the rotation value.
                            point[0] = MathUtils.multiplyAdd(displacement.x, direction, weight, point[0]);
                            point[1] = displacement.y * weight + point[1];
                        }
                    } else {
                        // The falloff path weights the warp by an ellipse around anchorPoint,
                        // using the scale point's two values, then multiplies by the mask and
                        // strength.
                        float amount = GaussianUtil.ellipseFalloff(falloff.x, falloff.y, x, y, warp.anchorPoint, radius) * weight * strength;
                        if (amount != 0.0f) {
                            if (type == WarpType.SCALE) {
                                // SCALE moves the current point relative to the warp center by
                                // translation times amount; for example translation.x 0.07, amount
                                // 1 and a point 10 right of the center end up 10.7 right.
                                float originX = warpCenter.x;
                                float relativeX = point[0] - originX;
                                point[0] = (offset.x * amount + 1.0f) * relativeX + originX;
                                float originY = warpCenter.y;
                                float relativeY = point[1] - originY;
                                point[1] = (offset.y * amount + 1.0f) * relativeY + originY;
                            } else {
                                point[0] = offset.x * amount + point[0];
                                point[1] = offset.y * amount + point[1];
                            }
                        }
                    }
                }
            }
            // offsets only has entries for the first count vertices.
            if (vertex < count) {
                point[0] += offsets[xIndex];
                point[1] += offsets[yIndex];
                point[2] += offsets[zIndex];
            }
            float newX = point[0];
            // Vertices with no net change keep the copied projection, and only moved ones are
            // reprojected.
            if (newX != x || point[1] != y || point[2] != z) {
                int outIndex = vertex * 2;
                // interpolateX and interpolateY map the moved 3D point back to 2D, written at two
                // floats per vertex.
                result[outIndex] = faceLandmarks2.interpolateX(newX, point[1], point[2]);
                result[outIndex + 1] = faceLandmarks2.interpolateY(point[0], point[1], point[2]);
            }
        }
        return result;
    }
}
