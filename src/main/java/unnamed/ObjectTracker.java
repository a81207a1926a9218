/*
 * Keeps one smoothed square box per detected face id across frames, all held in trackMap in
 * insertion order. updateTracks takes a frame's detections and creates a track for each new id. It
 * steps the centre, size and angle through that track's springs, using the time since the track's
 * last update. It then removes each track that ExpiredItemFilter accepts. getTrackedObjects
 * returns at most two tracks, in the order set by IndexedComparator.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.ranges.RangesKt;

public final class ObjectTracker {

    public final LinkedHashMap<Integer, FaceBox> trackMap;

    public ObjectTracker(int variant) {
        switch (variant) {
            case 1:
                this.trackMap = new LinkedHashMap<>();
                return;
            default:
                this.trackMap = new LinkedHashMap<>();
                return;
        }
    }

    public final void updateTracks(WeightedValues weightedValues, double sourceFrameIndex, float imageWidth, float imageHeight, int metadataSize) {
        // A null input leaves every track untouched, including ones that would otherwise be
        // removed.
        if (weightedValues == null) {
            return;
        }
        List values = weightedValues.values;
        Iterator valuesIterator = values.iterator();
        while (true) {
            FaceBox track;
            if (!valuesIterator.hasNext()) {
                break;
            }
            DetectedFace detection = (DetectedFace) valuesIterator.next();
            Object trackObject = trackMap.get(detection.id);
            if (trackObject == null) {
                track = new FaceBox(detection.id);
                trackMap.put(detection.id, track);
            } else {
                track = (FaceBox) trackObject;
            }
            FlingState2 dragAnimator = track.box;
            FaceModel face = detection.face;
            Rect boundingBox = face.bbox;
            float faceEulerAngleY = face.headEulerAngleX;
            float scale = metadataSize;
            float deltaTime = 0.0f;
            // dragging is false until a track's first update, so that update steps the springs
            // with deltaTime 0. Later gaps are clamped to between 1/120 and 0.5, and velocity
            // holds the previous sourceFrameIndex they are measured from.
            if (dragAnimator.dragging) {
                double timeDelta = sourceFrameIndex - dragAnimator.velocity;
                deltaTime = RangesKt.coerceIn((float) timeDelta, 0.008333334f, 0.5f);
            }

            dragAnimator.velocity = sourceFrameIndex;
            // Centres are scaled by image size over metadataSize: a bbox centre x of 50 with
            // imageWidth 2 and metadataSize 100 feeds 1.0 to the spring.
            float centerX = dragAnimator.horizontalSpring.step(boundingBox.exactCenterX() * imageWidth / scale, deltaTime);
            float centerY = dragAnimator.verticalSpring.step(boundingBox.exactCenterY() * imageHeight / scale, deltaTime);
            // The smaller scaled side sets a square. A bbox width of 40 times 2 is 80 and a height
            // of 30 times 3 is 90, so 80 is kept, floored at 1, then divided by metadataSize to
            // give 0.8. That size is smoothed as a logarithm and halved after exp.
            float size = Math.min(boundingBox.width() * imageWidth, boundingBox.height() * imageHeight);
            if (size < 1.0f) {
                size = 1.0f;
            }
            float normalizedSize = size / scale;
            float halfSize = (float) Math.exp((double) dragAnimator.scaleSpring.step((float) Math.log((double) normalizedSize), deltaTime)) / 2.0f;
            dragAnimator.offset = dragAnimator.alphaSpring.step(faceEulerAngleY, deltaTime);
            // The bounds go back to the metadataSize scale and are rounded, giving a square around
            // the smoothed centre with sides of about twice halfSize times metadataSize.
            dragAnimator.bounds.set(MathUtil.roundToInt((centerX - halfSize) * scale), MathUtil.roundToInt((centerY - halfSize) * scale), MathUtil.roundToInt((centerX + halfSize) * scale), MathUtil.roundToInt((centerY + halfSize) * scale));
            dragAnimator.dragging = true;
            track.timestamp = sourceFrameIndex;
            track.expiration = weightedValues.weight;
        }
        Iterable iterable = values;
        // This frame's ids, the frame time and the input go to ExpiredItemFilter. removeAll drops
        // every track it accepts, and removing from values() also removes the map entry.
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (DetectedFace detection : (Iterable<DetectedFace>) iterable) {
            arrayList.add(Integer.valueOf(detection.id));
        }
        Set idSet = ListUtils.toSet((List) arrayList);
        Collection trackValues = trackMap.values();
        trackValues.getClass();
        kotlin.collections.CollectionsKt.removeAll(trackValues, new ExpiredItemFilter(idSet, sourceFrameIndex, weightedValues));
    }

    public final List<FaceBox> getTrackedObjects() {
        Collection values = trackMap.values();
        values.getClass();
        return ListUtils.take(ListUtils.sortedWith(values, new IndexedComparator(22)), 2);
    }

}
