/*
 * Crops a square around an optional normalized face box, resizes it to size by size and runs face
 * detection on it. When a face is found, it records crop offsets, sizes and align inputs on the
 * shared state objects and returns a face result built from the detection. invoke receives a
 * BitmapScope, whose timings map collects elapsed times, and a ScaledBitmap, which carries the
 * source bitmap and its scale. The detector is fed through its input field, run, then read through
 * its result field. Null comes back when the request has no bitmap or no face is detected.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.mlkit.vision.face.Face;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class FaceAlignPipeline implements Function2 {

    public final int mode;
    public final Object state;
    public final Object config;
    /**
     * Side length in pixels of the square bitmap used for detection, which is also the width and
     * height given to both result states.
     */
    public final int size;
    public final Object faceDetector;
    public final Object alignState;
    public final Object renderer;
    public final Object firstResult;
    public final Object secondResult;
    public final Object alignOperation;

    public FaceAlignPipeline(PipelineState pipelineState, BeautificationPipeline pipeline, int size, FaceDetectOperation faceDetectOperation, AlignState alignState, BitmapRenderer renderer, ResultState firstResult, ResultState secondResult, AlignBitmapOperation alignOperation) {
        this.mode = 3;
        this.state = pipelineState;
        this.config = pipeline;
        this.size = size;
        this.faceDetector = faceDetectOperation;
        this.alignState = alignState;
        this.renderer = renderer;
        this.firstResult = firstResult;
        this.secondResult = secondResult;
        this.alignOperation = alignOperation;
    }


    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            default: {
                PipelineState pipelineState = (PipelineState) this.state;
                BeautificationPipeline pipeline = (BeautificationPipeline) this.config;
                RectF bbox = pipeline.cropRect;
                FaceDetectOperation faceDetect = (FaceDetectOperation) this.faceDetector;
                AlignState align = (AlignState) this.alignState;
                BitmapRenderer bitmapRenderer = (BitmapRenderer) this.renderer;
                ResultState firstResultState = (ResultState) this.firstResult;
                ResultState secondResultState = (ResultState) this.secondResult;
                AlignBitmapOperation alignBitmap = (AlignBitmapOperation) this.alignOperation;
                BitmapScope scope = (BitmapScope) first;
                ScaledBitmap request = (ScaledBitmap) second;
                // Receives entries under "resize" and "detect face" as elapsed milliseconds
                // converted to float.
                Map timings = scope.timings;
                Bitmap source = request.bitmap;
                if (source != null) {
                    Logger3.ensureInitialized();
                    Logger3.instance.log(4, "Aligned pipeline start");
                    // Scale and source are recorded before cropping and detection, so they change
                    // even when this call ends up returning null.
                    pipelineState.scale = request.scale;
                    pipelineState.sourceBitmap = source;
                    // Covers the whole bitmap by default, so with no box the renderer below gets
                    // the full source size.
                    RectF cropRect = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());
                    Float scaleFactor = pipeline.scaleFactor;
                    float top;
                    float left;
                    // The pipeline's box is in 0..1 coordinates and is multiplied by the bitmap
                    // size to get pixels; a null box skips cropping.
                    if (bbox != null) {
                        String message = "Aligned pipeline, bbox=" + bbox;
                        Logger3.ensureInitialized();
                        Logger3.instance.log(4, message);
                        float bitmapWidth = source.getWidth();
                        float bitmapHeight = source.getHeight();
                        // For a 1000x800 bitmap and a box of (0.4, 0.3, 0.6, 0.5) this gives the
                        // pixel rect (400, 240, 600, 400) with center (500, 320).
                        Rect rect = new Rect(MathUtils.roundToInt(bbox.left * bitmapWidth), MathUtils.roundToInt(bbox.top * bitmapHeight), MathUtils.roundToInt(bbox.right * bitmapWidth),
                                MathUtils.roundToInt(bbox.bottom * bitmapHeight));
                        // A null scale factor falls back to 1.7 here, but the raw value, possibly
                        // null, is what is passed to the align operation.
                        float expandScale = scaleFactor != null ? scaleFactor.floatValue() : 1.7F;
                        int centerX = rect.centerX();
                        int centerY = rect.centerY();
                        // Expand the box around its center, then fit a square crop inside the bitmap
                        RectF expanded = new RectF(
                                MathUtils.roundToInt((rect.left - centerX) * expandScale + centerX),
                                MathUtils.roundToInt((rect.top - centerY) * expandScale + centerY),
                                MathUtils.roundToInt((rect.right - centerX) * expandScale + centerX),
                                MathUtils.roundToInt((rect.bottom - centerY) * expandScale + centerY));
                        float imageWidth = source.getWidth();
                        float imageHeight = source.getHeight();
                        // The side is the longer side of the expanded box, capped by the bitmap's
                        // shorter side. In the example the expanded box is (330, 184, 670, 456),
                        // 340x272, so the side is min(340, 800) = 340.
                        float side = Math.min(Math.max(expanded.width(), expanded.height()), Math.min(imageWidth, imageHeight));
                        float squareCenterX = expanded.width() * 0.5F + expanded.left;
                        float squareCenterY = expanded.height() * 0.5F + expanded.top;
                        float halfSide = 0.5F * side;
                        float squareLeft = squareCenterX - halfSide;
                        float squareTop = squareCenterY - halfSide;
                        float squareRight = squareLeft + side;
                        float squareBottom = side + squareTop;
                        // A square past the left or top edge slides inward by the overflow and
                        // keeps its side, e.g. left -50 with side 340 becomes 0..340.
                        if (squareLeft < 0.0F) {
                            squareRight -= squareLeft;
                            squareLeft = 0.0F;
                        }
                        if (squareTop < 0.0F) {
                            squareBottom -= squareTop;
                            squareTop = 0.0F;
                        }
                        // Past the right or bottom edge the square slides back with its start
                        // clamped at 0. imageWidth and imageHeight end up as the crop's right and
                        // bottom edges: the bitmap size on overflow, otherwise the square's own
                        // edge.
                        if (squareRight > imageWidth) {
                            squareLeft -= squareRight - imageWidth;
                            if (squareLeft < 0.0F) {
                                squareLeft = 0.0F;
                            }
                        } else {
                            imageWidth = squareRight;
                        }
                        if (squareBottom > imageHeight) {
                            squareTop -= squareBottom - imageHeight;
                            if (squareTop < 0.0F) {
                                squareTop = 0.0F;
                            }
                        } else {
                            imageHeight = squareBottom;
                        }
                        // In the example nothing overflows and the crop is (330, 150, 670, 490), a
                        // 340x340 square whose top-left becomes the stored offset.
                        cropRect = new RectF(squareLeft, squareTop, imageWidth, imageHeight);
                        left = cropRect.left;
                        top = cropRect.top;
                        // Each edge is clamped into the bitmap, and width and height come from the
                        // clamped right and bottom, so the requested region stays inside the
                        // source.
                        int cropX = RangesKt.coerceIn((int) left, 0, source.getWidth());
                        int cropY = RangesKt.coerceIn((int) cropRect.top, 0, source.getHeight());
                        source = Bitmap.createBitmap(source, cropX, cropY,
                                RangesKt.coerceIn((int) cropRect.right, 0, source.getWidth()) - cropX,
                                RangesKt.coerceIn((int) cropRect.bottom, 0, source.getHeight()) - cropY);
                    } else {
                        top = 0.0F;
                        left = 0.0F;
                    }
                    Bitmap bitmap = BitmapUtils.resize(source, this.size, this.size);
                    String sizeMessage = "Aligned pipeline, bitmap size = " + bitmap.getWidth() + "x" + bitmap.getHeight();
                    Logger3.ensureInitialized();
                    Logger3.instance.log(4, sizeMessage);
                    long resizeStart = System.currentTimeMillis();
                    timings.put("resize", (float) (System.currentTimeMillis() - resizeStart));
                    long detectStart = System.currentTimeMillis();
                    // Input is set before run() and the result is read after it; only run() falls
                    // inside the detection timing.
                    faceDetect.input = bitmap;
                    faceDetect.run();
                    timings.put("detect face", (float) (System.currentTimeMillis() - detectStart));
                    Face face = (Face) faceDetect.result;
                    if (face != null) {
                        Logger3.ensureInitialized();
                        Logger3.instance.log(4, "Aligned pipeline, face found");
                    }
                    // Offsets, sizes and align inputs are published only when a face is found; a
                    // miss leaves these objects untouched.
                    if (face != null) {
                        align.bitmap = bitmap;
                        pipelineState.offsetX = left;
                        pipelineState.offsetY = top;
                        // The renderer gets the crop size in source pixels, e.g. 340x340, while
                        // both result states get the resized size.
                        bitmapRenderer.width = (int) cropRect.width();
                        bitmapRenderer.height = (int) cropRect.height();
                        firstResultState.width = bitmap.getWidth();
                        firstResultState.height = bitmap.getHeight();
                        secondResultState.width = bitmap.getWidth();
                        secondResultState.height = bitmap.getHeight();
                        alignBitmap.source = bitmap;
                        alignBitmap.cropType = pipeline.cropType;
                        alignBitmap.scale = scaleFactor;
                        return FaceResultFactory.create(face, 1.0F, 1.0F);
                    }
                }
                // Reached both when the request has no bitmap and when detection finds no face.
                return null;
            }
        }
    }

}
