/*
 * Matches faces found in a camera frame to face regions tracked over time, and hands a camera
 * preview surface to its consumers. The three untyped slots take a different role for each
 * constructor, so each method casts them to the types it expects and works only on a holder built
 * the matching way. renderBitmap reads the regions for a timestamp from primary, runs the detector
 * in secondary, and pairs regions with faces. It records each region's chosen tracking id in the
 * map held in tertiary, so later frames favour the same face.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holder of three values whose meaning depends on how it was built: the camera screen's preview sink
 * (fragment, scope, SurfaceRequest), the permission-request state (kind 11), and the face-to-region
 * matcher (a BitmapRenderer2 over a FaceRectTrack's per-timestamp regions and a FaceDetectorHolder).
 * The library roles merged into it stand in librarykinds/DataHolderLibraryKinds.
 */
public final class DataHolder implements PreviewSink, BitmapRenderer2 {
    /** The permission-request state (kind 11: primary the request queue, secondary the request in progress, tertiary the host fragment); ViewModelUtils.getInstance creates it once. */
    public static DataHolder permissionState;

    public Object primary;
    public Object secondary;
    public Object tertiary;

    public DataHolder(Object first, Object second, Object third) {
        primary = first;
        secondary = second;
        tertiary = third;
    }

    /**
     * Only kind 11 is accepted; any other kind throws, so the fields are never left half set by
     * this constructor.
     */
    public DataHolder(int kind) {
        switch (kind) {
            case 11:
                primary = new RequestQueue();
                break;
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }

    /**
     * Leaves all three slots null; a holder built this way cannot serve renderBitmap or setSurface
     * until the slots are assigned.
     */
    public DataHolder() {
    }

    /** The face matcher's detection size (BitmapRenderer2: frames are scaled to at most this before renderBitmap). */
    @Override
    public Integer getCount() {
        return 512;
    }

    @Override
    public WeightedValues renderBitmap(Bitmap bitmap, Long timestamp) {
        // Throws NullPointerException at once when the bitmap is null.
        bitmap.getClass();
        Map regions;
        if (timestamp != null) {
            long ts = timestamp.longValue();
            regions = ((FaceRectTrack) this.primary).interpolateRects(ts);
        } else {
            regions = null;
        }
        // A null timestamp, or a track with no regions for it, falls through to the empty result
        // without running detection.
        if (regions == null) {
            regions = kotlin.collections.MapsKt.emptyMap();
        }
        if (regions.isEmpty()) {
            return new WeightedValues(kotlin.collections.EmptyList.INSTANCE, 0.3);
        }
        FaceDetectorHolder detector = (FaceDetectorHolder) this.secondary;
        List detectedFaces;
        detection:
        {
            final List<Face> process;
            try {
                // Blocks the calling thread until detection finishes; any failure is caught below
                // and treated as no faces.
                process = com.google.android.gms.tasks.Tasks.await(detector.detect(bitmap));
            } catch (Throwable e) {
                detectedFaces = kotlin.collections.EmptyList.INSTANCE;
                break detection;
            }
            process.getClass();
            detectedFaces = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(process, 10));

            for (Face face : process) {
                final Rect boundingBox = face.getBoundingBox();
                boundingBox.getClass();
                // Each face is kept as a pair of its box with the head angle and its tracking id,
                // which can be null.
                detectedFaces.add(new kotlin.Pair(new FaceModel(boundingBox, face.getHeadEulerAngleX()), face.getTrackingId()));
            }
        }

        if (detectedFaces.isEmpty()) {
            return new WeightedValues(kotlin.collections.EmptyList.INSTANCE, 0.3);
        }
        WeightedValues result;
        // The region-to-tracking-id map in tertiary is read and written under this lock, so
        // concurrent frames do not interleave their updates.
        synchronized (this) {
            final List candidates = new ArrayList();

            for (Map.Entry entry : (Set<Map.Entry>) regions.entrySet()) {
                int regionId = ((Number) entry.getKey()).intValue();
                RectF relativeBounds = (RectF) entry.getValue();
                float bitmapWidth = (float) bitmap.getWidth();
                float bitmapHeight = (float) bitmap.getHeight();
                // Region bounds are fractions of the frame; scaling turns them into pixels. A
                // region of 0.25, 0.25, 0.75, 0.75 on a 512 by 512 bitmap gives 128, 128, 384,
                // 384.
                RectF bounds = new RectF(relativeBounds.left * bitmapWidth,
                        relativeBounds.top * bitmapHeight,
                        relativeBounds.right * bitmapWidth,
                        relativeBounds.bottom * bitmapHeight);
                RectF searchArea = new RectF(bounds);
                // Grows the box by a quarter of its size on each side: the 256-wide box above
                // becomes 64 to 448, so a face centre slightly outside the region still counts.
                searchArea.inset(-bounds.width() * 0.25F, -bounds.height() * 0.25F);

                for (kotlin.Pair face : (List<kotlin.Pair>) detectedFaces) {

                    final float centerX = ((FaceModel) face.getFirst()).bbox.exactCenterX();
                    final float centerY = ((FaceModel) face.getFirst()).bbox.exactCenterY();
                    if (searchArea.contains(centerX, centerY)) {
                        final float distance = (float) Math.hypot(centerX - bounds.centerX(), centerY - bounds.centerY());
                        float width = bounds.width();
                        if (width < 1.0F) {
                            width = 1.0F;
                        }
                        // Distance from the region centre over region width, so lower is better. A
                        // face centred at 300, 256 in the box above scores 44 / 256, about 0.17.
                        // Width is floored at 1 to avoid dividing by zero.
                        float score = distance / width;
                        Integer trackingId = (Integer) face.getSecond();
                        if (trackingId != null) {
                            int currentId = trackingId;
                            Integer previousId = (Integer) ((HashMap) this.tertiary).get(regionId);
                            // Prefer the face that was matched to this region before.
                            if (previousId != null && previousId == currentId) {
                                // Subtracting 1 puts a face matched before ahead of any new one
                                // whose score is below 1; the 0.17 above becomes about -0.83.
                                score -= 1.0F;
                            }
                        }
                        candidates.add(new kotlin.Triple(regionId, face, score));
                    }
                }
            }

            List matches = new ArrayList();
            final HashSet usedFaces = new HashSet();

            // Best (lowest) score first.
            candidates.sort((a, b) -> Float.compare((Float) ((kotlin.Triple) a).getThird(), (Float) ((kotlin.Triple) b).getThird()));

            candidateLoop:
            for (kotlin.Triple candidate : (List<kotlin.Triple>) candidates) {
                if (!matches.isEmpty()) {
                    for (DetectedFace match : (List<DetectedFace>) matches) {
                        if (match.id == (Integer) candidate.getFirst()) {
                            continue candidateLoop;
                        }
                    }
                }

                if (usedFaces.contains(candidate.getSecond())) {
                    continue;
                }

                usedFaces.add(candidate.getSecond());
                matches.add(new DetectedFace((Integer) candidate.getFirst(), (FaceModel) ((kotlin.Pair) candidate.getSecond()).getFirst()));
                Number trackingId = (Number) ((kotlin.Pair) candidate.getSecond()).getSecond();
                if (trackingId != null) {
                    // Only matched faces with a tracking id update the map; a region whose face
                    // has no id keeps its earlier entry.
                    int tag = trackingId.intValue();
                    ((HashMap) this.tertiary).put(candidate.getFirst(), tag);
                }
            }

            // The same 0.3 value is used here and for both empty results.
            result = new WeightedValues(matches, 0.3);
        }

        return result;
    }

