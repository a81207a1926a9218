package unnamed.unbuiltkinds;

import unnamed.*;
import kotlin.collections.EmptyList;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.Display;
import android.view.DisplayCutout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import kotlin.ranges.IntRange;
import org.json.JSONArray;

/**
 * Moved verbatim from unnamed.HelperUtils (see README: unbuilt kinds): the static
 * methods extractFaceRegions and buildFaceRegions (MediaPipe face landmarks to face regions) with the
 * private helpers only they use (pointsAt, centerOf, extreme, gapsBetween, indexOfLargest). No file
 * in src/ or stubs/ calls them under any name, and they need FaceRegion, LeftEyeRegion, RightEyeRegion,
 * LipsRegion, JawRegion, NoseRegion, ForeheadRegion, LeftBrowRegion, RightBrowRegion and FaceOvalRegion, which stand
 * nowhere under any name. Left out of the build.
 */
final class HelperUtilsUnbuiltKinds {

    /**
     * Uses only the first detected face and converts its normalized landmarks to pixels; for
     * example, x 0.5 on a 640-wide image becomes 320. With no face the result is an empty list.
     */
    public static List extractFaceRegions(FaceLandmarkerResult result, Size size) {
        if (result.faceLandmarks().isEmpty()) {
            return EmptyList.INSTANCE;
        }
        List<NormalizedLandmark> landmarks = result.faceLandmarks().get(0);
        ArrayList<PointF> points = new ArrayList<>(IterableUtils.collectionSizeOrDefault(landmarks, 10));
        for (NormalizedLandmark landmark : landmarks) {
            points.add(new PointF(landmark.x() * size.getWidth(), landmark.y() * size.getHeight()));
        }
        return buildFaceRegions(points);
    }

