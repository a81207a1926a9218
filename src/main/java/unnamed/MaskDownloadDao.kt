package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The rows of the mask_downloads table (one per camera mask download) that the mask download
 * repository and the camera screen read and write. MaskDownloadDaoImpl runs each on the database.
 */
interface MaskDownloadDao {
    /** The row of one mask, or null when it was never downloaded. */
    suspend fun get(maskId: String): MaskDownloadEntity?

    /** Writes the row, replacing one with the same maskId. */
    suspend fun insertOrUpdate(entity: MaskDownloadEntity)

    /** Sets the state of one mask's row and stamps it with the time of the change. */
    suspend fun updateState(maskId: String, status: DownloadState, progress: Float = 0f, error: String? = null)

    /** Removes the rows left in this state by an earlier run. */
    suspend fun resetStatus(status: DownloadState)

    /** The rows in any of these states, emitted again whenever the table changes. */
    fun observeByStates(vararg states: DownloadState): Flow<List<MaskDownloadEntity>>
}
