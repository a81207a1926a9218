package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * MainActivity's state that outlives a recreation: the navigation events the screens send,
 * whether the activity was restored from saved state, and whether the first frame may be drawn
 * (SplashPreDrawListener holds drawing until then), and the status messages that MainActivity's
 * StatusCollectWork shows in its status view.
 */
class MainViewModel : ViewModel() {
    val events = MutableLiveData<NavigationEvent>()
    val restoredFlag = MutableStateFlow(false)
    val statusMessages = MutableSharedFlow<TimestampedValue>(extraBufferCapacity = 8)

    // Nothing in the app holds the first frame back yet, so drawing is allowed from the start.
    val ready = MutableStateFlow(true)
}
