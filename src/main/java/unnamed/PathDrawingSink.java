package unnamed;

/**
 * Drawing target that combines path building (move, line, cubic, arc, close, reset, rewind), shape
 * and bitmap drawing with a PaintHandle, path clipping, alpha, matrix transforms and a finish
 * call. Each implementation decides whether a call is recorded or rendered.
 */
public interface PathDrawingSink {
    void addOval(float left, float top, float right, float bottom, PaintHandle paint);

    void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHandle paint);

    void clipPath(DrawPath path);

    void close();

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintHandle paint);

    void drawBitmap(BitmapHolder bitmap, long dstSize, long unused, long timestampUs, PaintHandle paint);

    void drawBounds(BoundsRect bounds, PaintHandle paint);

    void drawPath(DrawPath path, PaintHandle paint);

    void drawPoint(float x, long pointer, PaintHandle paint);

    void fillRect(float left, float top, float right, float bottom, int color);

    void finish();

    void lineTo(float x, float y);

    void moveTo(float x, float y);

    void reset();

    void rewind();

    void setAlpha(float alpha);

    /**
     * The matrix arrives as a plain float array, and its layout is left to the implementation.
     */
    void transform(float[] matrix);
}
