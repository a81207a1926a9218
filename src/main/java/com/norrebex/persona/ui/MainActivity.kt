/*
 * Hosts the app's single-activity UI. It builds a FragmentNavigator over the content container,
 * reports launch and session analytics in onCreate, and turns NavigationEvent values from
 * MainViewModel into fragment transactions, dialogs or router commands in handleNavigation. Some
 * screens open through AppGraph.router(), whose NavigationCommandBuffer holds this activity's
 * navigator only between onResumeFragments and onPause. Others are added directly and found again
 * later by tags such as "LoadingFragment" and "GradientGallery": opening an editor detaches the
 * gallery, and closing it removes the editor and reattaches the gallery. Push and dynamic-link
 * intents are read in onCreate and onNewIntent, and save counters are reported in onDestroy.
 */
package com.norrebex.persona.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBindings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.mediapipe.framework.AndroidAssetUtil
import com.norrebex.core.ui.base.WindowInsetFrameLayout
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment
import com.norrebex.gradient.photo.ui.core.view.StatusView
import com.norrebex.gradient.photo.video.view.VideoEditorFragment
import com.norrebex.persona.App
import com.norrebex.persona.share.view.ShareFragment
import io.appmetrica.analytics.push.provider.firebase.AppMetricaMessagingService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import moxy.MvpAppCompatActivity
import unnamed.ActivationPrefs
import unnamed.DefaultSingleton
import unnamed.ActivityCallback
import unnamed.ActivityResultEvent
import unnamed.AiToolPurchaseScreenFactory
import unnamed.ViralFragment
import unnamed.AnalyticsTracker2
import unnamed.AnimationResources
import unnamed.ResourceHolder3
import unnamed.AppGraph
import unnamed.Logger3
import unnamed.BackHandler
import unnamed.BackToCommand
import unnamed.BaseMvpFragment
import unnamed.BackToGalleryEvent
import unnamed.CaseHolder
import unnamed.ChildEventDispatcher
import unnamed.CloseEditorEvent
import unnamed.CloseDalroRiaEvent
import unnamed.CloseLoadingEvent
import unnamed.CloseMenuEvent
import unnamed.CloseOverlayEvent
import unnamed.CloseShareEvent
import unnamed.AppLaunchedEvent
import unnamed.PerformanceConversionDataFailEvent
import unnamed.CoroutineLauncher2
import kotlinx.coroutines.CoroutineScope
import unnamed.DetailScreenEvent
import unnamed.DispatchingLambda
import unnamed.EditScreenEvent
import unnamed.ExitEvent
import unnamed.ExternalScreenEvent
import unnamed.DalroRiaScreenFactory
import unnamed.EditablePrefs
import unnamed.FirstLaunchEvent
import unnamed.ForwardCommand
import unnamed.FragmentNavigator
import unnamed.GradientGalleryScreenFactory
import unnamed.GuideVideoDialog
import unnamed.IgnoredEvent
import unnamed.InAppUpdateChecker
import unnamed.IndexedScreenFactory
import unnamed.KeyedValue
import unnamed.InlineScreenEvent
import unnamed.LaunchSource
import unnamed.LaunchStats
import unnamed.LayoutResources3
import unnamed.LiveMessagesReset
import unnamed.LoadingFragment
import unnamed.LocalPushOpenedEvent
import unnamed.MainThread
import unnamed.MainViewModel
import unnamed.PeltaVoReset
import unnamed.MediaPath
import unnamed.MediaPickerScreenFactory
import unnamed.MediaSource
import unnamed.ModalScreenEvent
import unnamed.NavCommand
import unnamed.NavigationCommandBuffer
import unnamed.NavigationEvent
import unnamed.NavigationQueue
import unnamed.DefaultedKey
import unnamed.DefaultNamed
import unnamed.OnboardingStartedEvent
import unnamed.OnboardingStepEvent
import unnamed.OpenAiToolPurchaseEvent
import unnamed.OpenAiToolsEvent
import unnamed.OpenDalroRiaEvent
import unnamed.OpenElreLioEvent
import unnamed.OpenGalleryEvent
import unnamed.OpenMenuEvent
import unnamed.OpenPreviewEvent
import unnamed.OpenRuntimeVideoEvent
import unnamed.OpenShareEvent
import unnamed.OpenSubscriptionEvent
import unnamed.VideoEditorInfo
import unnamed.OpenVideoGalleryEvent
import unnamed.PendingScreenEvent
import unnamed.PrefsStore
import unnamed.RealtimePreviewFragment
import unnamed.NamedString
import unnamed.PushType
import unnamed.RateAppDialogFragment
import unnamed.RecentScreenEvent
import unnamed.ReplaceCommand
import unnamed.RootBinding
import unnamed.SaveStats
import unnamed.ScreenName
import unnamed.AnalyticsEvent7
import unnamed.AllAttemptsFailedEvent
import unnamed.SettingsDialog
import unnamed.ShareAppDialog
import unnamed.ShareFragmentFactory
import unnamed.ShareScreenFactory
import unnamed.ShowGuideEvent
import unnamed.ShowRateAppEvent
import unnamed.ShowShareAppEvent
import unnamed.SplashPreDrawListener
import unnamed.StartupTask
import unnamed.StatusCollectWork
import unnamed.TimestampedValue
import unnamed.StatusMode
import unnamed.TextLabel
import unnamed.ThrowHelper
import unnamed.ViewIds
import unnamed.ViewIds7

/**
 * Acts as its own CoroutineScope, so coroutines launched on this scope share job and end in
 * onDestroy. ChildEventDispatcher lets resume and pause signals be forwarded to fragments that
 * implement it.
 */
class MainActivity : MvpAppCompatActivity(), ChildEventDispatcher, CoroutineScope {
    /**
     * Set in onCreate once the layout's required views are found, and cleared in onDestroy.
     * showStatus and the status mode call read it with !!, so they expect to run between those two
     * points.
     */
    var binding: RootBinding? = null
    /**
     * Handle for the "global_messages" result listener registered in onCreate; it is released in
     * onDestroy.
     */
    var globalMessagesSubscription: CaseHolder? = null
    /**
     * Records uncaught coroutine exceptions in Crashlytics instead of passing them to the thread's
     * default handler. It is added to coroutineContext, so it applies to coroutines launched on
     * this scope.
     */
    val exceptionHandler: CoroutineExceptionHandler
    /**
     * Parent job of this scope; cancelling it in onDestroy cancels every child still running.
     */
    val job: Job
    val component: AppGraph
    val dispatchers: ResourceHolder3
    /**
     * Lazy, so the update checker is fetched from AppGraph only when onCreate reaches the in-app
     * update request.
     */
    val updateCheckerLazy: Lazy<InAppUpdateChecker>
    /**
     * Read through getAnalytics and resolved on first use, during the session bookkeeping in
     * onCreate.
     */
    val analyticsLazy: Lazy<AnalyticsTracker2>
    /**
     * ViewModelLazy builds the model from this activity's viewModelStore on the first read of
     * value. The same MainViewModel instance therefore outlives configuration changes and keeps
     * restoredFlag and events.
     */
    val viewModel: Lazy<MainViewModel>
    /**
     * Nullable so onDestroy can drop it. onResumeFragments reads it with !!, while the other
     * callers use ?. and do nothing once it is null.
     */
    var navigator: FragmentNavigator? = null

