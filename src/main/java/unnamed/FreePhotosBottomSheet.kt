package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The free-photos offer sheet that the "count/5" ring of the feed (FeedActionCallback) and of the
 * share screen opens. Written from its callers: a plain sheet with the offer's title.
 */
class FreePhotosBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(LayoutResourceIds.dialog_free_photos, container, false)
}
