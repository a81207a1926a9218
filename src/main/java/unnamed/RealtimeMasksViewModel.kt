package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The realtime-masks camera screen's view model (RealtimeMaskCameraFragment.viewModel), under the
 * name the capture kind of CameraFragmentLambda declares. Its items are MaskItem where
 * CameraViewModel (the CameraX screen's) holds MaskItem2, so it is its own class.
 * Written from the realtime callers (CameraActionHandler, CameraFragmentLambda)
 * with the members they set and read.
 */
class RealtimeMasksViewModel : ViewModel() {

    @JvmField
    val appContext: Lazy<Context> = lazy { BitmapUtils.appContext }

    /** The feature analytics (paywall sources). */
    @JvmField
    val analytics: Lazy<Analytics4> = lazy { AppGraph.featureAnalytics() }

    private val sessionTracker: Lazy<Any?> = LazyFactory.create(AppComponentGetter(27))

    /** The session tracker the capture events go to (CameraViewModel's eventLogger source). */
    fun analytics(): AnalyticsTracker2 = sessionTracker.value as AnalyticsTracker2

    /** The store the "<id>_in_favorites" flags live in (RemoteConfigFlags.isInFavorites), the app's preferences. */
    fun favorites(): PrefsStore = AppGraph.preferences()

    /** The timer toggle writes timerMode; the capture reads the same data as timerModeLive. */
    @JvmField
    val timerMode = MutableLiveData(TimerMode.OFF)

    @JvmField
    val timerModeLive: LiveData<TimerMode> = timerMode

    @JvmField
    val timerIcon = MutableLiveData<Int>()

    @JvmField
    val timerLabel = MutableLiveData<String>()

    @JvmField
    val flashMode = MutableLiveData(TriState2.OFF)

    @JvmField
    val flashModeLive: LiveData<TriState2> = flashMode

    @JvmField
    val flashIcon = MutableLiveData<Int>()

    @JvmField
    val cameraFacing = MutableLiveData(CameraFacing.FRONT)

    @JvmField
    val permissionGranted = MutableLiveData<Boolean>()

    @JvmField
    val permissionDenied = MutableLiveData<Boolean>()

    /** Set once the permission answer has been acted on. */
    @JvmField
    var permissionHandled = false

    @JvmField
    var captureMode = CaptureMode.VIDEO

    /** The mask list (MaskItem entries among others). */
    @JvmField
    val masks = MutableLiveData<List<Any?>>()

    /** The list the masks panel shows (FilterItem2 entries among others). */
    @JvmField
    val maskItems = MutableLiveData<List<Any?>>()

    /** The item whose panel is open; null closes the panel. */
    @JvmField
    val selectedMask = MutableLiveData<FilterItem2?>()

    /** A mask to apply once the list is back; null when none. */
    @JvmField
    var pendingMask: Any? = null

    @JvmField
    val toastMessage = MutableLiveData("")

    /** The selected list item; the capture reports it when it is a MaskItem. */
    @JvmField
    var selectedItem: Any? = null

    /** When the selected item was picked, for the capture's elapsed time. */
    @JvmField
    var selectionStartMillis = 0L

    /** Effect strength in percent; 100 is the full effect. */
    @JvmField
    var effectStrength = 100

    private val instrumentTracker: Lazy<Any?> = LazyFactory.create(AppComponentGetter(26))

    /** The open instrument (CameraViewModel's analyticsTracker source); the capture reports its current tool. */
    fun currentInstrument(): AnalyticsTracker3 = instrumentTracker.value as AnalyticsTracker3

    /** A capture was taken with item (CameraFragmentLambda's capture kind): nothing in the view model keeps captured items. */
    fun onItemCaptured(item: MaskItem) {
    }

    /** CameraFragmentLambda 12 sets the fragment's own viewMode around this call: the view model holds no mode of its own. */
    fun toggleViewMode() {
    }

    companion object {
        /** How the mask is paid for, as CameraViewModel.getPlanType reports a filter: pro wins over trial. */
        @JvmStatic
        fun analyticsItem(item: MaskItem): ClipInfo = if (item.isPaid) ClipInfo.PRO else if (item.isTry) ClipInfo.TRY else ClipInfo.FREE
    }
}