    /**
     * Runs at construction, before onCreate, so the navigator already exists when onCreate issues
     * its first ReplaceCommand.
     */
    init {
        exceptionHandler = CoroutineExceptionHandler { _, throwable -> FirebaseCrashlytics.getInstance().recordException(throwable) }
        job = Job()
        component = AppGraph.get()
        dispatchers = AppGraph.dispatchers()
        updateCheckerLazy = lazy { AppGraph.updateChecker() }
        analyticsLazy = lazy { AppGraph.sessionAnalytics() }
        // Reading value forces the startup service lazy to initialise while the activity is
        // constructed; the result is not kept.
        AppGraph.startupServiceLazy.value
        viewModel = ViewModelLazy(
            MainViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )
        val content = ViewIds.content
        // The navigator works on supportFragmentManager and its fragmentFactory and places screens
        // into ViewIds.content, which onCreate later requires in the inflated layout. localStack
        // starts as an empty list.
        val fragmentNavigator = FragmentNavigator(0)
        fragmentNavigator.activity = this
        val fragmentManager = supportFragmentManager
        val fragmentFactory = fragmentManager.fragmentFactory
        fragmentNavigator.context = this
        fragmentNavigator.containerId = content
        fragmentNavigator.fragmentManager = fragmentManager
        fragmentNavigator.fragmentFactory = fragmentFactory
        fragmentNavigator.localStack = ArrayList()
        navigator = fragmentNavigator
    }

