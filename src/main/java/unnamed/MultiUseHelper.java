/*
 * Builds a face-aligned coordinate frame, a triangle mesh and a set of region and point
 * measurements from one detected face, and also serves as a small multi-interface helper.
 * computeFaceAlignment scales every landmark, builds orthonormal axes from the two eye centres and
 * a vertical landmark pair, and re-expresses all landmarks around an eyebrow centroid. It then
 * optionally rebuilds triangles around two hole regions and optionally appends four outward rings
 * stitched to the face contour, before packing everything into a FaceLandmarks2. The other helpers
 * feed it: averaging, region bounds, vertex indexing and triangle winding. The interface methods
 * are separate: a SHA-256 digest factory, a provider, a glitch-filter parameter sink and a no-op
 * result callback.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import javax.inject.Provider;

import kotlin.Lazy;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.Unit;

import org.json.JSONObject;

public class MultiUseHelper implements AnalyticsEvent2, Provider, ParamsListener, MarkerSource, LifecycleListener, ResultCallback10, ObjectFactory {

    /**
     * Shared instances that differ only in kind; no prebuilt instance exists for kind 1.
     */
    public static final MultiUseHelper DEFAULT_INSTANCE = new MultiUseHelper(0);
    public static final MultiUseHelper INSTANCE_2 = new MultiUseHelper(2);
    public static final MultiUseHelper INSTANCE_3 = new MultiUseHelper(3);
    public static final MultiUseHelper INSTANCE_4 = new MultiUseHelper(4);
    public static final MultiUseHelper INSTANCE_5 = new MultiUseHelper(5);

    /**
     * Read only by get(), where every value reaches the default branch.
     */
    public final int kind;

    public MultiUseHelper(int index) {
        this.kind = index;
    }

    /**
     * Bit 2 of flags forces a scale of 1.0 and bit 4 forces strictValidation to false; other bits
     * are ignored. For example flags 6 calls computeFaceAlignment(face, 1.0, false) whatever the
     * other arguments are.
     */
    public static FaceLandmarks2 alignFaceDefaults(FaceDetection2 faceDetection, float minFaceSize, boolean strictValidation, int flags) {
        return computeFaceAlignment(faceDetection, (flags & 2) != 0 ? 1.0F : minFaceSize, (flags & 4) != 0 ? false : strictValidation);
    }

    /**
     * x, y and depth are all multiplied by the same scale, so the point keeps its proportions in
     * 3D.
     */
    public static final Vec3 scaledLandmark(FaceDetection2 detection, float scale, int index) {
        return new Vec3(detection.getPoint(index).x * scale, detection.getPoint(index).y * scale, detection.depths[index] * scale);
    }

    /**
     * Arithmetic mean of the scaled landmarks. With no indices each sum is divided by zero, which
     * in float arithmetic gives NaN.
     */
    public static final Vec3 averageLandmarks(FaceDetection2 detection, float scale, int... indices) {
        float sx = 0.0F;
        float sz = 0.0F;
        float sy = 0.0F;

        for (int idx : indices) {
            Vec3 p = scaledLandmark(detection, scale, idx);
            sx += p.x;
            sy += p.y;
            sz += p.z;
        }

        return new Vec3(sx / indices.length, sy / indices.length, sz / indices.length);
    }

    /**
     * landmarks is a flat array of x, y, z triples read through landmarkAt; x and y are averaged
     * separately, and z is ignored.
     */
    public static final PointF centerOfLandmarks(float[] landmarks, int... indices) {
        ArrayList<Float> xs = new ArrayList<>(indices.length);
        for (int index : indices) {
            xs.add(landmarkAt(index, landmarks).x);
        }
        float centerX = (float) ListUtils.average(xs);

        ArrayList<Float> ys = new ArrayList<>(indices.length);
        for (int index : indices) {
            ys.add(landmarkAt(index, landmarks).y);
        }
        float centerY = (float) ListUtils.average(ys);
        return new PointF(centerX, centerY);
    }

    // Ring 0 is the contour itself; later rings are the vertices appended after the base landmarks.
    public static final int meshVertexIndex(int baseCount, int ring, int position, int[] contour) {
        // Ring r from 1 matches strip r - 1 written by the ring loop in computeFaceAlignment.
        // Example with 17 contour points and baseCount 468: ring 2, position 3 gives 1 * 17 + 468
        // + 3 = 488.
        if (ring == 0) {
            return contour[position];
        }
        return (ring - 1) * contour.length + baseCount + position;
    }

    /**
     * The centre averages the region's x and y, the size is the absolute x gap between its right
     * and left landmarks and the y gap between bottom and top, and the depth averages the z values
     * at stride offset 2.
     */
    public static final BoundsTracker computeRegion(float[] landmarks, Logger3Region region) {
        int[] regionIndices = (int[]) region.indices;
        PointF center = centerOfLandmarks(landmarks, Arrays.copyOf(regionIndices, regionIndices.length));
        float width = Math.abs(landmarkAt(region.rightIndex, landmarks).x - landmarkAt(region.leftIndex, landmarks).x);
        float height = Math.abs(landmarkAt(region.bottomIndex, landmarks).y - landmarkAt(region.topIndex, landmarks).y);
        PointF size = new PointF(width, height);
        int[] depthSource = (int[]) region.indices;
        int[] depthIndices = Arrays.copyOf(depthSource, depthSource.length);
        ArrayList<Float> result = new ArrayList<>(depthIndices.length);

        for (int element : depthIndices) {
            result.add(landmarks[element * 3 + 2]);
        }

        float depth = (float) ListUtils.average(result);
        return new BoundsTracker(center, size, depth);
    }

    /**
     * Euclidean distance in the xy-plane.
     */
    public static float distance(PointF point, PointF otherPoint) {
        return (float) Math.hypot(point.x - otherPoint.x, point.y - otherPoint.y);
    }

    /**
     * minFaceSize is used only as the uniform scale applied to every landmark, and
     * strictValidation only decides whether the outer rings are added. Every output except
     * landmarks2D, landmarkZ and the final mesh is read from the aligned frame.
     */
    public static FaceLandmarks2 computeFaceAlignment(FaceDetection2 faceDetection, float minFaceSize, boolean strictValidation) {
        // Each eye centre is the mean of four scaled landmarks.
        Vec3 leftEyePos = averageLandmarks(faceDetection, minFaceSize, 33, 133, 159, 145);
        Vec3 rightEyePos = averageLandmarks(faceDetection, minFaceSize, 263, 362, 386, 374);
        // Orders the two eye centres from left to right in image space.
        Pair<Vec3, Vec3> eyePair;
        if (leftEyePos.x <= rightEyePos.x) {
            eyePair = new Pair<>(leftEyePos, rightEyePos);
        } else {
            eyePair = new Pair<>(rightEyePos, leftEyePos);
        }
        Vec3 rightExternal = eyePair.getFirst();
        // Unit vector pointing from the image-left eye centre to the image-right one, so it never
        // depends on which detection was labelled left.
        Vec3 xAxis = eyePair.getSecond().minus(rightExternal).normalize();
        float xY = xAxis.y;
        float xZ = xAxis.z;
        float xX = xAxis.x;
        // Vector from landmark 152 to landmark 10, the rough vertical direction of the face.
        Vec3 down = scaledLandmark(faceDetection, minFaceSize, 10).minus(scaledLandmark(faceDetection, minFaceSize, 152));
        float dot = down.dot(xAxis);
        // Removes the part of down along xAxis so yAxis is orthogonal to it. Example: down (1, 2,
        // 0) with xAxis (1, 0, 0) gives a dot of 1, leaving (0, 2, 0), normalised to (0, 1, 0).
        float ox = down.x - xX * dot;
        float oy = down.y - xY * dot;
        float oz = down.z - dot * xZ;
        Vec3 yAxis = new Vec3(ox, oy, oz).normalize();
        float yX = yAxis.x;
        float yY = yAxis.y;
        float yZ = yAxis.z;
        // Cross product xAxis × yAxis; both inputs are unit and orthogonal, so this completes a
        // right-handed orthonormal basis without normalising.
        Vec3 zAxis = new Vec3(xY * yZ - xZ * yY, xZ * yX - xX * yZ, xX * yY - xY * yX);
        Logger3Region eyebrowRegionSpec = Logger3.EYEBROW_3D_REGION;
        int[] centroidIndices = (int[]) eyebrowRegionSpec.indices;
        // The mean of the eyebrow region's landmarks becomes the origin of the aligned frame.
        Vec3 centroid = averageLandmarks(faceDetection, minFaceSize, Arrays.copyOf(centroidIndices, centroidIndices.length));
        int rawCount = faceDetection.points.size();
        int count3D = rawCount * 3;
        float[] landmarks3D = new float[count3D];
        int count2D = rawCount * 2;
        float[] landmarks2D = new float[count2D];
        float[] landmarkZ = new float[rawCount];

        // Expresses every landmark in the face-aligned frame, keeping the scaled image coordinates alongside.
        for (int idx = 0; idx < rawCount; ++idx) {
            Vec3 scaledLm = scaledLandmark(faceDetection, minFaceSize, idx);
            Vec3 center = scaledLm.minus(centroid);
            int offset3D = idx * 3;
            // Dot products with the three orthonormal axes rotate the centred point into the face
            // frame.
            landmarks3D[offset3D] = center.dot(xAxis);
            landmarks3D[offset3D + 1] = center.dot(yAxis);
            landmarks3D[offset3D + 2] = center.dot(zAxis);
            int offset2D = idx * 2;
            // The 2D and z arrays keep the scaled image coordinates, not the aligned ones.
            landmarks2D[offset2D] = scaledLm.x;
            landmarks2D[offset2D + 1] = scaledLm.y;
            landmarkZ[idx] = scaledLm.z;
        }

        // These regions are taken from the original landmarks before any ring vertices exist.
        BoundsTracker leftEye3DRegion = computeRegion(landmarks3D, Logger3.LEFT_EYE_3D_REGION);
        BoundsTracker rightEye3DRegion = computeRegion(landmarks3D, Logger3.RIGHT_EYE_3D_REGION);
        BoundsTracker mouth3DRegion = computeRegion(landmarks3D, Logger3.MOUTH_3D_REGION);
        ValueHolder2 meshRef = new ValueHolder2();
        // meshRef starts as landmarks3D itself; the ring branch swaps in a longer copy, and
        // triangleOrientation always reads the current one.
        meshRef.value = landmarks3D;
        Lazy triangleCache = FaceHost.triangles;
        int[] triangles;

        // A count2D below 956 means fewer than 478 landmarks, and the shared triangle list is then
        // used unchanged.
        if (count2D < 956) {
            triangles = (int[]) FaceHost.triangles.getValue();
        } else {
            // Replaces the triangles inside the two hole regions by fans around the nearest anchor,
            // keeping the winding of the rest of the mesh.
            int[] baseTriangles = (int[]) FaceHost.triangles.getValue();
            int nTriangles = baseTriangles.length / 3;
            double tiltOffset = 0.0;

            // The sum of signed image-space areas gives the mesh's dominant winding; baseTilt is
            // +1 for a total of zero or more and -1 otherwise.
            for (int t = 0; t < nTriangles; ++t) {
                int ia = baseTriangles[t * 3];
                int ib = baseTriangles[t * 3 + 1];
                int ic = baseTriangles[t * 3 + 2];
                tiltOffset += (double) FaceHost.signedArea(landmarks2D, ia, ib, ic);
            }

            float baseTilt = tiltOffset >= 0.0 ? 1.0F : -1.0F;
            List<int[]> holeAvoidRegions = (List<int[]>) ListFactory.listOf(new int[][]{Logger3.LEFT_HOLE_INDICES, Logger3.RIGHT_HOLE_INDICES});
            ArrayList<Integer> result = new ArrayList<>(baseTriangles.length + 32);
            int baseCount = baseTriangles.length / 3;

            // A triangle is dropped only when all three of its vertices lie in the same hole
            // region; triangles straddling a region border are kept.
            for (int t = 0; t < baseCount; ++t) {
                int ia = baseTriangles[t * 3];
                int ib = baseTriangles[t * 3 + 1];
                int ic = baseTriangles[t * 3 + 2];
                boolean insideHole = false;

                for (int[] region : holeAvoidRegions) {
                    if (kotlin.collections.ArraysKt.contains(region, ia) && kotlin.collections.ArraysKt.contains(region, ib) && kotlin.collections.ArraysKt.contains(region, ic)) {
                        insideHole = true;
                        break;
                    }
                }

                if (!insideHole) {
                    result.add(ia);
                    result.add(ib);
                    result.add(ic);
                }
            }

            // Each hole's vertices are averaged in image space to find its centroid.
            for (int[] holeVertices : holeAvoidRegions) {
                ArrayList<Float> holeXs = new ArrayList<>(holeVertices.length);
                for (int vertex : holeVertices) {
                    holeXs.add(landmarks2D[vertex * 2]);
                }
                float centroidX = (float) ListUtils.average(holeXs);
                ArrayList<Float> holeYs = new ArrayList<>(holeVertices.length);
                for (int vertex : holeVertices) {
                    holeYs.add(landmarks2D[vertex * 2 + 1]);
                }
                float centroidY = (float) ListUtils.average(holeYs);

                // Both the left and right first anchors are candidates for every hole, and the one
                // with the smaller squared distance to the hole centroid wins. The list always has
                // two entries, so closest is never null.
                Iterator anchors = ((Iterable) ListFactory.listOf(new Integer[]{Logger3.LEFT_HOLE_ANCHORS[0], Logger3.RIGHT_HOLE_ANCHORS[0]})).iterator();
                Object closest;
                if (!anchors.hasNext()) {
                    closest = null;
                } else {
                    closest = anchors.next();
                    if (anchors.hasNext()) {
                        int firstOffset = ((Number) closest).intValue() * 2;
                        float firstDx = landmarks2D[firstOffset] - centroidX;
                        float firstDy = landmarks2D[firstOffset + 1] - centroidY;
                        float closestDist = firstDy * firstDy + firstDx * firstDx;
                        do {
                            Object candidate = anchors.next();
                            int candidateOffset = ((Number) candidate).intValue() * 2;
                            float dx = landmarks2D[candidateOffset] - centroidX;
                            float dy = landmarks2D[candidateOffset + 1] - centroidY;
                            float dist = dy * dy + dx * dx;
                            // The comparison is strict, so on a tie the earlier candidate (the
                            // left anchor) is kept.
                            if (Float.compare(closestDist, dist) > 0) {
                                closestDist = dist;
                                closest = candidate;
                            }
                        } while (anchors.hasNext());
                    }
                }

                int closestIdx = ((Number) closest).intValue();
                float holeCenterX = landmarks2D[closestIdx * 2];
                float holeCenterY = landmarks2D[closestIdx * 2 + 1];
                // The comparator takes the anchor's y before its x; it orders the hole vertices
                // around the anchor's image position.
                AngleComparator renamedIterator = new AngleComparator(holeCenterY, holeCenterX, landmarks2D);
                Integer[] boxedVertices = new Integer[holeVertices.length];

                for (int k = 0; k < holeVertices.length; ++k) {
                    boxedVertices[k] = holeVertices[k];
                }

                kotlin.collections.ArraysKt.sortWith(boxedVertices, renamedIterator);
                List sortedVertices = Arrays.asList(boxedVertices);
                int vertexCount = sortedVertices.size();
                int pos = 0;

                // Each vertex is paired with the next one, wrapping from the last to the first, so
                // a hole of 5 vertices yields 5 fan triangles, the last being (anchor, v5, v1).
                while (pos < vertexCount) {
                    int v1 = ((Number) sortedVertices.get(pos)).intValue();
                    pos++;
                    int v2 = ((Number) sortedVertices.get(pos % sortedVertices.size())).intValue();
                    // The pair is swapped when the triangle's signed area disagrees in sign with
                    // baseTilt; zero-area triangles keep the sorted order.
                    if (FaceHost.signedArea(landmarks2D, closestIdx, v1, v2) * baseTilt >= 0.0F) {
                        result.add(closestIdx);
                        result.add(v1);
                        result.add(v2);
                    } else {
                        result.add(closestIdx);
                        result.add(v2);
                        result.add(v1);
                    }
                }
            }

            triangles = ListUtils.toIntArray(result);
        }

        if (strictValidation) {
            // Adds four rings of 17 vertices pushed outward from the face contour and stitches them into the mesh.
            float mouthWidth = Math.abs(landmarks3D[1167] - landmarks3D[486]);
            // 204 = 4 rings × 17 points × 3 floats, 136 = 4 × 17 × 2 and 68 = 4 × 17; the new tail
            // entries are zero until the loop fills them.
            count3D += 204;
            // Only meshRef gets the longer copy; landmarks3D keeps its original length, so the
            // later region and point lookups see only real landmarks.
            meshRef.value = Arrays.copyOf(landmarks3D, count3D);
            count2D += 136;
            landmarks2D = Arrays.copyOf(landmarks2D, count2D);
            landmarkZ = Arrays.copyOf(landmarkZ, rawCount + 68);

            for (int stripIdx = 0; stripIdx < 4; ++stripIdx) {
                // THRESHOLDS needs at least four entries and FACE_OVAL_INDICES at least 17.
                float ringScale = FaceLandmarks2.THRESHOLDS[stripIdx];

                for (int contourIdx = 0; contourIdx < 17; ++contourIdx) {
                    int mouthIdx = FaceLandmarks2.FACE_OVAL_INDICES[contourIdx] * 3;
                    float baseX = landmarks3D[mouthIdx];
                    float baseY = landmarks3D[mouthIdx + 1];
                    float baseZ = landmarks3D[mouthIdx + 2];
                    // The push is radial in the frame's xy-plane from the centroid; the 0.001
                    // floor prevents division by zero for a contour point at that origin.
                    float len = Math.max((float) Math.hypot(baseX, baseY), 0.001F);
                    float push = ringScale * mouthWidth;
                    // Every ring is pushed out from the original contour point, not from the
                    // previous ring, so rings differ only by their THRESHOLDS entry. Example:
                    // base (3, 4) with push 2 gives (4.2, 5.6), and z is lowered by 0.7.
                    float newX = baseX / len * push + baseX;
                    float newY = baseY / len * push + baseY;
                    float newZ = baseZ - push * 0.35F;
                    // New vertices follow the raw landmarks, strip-major, 17 per strip.
                    int vertexIdx = stripIdx * 17 + rawCount + contourIdx;
                    float[] mesh = (float[]) meshRef.value;
                    int meshOffset = vertexIdx * 3;
                    mesh[meshOffset] = newX;
                    mesh[meshOffset + 1] = newY;
                    mesh[meshOffset + 2] = newZ;
                    int imageOffset = vertexIdx * 2;
                    // Applies centroid + newX·xAxis + newY·yAxis + newZ·zAxis, the inverse of the
                    // earlier projection since the axes are orthonormal, so ring vertices land in
                    // the same scaled image coordinates as landmarks2D and landmarkZ.
                    float projX = newY * yX + (newX * xX + centroid.x);
                    landmarks2D[imageOffset] = zAxis.x * newZ + projX;
                    float projY = newY * yY + (newX * xY + centroid.y);
                    landmarks2D[imageOffset + 1] = zAxis.y * newZ + projY;
                    float projZ = newY * yZ + (newX * xZ + centroid.z);
                    landmarkZ[vertexIdx] = newZ * zAxis.z + projZ;
                }
            }

            // Sums the aligned-frame winding of every current triangle, hole fans included, to set
            // the reference sign for the new ones.
            kotlin.jvm.internal.Ref.FloatRef contourForwardSum = new kotlin.jvm.internal.Ref.FloatRef();
            int nTriangles = triangles.length / 3;

            for (int t = 0; t < nTriangles; ++t) {
                int ia = triangles[t * 3];
                int ib = triangles[t * 3 + 1];
                int ic = triangles[t * 3 + 2];
                contourForwardSum.element += triangleOrientation(meshRef, ia, ib, ic);
            }

            // The capacity 384 is exactly 4 bands × 16 quads × 2 triangles × 3 indices.
            ArrayList<Integer> additionalIndices = new ArrayList<>(384);

            // Band 0 joins the contour to ring 1 and band 3 joins ring 3 to ring 4; the 16
            // positions link the 17 contour points in order without closing the last back to the
            // first.
            for (int strip = 0; strip < 4; ++strip) {
                for (int position = 0; position < 16; ++position) {
                    int outerA = meshVertexIndex(rawCount, strip, position, FaceLandmarks2.FACE_OVAL_INDICES);
                    int outerB = meshVertexIndex(rawCount, strip, position + 1, FaceLandmarks2.FACE_OVAL_INDICES);
                    int innerA = meshVertexIndex(rawCount, strip + 1, position, FaceLandmarks2.FACE_OVAL_INDICES);
                    int innerB = meshVertexIndex(rawCount, strip + 1, position + 1, FaceLandmarks2.FACE_OVAL_INDICES);
                    // Each quad is split into two triangles sharing the outerA–innerB diagonal,
                    // each re-ordered to match the mesh's winding.
                    addTriangleIndices(contourForwardSum, additionalIndices, meshRef, outerA, outerB, innerB);
                    addTriangleIndices(contourForwardSum, additionalIndices, meshRef, outerA, innerB, innerA);
                }
            }

            int[] sudoMesh = ListUtils.toIntArray(additionalIndices);
            // The new triangles are appended after the existing ones, so earlier triangle indices
            // stay valid.
            triangles = Arrays.copyOf(triangles, triangles.length + sudoMesh.length);
            System.arraycopy(sudoMesh, 0, triangles, triangles.length - sudoMesh.length, sudoMesh.length);
        }

        float[] meshVerticesFinal = (float[]) meshRef.value;
        // From here on every lookup reads landmarks3D, the aligned original landmarks, not
        // meshVerticesFinal.
        BoundsTracker eyeBrow3DRegion = computeRegion(landmarks3D, eyebrowRegionSpec);
        BoundsTracker mouth2DRegion = computeRegion(landmarks3D, Logger3.MOUTH_2D_REGION);
        // This region borrows the mouth region's size; x is the mean of landmarks 98 and 327, and
        // y and depth (offset 5) both come from landmark 1.
        float centerX = centerOfLandmarks(landmarks3D, 98, 327).x;
        float centerY = landmarkAt(1, landmarks3D).y;
        PointF foreheadCenter2D = new PointF(centerX, centerY);
        PointF mouthSize = (PointF) mouth3DRegion.size;
        float foreheadDepth = landmarks3D[5];
        BoundsTracker foreheadCenterRegion = new BoundsTracker(foreheadCenter2D, mouthSize, foreheadDepth);
        BoundsTracker nose2DRegion = computeRegion(landmarks3D, Logger3.NOSE_2D_REGION);
        BoundsTracker forehead2DRegion = computeRegion(landmarks3D, Logger3.FOREHEAD_2D_REGION);
        BoundsTracker chin2DRegion = computeRegion(landmarks3D, Logger3.CHIN_2D_REGION);
        PointF topHead2D = landmarkAt(168, landmarks3D);
        PointF bottomHead2D = landmarkAt(197, landmarks3D);
        PointF noseTip2D = landmarkAt(4, landmarks3D);
        PointF leftMouthCorner2D = landmarkAt(98, landmarks3D);
        PointF rightMouthCorner2D = landmarkAt(97, landmarks3D);
        PointF philtrumCenter2D = landmarkAt(2, landmarks3D);
        PointF noseLeftEdge2D = landmarkAt(326, landmarks3D);
        PointF noseRightEdge2D = landmarkAt(327, landmarks3D);
        // Distance between the two eye region centres in the aligned frame.
        float faceWidth2D = distance((PointF) leftEye3DRegion.center, (PointF) rightEye3DRegion.center);
        // Takes exactly the first 12 indices; Arrays.copyOf pads with zeros if the array is
        // shorter.
        PointF leftEyeCenter2D = centerOfLandmarks(landmarks3D, Arrays.copyOf(Logger3.LEFT_EYE_CENTER_INDICES, 12));
        // The 0.001 floors keep both spans strictly positive even when the two landmarks coincide.
        float mouthSpan2D = Math.max(distance(landmarkAt(61, landmarks3D), landmarkAt(291, landmarks3D)), 0.001F);
        float faceHeight2D = Math.max(distance(landmarkAt(0, landmarks3D), landmarkAt(17, landmarks3D)), 0.001F);
        PointF faceContourLeft2D = landmarkAt(37, landmarks3D);
        PointF faceContourTop2D = landmarkAt(0, landmarks3D);
        PointF faceContourRight2D = landmarkAt(267, landmarks3D);
        PointF faceContourBottom2D = landmarkAt(82, landmarks3D);
        PointF mouthTopCenter2D = landmarkAt(13, landmarks3D);
        PointF upperLipRight2D = landmarkAt(312, landmarks3D);
        PointF mouthCenter = centerOfLandmarks(landmarks3D, 13, 14);
        PointF rightEyeLeft2D = landmarkAt(133, landmarks3D);
        PointF rightEyeRight2D = landmarkAt(33, landmarks3D);
        PointF rightEyeTopBound = centerOfLandmarks(landmarks3D, 160, 158);
        PointF rightEyeBottomBound = centerOfLandmarks(landmarks3D, 153, 144);
        BoundsTracker rightEye2DRegion = computeRegion(landmarks3D, Logger3.RIGHT_EYE_2D_REGION);
        PointF rightBrowInner2D = landmarkAt(107, landmarks3D);
        PointF rightBrowOuter2D = landmarkAt(70, landmarks3D);
        PointF rightBrowMiddle2D = landmarkAt(63, landmarks3D);
        int[] rightInnerIndices = Logger3.RIGHT_EYE_INNER_CORNER_INDICES;
        PointF rightEyeInnerCornerRegion = centerOfLandmarks(landmarks3D, Arrays.copyOf(rightInnerIndices, rightInnerIndices.length));
        // Bundles one eye's 3D region, corners, top and bottom midpoints, 2D region, three brow
        // points and inner-corner centre.
        LandmarkSegment rightEyeMapping = new LandmarkSegment(leftEye3DRegion, rightEyeLeft2D, rightEyeRight2D, rightEyeTopBound, rightEyeBottomBound,
                rightEye2DRegion, rightBrowInner2D, rightBrowOuter2D, rightBrowMiddle2D, rightEyeInnerCornerRegion);
        PointF leftEyeRight2D = landmarkAt(362, landmarks3D);
        PointF leftEyeLeft2D = landmarkAt(263, landmarks3D);
        PointF leftEyeTopBound = centerOfLandmarks(landmarks3D, 385, 387);
        PointF leftEyeBottomBound = centerOfLandmarks(landmarks3D, 373, 380);
        BoundsTracker leftEye2DRegion = computeRegion(landmarks3D, Logger3.LEFT_EYE_2D_REGION);
        PointF leftBrowInner2D = landmarkAt(336, landmarks3D);
        PointF leftBrowOuter2D = landmarkAt(300, landmarks3D);
        PointF leftBrowMiddle2D = landmarkAt(293, landmarks3D);
        int[] leftInnerIndices = Logger3.LEFT_EYE_INNER_CORNER_INDICES;
        PointF leftEyeInnerCornerRegion = centerOfLandmarks(landmarks3D, Arrays.copyOf(leftInnerIndices, leftInnerIndices.length));
        LandmarkSegment leftEyeMapping = new LandmarkSegment(rightEye3DRegion, leftEyeRight2D, leftEyeLeft2D, leftEyeTopBound, leftEyeBottomBound,
                leftEye2DRegion, leftBrowInner2D, leftBrowOuter2D, leftBrowMiddle2D, leftEyeInnerCornerRegion);
        PointF faceSideRight2D = landmarkAt(162, landmarks3D);
        PointF faceSideLeft2D = landmarkAt(389, landmarks3D);

        // Arguments are positional, so their order must match the FaceLandmarks2 constructor
        // exactly.
        return new FaceLandmarks2(centroid, xAxis, yAxis, zAxis,
                meshVerticesFinal, landmarks2D, landmarkZ, triangles,
                eyeBrow3DRegion, mouth2DRegion, foreheadCenterRegion, leftEye3DRegion,
                rightEye3DRegion, nose2DRegion, forehead2DRegion, chin2DRegion,
                topHead2D, bottomHead2D, noseTip2D, leftMouthCorner2D,
                rightMouthCorner2D, philtrumCenter2D, noseLeftEdge2D, noseRightEdge2D,
                faceWidth2D, leftEyeCenter2D, mouthSpan2D, faceHeight2D,
                faceContourLeft2D, faceContourTop2D, faceContourRight2D, faceContourBottom2D,
                mouthTopCenter2D, upperLipRight2D, mouthCenter,
                rightEyeMapping, leftEyeMapping, faceSideRight2D, faceSideLeft2D);
    }

    // Adds the triangle so that its winding agrees with the sign of the accumulated mesh orientation.
    public static final void addTriangleIndices(kotlin.jvm.internal.Ref.FloatRef forwardSum, ArrayList<Integer> indices, ValueHolder2 meshRef, int vertexA, int vertexB, int vertexC) {
        // A zero value counts as positive for both signs. Example: an orientation of -2 with a sum
        // of 5 gives differing signs, so the indices emitted are a, c, b; vertexA always comes
        // first.
        float orientation = triangleOrientation(meshRef, vertexA, vertexB, vertexC);
        int orientationSign = orientation >= 0.0F ? 1 : 0;
        int endSign = forwardSum.element >= 0.0F ? 1 : 0;
        indices.add(Integer.valueOf(vertexA));
        Integer last;
        if (orientationSign == endSign) {
            indices.add(Integer.valueOf(vertexB));
            last = vertexC;
        } else {
            indices.add(Integer.valueOf(vertexC));
            last = vertexB;
        }

        indices.add(last);
    }

    // Z component of (b - a) x (c - a); its sign gives the triangle's winding.
    public static final float triangleOrientation(ValueHolder2 meshRef, int a, int b, int c) {
        // Uses only x and y of each vertex, at stride 3. Example: a (0, 0), b (1, 0), c (0, 1)
        // gives 1 × 1 - 0 × 0 = 1, a positive winding.
        float[] mesh = (float[]) meshRef.value;
        int offsetA = a * 3;
        float ax = mesh[offsetA];
        float ay = mesh[offsetA + 1];
        int offsetB = b * 3;
        float abx = mesh[offsetB] - ax;
        int offsetC = c * 3;
        float cross = (mesh[offsetC + 1] - ay) * abx;
        float acx = mesh[offsetC] - ax;
        return cross - (mesh[offsetB + 1] - ay) * acx;
    }

    /**
     * Assumes stride 3 (x, y, z) and drops z, so it suits the 3D arrays, not landmarks2D with
     * stride 2.
     */
    public static final PointF landmarkAt(int index, float[] landmarks) {
        int offset = index * 3;
        return new PointF(landmarks[offset], landmarks[offset + 1]);
    }

    /**
     * Each call wraps a new MessageDigest; if SHA-256 is unavailable the exception is reported and
     * null is returned, so callers must handle null.
     */
    @Override
    public Object create() {
        try {
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException exception) {
            AppLogger.report(exception);
            return null;
        }
    }

    /**
     * The switch has only a default branch, so every kind yields DefaultProvider.INSTANCE.
     */
    @Override
    public Object get() {
        // Kind 15 (built by no file; its body needs ExecutorHolder, which stands nowhere) is in
        // unbuiltkinds/MultiUseHelperUnbuiltKinds.
        return switch (kind) {
            default -> DefaultProvider.INSTANCE;
        };
    }

    @Override
    public void onParams(GlProgram eventObserver, Map parameters) {
        GlitchFilter screen = (GlitchFilter) eventObserver;
        int alpha = (Integer) GlHelper.getParam(parameters, parameters, "glitch_alpha");
        Object horizontal = MapFactory.getValue(parameters, "glitch_horizontal_offset");
        int xOffset = (Integer) horizontal;
        Object vertical = MapFactory.getValue(parameters, "glitch_vertical_offset");
        int yOffset = (Integer) vertical;
        Object palette = MapFactory.getValue(parameters, "glitch_palette_type");
        int paletteType = (Integer) palette;
        // Percent to fraction: 75 becomes 0.75. Each field is stored even before initialisation,
        // while the uniform is pushed only once the filter is initialized.
        float alphaValue = screen.alpha = alpha / 100.0F;
        if (screen.initialized) {
            screen.setFloat(screen.alphaLocation, alphaValue);
        }

        // 50 is the neutral point: 60 gives 0.01 and 40 gives -0.01.
        float horizontalValue = screen.horizontalOffset = (xOffset - 50.0F) / 1000.0F;
        if (screen.initialized) {
            screen.setFloat(screen.horizontalOffsetLocation, horizontalValue);
        }

        float verticalValue = screen.verticalOffset = (yOffset - 50.0F) / 1000.0F;
        if (screen.initialized) {
            screen.setFloat(screen.verticalOffsetLocation, verticalValue);
        }

        // Unlike the offsets, the palette type is passed through unscaled as an int uniform.
        screen.paletteType = paletteType;
        if (screen.initialized) {
            screen.setInt(screen.paletteTypeLocation, paletteType);
        }
    }

    @Override
    public void onResult(int flags, Object payloads) {
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to it.
     */
    public List emptyFactories() {
        return Collections.emptyList();
    }

}
