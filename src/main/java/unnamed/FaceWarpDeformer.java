/*
 * Computes displaced 2D landmark positions for a face. It sums per-vertex 3D offsets from up to
 * five weighted model shapes, a mask-limited swirl around the eye area, and a two-sided warp
 * anchored beside the mouth corners. It then re-projects each moved vertex through the input's
 * interpolation. The model held in browWeight supplies the shapes, the mask and the centroid
 * weights, and each float weight decides whether its step runs at all. Vertices whose summed
 * offset is zero keep their input 2D values, and the input array itself is only ever copied, never
 * written.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class FaceWarpDeformer implements ValueProvider7 {

    /**
     * Despite its name, this field is the model that getValues reads for the mask, the per-index
     * shape arrays and the centroid weights.
     */
    public final LandmarkModel browWeight;
    public final float eyeWeight;
    public final float mouthWeight;
    public final float cheekWeight;
    public final float jawWeight;
    public final float noseWeight;
    public final float swirlWeight;
    public final float eyeWarpWeight;

    public FaceWarpDeformer(
        LandmarkModel browWeight,
        float eyeWeight,
        float mouthWeight,
        float cheekWeight,
        float jawWeight,
        float noseWeight,
        float swirlWeight,
        float eyeWarpWeight
    ) {
        this.browWeight = browWeight;
        this.eyeWeight = eyeWeight;
        this.mouthWeight = mouthWeight;
        this.cheekWeight = cheekWeight;
        this.jawWeight = jawWeight;
        this.noseWeight = noseWeight;
        this.swirlWeight = swirlWeight;
        this.eyeWarpWeight = eyeWarpWeight;
    }

    @Override
    public float getDefaultValue() {
        // A fixed 0.35 is returned whatever weights were configured.
        return 0.35F;
    }

    /**
     * True when every deformation weight is zero, so the landmarks stay unchanged.
     */
    @Override
    public boolean isAvailable() {
        // The model field plays no part in this test; only the seven float weights are compared
        // with zero.
        return eyeWeight == 0F
            && mouthWeight == 0F
            && cheekWeight == 0F
            && jawWeight == 0F
            && noseWeight == 0F
            && swirlWeight == 0F
            && eyeWarpWeight == 0F;
    }

    @Override
    public float[] getValues(FaceLandmarks2 data) {
        // The horizontal distance between these two canthus points sets the amplitude of the swirl
        // and the size of the side warp.
        PointF outEyeCanthus = data.leftCanthus;
        PointF outEyeCanthus2 = data.rightCanthus;
        // Mesh vertices are stored as x, y, z triples, and every offset in deltaX follows the same
        // three-slot layout.
        float[] xCoords = data.meshVertices;
        float[] yCoords = data.landmarks2D;
        // Results are written into this copy as x, y pairs, one pair per vertex. Any vertex that
        // is not moved keeps its copied input value.
        float[] result = Arrays.copyOf(yCoords, yCoords.length);
        if (isAvailable()) {
            return result;
        }

        float[] mask = this.browWeight.mask;
        // Processing stops at the smaller of the mask length and the data's count, so any vertices
        // past that point keep their input 2D values.
        int triangleCount = Math.min(mask.length, data.getTriangleCount());
        // This scale is relative to a face width of 63.544. For example, a face width of 127.088
        // gives 2.0, which doubles every shape offset and the swirl margins.
        float globalWeight = data.faceWidth2D / 63.544F;
        // Holds the x, y, z offsets accumulated per vertex by every step. It starts at zero, so a
        // step that is skipped adds nothing.
        float[] deltaX = new float[triangleCount * 3];

        // Each pair maps a blend-shape index to the weight applied to it.
        for (Pair pair : (List<Pair>) CollectionUtils.listOf(new Pair[]{
            new Pair(3, this.eyeWeight),
            new Pair(4, this.mouthWeight),
            new Pair(5, this.cheekWeight),
            new Pair(6, this.jawWeight),
            new Pair(7, this.noseWeight)
        })) {
            int scenario = ((Number) pair.getFirst()).intValue();
            float weight = ((Number) pair.getSecond()).floatValue();
            // A zero weight skips its shape entirely, so that shape array is never read.
            if (weight != 0F) {
                // The shape array must hold at least triangleCount * 3 values, because the whole
                // of deltaX is walked against it.
                float[] manifold = this.browWeight.shapes[scenario];
                float scaledWeight = weight * globalWeight;
                int index = 0;
                int count = deltaX.length;

                while (index < count) {
                    // Adds the shape scaled by weight times face scale. For example, weight 0.5 at
                    // globalWeight 2.0 adds each shape value exactly once.
                    deltaX[index] = deltaX[index] + manifold[index] * scaledWeight;
                    ++index;
                }
            }
        }

        if (this.swirlWeight != 0F) {
            // The y bounds of vertices whose mask is at least 0.5 start inverted, so that an empty
            // set can be detected further down.
            float minY = Float.MAX_VALUE;
            float maxY = -3.4028235E38F;
            double weightSum = 0.0;
            double weightedX = 0.0;
            double weightedY = 0.0;

            for (int point = 0; point < triangleCount; ++point) {
                float centroidWeight = this.browWeight.centroidWeights[point];
                if (centroidWeight > 0F) {
                    int triId = point * 3;
                    // Builds a weighted centroid over the vertices with a positive centroid
                    // weight, summing in double.
                    weightedX += (double) (centroidWeight * xCoords[triId]);
                    weightedY += (double) (xCoords[triId + 1] * centroidWeight);
                    weightSum += (double) centroidWeight;
                }

                if (mask[point] >= 0.5F) {
                    int yIndex = point * 3 + 1;
                    minY = Math.min(minY, xCoords[yIndex]);
                    maxY = Math.max(maxY, xCoords[yIndex]);
                }
            }

            // The swirl is skipped when no vertex had a positive centroid weight, or when no
            // vertex reached the 0.5 mask threshold.
            if (!(weightSum <= 0.0) && !(minY > maxY)) {
                float centroidY = (float) (weightedY / weightSum);
                // The region extends 17.4 scaled units past the smallest y and 1.6 past the
                // largest. Its height is clamped to at least 0.001, so normalizing by it never
                // divides by zero.
                float top = minY - 17.4F * globalWeight;
                float height = Math.max(globalWeight * 1.6F + maxY - top, 0.001F);
                int[] eyeRegionPoints = FaceIndices.eyeRegion;
                PointF eyeCornerLeft = PointUtil.pointAt(eyeRegionPoints[0], xCoords);
                PointF eyeCornerRight = PointUtil.pointAt(eyeRegionPoints[1], xCoords);
                PointF eyeTopLeft = PointUtil.pointAt(eyeRegionPoints[2], xCoords);
                PointF eyeBottomLeft = PointUtil.pointAt(eyeRegionPoints[3], xCoords);
                float meanX = (float) (weightedX / weightSum);
                // The falloff center is the average of the four eye-region points.
                PointF centroidX = new PointF(
                        (eyeCornerLeft.x + eyeCornerRight.x + eyeTopLeft.x + eyeBottomLeft.x) / 4.0F,
                        (eyeCornerLeft.y + eyeCornerRight.y + eyeTopLeft.y + eyeBottomLeft.y) / 4.0F
                );
                float eyeWidthLeft = Math.abs(eyeCornerRight.x - eyeCornerLeft.x);
                float eyeHeightLeft = Math.max(Math.abs(eyeTopLeft.y - eyeBottomLeft.y), 0.001F);
                // The ellipse radii follow the eye's width when it is more than twice its height,
                // and otherwise twice the height. For example, width 10 and height 4 give (10, 5),
                // while width 6 and height 4 give (8, 4).
                PointF activationRadiusXY = eyeWidthLeft / eyeHeightLeft > 2.0F
                        ? new PointF(eyeWidthLeft, eyeWidthLeft * 0.5F)
                        : new PointF(2.0F * eyeHeightLeft, eyeHeightLeft);

                float[] xSwirl = new float[triangleCount];
                float[] ySwirl = new float[triangleCount];
                float swirlMaxX = 0.0F;
                float swirlMaxY = 0.0F;

                for (int point = 0; point < triangleCount; ++point) {
                    float maskWeight = mask[point];
                    if (maskWeight <= 0F) {
                        continue;
                    }

                    float px = xCoords[point * 3];
                    float py = xCoords[point * 3 + 1];
                    // Influence is one minus the falloff around the eye center, scaled by the mask
                    // weight. Vertices with zero mask or zero influence keep a zero swirl.
                    float influence = (1.0F - GaussianUtil.falloff(1.5F, 1.2F, px, py, centroidX, activationRadiusXY))
                            * maskWeight;
                    if (influence == 0.0F) {
                        continue;
                    }

                    float normalizedY = (py - top) / height;
                    // The horizontal pull toward meanX is shaped by the factor 1.3 * n * (n - 1.6)
                    // + 1 of the normalized height n. For example, n = 0 gives 1, n = 0.8 gives
                    // 0.168 and n = 1 gives 0.22.
                    xSwirl[point] = ((normalizedY - 1.6F) * (1.3F * normalizedY) + 1.0F)
                            * ((meanX - px) * 2.5F * influence);
                    ySwirl[point] = (centroidY - py) * 0.75F * influence;
                    // The largest magnitudes are tracked so the swirl can be normalized to a fixed
                    // amplitude below.
                    swirlMaxX = Math.max(swirlMaxX, Math.abs(xSwirl[point]));
                    swirlMaxY = Math.max(swirlMaxY, Math.abs(ySwirl[point]));
                }

                float eyeDistLeft = Math.abs(outEyeCanthus2.x - outEyeCanthus.x);
                float scaleX = 0F;
                if (swirlMaxX > 0F) {
                    float swirlAmp = 0.037F * this.swirlWeight;
                    // Normalizes the swirl so that the largest x shift equals 0.037 times
                    // swirlWeight times the canthus distance. For example, swirlWeight 1 with a
                    // distance of 100 gives a largest shift of 3.7.
                    scaleX = swirlAmp * eyeDistLeft / swirlMaxX;
                }

                float scaleY = 0.0F;
                if (swirlMaxY > 0F) {
                    scaleY = 0.0F * eyeDistLeft / swirlMaxY;
                }

                for (int idx = 0; idx < triangleCount; ++idx) {
                    // Only the x and y slots receive the swirl; z is left unchanged.
                    deltaX[idx * 3] = deltaX[idx * 3] + xSwirl[idx] * scaleX;
                    deltaX[idx * 3 + 1] = deltaX[idx * 3 + 1] + ySwirl[idx] * scaleY;
                }
            }
        }

        if (this.eyeWarpWeight != 0F) {
            // This canthus distance sets the warp ellipse radii, the vertical lift of the center
            // and the shift per unit of strength.
            float faceWidth = Math.abs(outEyeCanthus2.x - outEyeCanthus.x);
            float midX = ((PointF) data.centerPair.getSecond()).x;
            float eyeLineY = xCoords[457];
            PointF eyeRadiiXY = new PointF(0.22F * faceWidth, 0.3F * faceWidth);
            int[] mouthCornerIndices = new int[]{61, 291};

            for (int side = 0; side < 2; ++side) {
                int mouthCornerIndex = mouthCornerIndices[side];
                // The sign is +1 when the mouth corner vertex lies at or beyond midX in x, and -1
                // otherwise.
                float sign = xCoords[mouthCornerIndex * 3] - midX >= 0.0F ? 1.0F : -1.0F;
                PointF center = new PointF(MathUtil.offset(sign, 0.32F, faceWidth, midX), eyeLineY - 0.05F * faceWidth);
                // The shift per unit of strength is 0.0145 times the distance in x, against the
                // side's sign, and 0.017 times the distance in y. For example, a distance of 100
                // on the +1 side gives (-1.45, 1.7).
                float globalX = -sign * 1.45F * 0.01F * faceWidth;
                float globalY = 0.017F * faceWidth;

                for (int point = 0; point < triangleCount; ++point) {
                    float px = xCoords[point * 3];
                    float py = xCoords[point * 3 + 1];
                    float falloff = GaussianUtil.falloff(1.0F, 1.0F, px, py, center, eyeRadiiXY);
                    // Strength multiplies a region weight taken from the data by the elliptical
                    // falloff and the warp weight. A vertex with zero strength is left as it is.
                    float strength = GaussianUtil.regionWeight(data, px, py) * falloff * this.eyeWarpWeight;
                    if (strength != 0.0F) {
                        deltaX[point * 3] = globalX * strength + deltaX[point * 3];
                        deltaX[point * 3 + 1] = strength * globalY + deltaX[point * 3 + 1];
                    }
                }
            }
        }

        int idx = 0;

        // Re-project every displaced landmark into the output coordinates.
        for (int offset = 0; idx < triangleCount; ++idx) {
            float dx = deltaX[offset];
            float dy = deltaX[offset + 1];
            float dz = deltaX[offset + 2];
            // Vertices with a zero total offset keep their copied input values, which also skips
            // the interpolation calls for them.
            if (dx != 0F || dy != 0F || dz != 0F) {
                float outX = xCoords[offset] + dx;
                float outY = xCoords[offset + 1] + dy;
                float y = xCoords[offset + 2] + dz;
                // The output holds two values per vertex while the input holds three, which is why
                // this uses idx * 2 while offset advances by 3.
                int uvIndex = idx * 2;
                result[uvIndex] = data.interpolateX(outX, outY, y);
                result[uvIndex + 1] = data.interpolateY(outX, outY, y);
            }

            offset += 3;
        }

        return result;
    }
}
