/*
 * Selects the masks, stored by the MaskDownloadRepository behind the manager's marker, that are
 * still downloading, waiting for network or failed.
 */
package com.norrebex.gradient.photo.beautification.core.download

import unnamed.MaskDownloadManager

class DownloadingMasksFilter(
        private val repository: MaskDownloadManager
) {

    suspend fun filter() {
        // The cast throws ClassCastException if the marker is of any other type.
        val lastDownload = (repository.marker as MaskDownloadRepository).getMasks()
                .filter { it.status in arrayOf(DownloadableMaskModel.Status.DOWNLOADING, DownloadableMaskModel.Status.WAITING_FOR_NETWORK, DownloadableMaskModel.Status.DOWNLOAD_FAIL) }

    }

}
