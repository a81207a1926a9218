/*
 * Turns the landmark shapes found in one camera frame into the centres, radii and angles that
 * face-retouching filters read, and builds those filters by feature. update passes a snapshot to
 * the bounds tracker and then to setLandmarks. setLandmarks records the source and preview sizes,
 * keeps the frame's shape list and calls processFrame. processFrame picks one shape of each
 * landmark kind, converts points into preview pixels with y counted upward from the bottom, and
 * rewrites long-lived parameter objects in place; when the frame carries a timestamp, it also
 * copies them into per-timestamp histories. buildOverlays hands those same objects' arrays and
 * current values to new filter instances, and a second face is kept in a lazily created second
 * instance that setPage can select.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.LongSparseArray;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * All geometry lives in public mutable fields that the constructor allocates and processFrame
 * rewrites. A reader sees one frame's values only after setLandmarks returns, and sees them change
 * on the next call. Nothing in the shown code orders concurrent writes against reads, so calls to
 * update, setLandmarks and processFrame must not overlap with reads of these fields.
 */
public final class FaceLandmarks implements FaceMapper, PageBoundsProvider {
    /**
     * Set by setLandmarks to whether the frame's shape list was non-empty. It is written before
     * processFrame runs, so it can be true for a frame whose processing stopped early because a
     * landmark kind was missing; the geometry from an earlier complete frame then stays in place.
     */
    public boolean hasLandmarks;
    /**
     * Null until update sees a second face or setPage(1) is called. It then holds a full second
     * instance built with the same four collaborators and no preview dimensions; update copies the
     * preview dimensions in before each use.
     */
    public FaceLandmarks secondLandmarks;
    /**
     * Within this class, source, primaryMap, secondaryMap and options are only stored and passed
     * on to the constructor of the second instance.
     */
    public final ShapeRenderer source;
    public final AnalyzerConfig primaryMap;
    public final AnalyzerConfig secondaryMap;
    public final ResourceHolder3 options;
    /**
     * When previewWidth and previewHeight are both non-null, setLandmarks makes previewSize match
     * them. If either is null, previewSize becomes the source image size, so the mapping helpers
     * keep coordinates at source scale and only flip y. update copies both values into the second
     * instance on every call.
     */
    public Integer previewWidth;
    public Integer previewHeight;
    /**
     * Points at this instance or at secondLandmarks, as chosen by setPage. buildOverlays and
     * processFrame always work on this instance, whatever current holds.
     */
    public FaceLandmarks current;
    /**
     * Receives every snapshot passed to update before any landmark processing, and is the only
     * source getBounds consults.
     */
    public final FaceTracker boundsTracker;
    /**
     * Raw list whose elements are per-face shape lists. setLandmarks clears it and adds one list,
     * and removeEmptyLists drops that list if it is empty, so it holds zero or one list by the
     * time processFrame reads element 0.
     */
    public final ArrayList faceLists;
    /**
     * The parameter objects from here to foreheadGeom are allocated once. Those that processFrame
     * writes are overwritten in place after every complete frame. Their float[] members, such as
     * center, keep the same array identity across frames, which is how a filter built earlier
     * comes to see later centres.
     */
    public final EyesFilterParams leftEyeGeom;
    public final EyesFilterParams rightEyeGeom;
    public final LipsFilterParams lipOuterShape;
    public final LipsFilterParams lipInnerShape;
    public final LipsFilterParams chinShape;
    public final LipsFilterParams cheekShape;
    public final LipsFilterParams noseShape;
    public final LipsFilterParams foreheadShape;
    public final LipsFilterParams jawShape;
    public final LipsFilterParams browArcShape;
    public final LipsFilterParams noseBridgeShape;
    /**
     * leftBrowGeom, leftBrowTipGeom, rightBrowGeom, rightBrowTipGeom, leftBrowLowerGeom,
     * browArcGeom and browTipGeom are all filled from the nose landmark in processFrame. The nose
     * cases of buildOverlays read them.
     */
    public final NoseFilterParams leftBrowGeom;
    public final NoseFilterParams leftBrowTipGeom;
    public final NoseFilterParams rightBrowGeom;
    public final NoseFilterParams rightBrowTipGeom;
    public final NoseFilterParams leftBrowLowerGeom;
    public final NoseFilterParams browArcGeom;
    /** The brow region that EyeLiftFilter reads under face tracking. */
    public final BrowGeometry geometry;
    public final NoseFilterParams browTipGeom;
    /**
     * Brow ellipses built from the left-brow and right-brow shapes. buildOverlays hands them in
     * pairs to the brow filters in cases 33 to 37.
     */
    public final BrowShape leftBrowShape;
    public final BrowShape rightBrowShape;
    /**
     * Filled from the face rectangle of the face shape. Cases 39 and 46 to 54 of buildOverlays
     * read it.
     */
    public final SwirlParams mouthCircle;
    public final SwirlParams noseCircle;
    /**
     * Besides the region's own centre and radii, each of these jaw-style objects carries a
     * lipsCenter array. processFrame sets that array to the mapped lips centre whenever it writes
     * the region.
     */
    public final JawFilterParams jawOuterParams;
    public final JawFilterParams jawMidParams;
    public final JawFilterParams jawInnerParams;
    public final JawFilterParams cheekParams;
    public final JawFilterParams foreheadParams;
    public final JawFilterParams chinParams;
    public final JawFilterParams noseBridgeParams;
    public final JawFilterParams noseTipParams;
    public final JawFilterParams eyeSocketParams;
    public final JawFilterParams cheekLeftParams;
    public final JawFilterParams cheekRightParams;
    public final BrowsLiftParams dualSpot;
    public final FaceShapeFilterParams faceShapeParams;
    public final BrowsLiftParams browsLift;
    public final ForeheadGeometry foreheadGeom;
    /**
     * Per-timestamp histories. Each maps a frame timestamp to a separate copy of the matching
     * parameter object, written by putOrSet at the end of processFrame and only when the snapshot
     * carried its primary timestamp. A repeated timestamp overwrites the stored copy in place
     * rather than adding a second entry.
     */
    public final LongSparseArray leftEyeGeomByTime;
    public final LongSparseArray rightEyeGeomByTime;
    public final LongSparseArray lipOuterByTime;
    public final LongSparseArray lipInnerByTime;
    public final LongSparseArray chinByTime;
    public final LongSparseArray cheekShapeByTime;
    public final LongSparseArray noseShapeByTime;
    public final LongSparseArray foreheadShapeByTime;
    public final LongSparseArray leftBrowGeomByTime;
    public final LongSparseArray rightBrowGeomByTime;
    public final LongSparseArray rightBrowTipGeomByTime;
    public final LongSparseArray leftBrowTipGeomByTime;
    public final LongSparseArray leftBrowLowerGeomByTime;
    public final LongSparseArray browArcGeomByTime;
    public final LongSparseArray browTipGeomByTime;
    public final LongSparseArray leftBrowShapeByTime;
    public final LongSparseArray rightBrowShapeByTime;
    public final LongSparseArray mouthCircleByTime;
    public final LongSparseArray jawOuterParamsByTime;
    public final LongSparseArray jawMidParamsByTime;
    public final LongSparseArray jawInnerParamsByTime;
    public final LongSparseArray foreheadParamsByTime;
    public final LongSparseArray chinParamsByTime;
    public final LongSparseArray noseBridgeParamsByTime;
    public final LongSparseArray noseTipParamsByTime;
    public final LongSparseArray eyeSocketParamsByTime;
    public final LongSparseArray cheekLeftParamsByTime;
    public final LongSparseArray cheekRightParamsByTime;
    public final LongSparseArray dualSpotByTime;
    public final LongSparseArray faceShapeParamsByTime;
    public final LongSparseArray browsLiftByTime;
    /**
     * While true, processFrame routes the frame's shape list through frameSmoother before reading
     * any shape from it. It starts true, and update copies it into the second instance, so both
     * faces follow the same setting.
     */
    public boolean isFirstFrame;
    /**
     * Read only by processFrame, which calls smoothFaces with the frame's list, the frame time and
     * the current source size.
     */
    public final RankedBitSet frameSmoother;
    /**
     * Both sizes start at 1 by 1, so the mapping helpers divide by a non-zero size even before the
     * first call to setLandmarks.
     */
    public Size previewSize;
    public Size sourceSize;
    /**
     * Scratch holder reused for every frame. processFrame stores into it each shape it finds and
     * then reads the shapes back from it for the geometry blocks.
     */
    public final FaceContours faceContour;

