/*
 * Shows a finished image and lets the user save it and share it to social apps, acting as the view
 * half of a Moxy MVP pair with SharePresenter. providePresenter builds the presenter from fragment
 * arguments and app-wide services, and the presenter then drives the screen through the ShareView
 * callbacks here: image display, progress, save button state, social icon fades and export status.
 * Every button click runs through a 500 ms debouncer. Share buttons act only once the presenter
 * holds a saved URI and is not saving. The save button requests storage permissions, and a grant
 * hands a ShareStateHandler to the presenter's settings.
 */
package com.norrebex.persona.share.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import unnamed.ShareRequest
import com.norrebex.gradient.photo.ui.core.view.StatusView
import com.norrebex.persona.R
import com.norrebex.persona.share.presenter.SharePresenter
import share.intent.StatusListener
import analytics.core.Debouncer
import databinding.FragmentShareBinding
import unnamed.AppGraph
import unnamed.BitmapUtils
import unnamed.ModeDispatcher2
import unnamed.BitmapLoader2
import unnamed.PermissionUtils
import extensions.fadeIn
import extensions.fadeOut
import fragments.viewIsReady
import unnamed.FreePhotosBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.Permission
import unnamed.RateAppDialogFragment
import unnamed.ShareCustomEvent
import unnamed.DefaultTarget
import unnamed.ShareInstagramEvent
import unnamed.ShareHelper
import unnamed.ShareSnapchatEvent
import unnamed.ShareTwitterEvent
import app.share3.ShareStateHandler
import share.viewstate.ShareView
import share.viewstate.ShowProgressRunnable
import unnamed.StringResources
import unnamed.ShareNotifier
import unnamed.RemoteConfigFlags
import unnamed.BackHandler
import unnamed.DebouncedClickListener
import utils.AppUtils

/**
 * Back presses are routed to the presenter through both the back button and BackHandler, so both
 * paths end in presenter.handleBack().
 */
