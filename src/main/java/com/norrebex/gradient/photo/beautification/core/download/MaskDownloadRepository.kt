/*
 * Persists the mask list as one JSON array in preferences under the key "masks" and notifies
 * registered listeners after each write. The suspend methods hold a Mutex around each read or
 * read-modify-write. loadMasks and replaceMask take no lock, and since the Mutex is not reentrant,
 * code already holding it must call these two rather than the suspend methods.
 */
package com.norrebex.gradient.photo.beautification.core.download

import android.content.Context
import java.io.File
import unnamed.EditablePrefs
import unnamed.JsonParser3
import kotlinx.coroutines.sync.Mutex
import unnamed.PrefsStore

class MaskDownloadRepository(
        private val context: Context,
        private val json: JsonParser3,
        private val storage: PrefsStore,
        private val directory: String?
) : DownloadMarker {

    private val mutex = Mutex()
    private val listeners = mutableListOf<MaskDownloadListener>()

    suspend fun findMaskByName(name: String): DownloadableMaskModel? {
        mutex.lock()
        try {
            return loadMasks().firstOrNull { it.name == name }
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun getMasks(): ArrayList<DownloadableMaskModel> {
        mutex.lock()
        try {
            return loadMasks()
        } finally {
            mutex.unlock(null)
        }
    }

    // Downloaded masks whose file is missing on disk are put back in the queue.
    fun loadMasks(): ArrayList<DownloadableMaskModel> {
        // A missing key reads as an empty list, and null entries are dropped by mapNotNull.
        return json.fromJsonList(DownloadableMaskModel::class.java, storage.getString("masks", null) ?: "[]")
                .mapNotNull {
                    // The reset exists only in the returned copy, but replaceMask writes the whole
                    // loaded list back, so the reset is stored on the next write.
                    if (it != null && it.status == DownloadableMaskModel.Status.DOWNLOADED &&
                            !File(File("${context.filesDir}/$directory").absolutePath, it.filename).exists()
                    ) {
                        it.copy(status = DownloadableMaskModel.Status.IN_QUEUE)
                    } else {
                        it
                    }
                }
                .toCollection(ArrayList())
    }

    suspend fun updateMask(model: DownloadableMaskModel) {
        mutex.lock()
        try {
            replaceMask(model)
        } finally {
            mutex.unlock(null)
        }
    }

    fun replaceMask(model: DownloadableMaskModel) {
        val key = model.name
        val old = loadMasks()
        // Removing by name and then appending moves the mask to the end and keeps one entry per
        // name; for example, updating b in [a, b, c] gives [a, c, b].
        val new = old.filter { it.name != key }.toMutableList() + model
        (storage as EditablePrefs).putString("masks", json.toJsonList(DownloadableMaskModel::class.java, new))
        // Every replace fires onCompleted, so a status change notifies listeners through both
        // onCompleted and onStatusChanged.
        for (i in listeners) {
            i.onCompleted()
        }
    }


    fun addListener(listener: MaskDownloadListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: MaskDownloadListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    suspend fun updateMaskStatus(name: String, status: DownloadableMaskModel.Status): Boolean {
        mutex.lock()
        try {
            val mask = loadMasks().find { it.name == name } ?: return false
            // An unchanged status writes nothing and notifies no one, yet still returns true;
            // false means no mask has that name.
            if (mask.status != status) {
                val updated = mask.copy(status = status)
                replaceMask(updated)
                for (i in listeners) {
                    i.onStatusChanged(updated, status)
                }
            }
            return true
        } finally {
            mutex.unlock(null)
        }
    }

}
