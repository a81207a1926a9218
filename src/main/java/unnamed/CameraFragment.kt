/*
 * Camera screen fragment: it binds a CameraX preview to the chosen lens, draws it through a GL
 * surface view, and runs the capture flow around it. A photo is read back from the GL frame,
 * written as a JPEG to the cache and opened in a preview fragment; a recording is stopped on the
 * GL thread and its file opened the same way. The screen also drives a countdown timer, a
 * screen-light "lamp" mode, a teleprompter overlay, permission dialogs and a subscription gate.
 * The call order matters: onCreate registers for preview results, and onViewCreated builds
 * `binding` and wires every listener, so the many `binding!!` methods are only usable after that.
 * onResume launches the camera tasks, onDestroyView releases the GL view and the view-model
 * listeners, and onDestroy shuts down the single camera executor.
 */
package unnamed

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Range
import android.util.Size
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelLazy
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getCustomerInfoWith
import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView
import com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView
import com.norrebex.gradient.photo.ui.core.view.StatusView
import com.norrebex.gradient.photo.widget.InterceptTouchEventsRecyclerView
import com.norrebex.gradient.photo.widget.LampColorPickerView
import com.norrebex.gradient.photo.widget.PhotoVideoToggleView
import com.norrebex.gradient.photo.widget.RealtimeMasksRecyclerView
import com.norrebex.gradient.photo.widget.VideoButton
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

