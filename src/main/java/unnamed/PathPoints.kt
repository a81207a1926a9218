package unnamed

import android.graphics.Path

/**
 * Adds `count` points of a flat x,y array (starting at point `offset`) to the path as one polyline,
 * written from its caller InpaintingPresenter, which draws the eraser's brush strokes
 * (PointsBounds) into the mask it sends. With `moveToFirst` the line starts at the first point,
 * else it continues from the path's current point. A single point gets a zero-length line, so a tap
 * is drawn as a dot by a round cap, as DrawingView shows the same stroke on screen.
 */
fun Path.appendPoints(points: FloatArray, count: Int, moveToFirst: Boolean, offset: Int) {
    if (count <= 0) {
        return
    }
    val start = offset * 2
    if (moveToFirst) {
        moveTo(points[start], points[start + 1])
    } else {
        lineTo(points[start], points[start + 1])
    }
    for (i in 1 until count) {
        lineTo(points[start + i * 2], points[start + i * 2 + 1])
    }
    if (count == 1) {
        lineTo(points[start], points[start + 1])
    }
}