internal class ShareFragment : MvpAppCompatFragment(), ShareView, BackHandler,
    View.OnClickListener {

    companion object {

        /**
         * Used from Android Q onward, where only read access is requested; the SDK check that
         * picks between the two arrays is in requestReadWritePermissions.
         */
        private val permissionsForStorage = arrayOf(
            Permission.READ_EXTERNAL_STORAGE
        )

        /**
         * Used below Android Q, where writing to shared storage also needs the write permission.
         */
        private val permissionsForLegacyStorage = arrayOf(
            Permission.READ_EXTERNAL_STORAGE,
            Permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * These services come from global singletons when the fragment is constructed, so they already
     * exist when Moxy calls providePresenter and passes them on.
     */
    private val appContext = BitmapUtils.appContext
    private val resourceStringProvider = StringResources(appContext)
    private val fileStore = BitmapUtils.getNetworkClient()
    private val imageLoader = ModeDispatcher2.getLazyInstance().components.getPreferences()
    private val featureMetaStore = ModeDispatcher2.getLazyInstance().components.getToolbarController()
    private val settingsStore = ModeDispatcher2.getLazyInstance().components.getCanvasRenderer()
    private val billingManager = AppGraph.taskRunner()
    private val imageSaver = ModeDispatcher2.getLazyInstance().components.getMaskProvider()
    /**
     * Resolved on first access, which happens inside providePresenter.
     */
    private val shareEventTracker by lazy { AppGraph.featureAnalytics() }
    private val promoManager by lazy { AppGraph.router() }
    private val selectedPhotoStore = ShareNotifier()
    private val preferences = AppGraph.preferences()

    /**
     * Moxy fills this from providePresenter; it is used in onClick, requestReadWritePermissions
     * and isBackHandled.
     */
    @InjectPresenter
    lateinit var presenter: SharePresenter

    /**
     * Null until onViewCreated binds it; every binding!! below throws if a presenter callback
     * arrives before the view exists.
     */
    internal var binding: FragmentShareBinding? = null
    private var source: String? = null
    /**
     * Starts as an empty bundle and is replaced in onCreate only when the arguments carry a
     * "bundle" entry.
     */
    private var bundleArgs: Bundle = bundleOf()

    /**
     * onClick passes each click action to this with a 500 ms window on the main dispatcher.
     */
    private val clickThrottle = Debouncer(CoroutineScope(Dispatchers.Main), 500L)

    @ProvidePresenter
    fun providePresenter(): SharePresenter {
        // The safe cast yields null when the "image_requests" argument is missing or is not an
        // array of ShareRequest, and that null is passed to the presenter as is.
        val requests = arguments?.getSerializable("image_requests") as? Array<ShareRequest>
        return SharePresenter(
            appContext,
            fileStore,
            resourceStringProvider,
            imageLoader,
            featureMetaStore,
            settingsStore,
            imageSaver,
            shareEventTracker,
            selectedPhotoStore,
            billingManager,
            preferences,
            promoManager,
            requests,
            arguments?.getString("source"),
            arguments?.getString("name"),
            arguments?.getBoolean("without_watermark") ?: false,
            arguments?.getBoolean("is_demo") ?: false
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with a null root, so it is not attached here and its root layout_
        // attributes have no parent to resolve against.
        return inflater.inflate(R.layout.fragment_share, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must be set before the listener lines below, which all dereference it.
        binding = FragmentShareBinding.bind(view)

        // The fragment is the single listener for all seven buttons; onClick tells them apart by
        // view id.
        binding!!.backBtn.setOnClickListener(this)
        binding!!.socialFacebook.setOnClickListener(this)
        binding!!.socialInstagram.setOnClickListener(this)
        binding!!.socialMore.setOnClickListener(this)
        binding!!.socialSnapchat.setOnClickListener(this)
        binding!!.socialTwitter.setOnClickListener(this)
        binding!!.saveButton.setOnClickListener(this)

        // Posting defers the progress runnable until after onViewCreated returns and the view is
        // in the message loop.
        this.view?.post(ShowProgressRunnable(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = arguments?.getString("source")
        arguments?.getString("name")
        bundleArgs = arguments?.getBundle("bundle") ?: bundleArgs

        // Results are not used
        source == "ai_face_collage"
        source == "editor"
    }

    override fun showText(filePath: String) {
        // The loader reports its result as Any?; a null result leaves the current image untouched,
        // otherwise it is cast to Bitmap and shown.
        BitmapLoader2.`loadBitmap$default`(imageLoader, filePath, null, null, false, { bitmap: Any? ->
            if (bitmap != null) {
                showBitmap(bitmap as Bitmap)
            }
            Unit
        }, 2 or 4 or 8)
    }

    override fun showBitmap(bitmap: Bitmap) {
        binding!!.photo.setImageBitmap(bitmap)
    }

    override fun showFreePhotosStatus(count: Int) {
        // Premium users see neither the text nor the circle; others see both, e.g. count 3 shows
        // "3/5" with the circle at 3.
        binding!!.statusText.isVisible = !RemoteConfigFlags.isPremium(preferences)
        binding!!.progressCircle.isGone = RemoteConfigFlags.isPremium(preferences)
        binding!!.statusText.text = "$count/5"
        binding!!.progressCircle.setCurrentCount(count)
        binding!!.progressCircle.invalidate()
        // Each call replaces the previous listener, so repeated status updates do not stack click
        // handlers.
        binding!!.progressCircle.setOnClickListener(
            DebouncedClickListener(500L) {
                FreePhotosBottomSheet().show(childFragmentManager, "FreePhotosBottomSheet")
            }
        )
    }

    override fun showSave() {
        // Work waits until the fragment is started and then until the next animation frame, so the
        // fade starts from a laid-out view.
        lifecycleScope.launchWhenStarted {
            binding!!.actionsRoot.postOnAnimation {
                binding!!.shareButtons.fadeOut(animationEnd = {
                    lifecycleScope.launchWhenStarted {
                        binding!!.shareButtons.isVisible = false
                    }
                })
            }
        }
    }

    override fun disableSave() {
        binding!!.saveButton.isEnabled = false
    }

    override fun enableSave() {
        binding!!.saveButton.isEnabled = true
    }

    override fun showRoot() {
        // doOnLayout runs at once if the view is already laid out and not awaiting layout,
        // otherwise after its next layout pass.
        view?.doOnLayout {
            binding!!.container.fadeIn()
        }
    }

    override fun requestReadWritePermissions() {
        view?.apply {
            // The request is delayed 1500 ms and then waits for the started state; retries come
            // back through here, so each retry gets the same delay.
            postDelayed({
                lifecycleScope.launchWhenStarted {
                    val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        permissionsForLegacyStorage
                    } else {
                        permissionsForStorage
                    }

                    // A denial is not final while Android would still ask: while the view is still
                    // ready, the request is posted again and waits another 1500 ms. It repeats until
                    // the user grants access, denies it for good, or the view goes away.
                    PermissionUtils.requestPermissions(this@ShareFragment, permissions) { idSaved ->
                        if (idSaved == true) {
                            // On grant the presenter receives a new ShareStateHandler built around
                            // itself through its settings.
                            presenter.settings.update(ShareStateHandler(presenter))
                        } else if (viewIsReady() && PermissionUtils.shouldShowRationale(this@ShareFragment, *permissions.map { it.value }.toTypedArray())) {
                            view?.post {
                                requestReadWritePermissions()
                            }
                        }
                    }
                }
            }, 1500)
        }
    }

    override fun hideProgress() {
        // Hiding is posted and then gated on the started state, so a call from a background
        // callback runs on the main thread while visible.
        view?.post {
            lifecycleScope.launchWhenStarted {
                binding!!.apply {
                    block.isVisible = false
                    progressView.apply {
                        // Setting repeatCount to 0 before cancelAnimation stops the progress
                        // animation from looping again before it is hidden.
                        repeatCount = 0
                        cancelAnimation()
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The presenter's callback runs only after the fade-in finishes and the fragment is started.
     */
    override fun showSocialIcons(callback: () -> Unit) {
        lifecycleScope.launchWhenStarted {
            binding!!.actionsRoot.postOnAnimation {
                lifecycleScope.launchWhenStarted {
                    binding!!.shareButtons.isVisible = true
                    binding!!.shareButtons.fadeIn(animationEnd = {
                        lifecycleScope.launchWhenStarted {
                            callback()
                        }
                    })
                }
            }
        }
    }

    override fun onClick(v: View) {

        this.clickThrottle(
            action = {
                 when (v.id) {
                    R.id.backBtn -> presenter.handleBack()
                    R.id.socialFacebook -> {
                        // While saving, or before a saved URI exists, a tap on any share button
                        // does nothing.
                        if (!presenter.saving) {
                            presenter.savedUri?.let { uri ->
                                presenter.analyticsManager.track(DefaultTarget.INSTANCE)
                                ShareHelper.shareToFacebook(BitmapUtils.getMediaIndex(), uri, true)
                            }
                        }
                    }
                    R.id.socialInstagram -> {
                        if (!presenter.saving) {
                            presenter.savedUri?.let { uri ->
                                presenter.analyticsManager.track(ShareInstagramEvent.INSTANCE)
                                ShareHelper.shareToInstagram(BitmapUtils.getMediaIndex(), uri, true)
                            }
                        }
                    }
                    R.id.socialMore -> {
                        if (!presenter.saving) {
                            presenter.savedUri?.let { uri ->
                                presenter.analyticsManager.track(ShareCustomEvent.INSTANCE)
                                ShareHelper.shareMedia(BitmapUtils.getMediaIndex(), uri, true)
                            }
                        }
                    }
                    R.id.socialSnapchat -> {
                        if (!presenter.saving) {
                            presenter.savedUri?.let { uri ->
                                presenter.analyticsManager.track(ShareSnapchatEvent.INSTANCE)
                                ShareHelper.shareToSnapchat(BitmapUtils.getMediaIndex(), uri, true)
                            }
                        }
                    }
                    R.id.socialTwitter -> {
                        if (!presenter.saving) {
                            presenter.savedUri?.let { uri ->
                                presenter.analyticsManager.track(ShareTwitterEvent.INSTANCE)
                                val shareManager = BitmapUtils.getMediaIndex()
                                // The first attempt targets JPEG receivers and pins the intent to
                                // the first installed package whose name starts with
                                // "com.twitter.android".
                                var intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)
                                intent.putExtra(Intent.EXTRA_TEXT, shareManager.context.getString(R.string.share_text))
                                intent.type = "image/jpeg"
                                val activities = shareManager.context.packageManager
                                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                var twitterFound = false
                                for (info in activities) {
                                    if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                                        intent.setPackage(info.activityInfo.packageName)
                                        twitterFound = true
                                        break
                                    }
                                }
                                // Without the Twitter app, share to any app that accepts images
                                if (!twitterFound) {
                                    intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri)
                                    intent.putExtra(Intent.EXTRA_TEXT, shareManager.context.getString(R.string.share_text))
                                    intent.type = "image/*"
                                }
                                val context = shareManager.context
                                // If nothing resolves, the launch is still tried, and an
                                // ActivityNotFoundException is swallowed so the tap simply has no
                                // effect.
                                if (context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    context.startActivity(intent)
                                } else {
                                    try {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        context.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                    }
                                }
                            }
                        }
                    }
                    // Saving is only started through the permission flow; the request itself adds
                    // its 1500 ms delay.
                    R.id.saveButton -> lifecycleScope.launchWhenStarted {
                        requestReadWritePermissions()
                    }
                }
            }
        )
    }

    override fun updateStatus(state: StatusView.ExportStatus) {

        // The export status reaches the activity only when it implements StatusListener; otherwise
        // it is dropped.
        lifecycleScope.launchWhenStarted {
            (requireActivity() as? StatusListener)?.onStatusChanged(state)
        }
    }

    override fun showRateOurAppDialog() {

        // The dialog appears only when AppUtils decides it is due; "force" false leaves that
        // decision standing.
        if (AppUtils.isRateDialogNeeded(preferences)) {

            val args = Bundle().apply {
                putBoolean("force", false)
            }

            val rateDialog = RateAppDialogFragment().apply {
                arguments = args
            }

            rateDialog.show(childFragmentManager, "RateAppBottomSheet")

        }
    }

    override fun isBackHandled(): Boolean {
        // Always returns true, so the host never treats back as unhandled; the presenter decides
        // what back does.
        presenter.handleBack()
        return true
    }
}