    /**
     * The camera screen's preview sink (SortedEventCoroutine kind 18 builds it over the fragment,
     * its scope and CameraX's SurfaceRequest): CameraGlRenderer hands over its input surface.
     */
    @Override
    public void setSurface(Surface surface) {
        // The surface is stored on the fragment before the launch below, so it is already in place
        // when the launched block runs.
        CameraFragment fragment = (CameraFragment) this.primary;
        fragment.recorderSurface = surface;
        CoroutineLauncher2.launch((kotlinx.coroutines.CoroutineScope) this.secondary, fragment.dispatcherHolder().primaryDispatcher, null,
                new CameraFragmentLambda(fragment, null, 0), 2);
        SurfaceRequest request = (SurfaceRequest) this.tertiary;
        // The request gets the same surface after the launch call, with its completion callback
        // run on the fragment's camera executor.
        request.provideSurface(surface, fragment.cameraExecutor, new SurfaceCallback(0));
    }

    /**
     * Both arguments are checked for null; the fresh map starts with no region bound to any
     * tracking id.
     */
    public DataHolder(FaceRectTrack regionSource, FaceDetectorHolder faceDetector) {
        regionSource.getClass();
        faceDetector.getClass();
        this.primary = regionSource;
        this.secondary = faceDetector;
        this.tertiary = new HashMap();
    }
}
