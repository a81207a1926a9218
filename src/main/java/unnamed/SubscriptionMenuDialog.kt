/*
 * Shows the app's settings menu as a bottom sheet: subscription, legal and web links, sharing,
 * rating, photo options, and a support area with a log-sending form. onCreateDialog builds the
 * sheet window, onCreateView inflates the layout and collects every required view into binding,
 * and onViewCreated restores switch states, registers this fragment as the click listener and
 * checks the pro status. onClick then branches on the tapped view's id; most branches record an
 * analytics event, open a URL or post to NavigationQueue, then dismiss. The menuContent, support
 * and logs panels replace each other through slideToPanel and slideBack. binding is set only in
 * onCreateView and read with !! afterwards, so every later step relies on that binding having
 * succeeded.
 */
package unnamed

import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout

import kotlin.coroutines.CoroutineContext

class SubscriptionMenuDialog : BaseSheetFragment(), View.OnClickListener, CoroutineOwner {

    companion object {
        /**
         * Passed with this to clickThrottler; restorePurchases is the only click in onClick routed
         * through that throttler.
         */
        const val BUTTON_CLICK_DEBOUNCE = 4000L
    }

    @JvmField
    var chooserMode: Boolean = false

    @JvmField
    var binding: SubscriptionMenuBinding? = null

    @JvmField
    val clickThrottler = CoroutineScopeHolder(this, BUTTON_CLICK_DEBOUNCE)

    @JvmField
    val analytics: AnalyticsTracker4 = AppGraph.analytics()

    @JvmField
    val configManager: PrefsStore = AppGraph.preferences()

    /**
     * Source of every checkPro call here; its result arrives in a callback, which is why each
     * callback checks the fragment state before touching views.
     */
    @JvmField
    val dispatcher: PurchaseManager2 = AppGraph.get().core.subscriptionManager()

    @JvmField
    val navigator: Router = AppGraph.router()

    @JvmField
    val shareHelper: ShareHelper = AppGraph.get().core.shareManager()

