package unnamed.unbuiltkinds;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.util.LongSparseArray;
import com.norrebex.gradient.photo.elrelio.feature.paint.BrushGLSurfaceView;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

import unnamed.*;

/**
 * Moved verbatim from unnamed.TaskRunnable4 (session 15 round b, "unbuilt kinds" rule): opcodes 2
 * and 3 of its run(), which no file builds (files build TaskRunnable4 with opcodes 10, 15, 20, 27,
 * 28 and 29) and whose bodies need SparseArrayUpdates, SparseArrayTarget, SessionItem and
 * SessionConsumer, which stand nowhere under any name. Session 17 round a: opcodes 24 (read the
 * paint canvas back into a bitmap) and 25 (store touch points) moved verbatim too: no file builds
 * them (the only (25, surface view, points) call, IndexedRunnable in DispatchingLambdaUnbuiltKinds,
 * is itself out of the build), and they need BitmapCallback and StrokeRenderer.touchDataStore /
 * TouchDataStore, which stand nowhere under any name. Left out of the build.
 */
final class TaskRunnable4UnbuiltKinds {
    public final Object firstArg;
    public final Object secondArg;
    public final int opcode;

    TaskRunnable4UnbuiltKinds(int opcode, Object firstArg, Object secondArg) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public final void run() {
        switch (this.opcode) {
            case 2:
                SparseArrayUpdates.apply((SparseArrayTarget) this.firstArg, (LongSparseArray) this.secondArg);
                return;
            case 3:
                {
                    SessionItem session = (SessionItem) this.firstArg;
                    ((SessionConsumer) this.secondArg).accept(session);
                    return;
                }
            case 24:
                {
                    BitmapCallback callback = (BitmapCallback) this.firstArg;
                    StrokeRenderer renderer = ((BrushGLSurfaceView) this.secondArg).renderer;
                    if (renderer == null) {
                        Objects2.throwUninitialized("renderer");
                        throw null;
                    }
                    // Reads come from the back buffer's framebuffer at the full viewport size.
                    // Depth and blend state are turned off below first.
                    GLES20.glViewport(0, 0, renderer.canvasWidth, renderer.canvasHeight);
                    RingFramebuffer originalManager = renderer.backBufferOriginalManager;
                    if (originalManager == null) {
                        Objects2.throwUninitialized("backBufferOriginalManager");
                        throw null;
                    }
                    GLES20.glBindTexture(3553, originalManager.getTexture());
                    RingFramebuffer originalManager2 = renderer.backBufferOriginalManager;
                    if (originalManager2 == null) {
                        Objects2.throwUninitialized("backBufferOriginalManager");
                        throw null;
                    }
                    GLES20.glBindFramebuffer(36160, originalManager2.getFramebuffer());
                    RingFramebuffer originalManager3 = renderer.backBufferOriginalManager;
                    if (originalManager3 == null) {
                        Objects2.throwUninitialized("backBufferOriginalManager");
                        throw null;
                    }
                    GLES20.glBindRenderbuffer(36161, originalManager3.getRenderbuffer());
                    GLES20.glDisable(2929);
                    GLES20.glDisable(3042);
                    Bitmap bitmap = renderer.canvasBitmap;
                    bitmap.getClass();
                    int width = bitmap.getWidth();
                    Bitmap bitmap1 = renderer.canvasBitmap;
                    bitmap1.getClass();
                    // Four bytes per pixel. A 1080x1920 canvas needs 8,294,400 bytes. Native order
                    // is required so asIntBuffer packs the bytes the way the swap below assumes.
                    ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap1.getHeight() * width * 4);
                    buffer.order(ByteOrder.nativeOrder());
                    Bitmap bitmap2 = renderer.canvasBitmap;
                    bitmap2.getClass();
                    int width1 = bitmap2.getWidth();
                    Bitmap bitmap3 = renderer.canvasBitmap;
                    bitmap3.getClass();
                    GLES20.glReadPixels(0, 0, width1, bitmap3.getHeight(), 6408, 5121, buffer);
                    Bitmap bitmap4 = renderer.canvasBitmap;
                    bitmap4.getClass();
                    int width2 = bitmap4.getWidth();
                    Bitmap bitmap5 = renderer.canvasBitmap;
                    bitmap5.getClass();
                    int pixelCount = bitmap5.getHeight() * width2;
                    int[] pixels = new int[pixelCount];
                    buffer.asIntBuffer().get(pixels);
                    // Swap red and blue channels (RGBA -> ARGB)
                    for (int index = 0; index < pixelCount; index++) {
                        int pixel = pixels[index];
                        // GL hands the bytes back in R,G,B,A order. Read as ints on a
                        // little-endian device, they come out as 0xAABBGGRR. This line swaps the
                        // low and high color bytes and keeps green and alpha, giving the
                        // 0xAARRGGBB layout that ARGB_8888 expects. For example, 0xFF3366CC
                        // becomes 0xFFCC6633.
                        pixels[index] = (pixel & 0xff0000) >> 16 | ((pixel & 0xff) << 16 | 0xff00 & pixel) | ~0xffffff & pixel;
                    }
                    Bitmap bitmap6 = renderer.canvasBitmap;
                    bitmap6.getClass();
                    int width3 = bitmap6.getWidth();
                    Bitmap bitmap7 = renderer.canvasBitmap;
                    bitmap7.getClass();
                    Bitmap bitmap8 = Bitmap.createBitmap(width3, bitmap7.getHeight(), Bitmap.Config.ARGB_8888);
                    bitmap8.getClass();
                    Bitmap bitmap9 = renderer.canvasBitmap;
                    bitmap9.getClass();
                    int width4 = bitmap9.getWidth();
                    Bitmap bitmap10 = renderer.canvasBitmap;
                    bitmap10.getClass();
                    int offset = bitmap10.getHeight() * width4;
                    Bitmap bitmap11 = renderer.canvasBitmap;
                    bitmap11.getClass();
                    // GL rows run bottom-up, so copying starts at the first pixel of the last
                    // buffer row. For a 4x3 image that is 12 - 4 = 8. The negative stride then
                    // walks each following bitmap row one buffer row back.
                    int pixelOffset = offset - bitmap11.getWidth();
                    Bitmap bitmap12 = renderer.canvasBitmap;
                    bitmap12.getClass();
                    int rowStride = -bitmap12.getWidth();
                    Bitmap bitmap13 = renderer.canvasBitmap;
                    bitmap13.getClass();
                    int width5 = bitmap13.getWidth();
                    Bitmap bitmap14 = renderer.canvasBitmap;
                    bitmap14.getClass();
                    // Negative stride writes rows bottom-up to flip the GL image
                    bitmap8.setPixels(pixels, pixelOffset, rowStride, 0, 0, width5, bitmap14.getHeight());
                    callback.invoke(bitmap8);
                    return;
                }
            case 25:
                {
                    BrushGLSurfaceView view = (BrushGLSurfaceView) this.firstArg;
                    List points = (List) this.secondArg;
                    StrokeRenderer renderer = view.renderer;
                    if (renderer == null) {
                        Objects2.throwUninitialized("renderer");
                        throw null;
                    }
                    // With no touch data store the points are neither converted nor stored, but a
                    // render is still requested.
                    if (renderer.touchDataStore != null) {
                        Iterable iterable = (Iterable) points;
                        int size = CollectionUtils.sizeOrDefault(iterable, 10);
                        ArrayList unitList = new ArrayList<>(size);
                        // Convert view coordinates to normalized device coordinates
                        for (ShadowParams3 touch : (Iterable<ShadowParams3>) iterable) {
                            DecayCurve anchor = touch.anchor;
                            anchor.getClass();
                            // Maps view pixels to the -1..1 range. With a width of 1080, x = 540
                            // gives 0. The y axis is negated so the top edge becomes +1.
                            float nx = anchor.amplitude / renderer.surfaceWidth * 2.0F - 1.0F;
                            float ny = -(anchor.physicalCoeff / renderer.surfaceHeight * 2.0F - 1.0F);
                            // The anchor is replaced in place. The loop below reads these
                            // converted anchors from the same list, so points must arrive in view
                            // pixels and be passed in only once.
                            touch.anchor = new DecayCurve(nx, ny);
                            unitList.add(Unit.INSTANCE);
                        }
                        for (ShadowParams3 touch : (List<ShadowParams3>) points) {
                            TouchDataStore store = renderer.touchDataStore;
                            if (store == null) {
                                Objects2.throwUninitialized("touchDataManager");
                                throw null;
                            }
                            touch.getClass();
                            float average = store.averageScale;
                            int count = store.sampleCount;
                            float countF = count;
                            float countPlusOne = countF + 1.0F;
                            float scale = touch.scale;
                            // Incremental mean, so past samples need not be kept. A mean of 2 over
                            // 3 samples plus a new scale of 6 gives 6/4 + 3/4*2 = 3.0.
                            store.averageScale = scale / countPlusOne + countF / countPlusOne * average;
                            store.sampleCount = count + 1;
                            store.minScale = Math.min(scale, store.minScale);
                            store.maxScale = Math.max(touch.scale, store.maxScale);
                            if (store.lastPoint == null) {
                                store.addPoint(touch);
                            } else {
                                DecayCurve anchor = touch.anchor;
                                anchor.getClass();
                                ShadowParams3 last = store.lastPoint;
                                last.getClass();
                                DecayCurve lastAnchor = last.anchor;
                                lastAnchor.getClass();
                                float dx = anchor.amplitude - lastAnchor.amplitude;
                                double dy = anchor.physicalCoeff - lastAnchor.physicalCoeff;
                                float distance = (float) Math.sqrt(dy * dy + dx * dx);
                                ShadowParams3 previous = store.lastPoint;
                                previous.getClass();
                                // Fill gaps between distant points with interpolated ones
                                int steps = (int) (distance / 0.01F);
                                if (steps > 0) {
                                    ShadowParams3 interpolated = previous;
                                    for (int index = 0; index < steps; index++) {
                                        // Dividing by steps + 1 keeps t strictly between 0 and 1,
                                        // so neither endpoint is duplicated.
                                        float t = (index + 1.0F) / (steps + 1.0F);
                                        DecayCurve fromAnchor = previous.anchor;
                                        fromAnchor.getClass();
                                        float fromX = fromAnchor.amplitude;
                                        DecayCurve toAnchor = touch.anchor;
                                        toAnchor.getClass();
                                        float toX = toAnchor.amplitude;
                                        DecayCurve fromAnchorForX = previous.anchor;
                                        fromAnchorForX.getClass();
                                        float pointX = GlHelper.mix(toX, fromAnchorForX.amplitude, t, fromX);
                                        DecayCurve fromAnchorY = previous.anchor;
                                        fromAnchorY.getClass();
                                        float fromY = fromAnchorY.physicalCoeff;
                                        DecayCurve toAnchorY = touch.anchor;
                                        toAnchorY.getClass();
                                        float toY = toAnchorY.physicalCoeff;
                                        DecayCurve fromAnchorForY = previous.anchor;
                                        fromAnchorForY.getClass();
                                        float pointY = GlHelper.mix(toY, fromAnchorForY.physicalCoeff, t, fromY);
                                        DecayCurve prevTarget = interpolated.target;
                                        prevTarget.getClass();
                                        float prevTargetX = prevTarget.amplitude;
                                        DecayCurve touchTarget = touch.target;
                                        touchTarget.getClass();
                                        float targetX = GlHelper.mix(touchTarget.amplitude, prevTargetX, 0.02F, prevTargetX);
                                        DecayCurve prevTargetForY = interpolated.target;
                                        prevTargetForY.getClass();
                                        float prevTargetY = prevTargetForY.physicalCoeff;
                                        DecayCurve touchTargetForY = touch.target;
                                        touchTargetForY.getClass();
                                        float targetY = GlHelper.mix(touchTargetForY.physicalCoeff, prevTargetY, 0.02F, prevTargetY);
                                        float prevScale = interpolated.scale;
                                        float scaleOut = GlHelper.mix(touch.scale, prevScale, 0.01F, prevScale);
                                        float prevOffset = interpolated.offset;
                                        float offsetOut = GlHelper.mix(touch.offset, prevOffset, 0.02F, prevOffset);
                                        interpolated = new ShadowParams3();
                                        // A scale that has blended down to near zero is reset to
                                        // 1.
                                        if (Math.abs(scaleOut - 0.0F) < 0.001F) {
                                            scaleOut = 1.0F;
                                        }
                                        DecayCurve anchorOut = new DecayCurve(pointX, pointY);
                                        DecayCurve targetOut = new DecayCurve(targetX, targetY);
                                        interpolated.anchor = anchorOut;
                                        interpolated.target = targetOut;
                                        interpolated.scale = scaleOut;
                                        interpolated.offset = offsetOut;
                                        store.addPoint(interpolated);
                                    }
                                    // The next touch is measured from the last interpolated point
                                    // only when some were added. Otherwise the stored lastPoint
                                    // stays the origin.
                                    previous = interpolated;
                                }
                                // Small moves add the touch at its own anchor, with blended scale,
                                // offset and target. Once the store marks the stroke ended, they
                                // add nothing.
                                if (distance < 0.01F && !store.strokeEnded) {
                                    float prevScale = previous.scale;
                                    float scaleOut = GlHelper.mix(touch.scale, prevScale, 0.01F, prevScale);
                                    float offsetOut = GlHelper.mix(touch.offset, prevScale, 0.02F, prevScale);
                                    DecayCurve prevTarget = previous.target;
                                    prevTarget.getClass();
                                    float prevTargetX = prevTarget.amplitude;
                                    DecayCurve touchTarget = touch.target;
                                    touchTarget.getClass();
                                    float targetX = GlHelper.mix(touchTarget.amplitude, prevTargetX, 0.02F, prevTargetX);
                                    DecayCurve prevTargetForY = previous.target;
                                    prevTargetForY.getClass();
                                    float prevTargetY = prevTargetForY.physicalCoeff;
                                    DecayCurve touchTargetForY = touch.target;
                                    touchTargetForY.getClass();
                                    float targetY = GlHelper.mix(touchTargetForY.physicalCoeff, prevTargetY, 0.02F, prevTargetY);
                                    DecayCurve touchAnchor = touch.anchor;
                                    touchAnchor.getClass();
                                    DecayCurve targetOut = new DecayCurve(targetX, targetY);
                                    store.addPoint(new ShadowParams3(touchAnchor, targetOut, scaleOut, offsetOut));
                                }
                            }
                        }
                    }
                    view.requestRender();
                    return;
                }
            default:
                throw new IllegalStateException("TaskRunnable4UnbuiltKinds holds opcodes 2, 3, 24 and 25 only");
        }
    }
}
