/*
 * Supplies a drag shadow drawn by a Compose-style callback. onProvideShadowMetrics sizes the
 * shadow from a packed size and the density. onDrawShadow points a fresh DrawCanvas's state at the
 * platform canvas while the callback draws, then puts the earlier values back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final androidx.compose.ui.unit.Density density;
    public final Function1 drawCallback;
    /**
     * Holds two floats: the width's bits in the high 32 bits and the height's bits in the low 32.
     */
    public final long size;

    public ComposeDragShadowBuilder(androidx.compose.ui.unit.Density density, long j, Function1 function1) {
        this.density = density;
        this.size = j;
        this.drawCallback = function1;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onDrawShadow(Canvas canvas) {
        DrawCanvas drawCanvas = new DrawCanvas();
        e26 layoutDirection = e26.Ltr;
        Canvas sharedCanvas = CanvasDefaults.canvas;
        CanvasHolder canvasHolder = new CanvasHolder();
        canvasHolder.canvas = canvas;
        // Point the draw state at the shadow canvas for the callback, then restore it
        DrawState drawState = drawCanvas.state;
        androidx.compose.ui.unit.Density previousDensity = drawState.density;
        e26 previousDirection = drawState.direction;
        androidx.compose.ui.graphics.Canvas previousSink = drawState.sink;
        long previousSize = drawState.size;
        drawState.density = this.density;
        drawState.direction = layoutDirection;
        drawState.sink = canvasHolder;
        drawState.size = this.size;
        // The callback runs between beginDraw and endDraw on the holder that wraps the platform
        // canvas.
        canvasHolder.beginDraw();
        this.drawCallback.invoke(drawCanvas);
        canvasHolder.endDraw();
        drawState.density = previousDensity;
        drawState.direction = previousDirection;
        drawState.sink = previousSink;
        drawState.size = previousSize;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long j = this.size;
        // Each dimension is unpacked from its float bits, divided by the density and passed to
        // density.round.
        int round = this.density.round(Float.intBitsToFloat((int) (j >> 32)) / this.density.getDensity());
        int round2 = this.density.round(Float.intBitsToFloat((int) (j & 4294967295L)) / this.density.getDensity());
        point.set(round, round2);
        // The touch point is the shadow's centre, using integer halves: a 101 by 60 shadow gives
        // 50, 30.
        point2.set(point.x / 2, point.y / 2);
    }
}