    /**
     * Read on each access; coroutines launched with this fragment as owner, such as the
     * log-sending one, run on primaryDispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = AppGraph.dispatchers().primaryDispatcher


    /**
     * An IllegalStateException from the base dismissal is dropped, so the many dismiss calls in
     * click handlers and checkPro callbacks don't crash when the fragment state no longer allows
     * it.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (ignored: IllegalStateException) {

        }
    }

    /**
     * Branches on the clicked view's id; an id not listed here does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.subscriptionBtn -> {
                // The callback may run after the view is gone, so it acts only while attached with
                // a view; otherwise requireContext would throw. Premium users get the management
                // page, everyone else is sent to the paywall with the MENU source.
                dispatcher.checkPro { isPremium: Boolean ->
                    if (FragmentUtils.isAttachedWithView(this)) {
                        if (isPremium) {
                            analytics.trackEvent(SettingsSubscriptionManagementEvent.INSTANCE)
                            AppHelper.openUrl(requireContext(), getString(R.string.link_subscription_management))
                            dismiss()
                        } else {
                            analytics.trackEvent(DefaultProvider2.INSTANCE)
                            NavigationQueue.send(OpenSubscriptionEvent(PaywallSource.MENU, null))
                            dismiss()
                        }
                    }
                }
            }
            R.id.privacyPolicyBtn -> {
                analytics.trackEvent(NoOpHolder.INSTANCE)
                AppHelper.openUrl(requireContext(), getString(R.string.link_privacy_policy))
                dismiss()
            }
            R.id.termsOfUseBtn -> {
                analytics.trackEvent(DefaultSettings2.INSTANCE)
                AppHelper.openUrl(requireContext(), getString(R.string.link_terms_of_use))
                dismiss()
            }
            R.id.siteBtn -> {
                analytics.trackEvent(OpenWebSiteEvent)
                AppHelper.openUrl(requireContext(), getString(R.string.link_web_site))
                dismiss()
            }
            R.id.shareApp -> {
                ShareHelper.shareApp(shareHelper)
                dismiss()
            }
            R.id.offer -> {
                // Same flow as subscriptionBtn: premium users get the management page, others the
                // paywall.
                dispatcher.checkPro { isPremium: Boolean ->
                    if (FragmentUtils.isAttachedWithView(this)) {
                        if (isPremium) {
                            analytics.trackEvent(SettingsSubscriptionManagementEvent.INSTANCE)
                            AppHelper.openUrl(requireContext(), getString(R.string.link_subscription_management))
                            dismiss()
                        } else {
                            analytics.trackEvent(DefaultProvider2.INSTANCE)
                            NavigationQueue.send(OpenSubscriptionEvent(PaywallSource.MENU, null))
                            dismiss()
                        }
                    }
                }
            }
            R.id.restorePurchases -> {
                // Routed through clickThrottler, so repeated taps on restore within its window are
                // not all run.
                clickThrottler.runAction(false, FocusRequestAction(this, 0))
            }
            R.id.rateAppBtn -> {
                analytics.trackEvent(DefaultInstance4.INSTANCE)
                NavigationQueue.send(ShowRateAppEvent)
                dismiss()
            }
            R.id.close_button -> {
                dismiss()
            }
            R.id.feedbackBtn -> {
                // Slides the support panel in from the right while menuContent leaves to the left.
                slideToPanel(binding!!.support, binding!!.menuContent, SettingsAction(5))
            }
            R.id.backBtn -> {
                // Fades menuContent back in and fades content2 out.
                slideBack(binding!!.content2, binding!!.menuContent)
            }
            R.id.clearCacheBtn -> {
                // The sheet closes before the clear-cache dialog is requested.
                dismiss()
                NavigationQueue.send(DialogType.CLEAR_CACHE_DIALOG)
            }
            R.id.send_logs -> {
                // Moves one level deeper: the logs form replaces the support panel.
                slideToPanel(binding!!.logs, binding!!.support, FocusRequestAction(this, 1))
            }
            R.id.send_logs_btn -> {
                // A missing edit text or empty input becomes "", which only shows the hint toast;
                // any non-empty text, even a single space, launches the log-sending coroutine with
                // that text.
                val detailsText = binding!!.details.editText?.text?.toString() ?: ""
                if (detailsText.length == 0) {
                    Toast.makeText(requireContext(), getString(R.string.send_logs_hint), Toast.LENGTH_SHORT).show()
                } else {
                    CoroutineLauncher2.launch(this, null, null, SendLogsCoroutine(detailsText, this, null, 16), 3)
                }
            }
            R.id.supportBackBtn -> {
                slideBack(binding!!.support, binding!!.menuContent)
            }
            R.id.logsBackBtn -> {
                // The keyboard is hidden and focus cleared before sliding away, so the soft
                // keyboard is not left over the support panel.
                val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val details: View = binding!!.details
                imm.hideSoftInputFromWindow(details.windowToken, 0)
                details.clearFocus()
                slideBack(binding!!.logs, binding!!.support)
            }
            R.id.subscription_issue -> {
                // EXTRA_EMAIL expects a String array, here holding one recipient read from
                // resources.
                val recipients = arrayOfNulls<String>(1)
                val context = requireContext()
                val subject = getString(R.string.feedback_subscription_subject)
                val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
                intent.type = "text/plain"
                recipients[0] = context.resources.getString(R.string.feedback_form_email)
                intent.putExtra(Intent.EXTRA_EMAIL, recipients)
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                // The body starts with two blank lines and a separator before the device summary,
                // leaving room for the user to type above it.
                intent.putExtra(Intent.EXTRA_TEXT, "\n\n======================\n" + AppInfo2.deviceSummary)
                // Prefer a Gmail client when one is installed
                val candidates = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // The first matching package wins because of the break; with no match the intent
                // stays unpinned and any matching app may handle it.
                for (info in candidates) {
                    val packageName = info.activityInfo.packageName
                    if (packageName.endsWith(".gm", false)) {
                        intent.setPackage(info.activityInfo.packageName)
                        break
                    }
                }
                // Starting fails with ActivityNotFoundException when nothing handles the intent;
                // that and a SecurityException both end in the same toast.
                try {
                    val handlers = context.packageManager.queryIntentActivities(intent, 0)
                    if (!handlers.isEmpty()) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, R.string.error_could_not_found_email_client, Toast.LENGTH_SHORT).show()
                } catch (e: SecurityException) {
                    Toast.makeText(context, R.string.error_could_not_found_email_client, Toast.LENGTH_SHORT).show()
                }
            }
            R.id.problem_report -> {
                NavigationQueue.send(DialogType.FEEDBACK_DIALOG)
            }
            R.id.request_remove -> {
                // A missing "user_uuid" is sent as an empty string in the removal-request event.
                val profileId = AppGraph.preferences().getString("user_uuid") ?: ""
                analytics.trackEvent(SettingsRemovalRequestEvent(profileId))
                // If the alert cannot be built or shown, the IllegalStateException is dropped and
                // the sheet is still dismissed below.
                try {
                    val builder = AlertDialog.Builder(requireContext(), R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog)
                    builder.setTitle(R.string.request_cloud_data_remove)
                    builder.setMessage(R.string.request_cloud_data_remove_text)
                    builder.setPositiveButton(R.string.dialog_whats_new_ok, NoOpDialogClickListener())
                    builder.create()
                    builder.show()
                } catch (ignored: IllegalStateException) {

                }
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet window dims what lies behind it at 0.3, and ADJUST_PAN pans the window rather
        // than resizing it when the keyboard opens for the details field.
        val dialog: Dialog = BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)

        val window = dialog.window
        window?.setDimAmount(0.3f)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching; the fragment framework adds the returned view to the
        // container.
        val root = inflater.inflate(R.layout.dialog_subscription_menu, container, false)
        // Id of the view currently looked up, reported when it is missing
        var id = R.id.backBtn
        // Each lookup sets id first; the first null result leaves the block through return@bind.
        // Views found only to check that they exist are not stored.
        run bind@{
            val backBtn = (ViewFinder.find(id, root) as ImageView?) ?: return@bind
            id = R.id.bgImage
            (ViewFinder.find(id, root) as ImageView?) ?: return@bind
            id = R.id.camera_save_to_roll_switcher
            val camera_save_to_roll_switcher = (ViewFinder.find(id, root) as SwitchCompat?) ?: return@bind
            id = R.id.clearCacheBtn
            val clearCacheBtn = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.close_button
            val close_button = (ViewFinder.find(id, root) as ImageView?) ?: return@bind
            id = R.id.content1
            val content1 = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.content2
            val content2 = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.details
            val details = (ViewFinder.find(id, root) as TextInputLayout?) ?: return@bind
            id = R.id.feedbackBtn
            val feedbackBtn = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.logs
            val logs = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.logsBackBtn
            val logsBackBtn = (ViewFinder.find(id, root) as ImageView?) ?: return@bind
            id = R.id.logsTitle
            (ViewFinder.find(id, root) as TextView?) ?: return@bind
            id = R.id.menu
            (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.menuContent
            val menuContent = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.offer
            val offer = (ViewFinder.find(id, root) as ConstraintLayout?) ?: return@bind
            id = R.id.offerBtn
            (ViewFinder.find(id, root) as TextView?) ?: return@bind
            id = R.id.offerTitle
            (ViewFinder.find(id, root) as TextView?) ?: return@bind
            id = R.id.offersContainer
            (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.privacyPolicyBtn
            val privacyPolicyBtn = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.problem_report
            val problem_report = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.rateAppBtn
            val rateAppBtn = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.request_remove
            val request_remove = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.restorePurchases
            val restorePurchases = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.save_photo_to_roll
            (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.send_logs
            val send_logs = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.send_logs_btn
            val send_logs_btn = (ViewFinder.find(id, root) as TextView?) ?: return@bind
            id = R.id.shareApp
            val shareApp = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.siteBtn
            val siteBtn = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.subscriptionBtn
            val subscriptionBtn = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.subscriptionBtnText
            val subscriptionBtnText = (ViewFinder.find(id, root) as TextView?) ?: return@bind
            id = R.id.subscription_issue
            val subscription_issue = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.support
            val support = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.supportBackBtn
            val supportBackBtn = (ViewFinder.find(id, root) as ImageView?) ?: return@bind
            id = R.id.supportTitle
            (ViewFinder.find(id, root) as TextView?) ?: return@bind
            id = R.id.termsOfUseBtn
            val termsOfUseBtn = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.topDelimiter
            val topDelimiter = (ViewFinder.find(id, root) as View?) ?: return@bind
            id = R.id.watermark
            val watermark = (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.watermarkBtn
            (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.watermarkSwitchBtn
            (ViewFinder.find(id, root) as LinearLayout?) ?: return@bind
            id = R.id.watermarkSwitcher
            val watermarkSwitcher = (ViewFinder.find(id, root) as SwitchCompat?) ?: return@bind
            id = R.id.watermarkTitle
            (ViewFinder.find(id, root) as TextView?) ?: return@bind

            // The layout's root must be a LinearLayout, or this cast throws.
            val rootLayout = root as LinearLayout
            this.binding = SubscriptionMenuBinding(
                rootLayout,
                backBtn, camera_save_to_roll_switcher, clearCacheBtn, close_button, content1,
                content2, details, feedbackBtn, logs,
                logsBackBtn, menuContent, offer, privacyPolicyBtn,
                problem_report, rateAppBtn, request_remove, restorePurchases,
                send_logs, send_logs_btn, shareApp, siteBtn,
                subscriptionBtn, subscriptionBtnText, subscription_issue, support,
                supportBackBtn, termsOfUseBtn, topDelimiter, watermark,
                watermarkSwitcher
            )
            // Returns from onCreateView itself, because run is inline; the throw below is reached
            // only after a failed lookup.
            return rootLayout
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PreferenceRegistry.load(configManager)

        // The subscription button is made visible and wired here, apart from the other listeners.
        binding!!.subscriptionBtn.visibility = View.VISIBLE
        binding!!.subscriptionBtn.setOnClickListener(this)

        arguments?.getBoolean("menu_bottom_editor_chooser_key", false)
        // Stays false when there are no arguments or the key is missing.
        arguments?.let { chooserMode = it.getBoolean("menu_bottom_editor_chooser_key", false) }

        // Rounds the corners of the offer card, the main content and the watermark block by 24 dp.
        ViewAnimations.clipToRoundedOutline(binding!!.offer, DensityUtils.dp(24f))
        ViewAnimations.clipToRoundedOutline(binding!!.content1, DensityUtils.dp(24f))
        ViewAnimations.clipToRoundedOutline(binding!!.watermark, DensityUtils.dp(24f))

        // Hidden here; no click listener is set on it in this method.
        binding!!.clearCacheBtn.visibility = View.GONE

        binding!!.privacyPolicyBtn.setOnClickListener(this)
        binding!!.termsOfUseBtn.setOnClickListener(this)
        binding!!.siteBtn.setOnClickListener(this)
        binding!!.backBtn.setOnClickListener(this)
        binding!!.rateAppBtn.setOnClickListener(this)
        binding!!.feedbackBtn.setOnClickListener(this)
        binding!!.closeButton.setOnClickListener(this)
        binding!!.logsBackBtn.setOnClickListener(this)
        binding!!.offer.setOnClickListener(this)
        binding!!.supportBackBtn.setOnClickListener(this)
        binding!!.subscriptionIssue.setOnClickListener(this)
        binding!!.problemReport.setOnClickListener(this)
        binding!!.requestRemove.setOnClickListener(this)
        binding!!.sendLogs.setOnClickListener(this)
        binding!!.sendLogsBtn.setOnClickListener(this)
        binding!!.shareApp.setOnClickListener(this)
        binding!!.restorePurchases.setOnClickListener(this)
        binding!!.offer.setOnClickListener(this)

        val preferences = AppGraph.preferences()
        // The stored value (default false) is applied before the listener is attached, so setting
        // the initial state does not trigger the listener.
        binding!!.cameraSaveToRollSwitcher.isChecked = preferences.getBoolean("key_camera_save_to_roll", false)
        binding!!.cameraSaveToRollSwitcher.setOnCheckedChangeListener(SaveToRollToggleListener(this, 0))
        binding!!.watermarkSwitcher.setOnCheckedChangeListener(WatermarkToggleListener(this, preferences))
        // The callback writes HIDE_WATERMARK true for every result; it needs preferences to be
        // EditablePrefs or the cast throws. A non-premium result while the view exists closes the
        // sheet and opens the paywall.
        dispatcher.checkPro { isPremium: Boolean ->
            (preferences as EditablePrefs).putBoolean("HIDE_WATERMARK", true)
            if (FragmentUtils.isAttachedWithView(this) && !isPremium) {
                dismiss()
                NavigationQueue.send(OpenSubscriptionEvent(PaywallSource.MENU, null))
            }
        }
        // Long presses on the problem report get their own handler, built with the preferences
        // store.
        binding!!.problemReport.setOnLongClickListener(LongClickListenerImpl(2, this, preferences))

        if (chooserMode) {
            // Stretch the sheet to the full screen height
            val metrics = DisplayMetrics()
            // Fills metrics with the default display's size; heightPixels is then used as the root
            // view's height.
            requireActivity().windowManager?.defaultDisplay?.getMetrics(metrics)
            val rootView = this.view
            // Skipped when the view is already gone, leaving the sheet at its layout height.
            if (rootView != null) {
                val layoutParams = rootView.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = metrics.heightPixels
                rootView.layoutParams = layoutParams
            }
        }
        this.view?.addOnLayoutChangeListener(MenuLayoutListener(1))
    }

    /**
     * Drops an IllegalStateException from the base show, as FragmentManager throws when a
     * transaction is committed after its state is saved.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ignored: java.lang.IllegalStateException) {

        }
    }

    /**
     * Returns to target with fades and no horizontal movement: target fades in while panel fades
     * out, and the panel's end step gets onPanelHidden.
     */
    fun slideBack(panel: View, target: View) {
        val onPanelHidden = SettingsAction(4)
        ViewAnimations.fadeIn(target, VisibilitySetter(2, target), 0)
        ViewAnimations.fadeOut(panel, 0L, VisibilitySetter(panel, onPanelHidden, 4), 2)
    }

