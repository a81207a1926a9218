package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

import android.content.SharedPreferences;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds one int tag, one Object target and one long, and the type set by the constructor decides
 * what target holds and how bits is read. Type 0 nodes form a chain of 64-bit words: bits is this
 * word and target is the next node, which holds index 64 and up. Type 1 keeps a HashMap of
 * LowPassFilter by key plus the previous frame timestamp. Type 7 wraps a SeekableInputReader that
 * is shifted by a start offset. Methods cast target without checking the type, so call each one
 * only on an instance built for it.
 */
public final class RankedBitSet implements ProgressSink {
    public final int type;
    public Object target;
    public long bits;

    public RankedBitSet(int type) {
        this.type = type;
        switch (type) {
            case 1:
                // Long.MIN_VALUE marks that there is no previous frame, so the first smoothFaces
                // call runs with a zero time step.
                this.target = new HashMap();
                this.bits = Long.MIN_VALUE;
                break;
            case 5:
                break;
        }
    }

    /**
     * This sets the same three fields as RankedBitSetLibraryKinds' (Object, long, int) constructor;
     * the two overloads differ only in argument order.
     */
    public RankedBitSet(long bits, Object target, int type) {
        this.type = type;
        this.bits = bits;
        this.target = target;
    }

    /**
     * Checks if a bit at the specified index is set.
     * @param index The index of the bit to check.
     * @return true if the bit is set, otherwise false.
     */
    public boolean getBit(int index) {
        // Index 64 and up belongs to the child, shifted down by 64. Reading past the end creates
        // empty child nodes as a side effect.
        if (index >= 64) {
            ensureChild();
            return ((RankedBitSet) this.target).getBit(index - 64);
        }
        // Java uses only the low six bits of a long shift count, so index must be 0..63 at this
        // level.
        long flag = 1L << index;
        return (bits & flag) != 0;
    }

