/*
 * Shows a transient status banner for idle, success, failure, warning and mask-error states, built
 * from an inflated layout with a title line, a description line and an icon. A caller sets a
 * ViewState through applyState, which restyles the children, fades the banner in after layout and
 * schedules a delayed fade-out through animateDismiss. The pending dismiss animator is shared
 * state: each new applyState cancels it before restyling. A swipe touch listener is created once
 * in the constructor, removed on detach and installed again on attach.
 */
package com.norrebex.persona.ui.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.norrebex.persona.R
import databinding.ViewExportStatusBinding
import extensions.animateHide
import extensions.animateShow
import swipe.SwipeCallback
import swipe.SwipeDismissTouchListener
import unnamed.AppGraph
import unnamed.ColorResourceIds
import unnamed.DensityUtils.dp
import unnamed.DismissListener
import unnamed.DrawableRes
import unnamed.Drawables
import unnamed.LayoutRes
import unnamed.StringResources2
import unnamed.ViewAndTextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("ClickableViewAccessibility")
class StatusView : ConstraintLayout {

    /**
     * Each non-idle state carries durationMs, which becomes the start delay of the hide animation,
     * so it sets how long the banner stays fully shown before fading (3000 ms for success, 2000 ms
     * otherwise by default).
     */
    sealed class ViewState {
        object IdleState : ViewState()
        class SuccessState(val durationMs: Long = 3000L,
                           val showOfferInfo: Boolean = false) : ViewState()
        class FailedState(val durationMs: Long = 2000L) : ViewState()
        class WarningState(val durationMs: Long = 2000L) : ViewState()
        class MaskErrorState(val durationMs: Long = 2000L) : ViewState()
    }

    /**
     * Used as the configure step of animateHide: it writes the stored delay into the animator's
     * startDelay and returns the same animator.
     */
    private class StartDelayAction(private val startDelay: Long) : (ObjectAnimator) -> ObjectAnimator {
        override fun invoke(animator: ObjectAnimator) = animator.apply { this.startDelay = this@StartDelayAction.startDelay }
    }

    /**
     * Passed as the onEnd of the show animation to undo what a swipe or an earlier dismiss left
     * behind: the horizontal offset, the faded alpha, and the click and focus flags cleared in
     * animateDismiss.
     */
    private object ResetViewAction : (View) -> Unit {
        override fun invoke(view: View) {
            with(view) {
                translationX = 0F
                alpha = 1F
                isClickable = true
                isFocusable = true
            }
        }
    }

    /**
     * The constructor applies this initial value; applyState works from its argument.
     */
    var state: ViewState = ViewState.IdleState

    /**
     * Kept so that applyState can cancel a delayed fade-out that belongs to the previous state.
     */
    private var dismissAnimator: ObjectAnimator? = null

    /**
     * When true, the end of the dismiss leaves alpha at 1 instead of 0.
     */
    var keepVisible: Boolean = false
    var listener: DismissListener? = null

    private var binding: ViewExportStatusBinding? = null
    /**
     * Throws if binding is null; binding is assigned in the constructor before any call that reads
     * it.
     */
    private val requireBinding get() = binding!!

    private var swipeTouchListener: SwipeDismissTouchListener? = null

    /**
     * Each of the three child views must exist in the inflated layout; a missing one throws a
     * NullPointerException naming its resource.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(LayoutRes.view_export_status, this)
        val description = ViewBindings.findChildViewById<TextView>(this, R.id.description)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.description)))
        val icon = ViewBindings.findChildViewById<ImageView>(this, R.id.icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.icon)))
        val text = ViewBindings.findChildViewById<TextView>(this, R.id.text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(R.id.text)))
        binding = ViewExportStatusBinding(this, description, icon, text)
        ViewAndTextUtils.setCornerRadius(requireBinding.root, dp(14F))
        setPadding(dp(8), dp(0), dp(8), dp(0))
        setBackgroundColor(
            context.resources.getColor(
                ColorResourceIds.colorStyleShadow
            ))
        // With the initial IdleState this sets the root to GONE and starts no animation.
        applyState(state)
        // Starting fully transparent lets the first show animation fade in from nothing.
        alpha = 0f
        val swipeHandler = SwipeDismissTouchListener(
            this
        )
        val swipeCallback = SwipeCallback(
            this)
        swipeHandler.view.translationX = 0F
        // The callback is attached before the handler is installed as the touch listener, so no
        // touch reaches it without one.
        swipeHandler.callback = swipeCallback
        setOnTouchListener(swipeHandler)
        // Stored so onAttachedToWindow can install the same handler again.
        swipeTouchListener = swipeHandler
    }

    /**
     * Before the first layout the view has no size, so the dismiss is deferred until doOnLayout
     * fires; once laid out it starts at once.
     */
    fun dismissWhenLaidOut(durationMs: Long) = if (isLaidOut) animateDismiss(durationMs)
    else doOnLayout { animateDismiss(durationMs) }