    /**
     * Only allocates objects and sets defaults. No landmark geometry exists until setLandmarks has
     * processed a frame in which every landmark kind is present.
     */
    public FaceLandmarks(ShapeRenderer source, AnalyzerConfig primaryMap, AnalyzerConfig secondaryMap, ResourceHolder3 options, Integer previewWidth, Integer previewHeight) {
        this.source = source;
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
        this.options = options;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        // current starts as this instance, which is what setPage selects for any page other than
        // 1.
        this.current = this;
        // Created here and never replaced, so getBounds always answers from this one tracker.
        this.boundsTracker = new FaceTracker();
        this.faceLists = new ArrayList();
        this.leftEyeGeom = new EyesFilterParams();
        this.rightEyeGeom = new EyesFilterParams();
        this.lipOuterShape = new LipsFilterParams();
        this.lipInnerShape = new LipsFilterParams();
        this.chinShape = new LipsFilterParams();
        this.cheekShape = new LipsFilterParams();
        this.noseShape = new LipsFilterParams();
        this.foreheadShape = new LipsFilterParams();
        this.jawShape = new LipsFilterParams();
        this.browArcShape = new LipsFilterParams();
        this.noseBridgeShape = new LipsFilterParams();
        this.leftBrowGeom = new NoseFilterParams();
        this.leftBrowTipGeom = new NoseFilterParams();
        this.rightBrowGeom = new NoseFilterParams();
        this.rightBrowTipGeom = new NoseFilterParams();
        this.leftBrowLowerGeom = new NoseFilterParams();
        this.browArcGeom = new NoseFilterParams();
        this.geometry = new BrowGeometry();
        this.browTipGeom = new NoseFilterParams();
        this.leftBrowShape = new BrowShape();
        this.rightBrowShape = new BrowShape();
        this.mouthCircle = new SwirlParams();
        this.noseCircle = new SwirlParams();
        this.jawOuterParams = new JawFilterParams();
        this.jawMidParams = new JawFilterParams();
        this.jawInnerParams = new JawFilterParams();
        this.cheekParams = new JawFilterParams();
        this.foreheadParams = new JawFilterParams();
        this.chinParams = new JawFilterParams();
        this.noseBridgeParams = new JawFilterParams();
        this.noseTipParams = new JawFilterParams();
        this.eyeSocketParams = new JawFilterParams();
        this.cheekLeftParams = new JawFilterParams();
        this.cheekRightParams = new JawFilterParams();
        // dualSpot, faceShapeParams and browsLift start from fixed constructor values. These
        // values stay in place until a complete frame overwrites them in processFrame.
        this.dualSpot = new BrowsLiftParams(new float[]{0.5f, 0.5f}, new float[]{0.5f, 0.5f}, 0.2f, 0.2f, 0.2f, 0.2f, 0.0f, 0.0f);
        this.faceShapeParams = new FaceShapeFilterParams(new float[]{0.5f, 0.5f}, new float[]{0.5f, 0.5f}, new float[]{0.5f, 0.5f}, new float[]{0.5f, 0.5f}, 0.0f);
        this.browsLift = new BrowsLiftParams(new float[]{0.5f, 0.5f}, new float[]{0.5f, 0.5f}, 0.2f, 0.2f, 0.1f, 0.1f, 0.0f, 0.0f);
        ForeheadGeometry geometry = new ForeheadGeometry();
        // The forehead rectangle starts as four fixed fractions with angle 0. processFrame later
        // replaces all four slots with values in preview pixels.
        geometry.rect = new float[]{0.3f, 0.05f, 0.7f, 0.25f};
        geometry.angle = 0.0f;
        this.foreheadGeom = geometry;
        this.leftEyeGeomByTime = new LongSparseArray();
        this.rightEyeGeomByTime = new LongSparseArray();
        this.lipOuterByTime = new LongSparseArray();
        this.lipInnerByTime = new LongSparseArray();
        this.chinByTime = new LongSparseArray();
        this.cheekShapeByTime = new LongSparseArray();
        this.noseShapeByTime = new LongSparseArray();
        this.foreheadShapeByTime = new LongSparseArray();
        new LongSparseArray();
        new LongSparseArray();
        this.leftBrowGeomByTime = new LongSparseArray();
        this.rightBrowGeomByTime = new LongSparseArray();
        this.rightBrowTipGeomByTime = new LongSparseArray();
        this.leftBrowTipGeomByTime = new LongSparseArray();
        this.leftBrowLowerGeomByTime = new LongSparseArray();
        this.browArcGeomByTime = new LongSparseArray();
        this.browTipGeomByTime = new LongSparseArray();
        this.leftBrowShapeByTime = new LongSparseArray();
        this.rightBrowShapeByTime = new LongSparseArray();
        this.mouthCircleByTime = new LongSparseArray();
        new LongSparseArray();
        this.jawOuterParamsByTime = new LongSparseArray();
        this.jawMidParamsByTime = new LongSparseArray();
        this.jawInnerParamsByTime = new LongSparseArray();
        this.foreheadParamsByTime = new LongSparseArray();
        this.chinParamsByTime = new LongSparseArray();
        this.noseBridgeParamsByTime = new LongSparseArray();
        this.noseTipParamsByTime = new LongSparseArray();
        this.eyeSocketParamsByTime = new LongSparseArray();
        this.cheekLeftParamsByTime = new LongSparseArray();
        this.cheekRightParamsByTime = new LongSparseArray();
        this.dualSpotByTime = new LongSparseArray();
        this.faceShapeParamsByTime = new LongSparseArray();
        this.browsLiftByTime = new LongSparseArray();
        // Smoothing through frameSmoother is active from the first frame onward.
        this.isFirstFrame = true;
        this.frameSmoother = new RankedBitSet(1);
        // previewSize and sourceSize start as distinct 1-by-1 objects; setLandmarks may later make
        // them the same object.
        this.previewSize = new Size(1, 1);
        this.sourceSize = new Size(1, 1);
        this.faceContour = new FaceContours();
    }

    /**
     * Leaves both preview dimensions null, so previewSize follows the image size until the caller
     * sets previewWidth and previewHeight. update and setPage build the second instance through
     * this constructor.
     */
    public FaceLandmarks(ShapeRenderer source, AnalyzerConfig primaryMap, AnalyzerConfig secondaryMap, ResourceHolder3 options) {
        this(source, primaryMap, secondaryMap, options, null, null);
    }

    /**
     * Euclidean distance, computed in double and narrowed to float. For (0, 0) and (3, 4) the
     * squared differences are 9 and 16, giving 5. The inputs are used as given, with no scaling or
     * flipping, so callers pass preview-space values.
     */
    public static float distance2(float x, float y, float x2, float y2) {
        double dx = Math.pow((double) x2 - x, 2.0d);
        return (float) Math.sqrt(Math.pow((double) y2 - y, 2.0d) + dx);
    }

    /**
     * Returns the direction from a to b in radians, in (-π, π], on raw unscaled coordinates with y
     * turned upward, because the y term reduces to a.y - b.y. For a = (0, 1) and b = (1, 0) the
     * result is atan2(1, 1) = π/4, because b lies higher in the image. processFrame mostly uses
     * the negated value.
     */
    public static float angleBetween(PointF a, PointF b) {
        return (float) Math.atan2(1.0f - b.y - (1.0f - a.y), b.x - a.x);
    }

    /**
     * Returns the first point with the largest x; on equal x the earlier point is kept.
     * Float.compare orders NaN above every number, so a NaN x is picked as rightmost. An empty
     * list goes to Errors.noSuchElement, and the null return is reached only if that
     * call returns.
     */
    public static PointF rightmostPoint(List points) {
        if (!points.isEmpty()) {
            PointF result = (PointF) points.get(0);
            int size = points.size();
            for (int index = 1; index < size; index++) {
                if (Float.compare(result.x, ((PointF) points.get(index)).x) < 0) {
                    result = (PointF) points.get(index);
                }
            }
            return result;
        }
        Errors.noSuchElement();
        return null;
    }

    /**
     * Returns the first point with the smallest x; on equal x the earlier point is kept. A point
     * with NaN x is returned only when every x is NaN. An empty list goes to
     * Errors.noSuchElement, and the null return is reached only if that call returns.
     */
    public static PointF leftmostPoint(List points) {
        if (!points.isEmpty()) {
            PointF result = (PointF) points.get(0);
            int size = points.size();
            for (int index = 1; index < size; index++) {
                if (Float.compare(result.x, ((PointF) points.get(index)).x) > 0) {
                    result = (PointF) points.get(index);
                }
            }
            return result;
        }
        Errors.noSuchElement();
        return null;
    }

    /**
     * Stores a snapshot of value under key. If an entry exists, it is updated through set and the
     * stored object is reused; otherwise a fresh copy is stored. Storing value itself would make
     * every timestamp share the one live object that processFrame rewrites on each frame.
     */
    public static void putOrSet(LongSparseArray array, long key, Copyable value) {
        Copyable existing = (Copyable) array.get(key);
        if (existing != null) {
            existing.set(value);
            return;
        }
        array.put(key, value.copy());
    }

    /**
     * Returns the given instance when it already has the requested dimensions, so a steady stream
     * of same-sized frames allocates no new Size objects.
     */
    public static Size withSize(Size size, int width, int height) {
        if (size.getWidth() == width && size.getHeight() == height) {
            return size;
        }
        return new Size(width, height);
    }

    /**
     * Writes a point that is already converted. Unlike mapPoint, it applies no scaling or
     * flipping, so callers compute preview-space values first.
     */
    public static void setPoint(float x, float y, float[] out) {
        out[0] = x;
        out[1] = y;
    }

    /**
     * Bounds come only from boundsTracker, looked up by whatever Long the caller passes. The
     * landmark geometry is not consulted.
     */
    @Override
    public final RectF getBounds(Long l) {
        return this.boundsTracker.getBounds(l);
    }

    /**
     * Feeds the bounds tracker first, then gives face 0 to this instance. A second instance is
     * created or refreshed only when getOrNull finds an entry at index 1 or when one already
     * exists; once it exists, it receives face(1) on every later update.
     */
    @Override
    public final void update(FrameSnapshot snapshot) {
        this.boundsTracker.update(snapshot);
        setLandmarks(snapshot.face(0));
        if (ListUtils.getOrNull(1, (List) snapshot.faces) == null && this.secondLandmarks == null) {
            return;
        }
        FaceLandmarks faceLandmarks = this.secondLandmarks;
        if (faceLandmarks == null) {
            faceLandmarks = new FaceLandmarks(this.source, this.primaryMap, this.secondaryMap, this.options);
            this.secondLandmarks = faceLandmarks;
        }
        // Preview dimensions and the smoothing flag are copied before processing. The second
        // instance was built without preview dimensions and would otherwise map points at source
        // scale.
        faceLandmarks.previewWidth = this.previewWidth;
        faceLandmarks.previewHeight = this.previewHeight;
        faceLandmarks.isFirstFrame = this.isFirstFrame;
        // setLandmarks is called directly on the second instance, so that instance's own
        // boundsTracker is not fed by this path.
        faceLandmarks.setLandmarks(snapshot.face(1));
    }

    @Override
    public final void setPage(int page) {
        FaceLandmarks faceLandmarks;
        if (page == 1) {
            faceLandmarks = this.secondLandmarks;
            if (faceLandmarks == null) {
                faceLandmarks = new FaceLandmarks(this.source, this.primaryMap, this.secondaryMap, this.options);
                this.secondLandmarks = faceLandmarks;
            }
        } else {
            faceLandmarks = this;
        }
        this.current = faceLandmarks;
    }

    /**
     * Fills one lips ellipse from the lips landmark. The centre comes from lips.center, the
     * horizontal radius from points 0 and 10, and the vertical radius from points 5 and 15, each
     * in preview pixels and multiplied by its scale. With points 0 and 10 100 pixels apart, points
     * 5 and 15 40 pixels apart, and scales 1.0 and 1.5, the radii are 100 and 60. The lips list
     * must hold at least 16 points.
     */
    public final void fillLipsParams(LipsFilterParams params, LipsLandmark lips, float horizontalScale, float verticalScale) {
        mapPointTo(params.center, lips.center);
        List points = lips.points;
        params.horizontalRadius = distance((PointF) points.get(0), (PointF) points.get(10)) * horizontalScale;
        params.verticalRadius = distance((PointF) points.get(5), (PointF) points.get(15)) * verticalScale;
        // The angle is negated, so a line from point 0 to point 10 that slopes down to the right
        // in the image gives a positive value.
        params.angle = -angleBetween((PointF) points.get(0), (PointF) points.get(10));
    }

