/*
 * Saves a bitmap into the device's shared image collection as a watermarked JPEG and reports the
 * outcome through the view model's event stream. The class holds the bitmap, context and display
 * name, and block() wraps saveToGallery so it can be launched in a coroutine scope. saveToGallery
 * inserts a pending MediaStore row, writes the compressed image into it, then either publishes the
 * row by clearing the pending flag or deletes it, and emits a success or error event. Finally it
 * sets the view model's loading flag to false.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import kotlinx.coroutines.CoroutineScope

class BeautificationSaveCoroutine(
    private val viewModel: ShareImageViewModel,
    private val bitmap: Bitmap,
    private val context: Context,
    private val fileName: String
) {
    /** The block DeferredTask2 (kind 1, the viral item's save) launches on the background dispatcher. */
    fun block(): suspend CoroutineScope.() -> Unit = { saveToGallery() }

    suspend fun saveToGallery() {
        val resolver = context.contentResolver
        val watermarkedBitmap = ShareImageViewModel.addWatermark(bitmap)

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_DCIM}/${context.getString(R.string.app_name)}"
            )
            // A pending row stays hidden from other apps until the update after a successful
            // compress sets this flag back to 0.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        // Insert new media entry in MediaStore (inside common collection e.g. DCIM)
        // resolver.insert writes to DCIM/APP_NAME directory (RELATIVE_PATH set above)
        val uri: Uri? = resolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )

        // A null result (no entry) ends in the "gallery entry" error
        uri?.also { uriNotNull ->
            try {
                // use closes the stream on every exit, including when compress throws, so the
                // stream is already closed when the catch block deletes the row.
                resolver.openOutputStream(uriNotNull).use { outputStream ->
                    if (outputStream != null) {
                        // Quality 100 is the highest JPEG setting; compress returns false rather
                        // than throwing when encoding fails, which leads to the else branch.
                        val success = watermarkedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.flush()

                        if (success) {
                            // Clear IS_PENDING flag so file becomes visible to gallery/apps
                            contentValues.clear()
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                            resolver.update(uriNotNull, contentValues, null, null)

                            viewModel.events.emit(
                                SuccessToastData(
                                    "Image saved to gallery",
                                    R.drawable.ic_status_persona_success
                                )
                            )
                            // The analytics event is sent only when a current item exists; with a
                            // null item the success toast has still been emitted.
                            viewModel.currentItem.value?.let { item ->
                                viewModel.eventBus.trackEvent(
                                    ViralSavedEvent(item.categoryId, item.id, item.sectionIndex)
                                )
                            }
                        } else {
                            // Compression failed - delete created entry
                            resolver.delete(uriNotNull, null, null)
                            viewModel.events.emit(
                                ShowErrorEvent(
                                    "Failed to save image",
                                    "Image compression failed",
                                    R.drawable.ic_status_persona_failed
                                )
                            )
                        }
                    } else {
                        // Couldn't open output stream - remove pending entry
                        resolver.delete(uriNotNull, null, null)
                        viewModel.events.emit(
                            ShowErrorEvent(
                                "Failed to save image",
                                "Could not open output stream",
                                R.drawable.ic_status_persona_failed
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Attempt to clean up the pending MediaStore entry
                try {
                    // The cleanup delete has its own try so that a failing delete cannot stop the
                    // error event below; the detail text falls back to "Unknown error" when the
                    // exception has no message.
                    resolver.delete(uriNotNull, null, null)
                } catch (ignored: Exception) {
                    // ignore
                }
                viewModel.events.emit(
                    ShowErrorEvent(
                        "Failed to save image",
                        e.message ?: "Unknown error",
                        R.drawable.ic_status_persona_failed
                    )
                )
            }
        } ?: viewModel.events.emit(
            ShowErrorEvent(
                "Failed to save image",
                "Could not create gallery entry",
                R.drawable.ic_status_persona_failed
            )
        )

        // Reached after every branch above that completes without throwing, so the loading state
        // ends whether the save succeeded or failed.
        viewModel.isLoading.value = false
        return
    }
}
