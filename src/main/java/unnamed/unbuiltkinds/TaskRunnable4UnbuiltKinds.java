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
 * Moved verbatim from unnamed.TaskRunnable4 (see README: unbuilt kinds): opcodes 2
 * and 3 of its run(), which no file builds (files build TaskRunnable4 with opcodes 10, 15, 20, 27,
 * 28 and 29) and whose bodies need SparseArrayUpdates, SparseArrayTarget, SessionItem and
 * SessionConsumer, which stand nowhere under any name. Also opcode 25 (store touch
 * points) moved verbatim too: no file builds it (the only (25, surface view, points) call,
 * IndexedRunnable in DispatchingLambdaUnbuiltKinds, is itself out of the build), and it needs
 * StrokeRenderer.touchDataStore / TouchDataStore, which stand nowhere under any name. (Opcode 24
 * stays in the hub: PaintToolController builds it.) Left out of the build.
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
                                    float offsetOut = GlHelper.mix(touch.offset, previous.offset, 0.02F, previous.offset);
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