    /**
     * Sets a bit at the specified index.
     * @param index The index of the bit to set.
     */
    public void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((RankedBitSet) this.target).setBit(index - 64);
        } else {
            bits |= 1L << index;
        }
    }

    /**
     * Clears a bit at the specified index.
     * @param index The index of the bit to clear.
     */
    public void clearBit(int index) {
        // Unlike setBit, clearing past the end never creates a child, because a missing child
        // already reads as all zeros.
        if (index >= 64) {
            RankedBitSet childNode = (RankedBitSet) this.target;
            if (childNode != null) {
                childNode.clearBit(index - 64);
            }
        } else {
            bits &= ~(1L << index);
        }
    }

    /**
     * Ensures that the child node exists.
     */
    public void ensureChild() {
        RankedBitSet childNode = (RankedBitSet) this.target;
        if (childNode == null) {
            // A new node is type 0, with no child and a zero word.
            this.target = new RankedBitSet(0);
        }
    }

    /**
     * Inserts a bit at the specified index, shifting the higher bits up. The bit shifted out of the
     * top is inserted into the child node when it is set or when a child node already exists.
     * @param index The index at which to insert the bit.
     * @param carry The value of the inserted bit.
     */
    public void insertBit(int index, boolean carry) {
        if (index >= 64) {
            ensureChild();
            ((RankedBitSet) this.target).insertBit(index - 64, carry);
            return;
        }

        long originalBitField = this.bits;
        // Shifting pushes the top bit out of this word, so it is captured first to carry into the
        // child.
        boolean carryOverflow = (originalBitField & (1L << 63)) != 0;

        // Insert a bit at the given index into a 64-bit bitfield using bitwise operations
        long mask = (1L << index) - 1;
        // Bits at index and above move up one place and lower bits stay. Example: 0b1011 with
        // index 1 becomes 0b10101, and bit 1 then takes the carry.
        this.bits = (originalBitField & ~mask) << 1 | (originalBitField & mask);

        if (carry) {
            setBit(index);
        } else {
            clearBit(index);
        }

        // If there was a carry or a child exists, propagate it to the child
        if (carryOverflow || (RankedBitSet) this.target != null) {
            // A zero is still inserted into an existing child so that its bits shift in step. Only
            // a set carry creates a new child.
            ensureChild();
            ((RankedBitSet) this.target).insertBit(0, carryOverflow);
        }
    }

    /**
     * Removes a bit at the specified index, returning whether the bit was set.
     * The higher bits shift down and the lowest bit of the child node, if it exists, moves into the top bit.
     * @param index The index from which to remove the bit.
     * @return Whether the bit was set before it was removed.
     */
    public boolean removeBit(int index) {
        // Removing past the end creates the child first. An empty chain reports false.
        if (index >= 64) {
            ensureChild();
            return ((RankedBitSet) this.target).removeBit(index - 64);
        }

        long oneShiftedIndex = 1L << index;
        boolean containsBit = (bits & oneShiftedIndex) != 0;

        // Clear the bit at the specified index
        bits &= ~oneShiftedIndex;

        // Shift the bits after the index to the right
        long mask = (1L << index) - 1;
        // Bit index is already cleared, so rotating the upper part right moves index+1..63 down
        // one place and leaves bit 63 zero. Example: 0b10110 with index 1 gives 0b1010.
        bits = (bits & mask) | Long.rotateRight(bits & ~mask, 1);

        // If there's a child node, manage its bit propagation
        if ((RankedBitSet) this.target != null) {
            // If the child node has the lowest bit set, set the highest bit of the current node
            if (((RankedBitSet) this.target).getBit(0)) {
                // The child's lowest bit fills the top slot freed by the shift. The child's own
                // removeBit(0) then pulls from further down the chain, so indices stay contiguous.
                setBit(63);
            }

            // Remove the lowest bit from the child node
            ((RankedBitSet) this.target).removeBit(0);
        }

        return containsBit;
    }

    /**
     * Executes 'clear' operation across the entire bitfield, including a child node if present.
     * This method fills the entire bitfield with zeros.
     */
    public void clearAll() {
        // Reset the current node
        this.bits = 0L;

        // If there's a child node, clear all bits in it as well
        if ((RankedBitSet) this.target != null) {
            ((RankedBitSet) this.target).clearAll();
        }
    }

    /**
     * Computes the number of bits that are set in the bitfield below the specified index.
     * @param index The index up to which to count the set bits.
     * @return The number of set bits below the index.
     */
    public int countBitsBelow(int index) {
        RankedBitSet child = (RankedBitSet) this.target;
        if (child == null) {
            // Without a child everything from 64 up is zero, so the count is the whole word.
            if (index >= 64) {
                return Long.bitCount(this.bits);
            }

            // Example: bits 0b1101 and index 3 give mask 0b111, so the count is 2.
            long mask = (1L << index) - 1;
            return Long.bitCount(this.bits & mask);
        }

        if (index < 64) {
            // Only bits of this node lie below the index.
            long mask = (1L << index) - 1;
            return Long.bitCount(this.bits & mask);
        } else {
            // Recursively count on the child and add the set bits of the current bitfield.
            int countFromChild = child.countBitsBelow(index - 64);
            // The count is this full word plus the child's count below index − 64.
            return Long.bitCount(this.bits) + countFromChild;
        }
    }

    /**
     * Returns a new list in which each recognised shape is rebuilt from smoothed values. Every
     * scalar has its own filter keyed by a string, so keys must name the same landmark value from
     * frame to frame.
     */
    public List smoothFaces(List shapes, long currentTimestamp, Size camera2Size) {

        // An empty list or a non-positive frame size is returned as given and the stored timestamp
        // is left alone. This also keeps smoothValue from dividing by a zero width or height.
        if (shapes.isEmpty() || camera2Size.getWidth() <= 0 || camera2Size.getHeight() <= 0) {
            return shapes;
        }

        float deltaSec = 0f;

        long prevTs = this.bits;

        if (prevTs != Long.MIN_VALUE) {
            long deltaTsNs = currentTimestamp - prevTs;

            // A gap that is not positive or exceeds 500,000 resets every filter, and this frame
            // runs with a zero step.
            if (deltaTsNs <= 0 || deltaTsNs > 500_000) {

                Collection<LowPassFilter> values = ((HashMap) this.target).values();

                Iterator<LowPassFilter> iterator = values.iterator();

                while (iterator.hasNext()) {
                    LowPassFilter lowPassFilter = iterator.next();

                    lowPassFilter.initialized = false;

                    lowPassFilter.previousValue = 0.0f;
                    lowPassFilter.previousDerivative = 0.0f;
                    lowPassFilter.previousRaw = 0.0f;
                }
            } else {
                // Example: a gap of 33,000 gives 0.033.
                deltaSec = deltaTsNs / 1E06F;
            }
        }

        // The timestamp is stored even after a reset, so the next frame measures its gap from this
        // one.
        this.bits = currentTimestamp;

        ArrayList targetShapes = new ArrayList(CollectionUtils.sizeOrDefault(shapes, 10));

        Iterator<? extends ContourShape> iterator2 = shapes.iterator();

        while (iterator2.hasNext()) {
            ContourShape shape = iterator2.next();

            ContourShape rightEye;

            // Values along an axis are normalised by the matching frame dimension. Angles use 1
            // and pass through unscaled.
            if (shape instanceof EllipseShape) {
                EllipseShape eyeShape = (EllipseShape) shape;

                ArrayList points = smoothPoints(eyeShape.points, "leftEye.points", deltaSec, camera2Size);

                PointF center = smoothPoint(eyeShape.center, "leftEye.center", deltaSec, camera2Size);

                float size = smoothValue(eyeShape.size, "leftEye.size", deltaSec, camera2Size.getWidth());

                float height = smoothValue(eyeShape.height, "leftEye.height", deltaSec, camera2Size.getHeight());

                rightEye = new EllipseShape(points, center, size, height);
            } else if (shape instanceof RightEyeLandmark) {
                RightEyeLandmark eyeShape2 = (RightEyeLandmark) shape;

                ArrayList points2 = smoothPoints(eyeShape2.points, "rightEye.points", deltaSec, camera2Size);

                PointF center2 = smoothPoint(eyeShape2.center, "rightEye.center", deltaSec, camera2Size);

                float size2 = smoothValue(eyeShape2.size, "rightEye.size", deltaSec, camera2Size.getWidth());

                float height2 = smoothValue(eyeShape2.height, "rightEye.height", deltaSec, camera2Size.getHeight());

                rightEye = new RightEyeLandmark(points2, center2, size2, height2);
            } else if (shape instanceof LipsLandmark) {
                LipsLandmark landmarkShape = (LipsLandmark) shape;

                ArrayList points3 = smoothPoints(landmarkShape.points, "lips.points", deltaSec, camera2Size);

                PointF center3 = smoothPoint(landmarkShape.center, "lips.center", deltaSec, camera2Size);

                float size3 = smoothValue(landmarkShape.size, "lips.size", deltaSec, camera2Size.getWidth());

                ArrayList innerPoints = smoothPoints(landmarkShape.innerPoints, "lips.innerPoints", deltaSec, camera2Size);

                rightEye = new LipsLandmark(points3, center3, size3, innerPoints);
            } else if (shape instanceof NoseLandmark) {
                NoseLandmark noseShape = (NoseLandmark) shape;

                ArrayList points4 = smoothPoints(noseShape.points, "nose.points", deltaSec, camera2Size);

                PointF center4 = smoothPoint(noseShape.center, "nose.center", deltaSec, camera2Size);

                PointF top = smoothPoint(noseShape.top, "nose.top", deltaSec, camera2Size);

                PointF tip = smoothPoint(noseShape.tip, "nose.tip", deltaSec, camera2Size);

                PointF bottom = smoothPoint(noseShape.bottom, "nose.bottom", deltaSec, camera2Size);

                rightEye = new NoseLandmark(points4, center4, top, tip, bottom);
            } else if (shape instanceof FaceShape) {
                FaceShape faceShape = (FaceShape) shape;

                ArrayList points5 = smoothPoints(faceShape.points, "chin.points", deltaSec, camera2Size);

                PointF center5 = smoothPoint(faceShape.center, "chin.center", deltaSec, camera2Size);

                PointF centerLeft = smoothPoint(faceShape.centerLeft, "chin.centerLeft", deltaSec, camera2Size);

                PointF centerRight = smoothPoint(faceShape.centerRight, "chin.centerRight", deltaSec, camera2Size);

                RectF faceRect = smoothRect(faceShape.faceRect, "chin.faceRect", deltaSec, camera2Size);

                rightEye = new FaceShape(points5, center5, centerLeft, centerRight, faceRect);
            } else if (shape instanceof BodyFeatures) {
                BodyFeatures facialRegionShape = (BodyFeatures) shape;

                ArrayList points6 = smoothPoints(facialRegionShape.points, "forehead.points", deltaSec, camera2Size);

                PointF center6 = smoothPoint(facialRegionShape.center, "forehead.center", deltaSec, camera2Size);

                PointF centerLeft2 = smoothPoint(facialRegionShape.centerLeft, "forehead.centerLeft", deltaSec, camera2Size);

                PointF centerRight2 = smoothPoint(facialRegionShape.centerRight, "forehead.centerRight", deltaSec, camera2Size);

                rightEye = new BodyFeatures(points6, center6, centerLeft2, centerRight2);
            } else if (shape instanceof LeftBrowShape) {
                LeftBrowShape browContour = (LeftBrowShape) shape;

                ArrayList topPoints = smoothPoints(browContour.topPoints, "leftBrow.topPoints", deltaSec, camera2Size);

                ArrayList bottomPoints = smoothPoints(browContour.bottomPoints, "leftBrow.bottomPoints", deltaSec, camera2Size);

                PointF center7 = smoothPoint(browContour.center, "leftBrow.center", deltaSec, camera2Size);

                RectF rectF = smoothRect(browContour.rectF, "leftBrow.rectF", deltaSec, camera2Size);

                float angle = smoothValue(browContour.angle, "leftBrow.angle", deltaSec, 1.0f);

                float width = smoothValue(browContour.width, "leftBrow.width", deltaSec, camera2Size.getWidth());

                float height3 = smoothValue(browContour.height, "leftBrow.height", deltaSec, camera2Size.getHeight());

                rightEye = new LeftBrowShape(topPoints, bottomPoints, center7, rectF, angle, width, height3);
            } else if (shape instanceof LipsContour) {
                LipsContour browShape = (LipsContour) shape;

                ArrayList topPoints2 = smoothPoints(browShape.topPoints, "rightBrow.topPoints", deltaSec, camera2Size);

                ArrayList bottomPoints2 = smoothPoints(browShape.bottomPoints, "rightBrow.bottomPoints", deltaSec, camera2Size);

                PointF center8 = smoothPoint(browShape.center, "rightBrow.center", deltaSec, camera2Size);

                RectF rectF2 = smoothRect(browShape.rectF, "rightBrow.rectF", deltaSec, camera2Size);

                float angle2 = smoothValue(browShape.angle, "rightBrow.angle", deltaSec, 1.0f);

                float width2 = smoothValue(browShape.width, "rightBrow.width", deltaSec, camera2Size.getWidth());

                float height4 = smoothValue(browShape.height, "rightBrow.height", deltaSec, camera2Size.getHeight());

                rightEye = new LipsContour(topPoints2, bottomPoints2, center8, rectF2, angle2, width2, height4);
            } else {
                if (!(shape instanceof OutlineShape)) {
                    // An unrecognised shape drops the whole result as null. By then, filters for
                    // earlier shapes have already advanced and the timestamp is already stored.
                    ErrorReporter.noMatchingBranch();
                    return null;
                }
                OutlineShape fullFaceShape = (OutlineShape) shape;

                ArrayList points7 = smoothPoints(fullFaceShape.points, "fullFace.points", deltaSec, camera2Size);

                RectF faceRect2 = smoothRect(fullFaceShape.faceRect, "fullFace.faceRect", deltaSec, camera2Size);

                PointF center9 = smoothPoint(fullFaceShape.center, "fullFace.center", deltaSec, camera2Size);

                rightEye = new OutlineShape(points7, faceRect2, center9);
            }

            targetShapes.add(rightEye);
        }

        return targetShapes;
    }

    public PointF smoothPoint(PointF input, String keyPrefix, float timeDeltaSec, Size camera2Size) {
        // The key gains ".x" or ".y", e.g. "nose.tip.x", so each coordinate has its own filter.
        float x = smoothValue(input.x, keyPrefix.concat(".x"), timeDeltaSec, camera2Size.getWidth());
        float y = smoothValue(input.y, keyPrefix.concat(".y"), timeDeltaSec, camera2Size.getHeight());
        return new PointF(x, y);
    }

    public float smoothValue(float input, String key, float timeDeltaSec, float denominator) {
        // Retrieve or create the low-pass filter for this key.
        HashMap filters = (HashMap) this.target;
        Object filter = filters.get(key);
        if (filter == null) {
            filter = new LowPassFilter();
            filters.put(key, filter);
        }
        // The filter sees the value in frame-relative units, and the result is scaled back. For x
        // = 320 in a 640-wide frame it sees 0.5. A key seen for the first time gets a fresh
        // filter, and nothing in this class removes entries.
        return ((LowPassFilter) filter).filter(input / denominator, timeDeltaSec) * denominator;
    }

    public RectF smoothRect(RectF rectF, String keyPrefix, float timeDeltaSec, Size camera2Size) {
        // left and right scale by width; top and bottom scale by height.
        float left = smoothValue(rectF.left, keyPrefix.concat(".left"), timeDeltaSec, camera2Size.getWidth());
        float top = smoothValue(rectF.top, keyPrefix.concat(".top"), timeDeltaSec, camera2Size.getHeight());
        float right = smoothValue(rectF.right, keyPrefix.concat(".right"), timeDeltaSec, camera2Size.getWidth());
        float bottom = smoothValue(rectF.bottom, keyPrefix.concat(".bottom"), timeDeltaSec, camera2Size.getHeight());
        return new RectF(left, top, right, bottom);
    }

    public ArrayList smoothPoints(List pointInputs, String prefix, float deltaTime, Size size) {

        Iterable contentInputs = (Iterable) pointInputs;
        Collection pointOutput = new ArrayList(CollectionUtils.sizeOrDefault(contentInputs, 10));
        Iterator iterator = contentInputs.iterator();
        int index = 0;

        for (; iterator.hasNext(); ++index) {
            Object item = iterator.next();
            // index can only turn negative through int overflow, and that is reported as an error.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }

            PointF point = (PointF) item;

            // Keys are positional, e.g. "lips.points[3]". If points change order between frames,
            // they pick up each other's filter state.
            StringBuilder builder = new StringBuilder(prefix);
            builder.append("[");
            builder.append(index);
            builder.append("]");

            PointF smoothed = this.smoothPoint(point, builder.toString(), deltaTime, size);

            pointOutput.add(smoothed);
        }

        return (ArrayList) pointOutput;
    }

    @Override
    public String toString() {
        String result;
        switch (this.type) {
            case 0:
                // The child is printed first with "xx" between words, so higher indices appear on
                // the left. toBinaryString drops leading zeros, so words are not padded to 64
                // digits.
                if ((RankedBitSet) this.target == null) {
                    result = Long.toBinaryString(this.bits);
                } else {
                    result = ((RankedBitSet) this.target).toString()
                            + "xx"
                            + Long.toBinaryString(this.bits);
                }
                break;
            default:
                result = super.toString();
        }

        return result;
    }

    /**
     * The divisor is bits × 1e6 in float, so 4,000,000 with bits 2 reports 2.0. With bits 0 the
     * result is Infinity or NaN, not an exception.
     */
    @Override
    public void onProgress(int cellscount) {
        ((kotlin.jvm.functions.Function1<Float, kotlin.Unit>) this.target).invoke(cellscount / (bits * 1.0E6f));
    }
}