    fun applyState(state: ViewState) {
        // Without this cancel, a fade-out scheduled for the previous state could hide the banner
        // showing the new one.
        dismissAnimator?.cancel()
        // Visibility and alpha are reset first so every branch starts from a shown, opaque root;
        // only IdleState turns it back to GONE.
        requireBinding.root.visibility = View.VISIBLE
        requireBinding.root.alpha = 1f
        when (state) {
            is ViewState.IdleState -> {
                requireBinding.root.visibility = View.GONE
            }
            is ViewState.SuccessState -> {
                // Success does not set the title text, so it keeps whatever setStateText or an
                // earlier state wrote.
                requireBinding.text.isVisible = true
                requireBinding.icon.setImageResource(Drawables.ic_status_success)
                requireBinding.text.setTypeface(null, Typeface.BOLD)
                // With one line shown, title top and description bottom padding are 0; branches
                // that show two lines use 12 dp instead.
                requireBinding.text.setPaddingRelative(
                    requireBinding.text.paddingStart,
                    dp(0),
                    requireBinding.text.paddingEnd,
                    requireBinding.text.paddingBottom
                )
                requireBinding.description.setPaddingRelative(
                    requireBinding.description.paddingStart,
                    requireBinding.description.paddingTop,
                    requireBinding.description.paddingEnd,
                    dp(0)
                )
                if (state.showOfferInfo) {
                    requireBinding.description.isVisible = true
                    requireBinding.description.text =
                        context.getString(StringResources2.title_share_videos_left_title,
                            run {
                                // Offers left for today; the stored counter restarts when the saved date is not today
                                val prefs = AppGraph.preferences()
                                // Today's date as yyyy.MM.dd in Locale.US, compared as a string
                                // with the stored date, so only the calendar day matters.
                                val lastTimeDate = with(SimpleDateFormat("yyyy.MM.dd", Locale.US)) {
                                    this.format(Date())
                                }
                                // A missing stored date counts as the empty string and so never
                                // matches today.
                                val usedCount = if (lastTimeDate == (prefs.getString("offer_last_date",
                                        ""
                                    ) ?: "")
                                ) {
                                    val used = prefs.getInt("offer_data")
                                    // Five offers per day; with 3 used this gives 2, and with 7
                                    // used the result is clamped to 0 rather than -2.
                                    val left = 5 - used
                                    if (left < 0) 0 else left
                                } else {
                                    // On a new day the used counter is written as 0 and today's
                                    // date is saved, and the full 5 is returned.
                                    prefs.putInt("offer_data", 0)
                                    prefs.putString("offer_last_date",
                                        lastTimeDate
                                    )
                                    5
                                }
                                usedCount
                            })
                    requireBinding.text.setPaddingRelative(
                        requireBinding.text.paddingStart,
                        dp(12),
                        requireBinding.text.paddingEnd,
                        requireBinding.text.paddingBottom
                    )
                    requireBinding.description.setPaddingRelative(
                        requireBinding.description.paddingStart,
                        requireBinding.description.paddingTop,
                        requireBinding.description.paddingEnd,
                        dp(12)
                    )
                } else {
                    requireBinding.description.isVisible = false
                }
                // Dismissal is scheduled here in every non-idle branch, while the fade-in is set
                // up after the when block.
                dismissWhenLaidOut(state.durationMs)
            }
            is ViewState.FailedState -> {
                requireBinding.text.isVisible = true
                requireBinding.description.isVisible = false
                requireBinding.text.setPaddingRelative(
                    requireBinding.text.paddingStart,
                    dp(0),
                    requireBinding.text.paddingEnd,
                    requireBinding.text.paddingBottom
                )
                requireBinding.description.setPaddingRelative(
                    requireBinding.description.paddingStart,
                    requireBinding.description.paddingTop,
                    requireBinding.description.paddingEnd,
                    dp(0)
                )
                requireBinding.icon.setImageResource(Drawables.ic_status_failed)
                // Failure writes its own title and, like mask error, keeps the description hidden.
                requireBinding.text.text = context.getString(StringResources2.title_share_failed)
                requireBinding.text.setTypeface(null, Typeface.NORMAL)
                dismissWhenLaidOut(state.durationMs)
            }
            is ViewState.WarningState -> {
                requireBinding.text.isVisible = true
                requireBinding.description.isVisible = true
                requireBinding.text.setPaddingRelative(
                    requireBinding.text.paddingStart,
                    dp(12),
                    requireBinding.text.paddingEnd,
                    requireBinding.text.paddingBottom
                )
                requireBinding.description.setPaddingRelative(
                    requireBinding.description.paddingStart,
                    requireBinding.description.paddingTop,
                    requireBinding.description.paddingEnd,
                    dp(12)
                )
                // Warning shows both lines, with a bold title and description text taken from
                // string resources.
                requireBinding.icon.setImageResource(DrawableRes.ic_warning_red)
                requireBinding.text.setTypeface(null, Typeface.BOLD)
                requireBinding.text.text =
                    context.getString(StringResources2.title_share_subscription_warning_title)
                requireBinding.description.text =
                    context.getString(StringResources2.title_share_subscription_warning_text)
                dismissWhenLaidOut(state.durationMs)
            }
            is ViewState.MaskErrorState -> {
                requireBinding.text.isVisible = true
                requireBinding.description.isVisible = false
                requireBinding.text.setPaddingRelative(
                    requireBinding.text.paddingStart,
                    dp(12),
                    requireBinding.text.paddingEnd,
                    requireBinding.text.paddingBottom
                )
                requireBinding.description.setPaddingRelative(
                    requireBinding.description.paddingStart,
                    requireBinding.description.paddingTop,
                    requireBinding.description.paddingEnd,
                    dp(12)
                )
                requireBinding.icon.setImageResource(DrawableRes.ic_warning_red)
                // Mask error sets a normal-weight title and leaves the description hidden.
                requireBinding.text.text =
                    context.getString(StringResources2.title_status_mask_initialization_failed_title)
                requireBinding.text.setTypeface(null, Typeface.NORMAL)
                dismissWhenLaidOut(state.durationMs)
            }
        }

        // IdleState gets no show animation, so the root stays GONE.
        if (state != ViewState.IdleState) {
            // The fade-in waits for layout, like the dismiss, and its onEnd restores offset, alpha
            // and the click and focus flags.
            doOnLayout {
                animateShow(onEnd = ResetViewAction)
            }
        }
    }

    fun animateDismiss(duration: Long) {
        // The returned animator is stored so the next applyState can cancel it; the delay is
        // supplied through StartDelayAction.
        dismissAnimator = animateHide(
            configure = StartDelayAction(duration)
        ) {
            // Clearing click and focus stops a hidden banner from taking input until the next show
            // resets them; the listener is then told of the dismiss.
            alpha = if (keepVisible) 1F else 0F
            isClickable = false
            isFocusable = false
            listener?.onDismiss()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The swipe listener is installed again in onAttachedToWindow, so a view attached again
        // after this keeps swipe handling.
        setOnTouchListener(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reinstalls the handler created in the constructor, pairing with its removal in
        // onDetachedFromWindow.
        setOnTouchListener(swipeTouchListener)
    }

    /**
     * Sets only the title line; the next applyState for failure, warning or mask error overwrites
     * it, while success keeps it.
     */
    fun setStateText(text: String) {
        requireBinding.text.text = text
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}
