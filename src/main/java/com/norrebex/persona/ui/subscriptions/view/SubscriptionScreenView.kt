/*
 * Builds and drives a subscription paywall card: the constructor inflates the layout, collects its
 * child views into a binding, and wires the close, next and restore clicks to this view's onClick.
 * A presenter then fills the two plan tiles through setupCard and marks one active through
 * setActiveSubscription, which styles the tiles and the next button according to the flag that
 * setupButtons stores. setupButtons also starts the next-button animation, and setupVideo queues a
 * bundled video behind a placeholder image. User actions reach the screen only through the
 * SubscriptionScreenCallbacks given to setListener, and release stops pending work, the video and
 * the animation.
 */
package com.norrebex.persona.ui.subscriptions.view

import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.norrebex.core.ext.Edge
import com.norrebex.persona.R
import com.norrebex.persona.ui.widget.AutoscrollLinearLayoutManager
import com.norrebex.persona.ui.widget.CustomMotionLayout
import com.norrebex.persona.ui.widget.LinkTextView
import com.norrebex.persona.ui.widget.PersonaVideoView

import app.subscription.SubscriptionModel
import app.subscription.binding.SubBtnYearBinding
import app.subscription.binding.SubscriptionPriceBinding
import app.subscription.binding.SubscriptionScreenBinding
import app.di3.ServiceLocator
import extensions.roundCorners
import extensions.scalePulse
import extensions.triggerHaptic
import app.ui.animation.EmptyPlaybackListener
import spans.RoundedTypefaceSpan
import app.subscription2.ScreenAnimationEndListener
import app.subscription2.SubscriptionMvpView
import app.subscription2.SubscriptionScreenCallbacks
import utils.createButtonAnimation
import utils.dpToPixels
import utils.dpToPixelsF

