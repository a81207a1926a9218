/*
 * Turns per-frame face detections into FaceShapeValues for one of two slots. update writes face i
 * of a frame into slot i, records it in the slot's timestamp history and marks the slot dirty.
 * setPage chooses the slot that reads use. getCurrentShape recomputes only a dirty slot, while
 * getShapeAt reads the history by exact timestamp and prunes older entries. Whenever featureValues
 * is replaced by a different map object, both read paths recompute featureKeys and mark every slot
 * dirty. Each slot's history object also serves as the lock that pairs writes of detection and
 * dirty with reads.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.LongSparseArray;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.ranges.RangesKt;

/**
 * Computes face shapes from detections, caching one result per page slot and keeping
 * a per-slot history of detections keyed by frame timestamp.
 */
public final class FaceFeatureShape implements FaceMapper, PageBoundsProvider {
    public final FaceShapeMath calculator;
    /**
     * Changes are detected by identity only, so editing this map in place does not trigger a
     * recompute. Assigning a new map does.
     */
    public volatile Map featureValues;
    /**
     * Derived from featureValues by calculator.keysFor. It starts empty and is replaced whenever
     * lastSource differs from featureValues.
     */
    public List featureKeys;
    /**
     * The map that featureKeys was last computed from. It starts null, so the first read with a
     * non-null map recomputes the keys.
     */
    public Map lastSource;
    /**
     * Exactly two slots are created in the constructor, and slot i receives face i of each frame.
     */
    public final CacheSlot[] slots;
    /**
     * Index of the slot used by getCurrentShape and getShapeAt. It starts at 0 and setPage clamps
     * it into the array bounds.
     */
    public int activeIndex;
    /**
     * Fed every frame at the start of update, and answers getBounds by timestamp.
     */
    public final FaceTracker rectMapper;

    /**
     * Set from the last frame's bitmap at the end of update.
     */
    public int imageHeight;
    public int imageWidth;

    /**
     * Fixed table from each listed FaceFeature to its string name, built once when the class
     * loads.
     */
    public static final Map<FaceFeature, String> featureNames;



    static {
       featureNames = MapFactory.fromPairs(new Pair[]
          {new Pair(FaceFeature.EYES_RESIZE, "eyes"),
          new Pair(FaceFeature.EYES_TRANSLATE_X, "eyes_translate_x"),
          new Pair(FaceFeature.EYES_TRANSLATE_Y, "eyes_translate_y"),

          new Pair(FaceFeature.EYES_WIDTH, "eyes_width"),
          new Pair(FaceFeature.EYES_HEIGHT, "eyes_height"),
          new Pair(FaceFeature.EYES_TILT, "eyes_tilt"),
          new Pair(FaceFeature.EYES_INNER, "eyes_inner"),
          new Pair(FaceFeature.EYES_OUTER, "eyes_outer"),
          new Pair(FaceFeature.EYES_EYELIDS, "eyes_lids"),
          new Pair(FaceFeature.EYES_LIFT, "eyes_lift"),
          new Pair(FaceFeature.EYES_IRIS_SIZE, "eyes_iris_size"),
          new Pair(FaceFeature.EYES_LEVELING, "eyes_leveling"),
          new Pair(FaceFeature.BROWS_THICK, "brows_thick"),
          new Pair(FaceFeature.BROWS_LIFT, "brows_raise"),
          new Pair(FaceFeature.BROWS_SHAPE, "brows_shape"),
          new Pair(FaceFeature.BROWS_TILT, "brows_tilt"),
          new Pair(FaceFeature.BROWS_LEVELING, "brows_lift"),
          new Pair(FaceFeature.BROWS_DISTANCE, "brows_distance"),
          new Pair(FaceFeature.LIPS_RESIZE, "lips"),
          new Pair(FaceFeature.LIPS_HEIGHT, "lips_height"),
          new Pair(FaceFeature.LIPS_WIDTH, "lips_width"),
          new Pair(FaceFeature.LIPS_POSITION, "lips_position"),
          new Pair(FaceFeature.LIPS_CUPIDS_BOW, "lips_cupids_bow"),
          new Pair(FaceFeature.LIPS_FULL, "lips_full"),
          new Pair(FaceFeature.LIPS_UPPER, "lips_upper"),
          new Pair(FaceFeature.LIPS_LOWER, "lips_lower"),
          new Pair(FaceFeature.LIPS_AUGMENTATION, "lips_augmentation"),
          new Pair(FaceFeature.LIPS_TILT, "lips_tilt"),
          new Pair(FaceFeature.LIPS_POUTY, "lips_pouty"),
          new Pair(FaceFeature.NOSE_RESIZE, "nose"),
          new Pair(FaceFeature.NOSE_TIP, "nose_tip"),
          new Pair(FaceFeature.NOSE_RAISE, "nose_lift"),
          new Pair(FaceFeature.NOSE_WIDTH, "nose_width"),
          new Pair(FaceFeature.NOSE_NARROW, "nose_narrow"),
          new Pair(FaceFeature.NOSE_ROOT, "nose_root"),
          new Pair(FaceFeature.NOSE_NOSTRILS, "nose_nostrils"),
          new Pair(FaceFeature.NOSE_POSITION, "nose_position"),
          new Pair(FaceFeature.NOSE_TIP_LIFT, "nose_tip_lift"),
          new Pair(FaceFeature.HEAD_SIZE, "face_size"),
          new Pair(FaceFeature.JAW_SIZE, "jaw_size"),
          new Pair(FaceFeature.JAW_WIDTH, "jaw_width"),
          new Pair(FaceFeature.JAW_DEFINE, "jaw_define"),
          new Pair(FaceFeature.JAW_CHIN, "jaw_chin"),
          new Pair(FaceFeature.JAW_POINTY, "jaw_pointy"),
          new Pair(FaceFeature.FACE_SLIM, "face_slim"),
          new Pair(FaceFeature.FACE_CHEEKBONES, "face_cheekbones"),
          new Pair(FaceFeature.FACE_BOTTOM, "face_bottom"),
          new Pair(FaceFeature.FACE_SHORTEN, "face_shorten"),
          new Pair(FaceFeature.FACE_WIDTH, "face_width"),
          new Pair(FaceFeature.FACE_TEMPLE, "face_temple"),
          new Pair(FaceFeature.FACE_PHILTRUM, "face_philtrum"),
          new Pair(FaceFeature.FACE_MIDDLE, "face_middle"),
          new Pair(FaceFeature.FACE_SCULPT, "face_sculpt")});
    }