    /**
     * Forwards only to top-level fragments of supportFragmentManager; a child fragment is reached
     * only if its parent implements ChildEventDispatcher and passes the call on. onResumeFragments
     * posts this through MainThread.handler, so it runs after the resume callback has returned.
     */
    override fun dispatchResume() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is ChildEventDispatcher) {
                fragment.dispatchResume()
            }
        }
    }

    /**
     * Mirror of dispatchResume, posted from onPause. A fragment removed before the posted call
     * runs is no longer in the list and receives no pause.
     */
    override fun dispatchPause() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is ChildEventDispatcher) {
                fragment.dispatchPause()
            }
        }
    }

    /**
     * Built anew on each read from primaryDispatcher, job and exceptionHandler. Because job is
     * shared, every coroutine launched on this scope is cancelled together, whichever dispatcher a
     * launch call supplies.
     */
    override val coroutineContext: CoroutineContext
        get() {
            val mainDispatcher = dispatchers.primaryDispatcher
            return mainDispatcher.plus(job).plus(exceptionHandler)
        }

    /**
     * Single accessor for the lazily created session tracker; onCreate calls it many times and
     * gets the same instance each time.
     */
    fun getAnalytics(): AnalyticsTracker2 = analyticsLazy.value

    /**
     * Resolves the intent's dynamic link, if any: a link parcelled into the intent is taken as is,
     * otherwise the data string is resolved.
     */
    fun handleDeepLink(intent: Intent) {
        // Listeners run on the main thread and are dropped when this activity stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { link -> DispatchingLambda(11, intent).invoke(link) }
            .addOnFailureListener(this) { error -> Log.w("MainActivity", "getDynamicLink:onFailure", error) }
    }

    fun openStorePage() {
        val packageName = packageName
        val marketIntent: Intent
        try {
            marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$packageName")
            )
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            try {
                val activities = packageManager.queryIntentActivities(webIntent, 0)
                if (activities.isNotEmpty()) {
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(webIntent)
                    return
                }
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(webIntent)
            } catch (_: ActivityNotFoundException) {
            } catch (_: SecurityException) {
            }
            return
        }
        try {
            val activities = packageManager.queryIntentActivities(marketIntent, 0)
            if (activities.isNotEmpty()) {
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(marketIntent)
            } else {
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(marketIntent)
            }
        } catch (_: ActivityNotFoundException) {
            // Fallback used when no activity accepts the market: intent; it builds a fresh web
            // intent with FLAG_ACTIVITY_NEW_TASK.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (_: ActivityNotFoundException) {
            } catch (_: SecurityException) {
            }
        } catch (_: SecurityException) {
        }
    }

    /**
     * Used for ShowRateAppEvent. The dialog is shown under the tag RateAppDialog with force=true
     * in its arguments.
     */
    fun showRateDialog() {
        val bundle = Bundle().apply {
            putBoolean("force", true)
        }
        val dialog = RateAppDialogFragment()
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "RateAppDialog")
    }

    /**
     * Central dispatcher for MainViewModel events, observed in onCreate. Most transactions here
     * use commit(allowStateLoss = true), so they do not throw after state is saved, but a
     * transaction committed at that point can be lost if the activity is then restored. Only
     * OpenPreviewEvent uses a plain commit, and it is guarded by try/catch. An event with no
     * matching branch does nothing.
     */
    fun handleNavigation(
        event: NavigationEvent
    ) {
        when (event) {
            is OpenMenuEvent -> {
                // Opens the settings sheet with mode NON_REALTIME under the tag
                // MenuBottomSheetDialog.
                val dialog = SettingsDialog()
                dialog.arguments = bundleOf("mode" to "NON_REALTIME")
                dialog.show(supportFragmentManager, "MenuBottomSheetDialog")
            }

            is OpenRuntimeVideoEvent -> {
                // executeCommands with a ForwardCommand pushes the RuntimeVideo screen onto the
                // router stack.
                AppGraph.router().executeCommands(
                    ForwardCommand(
                        KeyedValue("RuntimeVideo", IndexedScreenFactory(25), false)
                    )
                )
            }

            is OpenShareEvent -> {
                // There are two ways in. With showInPlace, the LoadingFragment is swapped for the
                // share screen in one transaction with no back stack entry. Otherwise the router
                // forwards to "Share" and the screen reaches the navigator.
                val extras = event.extras
                if (event.showInPlace) {
                    supportFragmentManager.commit(allowStateLoss = true) {
                        // The share screen slides in from the right. Both pop animations are 0
                        // because this transaction is not added to the back stack.
                        setCustomAnimations(
                            AnimationResources.face_editor_slide_from_right,
                            AnimationResources.face_editor_slide_to_left,
                            0,
                            0
                        )
                        // The in-place path expects a fragment tagged LoadingFragment to be
                        // present; if findFragmentByTag returns null, !! throws here.
                        remove(supportFragmentManager.findFragmentByTag("LoadingFragment")!!)
                        add(
                            ViewIds.content,
                            ShareFragmentFactory.create(
                                event.items,
                                extras,
                                event.source,
                                event.maskName,
                                event.featureName,
                                event.firstOption,
                                event.secondOption,
                                event.thirdOption,
                                event.sessionId,
                                event.cameraSessionId,
                                event.mediaSourceIndex
                            )
                        )
                    }
                    return
                }
                // mediaSourceIndex is nullable. The router path substitutes 0 for null, while the
                // in-place factory above receives the value unchanged.
                AppGraph.router().navigateTo(
                    KeyedValue(
                        "Share",
                        ShareScreenFactory(
                            event.items,
                            extras,
                            event.source,
                            event.maskName,
                            event.featureName,
                            event.firstOption,
                            event.secondOption,
                            event.thirdOption,
                            event.sessionId,
                            event.cameraSessionId,
                            event.mediaSourceIndex ?: 0
                        ),
                        false
                    )
                )
            }

            is OpenDalroRiaEvent -> {
                AppGraph.router().navigateTo(
                    KeyedValue(
                        "DalroRia",
                        DalroRiaScreenFactory(
                            event.media,
                            event.firstOption,
                            event.extras,
                            event.secondOption,
                            event.sourceFragment
                        ),
                        false
                    )
                )
            }

            is OpenGalleryEvent -> {
                // Gallery and VideoGallery use the same picker factory and differ only in its
                // second argument, 0 here and 1 below.
                AppGraph.router().navigateTo(
                    KeyedValue("Gallery", MediaPickerScreenFactory(event.sourceFragment, 0), false)
                )
            }

            is OpenVideoGalleryEvent -> {
                AppGraph.router().navigateTo(
                    KeyedValue("VideoGallery", MediaPickerScreenFactory(event.sourceFragment, 1), false)
                )
            }

            is OpenElreLioEvent -> {
                // openDirectly skips the loading step. Any LoadingFragment is removed, and
                // ElreLioFragment is added with the same six arguments the loading path would
                // carry.
                if (event.openDirectly) {
                    supportFragmentManager.commit(allowStateLoss = true) {
                        setCustomAnimations(
                            AnimationResources.face_editor_slide_from_right,
                            AnimationResources.face_editor_slide_to_left,
                            0,
                            0
                        )
                        supportFragmentManager.findFragmentByTag("LoadingFragment")?.let { remove(it) }
                        add(
                            ViewIds.content,
                            ElreLioFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("data", event.data)
                                    putSerializable("mode", event.mode)
                                    putString("mask_name", event.maskName)
                                    putString("feature_name", event.featureName)
                                    putString("session_id", event.sessionId)
                                    putString("camera_session_id", event.cameraSessionId)
                                }
                            }
                        )
                    }
                    return
                }

                // Indirect path. The gallery and any DalroRia are detached rather than removed, so
                // CloseEditorEvent, CloseLoadingEvent and back press can reattach the gallery
                // later. The LoadingFragment is tagged so those handlers can find it, and it is
                // marked is_picture.
                supportFragmentManager.commit(allowStateLoss = true) {
                    setCustomAnimations(
                        AnimationResources.face_editor_slide_from_right,
                        AnimationResources.face_editor_slide_to_left,
                        0,
                        0
                    )
                    supportFragmentManager.findFragmentByTag("GradientGallery")?.let { detach(it) }
                    supportFragmentManager.findFragmentByTag("DalroRia")?.let { detach(it) }
                    add(
                        ViewIds.content,
                        LoadingFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable("data", event.data)
                                putSerializable("mode", event.mode)
                                putString("mask_name", event.maskName)
                                putString("feature_name", event.featureName)
                                putString("session_id", event.sessionId)
                                putString("camera_session_id", event.cameraSessionId)
                                putBoolean("is_picture", true)
                            }
                        },
                        "LoadingFragment"
                    )
                }
            }

            is VideoEditorInfo -> {
                // With hasAudio, the editor opens at once and replaces any LoadingFragment.
                // Without it, a LoadingFragment is shown first with is_picture false, carrying the
                // raw path and source string instead of a MediaPath.
                if (event.hasAudio) {
                    val editorItem = MediaPath(event.projectName)

                    // projectId picks the media source. "realtime" maps to CAMERA, "gallery" to
                    // GALLERY and "feed" to FEED; any other string, such as "camera", maps to
                    // OTHER.
                    val videoMediaSource = when (event.projectId) {
                        "realtime" -> MediaSource.CAMERA
                        "gallery" -> MediaSource.GALLERY
                        "feed" -> MediaSource.FEED
                        else -> MediaSource.OTHER
                    }

                    val bundle = Bundle()
                    bundle.putSerializable("data", editorItem)
                    bundle.putSerializable("mode", event.source)
                    bundle.putString("mask_name", event.sourcePath)
                    bundle.putString("feature_name", event.outputPath)
                    // putString with null stores the key external_uuid with a null value.
                    bundle.putString("external_uuid", null)
                    bundle.putString("session_id", event.tag)
                    // A missing trim point is stored as -1. For example, startTime null and
                    // endTime 5000 give a start of -1 and an end of 5000.
                    bundle.putLong("start_trim_position", event.startTime ?: -1L)
                    bundle.putLong("end_trim_position", event.endTime ?: -1L)
                    bundle.putSerializable("media_source", videoMediaSource)
                    bundle.putString("camera_session_id", event.label)
                    val editorFragment = VideoEditorFragment()
                    editorFragment.arguments = bundle

                    supportFragmentManager.commit(allowStateLoss = true) {
                        setCustomAnimations(
                            AnimationResources.face_editor_slide_from_right,
                            AnimationResources.face_editor_slide_to_left,
                            0,
                            0
                        )
                        supportFragmentManager.findFragmentByTag("LoadingFragment")?.let { remove(it) }
                        add(ViewIds.content, editorFragment)
                    }
                } else {
                    supportFragmentManager.commit(allowStateLoss = true) {
                        setCustomAnimations(
                            AnimationResources.face_editor_slide_from_right,
                            AnimationResources.face_editor_slide_to_left,
                            0,
                            0
                        )
                        // Only the gallery is detached here, unlike the photo loading path, which
                        // also detaches a DalroRia.
                        supportFragmentManager.findFragmentByTag("GradientGallery")?.let { detach(it) }
                        add(
                            ViewIds.content,
                            LoadingFragment().apply {
                                arguments = Bundle().apply {
                                    putString("source", event.projectId)
                                    putString("path", event.projectName)
                                    putBoolean("is_picture", false)
                                    putSerializable("mode", event.source)
                                    putString("mask_name", event.sourcePath)
                                    putString("feature_name", event.outputPath)
                                    putLong("start_trim_position", event.startTime ?: -1L)
                                    putLong("end_trim_position", event.endTime ?: -1L)
                                    putString("camera_session_id", event.label)
                                    putString("session_id", event.tag)
                                }
                            },
                            "LoadingFragment"
                        )
                    }
                }
            }

            is OpenSubscriptionEvent -> {
                // The subscription screen receives the screen enum's name wrapped in ScreenName,
                // plus the caller's extras.
                val extras = event.extras
                AppGraph.router().navigateTo(
                    KeyedValue(
                        "Subscription",
                        CaseHolder(29, ScreenName(event.screen.name), extras),
                        false
                    )
                )
            }

            is ShowRateAppEvent -> showRateDialog()
            is ShowShareAppEvent -> {
                val dialog = ShareAppDialog()
                dialog.arguments = Bundle()
                dialog.show(supportFragmentManager, "ShareAppDialog")
            }

            is ExitEvent -> AppGraph.router().exit()
            is ShowGuideEvent -> {
                // guide_type and guide_mode are both 0, and the dialog is tagged with event.tag.
                // The GARMERIX_FIX flag is written right after show is requested.
                val bundle = Bundle()
                bundle.putInt("guide_type", 0)
                bundle.putInt("guide_mode", 0)
                val dialog = GuideVideoDialog()
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, event.tag)
                (AppGraph.preferences() as EditablePrefs).putBoolean2("GARMERIX_FIX", true)
            }

            is ActivityResultEvent -> {
                // Delivers a result captured elsewhere to its target fragment, with the original
                // request code, result code and data.
                event.target.onActivityResult(event.requestCode, event.resultCode, event.data)
            }

            is CloseEditorEvent -> {
                // Acts only when the content container shows ElreLioFragment or
                // VideoEditorFragment; any other screen ignores the event.
                val currentFragment = supportFragmentManager.findFragmentById(ViewIds.content)
                if (currentFragment is ElreLioFragment || currentFragment is VideoEditorFragment) {
                    val gradientGalleryFragment = supportFragmentManager.findFragmentByTag("GradientGallery")
                    // The first two cases reset the router to a new root GradientGallery. The
                    // third removes the editor and reattaches the gallery detached when the editor
                    // flow started, using slide-back animations. For example, with the gallery
                    // detached and the editor on top, the third case runs.
                    when {
                        currentFragment == gradientGalleryFragment -> {
                            AppGraph.router().newRootScreen(
                                KeyedValue("GradientGallery", GradientGalleryScreenFactory(2, false), true)
                            )
                        }

                        gradientGalleryFragment == null -> {
                            AppGraph.router().newRootScreen(
                                KeyedValue("GradientGallery", GradientGalleryScreenFactory(2, false), true)
                            )
                        }

                        else -> {
                            supportFragmentManager.commit(allowStateLoss = true) {
                                setCustomAnimations(
                                    AnimationResources.face_editor_slide_to_right,
                                    AnimationResources.face_editor_slide_from_left,
                                    0,
                                    0
                                )
                                remove(currentFragment)
                                attach(gradientGalleryFragment)
                            }
                        }
                    }
                }
            }

            is CloseShareEvent -> {
                // From a ShareFragment, a missing gallery is rebuilt by a direct replace;
                // otherwise the router exits one screen. From a LoadingFragment, the gallery is
                // reattached or rebuilt. Any other screen is ignored.
                val currentShareFragment = supportFragmentManager.findFragmentById(ViewIds.content)
                when (currentShareFragment) {
                    is ShareFragment -> {
                        if (supportFragmentManager.findFragmentByTag("GradientGallery") == null) {
                            // applyCommands goes straight to the navigator and bypasses the router
                            // and its command buffer; with navigator null it does nothing.
                            navigator?.applyCommands(
                                arrayOf<NavCommand>(
                                    ReplaceCommand(
                                        KeyedValue("GradientGallery", GradientGalleryScreenFactory(2, false), true)
                                    )
                                )
                            )
                        } else {
                            AppGraph.router().exit()
                        }

                        // The pro check with ActivityCallback(this, 2) starts only when the stored
                        // "rate_dialog_on_close_save_ab" value reads true; the default is false.
                        val appRatingEnabled = (AppGraph.preferences() as EditablePrefs)
                            .getBoolean("rate_dialog_on_close_save_ab", false, true)
                        if (appRatingEnabled) {
                            AppGraph.taskRunner().checkPro(ActivityCallback(this, 2))
                        }
                    }

                    is LoadingFragment -> {
                        // Same recovery as CloseLoadingEvent: a detached gallery is reattached,
                        // and if none exists the gallery is rebuilt with a ReplaceCommand.
                        val galleryFragment = supportFragmentManager.findFragmentByTag("GradientGallery")
                        if (galleryFragment != null) {
                            supportFragmentManager.commit(allowStateLoss = true) {
                                setCustomAnimations(
                                    AnimationResources.face_editor_slide_to_right,
                                    AnimationResources.face_editor_slide_from_left,
                                    0,
                                    0
                                )
                                remove(currentShareFragment)
                                attach(galleryFragment)
                            }
                        } else {
                            navigator?.applyCommands(
                                arrayOf<NavCommand>(
                                    ReplaceCommand(
                                        KeyedValue("GradientGallery", GradientGalleryScreenFactory(2, false), true)
                                    )
                                )
                            )
                        }
                    }
                }
            }

            is IgnoredEvent -> {}
            is CloseDalroRiaEvent -> {
                // Exits only while a DalroRia is in the fragment manager, so a stray close
                // event cannot pop another screen.
                if (supportFragmentManager.findFragmentByTag("DalroRia") != null) {
                    AppGraph.router().exit()
                }
            }

            is OpenPreviewEvent -> {
                // A plain commit throws IllegalStateException once state has been saved. The catch
                // records that failure, or any other, in Crashlytics instead of crashing.
                try {
                    val shareOptions = event.shareOptions
                    supportFragmentManager.commit {
                        // The popExit animation is slide_out_down because this transaction gets a
                        // back stack entry, so system back runs it when the preview is popped.
                        setCustomAnimations(
                            AnimationResources.slide_in_up,
                            0,
                            0,
                            AnimationResources.slide_out_down
                        )
                        add(
                            ViewIds.content,
                            RealtimePreviewFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("share_options", shareOptions)
                                }
                            },
                            "PreviewFragment"
                        )
                        addToBackStack("PreviewFragment")
                    }
                } catch (ex: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            }

            is CloseLoadingEvent -> {
                // Only a LoadingFragment in the container is closed. A detached gallery is
                // reattached if present; otherwise a new GradientGallery replaces the loading
                // screen.
                val mainFragment = supportFragmentManager.findFragmentById(ViewIds.content)
                if (mainFragment is LoadingFragment) {
                    val galleryFragment = supportFragmentManager.findFragmentByTag("GradientGallery")
                    if (galleryFragment != null) {
                        supportFragmentManager.commit(allowStateLoss = true) {
                            setCustomAnimations(
                                AnimationResources.face_editor_slide_to_right,
                                AnimationResources.face_editor_slide_from_left,
                                0,
                                0
                            )
                            remove(mainFragment)
                            attach(galleryFragment)
                        }
                    } else {
                        navigator?.applyCommands(
                            arrayOf<NavCommand>(
                                ReplaceCommand(
                                    KeyedValue("GradientGallery", GradientGalleryScreenFactory(2, false), true)
                                )
                            )
                        )
                    }
                }
            }

            is OpenAiToolsEvent -> {
                // Adds the AI tools flow on top, with a back stack entry and tag both named
                // AIToolsFlowFragment. viral_item and start_screen are passed as strings. Restored
                // copies are popped in onCreate.
                supportFragmentManager.commit(allowStateLoss = true) {
                    setCustomAnimations(
                        AnimationResources.slide_in_up,
                        0,
                        0,
                        AnimationResources.slide_out_down
                    )

                    add(
                        ViewIds.content,
                        ViralFragment().apply {
                            val bundle = Bundle()
                            val viralItem = event.viralItem
                            val startScreenJson = event.startScreen
                            bundle.putString("viral_item", viralItem)
                            bundle.putString("start_screen", startScreenJson)
                            arguments = bundle
                        },
                        "AIToolsFlowFragment"
                    )
                    addToBackStack("AIToolsFlowFragment")
                }
            }

            is OpenAiToolPurchaseEvent -> {
                // toolKey is passed unchanged to the purchase screen factory.
                val payload = event.toolKey
                AppGraph.router().navigateTo(
                    KeyedValue("AIToolPurchase", AiToolPurchaseScreenFactory(payload), false)
                )
            }

            is BackToGalleryEvent -> {
                // BackToCommand asks the router to return to the GradientGallery key.
                AppGraph.router().executeCommands(
                    BackToCommand(
                        KeyedValue("GradientGallery", GradientGalleryScreenFactory(2, false), true)
                    )
                )
            }
        }
    }

    /**
     * A back press on a LoadingFragment returns to the gallery here, without asking the fragment.
     * Other screens get first say through BaseMvpFragment.onBackPressed or
     * BackHandler.isBackHandled, and the default activity back behaviour runs only when neither
     * consumes the press.
     */
    private fun handleBackPressed() {
        val mediaActivityContainer = supportFragmentManager.findFragmentById(ViewIds.content)
        if (mediaActivityContainer is LoadingFragment) {
            val galleryFragment = supportFragmentManager.findFragmentByTag("GradientGallery")
            if (galleryFragment != null) {
                supportFragmentManager.commit(allowStateLoss = true) {
                    setCustomAnimations(
                        AnimationResources.face_editor_slide_to_right,
                        AnimationResources.face_editor_slide_from_left,
                        0,
                        0
                    )
                    remove(mediaActivityContainer)

                    // When a DalroRia exists, its back stack entry is popped as well, so back
                    // lands on the gallery.
                    if (supportFragmentManager.findFragmentByTag("DalroRia") != null) {
                        supportFragmentManager.popBackStack()
                    }

                    attach(galleryFragment)
                }
                return
            }
            // No detached gallery exists, so a ReplaceCommand swaps the LoadingFragment for a new
            // GradientGallery.
            navigator?.applyCommands(
                arrayOf<NavCommand>(
                    ReplaceCommand(
                        KeyedValue("GradientGallery", GradientGalleryScreenFactory(2, false), true)
                    )
                )
            )
            return
        }

        // Fragments on screen may consume the back press themselves
        val commonBackHandler = supportFragmentManager.findFragmentById(ViewIds.content)
        // || short-circuits. A BaseMvpFragment returning true ends the check; one returning false
        // is still asked as a BackHandler if it also implements that.
        val handlesBack =
            commonBackHandler is BaseMvpFragment && commonBackHandler.onBackPressed() ||
                commonBackHandler is BackHandler && commonBackHandler.isBackHandled()

        if (!handlesBack) {
            super.onBackPressed()
        }
    }

    /**
     * Routed through handleBackPressed so loading and fragment-level handling run before super.
     */
    override fun onBackPressed() {
        handleBackPressed()
    }

    /**
     * Setup runs in this order: theme preference, super.onCreate, startup log, window flags, view
     * lookup, session analytics, preference housekeeping, cleanup of restored fragments, intent
     * handling, first-screen choice on fresh starts, and finally the event observer and pre-draw
     * listener. NUMBER_OF_LAUNCHES is incremented late, and only without saved state, so every
     * earlier == 0 check sees the count from before this launch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is requested before super.onCreate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // For example, on a fresh install the count is 0. light_theme_ab is written here,
        // StartupTask 3 is launched, FIRST_LAUNCH_TIME is stored, and then the count becomes 1 and
        // FirstLaunchEvent is tracked.
        if (LaunchStats.getLaunchCount(AppGraph.preferences()) == 0) {
            val preferences = AppGraph.preferences()
            (preferences as EditablePrefs).putBoolean2("light_theme_ab", true)
        }

        super.onCreate(savedInstanceState)

        // Order matters here. App.isStarted is checked first, so any activity created after the
        // first one in the same process counts as ACTIVITY_RECREATION, even without saved state.
        // Saved state in a process where wasStarted is still false is a PROCESS_RESTORE.
        val creationReason = when {
            App.isStarted -> "ACTIVITY_RECREATION"
            savedInstanceState == null -> "COLD_START"
            else -> "PROCESS_RESTORE"
        }
        val hasSavedState = savedInstanceState != null
        val fromPush = App.isReady
        val launchCount = LaunchStats.getLaunchCount(AppGraph.preferences())
        val sessionId = App.sessionUuid
        // The five values fill the format's %s, %s, %s, %d, %s in order, so launchCount must stay
        // an Int for %d.
        val startupArgs = arrayOf<Any?>(
            creationReason,
            hasSavedState,
            fromPush,
            launchCount,
            sessionId
        )
        Logger3.ensureInitialized()
        val logger = Logger3.logger
        // The logger drops the startup line when level 4 is below the configured minimum.
        logger.log(
            4,
            String.format(
                "App startup: %s (savedInstanceState=%s, fromPush=%s, launches=%d, session=%s)",
                *startupArgs
            )
        )

        val activityWindow = window
        // Reading decorView makes the window create its decor before the flags below are applied.
        activityWindow.decorView
        WindowCompat.setDecorFitsSystemWindows(activityWindow, false)
        activityWindow.statusBarColor = 0
        activityWindow.navigationBarColor = 0
        // The cutout mode is 3 on API 30 and above and 1 below. attributes is written back only
        // when the value differs, because assigning attributes triggers a window update.
        val layoutInDisplayCutout = if (Build.VERSION.SDK_INT >= 30) 3 else 1
        val layoutParams = activityWindow.attributes
        if (layoutParams.layoutInDisplayCutoutMode != layoutInDisplayCutout) {
            layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutout
            activityWindow.attributes = layoutParams
        }
        // With contrast enforcement off, the system draws no scrim behind the transparent bars.
        activityWindow.isStatusBarContrastEnforced = false
        activityWindow.isNavigationBarContrastEnforced = false

        // Inflated without a parent and set as content below. The two lookups require the content
        // container and the global status view.
        val rootView = layoutInflater.inflate(LayoutResources3.activity_main, null, false)
        val container = ViewBindings.findChildViewById<WindowInsetFrameLayout>(rootView, ViewIds.content)
        // ThrowHelper is called with the missing view's resource name; if it does not throw, the
        // return ends onCreate.
        if (container == null) {
            ThrowHelper.throwNullPointer(
                "Missing required view with ID: " + rootView.resources.getResourceName(ViewIds.content)
            )
            return
        }
        val statusView = ViewBindings.findChildViewById<StatusView>(rootView, ViewIds7.global_status)
        if (statusView == null) {
            ThrowHelper.throwNullPointer(
                "Missing required view with ID: " + rootView.resources.getResourceName(ViewIds7.global_status)
            )
            return
        }

        // The root must be a FrameLayout. RootBinding keeps it together with the status view that
        // showStatus later uses.
        val activityContent = rootView as FrameLayout
        binding = RootBinding(2, activityContent, statusView)
        setContentView(activityContent)
        // Messages sent to "global_messages" are cast to TimestampedValue and shown in the status
        // view; any other type fails the cast.
        globalMessagesSubscription = AppGraph.router().setResultListener("global_messages") { message -> showStatus(message as TimestampedValue) }
        // Setting false makes the status bar icons use their light form.
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
        window.isNavigationBarContrastEnforced = false

        // StartupTask 3 is launched on the very first launch only.
        if (LaunchStats.getLaunchCount(AppGraph.preferences()) == 0) {
            CoroutineLauncher2.launch(this, null, null, StartupTask(2, null, 3), 3)
        }

        // App.isStarted separates the first activity of this process, reported as a cold start,
        // from later ones, reported as background starts. Both branches do the same bookkeeping,
        // and a push launch overrides the start type in either case.
        if (!App.isStarted) {
            // Set before the events are sent, so any later MainActivity instance in this process
            // takes the else branch and gets the ACTIVITY_RECREATION label.
            App.isStarted = true
            AppGraph.analytics().trackEvent(AppLaunchedEvent)
            System.currentTimeMillis()
            // Defaults of 0 and -1 mean no earlier session. For example, a stored count of 7 gives
            // appSessionsCount 8, which is tracked and written back.
            val savedSessionCount = PrefsStore.getInt(AppGraph.preferences(), "app_session_count", 0, 4)
            val lastSessionTimestamp = PrefsStore.getLong(AppGraph.preferences(), "app_session_last_time", -1L)
            val analytics = getAnalytics()
            // A push-opened launch already recorded in App.isReady takes precedence over
            // COLD_START.
            val startType = if (App.isReady) LaunchSource.PUSH else LaunchSource.COLD_START
            analytics.dispatchEvent(AllAttemptsFailedEvent(startType))
            val analytics2 = getAnalytics()
            val appSessionsCount = savedSessionCount + 1
            // Whole seconds since the last session, truncated. For example, a last time of
            // 1,000,000 ms and a current time of 1,090,500 ms give 90. With no stored time the
            // value is null.
            val secondsSinceLastSession = if (lastSessionTimestamp != -1L) {
                ((System.currentTimeMillis() - lastSessionTimestamp) / 1000L).toInt()
            } else null
            val sessionType = if (App.isReady) LaunchSource.PUSH else LaunchSource.COLD_START
            analytics2.dispatchEvent(
                AnalyticsEvent7(appSessionsCount, secondsSinceLastSession, sessionType)
            )
            getAnalytics().trackCount(appSessionsCount, "total_sessions")
            (AppGraph.preferences() as EditablePrefs).putInt2(appSessionsCount, "app_session_count")
            val sessionPreferences = AppGraph.preferences()
            val currentTime = System.currentTimeMillis()
            (sessionPreferences as EditablePrefs).putLong2(currentTime, "app_session_last_time")
            val sessionAnalytics = getAnalytics()
            val tracker = sessionAnalytics.prefs as EditablePrefs
            // These counters in the tracker's own prefs restart at zero and an empty set just
            // before startSession.
            tracker.putInt2(0, "tried_instruments_count")
            tracker.putStringSet2("surface_used", emptySet<String>())
            sessionAnalytics.startSession()
        } else {
            // Same steps as the branch above, with BACKGROUND in place of COLD_START; a change to
            // one branch usually needs the same change in the other.
            System.currentTimeMillis()
            val savedSessionCount = PrefsStore.getInt(AppGraph.preferences(), "app_session_count", 0, 4)
            val lastSessionTimestamp = PrefsStore.getLong(AppGraph.preferences(), "app_session_last_time", -1L)
            val analytics = getAnalytics()
            val startType = if (App.isReady) LaunchSource.PUSH else LaunchSource.BACKGROUND
            analytics.dispatchEvent(AllAttemptsFailedEvent(startType))
            val analytics2 = getAnalytics()
            val appSessionsCount = savedSessionCount + 1
            val secondsSinceLastSession = if (lastSessionTimestamp != -1L) {
                ((System.currentTimeMillis() - lastSessionTimestamp) / 1000L).toInt()
            } else null
            val sessionType = if (App.isReady) LaunchSource.PUSH else LaunchSource.BACKGROUND
            analytics2.dispatchEvent(
                AnalyticsEvent7(appSessionsCount, secondsSinceLastSession, sessionType)
            )
            getAnalytics().trackCount(appSessionsCount, "total_sessions")
            (AppGraph.preferences() as EditablePrefs).putInt2(appSessionsCount, "app_session_count")
            val sessionPreferences = AppGraph.preferences()
            val currentTime = System.currentTimeMillis()
            (sessionPreferences as EditablePrefs).putLong2(currentTime, "app_session_last_time")
            val sessionAnalytics = getAnalytics()
            val tracker = sessionAnalytics.prefs as EditablePrefs
            tracker.putInt2(0, "tried_instruments_count")
            tracker.putStringSet2("surface_used", emptySet<String>())
            sessionAnalytics.startSession()
        }

        val dateAnalytics = getAnalytics()
        // Local wall-clock time without a zone offset, formatted with Locale.US so the digits stay
        // ASCII whatever the device locale.
        val isoDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date())
        dateAnalytics.eventSink.setUserProperties(
            mapOf("last_session_date" to isoDate)
        )
        val permissionAnalytics = getAnalytics()
        // Stored as the string "true" or "false", since user properties are passed as a string
        // map.
        val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        permissionAnalytics.eventSink.setUserProperties(
            mapOf("push_permission" to notificationsEnabled.toString())
        )
        // The session save counter restarts at 0 on every onCreate, including recreations.
        SaveStats.setSessionSaves(AppGraph.preferences(), 0)

        // Until is_time_synced reads true, every creation launches StartupTask 7 on the primary
        // dispatcher.
        if (!PrefsStore.getBoolean(AppGraph.preferences(), "is_time_synced", false, 6)) {
            CoroutineLauncher2.launch(
                this,
                AppGraph.dispatchers().primaryDispatcher,
                null,
                StartupTask(2, null, 7),
                2
            )
        }

        // The flag is cleared before restorePurchases, so the restore is attempted once per set
        // flag, even if it then fails.
        if (PrefsStore.getBoolean(AppGraph.preferences(), "IS_ACTIVATING_STARTED", false, 6)) {
            AppGraph.analytics().trackEvent(DefaultSingleton.INSTANCE)
            ActivationPrefs.setActivating(AppGraph.preferences(), false)
            AppGraph.taskRunner().restorePurchases(ActivityCallback(this, 0))
        }

        // The first launch stores its time and later launches compare against it. If
        // FIRST_LAUNCH_TIME is missing it reads as 0, so the difference exceeds the limit and
        // USE_VIP_LOGIC is set false.
        if (LaunchStats.getLaunchCount(AppGraph.preferences()) == 0) {
            (AppGraph.preferences() as EditablePrefs).putLong2(
                System.currentTimeMillis(),
                "FIRST_LAUNCH_TIME"
            )
        } else {
            val now = System.currentTimeMillis()
            // 259200000 ms is 72 hours. Once that much time has passed since the first launch, the
            // flag is written false on each launch.
            if (now - PrefsStore.getLong(AppGraph.preferences(), "FIRST_LAUNCH_TIME", 0L) >= 259200000L) {
                (AppGraph.preferences() as EditablePrefs).putBoolean2("USE_VIP_LOGIC", false)
            }
        }

        val profileReporter = AppGraph.profileReporter()
        // A missing isPro value, or a null from the reader, is reported as "basic".
        val proStatus = PrefsStore.getString(AppGraph.preferences(), "isPro", "basic", 4) ?: "basic"
        profileReporter.setUserProperties(
            mapOf("is_pro" to proStatus)
        )

        // Stored error texts are reported once and then removed, so the next creation does not
        // send them again.
        val deepLinkErrorMessage = PrefsStore.getString(AppGraph.preferences(), "appsflyer_deeplink_error", null, 4)
        if (deepLinkErrorMessage != null) {
            AppGraph.analytics().trackEvent(TextLabel(deepLinkErrorMessage))
            (AppGraph.preferences() as EditablePrefs).remove2("appsflyer_deeplink_error")
        }

        val conversionDataErrorMessage =
            PrefsStore.getString(AppGraph.preferences(), "appsflyer_conversion_data_fail", null, 4)
        if (conversionDataErrorMessage != null) {
            AppGraph.analytics().trackEvent(PerformanceConversionDataFailEvent(conversionDataErrorMessage))
            (AppGraph.preferences() as EditablePrefs).remove2("appsflyer_conversion_data_fail")
        }

        (binding!!.statusView as StatusView).setMode(StatusMode.PERSONA)

        // Launched in the lifecycle's scope rather than this one, so the lifecycle ends it on
        // destroy, independently of job.
        CoroutineLauncher2.launch(
            lifecycle.coroutineScope,
            AppGraph.dispatchers().primaryDispatcher,
            null,
            StatusCollectWork(this, null, 0),
            2
        )

        // Every restored RealtimePreviewFragment or ViralFragment triggers one popBackStack.
        // popBackStack is asynchronous, so the pops take effect after this loop finishes.
        if (savedInstanceState != null) {
            // restoredFlag is set only when saved state exists; it lives in the ViewModel, so it
            // stays true across later recreations too.
            viewModel.value.restoredFlag.value = true
            for (fragment in supportFragmentManager.fragments) {
                // Restored previews and AI tool flows are dropped from the back stack
                if (fragment.javaClass == RealtimePreviewFragment::class.java ||
                    fragment.javaClass == ViralFragment::class.java
                ) {
                    supportFragmentManager.popBackStack()
                }
            }
        }

        // Both channels receive their reset values on every creation, so listeners of
        // live_messages and mask_preview_messages start from a reset state.
        AppGraph.router().sendResult(LiveMessagesReset, "live_messages")
        AppGraph.router().sendResult(PeltaVoReset, "mask_preview_messages")

        // This runs after the session reporting above, so an App.isReady value set by this intent
        // is not part of those session events.
        handlePushIntent(intent)
        // Dynamic links resolve asynchronously; the result arrives through the listeners
        // registered in handleDeepLink after onCreate returns.
        handleDeepLink(intent)

        // The first screen is chosen, and the launch counted, only without saved state; after
        // recreation or process restore the fragment manager restores the earlier screens instead.
        if (savedInstanceState == null) {
            CoroutineLauncher2.launch(
                this,
                dispatchers.config,
                null,
                StartupTask(2, null, 2),
                2
            )

            val preferences = AppGraph.preferences()
            // For example, a stored 0 becomes 1, and the re-read equals 1, so FirstLaunchEvent
            // fires only on the first fresh start.
            val incremented = LaunchStats.getLaunchCount(preferences) + 1
            (preferences as EditablePrefs).putInt2(incremented, "NUMBER_OF_LAUNCHES")
            if (LaunchStats.getLaunchCount(AppGraph.preferences()) == 1) {
                AppGraph.analytics().trackEvent(FirstLaunchEvent)
            }

            // is_onboarding_shown without is_onboarding_completed means onboarding was seen but
            // not marked done. The completion flag is set and the onboarding events are sent now,
            // and then the gallery opens.
            if (PrefsStore.getBoolean(AppGraph.preferences(), "is_onboarding_shown", false, 4)) {
                if (!PrefsStore.getBoolean(AppGraph.preferences(), "is_onboarding_completed", false, 4)) {
                    (AppGraph.preferences() as EditablePrefs).putBoolean2("is_onboarding_completed", true)
                    // Steps 1 to 4 of 6 are reported in a row, followed by the two closing events.
                    AppGraph.analytics().trackEvent(OnboardingStartedEvent(null, 3))
                    AppGraph.analytics().trackEvent(OnboardingStepEvent(1, 6, null))
                    AppGraph.analytics().trackEvent(OnboardingStepEvent(2, 6, null))
                    AppGraph.analytics().trackEvent(OnboardingStepEvent(3, 6, null))
                    AppGraph.analytics().trackEvent(OnboardingStepEvent(4, 6, null))
                    AppGraph.analytics().trackEvent(DefaultNamed())
                    AppGraph.analytics().trackEvent(DefaultedKey(null, null, 3))
                }

                // The navigator is used directly because the command buffer is not bound to it
                // until onResumeFragments.
                navigator?.applyCommands(
                    arrayOf<NavCommand>(
                        ReplaceCommand(
                            KeyedValue("GradientGallery", GradientGalleryScreenFactory(2, false), true)
                        )
                    )
                )

                // Request in-app update info and hand the result to the update checker. A failed
                // request has no listener and is left without effect.
                val inAppUpdateChecker = updateCheckerLazy.value
                inAppUpdateChecker.service.appUpdateInfo.addOnSuccessListener { info ->
                    inAppUpdateChecker.onUpdateInfo(info, this)
                }
            } else {
                // A user without is_onboarding_shown starts at the Onboarding screen as the new
                // root.
                navigator?.applyCommands(
                    arrayOf<NavCommand>(
                        ReplaceCommand(
                            KeyedValue("Onboarding", IndexedScreenFactory(26), true)
                        )
                    )
                )
            }
        }

        try {
            // A native link failure is swallowed, so onCreate continues without the native asset
            // manager.
            AndroidAssetUtil.initializeNativeAssetManager(this)
        } catch (e: UnsatisfiedLinkError) {
        }

        // LiveData delivers events only while this activity is at least started, and removes the
        // observer on destroy.
        viewModel.value.events.observe(this, Observer { event -> handleNavigation(event) })
        val mainContent = findViewById<View>(android.R.id.content)!!
        // The listener is registered on the content view's tree and is called before each draw
        // pass for as long as it stays registered.
        mainContent.viewTreeObserver.addOnPreDrawListener(SplashPreDrawListener(this, mainContent))

        (AppGraph.preferences() as EditablePrefs).putBoolean2("is_subscription_shown_on_start", false)
    }

    /**
     * Runs on every destroy, including configuration changes. It releases the scope, subscription,
     * navigator and binding, then reports the lifetime save counters as user properties.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched on this scope; work in lifecycle.coroutineScope is cancelled
        // by the lifecycle itself.
        job.cancel()
        globalMessagesSubscription?.release()
        navigator = null
        binding = null
        // total_saves is photo saves plus other saves; the camera counts are read from their own
        // keys below.
        AppGraph.analytics().trackIntProperty(
            SaveStats.getOtherSaves(AppGraph.preferences()) + SaveStats.getPhotoSaves(AppGraph.preferences()),
            "total_saves"
        )
        AppGraph.analytics().trackIntProperty(
            SaveStats.getPhotoSaves(AppGraph.preferences()),
            "photo_saves"
        )
        AppGraph.analytics().trackIntProperty(
            SaveStats.getVideoSaves(AppGraph.preferences()),
            "video_saves"
        )
        AppGraph.analytics().trackIntProperty(
            PrefsStore.getInt(AppGraph.preferences(), "NUMBER_OF_SAVED_CAMERA_PHOTO", 0, 6),
            "camera_photo_saves"
        )
        AppGraph.analytics().trackIntProperty(
            PrefsStore.getInt(AppGraph.preferences(), "NUMBER_OF_SAVED_CAMERA_VIDEO", 0, 6),
            "camera_video_saves"
        )

        val photoCount = SaveStats.getPhotoSaves(AppGraph.preferences())
        val videoCount = SaveStats.getVideoSaves(AppGraph.preferences())
        val cameraCount = SaveStats.getCameraSaves(AppGraph.preferences())
        val videoAndCameraCount = videoCount + cameraCount

        // Picks the surface whose saves exceed the other two combined, and falls back to "photo".
        // Photo 5, video 2, camera 1 gives photo, since 5 > 3. Photo 1, video 4, camera 2 gives
        // video, since 4 > 3. Photo 2, video 2, camera 0 matches no branch and gives photo.
        val preferredSurface = when {
            photoCount > videoAndCameraCount -> "photo"
            SaveStats.getVideoSaves(AppGraph.preferences()) >
                SaveStats.getPhotoSaves(AppGraph.preferences()) + SaveStats.getCameraSaves(AppGraph.preferences()) -> "video"
            SaveStats.getCameraSaves(AppGraph.preferences()) >
                SaveStats.getPhotoSaves(AppGraph.preferences()) + SaveStats.getVideoSaves(AppGraph.preferences()) -> "camera"
            else -> "photo"
        }
        AppGraph.analytics().trackStringProperty("preferred_surface", preferredSurface)

        AppGraph.analytics().trackIntProperty(
            PrefsStore.getInt(AppGraph.preferences(), "tried_instruments_count_lifetime", 0, 4),
            "tools_tried_lifetime"
        )
    }

    /**
     * A reused instance handles push and deep-link extras again; the launch and session
     * bookkeeping in onCreate is not repeated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePushIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Everything here, including super.onPause, runs inside one try. A throwable is recorded, and
     * the steps after it are skipped.
     */
    override fun onPause() {
        try {
            super.onPause()
            val pendingSaver = AppGraph.pendingSaverLazy.value
            // Local pushes are scheduled for users who are not pro (LocalPushScheduler holds
            // DispatchingLambda case 9's schedule).
            AppGraph.taskRunner().checkPro { paid -> pendingSaver.schedule(paid as Boolean) }
            // With the navigator detached from the command buffer, router commands issued while
            // paused wait in pendingCommands until onResumeFragments replays them.
            NavigationQueue.detach(this)
            (AppGraph.commandBufferLazy.value as NavigationCommandBuffer).navigator = null
            // Posted, so fragments get dispatchPause after this callback returns.
            MainThread.handler.post { dispatchPause() }
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1022 with a non-empty result is handled; an empty array, as from an
        // interrupted request, is ignored.
        if (requestCode != 1022 || grantResults.isEmpty()) return
        // The first grant result is reported as system_granted or system_denied, followed by the
        // current push state.
        fun handleNotificationPermissionResult(grantResult: Int) {
            val granted = grantResult == PackageManager.PERMISSION_GRANTED
            AppGraph.pushTracker().trackPromptShown(
                if (granted) "system_granted" else "system_denied"
            )
            AppGraph.pushTracker().trackPushState()
        }
        handleNotificationPermissionResult(grantResult = grantResults[0])
    }

    /**
     * Runs once fragments are resumed, so replayed commands can commit transactions. navigator
     * must be non-null here.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        (AppGraph.commandBufferLazy.value as NavigationCommandBuffer)
            .let { commandBuffer ->
                val currentNavigator = this.navigator!!
                commandBuffer.navigator = currentNavigator
                // Commands queued while no navigator was attached are replayed now
                commandBuffer.pendingCommands.forEach { currentNavigator.applyCommands(it) }
                // Cleared after the loop rather than per item, so an exception from applyCommands
                // leaves the whole list in place.
                commandBuffer.pendingCommands.clear()
            }
        // Paired with NavigationQueue.detach in onPause.
        NavigationQueue.attach(this)
        MainThread.handler.post { dispatchResume() }
    }

    override fun onStart() {
        super.onStart()
        // The push state is reported on every start, not only once per process.
        AppGraph.pushTracker().trackPushState()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Called by the global_messages listener and needs binding to be set.
     */
    fun showStatus(status: TimestampedValue) {
        (binding!!.statusView as StatusView).display(status)
    }

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Matches the exact runtime class, so an instance of a subclass of a listed event returns
         * false.
         */
        @JvmStatic
        fun isHandledEvent(event: NavigationEvent): Boolean {
            return arrayOf<Class<*>>(
                ExternalScreenEvent::class.java,
                OpenMenuEvent::class.java,
                OpenRuntimeVideoEvent::class.java,
                OpenShareEvent::class.java,
                OpenDalroRiaEvent::class.java,
                OpenElreLioEvent::class.java,
                VideoEditorInfo::class.java,
                ShowRateAppEvent::class.java,
                ShowShareAppEvent::class.java,
                OpenSubscriptionEvent::class.java,
                ExitEvent::class.java,
                ShowGuideEvent::class.java,
                ActivityResultEvent::class.java,
                CloseEditorEvent::class.java,
                CloseOverlayEvent::class.java,
                CloseShareEvent::class.java,
                IgnoredEvent::class.java,
                InlineScreenEvent::class.java,
                CloseDalroRiaEvent::class.java,
                OpenGalleryEvent::class.java,
                OpenVideoGalleryEvent::class.java,
                PendingScreenEvent::class.java,
                RecentScreenEvent::class.java,
                CloseMenuEvent::class.java,
                OpenPreviewEvent::class.java,
                DetailScreenEvent::class.java,
                CloseLoadingEvent::class.java,
                ModalScreenEvent::class.java,
                OpenAiToolsEvent::class.java,
                OpenAiToolPurchaseEvent::class.java,
                EditScreenEvent::class.java,
                BackToGalleryEvent::class.java
            ).contains(event.javaClass)
        }

        /**
         * Static so it can run without an instance; onCreate and onNewIntent call it.
         */
        @JvmStatic
        fun handlePushIntent(intent: Intent) {
            val extras = intent.extras
            var pushType: PushType? = null
            // A ".extra.payload" extra marks a push-opened launch. App.isReady is set true, the
            // receipt is tracked without an id, and the payload string is sent as a NamedString
            // event.
            if (extras != null && extras.containsKey(".extra.payload")) {
                App.isReady = true
                AppGraph.pushTracker().trackPushReceived(null)
                val analytics = AppGraph.analytics()
                val payload = intent.extras?.getString(".extra.payload")
                analytics.trackEvent(NamedString(payload))
            }
            val pushExtras = intent.extras
            if (pushExtras != null && pushExtras.containsKey("PUSH_LOCAL_TYPE")) {
                val typeName = pushExtras.getString("PUSH_LOCAL_TYPE")
                if (typeName != null) {
                    try {
                        // The type name is upper-cased with Locale.US before valueOf, so "local"
                        // matches LOCAL. An unknown name throws and leaves pushType null.
                        pushType = PushType.valueOf(typeName.uppercase(Locale.US))
                    } catch (e: Exception) {
                    }
                }
                if (pushType == PushType.LOCAL) {
                    val tracker = AppGraph.pushTracker()
                    // PUSH_ID is parsed as an Int, and a missing or non-numeric value becomes 0:
                    // "12" gives 12, "abc" gives 0. The title defaults to "Unknown".
                    val pushId = intent.extras?.getString("PUSH_ID")?.toIntOrNull() ?: 0
                    tracker.trackPushReceived(pushId)
                    val analytics = AppGraph.analytics()
                    val title = intent.extras?.getString("PUSH_TITLE") ?: "Unknown"
                    val reportedId = intent.extras?.getString("PUSH_ID")?.toIntOrNull() ?: 0
                    analytics.trackEvent(LocalPushOpenedEvent(title, reportedId))
                    // Local pushes return here, so only other intents reach AppMetrica.
                    return
                }
            }
            // Every intent that is not a LOCAL push is handed to AppMetrica's handler, whether or
            // not it carried a payload.
            AppMetricaMessagingService().handleIntent(intent)
        }
    }
}
