/*
 * Keeps editor images as files under the app's files directory, mostly in a
 * face-editor/<folderName> folder. Decoding and saving go through BitmapScaler2 with the given
 * worker, and a failed load or save is reported with Logger3.fail and returned as null.
 * saveImageVariants calls saveVariants, which writes each requested variant into a per-uuid
 * subfolder and gives back paths relative to the face folder. The cleanup methods catch any
 * Throwable and send it to Crashlytics instead of throwing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.min

class EditorImageStore(
    val context: Context,
    val worker: BitmapLoader2,
    val folderName: String,
    // shared constructor variant; the stored values are the same for every variant
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : GraphScope {

    fun clearCache() {
        try {
            context.filesDir.list(CacheFileFilter(0, SerializableLong()))
            // Removes the "cache" subdirectory of cacheDir and everything below it.
            File(context.cacheDir.toString() + "/" + "cache").deleteRecursively()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun deleteFaceFolder() {
        try {
            File(
                context.filesDir.toString() + getFaceFolderPath()
            ).deleteRecursively()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun getFaceFolderPath(): String {
        // The result begins with "/" so it can be joined directly after filesDir. For example,
        // folderName "abc" gives "/face-editor/abc".
        return "/face-editor/$folderName"
    }

    /**
     * This points to filesDir/<folderName>, which is outside the face-editor folder that the load
     * and save-variant methods use.
     */
    fun getFilesPath(): String {
        return "${context.filesDir}/$folderName"
    }

    fun getAbsoluteFilesPath(): String {
        var folder = getFaceFolderPath()
        folder = CommonUtils.concat(context.filesDir.toString(), folder)
        return File(folder).absolutePath
    }

    /**
     * fileName is resolved against the face folder. For example, "x/preview" becomes
     * <filesDir>/face-editor/<folderName>/x/preview.
     */
    suspend fun loadBitmap(fileName: String): Bitmap? {
        val absoluteFilePath = getAbsoluteFilesPath() + "/"
        val bitmap = BitmapScaler2.decodeBitmap(
            worker,
            absoluteFilePath + fileName,
            Bitmap.Config.ARGB_8888
        )
        if (bitmap == null) {
            Logger3.fail("File $absoluteFilePath$fileName not found")
            return null
        }
        return bitmap
    }

    suspend fun loadBitmapWithConfig(fileName: String, config: Bitmap.Config): Bitmap? {
        // Unlike loadBitmap, fileName is passed to the decoder unchanged, so it must already be a
        // complete path.
        val bitmap = BitmapScaler2.decodeBitmap(worker, fileName, config)
        if (bitmap == null) {
            Logger3.fail("File $fileName not found")
            return null
        }
        return bitmap
    }

    suspend fun deleteFiles(fileNames: ArrayList<String>): Boolean {
        var allSuccess = true
        // Every path is attempted even after one fails. The result is false if any single deletion
        // failed, and true for an empty list.
        fileNames.forEach { path ->
            val deleteResult = suspendCancellableCoroutine<Boolean> { cont ->
                cont.resume(File(path).deleteRecursively())
            }
            if (!deleteResult) allSuccess = false
        }
        return allSuccess
    }

    suspend fun saveBitmap(bitmap: Bitmap, decoration: FilterAsset): String? {
        val uuid: String = CommonUtils.randomUuid()
        // The new bitmap is named with a random UUID and saved under folderName, not under the
        // face-editor path.
        val path: String? = BitmapScaler2.saveBitmap(worker, bitmap, folderName, uuid, decoration)
        if (path == null) {
            Logger3.fail("Couldn't save bitmap")
        }
        return path
    }

    suspend fun saveImageVariants(bitmap: Bitmap, uuid: String): PhotoPaths {
        // Asks for all three variants and copies each returned path into PhotoPaths.
        val variants = saveVariants(
            bitmap,
            uuid,
            arrayOf(ImageVariant.ORIGINAL, ImageVariant.PREVIEW, ImageVariant.ORIGINAL_PREVIEW)
        )
        val faceFolderPath = MapFactory.getValue(variants, ImageVariant.ORIGINAL) as String
        val previewPath = MapFactory.getValue(variants, ImageVariant.PREVIEW) as String
        val previewOriginalPath = MapFactory.getValue(variants, ImageVariant.ORIGINAL_PREVIEW) as String
        return PhotoPaths(faceFolderPath, previewPath, previewOriginalPath)
    }

    suspend fun saveVariants(
        bitmap: Bitmap,
        uuid: String,
        variants: Array<ImageVariant>
    ): Map<ImageVariant, String>? {
        // Each uuid gets its own subfolder, and the variants are written into it under the fixed
        // names original, preview and original_preview.
        var pathForBitmap = getFaceFolderPath() + "/$uuid"
        val faceFolder = File(CommonUtils.concat(context.filesDir.toString(), pathForBitmap))
        faceFolder.mkdirs()
        val filePath = getAbsoluteFilesPath() + "/"

        val p1 = "file://" + filePath
        val res = mutableMapOf<ImageVariant, String>()
        // forEach is inline, so each return null below exits saveVariants itself. Files already
        // written for earlier variants stay on disk.
        variants.forEach {
            var fullPath: String?
            when (it) {
                ImageVariant.ORIGINAL -> {
                    fullPath = BitmapScaler2.saveBitmap(
                        worker,
                        bitmap,
                        pathForBitmap,
                        "original",
                        FilterAsset.JPEG
                    )
                    fullPath ?: run {
                        Logger3.fail("Couldn't save bitmap")
                        return null
                    }
                }

                ImageVariant.PREVIEW -> {
                    val size = min(bitmap.width, bitmap.height)
                    fullPath = BitmapScaler2.saveBitmap(
                        worker,
                        bitmap,
                        pathForBitmap,
                        "preview",
                        FilterAsset.JPEG,
                    )
                    fullPath ?: run {
                        Logger3.fail("Couldn't save preview bitmap")
                        return null
                    }
                }

                ImageVariant.ORIGINAL_PREVIEW -> {
                    val size = min(bitmap.width, bitmap.height)
                    fullPath = BitmapScaler2.saveBitmap(
                        worker,
                        bitmap,
                        pathForBitmap,
                        "original_preview",
                        FilterAsset.JPEG,
                    )
                    fullPath ?: run {
                        Logger3.fail("Couldn't save preview bitmap")
                        return null
                    }
                }
            }
            // stored paths are relative to the face folder
            fullPath = StringSplitter.removePrefix(fullPath, p1)
            fullPath = StringSplitter.removePrefix(fullPath, filePath)
            res[it] = fullPath
        }
        return res
    }
}