    /**
     * Dispatch is on f.ordinal(), so each case number is tied to the declaration order of
     * FaceFeature. Inserting or reordering constants there quietly gives a feature a different
     * filter. Any ordinal above 58 builds the two-eye resize pair inside a plain FilterGroup.
     * Every filter receives this instance, not current.
     */
    public final List buildOverlays(FaceFeature f, int value) {
        // Only f's ordinal is read. value passes through unchanged as the default entry of every
        // filter's parameter map.
        int ordinal = f.ordinal();
        // The center arrays passed into the Pairs are the live arrays that processFrame rewrites
        // in place through mapPoint. radius, verticalRadius and angle are primitive floats, so
        // they are boxed with whatever value they hold at this call. If a filter keeps the array
        // it will see later centres, but its radii and angle stay those of the frame current when
        // the list was built.
        EyesFilterParams leftEye = this.leftEyeGeom;
        EyesFilterParams rightEye = this.rightEyeGeom;
        BrowShape leftBrow = this.leftBrowShape;
        BrowShape rightBrow = this.rightBrowShape;
        switch (ordinal) {
            case 0:
                // Eye features return two filters, left then right, told apart only by
                // is_left_eye. Both take the same default value and the current preview size.
                return ArrayUtils.listOf(new EyesResizeFilter[]{
                        new EyesResizeFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesResizeFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 1:
                return ArrayUtils.listOf(new EyesWidthFilter[]{
                        new EyesWidthFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesWidthFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 2:
                return ArrayUtils.listOf(new EyesHeightFilter[]{
                        new EyesHeightFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesHeightFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 3:
                return ArrayUtils.listOf(new EyesDistanceFilter[]{
                        new EyesDistanceFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesDistanceFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 4:
                return ArrayUtils.listOf(new EyesTiltFilter[]{
                        new EyesTiltFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesTiltFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 5:
                return ArrayUtils.listOf(new EyesLiftFilter[]{
                        new EyesLiftFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesLiftFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 6:
                return ArrayUtils.listOf(new EyesLidsFilter[]{
                        new EyesLidsFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesLidsFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 7:
                return ArrayUtils.listOf(new EyesIrisFilter[]{
                        new EyesIrisFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesIrisFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 8:
                return ArrayUtils.listOf(new EyesBrightenFilter[]{
                        new EyesBrightenFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesBrightenFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 9:
                return ArrayUtils.listOf(new BelleVanFilter[]{
                        new BelleVanFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new BelleVanFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 10:
                return ArrayUtils.listOf(new EyesSharpenFilter[]{
                        new EyesSharpenFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesSharpenFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 11:
                return ArrayUtils.listOf(new EyesColorFilter[]{
                        new EyesColorFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesColorFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            case 12:
                return ArrayUtils.listOf(new EyesBagsFilter[]{
                        new EyesBagsFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesBagsFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
            // Fullness, colour (case 22) and gloss (case 23) share lipInnerShape, whose vertical
            // radius is 1.5 times the lips height. The lips and nose cases name the horizontal
            // radius hor_radius, whereas the eye, brow, face and jaw cases use radius.
            case 13:
                return ListUtil.of(new LipsFullnessFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.lipInnerShape.center), new Pair("hor_radius", this.lipInnerShape.horizontalRadius),
                        new Pair("vert_radius", this.lipInnerShape.verticalRadius), new Pair("angle", this.lipInnerShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Resize and width (case 15) share lipOuterShape, scaled 1.0 across and 1.2 up.
            case 14:
                return ListUtil.of(new LipsResizeFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.lipOuterShape.center), new Pair("hor_radius", this.lipOuterShape.horizontalRadius),
                        new Pair("vert_radius", this.lipOuterShape.verticalRadius), new Pair("angle", this.lipOuterShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 15:
                return ListUtil.of(new LipsWidthFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.lipOuterShape.center), new Pair("hor_radius", this.lipOuterShape.horizontalRadius),
                        new Pair("vert_radius", this.lipOuterShape.verticalRadius), new Pair("angle", this.lipOuterShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Height reads cheekShape, the lips ellipse with the vertical radius doubled.
            case 16:
                return ListUtil.of(new LipsHeightFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.cheekShape.center), new Pair("hor_radius", this.cheekShape.horizontalRadius),
                        new Pair("vert_radius", this.cheekShape.verticalRadius), new Pair("angle", this.cheekShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Smile reads noseShape, a circle on the lips centre whose radius equals the lips
            // height.
            case 17:
                return ListUtil.of(new LipsSmileFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.noseShape.center), new Pair("hor_radius", this.noseShape.horizontalRadius),
                        new Pair("vert_radius", this.noseShape.verticalRadius), new Pair("angle", this.noseShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Upper reads foreheadShape, the lips ellipse scaled to 0.6 across and 1.2 up.
            case 18:
                return ListUtil.of(new LipsUpperFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.foreheadShape.center), new Pair("hor_radius", this.foreheadShape.horizontalRadius),
                        new Pair("vert_radius", this.foreheadShape.verticalRadius), new Pair("angle", this.foreheadShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 19:
                return ListUtil.of(new LipsLowerFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.jawShape.center), new Pair("hor_radius", this.jawShape.horizontalRadius),
                        new Pair("vert_radius", this.jawShape.verticalRadius), new Pair("angle", this.jawShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 20:
                return ListUtil.of(new LipsCornersFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.browArcShape.center), new Pair("hor_radius", this.browArcShape.horizontalRadius),
                        new Pair("vert_radius", this.browArcShape.verticalRadius), new Pair("angle", this.browArcShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 21:
                return ListUtil.of(new LipsShapeFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.noseBridgeShape.center), new Pair("hor_radius", this.noseBridgeShape.horizontalRadius),
                        new Pair("vert_radius", this.noseBridgeShape.verticalRadius), new Pair("angle", this.noseBridgeShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 22:
                return ListUtil.of(new LipsColorFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.lipInnerShape.center), new Pair("hor_radius", this.lipInnerShape.horizontalRadius),
                        new Pair("vert_radius", this.lipInnerShape.verticalRadius), new Pair("angle", this.lipInnerShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 23:
                return ListUtil.of(new LipsGlossFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.lipInnerShape.center), new Pair("hor_radius", this.lipInnerShape.horizontalRadius),
                        new Pair("vert_radius", this.lipInnerShape.verticalRadius), new Pair("angle", this.lipInnerShape.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Resize, width (case 27) and length (case 28) read leftBrowGeom. processFrame centres
            // it on the nose centre and makes it 1.5 nose widths across.
            case 24:
                return ListUtil.of(new NoseResizeFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.leftBrowGeom.center), new Pair("hor_radius", this.leftBrowGeom.horizontalRadius),
                        new Pair("vert_radius", this.leftBrowGeom.verticalRadius), new Pair("angle", this.leftBrowGeom.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Tip, tip lift (case 30), tip size (case 31) and tip shape (case 32) read
            // rightBrowTipGeom. It is a circle on the nose tip with a radius of 0.4 nose lengths
            // and a fixed angle of 0.
            case 25:
                return ListUtil.of(new NoseTipFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.rightBrowTipGeom.center), new Pair("hor_radius", this.rightBrowTipGeom.horizontalRadius),
                        new Pair("vert_radius", this.rightBrowTipGeom.verticalRadius), new Pair("angle", this.rightBrowTipGeom.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Bridge reads rightBrowGeom, which is centred on the nose top point.
            case 26:
                return ListUtil.of(new NoseBridgeFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.rightBrowGeom.center), new Pair("hor_radius", this.rightBrowGeom.horizontalRadius),
                        new Pair("vert_radius", this.rightBrowGeom.verticalRadius), new Pair("angle", this.rightBrowGeom.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 27:
                return ListUtil.of(new NoseWidthFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.leftBrowGeom.center), new Pair("hor_radius", this.leftBrowGeom.horizontalRadius),
                        new Pair("vert_radius", this.leftBrowGeom.verticalRadius), new Pair("angle", this.leftBrowGeom.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 28:
                return ListUtil.of(new NoseLengthFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.leftBrowGeom.center), new Pair("hor_radius", this.leftBrowGeom.horizontalRadius),
                        new Pair("vert_radius", this.leftBrowGeom.verticalRadius), new Pair("angle", this.leftBrowGeom.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Nostrils read browArcGeom, which is centred midway between nose points 6 and 13.
            case 29:
                return ListUtil.of(new NoseNostrilsFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.browArcGeom.center), new Pair("hor_radius", this.browArcGeom.horizontalRadius),
                        new Pair("vert_radius", this.browArcGeom.verticalRadius), new Pair("angle", this.browArcGeom.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 30:
                return ListUtil.of(new NoseTipLiftFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.rightBrowTipGeom.center), new Pair("hor_radius", this.rightBrowTipGeom.horizontalRadius),
                        new Pair("vert_radius", this.rightBrowTipGeom.verticalRadius), new Pair("angle", this.rightBrowTipGeom.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 31:
                return ListUtil.of(new NoseTipSizeFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.rightBrowTipGeom.center), new Pair("hor_radius", this.rightBrowTipGeom.horizontalRadius),
                        new Pair("vert_radius", this.rightBrowTipGeom.verticalRadius), new Pair("angle", this.rightBrowTipGeom.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 32:
                return ListUtil.of(new NoseTipShapeFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.rightBrowTipGeom.center), new Pair("hor_radius", this.rightBrowTipGeom.horizontalRadius),
                        new Pair("vert_radius", this.rightBrowTipGeom.verticalRadius), new Pair("angle", this.rightBrowTipGeom.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Each brow pair is wrapped in a FilteredList tagged with the matching FaceFeature
            // constant, unlike the eye pairs, which are returned as a bare two-element list. The
            // brow maps reuse the is_left_eye key to mark the left brow.
            case 33: {
                List list = ArrayUtils.listOf(new BrowsThickFilter[]{
                        new BrowsThickFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftBrow.center),
                                new Pair("radius", leftBrow.radius), new Pair("vert_radius", leftBrow.verticalRadius),
                                new Pair("angle", leftBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new BrowsThickFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightBrow.center),
                                new Pair("radius", rightBrow.radius), new Pair("vert_radius", rightBrow.verticalRadius),
                                new Pair("angle", rightBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
                FaceFeature feature = FaceFeature.BROWS_THICK;
                return ListUtil.of(new FilteredList(list, feature));
            }
            case 34: {
                List list = ArrayUtils.listOf(new BrowsLiftFilter[]{
                        new BrowsLiftFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftBrow.center),
                                new Pair("radius", leftBrow.radius), new Pair("vert_radius", leftBrow.verticalRadius),
                                new Pair("angle", leftBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new BrowsLiftFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightBrow.center),
                                new Pair("radius", rightBrow.radius), new Pair("vert_radius", rightBrow.verticalRadius),
                                new Pair("angle", rightBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
                FaceFeature feature = FaceFeature.BROWS_LIFT;
                return ListUtil.of(new FilteredList(list, feature));
            }
            case 35: {
                List list = ArrayUtils.listOf(new BrowsShapeFilter[]{
                        new BrowsShapeFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftBrow.center),
                                new Pair("radius", leftBrow.radius), new Pair("vert_radius", leftBrow.verticalRadius),
                                new Pair("angle", leftBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new BrowsShapeFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightBrow.center),
                                new Pair("radius", rightBrow.radius), new Pair("vert_radius", rightBrow.verticalRadius),
                                new Pair("angle", rightBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
                FaceFeature feature = FaceFeature.BROWS_SHAPE;
                return ListUtil.of(new FilteredList(list, feature));
            }
            case 36: {
                List list = ArrayUtils.listOf(new BrowsTiltFilter[]{
                        new BrowsTiltFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftBrow.center),
                                new Pair("radius", leftBrow.radius), new Pair("vert_radius", leftBrow.verticalRadius),
                                new Pair("angle", leftBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new BrowsTiltFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightBrow.center),
                                new Pair("radius", rightBrow.radius), new Pair("vert_radius", rightBrow.verticalRadius),
                                new Pair("angle", rightBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
                FaceFeature feature = FaceFeature.BROWS_TILT;
                return ListUtil.of(new FilteredList(list, feature));
            }
            case 37: {
                List list = ArrayUtils.listOf(new BrowsLevelingFilter[]{
                        new BrowsLevelingFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftBrow.center),
                                new Pair("radius", leftBrow.radius), new Pair("vert_radius", leftBrow.verticalRadius),
                                new Pair("angle", leftBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new BrowsLevelingFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightBrow.center),
                                new Pair("radius", rightBrow.radius), new Pair("vert_radius", rightBrow.verticalRadius),
                                new Pair("angle", rightBrow.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
                FaceFeature feature = FaceFeature.BROWS_LEVELING;
                return ListUtil.of(new FilteredList(list, feature));
            }
            // The full-frame filter gets no landmark geometry, only the default value and the
            // preview size.
            case 38:
                return ListUtil.of(new FullFrameFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Face resize and cases 46 to 54 read mouthCircle. Its radii are the full scaled width
            // and height of the face rectangle, not half of them.
            case 39:
                return ListUtil.of(new FaceResizeFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 40:
                return ListUtil.of(new HeadPerspectiveFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.noseCircle.center), new Pair("radius", this.noseCircle.radius),
                        new Pair("vert_radius", this.noseCircle.verticalRadius), new Pair("angle", this.noseCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // The jaw cases 41 to 45 share jawOuterParams and pass its horizontalRadius under the
            // radius key.
            case 41:
                return ListUtil.of(new JawResizeFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.jawOuterParams.center), new Pair("radius", this.jawOuterParams.horizontalRadius),
                        new Pair("vert_radius", this.jawOuterParams.verticalRadius), new Pair("angle", this.jawOuterParams.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 42:
                return ListUtil.of(new JawWidthFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.jawOuterParams.center), new Pair("radius", this.jawOuterParams.horizontalRadius),
                        new Pair("vert_radius", this.jawOuterParams.verticalRadius), new Pair("angle", this.jawOuterParams.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 43:
                return ListUtil.of(new JawLineFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.jawOuterParams.center), new Pair("radius", this.jawOuterParams.horizontalRadius),
                        new Pair("vert_radius", this.jawOuterParams.verticalRadius), new Pair("angle", this.jawOuterParams.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 44:
                return ListUtil.of(new ChinFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.jawOuterParams.center), new Pair("radius", this.jawOuterParams.horizontalRadius),
                        new Pair("vert_radius", this.jawOuterParams.verticalRadius), new Pair("angle", this.jawOuterParams.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 45:
                return ListUtil.of(new DoubleChinFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.jawOuterParams.center), new Pair("radius", this.jawOuterParams.horizontalRadius),
                        new Pair("vert_radius", this.jawOuterParams.verticalRadius), new Pair("angle", this.jawOuterParams.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 46:
                return ListUtil.of(new FaceWidthFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 47:
                return ListUtil.of(new FaceLengthFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 48:
                return ListUtil.of(new FaceSlimFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 49:
                return ListUtil.of(new FaceRoundFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 50:
                return ListUtil.of(new FaceVShapeFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 51:
                return ListUtil.of(new FaceSymmetryFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 52:
                return ListUtil.of(new FaceTiltFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 53:
                return ListUtil.of(new FaceLiftFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 54:
                return ListUtil.of(new FaceSmoothFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", this.mouthCircle.center), new Pair("radius", this.mouthCircle.radius),
                        new Pair("vert_radius", this.mouthCircle.verticalRadius), new Pair("angle", this.mouthCircle.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            // Cases 55 to 58 build a single filter from the left eye only and leave out
            // is_left_eye.
            case 55:
                return ListUtil.of(new EyeGlowFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", leftEye.center), new Pair("radius", leftEye.radius),
                        new Pair("vert_radius", leftEye.verticalRadius), new Pair("angle", leftEye.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 56:
                return ListUtil.of(new EyeSoftenFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", leftEye.center), new Pair("radius", leftEye.radius),
                        new Pair("vert_radius", leftEye.verticalRadius), new Pair("angle", leftEye.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 57:
                return ListUtil.of(new EyeToneFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", leftEye.center), new Pair("radius", leftEye.radius),
                        new Pair("vert_radius", leftEye.verticalRadius), new Pair("angle", leftEye.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            case 58:
                return ListUtil.of(new EyeShadowFilter(this, MapFactory.of(new Pair("default", value),
                        new Pair("center", leftEye.center), new Pair("radius", leftEye.radius),
                        new Pair("vert_radius", leftEye.verticalRadius), new Pair("angle", leftEye.angle),
                        new Pair("width", this.previewSize.getWidth()), new Pair("height", this.previewSize.getHeight()),
                        new Pair("is_in_save_mode", Boolean.TRUE))));
            default: {
                List list = ArrayUtils.listOf(new EyesResizeFilter[]{
                        new EyesResizeFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", leftEye.center),
                                new Pair("radius", leftEye.radius), new Pair("vert_radius", leftEye.verticalRadius),
                                new Pair("angle", leftEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.TRUE),
                                new Pair("is_in_save_mode", Boolean.TRUE))),
                        new EyesResizeFilter(this, MapFactory.of(new Pair("default", value), new Pair("center", rightEye.center),
                                new Pair("radius", rightEye.radius), new Pair("vert_radius", rightEye.verticalRadius),
                                new Pair("angle", rightEye.angle), new Pair("width", this.previewSize.getWidth()),
                                new Pair("height", this.previewSize.getHeight()), new Pair("is_left_eye", Boolean.FALSE),
                                new Pair("is_in_save_mode", Boolean.TRUE)))});
                // The fallback pair is wrapped in a ListWrapper, which carries no FaceFeature tag.
                return ListUtil.of(new ListWrapper(list));
            }
        }
    }

    /**
     * Scales a source x into preview pixels. With a source 1000 pixels wide and a preview 500
     * pixels wide, x = 200 becomes 100. When the preview dimensions are unset, previewSize equals
     * sourceSize and x comes back unchanged apart from float rounding; a zero source width yields
     * infinity or NaN.
     */
    public final float toNormX(float x) {
        return x / this.sourceSize.getWidth() * this.previewSize.getWidth();
    }

    /**
     * Applies the same scaling on the vertical axis without flipping. distance relies on this,
     * because flipping would only change the sign of a y difference.
     */
    public final float toNormY(float y) {
        return y / this.sourceSize.getHeight() * this.previewSize.getHeight();
    }

    /**
     * Turns the shape list held in faceLists into filter geometry. It returns with no geometry
     * written when no list is held or when any of the eight landmark kinds is missing, so the
     * parameter objects keep the values of the last complete frame. timestamp is passed to the
     * smoother and used as the history key; hasTimestamp decides whether history is written at
     * all. The history copy runs last, so it captures the finished frame.
     */
    public final void processFrame(long timestamp, boolean hasTimestamp) {
        // Repeats the pruning that setLandmarks already did, so a direct call on an empty list
        // also stops here.
        removeEmptyLists();
        ArrayList faceLists = this.faceLists;
        if (faceLists.isEmpty()) {
            return;
        }
        // While smoothing is on, the first list is replaced by smoothFaces' result before any
        // shape is read from it. The result is built from that list, this frame's time and the
        // source size.
        if (this.isFirstFrame) {
            List list = (List) faceLists.get(0);
            Size size = this.sourceSize;
            faceLists.set(0, this.frameSmoother.smoothFaces(list, timestamp, size));
        }
        // Only the first list is read. Shapes are matched by class, so their order inside the list
        // does not matter.
        List shapes = (List) faceLists.get(0);
        FaceContours contour = this.faceContour;

        // Picks the first shape of each kind; a missing kind ends the frame.
        EllipseShape leftEye = null;
        for (int index = 0; index < shapes.size(); index++) {
            Object shape = shapes.get(index);
            if (shape instanceof EllipseShape) {
                leftEye = (EllipseShape) shape;
                break;
            }
        }
        if (leftEye == null) {
            return;
        }
        // Each found shape is stored into contour before the next kind is searched. An early
        // return therefore leaves contour holding this frame's earlier kinds and the previous
        // frame's later ones, although no geometry is computed from that mix in this call.
        contour.leftEye = leftEye;
        RightEyeLandmark rightEye = null;
        for (int index = 0; index < shapes.size(); index++) {
            Object shape = shapes.get(index);
            if (shape instanceof RightEyeLandmark) {
                rightEye = (RightEyeLandmark) shape;
                break;
            }
        }
        if (rightEye == null) {
            return;
        }
        contour.rightEye = rightEye;
        LipsLandmark lips = null;
        for (int index = 0; index < shapes.size(); index++) {
            Object shape = shapes.get(index);
            if (shape instanceof LipsLandmark) {
                lips = (LipsLandmark) shape;
                break;
            }
        }
        if (lips == null) {
            return;
        }
        contour.lips = lips;
        NoseLandmark nose = null;
        for (int index = 0; index < shapes.size(); index++) {
            Object shape = shapes.get(index);
            if (shape instanceof NoseLandmark) {
                nose = (NoseLandmark) shape;
                break;
            }
        }
        if (nose == null) {
            return;
        }
        contour.nose = nose;
        LeftBrowShape leftBrow = null;
        for (int index = 0; index < shapes.size(); index++) {
            Object shape = shapes.get(index);
            if (shape instanceof LeftBrowShape) {
                leftBrow = (LeftBrowShape) shape;
                break;
            }
        }
        if (leftBrow == null) {
            return;
        }
        contour.leftBrow = leftBrow;
        LipsContour rightBrow = null;
        for (int index = 0; index < shapes.size(); index++) {
            Object shape = shapes.get(index);
            if (shape instanceof LipsContour) {
                rightBrow = (LipsContour) shape;
                break;
            }
        }
        if (rightBrow == null) {
            return;
        }
        contour.rightBrow = rightBrow;
        FaceShape face = null;
        for (int index = 0; index < shapes.size(); index++) {
            Object shape = shapes.get(index);
            if (shape instanceof FaceShape) {
                face = (FaceShape) shape;
                break;
            }
        }
        if (face == null) {
            return;
        }
        contour.faceShape = face;
        OutlineShape outline = null;
        for (int index = 0; index < shapes.size(); index++) {
            Object shape = shapes.get(index);
            if (shape instanceof OutlineShape) {
                outline = (OutlineShape) shape;
                break;
            }
        }
        if (outline == null) {
            return;
        }
        contour.outline = outline;

        // Eyes
        EllipseShape leftEyeShape = contour.getLeftEye();
        // contour.rightEye was assigned a non-null shape earlier in this call, and the same holds
        // for the nose, brows and outline. The throwUninitialized branches below are therefore not
        // reached in a straight run, and each cast matches the class the search loop matched.
        RightEyeLandmark rightEyeShape = (RightEyeLandmark) contour.rightEye;
        if (rightEyeShape == null) {
            Objects2.throwUninitialized("rightEye");
            throw null;
        }
        EyesFilterParams leftEyeGeom = this.leftEyeGeom;
        PointF leftEyeCenter = leftEyeShape.center;
        // Centres are mapped into preview pixels with y flipped. Each eye list must hold at least
        // 20 points, because points 0 to 19 are read below.
        mapPoint(leftEyeCenter.x, leftEyeCenter.y, leftEyeGeom.center);
        EyesFilterParams rightEyeGeom = this.rightEyeGeom;
        PointF rightEyeCenter = rightEyeShape.center;
        mapPoint(rightEyeCenter.x, rightEyeCenter.y, rightEyeGeom.center);
        List leftEyePoints = leftEyeShape.points;
        // The horizontal radius is the corner-to-corner distance divided by 1.5, and the vertical
        // radius is the lid gap divided by 2. For corners 30 preview pixels apart and points 4 and
        // 12 10 pixels apart, the radii are 20 and 5.
        leftEyeGeom.radius = distance((PointF) leftEyePoints.get(0), (PointF) leftEyePoints.get(8)) / 1.5f;
        List rightEyePoints = rightEyeShape.points;
        rightEyeGeom.radius = distance((PointF) rightEyePoints.get(0), (PointF) rightEyePoints.get(8)) / 1.5f;
        leftEyeGeom.verticalRadius = distance((PointF) leftEyePoints.get(4), (PointF) leftEyePoints.get(12)) / 2.0f;
        rightEyeGeom.verticalRadius = distance((PointF) rightEyePoints.get(4), (PointF) rightEyePoints.get(12)) / 2.0f;
        // Angles run from point 0 to point 8 and are negated, as in fillLipsParams.
        leftEyeGeom.angle = -angleBetween((PointF) leftEyePoints.get(0), (PointF) leftEyePoints.get(8));
        rightEyeGeom.angle = -angleBetween((PointF) rightEyePoints.get(0), (PointF) rightEyePoints.get(8));
        // The lids centre comes from point 15 on the left eye but from point 9 on the right eye.
        // The lift and iris centres use the same index on both sides.
        mapPointTo(leftEyeGeom.lidsCenter, (PointF) leftEyePoints.get(15));
        mapPointTo(rightEyeGeom.lidsCenter, (PointF) rightEyePoints.get(9));
        mapPointTo(leftEyeGeom.liftCenter, (PointF) leftEyePoints.get(16));
        mapPointTo(rightEyeGeom.liftCenter, (PointF) rightEyePoints.get(16));
        mapPointTo(leftEyeGeom.irisCenter, (PointF) leftEyePoints.get(17));
        mapPointTo(rightEyeGeom.irisCenter, (PointF) rightEyePoints.get(17));
        // The iris radius is the full scaled distance between points 18 and 19, with no halving.
        leftEyeGeom.irisRadius = distance((PointF) leftEyePoints.get(18), (PointF) leftEyePoints.get(19));
        rightEyeGeom.irisRadius = distance((PointF) rightEyePoints.get(18), (PointF) rightEyePoints.get(19));

        // Lips
        LipsLandmark lipsShape = contour.getLips();
        LipsFilterParams lipOuterShape = this.lipOuterShape;
        // The five lips ellipses share centre and angle and differ only in their scales of corner
        // distance and lips height: outer 1.0 by 1.2, inner 1.0 by 1.5, chin 0.7 by 1.4, cheek 1.0
        // by 2.0 and forehead 0.6 by 1.2.
        fillLipsParams(lipOuterShape, lipsShape, 1.0f, 1.2f);
        LipsFilterParams lipInnerShape = this.lipInnerShape;
        fillLipsParams(lipInnerShape, lipsShape, 1.0f, 1.5f);
        LipsFilterParams chinShape = this.chinShape;
        fillLipsParams(chinShape, lipsShape, 0.7f, 1.4f);
        LipsFilterParams cheekShape = this.cheekShape;
        fillLipsParams(cheekShape, lipsShape, 1.0f, 2.0f);
        fillLipsParams(this.foreheadShape, lipsShape, 0.6f, 1.2f);
        List lipsPoints = lipsShape.points;
        // noseShape is a circle on the lips centre. Both radii equal the scaled lips height from
        // points 5 and 15 with no extra factor, and its angle follows the lips corners.
        float lipsHeight = distance((PointF) lipsPoints.get(5), (PointF) lipsPoints.get(15));
        LipsFilterParams noseShape = this.noseShape;
        mapPointTo(noseShape.center, lipsShape.center);
        noseShape.horizontalRadius = lipsHeight;
        noseShape.verticalRadius = lipsHeight;
        noseShape.angle = -angleBetween((PointF) lipsPoints.get(0), (PointF) lipsPoints.get(10));

        // Nose
        NoseLandmark noseShapeLandmark = (NoseLandmark) contour.nose;
        if (noseShapeLandmark == null) {
            Objects2.throwUninitialized("nose");
            throw null;
        }
        // The nose list must hold at least 16 points, because indices up to 15 are read here.
        List nosePoints = noseShapeLandmark.points;
        PointF noseStart = (PointF) nosePoints.get(0);
        PointF noseEnd = (PointF) nosePoints.get(15);
        // Compared with angleBetween, the atan2 arguments are swapped. The result is the tilt of
        // the line from nose point 0 to point 15 away from vertical, measured on raw coordinates
        // and not negated. With point 0 at (100, 200) and point 15 at (110, 100) it is atan2(10,
        // 100), about 0.0997 radians; a vertical nose line gives 0.
        float noseAngle = (float) Math.atan2(noseEnd.x - noseStart.x, 1.0f - noseEnd.y - (1.0f - noseStart.y));
        // Three lengths in preview pixels drive the nose regions: the width between points 3 and
        // 10, the length from centre to top, and the span from point 0 to the top.
        float noseWidth = distance((PointF) nosePoints.get(3), (PointF) nosePoints.get(10));
        PointF noseCenter = noseShapeLandmark.center;
        PointF noseTop = noseShapeLandmark.top;
        float noseLength = distance(noseCenter, noseTop);
        float baseToTop = distance((PointF) nosePoints.get(0), noseTop);
        NoseFilterParams leftBrowGeom = this.leftBrowGeom;
        mapPoint(noseCenter.x, noseCenter.y, leftBrowGeom.center);
        // Centred on the nose centre, 1.5 nose widths across and one nose length high.
        leftBrowGeom.horizontalRadius = noseWidth * 1.5f;
        leftBrowGeom.verticalRadius = noseLength;
        leftBrowGeom.angle = noseAngle;
        NoseFilterParams rightBrowGeom = this.rightBrowGeom;
        mapPoint(noseTop.x, noseTop.y, rightBrowGeom.center);
        // Centred on the nose top. The region is narrow, at the nose width divided by 1.8, and 1.3
        // times the base-to-top span high.
        rightBrowGeom.horizontalRadius = noseWidth / 1.8f;
        rightBrowGeom.verticalRadius = 1.3f * baseToTop;
        rightBrowGeom.angle = noseAngle;
        NoseFilterParams rightBrowTipGeom = this.rightBrowTipGeom;
        PointF noseTip = noseShapeLandmark.tip;
        mapPointTo(rightBrowTipGeom.center, noseTip);
        // A circle on the nose tip with a radius of 0.4 nose lengths; for a length of 60 pixels
        // that is 24. Its angle is fixed at 0 and does not follow the nose.
        rightBrowTipGeom.verticalRadius = rightBrowTipGeom.horizontalRadius = noseLength * 0.4f;
        rightBrowTipGeom.angle = 0.0f;
        NoseFilterParams browTipGeom = this.browTipGeom;
        mapPoint(noseTip.x, noseTip.y, browTipGeom.center);
        browTipGeom.horizontalRadius = noseWidth * 0.6f;
        // Dividing 0.4 by 1.5 makes the vertical radius about 0.267 of the base-to-top span; a
        // span of 90 pixels gives 24.
        browTipGeom.verticalRadius = baseToTop * 0.4f / 1.5f;
        browTipGeom.angle = noseAngle;
        NoseFilterParams leftBrowTipGeom = this.leftBrowTipGeom;
        mapPoint(noseTip.x, noseTip.y, leftBrowTipGeom.center);
        leftBrowTipGeom.horizontalRadius = noseWidth;
        leftBrowTipGeom.verticalRadius = noseLength * 0.7f;
        leftBrowTipGeom.angle = noseAngle;
        NoseFilterParams leftBrowLowerGeom = this.leftBrowLowerGeom;
        mapPoint(noseCenter.x, noseCenter.y, leftBrowLowerGeom.center);
        leftBrowLowerGeom.horizontalRadius = noseWidth * 0.5f;
        leftBrowLowerGeom.verticalRadius = noseLength;
        leftBrowLowerGeom.angle = noseAngle;
        NoseFilterParams browArcGeom = this.browArcGeom;
        // Centred midway between points 6 and 13, with the distance between points 5 and 12 as the
        // horizontal radius.
        mapMidpoint(browArcGeom.center, (PointF) nosePoints.get(6), (PointF) nosePoints.get(13));
        browArcGeom.horizontalRadius = distance((PointF) nosePoints.get(5), (PointF) nosePoints.get(12));
        browArcGeom.verticalRadius = noseLength * 0.5f;
        browArcGeom.angle = noseAngle;

        // Brows
        LeftBrowShape leftBrowLandmark = (LeftBrowShape) contour.leftBrow;
        if (leftBrowLandmark == null) {
            Objects2.throwUninitialized("leftBrow");
            throw null;
        }
        LipsContour rightBrowLandmark = (LipsContour) contour.rightBrow;
        if (rightBrowLandmark == null) {
            Objects2.throwUninitialized("rightBrow");
            throw null;
        }
        BrowShape leftBrowShape = this.leftBrowShape;
        PointF leftBrowCenter = leftBrowLandmark.center;
        mapPoint(leftBrowCenter.x, leftBrowCenter.y, leftBrowShape.center);
        // Brow width and height are extents in source pixels. They are scaled with toNormX and
        // toNormY, without flipping, and used whole as radii.
        leftBrowShape.radius = toNormX(leftBrowLandmark.width);
        leftBrowShape.verticalRadius = toNormY(leftBrowLandmark.height);
        List leftBrowPoints = leftBrowLandmark.topPoints;
        leftBrowShape.angle = -angleBetween((PointF) leftBrowPoints.get(0), (PointF) leftBrowPoints.get(4));
        // The left brow's tail is top point 4 and the right brow's tail is top point 0, mirroring
        // the two sides. Each topPoints list needs at least 5 points.
        mapPointTo(leftBrowShape.tail, (PointF) leftBrowPoints.get(4));
        BrowShape rightBrowShape = this.rightBrowShape;
        PointF rightBrowCenter = rightBrowLandmark.center;
        mapPoint(rightBrowCenter.x, rightBrowCenter.y, rightBrowShape.center);
        rightBrowShape.radius = toNormX(rightBrowLandmark.width);
        rightBrowShape.verticalRadius = toNormY(rightBrowLandmark.height);
        List rightBrowPoints = rightBrowLandmark.topPoints;
        rightBrowShape.angle = -angleBetween((PointF) rightBrowPoints.get(0), (PointF) rightBrowPoints.get(4));
        mapPointTo(rightBrowShape.tail, (PointF) rightBrowPoints.get(0));

        // Face bounds
        FaceShape faceShape = contour.getFaceShape();
        SwirlParams mouthCircle = this.mouthCircle;
        RectF faceBounds = faceShape.faceRect;
        // The ellipse is centred on the centre of the face rectangle.
        mapPoint(faceBounds.centerX(), faceBounds.centerY(), mouthCircle.center);
        mouthCircle.radius = toNormX(faceBounds.width());
        mouthCircle.verticalRadius = toNormY(faceBounds.height());
        // Unlike most angles in this method, this one is not negated, so a centre-right point that
        // sits higher in the image gives a positive value.
        mouthCircle.angle = angleBetween(faceShape.centerLeft, faceShape.centerRight);

        // Jaw
        FaceShape faceShape2 = contour.getFaceShape();
        LipsLandmark lips2 = contour.getLips();
        PointF faceLeftPoint = faceShape2.centerLeft;
        PointF faceRightPoint = faceShape2.centerRight;
        // width is the scaled distance between the face's centre-left and centre-right points. h
        // is the distance between face points 0 and 10.
        float width = distance(faceLeftPoint, faceRightPoint);
        List points = faceShape2.points;
        float h = distance((PointF) points.get(0), (PointF) points.get(10));
        // This angle is taken in preview space, after scaling and flipping. When the horizontal
        // and vertical scales differ, it can differ from -angleBetween on the same two points.
        float angle = -(float) Math.atan2(flipY(faceRightPoint.y) - flipY(faceLeftPoint.y), toNormX(faceRightPoint.x) - toNormX(faceLeftPoint.x));
        JawFilterParams jawOuter = this.jawOuterParams;
        PointF faceCenter = faceShape2.center;
        mapPointTo(jawOuter.center, faceCenter);
        // The horizontal radius is 0.7 × 0.4 = 0.28 of the face width, so a width of 200 pixels
        // gives 56. The inner jaw region below reuses this value.
        float jawOuterRadius = jawOuter.horizontalRadius = width * 0.7f * 0.4f;
        jawOuter.verticalRadius = h;
        jawOuter.angle = angle;
        PointF lips2Center = lips2.center;
        // jawOuter's lipsCenter is written with mapPointTo and the next two regions' with
        // mapPoint; both apply the same conversion.
        mapPointTo(jawOuter.lipsCenter, lips2Center);
        JawFilterParams jawMid = this.jawMidParams;
        // Centred midway between the face centre and the lips centre. The region is twice the face
        // width across and 0.6 of h high.
        mapMidpoint(jawMid.center, faceCenter, lips2Center);
        jawMid.horizontalRadius = width * 2.0f;
        jawMid.verticalRadius = h * 0.6f;
        jawMid.angle = angle;
        mapPoint(lips2Center.x, lips2Center.y, jawMid.lipsCenter);
        JawFilterParams jawInner = this.jawInnerParams;
        // Centred on face point 10, with the outer jaw's horizontal radius and a vertical radius
        // of 0.15 h.
        mapPointTo(jawInner.center, (PointF) points.get(10));
        jawInner.horizontalRadius = jawOuterRadius;
        jawInner.verticalRadius = 0.15f * h;
        jawInner.angle = angle;
        mapPoint(lips2Center.x, lips2Center.y, jawInner.lipsCenter);

        // Forehead, cheeks, chin and the area around the nose tip
        FaceShape faceShape3 = contour.getFaceShape();
        RectF rectFace = faceShape3.faceRect;
        List facePoints = faceShape3.points;
        LipsLandmark lips3 = contour.getLips();
        List lipsPoints3 = lips3.points;
        PointF lipsCenter = lips3.center;
        NoseLandmark noseLm = (NoseLandmark) contour.nose;
        if (noseLm == null) {
            Objects2.throwUninitialized("nose");
            throw null;
        }
        PointF noseTip2 = noseLm.tip;
        OutlineShape fullFace = (OutlineShape) contour.outline;
        if (fullFace == null) {
            Objects2.throwUninitialized("fullFace");
            throw null;
        }
        List fullFacePoints = fullFace.points;
        // Two reference angles are used: angleLips from lips points 0 and 10, and angleFace from
        // face points 0 and 20. The face shape therefore needs at least 21 points.
        float angleLips = -angleBetween((PointF) lipsPoints3.get(0), (PointF) lipsPoints3.get(10));
        float angleFace = -angleBetween((PointF) facePoints.get(0), (PointF) facePoints.get(20));
        float faceWidth = distance(faceShape3.centerLeft, faceShape3.centerRight);
        JawFilterParams forehead = this.foreheadParams;
        // The forehead region takes 0.7 of the scaled face rectangle in each direction and follows
        // the lips angle.
        mapPoint(rectFace.centerX(), rectFace.centerY(), forehead.center);
        forehead.horizontalRadius = toNormX(rectFace.width()) * 0.7f;
        forehead.verticalRadius = toNormY(rectFace.height()) * 0.7f;
        forehead.angle = angleLips;
        mapPointTo(forehead.lipsCenter, lipsCenter);
        // The extreme outline points by x. The outline's point list must be non-empty for the
        // cheek geometry below.
        PointF faceLeft = leftmostPoint(fullFacePoints);
        PointF faceRight = rightmostPoint(fullFacePoints);
        JawFilterParams cheek = this.cheekParams;
        PointF center = fullFace.center;
        mapPoint(center.x, center.y, cheek.center);
        // The distance between flipped points equals the distance between unflipped ones, so this
        // is the full scaled span between the outline's leftmost and rightmost points.
        cheek.horizontalRadius = distance2(toNormX(faceLeft.x), flipY(faceLeft.y), toNormX(faceRight.x), flipY(faceRight.y));
        cheek.verticalRadius = toNormY(fullFace.faceRect.height());
        cheek.angle = angleFace;
        JawFilterParams chin = this.chinParams;
        mapPointTo(chin.center, (PointF) facePoints.get(10));
        chin.horizontalRadius = faceWidth;
        // Half the scaled distance from the left eye centre to face point 10.
        chin.verticalRadius = distance(contour.getLeftEye().center, (PointF) facePoints.get(10)) * 0.5f;
        chin.angle = angleLips;
        mapPoint(lipsCenter.x, lipsCenter.y, chin.lipsCenter);
        float chinX = toNormX(((PointF) facePoints.get(10)).x);
        // The midpoint of the lips centre and face point 10 is built directly in preview space and
        // written with setPoint. With a mapped lips x of 400 and a chin x of 420, the centre x is
        // 410.
        float faceCenterX = (toNormX(lipsCenter.x) + chinX) / 2.0f;
        float chinY = flipY(((PointF) facePoints.get(10)).y);
        float faceCenterY = (flipY(lipsCenter.y) + chinY) / 2.0f;
        // Distance from the mapped nose tip to that midpoint. The next region takes 0.85 of it as
        // its vertical radius.
        float noseTipDist = distance2(toNormX(noseTip2.x), flipY(noseTip2.y), faceCenterX, faceCenterY);
        JawFilterParams noseBridge = this.noseBridgeParams;
        setPoint(faceCenterX, faceCenterY, noseBridge.center);
        noseBridge.horizontalRadius = faceWidth;
        noseBridge.verticalRadius = 0.85f * noseTipDist;
        noseBridge.angle = angleLips;
        mapPoint(lipsCenter.x, lipsCenter.y, noseBridge.lipsCenter);
        JawFilterParams noseTipParams = this.noseTipParams;
        // noseTipParams is centred on face point 10, not on the nose tip. It is wider, at 1.8 face
        // widths, and taller, at 1.1 times the tip distance, than the region above.
        mapPointTo(noseTipParams.center, (PointF) facePoints.get(10));
        noseTipParams.horizontalRadius = faceWidth * 1.8f;
        noseTipParams.verticalRadius = noseTipDist * 1.1f;
        noseTipParams.angle = angleLips;
        mapPoint(lipsCenter.x, lipsCenter.y, noseTipParams.lipsCenter);

        // Cheeks beside the eyes
        EllipseShape leftEyeShape2 = contour.getLeftEye();
        RightEyeLandmark rightEye2 = (RightEyeLandmark) contour.rightEye;
        if (rightEye2 == null) {
            Objects2.throwUninitialized("rightEye");
            throw null;
        }
        List facePointsAlt = contour.getFaceShape().points;
        // All the side regions follow the line through face points 0 and 20.
        float eyeAngle = -angleBetween((PointF) facePointsAlt.get(0), (PointF) facePointsAlt.get(20));
        List eyePoints = leftEyeShape2.points;
        PointF leftMost = leftmostPoint(eyePoints);
        float cheekLeftX = toNormX(leftMost.x);
        float cheekLeftY = flipY(leftMost.y);
        float faceLeftX = toNormX(((PointF) facePointsAlt.get(0)).x);
        float faceLeftY = flipY(((PointF) facePointsAlt.get(0)).y);
        JawFilterParams cheekLeft = this.cheekLeftParams;
        // The left region sits at the height of the left eye's leftmost point. Horizontally it
        // lies at the midpoint between that point and face point 0, moved a quarter of their x gap
        // toward smaller x. With the eye point at 300 and the face point at 200, the midpoint 250
        // becomes 225.
        setPoint((cheekLeftX + faceLeftX) / 2.0f - Math.abs(cheekLeftX - faceLeftX) * 0.25f, cheekLeftY, cheekLeft.center);
        cheekLeft.horizontalRadius = distance2(cheekLeftX, cheekLeftY, faceLeftX, faceLeftY) * 0.6f;
        // Twice the vertical span of the left eye's points, as computed by upperSpan.
        cheekLeft.verticalRadius = upperSpan(eyePoints) * 2.0f;
        cheekLeft.angle = eyeAngle;
        PointF rightMost = rightmostPoint(rightEye2.points);
        float rightEyeX = toNormX(rightMost.x);
        float rightEyeY = flipY(rightMost.y);
        float faceRightX = toNormX(((PointF) facePointsAlt.get(20)).x);
        float faceRightY = flipY(((PointF) facePointsAlt.get(20)).y);
        JawFilterParams cheekRight = this.cheekRightParams;
        // Mirrors the left side: the midpoint between the right eye's rightmost point and face
        // point 20, moved a quarter of their gap toward larger x. An eye point at 700 and a face
        // point at 800 give 775.
        setPoint(Math.abs(rightEyeX - faceRightX) * 0.25f + (rightEyeX + faceRightX) / 2.0f, rightEyeY, cheekRight.center);
        cheekRight.horizontalRadius = distance2(rightEyeX, rightEyeY, faceRightX, faceRightY) * 0.6f;
        // This also measures the left eye's points, so both side regions get the same vertical
        // radius.
        cheekRight.verticalRadius = upperSpan(eyePoints) * 2.0f;
        cheekRight.angle = eyeAngle;

        // Area between the eyes and the chin
        FaceShape faceShape4 = contour.getFaceShape();
        LipsLandmark lips4 = contour.getLips();
        float leftEyeY = flipY(contour.getLeftEye().center.y);
        RightEyeLandmark rightEye3 = (RightEyeLandmark) contour.rightEye;
        if (rightEye3 == null) {
            Objects2.throwUninitialized("rightEye");
            throw null;
        }
        // browY is the average flipped height of the two eye centres.
        float browY = (flipY(rightEye3.center.y) + leftEyeY) / 2.0f;
        PointF lips4Center = lips4.center;
        // Moves a tenth of the way from that eye line toward the lips. With the eyes at 600 and
        // the lips at 400 in flipped pixels, the centre height is 580.
        float eyeY = (flipY(lips4Center.y) - browY) * 0.1f + browY;
        List facePoints2 = faceShape4.points;
        float jawLeftX = toNormX(((PointF) facePoints2.get(0)).x);
        // The x coordinate is midway between face points 0 and 20.
        float jawCenterX = (toNormX(((PointF) facePoints2.get(20)).x) + jawLeftX) / 2.0f;
        JawFilterParams eyeSocket = this.eyeSocketParams;
        setPoint(jawCenterX, eyeY, eyeSocket.center);
        eyeSocket.horizontalRadius = distance((PointF) facePoints2.get(0), (PointF) facePoints2.get(20)) * 0.65f;
        // The vertical radius is 1.1 times the distance from face point 10 to the new centre. The
        // horizontal radius above is 0.65 of the distance between face points 0 and 20.
        eyeSocket.verticalRadius = distance2(toNormX(((PointF) facePoints2.get(10)).x), flipY(((PointF) facePoints2.get(10)).y), jawCenterX, eyeY) * 1.1f;
        eyeSocket.angle = -angleBetween((PointF) facePoints2.get(0), (PointF) facePoints2.get(20));
        mapPoint(lips4Center.x, lips4Center.y, eyeSocket.lipsCenter);

        // Two spots beside the nose
        FaceShape faceShape5 = contour.getFaceShape();
        NoseLandmark noseLandmark2 = (NoseLandmark) contour.nose;
        if (noseLandmark2 == null) {
            Objects2.throwUninitialized("nose");
            throw null;
        }
        List facePointsAlt2 = faceShape5.points;
        float noseSpotAngle = -angleBetween((PointF) facePointsAlt2.get(0), (PointF) facePointsAlt2.get(20));
        BrowsLiftParams dualSpot = this.dualSpot;
        List nosePoints2 = noseLandmark2.points;
        // The left spot lies midway between face point 0 and nose point 2, and the right spot
        // midway between face point 20 and nose point 9.
        mapMidpoint(dualSpot.centerLeft, (PointF) facePointsAlt2.get(0), (PointF) nosePoints2.get(2));
        mapMidpoint(dualSpot.centerRight, (PointF) facePointsAlt2.get(20), (PointF) nosePoints2.get(9));
        // The horizontal radii are half the distance from face point 1 (left) or face point 19
        // (right) to the same nose points. The vertical radii are 0.6 of the distance from face
        // point 0 or face point 19 to point 12 of the matching eye. Both spots share one angle.
        dualSpot.radiusXLeft = distance((PointF) facePointsAlt2.get(1), (PointF) nosePoints2.get(2)) * 0.5f;
        dualSpot.radiusYLeft = distance((PointF) facePointsAlt2.get(0), (PointF) contour.getLeftEye().points.get(12)) * 0.6f;
        dualSpot.radiusXRight = distance((PointF) facePointsAlt2.get(19), (PointF) nosePoints2.get(9)) * 0.5f;
        PointF faceRightInner = (PointF) facePointsAlt2.get(19);
        RightEyeLandmark rightEye4 = (RightEyeLandmark) contour.rightEye;
        if (rightEye4 == null) {
            Objects2.throwUninitialized("rightEye");
            throw null;
        }
        dualSpot.radiusYRight = distance(faceRightInner, (PointF) rightEye4.points.get(12)) * 0.6f;
        dualSpot.angleLeft = noseSpotAngle;
        dualSpot.angleRight = noseSpotAngle;

        // Face shape
        FaceShape faceShape6 = contour.getFaceShape();
        FaceShapeFilterParams faceShapeParamsParam = this.faceShapeParams;
        List facePointsFinal = faceShape6.points;
        // Face points 2 and 18 and the lips centre become three anchors, and the centre of the
        // face rectangle becomes the distortion centre.
        mapPointTo(faceShapeParamsParam.left, (PointF) facePointsFinal.get(2));
        mapPointTo(faceShapeParamsParam.right, (PointF) facePointsFinal.get(18));
        mapPointTo(faceShapeParamsParam.middle, contour.getLips().center);
        RectF faceShape6Bounds = faceShape6.faceRect;
        mapPoint(faceShape6Bounds.centerX(), faceShape6Bounds.centerY(), faceShapeParamsParam.distortionCenter);
        faceShapeParamsParam.angle = -angleBetween((PointF) facePointsFinal.get(0), (PointF) facePointsFinal.get(20));

        // Brows lift
        FaceShape faceShape7 = contour.getFaceShape();
        LeftBrowShape leftBrowShape3 = (LeftBrowShape) contour.leftBrow;
        if (leftBrowShape3 == null) {
            Objects2.throwUninitialized("leftBrow");
            throw null;
        }
        LipsContour rightBrowShape2 = (LipsContour) contour.rightBrow;
        if (rightBrowShape2 == null) {
            Objects2.throwUninitialized("rightBrow");
            throw null;
        }
        List facePointsAlt3 = faceShape7.points;
        float faceAngle = -angleBetween((PointF) facePointsAlt3.get(0), (PointF) facePointsAlt3.get(20));
        List leftBrowTop = leftBrowShape3.topPoints;
        // These widths use PointMath.distance on the raw first and last top points, not this
        // class's scaled distance. The heights below use the scaled distance between top points 0
        // and 4.
        float leftBrowWidth = PointMath.distance((PointF) ListUtils.first(leftBrowTop), (PointF) ListUtils.last(leftBrowTop));
        List rightBrowTop = rightBrowShape2.topPoints;
        float rightBrowWidth = PointMath.distance((PointF) ListUtils.first(rightBrowTop), (PointF) ListUtils.last(rightBrowTop));
        float leftBrowHeight = distance((PointF) leftBrowTop.get(0), (PointF) leftBrowTop.get(4));
        float rightBrowHeight = distance((PointF) rightBrowTop.get(0), (PointF) rightBrowTop.get(4));
        BrowsLiftParams browsLift2 = this.browsLift;
        PointF leftLiftCenter = leftBrowShape3.center;
        float leftLiftX = toNormX(leftLiftCenter.x);
        double faceAngleD = faceAngle;
        // Each lift centre is the mapped brow centre moved by the brow width along (sin a, cos a),
        // where a is the face angle. With a = 0 the centre moves straight up by the width, because
        // flipped y grows upward.
        float leftShiftedX = (float) Math.sin(faceAngleD) * leftBrowWidth + leftLiftX;
        float leftLiftY = flipY(leftLiftCenter.y);
        setPoint(leftShiftedX, (float) Math.cos(faceAngleD) * leftBrowWidth + leftLiftY, browsLift2.centerLeft);
        PointF rightLiftCenter = rightBrowShape2.center;
        float rightLiftX = toNormX(rightLiftCenter.x);
        float rightShiftedX = (float) Math.sin(faceAngleD) * rightBrowWidth + rightLiftX;
        float rightLiftY = flipY(rightLiftCenter.y);
        setPoint(rightShiftedX, (float) Math.cos(faceAngleD) * rightBrowWidth + rightLiftY, browsLift2.centerRight);
        // On each side, the horizontal radius equals the scaled distance from top point 0 to top
        // point 4, and the vertical radius is half of it.
        browsLift2.radiusXLeft = leftBrowHeight;
        browsLift2.radiusYLeft = leftBrowHeight * 0.5f;
        browsLift2.radiusXRight = rightBrowHeight;
        browsLift2.radiusYRight = rightBrowHeight * 0.5f;
        browsLift2.angleLeft = -angleBetween((PointF) leftBrowTop.get(0), (PointF) leftBrowTop.get(4));
        browsLift2.angleRight = -angleBetween((PointF) rightBrowTop.get(0), (PointF) rightBrowTop.get(4));

        // Forehead rectangle above the brows
        LeftBrowShape leftBrowShape4 = (LeftBrowShape) contour.leftBrow;
        if (leftBrowShape4 == null) {
            Objects2.throwUninitialized("leftBrow");
            throw null;
        }
        // The repeated casts and checks read the same two contour fields that were written earlier
        // in this call.
        float leftBrowX = toNormX(leftBrowShape4.center.x);
        LeftBrowShape leftBrowShape5 = (LeftBrowShape) contour.leftBrow;
        if (leftBrowShape5 == null) {
            Objects2.throwUninitialized("leftBrow");
            throw null;
        }
        float leftBrowY = flipY(leftBrowShape5.center.y);
        LipsContour rightBrowShape3 = (LipsContour) contour.rightBrow;
        if (rightBrowShape3 == null) {
            Objects2.throwUninitialized("rightBrow");
            throw null;
        }
        float rightBrowX = toNormX(rightBrowShape3.center.x);
        LipsContour rightBrowShape4 = (LipsContour) contour.rightBrow;
        if (rightBrowShape4 == null) {
            Objects2.throwUninitialized("rightBrow");
            throw null;
        }
        float rightBrowY = flipY(rightBrowShape4.center.y);
        float centerX2 = (rightBrowX + leftBrowX) / 2.0f;
        float centerY2 = (rightBrowY + leftBrowY) / 2.0f;
        // dist is half the distance between the two mapped brow centres.
        float dist = distance2(centerX2, centerY2, leftBrowX, leftBrowY);
        ForeheadGeometry foreheadGeom = this.foreheadGeom;
        float[] rect = foreheadGeom.rect;
        // Slot 0 holds the left x, 2.2 dist left of the midpoint, and slot 1 holds a y 0.2 dist
        // above it. Slot 2 takes 4 dist and slot 3 takes 2.2 dist. For brow centres 100 pixels
        // apart, dist is 50, so the slots become midpoint x minus 110, midpoint y plus 10, 200 and
        // 110.
        float halfWidth = 2.2f * dist;
        rect[0] = centerX2 - halfWidth;
        rect[1] = 0.2f * dist + centerY2;
        rect[2] = dist * 4.0f;
        rect[3] = halfWidth;
        // The rectangle turns with the line through face points 0 and 20, like most face-level
        // regions in this method.
        foreheadGeom.angle = -angleBetween((PointF) contour.getFaceShape().points.get(0), (PointF) contour.getFaceShape().points.get(20));

        // History is written only for frames whose snapshot carried its primary timestamp. Frames
        // that used the fallback, or 0, update only the live objects. putOrSet keeps a separate
        // object per timestamp, so later frames overwrite the live objects without touching stored
        // entries for other timestamps.
        if (hasTimestamp) {
            putOrSet(this.leftEyeGeomByTime, timestamp, leftEyeGeom);
            putOrSet(this.rightEyeGeomByTime, timestamp, rightEyeGeom);
            putOrSet(this.lipOuterByTime, timestamp, lipOuterShape);
            putOrSet(this.lipInnerByTime, timestamp, lipInnerShape);
            putOrSet(this.chinByTime, timestamp, chinShape);
            putOrSet(this.cheekShapeByTime, timestamp, cheekShape);
            putOrSet(this.noseShapeByTime, timestamp, noseShape);
            putOrSet(this.foreheadShapeByTime, timestamp, this.foreheadShape);
            putOrSet(this.leftBrowGeomByTime, timestamp, leftBrowGeom);
            putOrSet(this.rightBrowGeomByTime, timestamp, rightBrowGeom);
            putOrSet(this.rightBrowTipGeomByTime, timestamp, rightBrowTipGeom);
            putOrSet(this.leftBrowTipGeomByTime, timestamp, leftBrowTipGeom);
            putOrSet(this.leftBrowLowerGeomByTime, timestamp, leftBrowLowerGeom);
            putOrSet(this.browArcGeomByTime, timestamp, browArcGeom);
            putOrSet(this.browTipGeomByTime, timestamp, browTipGeom);
            putOrSet(this.leftBrowShapeByTime, timestamp, leftBrowShape);
            putOrSet(this.rightBrowShapeByTime, timestamp, rightBrowShape);
            putOrSet(this.mouthCircleByTime, timestamp, mouthCircle);
            putOrSet(this.jawOuterParamsByTime, timestamp, jawOuter);
            putOrSet(this.jawMidParamsByTime, timestamp, jawMid);
            putOrSet(this.jawInnerParamsByTime, timestamp, jawInner);
            putOrSet(this.foreheadParamsByTime, timestamp, forehead);
            putOrSet(this.chinParamsByTime, timestamp, chin);
            putOrSet(this.noseBridgeParamsByTime, timestamp, noseBridge);
            putOrSet(this.noseTipParamsByTime, timestamp, noseTipParams);
            putOrSet(this.eyeSocketParamsByTime, timestamp, eyeSocket);
            putOrSet(this.cheekLeftParamsByTime, timestamp, cheekLeft);
            putOrSet(this.cheekRightParamsByTime, timestamp, cheekRight);
            putOrSet(this.dualSpotByTime, timestamp, dualSpot);
            putOrSet(this.faceShapeParamsByTime, timestamp, faceShapeParamsParam);
            putOrSet(this.browsLiftByTime, timestamp, browsLift2);
        }
    }

    /**
     * Entry point for one face. It records the sizes, keeps the frame's shape list, and runs
     * processFrame when the list is non-empty.
     */
    public final void setLandmarks(FrameSnapshot snapshot) {
        Size size = this.sourceSize;
        Size imageSize = (Size) snapshot.imageSize;
        // sourceSize follows the image size of this snapshot, and the same Size object is kept
        // while the dimensions are unchanged.
        Size newSize = withSize(size, imageSize.getWidth(), imageSize.getHeight());
        this.sourceSize = newSize;
        Integer width = this.previewWidth;
        // With both preview dimensions set, previewSize takes them. Otherwise newSize still holds
        // the source size and previewSize becomes that very object, which reduces the mapping to a
        // plain y flip.
        if (width != null && this.previewHeight != null) {
            Size preview = this.previewSize;
            int widthValue = width;
            Integer height = this.previewHeight;
            newSize = withSize(preview, widthValue, height);
        }
        this.previewSize = newSize;
        ArrayList faceLists = this.faceLists;
        // The previous frame's list is discarded, so only this snapshot's shapes are kept.
        faceLists.clear();
        faceLists.add((List) snapshot.shapes);
        removeEmptyLists();
        boolean empty = faceLists.isEmpty();
        // hasLandmarks is decided here, before processFrame has a chance to return early.
        this.hasLandmarks = !empty;
        if (empty) {
            return;
        }
        // The primary timestamp decides whether history is recorded. The fallback, or 0 when both
        // timestamps are null, only reaches the smoother.
        Long l = (Long) snapshot.timestamp;
        boolean hasTimestamp = l != null;
        long time;
        if (l != null) {
            time = l;
        } else {
            Long fallback = (Long) snapshot.fallbackTimestamp;
            time = fallback != null ? fallback.longValue() : 0L;
        }
        processFrame(time, hasTimestamp);
    }

    /**
     * Walks from the last index down, so removing an element never shifts one that has not been
     * visited yet. On an empty list getLastIndex is -1 and the loop does not run.
     */
    public final void removeEmptyLists() {
        ArrayList faceLists = this.faceLists;
        for (int index = kotlin.collections.CollectionsKt.getLastIndex(faceLists); -1 < index; index--) {
            if (((List) faceLists.get(index)).isEmpty()) {
                faceLists.remove(index);
            }
        }
    }

    /**
     * Converts a source point to preview space by scaling x and by scaling and flipping y. With a
     * 1000-by-1000 source, a 500-by-500 preview and the point (200, 200), out becomes (100, 400).
     */
    public final void mapPoint(float x, float y, float[] out) {
        out[0] = toNormX(x);
        out[1] = flipY(y);
    }

    /**
     * Same conversion as mapPoint, with the output array as the first argument.
     */
    public final void mapPointTo(float[] out, PointF in) {
        mapPoint(in.x, in.y, out);
    }

    /**
     * Averages the two points after mapping them. The result equals mapping their midpoint,
     * because both steps are linear.
     */
    public final void mapMidpoint(float[] out, PointF a, PointF b) {
        float ax = toNormX(a.x);
        out[0] = (toNormX(b.x) + ax) / 2.0f;
        float ay = flipY(a.y);
        out[1] = (flipY(b.y) + ay) / 2.0f;
    }

    // Vertical extent of the points in preview coordinates.
    public final float upperSpan(List points) {
        // Highest and lowest are chosen on raw y, with the first occurrence winning ties. Flipping
        // both cancels the height offset, so the result equals the raw span times previewHeight /
        // sourceHeight. An empty list goes to Errors.noSuchElement and yields 0 if
        // that call returns.
        if (!points.isEmpty()) {
            PointF highest = (PointF) points.get(0);
            int size = points.size();
            for (int index = 1; index < size; index++) {
                if (Float.compare(highest.y, ((PointF) points.get(index)).y) < 0) {
                    highest = (PointF) points.get(index);
                }
            }
            PointF lowest = (PointF) points.get(0);
            for (int index = 1; index < size; index++) {
                if (Float.compare(lowest.y, ((PointF) points.get(index)).y) > 0) {
                    lowest = (PointF) points.get(index);
                }
            }
            return Math.abs(flipY(highest.y) - flipY(lowest.y));
        }
        Errors.noSuchElement();
        return 0.0f;
    }

    /**
     * Scaled, unflipped distance. Flipping would only change the sign of the y difference, so it
     * is skipped.
     */
    public final float distance(PointF a, PointF b) {
        return distance2(toNormX(a.x), toNormY(a.y), toNormX(b.x), toNormY(b.y));
    }

    /**
     * Measures y from the bottom of the source and scales it, so larger values lie higher in the
     * image. A source height of 1000, a preview height of 500 and y = 200 give 400.
     */
    public final float flipY(float f) {
        return toNormY(this.sourceSize.getHeight() - f);
    }
}
