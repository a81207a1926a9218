/*
 * Turns the landmark shapes of the first detected face into ellipse-like effect parameters
 * (centers, radii and angles) expressed in output-image coordinates. Callers fill `faces`, set
 * `inputSize` and `outputSize`, and then call `mapLandmarks`, which converts every position or
 * length through `scaleX`/`scaleY`. The parameter objects are created once in the constructor and
 * then changed in place on each call, so any reference a reader holds to one of the public fields
 * always shows the latest values. Until a call finds a complete face, they keep their constructor
 * defaults. Angles are measured on unscaled landmark coordinates with the y axis mirrored, while
 * centers and radii are measured after scaling.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.LongSparseArray;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FaceLandmarkMapper {
    public final AnalyzerConfig frame;
    public Integer primaryValue;
    public Integer secondaryValue;
    /**
     * Raw list of detected faces. `mapLandmarks` reads only element 0 and casts it to `Iterable`,
     * so each element must be an iterable of landmark shape objects, or the cast throws
     * `ClassCastException`.
     */
    public final ArrayList faces;
    /**
     * Eye regions. Each one holds a center, a horizontal `radius`, a `verticalRadius`, an angle
     * and a separate lids center, all set from the eye contour points.
     */
    public final EyesFilterParams leftEyeContour;
    public final EyesFilterParams rightEyeContour;
    /**
     * Six lip ellipses share the same center and angle. They differ only in the factors applied to
     * the lips' corner-to-corner and top-to-bottom distances.
     */
    public final LipsFilterParams lipsShape;
    public final LipsFilterParams lipsTallShape;
    public final LipsFilterParams lipsNarrowShape;
    public final LipsFilterParams lipsFullShape;
    public final LipsFilterParams lipsRoundShape;
    public final LipsFilterParams lipsSmallShape;
    /**
     * Nose ellipses. Their angles all come from nose points 0 and 15 through `angleFromYAxis`,
     * while their centers and radii come from the tip, top, center and contour points.
     */
    public final NoseFilterParams noseBridgeShape;
    public final NoseFilterParams noseTipShape;
    public final NoseFilterParams noseTopShape;
    public final NoseFilterParams noseBridgeSpot;
    public final NoseFilterParams noseBridgeNarrowShape;
    public final NoseFilterParams nostrilsShape;
    /**
     * Brow ellipses. The radii come straight from each brow shape's width and height, and the
     * angle from top points 0 and 4.
     */
    public final BrowsFilterParams leftBrowParams;
    public final BrowsFilterParams rightBrowParams;
    /**
     * Ellipse over the detected face rectangle. It uses the rectangle's full width and height as
     * radii, not half of them.
     */
    public final SwirlParams faceBox;
    /**
     * Eleven face-region ellipses. Each gets a center, two radii and an angle, and most also get
     * the lips center through `setLipsCenter`.
     */
    public final JawFilterParams faceCenterFilter, lowerFaceFilter, chinFilter, outlineFilter, faceBoundsFilter, chinWideFilter, chinToLipsFilter, jawFilter, midFaceFilter, leftCheekFilter, rightCheekFilter;
    /**
     * Left and right ellipse pair placed between the nose and the face contour. The constructor's
     * defaults hold until a successful mapping.
     */
    public final BrowsLiftParams headPose;
    /**
     * Anchor points at the left and right face contour and the lips center, plus a distortion
     * center and an angle.
     */
    public final FaceShapeFilterParams mouth;
    public final BrowsLiftParams browsLift;
    /**
     * Rectangle above the brows, stored as four floats and an angle.
     */
    public final ForeheadGeometry faceRect;
    /**
     * Source and target sizes for coordinate scaling. Both start at 1×1, which makes scaling the
     * identity. Their widths and heights must be nonzero, because float division by zero yields
     * Infinity or NaN in every mapped value.
     */
    public Size outputSize, inputSize;

    /**
     * Allocates every parameter object once. `mapLandmarks` only mutates these objects and never
     * replaces them, which is what lets the final public fields stay valid across frames.
     */
    public FaceLandmarkMapper(ShapeRenderer context, AnalyzerConfig frame, AnalyzerConfig secondaryFrame, ResourceHolder3 holder) {
        this.frame = frame;
        this.primaryValue = null;
        this.secondaryValue = null;
        this.faces = new ArrayList<>();
        this.leftEyeContour = new EyesFilterParams();
        this.rightEyeContour = new EyesFilterParams();
        this.lipsShape = new LipsFilterParams();
        this.lipsTallShape = new LipsFilterParams();
        this.lipsNarrowShape = new LipsFilterParams();
        this.lipsFullShape = new LipsFilterParams();
        this.lipsRoundShape = new LipsFilterParams();
        this.lipsSmallShape = new LipsFilterParams();
        new LipsFilterParams();
        new LipsFilterParams();
        new LipsFilterParams();
        this.noseBridgeShape = new NoseFilterParams();
        this.noseTipShape = new NoseFilterParams();
        this.noseTopShape = new NoseFilterParams();
        this.noseBridgeSpot = new NoseFilterParams();
        this.noseBridgeNarrowShape = new NoseFilterParams();
        this.nostrilsShape = new NoseFilterParams();
        this.leftBrowParams = new BrowsFilterParams();
        this.rightBrowParams = new BrowsFilterParams();
        this.faceBox = new SwirlParams();
        new SwirlParams();
        this.faceCenterFilter = new JawFilterParams();
        this.lowerFaceFilter = new JawFilterParams();
        this.chinFilter = new JawFilterParams();
        this.outlineFilter = new JawFilterParams();
        this.faceBoundsFilter = new JawFilterParams();
        this.chinWideFilter = new JawFilterParams();
        this.chinToLipsFilter = new JawFilterParams();
        this.jawFilter = new JawFilterParams();
        this.midFaceFilter = new JawFilterParams();
        this.leftCheekFilter = new JawFilterParams();
        this.rightCheekFilter = new JawFilterParams();
        // Head-pose default: both ellipses are centered at (0.5, 0.5) with radius 0.2 on both axes
        // and no rotation. These values last until the first complete face is mapped.
        BrowsLiftParams headPoseParams = new BrowsLiftParams();
        headPoseParams.centerLeft = new float[]{0.5f, 0.5f};
        headPoseParams.centerRight = new float[]{0.5f, 0.5f};
        headPoseParams.radiusXLeft = 0.2f;
        headPoseParams.radiusXRight = 0.2f;
        headPoseParams.radiusYLeft = 0.2f;
        headPoseParams.radiusYRight = 0.2f;
        headPoseParams.angleLeft = 0.0f;
        headPoseParams.angleRight = 0.0f;
        this.headPose = headPoseParams;
        // Mouth default: all four anchor points start at (0.5, 0.5) with a zero angle.
        this.mouth = new FaceShapeFilterParams(new float[]{0.5f, 0.5f}, new float[]{0.5f, 0.5f}, new float[]{0.5f, 0.5f}, new float[]{0.5f, 0.5f}, 0.0f);
        // Brow-lift default: it matches the head-pose default except that the vertical radii are
        // 0.1 instead of 0.2.
        BrowsLiftParams browsLiftParams = new BrowsLiftParams();
        browsLiftParams.centerLeft = new float[]{0.5f, 0.5f};
        browsLiftParams.centerRight = new float[]{0.5f, 0.5f};
        browsLiftParams.radiusXLeft = 0.2f;
        browsLiftParams.radiusXRight = 0.2f;
        browsLiftParams.radiusYLeft = 0.1f;
        browsLiftParams.radiusYRight = 0.1f;
        browsLiftParams.angleLeft = 0.0f;
        browsLiftParams.angleRight = 0.0f;
        this.browsLift = browsLiftParams;
        // Default rectangle values are 0.3, 0.05, 0.7, 0.25 with no rotation. `mapLandmarks` later
        // overwrites them through `setRect`.
        ForeheadGeometry faceRectParams = new ForeheadGeometry();
        faceRectParams.rect = new float[]{0.3f, 0.05f, 0.7f, 0.25f};
        faceRectParams.angle = 0.0f;
        this.faceRect = faceRectParams;
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        new LongSparseArray<>();
        // With both sizes at 1×1, `scaleX` and `scaleY` return their input unchanged until callers
        // assign real sizes.
        this.outputSize = new Size(1, 1);
        this.inputSize = new Size(1, 1);
    }

    // Maps an x coordinate from the input size to the output size.
    public final float scaleX(float x) {
        // Divides by the input width and multiplies by the output width. For example, with input
        // width 480 and output width 1080, x = 240 maps to 240 / 480 × 1080 = 540. There is no
        // offset term, so the same call also scales lengths such as widths and radii.
        return x / this.inputSize.getWidth() * this.outputSize.getWidth();
    }

    // Maps a y coordinate from the input size to the output size.
    public final float scaleY(float y) {
        // Same ratio on the vertical axis. For example, with input height 640 and output height
        // 1920, y = 320 maps to 960.
        return y / this.inputSize.getHeight() * this.outputSize.getHeight();
    }

    /**
     * Recomputes every parameter field from `faces.get(0)`. It first finds one shape of each of
     * eight runtime types, then derives each region from fixed point indices of those shapes.
     * Regions computed later reuse centers stored by earlier ones, so the order of the blocks
     * matters.
     */
    public final void mapLandmarks() {
        ArrayList faces = this.faces;
        // With no faces, nothing is changed and every field keeps its previous values.
        if (faces.isEmpty()) {
            return;
        }
        // Every shape kind is taken from the first detected face.
        EllipseShape leftEye = null;
        // Linear scan that keeps the first element whose runtime type matches. Any later shapes of
        // the same type are ignored.
        for (Object shape : (Iterable<?>) faces.get(0)) {
            if (shape instanceof EllipseShape) {
                leftEye = (EllipseShape) shape;
                break;
            }
        }
        // Every lookup runs before any field is written. If a shape kind is missing, the method
        // returns with all parameter objects untouched from the previous call.
        if (leftEye == null) {
            CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
            return;
        }
        RightEyeLandmark rightEye = null;
        for (Object shape : (Iterable<?>) faces.get(0)) {
            if (shape instanceof RightEyeLandmark) {
                rightEye = (RightEyeLandmark) shape;
                break;
            }
        }
        if (rightEye == null) {
            CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
            return;
        }
        LipsLandmark lips = null;
        for (Object shape : (Iterable<?>) faces.get(0)) {
            if (shape instanceof LipsLandmark) {
                lips = (LipsLandmark) shape;
                break;
            }
        }
        if (lips == null) {
            CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
            return;
        }
        NoseLandmark nose = null;
        for (Object shape : (Iterable<?>) faces.get(0)) {
            if (shape instanceof NoseLandmark) {
                nose = (NoseLandmark) shape;
                break;
            }
        }
        if (nose == null) {
            CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
            return;
        }
        LeftBrowShape leftBrow = null;
        for (Object shape : (Iterable<?>) faces.get(0)) {
            if (shape instanceof LeftBrowShape) {
                leftBrow = (LeftBrowShape) shape;
                break;
            }
        }
        if (leftBrow == null) {
            CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
            return;
        }
        // The right-brow values come from the first `LipsContour` in the face. Its `center`,
        // `topPoints`, `width` and `height` feed `rightBrowParams` and the brow-lift and rectangle
        // blocks.
        LipsContour rightBrow = null;
        for (Object shape : (Iterable<?>) faces.get(0)) {
            if (shape instanceof LipsContour) {
                rightBrow = (LipsContour) shape;
                break;
            }
        }
        if (rightBrow == null) {
            CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
            return;
        }
        FaceShape face = null;
        for (Object shape : (Iterable<?>) faces.get(0)) {
            if (shape instanceof FaceShape) {
                face = (FaceShape) shape;
                break;
            }
        }
        if (face == null) {
            CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
            return;
        }
        OutlineShape outline = null;
        for (Object shape : (Iterable<?>) faces.get(0)) {
            if (shape instanceof OutlineShape) {
                outline = (OutlineShape) shape;
                break;
            }
        }
        if (outline == null) {
            CollectionErrors.noMatchingElement("Collection contains no element matching the predicate.");
            return;
        }

        // The point lists are read at fixed indices, so they need enough entries. Eye, lip and
        // nose lists need at least 16 points (index 15), brow top lists at least 5 (index 4), and
        // the face list at least 21 (index 20). A shorter list makes `get` throw
        // `IndexOutOfBoundsException` partway through, after some fields are already updated.
        PointF leftEyeCenter = leftEye.center;
        List<PointF> leftEyePoints = leftEye.points;
        List<PointF> rightEyePoints = rightEye.points;
        PointF lipsCenter = lips.center;
        List<PointF> lipsPoints = lips.points;
        PointF noseTip = nose.tip;
        PointF noseTop = nose.top;
        PointF noseBridge = nose.center;
        List<PointF> nosePoints = nose.points;
        PointF leftBrowCenter = leftBrow.center;
        List<PointF> leftBrowPoints = leftBrow.topPoints;
        PointF rightBrowCenter = rightBrow.center;
        List<PointF> rightBrowPoints = rightBrow.topPoints;
        RectF faceBounds = face.faceRect;
        PointF faceBottom = face.centerRight;
        PointF faceTop = face.centerLeft;
        List<PointF> facePoints = face.points;

        // Eye centers come from each eye shape's own center, scaled to output coordinates.
        this.leftEyeContour.setCenter(new float[]{scaleX(leftEyeCenter.x), scaleY(leftEyeCenter.y)});
        this.rightEyeContour.setCenter(new float[]{scaleX(rightEye.center.x), scaleY(rightEye.center.y)});
        // Horizontal radius is the scaled distance between eye points 0 and 8, divided by 1.5. For
        // example, a 90-unit span gives a radius of 60.
        this.leftEyeContour.radius = PointMath.distance(new PointF(scaleX(leftEyePoints.get(0).x), scaleY(leftEyePoints.get(0).y)), new PointF(scaleX(leftEyePoints.get(8).x), scaleY(leftEyePoints.get(8).y))) / 1.5f;
        this.rightEyeContour.radius = PointMath.distance(new PointF(scaleX(rightEyePoints.get(0).x), scaleY(rightEyePoints.get(0).y)), new PointF(scaleX(rightEyePoints.get(8).x), scaleY(rightEyePoints.get(8).y))) / 1.5f;
        // Vertical radius is half the scaled distance between eye points 4 and 12. For example, a
        // 30-unit span gives 15.
        this.leftEyeContour.verticalRadius = PointMath.distance(new PointF(scaleX(leftEyePoints.get(4).x), scaleY(leftEyePoints.get(4).y)), new PointF(scaleX(leftEyePoints.get(12).x), scaleY(leftEyePoints.get(12).y))) / 2.0f;
        this.rightEyeContour.verticalRadius = PointMath.distance(new PointF(scaleX(rightEyePoints.get(4).x), scaleY(rightEyePoints.get(4).y)), new PointF(scaleX(rightEyePoints.get(12).x), scaleY(rightEyePoints.get(12).y))) / 2.0f;
        // The angle uses unscaled points with y replaced by 1 − y, so upward on screen counts as
        // positive. The result is then negated. Because scaling is skipped here, a change of
        // aspect ratio between input and output does not alter the angle.
        this.leftEyeContour.angle = -PointMath.angle(new PointF(leftEyePoints.get(0).x, 1.0f - leftEyePoints.get(0).y), new PointF(leftEyePoints.get(8).x, 1.0f - leftEyePoints.get(8).y));
        this.rightEyeContour.angle = -PointMath.angle(new PointF(rightEyePoints.get(0).x, 1.0f - rightEyePoints.get(0).y), new PointF(rightEyePoints.get(8).x, 1.0f - rightEyePoints.get(8).y));
        // The lids center comes from a single contour point of each eye, scaled like the other
        // positions.
        this.leftEyeContour.setLidsCenter(new float[]{scaleX(leftEyePoints.get(15).x), scaleY(leftEyePoints.get(15).y)});
        this.rightEyeContour.setLidsCenter(new float[]{scaleX(rightEyePoints.get(9).x), scaleY(rightEyePoints.get(9).y)});

        // Lip variants all use points 0–10 as the width span and points 5–15 as the height span.
        // The factors (width, height) are: shape 1, 1.2; tall 1, 1.5; narrow 0.7, 1.4; full 1,
        // 2.0; small 0.6, 1.2. For example, spans of 100 and 20 give the narrow variant radii of
        // 70 and 28.
        this.lipsShape.setCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        this.lipsShape.horizontalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(0).x), scaleY(lipsPoints.get(0).y)), new PointF(scaleX(lipsPoints.get(10).x), scaleY(lipsPoints.get(10).y)));
        this.lipsShape.verticalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(5).x), scaleY(lipsPoints.get(5).y)), new PointF(scaleX(lipsPoints.get(15).x), scaleY(lipsPoints.get(15).y))) * 1.2f;
        this.lipsShape.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.lipsTallShape.setCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        this.lipsTallShape.horizontalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(0).x), scaleY(lipsPoints.get(0).y)), new PointF(scaleX(lipsPoints.get(10).x), scaleY(lipsPoints.get(10).y)));
        this.lipsTallShape.verticalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(5).x), scaleY(lipsPoints.get(5).y)), new PointF(scaleX(lipsPoints.get(15).x), scaleY(lipsPoints.get(15).y))) * 1.5f;
        this.lipsTallShape.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.lipsNarrowShape.setCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        this.lipsNarrowShape.horizontalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(0).x), scaleY(lipsPoints.get(0).y)), new PointF(scaleX(lipsPoints.get(10).x), scaleY(lipsPoints.get(10).y))) * 0.7f;
        this.lipsNarrowShape.verticalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(5).x), scaleY(lipsPoints.get(5).y)), new PointF(scaleX(lipsPoints.get(15).x), scaleY(lipsPoints.get(15).y))) * 1.4f;
        this.lipsNarrowShape.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.lipsFullShape.setCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        this.lipsFullShape.horizontalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(0).x), scaleY(lipsPoints.get(0).y)), new PointF(scaleX(lipsPoints.get(10).x), scaleY(lipsPoints.get(10).y)));
        this.lipsFullShape.verticalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(5).x), scaleY(lipsPoints.get(5).y)), new PointF(scaleX(lipsPoints.get(15).x), scaleY(lipsPoints.get(15).y))) * 2.0f;
        this.lipsFullShape.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.lipsRoundShape.setCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        // The round variant uses the 5–15 height span for both radii, which gives a circle whose
        // size follows how open the lips are. Its angle still follows the 0–10 corner line.
        this.lipsRoundShape.horizontalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(5).x), scaleY(lipsPoints.get(5).y)), new PointF(scaleX(lipsPoints.get(15).x), scaleY(lipsPoints.get(15).y)));
        this.lipsRoundShape.verticalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(5).x), scaleY(lipsPoints.get(5).y)), new PointF(scaleX(lipsPoints.get(15).x), scaleY(lipsPoints.get(15).y)));
        this.lipsRoundShape.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.lipsSmallShape.setCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        this.lipsSmallShape.horizontalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(0).x), scaleY(lipsPoints.get(0).y)), new PointF(scaleX(lipsPoints.get(10).x), scaleY(lipsPoints.get(10).y))) * 0.6f;
        this.lipsSmallShape.verticalRadius = PointMath.distance(new PointF(scaleX(lipsPoints.get(5).x), scaleY(lipsPoints.get(5).y)), new PointF(scaleX(lipsPoints.get(15).x), scaleY(lipsPoints.get(15).y))) * 1.2f;
        this.lipsSmallShape.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));

        // The bridge ellipse is centered on the nose center. Its vertical radius is the distance
        // from the center to the top point, and its horizontal radius is 1.5 times the span
        // between nose points 3 and 10.
        this.noseBridgeShape.setCenter(new float[]{scaleX(noseBridge.x), scaleY(noseBridge.y)});
        this.noseBridgeShape.verticalRadius = PointMath.distance(new PointF(scaleX(noseBridge.x), scaleY(noseBridge.y)), new PointF(scaleX(noseTop.x), scaleY(noseTop.y)));
        this.noseBridgeShape.horizontalRadius = PointMath.distance(new PointF(scaleX(nosePoints.get(3).x), scaleY(nosePoints.get(3).y)), new PointF(scaleX(nosePoints.get(10).x), scaleY(nosePoints.get(10).y))) * 1.5f;
        // Unlike the eye and lip angles, nose angles come from `angleFromYAxis` on points 0 and 15
        // and are not negated.
        this.noseBridgeShape.angle = PointMath.angleFromYAxis(new PointF(nosePoints.get(0).x, 1.0f - nosePoints.get(0).y), new PointF(nosePoints.get(15).x, 1.0f - nosePoints.get(15).y));
        this.noseTopShape.setCenter(new float[]{scaleX(noseTop.x), scaleY(noseTop.y)});
        // The top ellipse sits on the top point. It is 1.3 times the point-0-to-top distance tall
        // and the 3–10 width divided by 1.8 wide.
        this.noseTopShape.verticalRadius = PointMath.distance(new PointF(scaleX(nosePoints.get(0).x), scaleY(nosePoints.get(0).y)), new PointF(scaleX(noseTop.x), scaleY(noseTop.y))) * 1.3f;
        this.noseTopShape.horizontalRadius = PointMath.distance(new PointF(scaleX(nosePoints.get(3).x), scaleY(nosePoints.get(3).y)), new PointF(scaleX(nosePoints.get(10).x), scaleY(nosePoints.get(10).y))) / 1.8f;
        this.noseTopShape.angle = PointMath.angleFromYAxis(new PointF(nosePoints.get(0).x, 1.0f - nosePoints.get(0).y), new PointF(nosePoints.get(15).x, 1.0f - nosePoints.get(15).y));
        this.noseBridgeSpot.setCenter(new float[]{scaleX(noseBridge.x), scaleY(noseBridge.y)});
        // The spot is a circle with radius 0.4 times the center-to-top distance. Its angle is
        // fixed at 0 because a circle needs no rotation.
        this.noseBridgeSpot.verticalRadius = PointMath.distance(new PointF(scaleX(noseBridge.x), scaleY(noseBridge.y)), new PointF(scaleX(noseTop.x), scaleY(noseTop.y))) * 0.4f;
        this.noseBridgeSpot.horizontalRadius = PointMath.distance(new PointF(scaleX(noseBridge.x), scaleY(noseBridge.y)), new PointF(scaleX(noseTop.x), scaleY(noseTop.y))) * 0.4f;
        this.noseBridgeSpot.angle = 0.0f;
        // The tip ellipse uses the full 3–10 width and 0.7 times the center-to-top distance.
        this.noseTipShape.setCenter(new float[]{scaleX(noseTip.x), scaleY(noseTip.y)});
        this.noseTipShape.horizontalRadius = PointMath.distance(new PointF(scaleX(nosePoints.get(3).x), scaleY(nosePoints.get(3).y)), new PointF(scaleX(nosePoints.get(10).x), scaleY(nosePoints.get(10).y)));
        this.noseTipShape.verticalRadius = PointMath.distance(new PointF(scaleX(noseBridge.x), scaleY(noseBridge.y)), new PointF(scaleX(noseTop.x), scaleY(noseTop.y))) * 0.7f;
        this.noseTipShape.angle = PointMath.angleFromYAxis(new PointF(nosePoints.get(0).x, 1.0f - nosePoints.get(0).y), new PointF(nosePoints.get(15).x, 1.0f - nosePoints.get(15).y));
        this.noseBridgeNarrowShape.setCenter(new float[]{scaleX(noseBridge.x), scaleY(noseBridge.y)});
        this.noseBridgeNarrowShape.horizontalRadius = PointMath.distance(new PointF(scaleX(nosePoints.get(3).x), scaleY(nosePoints.get(3).y)), new PointF(scaleX(nosePoints.get(10).x), scaleY(nosePoints.get(10).y))) * 0.5f;
        this.noseBridgeNarrowShape.verticalRadius = PointMath.distance(new PointF(scaleX(noseBridge.x), scaleY(noseBridge.y)), new PointF(scaleX(noseTop.x), scaleY(noseTop.y)));
        this.noseBridgeNarrowShape.angle = PointMath.angleFromYAxis(new PointF(nosePoints.get(0).x, 1.0f - nosePoints.get(0).y), new PointF(nosePoints.get(15).x, 1.0f - nosePoints.get(15).y));
        // The nostril center is the midpoint of scaled nose points 13 and 6. The width is the 5–12
        // span, and the height is half the center-to-top distance.
        this.nostrilsShape.setCenter(new float[]{(scaleX(nosePoints.get(13).x) + scaleX(nosePoints.get(6).x)) / 2.0f, (scaleY(nosePoints.get(13).y) + scaleY(nosePoints.get(6).y)) / 2.0f});
        this.nostrilsShape.horizontalRadius = PointMath.distance(new PointF(scaleX(nosePoints.get(5).x), scaleY(nosePoints.get(5).y)), new PointF(scaleX(nosePoints.get(12).x), scaleY(nosePoints.get(12).y)));
        this.nostrilsShape.verticalRadius = PointMath.distance(new PointF(scaleX(noseBridge.x), scaleY(noseBridge.y)), new PointF(scaleX(noseTop.x), scaleY(noseTop.y))) * 0.5f;
        this.nostrilsShape.angle = PointMath.angleFromYAxis(new PointF(nosePoints.get(0).x, 1.0f - nosePoints.get(0).y), new PointF(nosePoints.get(15).x, 1.0f - nosePoints.get(15).y));

        // `scaleX` and `scaleY` have no offset, so passing the brow's width and height through
        // them converts those lengths into output units.
        this.leftBrowParams.center = new float[]{scaleX(leftBrowCenter.x), scaleY(leftBrowCenter.y)};
        this.leftBrowParams.horizontalRadius = scaleX(leftBrow.width);
        this.leftBrowParams.verticalRadius = scaleY(leftBrow.height);
        // The brow angle follows the line from top point 0 to top point 4, using the same
        // mirrored-y, negated convention as the eyes.
        this.leftBrowParams.angle = -PointMath.angle(new PointF(leftBrowPoints.get(0).x, 1.0f - leftBrowPoints.get(0).y), new PointF(leftBrowPoints.get(4).x, 1.0f - leftBrowPoints.get(4).y));
        this.rightBrowParams.center = new float[]{scaleX(rightBrowCenter.x), scaleY(rightBrowCenter.y)};
        this.rightBrowParams.horizontalRadius = scaleX(rightBrow.width);
        this.rightBrowParams.verticalRadius = scaleY(rightBrow.height);
        this.rightBrowParams.angle = -PointMath.angle(new PointF(rightBrowPoints.get(0).x, 1.0f - rightBrowPoints.get(0).y), new PointF(rightBrowPoints.get(4).x, 1.0f - rightBrowPoints.get(4).y));

        // The face box is centered on the face rectangle's center, and its radii are the
        // rectangle's full scaled width and height.
        this.faceBox.setCenter(new float[]{scaleX(faceBounds.centerX()), scaleY(faceBounds.centerY())});
        this.faceBox.radius = scaleX(faceBounds.width());
        this.faceBox.verticalRadius = scaleY(faceBounds.height());
        // This is the only angle in the method that is neither negated nor taken from
        // `angleFromYAxis`. It runs from `centerLeft` to `centerRight` of the face shape.
        this.faceBox.angle = PointMath.angle(new PointF(faceTop.x, 1.0f - faceTop.y), new PointF(faceBottom.x, 1.0f - faceBottom.y));

        // Centered on the face shape's center. The horizontal radius is 0.7 times the
        // `faceTop`–`faceBottom` distance, and the vertical radius is the distance between face
        // points 0 and 10.
        this.faceCenterFilter.setCenter(new float[]{scaleX(face.center.x), scaleY(face.center.y)});
        this.faceCenterFilter.horizontalRadius = PointMath.distance(new PointF(scaleX(faceTop.x), scaleY(faceTop.y)), new PointF(scaleX(faceBottom.x), scaleY(faceBottom.y))) * 0.7f;
        this.faceCenterFilter.verticalRadius = PointMath.distance(new PointF(scaleX(facePoints.get(0).x), scaleY(facePoints.get(0).y)), new PointF(scaleX(facePoints.get(10).x), scaleY(facePoints.get(10).y)));
        this.faceCenterFilter.angle = -PointMath.angle(new PointF(faceTop.x, 1.0f - faceTop.y), new PointF(faceBottom.x, 1.0f - faceBottom.y));
        this.faceCenterFilter.setLipsCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        // Centered halfway between the lips center and the face center. Its width is 4 times the
        // `faceTop`–`faceBottom` distance, and its height is 0.6 times the 0–10 distance.
        this.lowerFaceFilter.setCenter(new float[]{(scaleX(lipsCenter.x) + scaleX(face.center.x)) / 2.0f, (scaleY(lipsCenter.y) + scaleY(face.center.y)) / 2.0f});
        this.lowerFaceFilter.horizontalRadius = PointMath.distance(new PointF(scaleX(faceTop.x), scaleY(faceTop.y)), new PointF(scaleX(faceBottom.x), scaleY(faceBottom.y))) * 4.0f;
        this.lowerFaceFilter.verticalRadius = PointMath.distance(new PointF(scaleX(facePoints.get(0).x), scaleY(facePoints.get(0).y)), new PointF(scaleX(facePoints.get(10).x), scaleY(facePoints.get(10).y))) * 0.6f;
        // This filter and the chin, bounds, chin-wide, chin-to-lips and jaw filters all take their
        // angle from the lip corner line (points 0 to 10), not from the face contour.
        this.lowerFaceFilter.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.lowerFaceFilter.setLipsCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        // Centered on face point 10. The width is the `faceTop`–`faceBottom` distance, and the
        // height is 0.35 times the 0–10 distance.
        this.chinFilter.setCenter(new float[]{scaleX(facePoints.get(10).x), scaleY(facePoints.get(10).y)});
        this.chinFilter.horizontalRadius = PointMath.distance(new PointF(scaleX(faceTop.x), scaleY(faceTop.y)), new PointF(scaleX(faceBottom.x), scaleY(faceBottom.y)));
        this.chinFilter.verticalRadius = PointMath.distance(new PointF(scaleX(facePoints.get(0).x), scaleY(facePoints.get(0).y)), new PointF(scaleX(facePoints.get(10).x), scaleY(facePoints.get(10).y))) * 0.35f;
        this.chinFilter.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.chinFilter.setLipsCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        // Same center as the face box, with radii of 0.7 times the face rectangle's scaled width
        // and height.
        this.faceBoundsFilter.setCenter(new float[]{scaleX(faceBounds.centerX()), scaleY(faceBounds.centerY())});
        this.faceBoundsFilter.horizontalRadius = scaleX(faceBounds.width()) * 0.7f;
        this.faceBoundsFilter.verticalRadius = scaleY(faceBounds.height()) * 0.7f;
        this.faceBoundsFilter.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.faceBoundsFilter.setLipsCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});

        // Leftmost and rightmost outline points.
        List<PointF> outlinePoints = outline.points;
        Iterator<PointF> it9 = outlinePoints.iterator();
        // An empty outline list returns here, but every eye, lip, nose, brow, face-box and earlier
        // jaw field has already been updated. That leaves a mix of this frame's values and the
        // previous frame's values.
        if (!it9.hasNext()) {
            CollectionErrors.emptyCollection();
            return;
        }
        PointF leftmostOutline = it9.next();
        // Minimum-x scan. The strict comparison keeps the earliest point on ties. `Float.compare`
        // orders NaN above every value, so a NaN x is never picked as the minimum. A single-point
        // list returns that point.
        if (it9.hasNext()) {
            float minX = leftmostOutline.x;
            do {
                PointF next = it9.next();
                if (Float.compare(minX, next.x) > 0) {
                    leftmostOutline = next;
                    minX = next.x;
                }
            } while (it9.hasNext());
        }
        Iterator<PointF> it10 = outlinePoints.iterator();
        if (!it10.hasNext()) {
            CollectionErrors.emptyCollection();
            return;
        }
        PointF rightmostOutline = it10.next();
        if (it10.hasNext()) {
            float maxX = rightmostOutline.x;
            do {
                PointF next = it10.next();
                // Maximum-x scan, with the same tie rule. Here a NaN x would be chosen and then
                // never replaced, because nothing compares above NaN.
                if (Float.compare(maxX, next.x) < 0) {
                    rightmostOutline = next;
                    maxX = next.x;
                }
            } while (it10.hasNext());
        }
        // The width is the scaled distance between the leftmost and rightmost outline points, and
        // the height is the scaled height of the outline's own rectangle.
        this.outlineFilter.setCenter(new float[]{scaleX(outline.center.x), scaleY(outline.center.y)});
        this.outlineFilter.horizontalRadius = PointMath.distance(new PointF(scaleX(leftmostOutline.x), scaleY(leftmostOutline.y)), new PointF(scaleX(rightmostOutline.x), scaleY(rightmostOutline.y)));
        this.outlineFilter.verticalRadius = scaleY(outline.faceRect.height());
        // The angle follows face contour points 0 and 20, which are also used for the cheek,
        // mid-face, head-pose, mouth and rectangle angles.
        this.outlineFilter.angle = -PointMath.angle(new PointF(facePoints.get(0).x, 1.0f - facePoints.get(0).y), new PointF(facePoints.get(20).x, 1.0f - facePoints.get(20).y));
        // Centered on face point 10. Its height is half the distance from the left eye center down
        // to that point.
        this.chinWideFilter.setCenter(new float[]{scaleX(facePoints.get(10).x), scaleY(facePoints.get(10).y)});
        this.chinWideFilter.horizontalRadius = PointMath.distance(new PointF(scaleX(faceTop.x), scaleY(faceTop.y)), new PointF(scaleX(faceBottom.x), scaleY(faceBottom.y)));
        this.chinWideFilter.verticalRadius = PointMath.distance(new PointF(scaleX(leftEyeCenter.x), scaleY(leftEyeCenter.y)), new PointF(scaleX(facePoints.get(10).x), scaleY(facePoints.get(10).y))) * 0.5f;
        this.chinWideFilter.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.chinWideFilter.setLipsCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        // The center is the midpoint of the lips center and face point 10. For example, lips at y
        // = 600 and the point at y = 800 give y = 700.
        this.chinToLipsFilter.setCenter(new float[]{(scaleX(lipsCenter.x) + scaleX(facePoints.get(10).x)) / 2.0f, (scaleY(lipsCenter.y) + scaleY(facePoints.get(10).y)) / 2.0f});
        this.chinToLipsFilter.horizontalRadius = PointMath.distance(new PointF(scaleX(faceTop.x), scaleY(faceTop.y)), new PointF(scaleX(faceBottom.x), scaleY(faceBottom.y)));
        // This reads the center back from `chinToLipsFilter`, so it must stay after that filter's
        // `setCenter` call. Its height is 0.85 times the distance from the nose tip to that
        // center.
        this.chinToLipsFilter.verticalRadius = PointMath.distance(new PointF(scaleX(noseTip.x), scaleY(noseTip.y)), new PointF(this.chinToLipsFilter.center[0], this.chinToLipsFilter.center[1])) * 0.85f;
        this.chinToLipsFilter.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.chinToLipsFilter.setLipsCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        this.jawFilter.setCenter(new float[]{scaleX(facePoints.get(10).x), scaleY(facePoints.get(10).y)});
        this.jawFilter.horizontalRadius = PointMath.distance(new PointF(scaleX(faceTop.x), scaleY(faceTop.y)), new PointF(scaleX(faceBottom.x), scaleY(faceBottom.y))) * 1.8f;
        // The jaw height reuses `chinToLipsFilter`'s center rather than its own, so this line
        // depends on the chin-to-lips block running first. The jaw's radii are 1.8 and 1.1 times
        // the corresponding chin-to-lips distances.
        this.jawFilter.verticalRadius = PointMath.distance(new PointF(scaleX(noseTip.x), scaleY(noseTip.y)), new PointF(this.chinToLipsFilter.center[0], this.chinToLipsFilter.center[1])) * 1.1f;
        this.jawFilter.angle = -PointMath.angle(new PointF(lipsPoints.get(0).x, 1.0f - lipsPoints.get(0).y), new PointF(lipsPoints.get(10).x, 1.0f - lipsPoints.get(10).y));
        this.jawFilter.setLipsCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});

        // Left cheek: between the leftmost left-eye point and the first face point.
        Iterator<PointF> it11 = leftEyePoints.iterator();
        // An empty left-eye list would also stop here, after the outline and jaw filters have
        // already been written.
        if (!it11.hasNext()) {
            CollectionErrors.emptyCollection();
            return;
        }
        // Finds the left eye point with the smallest x, using the same tie and NaN rules as the
        // outline scan.
        PointF leftmostLeftEye = it11.next();
        if (it11.hasNext()) {
            float minX = leftmostLeftEye.x;
            do {
                PointF next = it11.next();
                if (Float.compare(minX, next.x) > 0) {
                    leftmostLeftEye = next;
                    minX = next.x;
                }
            } while (it11.hasNext());
        }
        PointF leftEyeEdge = new PointF(scaleX(leftmostLeftEye.x), scaleY(leftmostLeftEye.y));
        PointF leftFaceEdge = new PointF(scaleX(facePoints.get(0).x), scaleY(facePoints.get(0).y));
        float leftEyeX = leftEyeEdge.x;
        float leftFaceX = leftFaceEdge.x;
        // The cheek center is the midpoint of the eye edge and face point 0, shifted toward
        // smaller x by a quarter of their x gap. For example, an eye edge at x = 300 and a face
        // edge at x = 100 give 200 − 50 = 150. The y value is the eye edge's y.
        PointF leftCheekCenter = new PointF(((leftEyeX + leftFaceX) / 2.0f) - (Math.abs(leftEyeX - leftFaceX) * 0.25f), leftEyeEdge.y);
        // The cheek width is 0.6 times the straight-line distance between the two edges, so it is
        // not just their x gap.
        float leftCheekWidth = PointMath.distance(leftEyeEdge, leftFaceEdge) * 0.6f;
        Iterator<PointF> it13 = leftEyePoints.iterator();
        if (!it13.hasNext()) {
            CollectionErrors.emptyCollection();
            return;
        }
        // The largest y is the lowest point on screen, since y grows downward in these
        // coordinates. The next scan finds the smallest y.
        PointF lowestLeftEye = it13.next();
        if (it13.hasNext()) {
            float maxY = lowestLeftEye.y;
            do {
                PointF next = it13.next();
                if (Float.compare(maxY, next.y) < 0) {
                    lowestLeftEye = next;
                    maxY = next.y;
                }
            } while (it13.hasNext());
        }
        Iterator<PointF> it14 = leftEyePoints.iterator();
        if (!it14.hasNext()) {
            CollectionErrors.emptyCollection();
            return;
        }
        PointF highestLeftEye = it14.next();
        if (it14.hasNext()) {
            float minY = highestLeftEye.y;
            do {
                PointF next = it14.next();
                if (Float.compare(minY, next.y) > 0) {
                    highestLeftEye = next;
                    minY = next.y;
                }
            } while (it14.hasNext());
        }
        PointF leftEyeBottom = new PointF(scaleX(lowestLeftEye.x), scaleY(lowestLeftEye.y));
        PointF leftEyeTop = new PointF(scaleX(highestLeftEye.x), scaleY(highestLeftEye.y));
        // The cheek height is three times the eye's vertical extent. For example, eye points
        // spanning y = 410 to 440 give 90.
        float leftCheekHeight = Math.abs(leftEyeBottom.y - leftEyeTop.y) * 3.0f;
        this.leftCheekFilter.setCenter(new float[]{leftCheekCenter.x, leftCheekCenter.y});
        this.leftCheekFilter.horizontalRadius = leftCheekWidth;
        this.leftCheekFilter.verticalRadius = leftCheekHeight;
        // The cheek angle follows the face contour line from point 0 to point 20.
        this.leftCheekFilter.angle = -PointMath.angle(new PointF(facePoints.get(0).x, 1.0f - facePoints.get(0).y), new PointF(facePoints.get(20).x, 1.0f - facePoints.get(20).y));

        // Right cheek: between the rightmost right-eye point and the last face point.
        Iterator<PointF> it15 = rightEyePoints.iterator();
        if (!it15.hasNext()) {
            CollectionErrors.emptyCollection();
            return;
        }
        PointF rightmostRightEye = it15.next();
        if (it15.hasNext()) {
            float maxX = rightmostRightEye.x;
            do {
                PointF next = it15.next();
                if (Float.compare(maxX, next.x) < 0) {
                    rightmostRightEye = next;
                    maxX = next.x;
                }
            } while (it15.hasNext());
        }
        PointF rightEyeEdge = new PointF(scaleX(rightmostRightEye.x), scaleY(rightmostRightEye.y));
        PointF rightFaceEdge = new PointF(scaleX(facePoints.get(20).x), scaleY(facePoints.get(20).y));
        float rightEyeX = rightEyeEdge.x;
        float rightFaceX = rightFaceEdge.x;
        // This mirrors the left cheek, but the quarter gap is added so the center moves toward
        // larger x. For example, an eye edge at 700 and face point 20 at 900 give 800 + 50 = 850.
        PointF rightCheekCenter = new PointF((Math.abs(rightEyeX - rightFaceX) * 0.25f) + ((rightEyeX + rightFaceX) / 2.0f), rightEyeEdge.y);
        // The width is 0.6 times the distance from the right eye edge to face point 20.
        float rightCheekWidth = PointMath.distance(rightEyeEdge, rightFaceEdge) * 0.6f;
        Iterator<PointF> it16 = rightEyePoints.iterator();
        if (!it16.hasNext()) {
            CollectionErrors.emptyCollection();
            return;
        }
        PointF lowestEyePoint = it16.next();
        if (it16.hasNext()) {
            float maxY = lowestEyePoint.y;
            do {
                PointF next = it16.next();
                if (Float.compare(maxY, next.y) < 0) {
                    lowestEyePoint = next;
                    maxY = next.y;
                }
            } while (it16.hasNext());
        }
        Iterator<PointF> it17 = rightEyePoints.iterator();
        if (!it17.hasNext()) {
            CollectionErrors.emptyCollection();
            return;
        }
        PointF highestEyePoint = it17.next();
        if (it17.hasNext()) {
            float minY = highestEyePoint.y;
            do {
                PointF next = it17.next();
                if (Float.compare(minY, next.y) > 0) {
                    highestEyePoint = next;
                    minY = next.y;
                }
            } while (it17.hasNext());
        }
        PointF rightEyeBottom = new PointF(scaleX(lowestEyePoint.x), scaleY(lowestEyePoint.y));
        PointF rightEyeTop = new PointF(scaleX(highestEyePoint.x), scaleY(highestEyePoint.y));
        // The right cheek height uses the same rule as the left: three times the eye's vertical
        // extent.
        float rightCheekHeight = Math.abs(rightEyeBottom.y - rightEyeTop.y) * 3.0f;
        this.rightCheekFilter.setCenter(new float[]{rightCheekCenter.x, rightCheekCenter.y});
        this.rightCheekFilter.horizontalRadius = rightCheekWidth;
        this.rightCheekFilter.verticalRadius = rightCheekHeight;
        this.rightCheekFilter.angle = -PointMath.angle(new PointF(facePoints.get(0).x, 1.0f - facePoints.get(0).y), new PointF(facePoints.get(20).x, 1.0f - facePoints.get(20).y));

        // Mid face: a tenth of the way from the eyes' midpoint towards the lips.
        PointF eyesMidpoint = new PointF((scaleX(rightEye.center.x) + scaleX(leftEyeCenter.x)) / 2.0f, (scaleY(rightEye.center.y) + scaleY(leftEyeCenter.y)) / 2.0f);
        PointF scaledLipsCenter = new PointF(scaleX(lipsCenter.x), scaleY(lipsCenter.y));
        PointF eyesToLips = new PointF(scaledLipsCenter.x - eyesMidpoint.x, scaledLipsCenter.y - eyesMidpoint.y);
        // Moves one tenth of the way from the eyes' midpoint toward the lips center. For example,
        // eyes at y = 400 and lips at y = 600 give y = 420.
        PointF midFacePoint = new PointF(eyesToLips.x * 0.1f + eyesMidpoint.x, eyesToLips.y * 0.1f + eyesMidpoint.y);
        // Only the y value of that point is used. The x value is the midpoint of face contour
        // points 0 and 20.
        this.midFaceFilter.setCenter(new float[]{(scaleX(facePoints.get(20).x) + scaleX(facePoints.get(0).x)) / 2.0f, midFacePoint.y});
        this.midFaceFilter.horizontalRadius = PointMath.distance(new PointF(scaleX(facePoints.get(0).x), scaleY(facePoints.get(0).y)), new PointF(scaleX(facePoints.get(20).x), scaleY(facePoints.get(20).y))) * 0.65f;
        // The height is 1.1 times the distance from face point 10 to the center just stored, so it
        // must follow the `setCenter` call above.
        this.midFaceFilter.verticalRadius = PointMath.distance(new PointF(scaleX(facePoints.get(10).x), scaleY(facePoints.get(10).y)), new PointF(this.midFaceFilter.center[0], this.midFaceFilter.center[1])) * 1.1f;
        this.midFaceFilter.angle = -PointMath.angle(new PointF(facePoints.get(0).x, 1.0f - facePoints.get(0).y), new PointF(facePoints.get(20).x, 1.0f - facePoints.get(20).y));
        this.midFaceFilter.setLipsCenter(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});

        // Each head-pose center is the midpoint between a nose contour point (2 on the left, 9 on
        // the right) and the matching face edge point (0 or 20).
        PointF headPoseLeft = new PointF((scaleX(nosePoints.get(2).x) + scaleX(facePoints.get(0).x)) / 2.0f, (scaleY(nosePoints.get(2).y) + scaleY(facePoints.get(0).y)) / 2.0f);
        PointF headPoseRight = new PointF((scaleX(nosePoints.get(9).x) + scaleX(facePoints.get(20).x)) / 2.0f, (scaleY(nosePoints.get(9).y) + scaleY(facePoints.get(20).y)) / 2.0f);
        this.headPose.setCenterLeft(new float[]{headPoseLeft.x, headPoseLeft.y});
        this.headPose.setCenterRight(new float[]{headPoseRight.x, headPoseRight.y});
        // The horizontal radii are half the distance from face points 1 and 19 to the nose points.
        // The vertical radii are 0.6 times the distance from face points 0 and 19 to eye point 12
        // on each side.
        this.headPose.radiusXLeft = PointMath.distance(new PointF(scaleX(facePoints.get(1).x), scaleY(facePoints.get(1).y)), new PointF(scaleX(nosePoints.get(2).x), scaleY(nosePoints.get(2).y))) * 0.5f;
        this.headPose.radiusYLeft = PointMath.distance(new PointF(scaleX(facePoints.get(0).x), scaleY(facePoints.get(0).y)), new PointF(scaleX(leftEyePoints.get(12).x), scaleY(leftEyePoints.get(12).y))) * 0.6f;
        this.headPose.radiusXRight = PointMath.distance(new PointF(scaleX(facePoints.get(19).x), scaleY(facePoints.get(19).y)), new PointF(scaleX(nosePoints.get(9).x), scaleY(nosePoints.get(9).y))) * 0.5f;
        this.headPose.radiusYRight = PointMath.distance(new PointF(scaleX(facePoints.get(19).x), scaleY(facePoints.get(19).y)), new PointF(scaleX(rightEyePoints.get(12).x), scaleY(rightEyePoints.get(12).y))) * 0.6f;
        // Both sides get the same face-contour angle, so the pair of ellipses rotates together.
        this.headPose.angleLeft = -PointMath.angle(new PointF(facePoints.get(0).x, 1.0f - facePoints.get(0).y), new PointF(facePoints.get(20).x, 1.0f - facePoints.get(20).y));
        this.headPose.angleRight = -PointMath.angle(new PointF(facePoints.get(0).x, 1.0f - facePoints.get(0).y), new PointF(facePoints.get(20).x, 1.0f - facePoints.get(20).y));

        // The mouth anchors are face contour points 2 and 18 for the sides, the lips center for
        // the middle, and the face rectangle center for the distortion center.
        this.mouth.setLeft(new float[]{scaleX(facePoints.get(2).x), scaleY(facePoints.get(2).y)});
        this.mouth.setRight(new float[]{scaleX(facePoints.get(18).x), scaleY(facePoints.get(18).y)});
        this.mouth.setMiddle(new float[]{scaleX(lipsCenter.x), scaleY(lipsCenter.y)});
        this.mouth.setDistortionCenter(new float[]{scaleX(faceBounds.centerX()), scaleY(faceBounds.centerY())});
        this.mouth.angle = -PointMath.angle(new PointF(facePoints.get(0).x, 1.0f - facePoints.get(0).y), new PointF(facePoints.get(20).x, 1.0f - facePoints.get(20).y));

        // Brow centers are pushed along the face angle by the brow length.
        float angle = -PointMath.angle(new PointF(facePoints.get(0).x, 1.0f - facePoints.get(0).y), new PointF(facePoints.get(20).x, 1.0f - facePoints.get(20).y));
        // The offset length is the scaled distance between the first and last brow top points,
        // applied from the scaled brow center along the face angle.
        PointF leftLift = PointMath.offsetPolar(new PointF(scaleX(leftBrowCenter.x), scaleY(leftBrowCenter.y)), angle, PointMath.distance(new PointF(scaleX(((PointF) ListUtils.first(leftBrowPoints)).x), scaleY(((PointF) ListUtils.first(leftBrowPoints)).y)), new PointF(scaleX(((PointF) ListUtils.last(leftBrowPoints)).x), scaleY(((PointF) ListUtils.last(leftBrowPoints)).y))));
        PointF rightLift = PointMath.offsetPolar(new PointF(scaleX(rightBrowCenter.x), scaleY(rightBrowCenter.y)), angle, PointMath.distance(new PointF(scaleX(((PointF) ListUtils.first(rightBrowPoints)).x), scaleY(((PointF) ListUtils.first(rightBrowPoints)).y)), new PointF(scaleX(((PointF) ListUtils.last(rightBrowPoints)).x), scaleY(((PointF) ListUtils.last(rightBrowPoints)).y))));
        this.browsLift.setCenterLeft(new float[]{leftLift.x, leftLift.y});
        this.browsLift.setCenterRight(new float[]{rightLift.x, rightLift.y});
        // Each brow-lift ellipse is as wide as the span between brow top points 0 and 4, and half
        // as tall.
        this.browsLift.radiusXLeft = PointMath.distance(new PointF(scaleX(leftBrowPoints.get(0).x), scaleY(leftBrowPoints.get(0).y)), new PointF(scaleX(leftBrowPoints.get(4).x), scaleY(leftBrowPoints.get(4).y))) * 1.0f;
        this.browsLift.radiusYLeft = PointMath.distance(new PointF(scaleX(leftBrowPoints.get(0).x), scaleY(leftBrowPoints.get(0).y)), new PointF(scaleX(leftBrowPoints.get(4).x), scaleY(leftBrowPoints.get(4).y))) * 0.5f;
        this.browsLift.radiusXRight = PointMath.distance(new PointF(scaleX(rightBrowPoints.get(0).x), scaleY(rightBrowPoints.get(0).y)), new PointF(scaleX(rightBrowPoints.get(4).x), scaleY(rightBrowPoints.get(4).y))) * 1.0f;
        this.browsLift.radiusYRight = PointMath.distance(new PointF(scaleX(rightBrowPoints.get(0).x), scaleY(rightBrowPoints.get(0).y)), new PointF(scaleX(rightBrowPoints.get(4).x), scaleY(rightBrowPoints.get(4).y))) * 0.5f;
        this.browsLift.angleLeft = -PointMath.angle(new PointF(leftBrowPoints.get(0).x, 1.0f - leftBrowPoints.get(0).y), new PointF(leftBrowPoints.get(4).x, 1.0f - leftBrowPoints.get(4).y));
        this.browsLift.angleRight = -PointMath.angle(new PointF(rightBrowPoints.get(0).x, 1.0f - rightBrowPoints.get(0).y), new PointF(rightBrowPoints.get(4).x, 1.0f - rightBrowPoints.get(4).y));

        // Rectangle sized from the distance between the brows' midpoint and the left brow.
        PointF browsMidpoint = new PointF((scaleX(rightBrowCenter.x) + scaleX(leftBrowCenter.x)) / 2.0f, (scaleY(rightBrowCenter.y) + scaleY(leftBrowCenter.y)) / 2.0f);
        // The distance from the brows' midpoint to the left brow center equals half the distance
        // between the two brow centers.
        float browsHalfSpan = PointMath.distance(browsMidpoint, new PointF(scaleX(leftBrowCenter.x), scaleY(leftBrowCenter.y)));
        float rectHeight = 2.2f * browsHalfSpan;
        // The array is [midpoint x − 2.2·half, midpoint y + 0.2·half, 4·half, 2.2·half]. For
        // example, a half span of 50 gives [mx − 110, my + 10, 200, 110].
        this.faceRect.setRect(new float[]{browsMidpoint.x - rectHeight, 0.2f * browsHalfSpan + browsMidpoint.y, browsHalfSpan * 4.0f, rectHeight});
        // The rectangle's angle follows the face contour line from point 0 to point 20, like the
        // cheek and mid-face angles.
        this.faceRect.angle = -PointMath.angle(new PointF(facePoints.get(0).x, 1.0f - facePoints.get(0).y), new PointF(facePoints.get(20).x, 1.0f - facePoints.get(20).y));
    }
}
