package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State that the activity shares with the realtime preview it opens: previewActive is true while
 * the preview screen is shown.
 */
class PreviewHostViewModel : ViewModel() {
    val previewActive = MutableLiveData<Boolean>()
}
