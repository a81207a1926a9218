/*
 * Collects batches of photo records, counts faces in each unprocessed one and saves the result,
 * then reports to the presenter on its primary dispatcher. The two LiveValue flags and seenIds
 * come from the constructor and persist across emissions, so showItems and onScanCompleted each
 * fire at most once until a flag is cleared elsewhere. A record whose detection yields null stays
 * unprocessed, but seenIds remembers it so it does not hold up completion.
 */
package unnamed

import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FaceGalleryItemProcessor(
    private val completedFlag: LiveValue,
    private val scope: CoroutineScope,
    private val presenter: FaceGalleryPresenter,
    private val imageFlag: LiveValue,
    private val seenIds: LinkedHashSet<Long>,
    private val items: List<PhotoRecord>
) : FlowCollector<List<PhotoRecord>> {

    override suspend fun emit(value: List<PhotoRecord>) {
        this.processItems(value)
    }

    suspend fun processItems(list: List<PhotoRecord>) {
        for (h: PhotoRecord in list) {

            // The face count (PhotoRecord.withFace) is an int; the flag is set before launching, so
            // items are shown once per flag reset.
            if (!imageFlag.flag && h.withFace >= 1) {
                imageFlag.flag = true
                scope.launch(presenter.resourceHolder.primaryDispatcher) {
                    presenter.showItems(items)
                }
            }
            if (h.processed == 1) {
                continue
            }
            val e = h.mimeType
            // Only images are scanned for faces; anything else counts as one match
            val qw = if (e == null || !e.startsWith("image")) {
                1
            } else {
                presenter.detectFaceCount(h.path)
            }
            // A null count leaves the record unsaved and unprocessed, so the next emission runs
            // detection on it again.
            if (qw == null) {
                seenIds.add(h.photoId)
            } else if (qw <= 0) {
                h.processed = 1
                h.withFace = 0
                presenter.photoRepository.owner.save(h)
            } else {
                h.processed = 1
                h.withFace = qw
                presenter.photoRepository.owner.save(h)
                scope.launch(presenter.resourceHolder.primaryDispatcher) {
                    presenter.onFacesDetected(h, qw)
                }
            }
        }
        // Finish only once every unprocessed record has been seen
        for (n in list) {
            // Example: A is processed, B had a null count and is in seenIds, and C was never
            // scanned; C causes the early return and the scan is not reported complete.
            if (n.processed == 1) continue
            if (seenIds.contains(n.photoId)) continue

            return
        }
        if (completedFlag.flag) return
        completedFlag.flag = true

        scope.launch(presenter.resourceHolder.primaryDispatcher) {
            presenter.onScanCompleted()
        }
    }
}