    /**
     * Landmarks are indexed up to 476, so a non-empty list needs at least 477 points or get()
     * throws; an empty list gives an empty result. Regions come in a fixed order: left eye, right
     * eye, lips, jaw, nose, forehead, left brow, right brow, face oval.
     */
    public static List buildFaceRegions(ArrayList<PointF> landmarks) {
        if (landmarks.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        // RectF(left, top, right, bottom) built from the smallest x, smallest y, largest x and
        // largest y over all landmarks.
        RectF faceBounds = new RectF(extreme(landmarks, false, false).x, extreme(landmarks, true, false).y,
                extreme(landmarks, false, true).x, extreme(landmarks, true, true).y);

        ArrayList leftEyeIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{112, 26, 22, 23, 24, 110, 25}),
                (Collection) ListUtils.listOf(new Integer[]{130, 247, 30, 29, 27, 28, 56, 190, 243}));
        leftEyeIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{159, 468, 471, 469}), leftEyeIndices);
        ArrayList<PointF> leftEyePoints = pointsAt(landmarks, leftEyeIndices);
        LeftEyeRegion leftEye = new LeftEyeRegion(leftEyePoints, centerOf(leftEyePoints),
                PointMath.distance(landmarks.get(130), landmarks.get(243)),
                PointMath.distance(landmarks.get(27), landmarks.get(23)));

        ArrayList rightEyeIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{255, 339, 254, 253, 252, 256, 341}),
                (Collection) ListUtils.listOf(new Integer[]{463, 414, 286, 258, 257, 259, 260, 467, 359}));
        rightEyeIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{386, 473, 476, 474}), rightEyeIndices);
        ArrayList<PointF> rightEyePoints = pointsAt(landmarks, rightEyeIndices);
        RightEyeRegion rightEye = new RightEyeRegion(rightEyePoints, centerOf(rightEyePoints),
                PointMath.distance(landmarks.get(463), landmarks.get(359)),
                PointMath.distance(landmarks.get(257), landmarks.get(253)));

        ArrayList lipsOuterIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{375, 321, 405, 314, 17, 84, 181, 91, 146}),
                (Collection) ListUtils.listOf(new Integer[]{61, 185, 40, 39, 37, 0, 267, 269, 270, 409, 291}));
        ArrayList<PointF> lipsOuter = pointsAt(landmarks, lipsOuterIndices);
        PointF lipsCenter = centerOf(lipsOuter);
        ArrayList lipsInnerIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{324, 318, 402, 317, 14, 87, 178, 88, 95}),
                (Collection) ListUtils.listOf(new Integer[]{78, 191, 80, 81, 82, 13, 312, 311, 310, 415, 308}));
        ArrayList<PointF> lipsInner = pointsAt(landmarks, lipsInnerIndices);
        LipsRegion lips = new LipsRegion(lipsOuter, lipsCenter,
                PointMath.distance(landmarks.get(61), landmarks.get(291)), lipsInner);

        ArrayList jawIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{377, 400, 378, 379, 365, 397, 288, 361, 323, 454}),
                (Collection) ListUtils.listOf(new Integer[]{234, 93, 132, 58, 172, 136, 150, 149, 176, 148, 152}));
        ArrayList<PointF> jawPoints = pointsAt(landmarks, jawIndices);
        // These index lists are built but not used
        ListUtils.listOf(new Integer[]{132, 93, 132, 58, 172, 136, 150, 149, 176, 148, 152, 377});
        ListUtils.listOf(new Integer[]{148, 152, 377, 400, 378, 379, 365, 397, 288, 361});
        PointF jawLeft = landmarks.get(132);
        PointF jawRight = landmarks.get(361);
        ArrayList<Float> jawXs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(jawIndices, 10));
        for (Object index : jawIndices) {
            jawXs.add(landmarks.get(((Number) index).intValue()).x);
        }
        float jawCenterX = (float) CollectionUtils.average(jawXs);
        ArrayList<Float> jawYs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(jawIndices, 10));
        for (Object index : jawIndices) {
            jawYs.add(landmarks.get(((Number) index).intValue()).y);
        }
        float jawCenterY = (float) CollectionUtils.average(jawYs);
        // The jaw endpoints and landmark 2 of the nose are copied into new PointF objects. Other
        // points given to regions are the landmark objects themselves.
        JawRegion jaw = new JawRegion(jawPoints, new PointF(jawCenterX, jawCenterY), new PointF(jawLeft.x, jawLeft.y),
                new PointF(jawRight.x, jawRight.y), faceBounds);

        ArrayList noseIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{97, 240, 102, 198, 174, 188, 193}),
                (Collection) ListUtil.singletonList(2));
        noseIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{326, 327, 331, 420, 399, 412, 417}), noseIndices);
        noseIndices = CollectionUtils.plus((Iterable) ListUtil.singletonList(8), noseIndices);
        ArrayList noseBaseIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{97, 240, 102, 198, 174}),
                (Collection) ListUtil.singletonList(2));
        noseBaseIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{326, 327, 331, 420, 399}), noseBaseIndices);
        ArrayList<PointF> nosePoints = pointsAt(landmarks, noseIndices);
        ArrayList<PointF> noseBasePoints = pointsAt(landmarks, noseBaseIndices);
        PointF noseCenter = centerOf(nosePoints);
        PointF noseBaseCenter = centerOf(noseBasePoints);
        NoseRegion nose = new NoseRegion(nosePoints, noseCenter, landmarks.get(8), noseBaseCenter,
                new PointF(landmarks.get(2).x, landmarks.get(2).y));

        ArrayList foreheadIndices = CollectionUtils.plus((Iterable) ListUtil.singletonList(55),
                (Collection) CollectionUtils.toList(new IntRange(21, 27)));
        foreheadIndices = CollectionUtils.plus((Iterable) CollectionUtils.toList(new IntRange(70, 76)), foreheadIndices);
        foreheadIndices = CollectionUtils.plus(ListUtils.listOf(new Integer[]{104, 105, 107, 108}), foreheadIndices);
        ArrayList<PointF> foreheadPoints = pointsAt(landmarks, foreheadIndices);
        ForeheadRegion forehead = new ForeheadRegion(foreheadPoints, landmarks.get(9), landmarks.get(55), landmarks.get(285));

        ArrayList<PointF> leftBrowUpper = pointsAt(landmarks, ListUtils.listOf(new Integer[]{70, 63, 105, 66, 107}));
        ArrayList<PointF> leftBrowLower = pointsAt(landmarks, ListUtils.listOf(new Integer[]{46, 53, 52, 65, 55}));
        ArrayList<PointF> leftBrowPoints = CollectionUtils.plus(leftBrowLower, leftBrowUpper);
        PointF leftBrowCenter = centerOf(leftBrowPoints);
        // Both right-brow lists are reversed together, so gapsBetween still pairs upper and lower
        // points by index.
        List<PointF> rightBrowUpper = CollectionUtils.reversed(pointsAt(landmarks, ListUtils.listOf(new Integer[]{336, 296, 334, 293, 300})));
        List<PointF> rightBrowLower = CollectionUtils.reversed(pointsAt(landmarks, ListUtils.listOf(new Integer[]{285, 295, 282, 283, 276})));
        ArrayList<PointF> rightBrowPoints = CollectionUtils.plus(rightBrowLower, (Collection) rightBrowUpper);
        PointF rightBrowCenter = centerOf(rightBrowPoints);

        PointF leftBrowStart = extreme(leftBrowPoints, false, false);
        PointF leftBrowEnd = extreme(leftBrowPoints, false, true);
        PointF rightBrowStart = extreme(rightBrowPoints, false, false);
        PointF rightBrowEnd = extreme(rightBrowPoints, false, true);
        RectF leftBrowBounds = new RectF(leftBrowStart.x, extreme(leftBrowPoints, true, false).y,
                leftBrowEnd.x, extreme(leftBrowPoints, true, true).y);
        RectF rightBrowBounds = new RectF(rightBrowStart.x, extreme(rightBrowPoints, true, false).y,
                rightBrowEnd.x, extreme(rightBrowPoints, true, true).y);
        double leftBrowRise = Math.abs(leftBrowStart.y - leftBrowEnd.y);
        float leftBrowSpan = PointMath.distance(leftBrowStart, leftBrowEnd);
        double rightBrowRise = Math.abs(rightBrowStart.y - rightBrowEnd.y);
        float rightBrowSpan = PointMath.distance(rightBrowStart, rightBrowEnd);
        // Tilt comes from the absolute rise over the span between the brow's leftmost and
        // rightmost points, so it loses the sign of the slope.
        double leftBrowAngle = Math.asin(leftBrowRise / leftBrowSpan);
        double rightBrowAngle = Math.asin(rightBrowRise / rightBrowSpan);
        ArrayList<Float> leftBrowGaps = gapsBetween(leftBrowUpper, leftBrowLower);
        ArrayList<Float> rightBrowGaps = gapsBetween(rightBrowUpper, rightBrowLower);
        // The largest gap between upper and lower points; ties keep the first index.
        float leftBrowMaxGap = leftBrowGaps.get(indexOfLargest(leftBrowGaps));
        float rightBrowMaxGap = rightBrowGaps.get(indexOfLargest(rightBrowGaps));
        float leftBrowLength = PointMath.distance((PointF) CollectionUtils.first(leftBrowLower), (PointF) CollectionUtils.last(leftBrowLower));
        float rightBrowLength = PointMath.distance((PointF) CollectionUtils.first(rightBrowLower), (PointF) CollectionUtils.last(rightBrowLower));
        LeftBrowRegion leftBrow = new LeftBrowRegion(leftBrowUpper, leftBrowLower, leftBrowCenter, leftBrowBounds,
                (float) leftBrowAngle, leftBrowLength, leftBrowMaxGap);
        RightBrowRegion rightBrow = new RightBrowRegion(rightBrowUpper, rightBrowLower, rightBrowCenter, rightBrowBounds,
                (float) rightBrowAngle, rightBrowLength, rightBrowMaxGap);

        ArrayList<PointF> ovalPoints = pointsAt(landmarks, ListUtils.listOf(new Integer[]{10, 338, 297, 332, 284, 251, 389, 356,
                454, 323, 361, 288, 397, 365, 379, 378, 400, 377, 152, 148, 176, 149, 150, 136, 172, 58, 132, 93, 234,
                127, 162, 21, 54, 103, 67, 109}));
        PointF top = landmarks.get(10);
        PointF leftmost = landmarks.get(234);
        PointF rightmost = landmarks.get(454);
        PointF bottom = landmarks.get(152);
        if (landmarks.isEmpty()) {
            Errors.noSuchElement();
            return null;
        }
        // Extremes of the whole landmark set; they are not used further
        PointF extremeLeft = extreme(landmarks, false, false);
        PointF extremeRight = extreme(landmarks, false, true);
        PointF extremeBottom = extreme(landmarks, true, true);
        PointF extremeBottomAgain = extreme(landmarks, true, true);
        PointF ovalCenter = centerOf(ovalPoints);
        // Oval bounds come from four fixed landmarks, not from the extremes of the oval points.
        PointF topLeft = new PointF(leftmost.x, top.y);
        PointF bottomRight = new PointF(rightmost.x, bottom.y);
        RectF ovalBounds = new RectF(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
        return ListUtils.listOf(new FaceRegion[]{leftEye, rightEye, lips, jaw, nose, forehead, leftBrow, rightBrow,
                new FaceOvalRegion(ovalPoints, ovalBounds, ovalCenter)});
    }

    /**
     * Returns the landmarks at the given indices in iteration order; an index out of range throws.
     */
    private static ArrayList<PointF> pointsAt(List<PointF> landmarks, Iterable indices) {
        ArrayList<PointF> points = new ArrayList<>(IterableUtils.collectionSizeOrDefault(indices, 10));
        for (Object index : indices) {
            points.add(landmarks.get(((Number) index).intValue()));
        }
        return points;
    }

    /**
     * Arithmetic mean summed in double; an empty list gives NaN coordinates.
     */
    private static PointF centerOf(List<PointF> points) {
        double sumX = 0.0;
        for (int i = 0; i < points.size(); i++) {
            sumX += (double) points.get(i).x;
        }
        double centerX = sumX / points.size();
        double sumY = 0.0;
        for (int i = 0; i < points.size(); i++) {
            sumY += (double) points.get(i).y;
        }
        double centerY = sumY / points.size();
        return new PointF((float) centerX, (float) centerY);
    }

    // First point with the smallest (or largest) x or y; null for an empty list
    private static PointF extreme(List<PointF> points, boolean alongY, boolean largest) {
        Iterator<PointF> iterator = points.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        PointF best = iterator.next();
        float bestValue = alongY ? best.y : best.x;
        while (iterator.hasNext()) {
            PointF candidate = iterator.next();
            float value = alongY ? candidate.y : candidate.x;
            int compare = Float.compare(bestValue, value);
            if (largest ? compare < 0 : compare > 0) {
                bestValue = value;
                best = candidate;
            }
        }
        return best;
    }

    /**
     * Pairs first[i] with second[i] for every index of first, so second must be at least as long.
     */
    private static ArrayList<Float> gapsBetween(List<PointF> first, List<PointF> second) {
        Iterable indices = (Iterable) ListUtils.indices(first);
        ArrayList<Float> gaps = new ArrayList<>(IterableUtils.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            int index = ((PrimitiveIntIterator) iterator).nextInt();
            gaps.add(PointMath.distance(first.get(index), second.get(index)));
        }
        return gaps;
    }

    /**
     * Also returns 0 for an empty list, so an empty list must not be indexed with the result.
     */
    private static int indexOfLargest(List<Float> values) {
        Iterator iterator = ((Iterable) ListUtils.indices(values)).iterator();
        if (!iterator.hasNext()) {
            return 0;
        }
        PrimitiveIntIterator indices = (PrimitiveIntIterator) iterator;
        int largestIndex = indices.nextInt();
        float largest = values.get(largestIndex);
        while (iterator.hasNext()) {
            int index = indices.nextInt();
            float value = values.get(index);
            if (Float.compare(largest, value) < 0) {
                largest = value;
                largestIndex = index;
            }
        }
        return largestIndex;
    }

    // Also moved (called by no file; ModeToken, TypeTag, RetryAfterException stand nowhere):
    /**
     * The token is ignored. Mode 18 has no case in onParams, so these instances use the
     * FaceBeautyFilter branch.
     */
    public HelperUtils(ModeToken token) {
        mode = 18;
    }

    /**
     * Null is ignored and IOException is swallowed; other exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {}
        }
    }

    /**
     * Surrounding whitespace and case are ignored. A null name or no match gives UNKNOWN, never
     * null.
     */
    public static TypeTag fromName(String name) {
        if (name != null) {
            String trimmed = StringUtils.trim(name).toString();
            if (trimmed != null) {
                // Locale.ROOT keeps lower-casing independent of the device locale, such as the
                // Turkish dotted I.
                String key = trimmed.toLowerCase(Locale.ROOT);
                Iterator iterator = TypeTag.ENTRIES.iterator();
                TypeTag found = null;
                while (iterator.hasNext()) {
                    TypeTag candidate = (TypeTag) iterator.next();
                    if (candidate.value.equals(key)) {
                        found = candidate;
                        break;
                    }
                }
                if (found == null) {
                    return TypeTag.UNKNOWN;
                }
                return found;
            }
        }
        return TypeTag.UNKNOWN;
    }

    /**
     * Sends a GET, or a POST with params form-encoded as the body when params is not null, and
     * returns the whole response body.
     */
    public static byte[] fetchBytes(String url, HashMap params, SSLSocketFactory factory) throws IOException {
        byte[] body = null;
        boolean done = false;
        int attempts = 0;
        // Only a truncated response (EOF) is retried, up to three times
        while (attempts < 3 && !done) {
            HttpURLConnection connection = null;
            OutputStream output = null;
            BufferedOutputStream bufferedOutput = null;
            InputStream input = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // The socket factory is applied only to HTTPS connections.
                if (factory != null && connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(factory);
                }
                connection.setConnectTimeout(2000);
                connection.setReadTimeout(30000);
                // Each value is sent as its toString(), so a null value throws
                // NullPointerException.
                if (params != null) {
                    Uri.Builder builder = new Uri.Builder();
                    for (Object item : params.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        builder.appendQueryParameter((String) entry.getKey(), entry.getValue().toString());
                    }
                    String encodedQuery = builder.build().getEncodedQuery();
                    connection.setFixedLengthStreamingMode(encodedQuery.getBytes().length);
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    output = connection.getOutputStream();
                    bufferedOutput = new BufferedOutputStream(output);
                    bufferedOutput.write(encodedQuery.getBytes("UTF-8"));
                    bufferedOutput.flush();
                    bufferedOutput.close();
                    // Streams closed inside the try are set to null so the finally block does not
                    // close them again.
                    bufferedOutput = null;
                    output.close();
                }
                output = null;
                input = connection.getInputStream();
                body = readAllBytes(input);
                input.close();
                input = null;
                done = true;
            } catch (EOFException e) {
                attempts++;
            } catch (IOException e) {
                // A 5xx response becomes a RetryAfterException carrying the Retry-After header,
                // which may be null. Other I/O failures propagate and are not retried.
                if (connection != null) {
                    if (connection.getResponseCode() >= 500 && connection.getResponseCode() <= 599) {
                        throw sneakyThrow(new RetryAfterException(connection.getHeaderField("Retry-After")));
                    }
                }
                throw e;
            } finally {
                closeQuietly(bufferedOutput);
                closeQuietly(output);
                closeQuietly(input);
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        // After three truncated responses body is still null, so null is returned.
        return body;
    }

    /**
     * Reads to end of stream in 8 KiB chunks; the stream is left open for the caller.
     */
    public static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] bytes = new byte[8192];
        int n;
        while ((n = in.read(bytes, 0, 8192)) != -1) {
            output.write(bytes, 0, n);
        }
        output.flush();
        return output.toByteArray();
    }
}
