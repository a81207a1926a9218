/*
 * Computes deformed 2D positions for a face mesh from ten adjustment strengths. getValues copies
 * the landmark 2D coordinates and builds weighted strokes and an optional bulge shape from the
 * landmarks. It then moves each 3D mesh vertex through the tone warps, the strokes and the bulge,
 * in that order. Only vertices that moved are projected back with interpolateX and interpolateY
 * into the copy; the rest keep their original 2D values. When every strength is zero, the copy is
 * returned unchanged.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FaceDeformer implements ValueProvider7 {
    /**
     * Each strength multiplies the weight of its own warp, so zero turns that warp off and a
     * negative value reverses its direction.
     */
    public final float exposure;
    public final float shadows;
    public final float highlights;
    public final float saturation;
    public final float contrast;
    public final float glow;
    public final float blush;
    public final float tan;
    public final float bulge;
    public final float pinch;

    public FaceDeformer(float exposure, float shadows, float highlights, float saturation,
                         float contrast, float glow, float blush, float tan, float bulge,
                         float pinch) {
        this.exposure = exposure;
        this.shadows = shadows;
        this.highlights = highlights;
        this.saturation = saturation;
        this.contrast = contrast;
        this.glow = glow;
        this.blush = blush;
        this.tan = tan;
        this.bulge = bulge;
        this.pinch = pinch;
    }

    /**
     * True only when all ten strengths are exactly zero; getValues then skips every deformation.
     */
    @Override
    public boolean isAvailable() {
        return exposure == 0f
                && shadows == 0f
                && highlights == 0f
                && saturation == 0f
                && contrast == 0f
                && glow == 0f
                && blush == 0f
                && tan == 0f
                && bulge == 0f
                && pinch == 0f;
    }

    @Override
    public float[] getValues(FaceLandmarks2 landmarks) {
        PointF hairline = landmarks.hairline;
        PointF chin = landmarks.chin;

        FaceRegion eyes = landmarks.eyes;
        PointF eyeScale = (PointF) eyes.scale;
        PointF eyeCenter = (PointF) eyes.center;
        FaceRegion nose = landmarks.nose;
        PointF noseCenter = (PointF) nose.center;
        FaceRegion mouth = landmarks.mouth;
        PointF mouthCenter = (PointF) mouth.center;
        PointF mouthScale = (PointF) mouth.scale;

        float[] coordinates = landmarks.landmarks2D;
        // Working on a copy leaves landmarks untouched; vertex i writes coords[2i] and
        // coords[2i+1], so landmarks2D must hold at least two floats per mesh vertex.
        float[] coords = Arrays.copyOf(coordinates, coordinates.length);

        if (!isAvailable()) {
            final PointF REFERENCE_SIZE = Defaults.REFERENCE_SIZE;

            ArrayList<StrokeSettings> strokes = new ArrayList<StrokeSettings>();

            // Stroke type 0 scales around its origin, type 1 translates
            if (glow != 0f) {
                PointF foreheadPoint = landmarks.forehead;
                final float eyeDistance = landmarks.eyeDistance;
                // The glow ellipse is sized from the eye distance, 0.3 of it across and 0.45 of it
                // tall.
                PointF correctionScale = new PointF(eyeDistance * 0.3f, eyeDistance * 0.45f);
                PointF flip = new PointF(-0.2f, 0f);

                strokes.add(new StrokeSettings(0, foreheadPoint, correctionScale, flip, glow, 276));
            }

            if (blush != 0f) {
                PointF scaleFactor = new PointF(mouthScale.x * 0.55f, mouthScale.y * 0.35f);
                PointF noseScale = new PointF(0.225f, 0.19f);
                PointF correctionScale = scaleFactor;

                // The blush stroke is centred on the nose, with an ellipse taken from the mouth
                // scale.
                strokes.add(new StrokeSettings(0, noseCenter, correctionScale, noseScale, blush, 148));
            }

            if (tan != 0f) {
                PointF centerOffset = new PointF(mouthScale.x * 0.6f, mouthScale.y * 0.4f);
                PointF scaleFactor = new PointF(
                        REFERENCE_SIZE.x * 0.084f * mouthScale.y,
                        REFERENCE_SIZE.y * 0.084f * mouthScale.y);

                // Tan is the one translating stroke; its offset grows with both the reference size
                // and the mouth height.
                strokes.add(new StrokeSettings(1, eyeCenter, centerOffset, scaleFactor, tan, 148));
            }

            if (pinch != 0f) {
                // Clamped to 0.001 so a chin lying on the hairline still gives non-zero ellipse
                // sizes.
                float chinDistance = Math.max(
                        (float) Math.hypot(chin.x - hairline.x, chin.y - hairline.y), 0.001f);

                // One stroke per cheek, so a non-zero pinch adds two strokes that share one
                // strength.
                PointF[] cheeks = {landmarks.checkLeft, landmarks.checkRight};
                for (PointF position : (List<PointF>) ArrayUtils.listOf(cheeks)) {
                    float baseX = MathUtils.mulAdd(REFERENCE_SIZE.x, 0.08f, chinDistance, position.x);
                    float baseY = MathUtils.mulAdd(REFERENCE_SIZE.y, 0.08f, chinDistance, position.y);
                    PointF correctionScale = new PointF(baseX, baseY);
                    PointF scaleFactor = new PointF(chinDistance * 0.3f, 0.22f * chinDistance);
                    PointF flip = new PointF(-0.35f, -0.25f);

                    strokes.add(new StrokeSettings(0, correctionScale, scaleFactor, flip, pinch, 148));
                }
            }

            Segment vertical;
            if (bulge == 0f) {
                vertical = null;
            } else {
                PointF noseFoot = landmarks.noseFoot;
                // The bulge tip is halfway between the nose foot and the chin–hairline midpoint,
                // e.g. chin (0,10) and hairline (0,-10) give centre (0,0), and nose foot (0,4)
                // then gives tip (0,2).
                float centralPointX = (chin.x + hairline.x) / 2f;
                float centralPointY = (chin.y + hairline.y) / 2f;
                PointF centralPoint = new PointF(centralPointX, centralPointY);
                float facePresense = Math.max(
                        (float) Math.hypot(chin.x - hairline.x, chin.y - hairline.y), 0.001f);
                float tipPointX = (noseFoot.x + centralPoint.x) / 2f;
                float tipPointY = (noseFoot.y + centralPoint.y) / 2f;
                PointF tipPoint = new PointF(tipPointX, tipPointY);

                PointF braceletArm = landmarks.noseWingLeft;

                float braceletPresense = Math.max(
                        (float) Math.hypot(noseFoot.x - braceletArm.x, noseFoot.y - braceletArm.y), 0.001f) * 0.79f;
                PointF faceScale = new PointF(1.134f * facePresense, braceletPresense);

                // The bulge strength enters at 0.08 of its value, and the base width at 0.3 of the
                // face length.
                vertical = new Segment(facePresense * 0.3f, bulge * 0.08f, tipPoint, faceScale);
            }

            float[] vertices = landmarks.meshVertices;
            // Vertices are packed as x,y,z triples; n is floored, so a length of 9 gives 3
            // vertices and any trailing partial triple is skipped.
            for (int i = 0, index = 0, n = vertices.length / 3;
                 i < n;
                 i++, index += 3) {
                float sourceX = vertices[index];
                float sourceY = vertices[index+1];
                float sourceZ = vertices[index+2];

                float[] representation = {sourceX, sourceY, sourceZ};

                // The tone warps run only when at least one of the first five strengths is
                // non-zero.
                if (exposure != 0f || shadows != 0f || highlights != 0f || saturation != 0f
                        || contrast != 0f) {
                    float depthCorrection = GaussianUtil.findDepth(landmarks, sourceX, sourceY);
                    // The silhouette-times-depth factor weights every warp in this block, so
                    // points where either is zero stay still.
                    float correction = GaussianUtil.getSilhouette(landmarks, sourceX, sourceY) * depthCorrection;

                    // The four falloffs use different radius multipliers around the same mouth and
                    // eye ellipses, giving each strength its own reach.
                    float upAndDown = GaussianUtil.ellipseFalloff(
                            1f, 1.5f, sourceX, sourceY, mouthCenter, mouthScale);
                    float downAndUp = GaussianUtil.ellipseFalloff(
                            2f, 1.0f, sourceX, sourceY, mouthCenter, mouthScale);
                    float leftAndRight = GaussianUtil.ellipseFalloff(
                            1f, 2.0f, sourceX, sourceY, eyeCenter, eyeScale);
                    float rightAndLeft = GaussianUtil.ellipseFalloff(
                            2f, 4.0f, sourceX, sourceY, eyeCenter, eyeScale);

                    PointF noseSize = (PointF) nose.scale;
                    float lipCorrectionX = noseSize.x * 0.05f;
                    float lipCorrectionY = noseSize.y * 0.9f;
                    float leftAndRightLip = GaussianUtil.ellipseFalloff(
                            0.3f, 0.3f, sourceX, sourceY, noseCenter,
                            new PointF(lipCorrectionX, lipCorrectionY));

                    // Exposure and saturation share this mouth falloff.
                    float correctioned = upAndDown * correction;

                    GaussianUtil.scalePoint(representation, mouthCenter.x, mouthCenter.y, mouth.angle, 0.75f, 1.0f, 1.0f,
                            leftAndRight * correction * shadows);
                    GaussianUtil.scalePoint(representation, mouthCenter.x, mouthCenter.y, mouth.angle, 0.7f, 1.0f, 0.9f,
                            downAndUp * correction * highlights);
                    GaussianUtil.scalePoint(representation, mouthCenter.x, mouthCenter.y, mouth.angle, 1.25f, 1.1f, 1.2f,
                            exposure * correctioned);
                    // Saturation only shifts y, by up to 0.4 of the mouth height times its
                    // strength.
                    representation[1] += mouthScale.y * 0.4f * saturation * correctioned;

                    float vertical2 = 1f - GaussianUtil.maskWeight(sourceX, sourceY, landmarks.leftMask);
                    // mode becomes zero wherever either mask weight is 1, so contrast leaves those
                    // regions alone.
                    float mode = (1f - GaussianUtil.maskWeight(sourceX, sourceY, landmarks.rightMask))
                            * vertical2 * (contrast * correction);
                    GaussianUtil.scalePoint(representation, eyeCenter.x, eyeCenter.y, eyes.angle, 1.45f, 1.45f, 1.45f,
                            rightAndLeft * mode);
                    GaussianUtil.scalePoint(representation, eyeCenter.x, eyeCenter.y, eyes.angle, 1.2f, 1.15f, 1.2f,
                            mode * 0.6f * leftAndRightLip);
                }

                // Strokes apply in list order (glow, blush, tan, pinch), each acting on the
                // already moved point, but their falloff is always measured at the source
                // position.
                for (StrokeSettings settings : strokes) {
                    PointF scale = settings.scale;
                    PointF correction = settings.endPoint;
                    float intensityFromList = GaussianUtil.ellipseFalloff(
                            scale.x, scale.y, sourceX, sourceY,
                            settings.startPoint, settings.controlPoint);
                    if (settings.smooth) {
                        intensityFromList *= GaussianUtil.findDepth(landmarks, sourceX, sourceY);
                    }
                    if (settings.pressure) {
                        intensityFromList *= GaussianUtil.getSilhouette(
                                landmarks, sourceX, sourceY);
                    }
                    intensityFromList *= settings.factor;
                    // A zero weight leaves the point unchanged.
                    if (intensityFromList != 0f) {
                        if (settings.id == 0) {
                            PointF origin = settings.startPoint;
                            // With endPoint.x -0.2 and weight 0.5 the factor is 0.9, so a point 10
                            // units right of the origin ends 9 units right.
                            representation[0] = (correction.x * intensityFromList + 1f) * (representation[0] - origin.x) + origin.x;
                            representation[1] = (correction.y * intensityFromList + 1f) * (representation[1] - origin.y) + origin.y;
                        } else {
                            representation[0] +=
                                    correction.x * intensityFromList;
                            representation[1] +=
                                    correction.y * intensityFromList;
                        }
                    }
                }
                // The bulge uses an egg-shaped region around its start point: y is normalised by
                // the clamped end-point height, and x by a width chosen from the sign of that
                // normalised y.
                if (vertical != null) {
                    PointF a = vertical.startPoint;
                    float d_x = sourceX - a.x;
                    float d_y = sourceY - a.y;
                    PointF t = vertical.endPoint;
                    float double1 = Math.max(t.x, 1e-3f);
                    float double2 = Math.max(t.y, 1e-3f);
                    float norm_d_y = d_y / double2;
                    float startValue = Math.max(vertical.startValue, 1e-3f);
                    float halfWidth = (startValue + double1) * 0.5f;

                    float partialWidth;
                    // Above and below the centre use different base widths, so the shape is
                    // narrower on one side.
                    if (norm_d_y < 0f){
                        partialWidth = GlHelper.interpolate(double1, halfWidth, -norm_d_y, halfWidth);
                    } else {
                        partialWidth = GlHelper.interpolate(startValue, halfWidth, norm_d_y, halfWidth);
                    }
                    float maxProjection = Math.max(partialWidth, 1e-3f);
                    float projectedX = d_x / maxProjection;
                    float norm = (float) Math.sqrt(norm_d_y * norm_d_y + projectedX * projectedX);
                    float f;
                    // Outside the unit shape nothing moves; at the centre f = 0.5 · height ·
                    // strength · depth, and at normalised y 0.5 with x 0 it is 0.21875 · height ·
                    // strength · depth.
                    if (norm >= 1.0f) {
                        f = 0.0f;
                    } else {
                        float ratio = (1f - norm * norm * norm) * 0.5f;
                        f = (1f - norm_d_y) * ratio * double2 * vertical.endValue;
                        f *= GaussianUtil.findDepth(landmarks, sourceX, sourceY);
                    }
                    // The bulge moves points only along y.
                    representation[1] += f;
                }
                // Reprojection runs only for moved vertices, so untouched ones keep their exact
                // original 2D values.
                if (representation[0] != sourceX
                        || representation[1] != sourceY
                        || representation[2] != sourceZ) {
                    float interpolatedX = landmarks.interpolateX(
                            representation[0],
                            representation[1],
                            representation[2]);
                    float interpolatedY = landmarks.interpolateY(
                            representation[0],
                            representation[1],
                            representation[2]);
                    coords[i * 2] = interpolatedX;
                    coords[i * 2 + 1] = interpolatedY;
                }
            }
        }
        return coords;
    }
}