    public FaceFeatureShape(final FaceShapeMath calculator,
                            final Map featureValues) {
        this.calculator = calculator;
        this.featureValues = featureValues;
        this.featureKeys = kotlin.collections.CollectionsKt.emptyList();
        int count = 2;
        this.slots = new CacheSlot[count];
        for (int i = 0; i < count; i++) {
            final CacheSlot slot = new CacheSlot();
            // Each slot starts dirty, so its first read computes a shape instead of returning the
            // empty cached one.
            slot.dirty = true;
            slot.history = new LongSparseArray();
            slot.lock = new SharedStateHolder(3);
            this.slots[i] = slot;
        }
        this.rectMapper = new FaceTracker(1.2f);
    }

    @Override
    public final RectF getBounds(Long time) {
        return (RectF) rectMapper.getBounds(time);
    }


    @Override
    public final void update(FrameSnapshot frame) {
        rectMapper.update(frame);
        int index = 0;

        final CacheSlot[] slots = this.slots;
        int length = slots.length;

        int slotIndex = 0;

        while (slotIndex < length) {
            final CacheSlot slot = slots[slotIndex];
            final int nextIndex = index + 1;

            // Faces beyond the list's end give null. Example: with one face, slot 0 gets that face
            // and slot 1 gets null but is still marked dirty, so its next shape is null.
            final ShapeGroup result = (ShapeGroup) ListUtils.getOrNull(
               index,
               (List) ((FrameSnapshot) frame).faces
            );

            final FaceDetection2 detection = result != null ? result.detection : null;

            final LongSparseArray history = (LongSparseArray) slot.history;
            // Writing detection and dirty under the history lock pairs them for readers that lock
            // the same object. A reader therefore never sees the new detection with a stale flag.
            synchronized (history) {
                slot.detection = detection;
                slot.dirty = true;
                final Number time = (Long) ((FrameSnapshot) frame).timestamp;
                // A frame without a timestamp updates the current detection but adds no history
                // entry. A repeated timestamp replaces the earlier entry.
                if (time != null) {
                    final long longValue = time.longValue();
                    ((LongSparseArray) slot.history).put(longValue, detection);
                }

                ++slotIndex;
                index = nextIndex;
            }
        }


        // The bitmap is read after all slots are updated, so a missing bitmap throws only after
        // the detections are stored.
        this.imageWidth = ((Bitmap) ((FrameSnapshot) frame).bitmap).getWidth();
        this.imageHeight = ((Bitmap) ((FrameSnapshot) frame).bitmap).getHeight();


    }

