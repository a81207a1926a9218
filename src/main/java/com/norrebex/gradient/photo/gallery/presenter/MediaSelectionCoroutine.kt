/*
 * Routes a selected media path: null shows loading, an .mp4 path opens the gallery route, and any
 * other path is loaded as a 256×256 bitmap preview before navigating by that path.
 */
package com.norrebex.gradient.photo.gallery.presenter

import android.graphics.Bitmap
import bitmaps.loadBitmapDefaults
import kotlinx.coroutines.launch
import moxy.presenterScope
import java.util.Locale

internal suspend fun FaceGalleryPresenter.handleMediaSelection(mediaPath: String?) {
    if (mediaPath == null) {
        presenterScope.launch {
            viewState.showLoading()
        }
        return
    }
    // Lowercasing with Locale.US gives a case-insensitive check, so "CLIP.MP4" also matches.
    if (mediaPath!!.lowercase(Locale.US).endsWith(".mp4")) {
        presenterScope.launch {
            navigator.open("gallery", mediaPath)
        }
        return
    }

    val bitmap = imageLoader.loadBitmapDefaults(mediaPath, 256, 256, false, config = Bitmap.Config.ARGB_8888)
    presenterScope.launch {
        if (bitmap != null) {
            // Navigation waits until the preview calls this lambda; a null bitmap navigates at
            // once instead.
            viewState.showFullscreenPhoto(bitmap, {
                viewState.navigateToDalroRiaByPath(mediaPath)
            })
        } else {
            viewState.navigateToDalroRiaByPath(mediaPath)
        }
    }
}
