/*
 * Stand-in for the app's native Vulkan image processor (its JNI library is not part of the
 * recovered sources): creating one throws, which the booty tool reports as "not available"
 * (SuspendTaskContinuation catches any throwable and shows error_not_available_title).
 */
package com.norrebex.gradient.photo.beautify;

import android.content.Context;
import android.graphics.Bitmap;

public final class VulkanImageProcessor {
    public VulkanImageProcessor(Context context) {
        throw new UnsupportedOperationException("Vulkan image processing is not available in this build");
    }

    public void setInput(Bitmap bitmap) {
    }

    public void setBitmap(Bitmap bitmap) {
    }

    /** Warps the input around the touch point; no processor can be made here, so none is ever called. */
    public Bitmap applyDeformation(float[] touchPoint, float strength, float scale, float radius, float angle,
            float x, float y, float width, int height) {
        return null;
    }

    public void release() {
    }
}
