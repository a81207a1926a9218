/*
 * Scales the source and target bitmaps to the requested size, then builds and runs
 * AnimatedPreviewSetup on the main dispatcher. The shared scope receives the new width and height
 * first, before any scaling starts.
 */
package com.norrebex.gradient.photo.ui.core.view.animated

import android.graphics.Bitmap
import kotlinx.coroutines.withContext
import unnamed.BitmapScaler
import unnamed.TransitionCallback

class TransitionRenderJob(
    private val scope: AnimatedPreviewScope,
    private val width: Int,
    private val height: Int,
    private val sourceBitmap: Bitmap,
    private val targetBitmap: Bitmap,
    private val transitionType: AnimatedPreviewView.TransitionType,
    private val onReady: TransitionCallback
) {

    suspend fun run() {
        scope.width = width
        scope.height = height

        // Scaling runs in the caller's coroutine context, before the switch to main, so the
        // caller's dispatcher decides which thread does this work.
        val sourceScaled: Bitmap = BitmapScaler.scale(sourceBitmap, width, height)
        val targetScaled: Bitmap = BitmapScaler.scale(targetBitmap, width, height)

        withContext(scope.dispatchers.main) {
            AnimatedPreviewSetup(
                scope,
                width,
                height,
                sourceScaled,
                targetScaled,
                transitionType,
                onReady
            ).run()
        }
    }

}