    /**
     * Runs two animators at once for the platform's short animation time: viewToShow slides from
     * its own width to 0 and viewToHide from 0 to minus its width, e.g. 1080 → 0 and 0 → -1080 for
     * 1080-pixel panels. Widths are read when called, so a panel not yet laid out has width 0 and
     * does not move. actionOnAnimationEnd is handed to the hide animation's listener through
     * VisibilityHidingAction.
     */
    fun slideToPanel(viewToShow: View, viewToHide: View, actionOnAnimationEnd: Function0<*>) {
        val showAction = VisibilitySetter(1, viewToShow)

        val animationShow = ObjectAnimator.ofFloat(viewToShow, View.TRANSLATION_X, viewToShow.width.toFloat(), 0f).apply {
            duration = viewToShow.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            interpolator = LinearInterpolator()
            addListener(AnimatorEndListener(7, viewToShow, showAction, IndexedFunction(2)))
        }
        // The show animation starts before the hide animation is built; both then run in parallel.
        animationShow.start()

        val hideAction = VisibilityHidingAction(viewToHide, actionOnAnimationEnd, 1)

        val animationHide = ObjectAnimator.ofFloat(viewToHide, View.TRANSLATION_X, 0f, -viewToHide.width.toFloat()).apply {
            duration = viewToHide.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            interpolator = LinearInterpolator()
            addListener(AnimatorEndListener(15, viewToHide, IndexedFunction(4), hideAction))
        }

        animationHide.start()
    }


}
