/*
 * Stand-in for the app's native Vulkan image processor (its JNI library is not part of the
 * recovered sources), the booty tool's renderer. It keeps the bitmap it is handed and passes it
 * through: a deformation gives that bitmap back unchanged.
 */
package com.norrebex.gradient.photo.beautify;

import android.content.Context;
import android.graphics.Bitmap;

public final class VulkanImageProcessor {
    private Bitmap bitmap;

    public VulkanImageProcessor(Context context) {
    }

    public void setInput(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Warps the input around the touch point; here the input comes back as it was. */
    public Bitmap applyDeformation(float[] touchPoint, float strength, float scale, float radius, float angle,
            float x, float y, float width, int height) {
        return bitmap;
    }

    public void release() {
        bitmap = null;
    }
}
