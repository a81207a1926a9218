package unnamed.unbuiltkinds

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norrebex.gradient.photo.beautification.ai.presenter.BeautificationPresenter
import java.io.File
import java.util.Date
import kotlinx.coroutines.sync.withLock
import unnamed.*

/**
 * saveTempFile of unnamed.BeautificationSaveCoroutine, moved here verbatim (see README:
 * unbuilt kinds): no file calls it, and its body needs
 * BeautificationPresenter members (saveMutex, tempImagePaths, selectedItem, dateFormat, intensities,
 * originalBitmap, scheduler), IntensityBlender, SaveCompletedTask and BitmapUtils.loadBitmap, which
 * stand nowhere under any name. saveToGallery (launched by DeferredTask2 kind 1) stays. Left out of
 * the build.
 */
class BeautificationSaveCoroutineUnbuiltKinds {
    suspend fun saveTempFile(
        presenter: BeautificationPresenter
    ) {
        // Serialises saves through the presenter's mutex so two saves never write the same files
        // at once.
        presenter.saveMutex.withLock {
            val tempImageSaved = presenter.tempImagePaths[presenter.selectedItem?.key()] ?: return
            val tempFile = File(tempImageSaved)

            val newFile = File(
                presenter.context.filesDir,
                "gradient_${presenter.dateFormat.format(Date())}.jpg"
            )
            // A stale path whose file is gone is dropped, and no completion task is posted.
            if (!tempFile.exists()) {
                presenter.tempImagePaths.remove(presenter.selectedItem?.key())
                return
            }
            val parentPath = tempFile.parentFile?.absolutePath ?: ""
            val baseName = tempFile.nameWithoutExtension
            val newTempPath = "$parentPath/$baseName.png"
            var bitmap = BitmapUtils.loadBitmap(
                presenter.context,
                tempImageSaved
            )
            val intensity = presenter.intensities[presenter.selectedItem?.key()] ?: 1.0f
            // Below full intensity the result is blended with the original; 1.0, also the default
            // when none is stored, keeps the temp file's bytes.
            if (intensity < 1.0f) {
                // Apply the selected intensity before saving
                val blender = IntensityBlender(presenter.originalBitmap)
                blender.intensity = intensity
                blender.processed = bitmap
                blender.render()
                val blended = blender.result as Bitmap?
                if (blended != null) {
                    // If blending yields nothing, the unblended bitmap is saved instead.
                    bitmap = blended
                }
                bitmap?.saveBitmap(newFile.absolutePath)
                bitmap?.saveBitmap(newTempPath)
            } else {
                try {
                    // Copy failures are only reported, so the completion task is still posted.
                    tempFile.copyRecursively(newFile, true)
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            presenter.scheduler.post(
                SaveCompletedTask(
                    presenter,
                    newTempPath,
                    parentPath,
                    baseName,
                    newFile
                )
            )
        }
    }
}