    @Override
    public final void setPage(int pageIndex) {
        // Example: setPage(5) selects slot 1, and setPage(-1) selects slot 0.
        activeIndex = RangesKt.coerceIn(pageIndex, 0, slots.length - 1);
    }

    /**
     * Returns the latest shape values.
     * Recalculated when featureValues identity changes, not on every read.
     */
    public final FaceShapeValues getCurrentShape() {
        final Map values = featureValues;
        if (values != lastSource) {

            featureKeys = calculator.keysFor(values);
            lastSource = values;
            final CacheSlot[] slots = this.slots;
            int length = slots.length;
            int i = 0;

            while (i < length) {
                slots[i].dirty = true;
                i++;
            }
        }
        final CacheSlot slot = this.slots[this.activeIndex];


        // A clean slot returns its cached shape, which can be null if the last computed detection
        // was null.
        if (!slot.dirty) {
            return (FaceShapeValues) slot.shape;
        }


        final FaceDetection2 detection;
        // Clearing dirty under the lock, together with reading detection, means an update landing
        // after this block sets dirty again. The next read then recomputes.
        synchronized ((LongSparseArray) slot.history) {
            detection = (FaceDetection2) slot.detection;
            slot.dirty = false;
        }

        // The shape is computed outside the lock, so update is not blocked by the calculation.
        final FaceShapeValues shape = detection != null ? FaceShapeMath.computeShape(detection, featureKeys) : null;
        if (shape != null) {
            ((SharedStateHolder) slot.lock).updateBounds(shape, values);
        }

        // A null result is cached too, so the slot keeps returning null until an update or a new
        // values map marks it dirty.
        slot.shape = shape;
        return (FaceShapeValues) slot.shape;
    }

    /**
     * Shape for the active slot at the given frame time. Nothing is cached here, and slots are
     * marked dirty only when the values map has changed.
     */
    public final FaceShapeValues getShapeAt(final long time) {
        final CacheSlot slot = slots[activeIndex];
        final FaceDetection2 detectionAtOrBefore;
        final LongSparseArray history = (LongSparseArray) slot.history;
        synchronized (history) {
            final LongSparseArray history2 = (LongSparseArray) slot.history;
            // indexOfKey needs an exact timestamp match. Any other time falls back to the slot's
            // latest detection.
            final int idx = history2.indexOfKey(time);

            detectionAtOrBefore = idx >= 0 ? (FaceDetection2) history2.valueAt(idx) : (FaceDetection2) slot.detection;

            // Drop history entries older than the requested frame
            while (history2.size() > 0 && history2.keyAt(0) < time) {
                history2.removeAt(0);
            }
        }
        final Map values = this.featureValues;
        // This runs after the detection is chosen. Marking every slot dirty also forces
        // getCurrentShape to recompute, and this method never clears dirty itself.
        if (values != this.lastSource) {

            this.featureKeys = calculator.keysFor(values);
            this.lastSource = values;
            for (final CacheSlot other : this.slots) {
                other.dirty = true;
            }
        }

        final FaceDetection2 detection = detectionAtOrBefore;
        if (detection != null) {
            final FaceShapeValues shape = FaceShapeMath.computeShape(detection, this.featureKeys);
            if (shape != null) {
                ((SharedStateHolder) slot.lock).updateBounds(shape, values);
                return shape;
            }
        }
        // Returned when there is no detection or computeShape yields null. slot.shape is not
        // touched on any path.
        return null;

    }

    /**
     * Returns true when the map is empty or every nonzero value belongs to
     * FaceShapeMath.NEUTRAL_FEATURES. It returns false at the first nonzero value whose key is
     * outside that set. Each value must be a non-null Number, or the cast or floatValue call
     * throws.
     */
    public final boolean isNeutral() {
        Map values = this.featureValues;
        if (values.isEmpty()) {
            return true;
        }

        Iterator entries = values.entrySet().iterator();
        boolean result = true;

        while (entries.hasNext()) {

            Map.Entry entry = (Map.Entry) entries.next();
            FaceFeature key = (FaceFeature) entry.getKey();

            Number value = (Number) entry.getValue();
            // Example: -0.0 compares equal to 0.0 and counts as unchanged. NaN compares unequal
            // and counts as a change.
            if ((double) value.floatValue() != 0.0D) {
                Set ignorable = FaceShapeMath.NEUTRAL_FEATURES;
                boolean isIgnorable = FaceShapeMath.NEUTRAL_FEATURES.contains(key);

                if (!isIgnorable) {
                    result = false;
                    return result;
                }
            }
        }

        return result;
    }

}