class CameraFragment : Fragment(), OnCameraStateListener, CoroutineScopeOwner, StateListener, CoroutineScope,
    FragmentResultListener, LamaToolContract, TeleprompterListener {

    /**
     * The GL surface that shows the preview. openGalleryPreview and onResume/onPause pause it,
     * turnOnLamp and turnOffLamp scale it, and onDestroyView releases and nulls it. While it is
     * null, takePhoto falls back to CameraFrameGrab, and stopRecording and tap queue no recorder
     * stop.
     */
    @JvmField
    var cameraGlView: VideoGlSurfaceView? = null

    /** The preview's GL filter; nothing in the tree sets it (read by SortedEventCoroutine 18 for the new GL view). */
    @JvmField
    var glFilter: GlProgram? = null

    /** The preview's touch listener; nothing in the tree sets it (read by SortedEventCoroutine 18 for the new GL view). */
    @JvmField
    var touchListener: View.OnTouchListener? = null

    /**
     * The job onResume launches with CameraTask kind 6. onResume cancels any previous one before
     * replacing it, so at most one runs, and onPause cancels and clears it.
     */
    @JvmField
    var resumeJob: Job? = null

    /**
     * An item decoration on the masks list; onDestroyView removes it from the list when it is set.
     */
    @JvmField
    var masksDecoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration? = null

    @JvmField
    var recorderSurface: Surface? = null

    /**
     * Written to saved state under "scroll_position".
     */
    @JvmField
    var scrollPosition = 0

    @JvmField
    var baseScale = 0f

    @JvmField
    var pendingCapture: PendingCapture? = null

    /**
     * A tooltip job that hideTooltip cancels and clears before hiding the saved tooltip view.
     */
    @JvmField
    var tooltipJob: Job? = null

    @JvmField
    var isRestored = false

    /**
     * Set by turnOnLamp and cleared by turnOffLamp. It makes turnOffLamp a no-op unless the lamp
     * is on, so brightness and GL scale are restored once per lamp-on.
     */
    @JvmField
    var isLampOn = false

    /**
     * The countdown started by startTimer. A new countdown starts only when this is null or no
     * longer active, and cancelTimer cancels it and sets it back to null.
     */
    @JvmField
    var timerJob: Job? = null

    /**
     * Holder of every view on this screen. onViewCreated assigns it only after every required view
     * is found, so methods that use `binding!!` throw a NullPointerException before then. Methods
     * that use `binding ?: return` simply do nothing.
     */
    @JvmField
    var binding: CameraFragmentBinding? = null

    @JvmField
    var recordingJob: Job? = null

    @JvmField
    var maskJob: Job? = null

    @JvmField
    var hintJob: Job? = null

    /**
     * The recording file that stopRecording opens in the capture preview, but only once the
     * recorder stop reports true and the file exists on disk.
     */
    @JvmField
    var outputFile: File? = null

    @JvmField
    var previewBitmap: Bitmap? = null

    /**
     * The Camera returned by bindToLifecycle; bindCameraUseCases observes its cameraState on the
     * view lifecycle.
     */
    @JvmField
    var mediaHandle: Camera? = null

    @JvmField
    var touchDownX = 0f

    /**
     * The camera provider that openGalleryPreview unbinds before the gallery slides in.
     */
    @JvmField
    var mediaProvider: ProcessCameraProvider? = null

    @JvmField
    var touchDownY = 0f

    /**
     * The single permission dialog. requestCameraPermissions dismisses the previous one before it
     * stores and shows a new one, so at most one such sheet is on screen from here.
     */
    @JvmField
    var alertDialog: AlertBottomSheetDialog? = null

    @JvmField
    var lastTouchX = 0f

    @JvmField
    var lastTouchY = 0f

    /**
     * Set by onMaskLoadingStarted and cleared by onMaskLoadingFinished. The check in
     * onMaskLoadingFinished makes a second finish without a new start do nothing.
     */
    @JvmField
    var isMaskLoading = false

    /**
     * Reset to false in onDestroyView and after returning from the app settings screen in
     * onActivityResult.
     */
    @JvmField
    var isCameraInitialized = false

    /**
     * While false, startTimer and checkPurchaseAndCapture show the permission dialog instead of
     * capturing.
     */
    @JvmField
    var permissionsGranted = false

    /**
     * Read by openGalleryPreview (no gallery while recording), updateControlLayouts,
     * handleBackPressed and onStop. stopRecording clears it.
     */
    @JvmField
    var isRecording = false

    /** The controls panel RecordingUiAction 0 hides before the hint shows; nothing in the tree sets it. */
    @JvmField
    var cameraControls: CameraControls? = null

    /** The masks list's listener RecordingUiAction 4 adds when a recording starts; nothing in the tree sets it. */
    @JvmField
    var maskScrollListener: androidx.recyclerview.widget.RecyclerView.OnScrollListener? = null

    /** Cleared when the menu button opens the app menu sheet (CameraActionHandler 6). */
    @JvmField
    var menuRequested = false

    /**
     * Set by the teleprompter tool and cleared by onCloseClicked. The teleprompter is shown only
     * while this is true and the mode is VIDEO. The value is written to saved state.
     */
    @JvmField
    var teleprompterOpen = false

    /**
     * Teleprompter script, written to saved state as "teleprompter_text"; the value may be null.
     */
    @JvmField
    var teleprompterText: String? = null

    /**
     * These lazies are typed Any? and cast at their accessors (appSettings(),
     * subscriptionManager(), dispatcherHolder() and others). If the factory yields an object of
     * another type, the cast throws ClassCastException on first access, not at construction.
     */
    @JvmField
    val appSettingsLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(25))

    @JvmField
    val imageCacheLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(26))

    @JvmField
    val exporterLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(27))

    @JvmField
    val masksRepositoryLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(28))

    @JvmField
    val featureFlagsLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(19))

    @JvmField
    val historyLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(20))

    @JvmField
    val storageLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(21))

    @JvmField
    val subscriptionLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(22))

    /**
     * Read through dispatcherHolder(). Its primaryDispatcher backs coroutineContext, and its
     * config dispatcher runs onStop's recording stop.
     */
    @JvmField
    val dispatchersLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(23))

    @JvmField
    val tasks = TaskBag()

    /**
     * A 1000 ms holder on a Main-thread scope; handleBackPressed runs its exit action through it.
     */
    @JvmField
    val launchDebounce = CoroutineScopeHolder(CoroutineScope(Dispatchers.Main), 1000L)

    @JvmField
    val shortDebounce = CoroutineScopeHolder(CoroutineScope(Dispatchers.Main), 250L)

    /**
     * The single thread on which the camera provider's ready listener runs (initCameraProvider).
     * onDestroy shuts it down; after that it accepts no new tasks, though tasks already queued
     * still run.
     */
    @JvmField
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Starts as VIDEO and is changed by the photo/video toggle. It decides teleprompter
     * visibility, the record button's video mode and the lamp picker's tools-menu state. It is
     * saved by ordinal.
     */
    @JvmField
    var mode = CaptureMode.VIDEO

    /**
     * Default teleprompter text size. onSettingsClicked passes it, with teleprompterSpeed, to the
     * settings sheet as a starting point, and both are saved.
     */
    @JvmField
    var teleprompterTextSize = 34

    @JvmField
    var teleprompterSpeed = 1.0f

    /**
     * Frame timing collected while the screen runs. onPause finishes it and logs the stats through
     * the view model only when finish returns non-null.
     */
    @JvmField
    val fpsMeter = FrameTimingStats()

    /**
     * Replaced with a fresh GestureState in onDestroyView, so gesture progress never carries into
     * a new view.
     */
    @JvmField
    var gestureState = GestureState()

    @JvmField
    var focusState = FocusState()

    @JvmField
    val selectedList = ArrayList<Any?>()

    /**
     * The lens that bindCameraUseCases binds; it defaults to the front camera.
     */
    @JvmField
    var lensSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

    /**
     * Fragment-scoped CameraViewModel, created on first access through getCameraViewModel(). The
     * same instance survives a configuration change, which is why onDestroyView clears the
     * view-bound listeners on it.
     */
    @JvmField
    val viewModelHolder: ViewModelLazy<CameraViewModel> = ViewModelLazy(
        CameraViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    @JvmField
    val analyticsLazy: Lazy<Any?> = LazyFactory.create(ServiceLocatorLambda(24))

    /**
     * Fixed pattern with Locale.US, so the digits stay ASCII whatever the device locale is.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)

    /**
     * Chosen once per fragment instance. tap() builds its file name from it: a name of "abc" gives
     * "output-abc.mp4".
     */
    @JvmField
    var recordingName: String = IdGenerator.next()

    @JvmField
    var pendingMaskPosition = -1

    @JvmField
    val maskCache = LinkedHashMap<Any?, Any?>()

    /**
     * Always -1.0, so turnOffLamp always restores screenBrightness to -1.0. A negative window
     * brightness hands control back to the system brightness setting.
     */
    @JvmField
    val initialBrightness = -1.0f

    @JvmField
    val overlayLazy: Lazy<Any?> = LazyFactory.create(CameraFragmentAction(this, 3))

    @JvmField
    val controllerLazy: Lazy<Any?> = LazyFactory.create(CameraFragmentAction(this, 5))

    @JvmField
    val viewListener = FragmentListener(this, 2)

    @JvmField
    val viewEventHandler = ViewEventHandler(this, 0)

    @JvmField
    val eventBridge = EventBridge(14, this)

    /**
     * The flag is not read. The title is hidden both in the view model and on screen, so a later
     * observer of the view model does not show it again.
     */
    override fun onMaskTitleDismissed(flag: Boolean) {
        getCameraViewModel().hideMaskTitle()
        (binding!!.maskTitle as TextView).visibility = View.GONE
    }

    /**
     * Only runs when not recording and when the fragment's view has a parent container. The tag
     * lookup keeps a single gallery instance, so a second tap while it is open does nothing.
     */
    fun openGalleryPreview() {
        if (!isRecording) {
            val container = view?.parent as? ViewGroup
            if (container != null) {
                val containerId = container.id
                if (parentFragmentManager.findFragmentByTag("GalleryPreviewFragment") == null) {
                    // The GL view is paused and every camera use case is unbound before the
                    // gallery covers the screen. The camera stays unbound until bindCameraUseCases
                    // binds it again.
                    cameraGlView?.onPause()
                    mediaProvider?.unbindAll()
                    val fragment = GalleryPreviewFragment()
                    val arguments = Bundle()
                    arguments.putString("extra_initial_path", null)
                    fragment.arguments = arguments
                    // The close callback receives the container id, and the observer watches the
                    // gallery's own lifecycle rather than this fragment's.
                    fragment.onResult = GalleryCloseCallback(containerId, 2, this)
                    fragment.lifecycle.addObserver(GalleryLifecycleObserver(1, this))
                    val transaction = parentFragmentManager.beginTransaction()
                    // Enter slides up and pop-exit slides down. The zeros give no animation for
                    // this fragment's exit and pop-enter, so the camera screen stays in place
                    // underneath.
                    transaction.setCustomAnimations(AnimRes.slide_in_up, 0, 0, AnimRes.slide_out_down)
                    transaction.add(containerId, fragment, "GalleryPreviewFragment")
                    transaction.addToBackStack("GalleryPreviewFragment")
                    // commitAllowingStateLoss commits even after state has been saved. If the
                    // activity is then recreated, this transaction is lost, not restored.
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Runs SuspendActionLambda2 kind 26 with the event on the view lifecycle scope, so the work is
     * cancelled when the view is destroyed.
     */
    fun handleEvent(event: FilterItem2) {
        CoroutineLauncher2.launch(
            LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle),
            null,
            null,
            SuspendActionLambda2(this, event, null, 26),
            3,
        )
    }

    /**
     * Registers the capture in history first, then exports it to the gallery. Exceptions from
     * registerCapture are not caught here and reach the caller. Export exceptions are logged and
     * sent to Crashlytics, and a null uri is reported through logCaptureFailure. The result is
     * then handed to PhotoActionFunction on the UI thread, and if the fragment has no activity by
     * then, onComplete is never called.
     */
    suspend fun autoSave(path: String, isVideo: Boolean, onComplete: Function1<Any?, Unit>) {
        registerCapture(path, isVideo)
        var error: Throwable? = null
        var uri: Uri? = null
        try {
            val exporter = exporterLazy.value as GalleryExporter
            uri = GalleryExporter.exportToGallery(exporter, path, 0, false, 2)
        } catch (e: Throwable) {
            error = e
            AppLogger.tree.logError("Camera: auto-save failed for $path", 4, e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        if (uri == null) {
            // The first argument is true for a photo. The reason is the exception's simple class
            // name, for example "IOException", or "export_returned_null" when the export returned
            // null without throwing.
            getCameraViewModel().logCaptureFailure(
                !isVideo,
                if (error != null) error.javaClass.simpleName else "export_returned_null",
                ExportFailure.EXPORT_ERROR,
                error,
            )
        }
        // The uri passed on here may be null. PhotoActionFunction's case 1 closes the screen in
        // that case.
        activity?.runOnUiThread { PhotoActionFunction(uri, this, isVideo, onComplete).invoke() }
    }

    /**
     * Undoes onMaskLoadingStarted: the masks list lays out again, the dim overlay goes, capture is
     * enabled, and the button's video mode follows the current mode.
     */
    fun onMaskLoadingFinished() {
        if (!isMaskLoading) {
            return
        }
        isMaskLoading = false
        (binding!!.recyclerMasks as RealtimeMasksRecyclerView).suppressLayout(false)
        binding!!.dimView.visibility = View.GONE
        (binding!!.takeVideoButton as VideoButton).captureEnabled = true
        (binding!!.takeVideoButton as VideoButton).videoMode = mode == CaptureMode.VIDEO
    }

    /**
     * Does nothing without a binding. The teleprompter scrolls only while recording with the
     * teleprompter open; in every other case, including recording while it is closed, scrolling
     * stops.
     */
    fun setTeleprompterRecording(recording: Boolean) {
        val views = binding
        if (views != null) {
            val teleprompter = views.teleprompter as TeleprompterView
            teleprompter.setRecording(recording)
            if (recording && teleprompterOpen) {
                teleprompter.startScrolling()
                return
            }
            teleprompter.stopScrolling()
        }
    }

    /**
     * Checks camera first, then microphone, so at most one dialog is shown per call and the camera
     * text wins when both are missing. With both permissions granted, nothing happens.
     */
    fun requestCameraPermissions() {
        if (!PermissionsHelper.hasPermissions(this, Permission.CAMERA)) {
            alertDialog?.dismiss()
            val title = getString(StringResourceIds.permissions_deny_title)
            val text = getString(StringResourceIds.permissions_camera_deny_text)
            val button = getString(StringResourceIds.permissions_deny_button_settings)
            val arguments = Bundle()
            arguments.putString("title", title)
            arguments.putString("text", text)
            arguments.putString("button", button)
            val dialog = AlertBottomSheetDialog()
            dialog.arguments = arguments
            alertDialog = dialog
            // Request code 1020 routes the dialog's answer to onActivityResult, which opens this
            // app's settings screen.
            dialog.setTargetFragment(this, 1020)
            val shown = alertDialog
            if (shown != null) {
                shown.show(parentFragmentManager, "AlertBottomSheetDialog")
                return
            }
        } else if (!PermissionsHelper.hasPermissions(this, Permission.RECORD_AUDIO)) {
            alertDialog?.dismiss()
            val title = getString(StringResourceIds.permissions_deny_title)
            val text = getString(StringResourceIds.permissions_microphone_deny_text)
            val button = getString(StringResourceIds.permissions_deny_button_settings)
            val arguments = Bundle()
            arguments.putString("title", title)
            arguments.putString("text", text)
            arguments.putString("button", button)
            val dialog = AlertBottomSheetDialog()
            dialog.arguments = arguments
            alertDialog = dialog
            dialog.setTargetFragment(this, 1020)
            val shown = alertDialog
            if (shown != null) {
                shown.show(parentFragmentManager, "AlertBottomSheetDialog")
            }
        }
    }

    /**
     * While recording, this only switches the lamp on with the picker's selected colour, or the
     * first colour when nothing is selected. Otherwise it also places the picker's reveal origin,
     * fades out the tools menu, arms the reveal animation and, unless skipStateUpdate is set,
     * records torch-on in the view model.
     */
    fun updateControlLayouts(skipStateUpdate: Boolean) {
        val recording = isRecording
        var index = 0
        if (recording) {
            if ((binding!!.lampColorPicker as LampColorPickerView).selectedIndex >= 0) {
                index = (binding!!.lampColorPicker as LampColorPickerView).selectedIndex
            }
            turnOnLamp(((binding!!.lampColorPicker as LampColorPickerView).colors[index] as Number).toInt())
            return
        }
        val lampLocation = IntArray(2)
        val menuLocation = IntArray(2)
        (binding!!.toolLamp as ImageView).getLocationInWindow(lampLocation)
        binding!!.toolsMenu.getLocationInWindow(menuLocation)
        val lampY = lampLocation[1].toFloat()
        // The reveal origin is the lamp tool's vertical centre relative to the tools menu.
        // Example: a lamp at window y 400 with height 60 and a menu at y 300 gives 30 + 400 - 300
        // = 130.
        val originY = (binding!!.toolLamp as ImageView).height / 2.0f + lampY - menuLocation[1]
        (binding!!.lampColorPicker as LampColorPickerView).setRevealOriginY(originY)
        ViewAnimations.fadeOut(binding!!.toolsMenu, 0f, 0L, null, CameraActionHandler(this, 13), 15)
        val picker = binding!!.lampColorPicker as LampColorPickerView
        // When the picker is not already fully revealed, any running reveal is cancelled and the
        // picker is made INVISIBLE. The reveal then starts from the next global layout, once the
        // picker has its size.
        if (picker.visibility != View.VISIBLE || picker.revealProgress != 1.0f) {
            picker.revealAnimator?.cancel()
            picker.visibility = View.INVISIBLE
            picker.viewTreeObserver.addOnGlobalLayoutListener(RevealLayoutListener(1, picker))
        }
        if ((binding!!.lampColorPicker as LampColorPickerView).selectedIndex >= 0) {
            index = (binding!!.lampColorPicker as LampColorPickerView).selectedIndex
        }
        val color = ((binding!!.lampColorPicker as LampColorPickerView).colors[index] as Number).toInt()
        turnOnLamp(color)
        (binding!!.lampColorPicker as LampColorPickerView).setSelectedColor(color)
        if (!skipStateUpdate) {
            getCameraViewModel().setTorchEnabled(true)
        }
    }

    /**
     * Shows the generic error title in the status view for 2000 ms; does nothing without a
     * binding.
     */
    fun showErrorStatus() {
        val views = binding ?: return
        views.status.show(StatusMessage(getString(StringResourceIds.error_title), 2000L))
    }

    /**
     * Camera provider setup is shared process-wide state: ProcessCameraProvider reuses an init
     * that already exists, and a new init waits for any pending shutdown first, so a re-init
     * cannot overlap a teardown still in progress.
     */
    fun initCameraProvider() {
        val context = requireContext()
        val readyFuture = ProcessCameraProvider.getInstance(context)
        // TaskRunnable4 kind 27 runs on cameraExecutor, not on the main thread, once the provider
        // future completes. That includes the case where the future is already done when the
        // listener is added.
        val onReady = TaskRunnable4(27, readyFuture, this)
        readyFuture.addListener(onReady, cameraExecutor)
    }

    /**
     * Does nothing while a countdown is still active. Without permissions it shows the permission
     * dialog, and for a user without a subscription it does nothing. Otherwise it hides the
     * capture controls, shows the cancel button and runs the countdown on the view lifecycle
     * scope, so destroying the view cancels it.
     */
    fun startTimer(seconds: Int, onFinish: () -> Unit) {
        val timer = timerJob
        if (timer == null || !timer.isActive) {
            if (!permissionsGranted) {
                requestCameraPermissions()
                return
            }
            if (getCameraViewModel().isSubscribed()) {
                ViewAnimations.fadeOut((binding!!.takeVideoButton as VideoButton), 0f, 0L, null, CameraActionHandler(this, 18), 15)
                ViewAnimations.fadeOut((binding!!.recyclerMasks as RealtimeMasksRecyclerView), 0f, 0L, null, CameraActionHandler(this, 19), 15)
                ViewAnimations.fadeOut((binding!!.recyclerProLabel as InterceptTouchEventsRecyclerView), 0f, 0L, null, CameraActionHandler(this, 20), 15)
                ViewAnimations.fadeOut((binding!!.photoVideoToggle as PhotoVideoToggleView), 0f, 0L, null, CameraActionHandler(this, 21), 15)
                ViewAnimations.fadeOut(binding!!.galleryButton, 0f, 0L, null, null, 31)
                ViewAnimations.fadeOut((binding!!.maskTitle as TextView), 0f, 0L, null, null, 31)
                ViewAnimations.fadeOut(binding!!.toolsMenu, 0f, 0L, null, null, 31)
                ViewAnimations.fadeOut(binding!!.panelNavigation, 0f, 0L, null, null, 31)
                ViewAnimations.fadeOut((binding!!.intensityView as CustomVerticalSeekBarView), 0f, 0L, null, null, 31)
                ViewAnimations.fadeOut((binding!!.menuButton as ImageView), 0f, 0L, null, null, 31)
                ViewAnimations.fadeOut((binding!!.closeButton as ImageView), 0f, 0L, null, null, 31)
                (binding!!.timerCancelBtn as ImageView).visibility = View.VISIBLE
                ViewAnimations.fadeIn((binding!!.timerCancelBtn as ImageView), 0f, 0L, null, null, 31)
                // runCountdown gets the seconds and the finish action; cancelTimer is the path
                // that brings the controls back when the countdown is cancelled.
                timerJob = LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle).launch {
                    runCountdown(this@CameraFragment, seconds, onFinish)
                }
            }
        }
    }

    /**
     * The photo capture (MultiViewGestureListener's shutter tap, RecordingUiAction 1 after the timer): the preview's
     * current frame, read back on the GL thread as the realtime-masks camera takes its snapshot (DispatchRunnable12 4),
     * is written to the cache and opens in the capture preview. Without a GL preview, CameraFrameGrab stands for it.
     */
    fun takePhoto() {
        // Without a binding there is no frame source, so the tap does nothing.
        val views = binding ?: return
        LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle).launch {
            val renderer = cameraGlView?.renderer
            val frame = if (renderer != null) {
                // The coroutine suspends until BitmapCallback resumes it with the frame read on
                // the GL thread. If it is never resumed, the coroutine waits until the view
                // lifecycle scope is cancelled.
                suspendCoroutine<Bitmap> { continuation ->
                    renderer.glSurfaceView.queueEvent(DispatchRunnable12(4, renderer, DispatchFunction2(16, BitmapCallback(continuation, 2))))
                }
            } else {
                CameraFrameGrab.grab(views.previewVideo)
            }
            // As CapturedBitmapTask writes a captured frame: capture_<time>.jpg in the cache.
            val file = File(requireContext().cacheDir, "capture_" + System.currentTimeMillis() + ".jpg")
            // The JPEG is written at quality 100 on the IO dispatcher. `use` closes the stream
            // even if compress throws.
            withContext(Dispatchers.IO) {
                FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }
            // After withContext returns, execution continues in the launching scope's context,
            // where the fragment transaction is made.
            openCapturePreview(file.path, false)
        }
    }

    /**
     * The capture preview (CameraPreviewFragment) slides up over the camera with the photo or video at path, as the
     * gallery preview does; its back and close come back here ("preview_result").
     */
    fun openCapturePreview(path: String, isVideo: Boolean) {
        // Does nothing when the view has no parent. The tag check drops a second preview request
        // while one is open, leaving its file in the cache unopened.
        val container = view?.parent as? ViewGroup ?: return
        if (parentFragmentManager.findFragmentByTag("CameraPreviewFragment") != null) {
            return
        }
        val fragment = CameraPreviewFragment()
        val arguments = Bundle()
        arguments.putString("path", path)
        arguments.putBoolean("is_video", isVideo)
        fragment.arguments = arguments
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setCustomAnimations(AnimRes.slide_in_up, 0, 0, AnimRes.slide_out_down)
        transaction.add(container.id, fragment, "CameraPreviewFragment")
        transaction.addToBackStack("CameraPreviewFragment")
        transaction.commitAllowingStateLoss()
    }

    // RecordingUiAction 4 passes false as a recording starts; nothing in the tree shows what this step sets.
    fun setRecordingMode(recording: Boolean) {}

    /**
     * RecordingUiAction 6, as a recording ends: the default controls shown again, as runCountdown and cancelTimer
     * restore them, with the flash and lamp tools that RecordingUiAction 4 hid; the recording time fades out.
     */
    fun showDefaultUi() {
        // Does nothing without a binding. Only the four capture controls are set VISIBLE
        // explicitly before every control is faded in; the recording time is faded out last.
        val b = binding ?: return
        val views = listOf<View>(b.takeVideoButton, b.recyclerMasks, b.recyclerProLabel, b.photoVideoToggle)
        views.forEach { it.visibility = View.VISIBLE }
        (views + listOf<View>(b.galleryButton, b.maskTitle, b.toolsMenu, b.toolFlash, b.toolLamp, b.panelNavigation, b.intensityView, b.menuButton, b.closeButton))
            .forEach { ViewAnimations.fadeIn(it, 0f, 0L, null, null, 31) }
        ViewAnimations.fadeOut(b.recordTime, 0f, 0L, null, null, 31)
    }

    /**
     * Permissions come first. A subscriber captures at once through CameraFragmentAction kind 0;
     * anyone else triggers a RevenueCat customer-info fetch with FETCH_CURRENT, and the capture is
     * handed to PurchaseCheckAction to decide on.
     */
    fun checkPurchaseAndCapture() {
        if (!permissionsGranted) {
            requestCameraPermissions()
            return
        }
        val capture = CameraFragmentAction(this, 0)
        if (getCameraViewModel().isSubscribed()) {
            capture.invoke()
            return
        }
        val manager = subscriptionManager()
        val onChecked = PurchaseCheckAction(26, this, capture)
        val managerImpl = manager
        // getCustomerInfoWith takes the error callback before the success callback. Here kind 3
        // handles the error and kind 0 the customer info, and both go through the same
        // PurchaseCheckAction.
        Purchases.sharedInstance.getCustomerInfoWith(
            CacheFetchPolicy.FETCH_CURRENT,
            SubscriptionCallback2(managerImpl, onChecked, 3),
            SubscriptionCallback2(managerImpl, onChecked, 0),
        )
    }

    /**
     * For a subscriber, CameraFragmentAction kind 4 runs through the 1000 ms launchDebounce, and
     * the press counts as handled only while recording. For anyone else it returns false without
     * running anything.
     */
    fun handleBackPressed(): Boolean {
        if (getCameraViewModel().isSubscribed()) {
            val action = CameraFragmentAction(this, 4)
            launchDebounce.runAction(false, action)
            return isRecording
        }
        return false
    }

    override fun onRecorderSurfaceCreated(surface: Surface) {}

    /**
     * Does nothing without a binding. The teleprompter tool shows only in VIDEO mode. When the
     * teleprompter shows, the tools menu becomes INVISIBLE rather than GONE, so it keeps its
     * layout space.
     */
    fun updateTeleprompterLayout() {
        val views = binding
        if (views != null) {
            val toolsMenu = views.toolsMenu
            val teleprompterTool: View = views.toolTeleprompter as ImageView
            teleprompterTool.visibility = if (mode == CaptureMode.VIDEO) View.VISIBLE else View.GONE
            val showTeleprompter = teleprompterOpen && mode == CaptureMode.VIDEO
            val teleprompter = views.teleprompter as TeleprompterView
            if (showTeleprompter) {
                teleprompter.visibility = View.VISIBLE
                // The first layout needs the parent's size. It is applied now if the parent is
                // laid out with no pending layout, otherwise by a one-shot listener on the
                // parent's next layout.
                if (!teleprompter.sized) {
                    val parent = teleprompter.parent as? View
                    if (parent != null) {
                        if (parent.isLaidOut && !parent.isLayoutRequested) {
                            teleprompter.applyInitialLayout(parent)
                        } else {
                            parent.addOnLayoutChangeListener(OneShotLayoutListener2(8, teleprompter))
                        }
                    }
                }
                toolsMenu.visibility = View.INVISIBLE
                return
            }
            teleprompter.visibility = View.GONE
            // The tools menu comes back only if it was hidden as INVISIBLE and the lamp picker is
            // not showing, so a menu hidden for the picker stays hidden.
            if (toolsMenu.visibility == View.INVISIBLE &&
                (views.lampColorPicker as LampColorPickerView).visibility != View.VISIBLE
            ) {
                toolsMenu.visibility = View.VISIBLE
                ViewAnimations.fadeIn(toolsMenu, 0f, 0L, null, null, 31)
            }
        }
    }

    override fun onCloseClicked() {
        teleprompterOpen = false
        updateTeleprompterLayout()
    }

    // The text dialog (TeleprompterDialogFragment, which DialogButtonListener names) stands nowhere.
    override fun onEditClicked() {
    }

    /** The settings sheet starts from the teleprompter's size and speed and hands changes back here. */
    override fun onSettingsClicked() {
        // The sheet is shown through childFragmentManager, so it belongs to this fragment and goes
        // with it.
        val dialog = TeleprompterSettingsDialog()
        dialog.arguments = Bundle().apply {
            putInt("text_size", teleprompterTextSize)
            putFloat("speed", teleprompterSpeed)
        }
        dialog.show(childFragmentManager, "TeleprompterSettingsDialog")
    }

    /**
     * The counterpart of onMaskLoadingFinished: the masks list stops laying out, the dim view
     * covers the screen, and capture and video mode are off until loading ends. The subscription
     * background fades out.
     */
    override fun onMaskLoadingStarted() {
        (binding!!.recyclerMasks as RealtimeMasksRecyclerView).suppressLayout(true)
        isMaskLoading = true
        (binding!!.recyclerMasks as RealtimeMasksRecyclerView).adapter
        binding!!.dimView.visibility = View.VISIBLE
        (binding!!.takeVideoButton as VideoButton).captureEnabled = false
        (binding!!.takeVideoButton as VideoButton).videoMode = false
        ViewAnimations.fadeOut(binding!!.subscriptionBackground, 0f, 0L, null, null, 31)
        val child = (binding!!.subscriptionContainer as LinearLayout).getChildAt(0)
        // The badge fades only when the container's first child is a BeautyOverlayView; with no
        // child or another view type, nothing further happens.
        val badge = child as? BeautyOverlayView
        badge?.let { ViewAnimations.fadeOut(it, 0f, 0L, null, FragmentCallback(this, 23), 15) }
    }

    /**
     * The context is only the primary dispatcher and carries no Job. Coroutines started in this
     * scope therefore get no parent from it and are not cancelled by the fragment's lifecycle.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcherHolder().primaryDispatcher

    /**
     * Lamp mode: a full-screen colour behind a half-size GL preview (300 ms scale) with window
     * brightness forced to the maximum 1.0. turnOffLamp reverses all three.
     */
    fun turnOnLamp(color: Int) {
        isLampOn = true
        binding!!.lampBackground.setBackgroundColor(color)
        binding!!.lampBackground.visibility = View.VISIBLE
        cameraGlView?.animate()?.scaleX(0.5f)?.scaleY(0.5f)?.setDuration(300L)?.start()
        val window = requireActivity().window
        val attributes = window.attributes
        attributes.screenBrightness = 1.0f
        window.attributes = attributes
    }

    /**
     * Builds one Preview use case aimed at 1920x1080 at a fixed 30 fps, with optional
     * stabilization, and binds it alone. It returns true when binding succeeds and false after
     * logging when it throws. With a closest-lower fallback, a camera whose best size below
     * 1920x1080 is 1280x720 gets 1280x720.
     */
    fun bindCameraUseCases(provider: ProcessCameraProvider, stabilization: Boolean): Boolean {
        val frameRate = 30
        val targetSize = Size(1920, 1080)
        val resolutionStrategy = ResolutionStrategy(targetSize, ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER)
        val selector = ResolutionSelector.Builder().setResolutionStrategy(resolutionStrategy).build()
        val builder = Preview.Builder().setResolutionSelector(selector)
        // Range(30, 30) asks for exactly 30 fps rather than a variable rate.
        builder.setTargetFrameRate(Range(frameRate, frameRate))
        if (stabilization) {
            builder.setPreviewStabilizationEnabled(true)
        }
        val preview = builder.build()
        preview.setSurfaceProvider(SurfaceProviderAction(14, this))
        try {
            // unbindAll comes first, so this preview replaces whatever was bound before, including
            // after the gallery unbinds everything.
            provider.unbindAll()
            // The use case is bound to the fragment's lifecycle, while the camera state observer
            // below uses the view lifecycle.
            mediaHandle = provider.bindToLifecycle(this, lensSelector, preview)
            AnalyticsTracker2.finishJourney(trackingAnalytics(), "main_camera", "shown")
            val message = "Camera bound, previewStabilization=" + preview.isPreviewStabilizationEnabled
            AppLogger.prepare()
            AppLogger.tree.logMessage(4, message)
            val camera = mediaHandle
            if (camera != null) {
                val info = camera.cameraInfo
                if (info != null) {
                    val stateData = info.cameraState
                    if (stateData != null) {
                        // The observer is removed when the view lifecycle ends. onDestroyView
                        // additionally removes the view-owner observers on the view model's camera
                        // state data.
                        stateData.observe(viewLifecycleOwner, DelegatingFunction(2, FragmentCallback(this, 17)))
                        return true
                    }
                }
            }
            return true
        } catch (e: Exception) {
            // The "main_camera" journey ends as failed with reason "bind_failed"; the success path
            // ends it as "shown".
            trackingAnalytics().finishJourneyStep("main_camera", "failed", mapOf(Pair("reason", "bind_failed")))
            FirebaseCrashlytics.getInstance().recordException(e)
            val message = "Camera use case binding failed, stabilization=$stabilization"
            AppLogger.prepare()
            AppLogger.tree.logError(message, 4, e)
            return false
        }
    }

    /**
     * Winds the recording down (RecordingUiAction's default kind): the same stop on the GL thread as
     * onStop's CameraTask 11, without tap()'s cancel log.
     */
    fun stopRecording() {
        val view = cameraGlView
        if (view != null) {
            val stopped = CompletableDeferred<Boolean>()
            // TaskRunnable4 kind 28 runs on the GL thread with the deferred that the coroutine
            // below waits on.
            view.queueEvent(TaskRunnable4(28, stopped, view))
            // Once the recorder's stop answers, its file holds the video, which opens in the capture preview.
            val file = outputFile
            LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle).launch {
                if (stopped.await() && file != null && file.exists()) {
                    openCapturePreview(file.path, true)
                }
            }
        }
        // The flag is cleared at once, before the stop completes, and also when there is no GL
        // view to stop.
        isRecording = false
    }

    /**
     * Queues the same GL-thread stop as stopRecording without waiting for it or opening a preview.
     * It then stops the teleprompter and ends the "camera_capture" journey as cancelled. Finally
     * it launches OutputFileTask for this recording's file name.
     */
    fun tap() {
        val view = cameraGlView
        if (view != null) {
            val signal = CompletableDeferred<Boolean>()
            view.queueEvent(TaskRunnable4(28, signal, view))
        }
        setTeleprompterRecording(false)
        val viewModel = getCameraViewModel()
        AnalyticsTracker2.finishJourney(viewModel.eventLogger, "camera_capture", "cancelled")
        // A duration event is sent only when a start time is recorded, and the time is reset to 0
        // so a second call sends nothing. Example: a start of 1000 ms with now at 6000 ms reports
        // 5000 ms.
        if (viewModel.recordingStartTime != 0L) {
            viewModel.eventLogger.dispatchEvent(
                TrackingEvent2(
                    System.currentTimeMillis() - viewModel.recordingStartTime,
                    viewModel.getAnalyticsTracker().currentTool(),
                    StopReason.CANCELLED,
                )
            )
            viewModel.recordingStartTime = 0L
        }
        val fileName = "output-$recordingName.mp4"
        CoroutineLauncher2.launch(this, null, null, OutputFileTask(fileName, null, 12), 3)
    }

    /**
     * Does nothing when no countdown exists. It cancels the job, hides the counter text, and
     * reverses every fade startTimer made; the four capture controls are set VISIBLE before their
     * fade-in.
     */
    fun cancelTimer() {
        val timer = timerJob ?: return
        timer.cancel(null)
        timerJob = null
        (binding!!.timerCounterText as TextView).animate().cancel()
        (binding!!.timerCounterText as TextView).visibility = View.GONE
        (binding!!.timerCounterText as TextView).alpha = 0.0f
        ViewAnimations.fadeOut((binding!!.timerCancelBtn as ImageView), 0f, 0L, null, CameraActionHandler(this, 0), 15)
        (binding!!.takeVideoButton as VideoButton).visibility = View.VISIBLE
        ViewAnimations.fadeIn((binding!!.takeVideoButton as VideoButton), 0f, 0L, null, null, 31)
        (binding!!.recyclerMasks as RealtimeMasksRecyclerView).visibility = View.VISIBLE
        ViewAnimations.fadeIn((binding!!.recyclerMasks as RealtimeMasksRecyclerView), 0f, 0L, null, null, 31)
        (binding!!.recyclerProLabel as InterceptTouchEventsRecyclerView).visibility = View.VISIBLE
        ViewAnimations.fadeIn((binding!!.recyclerProLabel as InterceptTouchEventsRecyclerView), 0f, 0L, null, null, 31)
        (binding!!.photoVideoToggle as PhotoVideoToggleView).visibility = View.VISIBLE
        ViewAnimations.fadeIn((binding!!.photoVideoToggle as PhotoVideoToggleView), 0f, 0L, null, null, 31)
        ViewAnimations.fadeIn(binding!!.galleryButton, 0f, 0L, null, null, 31)
        ViewAnimations.fadeIn((binding!!.maskTitle as TextView), 0f, 0L, null, null, 31)
        ViewAnimations.fadeIn(binding!!.toolsMenu, 0f, 0L, null, null, 31)
        ViewAnimations.fadeIn(binding!!.panelNavigation, 0f, 0L, null, null, 31)
        ViewAnimations.fadeIn((binding!!.intensityView as CustomVerticalSeekBarView), 0f, 0L, null, null, 31)
        ViewAnimations.fadeIn((binding!!.menuButton as ImageView), 0f, 0L, null, null, 31)
        ViewAnimations.fadeIn((binding!!.closeButton as ImageView), 0f, 0L, null, null, 31)
    }

    /**
     * Acts only on request 1020, the code the permission sheets are targeted with, and a result
     * code of -1. It opens this package's app-details settings screen from the application
     * context. If no screen can be opened or opening is not allowed, it does nothing more.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1020 && resultCode == -1) {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.addFlags(268435456)
            val context: android.content.Context = BitmapUtils.appContext
            intent.data = Uri.fromParts("package", context.packageName, null)
            try {
                val activities: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, 0)
                if (activities.isNotEmpty()) {
                    intent.addFlags(268435456)
                    context.startActivity(intent)
                } else {
                    intent.addFlags(268435456)
                    intent.addFlags(1)
                    context.startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                // No settings screen to open; nothing else to do.
            } catch (e: SecurityException) {
                // Not allowed to open the settings screen; nothing else to do.
            }
            // Reset so that the camera setup is treated as not done when the user comes back from
            // settings.
            isCameraInitialized = false
        }
    }

    /**
     * The result listener uses this fragment as lifecycle owner, so it is removed when the
     * fragment is destroyed. CreateTask kind 5 runs in this fragment's own coroutine scope.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentFragmentManager.setFragmentResultListener("preview_result", this, this)
        CoroutineLauncher2.launch(this, null, null, CreateTask(this, null, 5), 3)
    }

    /**
     * The preview screen answers under "preview_result" with "camera_mode": a CaptureMode
     * ordinal to switch to, or -1 to keep the current mode.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val modeIndex = result.getInt("camera_mode", -1)
        // A negative value keeps the mode. Example: 0 selects CaptureMode.values()[0].
        if (modeIndex >= 0) {
            // The toggle switches the view model, the camera and the screen as a tap on it does.
            (binding!!.photoVideoToggle as PhotoVideoToggleView).setMode(CaptureMode.values()[modeIndex])
        }
    }

    /**
     * Subscription changes (registered between onStart and onStop) redraw both mask lists, whose
     * pro labels depend on it.
     */
    override fun onStateChanged(enabled: Boolean) {
        val views = binding ?: return
        (views.recyclerMasks as RealtimeMasksRecyclerView).adapter?.notifyDataSetChanged()
        (views.recyclerProLabel as InterceptTouchEventsRecyclerView).adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Shutdown lets camera tasks already queued finish but takes no new ones.
        cameraExecutor.shutdown()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutResourceIds.fragment_camera, container, false)
    }

    /**
     * Order matters here. cancelTimer and turnOffLamp still need the binding and the activity
     * window, and the adapters are detached from the lists. The view model outlives the view, so
     * its mask state and the three listeners are cleared. The GL renderer, view and surface are
     * released, the GL view is nulled, and the flags are reset before super.
     */
    override fun onDestroyView() {
        cancelTimer()
        turnOffLamp()
        val decoration = masksDecoration
        if (decoration != null) {
            (binding!!.recyclerMasks as RealtimeMasksRecyclerView).removeItemDecoration(decoration)
        }
        (binding!!.recyclerMasks as RealtimeMasksRecyclerView).adapter = null
        (binding!!.recyclerProLabel as InterceptTouchEventsRecyclerView).adapter = null
        val viewModel = getCameraViewModel()
        viewModel.maskState.setValue(null)
        viewModel.recordingListener = null
        viewModel.frameListener = null
        viewModel.captureListener = null
        cameraGlView?.renderer?.release()
        cameraGlView?.onPause()
        cameraGlView?.surface?.release()
        cameraGlView = null
        isCameraInitialized = false
        gestureState = GestureState()
        super.onDestroyView()
        // This runs after super.onDestroyView, while viewLifecycleOwner is still readable in this
        // callback.
        val stateData = getCameraViewModel().cameraStateData
        val owner = viewLifecycleOwner
        // Remove every observer that is bound to the destroyed view's lifecycle. Only observers
        // attached to this view's lifecycle owner are removed; others on the same data stay
        // registered.
        stateData.removeObservers(owner)
        getCameraViewModel()
    }

    /**
     * Pauses the GL view, hides the tooltip, cancels resumeJob and logs the frame stats gathered
     * since they were last finished.
     */
    override fun onPause() {
        super.onPause()
        cameraGlView?.onPause()
        hideTooltip()
        resumeJob?.cancel(null)
        resumeJob = null
        val stats = fpsMeter.finish(null, false)
        if (stats != null) {
            getCameraViewModel().logFpsStats(stats)
        }
    }

    override fun onResume() {
        super.onResume()
        // CameraTask kind 2 runs only when permission state is not DENIED; kinds 5 and 6 run on
        // every resume, all on the view lifecycle scope.
        if (PermissionStatus.getState(this) != PermissionState.DENIED) {
            CoroutineLauncher2.launch(
                LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle),
                null,
                null,
                CameraTask(this, null, 2),
                3,
            )
        }
        CoroutineLauncher2.launch(
            LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle),
            null,
            null,
            CameraTask(this, null, 5),
            3,
        )
        resumeJob?.cancel(null)
        resumeJob = CoroutineLauncher2.launch(
            LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle),
            null,
            null,
            CameraTask(this, null, 6),
            3,
        )
    }

    /**
     * Mode is saved by ordinal, so reordering CaptureMode entries changes how older saved state
     * restores.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Only these six values are saved; teleprompterText may be null.
        outState.putInt("scroll_position", scrollPosition)
        outState.putInt("camera_mode", mode.ordinal)
        outState.putBoolean("teleprompter_open", teleprompterOpen)
        outState.putString("teleprompter_text", teleprompterText)
        outState.putInt("teleprompter_text_size", teleprompterTextSize)
        outState.putFloat("teleprompter_speed", teleprompterSpeed)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with postFailure in onStop, bounding the onStart–onStop window in which
        // onStateChanged is called.
        subscriptionManager().postResult(this)
    }

    /**
     * Flash is reset to OFF with its icon. If a recording is running, the button leaves its
     * recording state and CameraTask kind 11 runs on the config dispatcher in this fragment's own
     * scope, not on the view lifecycle.
     */
    override fun onStop() {
        super.onStop()
        subscriptionManager().postFailure(this)
        val viewModel = getCameraViewModel()
        viewModel.flashModeState.setValue(TriState2.OFF)
        viewModel.flashIconState.setValue(DrawableRes.ic_flash_off)
        if (isRecording) {
            (binding!!.takeVideoButton as VideoButton).setRecordingState(false)
            if (isRecording) {
                CoroutineLauncher2.launch(this, dispatcherHolder().config, null, CameraTask(this, null, 11), 2)
            }
        }
    }

    /**
     * Every view is looked up in order, and `id` always holds the last id tried. When one is
     * missing, the block exits, binding stays null, and the error below names that view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var id = ViewIds.baseline
        run {
            val baseline = ViewFinder.find(id, view) ?: return@run
            id = ViewIds.btn_before_after
            val btnBeforeAfter = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.camera_controls
            val cameraControls = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.close_button
            val closeButton = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.dimView
            val dimView = ViewFinder.find(id, view) ?: return@run
            id = ViewIds.fps
            val fps = ViewFinder.find(id, view) as TextView? ?: return@run
            id = ViewIds.fpsText
            // Some views are found but not kept, such as this one and the mask progress, recorder
            // surface, container and timing views. They are still required: a missing one aborts
            // setup like any other.
            ViewFinder.find(id, view) as TextView? ?: return@run
            id = ViewIds.gallery_button
            val galleryButton = ViewFinder.find(id, view) ?: return@run
            id = ViewIds.gallery_icon
            val galleryIcon = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.guidelineNavigation
            val guidelineNavigation = ViewFinder.find(id, view) ?: return@run
            id = ViewIds.intensityView
            val intensityView = ViewFinder.find(id, view) as CustomVerticalSeekBarView? ?: return@run
            id = ViewIds.lampBackground
            val lampBackground = ViewFinder.find(id, view) ?: return@run
            id = ViewIds.lamp_color_picker
            val lampColorPicker = ViewFinder.find(id, view) as LampColorPickerView? ?: return@run
            id = ViewIds.mask_progress_view
            ViewFinder.find(id, view) as LottieAnimationView? ?: return@run
            id = ViewIds.mask_title
            val maskTitle = ViewFinder.find(id, view) as TextView? ?: return@run
            id = ViewIds.menu_button
            val menuButton = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.no_camera_access_view
            val noCameraAccessView = ViewFinder.find(id, view) as TextView? ?: return@run
            id = ViewIds.panelNavigation
            val panelNavigation = ViewFinder.find(id, view) ?: return@run
            id = ViewIds.photo_video_toggle
            val photoVideoToggle = ViewFinder.find(id, view) as PhotoVideoToggleView? ?: return@run
            id = ViewIds.preview_display_layout
            val previewDisplayLayout = ViewFinder.find(id, view) as ConstraintLayout? ?: return@run
            id = ViewIds.preview_video
            val previewVideo = ViewFinder.find(id, view) as RelativeLayout? ?: return@run
            id = ViewIds.progressView
            val progressView = ViewFinder.find(id, view) as LottieAnimationView? ?: return@run
            id = ViewIds.record_time
            val recordTime = ViewFinder.find(id, view) as TextView? ?: return@run
            id = ViewIds.recorderSurface
            ViewFinder.find(id, view) as FrameLayout? ?: return@run
            id = ViewIds.recycler_masks
            val recyclerMasks = ViewFinder.find(id, view) as RealtimeMasksRecyclerView? ?: return@run
            id = ViewIds.recyclerProLabel
            val recyclerProLabel = ViewFinder.find(id, view) as InterceptTouchEventsRecyclerView? ?: return@run
            id = ViewIds.saved_tooltip
            val savedTooltip = ViewFinder.find(id, view) as LinearLayout? ?: return@run
            id = ViewIds.shutterView
            val shutterView = ViewFinder.find(id, view) ?: return@run
            id = ViewIds.status
            val status = ViewFinder.find(id, view) as StatusView? ?: return@run
            id = ViewIds.subscriptionBackground
            val subscriptionBackground = ViewFinder.find(id, view) ?: return@run
            id = ViewIds.subscription_button
            val subscriptionButton = ViewFinder.find(id, view) as TextView? ?: return@run
            id = ViewIds.subscriptionContainer
            val subscriptionContainer = ViewFinder.find(id, view) as LinearLayout? ?: return@run
            id = ViewIds.take_video_button
            val takeVideoButton = ViewFinder.find(id, view) as VideoButton? ?: return@run
            id = ViewIds.teleprompter
            val teleprompter = ViewFinder.find(id, view) as TeleprompterView? ?: return@run
            id = ViewIds.teleprompterContainer
            ViewFinder.find(id, view) as FrameLayout? ?: return@run
            id = ViewIds.timerCancelBtn
            val timerCancelBtn = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.timerCounterText
            val timerCounterText = ViewFinder.find(id, view) as TextView? ?: return@run
            id = ViewIds.timerText
            val timerText = ViewFinder.find(id, view) as TextView? ?: return@run
            id = ViewIds.timerTextContainer
            val timerTextContainer = ViewFinder.find(id, view) as FrameLayout? ?: return@run
            id = ViewIds.timing
            ViewFinder.find(id, view) as TextView? ?: return@run
            id = ViewIds.tool_flash
            val toolFlash = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.tool_lamp
            val toolLamp = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.tool_lamp_dot
            val toolLampDot = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.tool_teleprompter
            val toolTeleprompter = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.tool_timer
            val toolTimer = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = ViewIds.toolsMenu
            val toolsMenu = ViewFinder.find(id, view) as ConstraintLayout? ?: return@run
            id = com.norrebex.persona.R.id.hintOverlay
            val hintOverlay = ViewFinder.find(id, view) ?: return@run
            id = com.norrebex.persona.R.id.switchButton
            val switchButton = ViewFinder.find(id, view) ?: return@run
            id = com.norrebex.persona.R.id.topBar
            val topBar = ViewFinder.find(id, view) ?: return@run
            id = com.norrebex.persona.R.id.bottomBar
            val bottomBar = ViewFinder.find(id, view) ?: return@run
            id = com.norrebex.persona.R.id.zoomPanel
            val zoomPanel = ViewFinder.find(id, view) ?: return@run
            id = com.norrebex.persona.R.id.filterButton
            val filterButton = ViewFinder.find(id, view) as ImageView? ?: return@run
            id = com.norrebex.persona.R.id.statusText
            val statusText = ViewFinder.find(id, view) as TextView? ?: return@run
            id = com.norrebex.persona.R.id.sideBar
            val sideBar = ViewFinder.find(id, view) ?: return@run
            id = com.norrebex.persona.R.id.touchOverlay
            val touchOverlay = ViewFinder.find(id, view) ?: return@run
            // The binding is assigned only after every lookup succeeds, and before any listener
            // that reads it is wired.
            binding = CameraFragmentBinding(
                view as ConstraintLayout, baseline,
                btnBeforeAfter, cameraControls, closeButton, dimView, fps,
                galleryButton, galleryIcon, guidelineNavigation, intensityView, lampBackground,
                lampColorPicker, maskTitle, menuButton, noCameraAccessView, panelNavigation,
                photoVideoToggle, previewDisplayLayout, previewVideo, progressView, recordTime,
                recyclerMasks, recyclerProLabel, savedTooltip, shutterView, status,
                subscriptionBackground, subscriptionButton, subscriptionContainer, takeVideoButton, teleprompter,
                timerCancelBtn, timerCounterText, timerText, timerTextContainer, toolFlash,
                toolLamp, toolLampDot, toolTeleprompter, toolTimer, toolsMenu,
                hintOverlay, switchButton, topBar, bottomBar, zoomPanel, filterButton, statusText, sideBar, touchOverlay,
            )
            // The teleprompter tool opens the teleprompter; its own buttons come back to this screen.
            teleprompter.listener = this@CameraFragment
            // DebouncedClickListener(500L) wraps every tool and button click on this screen.
            toolTeleprompter.setOnClickListener(DebouncedClickListener(500L) {
                teleprompterOpen = true
                updateTeleprompterLayout()
            })
            // The screen's own actions that nothing registered: the gallery button opens the gallery preview, the lamp
            // tool shows or hides its colour picker (whose touches reach this screen through MultiRoleHolder's target),
            // the flash and timer tools cycle their modes (CameraActionHandler 16, 11, 2), the timer's cancel button
            // stops the countdown.
            galleryButton.setOnClickListener(DebouncedClickListener(500L) { openGalleryPreview() })
            toolLamp.setOnClickListener(DebouncedClickListener(500L) { CameraActionHandler(this@CameraFragment, 16).invoke(it) })
            toolFlash.setOnClickListener(DebouncedClickListener(500L) { CameraActionHandler(this@CameraFragment, 11).invoke(it) })
            toolTimer.setOnClickListener(DebouncedClickListener(500L) { CameraActionHandler(this@CameraFragment, 2).invoke(it) })
            lampColorPicker.listener = MultiRoleHolder(0, this@CameraFragment) // the picker reads only its target
            timerCancelBtn.setOnClickListener(DebouncedClickListener(500L) { cancelTimer() })
            // The flash and timer tools show their modes: their icons and the timer's label follow the view model.
            val viewModel = getCameraViewModel()
            // The observers use the view lifecycle owner, so they stop with the view and are added
            // anew for each new view.
            viewModel.flashIconView.observe(viewLifecycleOwner) { toolFlash.setImageResource(it as Int) }
            viewModel.timerIconView.observe(viewLifecycleOwner) { toolTimer.setImageResource(it as Int) }
            viewModel.hintView.observe(viewLifecycleOwner) { timerText.text = it as String }
            // The close button leaves the camera as system back does: the router's back pops this screen.
            closeButton.setOnClickListener(DebouncedClickListener(500L) { AppGraph.router().exit() })
            // The photo/video toggle switches the capture mode. The record button waits while the mode loads
            // (onMaskLoadingStarted) and takes it once the load ends (CameraFragmentLambda 0), as a selection on the
            // realtime-masks camera loads (CameraActionHandler 23).
            photoVideoToggle.onModeChanged = { newMode: CaptureMode ->
                mode = newMode
                getCameraViewModel().captureMode = newMode
                getCameraViewModel().switchMode(newMode)
                updateTeleprompterLayout()
                onMaskLoadingStarted()
                LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle).launch {
                    CameraFragmentLambda(this@CameraFragment, null, 0).invoke(this)
                }
                Unit
            }
            // The menu button opens the app menu sheet (CameraActionHandler 6: SubscriptionMenuDialog).
            menuButton.setOnClickListener(DebouncedClickListener(500L) { CameraActionHandler(this@CameraFragment, 6).invoke(it) })
            // The record button's taps reach this screen (MultiViewGestureListener 10: a photo, or the timer first);
            // a recording starts as RecordingUiAction 4 and stops as its default kind does, the teleprompter stopping
            // and the controls coming back (kind 6).
            takeVideoButton.listener = object : CameraCaptureListener(this@CameraFragment) {
                override fun onRecordingStarted() {
                    RecordingUiAction(this@CameraFragment, 4).invoke()
                }

                override fun onRecordingStopped(byTap: Boolean) {
                    stopRecording()
                    setTeleprompterRecording(false)
                    RecordingUiAction(this@CameraFragment, 6).invoke()
                }
            }
            // ViewSetupTask gets the saved state and is launched last, after the binding and
            // listeners exist.
            CoroutineLauncher2.launch(
                LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle),
                null,
                null,
                ViewSetupTask(this, savedInstanceState, null, 27),
                3,
            )
            return
        }
        // Example message: "Missing required view with ID: <package>:id/mask_title" when that view
        // is absent.
        Errors.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Does nothing unless turnOnLamp ran. It hides the lamp colour, returns the GL view to full
     * size at its home position over 300 ms, and restores window brightness.
     */
    fun turnOffLamp() {
        if (!isLampOn) {
            return
        }
        isLampOn = false
        binding!!.lampBackground.visibility = View.GONE
        cameraGlView?.animate()?.scaleX(1.0f)?.scaleY(1.0f)?.translationX(0.0f)?.translationY(0.0f)
            ?.setDuration(300L)?.start()
        val window = requireActivity().window
        val attributes = window.attributes
        val brightness = initialBrightness
        // Any negative value (and NaN) becomes -1.0, and a non-negative value is used as is; with
        // initialBrightness fixed at -1.0, the result is -1.0.
        attributes.screenBrightness = if (!(brightness >= 0.0f)) -1.0f else brightness
        window.attributes = attributes
    }

    /**
     * Cancels any running reveal so two animators never drive the picker. It then animates from
     * the current progress down to 0 over 250 ms, for example from 0.6 to 0. The animator is
     * stored so the next reveal or hide can cancel it.
     */
    fun hideLampPicker(animateTools: Boolean) {
        val picker = binding!!.lampColorPicker as LampColorPickerView
        picker.revealAnimator?.cancel()
        val progress = picker.revealProgress
        val animator = ValueAnimator.ofFloat(progress, 0.0f)
        animator.duration = 250L
        animator.interpolator = AccelerateInterpolator(1.5f)
        animator.addUpdateListener(LampColorPickerUpdateListener(picker, 0))
        animator.addListener(RevealEndListener(7, picker))
        animator.start()
        picker.revealAnimator = animator
        // This mirrors updateTeleprompterLayout: the tools menu stays INVISIBLE while the
        // teleprompter shows in VIDEO mode.
        binding!!.toolsMenu.visibility =
            if (teleprompterOpen && mode == CaptureMode.VIDEO) View.INVISIBLE else View.VISIBLE
        if (animateTools) {
            ViewAnimations.fadeIn(binding!!.toolsMenu, 0f, 0L, null, null, 31)
        }
    }

    /**
     * Cancels the tooltip job first so it cannot show the tooltip again, then stops the tooltip's
     * animation and hides it; the view steps are skipped without a binding.
     */
    fun hideTooltip() {
        tooltipJob?.cancel(null)
        tooltipJob = null
        val views = binding
        if (views != null) {
            val tooltip: View = views.savedTooltip as LinearLayout
            tooltip.animate().cancel()
            tooltip.visibility = View.GONE
        }
    }

    fun dispatcherHolder(): ResourceHolder3 = dispatchersLazy.value as ResourceHolder3

    fun trackingAnalytics(): AnalyticsTracker2 = analyticsLazy.value as AnalyticsTracker2

    /** The app's settings store (AppGraph.preferences()); PhotoActionFunction case 1 counts the saves there. */
    fun getPrefs(): PrefsStore = AppGraph.preferences()

    /** Closes the screen (PhotoActionFunction case 1, when no uri was saved). */
    fun finishScreen() {
        activity?.finish()
    }

    fun appSettings(): AppSettings = appSettingsLazy.value as AppSettings

    fun subscriptionManager(): PurchaseManager2 = subscriptionLazy.value as PurchaseManager2

    fun getCameraViewModel(): CameraViewModel = viewModelHolder.value

    /**
     * Glide's headless SupportRequestManagerFragment instances are ignored, and the screen is on
     * top only when it is the last remaining fragment. Example: [CameraFragment, Glide fragment]
     * gives true; [CameraFragment, GalleryPreviewFragment] gives false.
     */
    fun isTopFragment(): Boolean {
        val fragments = parentFragmentManager.fragments
        val visible = ArrayList<Fragment>()
        for (fragment in fragments) {
            if (fragment !is com.bumptech.glide.manager.SupportRequestManagerFragment) {
                visible.add(fragment)
            }
        }
        return visible.lastOrNull() == this
    }

    /**
     * Fades the subscription background, then the BeautyOverlayView badge if it is the container's
     * first child, with FragmentCallback kind 1 at the end.
     */
    override fun onMaskPanelHidden() {
        ViewAnimations.fadeOut(binding!!.subscriptionBackground, 0f, 0L, null, null, 31)
        val child = (binding!!.subscriptionContainer as LinearLayout).getChildAt(0)
        val badge = child as? BeautyOverlayView
        badge?.let { ViewAnimations.fadeOut(it, 0f, 0L, null, FragmentCallback(this, 1), 15) }
    }

    // Nothing in the tree shows a step for the camera's preview when its show animation ends.
    override fun onShowAnimationEnd() {
    }

    override fun onHideAnimationEnd() {
        onMaskPanelHidden()
    }

    /**
     * Videos go to HistoryVideoTask and photos to HistoryPhotoTask. Each runs on the history's
     * work dispatcher, and the caller suspends until it finishes.
     */
    suspend fun registerCapture(path: String, isVideo: Boolean) {
        if (isVideo) {
            val history = historyLazy.value as CaptureHistory
            CoroutineLauncher2.withContext<Any?>(history.dispatchers.work, HistoryVideoTask(history, path, null, 2))
            return
        }
        val history = historyLazy.value as CaptureHistory
        CoroutineLauncher2.withContext<Any?>(history.dispatchers.work, HistoryPhotoTask(history, path, null))
    }

    /**
     * Does nothing without a binding. Glide.with(this) ties the request to this fragment's
     * lifecycle; the image is centre-cropped, with the gallery placeholder shown while it loads.
     */
    fun loadGalleryThumbnail(model: Any?) {
        if (binding == null) {
            return
        }
        val request = (Glide.with(this).load(model).centerCrop() as com.bumptech.glide.RequestBuilder<*>)
            .placeholder(DrawableRes.ic_persona_gallery) as com.bumptech.glide.RequestBuilder<*>
        request.into(binding!!.galleryIcon as ImageView)
    }
}
