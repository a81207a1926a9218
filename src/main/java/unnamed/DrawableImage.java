/*
 * Wraps an Android Drawable as a Renderable. draw delegates to the drawable, and width and height
 * come from DrawableSizes; getSize estimates memory from them. The image never reports itself
 * shareable, and its equality, hash code and toString depend on the drawable alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class DrawableImage implements Renderable {
    public final Drawable drawable;

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Estimated size in bytes, four bytes per pixel.
     */
    @Override
    public final long getSize() {
        Drawable drawable = this.drawable;
        // The 4L makes the multiplication run in long, so 2000 by 3000 pixels gives 24,000,000
        // bytes without int overflow.
        long size = DrawableSizes.width(drawable) * 4L * DrawableSizes.height(drawable);
        // A product below zero, as when exactly one dimension is negative, is reported as 0.
        if (size < 0L) {
            return 0L;
        }
        return size;
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    @Override
    public final void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DrawableImage) {
            DrawableImage image = (DrawableImage) other;
            if (Checks.areEqual(drawable, image.drawable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getHeight() {
        return DrawableSizes.height(drawable);
    }

    @Override
    public final int getWidth() {
        return DrawableSizes.width(drawable);
    }

    @Override
    public final int hashCode() {
        // This is 31 times the drawable's hash plus the constant hash of false, so it needs a
        // non-null drawable.
        int result = drawable.hashCode() * 31;
        return Boolean.hashCode(false) + result;
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + drawable + ", shareable=false)";
    }
}
