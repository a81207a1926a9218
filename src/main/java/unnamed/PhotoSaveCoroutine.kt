/*
 * Saves the share requests that match the face mode one at a time, either by writing a cached
 * bitmap or by exporting a file path to the gallery, and updates save counters, analytics and
 * session keys after each save. The saved location is kept in savedUri, which then drives the
 * image-detail lookup, the saved or failed journey outcome and the success event that is sent
 * once. Errors other than cancellation end the loop and are kept for the failure event. Finally
 * onPhotosSaved runs on the primary dispatcher.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.navigation.OfferCounter
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

private suspend fun ElreLioSharePresenter.savePhotos(
    photosData: Array<ShareRequest>,
    isFaceMode: Boolean,
    startTimeMs: Long,
    isShare: Boolean,
    source: EditorSourceType,
) {
    val isPro = premium

    // Cleared first so a location from an earlier call is not reported as this call's result.
    savedUri = null
    var width = 0
    var height = 0
    var mimeType: String? = null
    var fileSize = 0L
    var saveError: Throwable? = null
    try {
        // Keeps only requests whose withoutWatermark equals isFaceMode, so face mode and normal
        // mode save different subsets.
        val photos = photosData.filter { it.withoutWatermark == isFaceMode }.sortedWith(IndexedComparator(21))
        for (shareRequest in photos) {
            val fileName = shareRequest.filename
            val bitmap = bitmapCache.get(shareRequest.imageKey)
            if (bitmap != null) {
                // Only the first saved bitmap's location is kept as the result.
                if (savedUri == null) {
                    // Suspends until the saveBitmap callback resumes the continuation with the
                    // saved location.
                    savedUri = suspendCancellableCoroutine<Uri?> { continuation ->
                        bitmapLoader.saveBitmap(bitmap, fileName, NoBinding.INSTANCE, ContinuationResumer(continuation, 5))
                    }
                } else {
                    suspendCancellableCoroutine<Uri?> { continuation ->
                        bitmapLoader.saveBitmap(bitmap, fileName, NoBinding.INSTANCE, ContinuationResumer(continuation, 5))
                    }
                }
                // The offer counter only grows for non-pro users saving in face mode from the face
                // screen.
                if (!isPro && isFaceMode && source == "face_screen") {
                    OfferCounter.incrementOfferCount(prefs)
                }
                // Every saved photo increments the lifetime, free-monetization, free-saving and
                // session counters.
                prefs.putInt(SaveStats.getPhotoSaves(prefs) + 1, "NUMBER_OF_SAVED_PHOTOS")
                prefs.putInt(SaveStats.getFreeMonetizationSaves(prefs) + 1, "saved_count_for_free_monetization")
                prefs.putInt(prefs.getInt("key_free_photo_savings") + 1, "key_free_photo_savings")
                SaveStats.setSessionSaves(prefs, SaveStats.getSessionSaves(prefs) + 1)
                // Total saves counts photos and videos together, read after the photo counter was
                // incremented.
                analytics.trackCount(
                    SaveStats.getPhotoSaves(prefs) + SaveStats.getVideoSaves(prefs),
                    "total_saves",
                )
                analytics.trackCount(SaveStats.getPhotoSaves(prefs), "photo_saves")
                // A new shareId resets the saving session before the id is stored; a repeat save
                // with the same id keeps the session.
                if (prefs.getString("key_saving_session_id", null) != shareId) {
                    SavingSession.reset(prefs)
                }
                prefs.putString("key_saving_session_id", shareId)
                prefs.putString("session_to_restore", null)
                eventBus.post(ShareTask(this, 2))
                // When this save brings the counter to exactly 3 (for example from 2), a "Share"
                // screen event replaces the success message.
                if (prefs.getInt("NUMBER_OF_SAVED_PHOTOS") == 3) {
                    Intent()
                    ScreenEvents.post(ScreenEvent("Share"))
                } else {
                    viewState.showSaveSuccess()
                }
                // Drops the cached bitmap once it has been saved.
                bitmapCache.put(null, shareRequest.imageKey)
            } else {
                // Without a cached bitmap, the request's file path is exported instead; a request
                // with neither is skipped and nothing is counted.
                val path: String? = shareRequest.filePath
                if (path != null) {
                    // Each export assigns savedUri, so with several exports the last one's result
                    // is kept.
                    savedUri = GalleryExporter.exportToGallery(galleryExporter, path, 0, false, 4)
                    prefs.putInt(SaveStats.getPhotoSaves(prefs) + 1, "NUMBER_OF_SAVED_PHOTOS")
                    prefs.putInt(SaveStats.getFreeMonetizationSaves(prefs) + 1, "saved_count_for_free_monetization")
                    prefs.putInt(prefs.getInt("key_free_photo_savings") + 1, "key_free_photo_savings")
                    SaveStats.setSessionSaves(prefs, SaveStats.getSessionSaves(prefs) + 1)
                    analytics.trackCount(
                        SaveStats.getPhotoSaves(prefs) + SaveStats.getVideoSaves(prefs),
                        "total_saves",
                    )
                    analytics.trackCount(SaveStats.getPhotoSaves(prefs), "photo_saves")
                    if (prefs.getString("key_saving_session_id", null) != shareId) {
                        SavingSession.reset(prefs)
                    }
                    prefs.putString("key_saving_session_id", shareId)
                    prefs.putString("session_to_restore", null)
                    eventBus.post(ShareTask(this, 3))
                    if (prefs.getInt("NUMBER_OF_SAVED_PHOTOS") == 3) {
                        Intent()
                        ScreenEvents.post(ScreenEvent("Share"))
                    } else {
                        viewState.showSaveSuccess()
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops and the cancellation is not recorded as
        // a save error.
        throw e
    } catch (e: Throwable) {
        // Any other error ends the loop, so the remaining photos are not saved; the error is kept
        // for the failure event.
        saveError = e
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    try {
        // With no saved location this throws into the catch below, so width, height, mimeType and
        // fileSize stay at their defaults.
        val uri = savedUri ?: throw IllegalStateException("not saved")
        val info = ElreLioSharePresenter.readImageInfo(context, uri)
        width = info.width
        height = info.height
        mimeType = info.mimeType
        fileSize = info.size
    } catch (e: Throwable) {
        // The details keep their defaults when the saved file can't be read.
    }
    // The journey outcome depends only on whether some location was saved, not on whether an error
    // occurred.
    AnalyticsTracker2.finishJourney(exportEditEventTracker, "photo_save", if (savedUri == null) "failed" else "saved")
    if (savedUri == null) {
        // The failure event names the error's class, or "0" when nothing was saved without any
        // error.
        exportEditEventTracker.track(
            AnalyticsEvent7(
                EditorType.PHOTO,
                if (saveError != null) saveError.javaClass.simpleName else "0",
                ExportFailure.EXPORT_ERROR,
            )
        )
    } else if (!exportEventSent) {
        // Set before tracking so the success event is sent at most once per presenter.
        exportEventSent = true
        exportEditEventTracker.track(
            EditorSaveSucceededEvent(
                EditorType.PHOTO,
                SaveStats.getVideoSaves(prefs) + SaveStats.getPhotoSaves(prefs),
                System.currentTimeMillis() - startTimeMs,
                cameraSessionId,
                width,
                height,
                "jpg",
                fileSize.toInt(),
                mimeType,
                faceCount,
                null,
                null,
                null,
                null,
                null,
                null,
            )
        )
    }
    // The editor-open event is logged only for non-pro users with a non-empty effectId and
    // trackEditorOpen set.
    if (!effectId.isNullOrEmpty() && !isPro && trackEditorOpen) {
        analytics.log(
            EditorOpenEvent(
                source,
                "editor",
                false,
                false,
                false,
                null,
                EditorSession.currentId(),
                effectId,
                effectName,
                false,
                false,
                null,
                null,
            )
        )
    }
    // onPhotosSaved runs on the primary dispatcher, after all tracking is done.
    withContext(dispatchers.primaryDispatcher) {
        onPhotosSaved(isShare, source)
    }
}
