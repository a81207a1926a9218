/*
 * Applies a per-channel tone curve to a texture in a GL shader pass. createCurve turns each
 * channel's control points in 0..1 into 256 offsets from the identity line. uploadCurveTexture
 * adds the master curve to each colour curve and packs the results into a 256-by-1 RGBA lookup
 * texture on texture unit 1. initFilter creates that texture and must run with a current GL
 * context before draw. draw binds the source texture on unit 0 and the lookup on unit 1,
 * re-uploading the lookup first when curvesDirty is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ToneCurveFilter extends GlShaderPass {
    /**
     * draw clears this flag with getAndSet(false) and re-uploads the lookup only when it was true,
     * so one change leads to exactly one upload.
     */
    public final AtomicBoolean curvesDirty;
    /**
     * release deletes this texture only when it holds a non-zero name.
     */
    public final int[] textureHandle;
    /**
     * GL name of the lookup texture, generated in initFilter; it is zero until then, and release
     * skips deletion while it is zero.
     */
    public final int[] toneCurveTexture;
    /**
     * Each curve list holds one offset per level from createCurve; uploadCurveTexture uses the
     * lists only when all four have at least 256 entries.
     */
    public List blueCurve;
    public List greenCurve;
    public final int outputHeight;
    public final int outputWidth;
    /**
     * Control points with x and y in 0..1; the constructor sets every channel to the identity
     * points (0,0), (0.5,0.5), (1,1).
     */
    public PointF[] bluePoints;
    public PointF[] greenPoints;
    public PointF[] rgbPoints;
    public PointF[] redPoints;
    public List rgbCurve;
    public List redCurve;

    // Fits a natural cubic spline through the control points and returns, for each of the
    // 256 levels, the offset of the curve from the identity line.
    public static List createCurve(PointF[] controlPoints) {
        Object[] sortedPoints = controlPoints;
        // An empty array returns an empty list at once, before any sorting or solving.
        if (controlPoints.length == 0) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        Comparator comparator = (Comparator<PointF>) (first, second) -> Float.compare(first.x, second.x);
        if (controlPoints.length != 0) {
            // Sorting by x happens on a copy, so the caller's array keeps its order.
            sortedPoints = Arrays.copyOf(controlPoints, controlPoints.length);
            kotlin.collections.ArraysKt.sortWith(sortedPoints, comparator);
        }

        List pointList = Arrays.asList(sortedPoints);
        ArrayList scaledPoints = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pointList, 10));
        for (PointF element : (Iterable<PointF>) pointList) {
            // Scaling to 0..255 truncates toward zero, so (0.5,0.5) becomes (127,127) and (1,1)
            // becomes (255,255).
            scaledPoints.add(new Point((int) (element.x * 255.0F), (int) (element.y * 255.0F)));
        }

        Point[] points = (Point[]) scaledPoints.toArray(new Point[0]);
        int count = points.length;

        // Second derivatives at the control points (tridiagonal system)
        List secondDerivatives;
        // A single point gives no second derivatives and therefore no interpolated points, so the
        // later call to first on the empty list throws NoSuchElementException.
        if (count <= 1) {
            secondDerivatives = kotlin.collections.CollectionsKt.emptyList();
        } else {
            double[][] matrix = new double[count][];
            for (int row = 0; row < count; row++) {
                matrix[row] = new double[3];
            }

            double[] rhs = new double[count];
            // First and last rows are fixed to 1 on the diagonal with a zero right-hand side,
            // forcing zero curvature at both ends (a natural spline).
            double[] firstRow = matrix[0];
            firstRow[1] = 1.0;
            firstRow[0] = 0.0;
            firstRow[2] = 0.0;
            int last = count - 1;

            int next;
            // Each interior row holds the spline equation h0/6, (h0+h1)/3, h1/6, with the
            // difference of the two neighbouring slopes on the right. Two points with the same
            // scaled x make a width zero, and the double division then yields an infinite or NaN
            // value instead of throwing.
            for (int k = 1; k < last; k = next) {
                Point prev = points[k - 1];
                Point curr = points[k];
                next = k + 1;
                Point following = points[next];
                double[] row = matrix[k];
                int currX = curr.x;
                int prevX = prev.x;
                double leftWidth = currX - prevX;
                row[0] = leftWidth / 6.0;
                int followingX = following.x;
                row[1] = (followingX - prevX) / 3.0;
                double rightWidth = followingX - currX;
                row[2] = rightWidth / 6.0;
                int followingY = following.y;
                int currY = curr.y;
                // For the identity points (0,0), (127,127), (255,255) both slopes are 1, so this
                // is 128/128 - 127/127 = 0, and every second derivative solves to 0.
                rhs[k] = (followingY - currY) / rightWidth - (currY - prev.y) / leftWidth;
            }

            rhs[0] = 0.0;
            rhs[last] = 0.0;
            double[] lastRow = matrix[last];
            lastRow[1] = 1.0;
            lastRow[0] = 0.0;
            lastRow[2] = 0.0;

            // Forward elimination subtracts a multiple of the row above to zero each sub-diagonal
            // entry, updating the diagonal and the right-hand side.
            for (int k = 1; k < count; k++) {
                double[] row = matrix[k];
                double lower = row[0];
                int aboveIndex = k - 1;
                double[] aboveRow = matrix[aboveIndex];
                double factor = lower / aboveRow[1];
                row[1] -= aboveRow[2] * factor;
                row[0] = 0.0;
                rhs[k] -= factor * rhs[aboveIndex];
            }

            // The backward pass zeroes each super-diagonal entry using the row below, leaving a
            // diagonal system in which each second derivative is rhs divided by the diagonal.
            for (int k = count - 2; -1 < k; k--) {
                double[] row = matrix[k];
                double upper = row[2];
                int belowIndex = k + 1;
                double[] belowRow = matrix[belowIndex];
                double factor = upper / belowRow[1];
                row[1] -= belowRow[0] * factor;
                row[2] = 0.0;
                rhs[k] -= factor * rhs[belowIndex];
            }

            ArrayList solution = new ArrayList<>(count);
            for (int k = 0; k < count; k++) {
                solution.add(Double.valueOf(rhs[k] / matrix[k][1]));
            }

            secondDerivatives = solution;
        }

        int size = secondDerivatives.size();
        Object curvePoints;
        if (size < 1) {
            curvePoints = kotlin.collections.CollectionsKt.emptyList();
        } else {
            ArrayList interpolated = new ArrayList<>();
            int segments = size - 1;
            int next;
            // For each pair of neighbouring points, every integer x from the start up to but not
            // including the end gets a y from the cubic spline formula, clamped to 0..255 and
            // rounded with rint; a zero-width segment adds nothing.
            for (int k = 0; k < segments; k = next) {
                Point start = points[k];
                next = k + 1;
                Point end = points[next];
                int x = start.x;
                int endX = end.x;
                for (; x < endX; x++) {
                    int startX = start.x;
                    double width = end.x - startX;
                    double t = (x - startX) / width;
                    double oneMinusT = 1.0 - t;
                    int startY = start.y;
                    // linear is the straight line between the segment's endpoints, and the
                    // second-derivative terms bend it. With all second derivatives at zero, y is
                    // just that line: x=64 in the 0..127 segment gives t≈0.504 and y=64.
                    double linear = end.y * t + startY * oneMinusT;
                    double startTerm = ((Number) secondDerivatives.get(k)).doubleValue()
                            * (oneMinusT * oneMinusT * oneMinusT - oneMinusT);
                    double interpolatedY = Math.max(0.0,
                            Math.min(255.0,
                            (((Number) secondDerivatives.get(next)).doubleValue() * (t * t * t - t) + startTerm)
                                    * (width * width / 6.0) + linear));
                    interpolated.add(new Point(x, (int) Math.rint(interpolatedY)));
                }
            }

            // Because each segment excludes its end x, a curve running from x=0 to x=255 yields
            // exactly 255 points (0..254); the last control point is appended to reach 256.
            if (interpolated.size() == 255) {
                if (points.length == 0) {
                    throw new NoSuchElementException("Array is empty.");
                }

                interpolated.add(points[points.length - 1]);
            }

            curvePoints = interpolated;
        }

        ArrayList fullCurve = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) curvePoints);
        int firstX = ((Point) kotlin.collections.CollectionsKt.first(fullCurve)).x;
        // When the first x is above 0, the lower levels are filled with (x,0) inserted at the
        // front; a first x of 10 adds (9,0) down to (0,0).
        if (firstX > 0) {
            firstX--;
            for (; -1 < firstX; firstX--) {
                fullCurve.add(0, new Point(firstX, 0));
            }
        }

        int lastX = ((Point) kotlin.collections.CollectionsKt.last(fullCurve)).x;
        // When the last x is below 255, the higher levels are appended as (x,255). With the last
        // control point at x=200, interpolation stops at 199, so levels 200..255 are filled this
        // way.
        if (lastX < 255) {
            lastX++;
            for (; lastX < 256; lastX++) {
                fullCurve.add(new Point(lastX, 255));
            }
        }

        ArrayList offsets = new ArrayList<>();
        int total = fullCurve.size();
        // The distance from (x,y) to the identity point (x,x) is |y - x|, negated when y lies
        // below x, so each offset equals y - x: (100,80) gives -20, and the identity curve gives
        // 256 zeros.
        for (int k = 0; k < total; k++) {
            Point point = (Point) fullCurve.get(k);
            Point identity = new Point(point.x, point.x);
            double dxSquared = Math.pow(identity.x - point.x, 2.0);
            float distance = (float) Math.sqrt(Math.pow(identity.y - point.y, 2.0) + dxSquared);
            if (identity.y > point.y) {
                distance = -distance;
            }
            offsets.add(Float.valueOf(distance));
        }

        return offsets;
    }

    public ToneCurveFilter(int outputWidth, int outputHeight, Context context) {
        super(context, "curves.glsl", outputWidth, outputHeight);
        this.outputWidth = outputWidth;
        this.outputHeight = outputHeight;
        new AtomicBoolean(false);
        this.curvesDirty = new AtomicBoolean(false);

        this.rgbPoints = new PointF[]{
                new PointF(0.0f, 0.0f),
                new PointF(0.5f, 0.5f),
                new PointF(1.0f, 1.0f)
        };
        this.redPoints = new PointF[]{
                new PointF(0.0f, 0.0f),
                new PointF(0.5f, 0.5f),
                new PointF(1.0f, 1.0f)
        };
        this.greenPoints = new PointF[]{
                new PointF(0.0f, 0.0f),
                new PointF(0.5f, 0.5f),
                new PointF(1.0f, 1.0f)
        };
        this.bluePoints = new PointF[]{
                new PointF(0.0f, 0.0f),
                new PointF(0.5f, 0.5f),
                new PointF(1.0f, 1.0f)
        };

        // With the identity points, each curve here is a list of 256 zeros, ready for initFilter's
        // first upload.
        this.rgbCurve = createCurve(this.rgbPoints);
        this.redCurve = createCurve(this.redPoints);
        this.greenCurve = createCurve(this.greenPoints);
        this.blueCurve = createCurve(this.bluePoints);

        this.textureHandle = new int[1];
        this.toneCurveTexture = new int[1];
    }

    @Override
    public final void initFilter() {
        // The lookup lives on texture unit 1 (GL_TEXTURE1) as a GL_TEXTURE_2D, while draw keeps
        // the source texture on unit 0.
        GLES20.glActiveTexture(33985);
        GLES20.glGenTextures(1, this.toneCurveTexture, 0);
        GLES20.glBindTexture(3553, this.toneCurveTexture[0]);
        // Linear filtering for both minification and magnification, and clamp-to-edge on both
        // axes, so coordinates at the ends sample the first or last level.
        GLES20.glTexParameteri(3553, '\u2801', 9729);
        GLES20.glTexParameteri(3553, '\u2800', 9729);
        GLES20.glTexParameteri(3553, '\u2802', 33071);
        GLES20.glTexParameteri(3553, '\u2803', 33071);

        // Uploading straight after creation gives the texture its contents before the first draw.
        this.uploadCurveTexture();
    }

    @Override
    public final void release() {
        // Only non-zero names are deleted, and the superclass release runs afterwards for its own
        // resources.
        if (this.toneCurveTexture[0] != 0) {
            GLES20.glDeleteTextures(1, this.toneCurveTexture, 0);
        }

        if (this.textureHandle[0] != 0) {
            GLES20.glDeleteTextures(1, this.textureHandle, 0);
        }

        super.release();
    }

    @Override
    public final void draw(float[] mvpMatrix, int textureId, RenderState drawContext) {
        GLES20.glUseProgram(this.programId);
        int vPositionLoc = GLES20.glGetAttribLocation(this.programId, "vPosition");
        // Each empty do-while calls glGetError until it returns GL_NO_ERROR, discarding any
        // pending errors.
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glEnableVertexAttribArray(vPositionLoc);
        // Positions are three GL_FLOAT values per vertex with a 12-byte stride; texture
        // coordinates are two floats with an 8-byte stride.
        GLES20.glVertexAttribPointer(vPositionLoc, 3, 5126, false, 12, this.vertexBuffer);
        int aTexCoordinateLoc = GLES20.glGetAttribLocation(this.programId, "a_TexCoordinate");
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glEnableVertexAttribArray(aTexCoordinateLoc);
        GLES20.glVertexAttribPointer(aTexCoordinateLoc, 2, 5126, false, 8, this.textureBuffer);
        int uMVPMatrixLoc = GLES20.glGetUniformLocation(this.programId, "uMVPMatrix");
        do {
        } while (GLES20.glGetError() != 0);
        GLES20.glUniformMatrix4fv(uMVPMatrixLoc, 1, false, mvpMatrix, 0);
        do {
        } while (GLES20.glGetError() != 0);
        // The source texture is handed to GlHelper for unit 0 (GL_TEXTURE0) as GL_TEXTURE_2D, and
        // the returned uTexture location is set to sampler unit 0.
        GLES20.glUniform1i(GlHelper.bindTextureUniform(this.programId, "uTexture", 33984, 3553, textureId), 0);

        // The upload activates unit 1 and binds the lookup itself, so it must run before the
        // explicit bind below; both paths end with the lookup bound on unit 1 for uToneCurve.
        if (this.curvesDirty.getAndSet(false)) {
            this.uploadCurveTexture();
        }

        int toneCurveLoc = GLES20.glGetUniformLocation(this.programId, "uToneCurve");
        GLES20.glActiveTexture(33985);
        GLES20.glBindTexture(3553, this.toneCurveTexture[0]);
        GLES20.glUniform1i(toneCurveLoc, 1);

        int vSizeLoc = GLES20.glGetUniformLocation(this.programId, "vSize");
        int uFlipMaskLoc = GLES20.glGetUniformLocation(this.programId, "uFlipMask");
        int uHasMaskLoc = GLES20.glGetUniformLocation(this.programId, "uHasMask");
        // vSize is the output size given at construction; the flip-mask and has-mask uniforms are
        // both set to 0.
        GLES20.glUniform2fv(vSizeLoc, 1, new float[]{(float) this.outputWidth, (float) this.outputHeight}, 0);
        GLES20.glUniform1i(uFlipMaskLoc, 0);
        GLES20.glUniform1i(uHasMaskLoc, 0);

        // GlHelper.drawArrays receives mode 5 (GL_TRIANGLE_STRIP), first vertex 0, a count of four
        // vertices, and both attribute locations.
        GlHelper.drawArrays(5, 0, 4, vPositionLoc, aTexCoordinateLoc);
    }

    public final void uploadCurveTexture() {
        // If any of the four curves has fewer than 256 entries, the upload is skipped and the
        // texture keeps its previous contents.
        if (this.redCurve.size() >= 256
                && this.greenCurve.size() >= 256
                && this.blueCurve.size() >= 256
                && this.rgbCurve.size() >= 256) {
            byte[] curveBytes = new byte[1024];

            for (int i = 0; i < 256; ++i) {
                // Each channel value is the level plus that channel's offset plus the master rgb
                // offset, clamped to 0..255 and truncated; level 100 with a red offset of 10 and
                // an rgb offset of -30 gives red 80.
                int b = (int) Math.min(Math.max((float) i + ((Number) this.blueCurve.get(i)).floatValue()
                        + ((Number) this.rgbCurve.get(i)).floatValue(), 0.0F), 255.0F);
                int g = (int) Math.min(Math.max((float) i + ((Number) this.greenCurve.get(i)).floatValue()
                        + ((Number) this.rgbCurve.get(i)).floatValue(), 0.0F), 255.0F);
                int r = (int) Math.min(Math.max((float) i + ((Number) this.redCurve.get(i)).floatValue()
                        + ((Number) this.rgbCurve.get(i)).floatValue(), 0.0F), 255.0F);

                // Four bytes per level in R, G, B, A order, with alpha all ones; values above 127
                // become negative Java bytes but keep the bit pattern that GL reads as unsigned.
                int offset = i * 4;
                curveBytes[offset] = (byte) (r & 255);
                curveBytes[offset + 1] = (byte) (g & 255);
                curveBytes[offset + 2] = (byte) (b & 255);
                curveBytes[offset + 3] = (byte) -1;
            }

            ByteBuffer curveBuffer = ByteBuffer.wrap(curveBytes);
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, this.toneCurveTexture[0]);
            // Uploaded as a 256-by-1 GL_RGBA, GL_UNSIGNED_BYTE image at level 0 into the lookup
            // texture bound on unit 1.
            GLES20.glTexImage2D(3553, 0, 6408, 256, 1, 0, 6408, 5121, curveBuffer);
        }
    }
}