class SubscriptionScreenView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0),
    SubscriptionMvpView, View.OnClickListener {

    private var _binding: SubscriptionScreenBinding? = null
    /**
     * Throws if read while _binding is null; init assigns it, so every method called after
     * construction gets a value.
     */
    private val binding get() = _binding!!
    private val layoutManager: AutoscrollLinearLayoutManager by lazy { AutoscrollLinearLayoutManager(context) }
    private var listener: SubscriptionScreenCallbacks? = null
    private val configProvider = ServiceLocator.getPurchases()
    /**
     * Created without a Looper argument, so it posts to the thread that constructs the view;
     * setupVideo posts through it and release clears it.
     */
    private val handler = Handler()
    /**
     * Kept so release can cancel the animation that setupButtons started.
     */
    private var animator: AnimatorSet? = null
    /**
     * Read by setActiveSubscription and overwritten by setupButtons, so setupButtons has to run
     * first for its flag to affect styling; until then the compact branch is used.
     */
    private var isCompactMode = true

    init {
        // Looks up a required child view, failing like a generated view binding does
        fun <T : View> View.requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // this FrameLayout's only child.
        LayoutInflater.from(context).inflate(R.layout.fragment_subscription_card, this, false).let {
            addView(it)
            val baseline = it.requireChild<View>(R.id.baseline)
            val btnNext = it.requireChild<MaterialButton>(R.id.btnNext)
            val buttons = it.requireChild<Flow>(R.id.buttons)
            val centerGuideline = it.requireChild<Guideline>(R.id.centerGuideline)
            val centerHorizontalGuideline = it.requireChild<Guideline>(R.id.centerHorizontalGuideline)
            val closeBtn = it.requireChild<View>(R.id.closeBtn)
            val closeContainer = it.requireChild<FrameLayout>(R.id.close_container)
            val closeIcon = it.requireChild<ImageView>(R.id.closeIcon)
            val conditions = it.requireChild<TextView>(R.id.conditions)
            val container = it.requireChild<CustomMotionLayout>(R.id.container)
            val description = it.requireChild<TextView>(R.id.description)
            val dimView = it.requireChild<View>(R.id.dimView)
            val nextButtonUnderView1 = it.requireChild<View>(R.id.nextButtonUnderView1)
            val nextButtonUnderView2 = it.requireChild<View>(R.id.nextButtonUnderView2)
            val privacyPolicyButton = it.requireChild<LinkTextView>(R.id.privacyPolicyButton)
            val restoreButton = it.requireChild<LinkTextView>(R.id.restoreButton)
            val rootLayout = it as FrameLayout
            val shadow = it.requireChild<View>(R.id.shadow)
            val shadow2 = it.requireChild<View>(R.id.shadow2)
            val shadowBottom = it.requireChild<View>(R.id.shadow_bottom)

            val subBtnView = it.requireChild<View>(R.id.sub_btn)
            val subBtnFlow = subBtnView.requireChild<Flow>(R.id.flow)
            val subBtnPrice = subBtnView.requireChild<TextView>(R.id.price)
            val subBtnLayout = subBtnView as ConstraintLayout
            val subBtnTitle = subBtnView.requireChild<TextView>(R.id.title)
            // The same ConstraintLayout fills two constructor slots, as the root and as a
            // container, so styling either one changes the whole tile.
            val subBtn = SubscriptionPriceBinding(subBtnLayout, subBtnFlow, subBtnPrice, subBtnLayout, subBtnTitle)

            val subBtnYearView = it.requireChild<View>(R.id.sub_btn_year)
            val yearBackground = subBtnYearView.requireChild<View>(R.id.background)
            val yearBottomMargin = subBtnYearView.requireChild<View>(R.id.bottomMargin)
            val yearConditions = subBtnYearView.requireChild<TextView>(R.id.conditions)
            val yearDescription = subBtnYearView.requireChild<TextView>(R.id.description)
            val yearFlow = subBtnYearView.requireChild<Flow>(R.id.flow)
            val yearHit = subBtnYearView.requireChild<TextView>(R.id.hit)
            val yearPrice = subBtnYearView.requireChild<TextView>(R.id.price)
            val yearLayout = subBtnYearView as ConstraintLayout
            val yearTitle = subBtnYearView.requireChild<TextView>(R.id.title)
            // As with the month tile, the year tile's ConstraintLayout is passed both as its root
            // and as a second slot.
            val subBtnYear = SubBtnYearBinding(
                yearLayout, yearBackground, yearBottomMargin, yearConditions, yearDescription,
                yearFlow, yearHit, yearPrice, yearLayout, yearTitle
            )

            val termsOfUseButton = it.requireChild<LinkTextView>(R.id.termsOfUseButton)
            val title = it.requireChild<TextView>(R.id.title)
            val topGuideline = it.requireChild<Guideline>(R.id.top_guideline)
            val video = it.requireChild<PersonaVideoView>(R.id.video)
            val videoTemp = it.requireChild<ImageView>(R.id.videoTemp)

            // rootLayout also appears twice, once as the binding root and again later in the
            // argument list.
            _binding = SubscriptionScreenBinding(
                rootLayout, baseline, btnNext, buttons, centerGuideline, centerHorizontalGuideline,
                closeBtn, closeContainer, closeIcon, conditions, container, description, dimView,
                nextButtonUnderView1, nextButtonUnderView2, privacyPolicyButton, restoreButton, rootLayout,
                shadow, shadow2, shadowBottom, subBtn, subBtnYear, termsOfUseButton,
                title, topGuideline, video, videoTemp
            )
        }
        // All three views share this object as listener; onClick tells them apart by view id.
        binding.closeBtn.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.restoreButton.setOnClickListener(this)
        binding.btnNext.roundCorners(dpToPixelsF(16f))
    }

    fun adjustForStatusBar() {

        (context as Activity).let {
            val r = Rect()
            it.window.decorView.getWindowVisibleDisplayFrame(r)
            // Status bar height is the visible frame's top minus the content view's top; for
            // example, a frame top of 72 px and a content top of 0 gives 72 px, and the margins
            // below become 72 px plus 8 dp.
            val statusBarHeight = r.top - it.window.findViewById<View>(android.R.id.content).top

            (binding.closeIcon.layoutParams as LayoutParams).apply {
                topMargin = statusBarHeight + dpToPixels(8)
            }

            (binding.closeBtn.layoutParams as LayoutParams).apply {
                topMargin = statusBarHeight + dpToPixels(8)
            }
        }
    }

    override fun setActiveSubscription(subscriptionModel: SubscriptionModel, activeSubscriptionId: String) {
        if (isCompactMode) {
            // Only the exact id "first" makes the year tile active and the month tile plain; any
            // other id, including an empty one, makes the month tile active.
            if (activeSubscriptionId == "first") {
                binding.subBtn.priceContainer.setBackgroundResource(R.drawable.subscription_item_background)
                binding.subBtnYear.root.setBackgroundResource(R.drawable.subscription_item_top_background_active)
            } else {
                binding.subBtn.priceContainer.setBackgroundResource(R.drawable.subscription_item_background_active)
                binding.subBtnYear.root.setBackgroundResource(R.drawable.subscription_item_top_background)
            }
            try {
                val priceText = context.getString(R.string.title_start)
                val span = SpannableStringBuilder(priceText)
                span.setSpan(
                    RoundedTypefaceSpan(
                        Typeface.DEFAULT_BOLD,
                        context.resources.getDimensionPixelSize(R.dimen.next_button_text_size) + dpToPixelsF(4f)
                    ), 0, priceText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                if (subscriptionModel.buttonConditions.isNotEmpty()) {
                    // The conditions go on a second line; the span starts at priceText.length + 1
                    // to skip the newline, so a 5-character title with 10 characters of conditions
                    // gives a 12 dp span over 6 to 16.
                    span.append("\n" + subscriptionModel.buttonConditions)
                    span.setSpan(
                        RoundedTypefaceSpan(
                            Typeface.DEFAULT,
                            dpToPixelsF(12f)
                        ), priceText.length + 1, span.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
                binding.btnNext.text = span
            } catch (e: Exception) {
                // styling is optional, keep the current button text
            }
        } else {
            // In this mode the year tile's conditions line is hidden and its bottom margin shown,
            // and the next button gets only the bold title with no conditions line.
            binding.subBtnYear.conditions.visibility = View.GONE
            binding.subBtnYear.bottomMargin.visibility = View.VISIBLE
            if (activeSubscriptionId == "first") {
                binding.subBtn.priceContainer.setBackgroundResource(R.drawable.subscription_item_background)
                binding.subBtnYear.root.setBackgroundResource(R.drawable.subscription_item_top_bg_active)
            } else {
                binding.subBtn.priceContainer.setBackgroundResource(R.drawable.subscription_item_background_active)
                binding.subBtnYear.root.setBackgroundResource(R.drawable.subscription_item_top_bg)
            }
            try {
                val priceText = context.getString(R.string.title_start)
                val span = SpannableStringBuilder(priceText)
                span.setSpan(
                    RoundedTypefaceSpan(
                        Typeface.DEFAULT_BOLD,
                        context.resources.getDimensionPixelSize(R.dimen.next_button_text_size) + dpToPixelsF(4f)
                    ), 0, priceText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding.btnNext.text = span
            } catch (e: Exception) {
                // styling is optional, keep the current button text
            }
        }
    }

    override fun setupCard(
        monthModel: SubscriptionModel,
        yearModel: SubscriptionModel,
        activeSubscriptionId: String
    ) {
        binding.subBtn.title.text = monthModel.title
        binding.subBtn.price.text = monthModel.price
        binding.subBtnYear.title.text = yearModel.title
        binding.subBtnYear.price.text = yearModel.price
        binding.subBtnYear.description.text = yearModel.description
        binding.subBtnYear.conditions.text = yearModel.conditions
        // Each click handler captures the model passed in this call, so calling setupCard again
        // replaces both handlers with ones bound to the new models; with no listener set, a tap
        // only animates and vibrates.
        binding.subBtn.priceContainer.setOnClickListener {
            it.scalePulse().start()
            it.triggerHaptic()
            listener?.bindSubscription(monthModel)
        }
        binding.subBtnYear.root.setOnClickListener {
            it.scalePulse().start()
            it.triggerHaptic()
            listener?.bindSubscription(yearModel)
        }
    }

    fun release() {
        // Passing null removes every pending callback and message, including a delayed setVideoURI
        // from setupVideo that has not yet run.
        handler.removeCallbacksAndMessages(null)
        // Clearing the listener before stopping detaches the onStop handler that setupVideo
        // installed.
        binding.video.setListener(null)
        binding.video.player.stop()
        binding.video.release()
        animator?.cancel()
        this.animator = null
    }

    /**
     * Besides wiring the legal links, this stores the flag that setActiveSubscription reads and
     * starts the next-button animation with its two underlay views.
     */
    fun setupButtons(isFullPriceEnable: Boolean) {
        binding.termsOfUseButton.setOnClickListener {
            ServiceLocator.getLinks().sharePdf(
                context.getString(R.string.link_terms_of_use)
            )
        }
        binding.privacyPolicyButton.setOnClickListener {
            ServiceLocator.getLinks().sharePdf(
                context.getString(R.string.link_privacy_policy)
            )
        }
        this.isCompactMode = isFullPriceEnable

        animator = binding.btnNext.createButtonAnimation(
            binding.nextButtonUnderView1,
            binding.nextButtonUnderView2
        )

        // The end listener receives this view, so it can act on the screen once the animation
        // finishes.
        animator?.addListener(ScreenAnimationEndListener(this))
        animator?.start()
    }

    fun setupVideo() {
        // Points at the raw resource named subscription inside this app's own package.
        val videoPath = "android.resource://${context.packageName}/raw/subscription"
        binding.video.setListener(object : EmptyPlaybackListener() {

            // When playback stops, the placeholder image is removed and the video is made fully
            // opaque.
            override fun onStop() {
                binding.videoTemp.visibility = View.GONE
                binding.video.alpha = 1f
            }
        })
        // The video URI is set 300 ms later on the handler; release removes this callback if it
        // runs before the delay ends.
        handler.postDelayed({
            binding.video.setVideoURI(Uri.parse(videoPath))
        }, 300L)
        // Only the top corners are rounded, with a 16 dp radius matching the next button.
        binding.video.roundCorners(dpToPixelsF(16f), Edge.TOP)
    }

    /**
     * showMessage and showError show the same short toast, so the user sees no difference between
     * them.
     */
    override fun showMessage(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun showError(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun onClick(view: View) {
        // Ids other than the three registered in init are ignored; each handled click vibrates,
        // then calls the listener if one is set.
        when (view.id) {
            R.id.closeBtn -> {
                view.triggerHaptic()
                listener?.onBackPressed()
            }
            R.id.btnNext -> {
                view.triggerHaptic()
                listener?.showLoading()
            }
            R.id.restoreButton -> {
                view.triggerHaptic()
                listener?.hideLoading()
            }
        }
    }

    /**
     * Passing null detaches the screen; every callback site uses a safe call, so clicks then do
     * nothing beyond animation and haptics.
     */
    fun setListener(callbacks: SubscriptionScreenCallbacks?) {
        listener = callbacks
    }

    /**
     * Uses a string resource, unlike showMessage and showError, which show caller-supplied text.
     */
    override fun showErrorNoInternetConnection() {
        Toast.makeText(context, R.string.error_network_check_internet_connection, Toast.LENGTH_SHORT).show()
    }

}
