/*
 * Runs the onboarding pager as a RecyclerView adapter over a list of screen items. getItemViewType
 * maps each item class to a layout resource id, createHolder inflates that layout, checks its
 * required child views and wraps them in a holder, and onBindViewHolder fills the holder from the
 * item. Binding has two passes: a full bind sets texts, images, margins and listeners, and a bind
 * with a non-empty payload list only restarts the page's live part (video playback, the
 * subscription event, or the circular progress animation). The adapter-wide topMargin and
 * bottomMargin are read at bind time, and the attach and detach callbacks pause or resume video
 * and clear progress listeners.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norrebex.gradient.photo.ui.core.view.QuizView
import com.norrebex.gradient.photo.ui.widget.AnimatedCircularProgress
import com.norrebex.persona.ui.onboarding.view.OnboardingView
import com.norrebex.persona.ui.subscriptions.view.ProxySubscriptionView
import com.norrebex.persona.ui.widget.PersonaVideoView

/**
 * The context supplies colors, the package name for video URIs and the quiz grid's layout manager,
 * and fragmentManager is handed both to the subscription holder and to showSubscriptionFragment
 * during binding.
 */
class OnboardingAdapter(

    val context: Context,
    items: ArrayList<ScreenItem>,
    @JvmField val onboardingView: OnboardingView,
    val fragmentManager: FragmentManager,
    val viewModel: OnboardingViewModel?,
    onSlidesChanged: (List<ScreenItem>) -> Unit

) : RecyclerAdapter() {

    /**
     * This holds the same ArrayList the caller passed in, with no copy, so any later change the
     * caller makes to that list shows up here; the item count and every position lookup in the
     * binds read from it.
     */
    val items: List<ScreenItem> = items

    /**
     * Read only when a holder is bound: topMargin becomes the top padding of the quiz square
     * title, so a new value affects only pages bound after it is set.
     */
    var topMargin = 0
    /**
     * Copied into the next button's bottom margin on front, front video and quiz square pages
     * during each full bind; pages already bound keep the old margin until rebound.
     */
    var bottomMargin = 0

    /**
     * Each view type is the layout resource id itself, so the ids are unique without a separate
     * counter, and createHolder can switch on the same value it inflates.
     */
    companion object {
        val onboardingPageType = R.layout.item_onboarding_page
        val frontPageType = R.layout.item_onboarding_front_page
        val proxySubscriptionType = R.layout.fragment_proxy_subscription_screen
        val quizType = R.layout.item_onboarding_quiz
        val toolsType = R.layout.item_ft_onbo_tools
        val progressType = R.layout.item_ft_onbo_progress
        val quizSquareType = R.layout.item_onboarding_quiz_square
        val progressBlurType = R.layout.item_ft_onbo_progress_blur
        val frontVideoPageType = R.layout.item_onboarding_front_video_page
    }


    /** Moves the onboarding on to its next page. */
    fun next() = onboardingView.advance()

    /**
     * The count follows the shared item list, so the pager shows exactly one page per screen item.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only five item classes have a mapping here: for example, a ProgressItem yields
     * progressBlurType, which createHolder turns into a BindingViewHolder over the blurred
     * progress layout.
     */
    override fun getItemViewType(position: Int): Int = when (val screen = items[position]) {
        is FrontPageItem -> frontPageType

        is FrontVideoPageItem -> frontVideoPageType

        is PlaceholderSubclass -> proxySubscriptionType

        is PageResult -> quizSquareType

        is ProgressItem -> progressBlurType

        else -> {
            // Any other screen class is logged, and the returned 0 matches no layout id, so
            // createHolder reaches its else branch and returns null.
            AppLogger.error("Unexpected screen: " + screen, null)
            0
        }
    }

    /**
     * Partial bind, driven by payloads that notifyItemChanged can attach; it touches only the
     * page's live part and leaves texts and images as they were set by the full bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        val screen = items[position]
        when (screen) {
            is FrontVideoPageItem -> {
                // A bind with no payload is a normal full bind, so the work is delegated to the
                // two-argument overload and the restart below is skipped.
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                    return
                }
                (holder as? FrontVideoPageViewHolder)?.binding?.video?.play()
            }
            is PlaceholderSubclass -> {
                // As with the video page, an empty payload list means a full bind, which shows the
                // subscription fragment instead of posting the onboarding event.
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                    return
                }

                (holder as? ProxySubscriptionViewHolder)?.adapter?.viewModel?.onboardingEvents?.postValue(true)

            }
            is ProgressItem -> {
                // Only a payload rebind restarts the progress animation; the full bind merely
                // configures the view and never starts it.
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                    return
                }
                (holder as? BindingViewHolder)?.run {
                    // Restart the progress animation from zero
                    val progress = binding.secondary as AnimatedCircularProgress
                    // The view is forced visible and marked not completed before the reset, so a
                    // page that already finished its animation can run it again.
                    progress.visibility = View.VISIBLE
                    progress.completed = false
                    // Both the raw and normalized progress go back to 0 so the redraw starts from
                    // an empty ring rather than the last drawn value.
                    progress.currentProgress = 0f
                    progress.normalizedProgress = 0f
                    // A running animator from an earlier pass is cancelled and dropped before the
                    // initial animator starts, so two animators never drive the same view at once.
                    val animator: Animator? = progress.progressAnimator
                    animator?.cancel()
                    progress.progressAnimator = null
                    // Invalidating after the reset redraws the ring at zero before the initial
                    // animation begins.
                    progress.invalidate()
                    progress.initialProgressAnimator.start()
                    // The listener is attached only here, after the restart; the attach and detach
                    // callbacks clear it, so the page can call next() only after a payload rebind.
                    progress.setActionListener { next() }
                }

            }
            else -> onBindViewHolder(holder, position)
        }
    }

    /**
     * Full bind: each branch casts the holder to the class createHolder built for that layout, and
     * the safe cast makes a mismatched holder a silent no-op rather than a crash.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val screen = items[position]
        when (screen) {
            is FrontPageItem -> (holder as? ButtonViewHolder)?.run {
                // Front page: the button margin, image, texts and an accent-based title color are
                // set; the root's tag records the holder's adapter position.
                val screenItem = screen
                val binding = binding

                // The ButtonBinding slots are generic, so the next button, image, title and
                // description are recovered by casting thirdView, secondView, sixthView and
                // fifthView.
                val nextButton = binding.thirdView as MaterialButton
                val image = binding.secondView as ImageView
                // The cast to a nullable ConstraintLayout.LayoutParams skips the block when the
                // button has no layout params and reports instead; params of any other type make
                // the as-cast throw.
                val layoutParams = nextButton.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams?)?.let {
                    // Despite its name this refers to the adapter, whose bottomMargin and context
                    // are read below.
                    val viewHolder = this@OnboardingAdapter
                    it.bottomMargin = viewHolder.bottomMargin
                    // Assigning the params back is what makes the new margin take effect, since
                    // the view then requests a new layout.
                    nextButton.layoutParams = it
                    // The tag is refreshed on every bind because a recycled root may have last
                    // shown another position.
                    binding.root.tag = adapterPosition

                    val title = binding.sixthView as TextView
                    // Alpha is reset to 1 so a recycled view shows fully opaque no matter what
                    // alpha it had before.
                    image.alpha = 1f
                    image.setImageResource(screenItem.imageRes)
                    title.text = screenItem.title
                    (binding.fifthView as TextView).text = screenItem.description
                    // Title color by accent ordinal
                    title.setTextColor(
                        when (screenItem.accent.ordinal) {
                            // The match is on the enum's ordinal, so reordering the accent
                            // constants changes colors: ordinal 3 gives "#35F66A", while ordinal 0
                            // or anything above 5 falls to personaColorOnPrimary.
                            1 -> Color.parseColor("#CADD54")
                            2 -> Color.parseColor("#1BD7E3")
                            3 -> Color.parseColor("#35F66A")
                            4 -> Color.parseColor("#CF92FF")
                            5 -> Color.parseColor("#A771FF")
                            else -> viewHolder.context.getColor(R.color.personaColorOnPrimary)
                        }
                    )
                } ?: ErrorReporter.report("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
            }
            is FrontVideoPageItem -> (holder as? FrontVideoPageViewHolder)?.run {
                // Front video page: the same margin and tag handling as the front page, plus a
                // fixed title color and a raw resource video that plays as soon as it is bound.
                val screenItem = screen
                val binding = binding

                val nextButton = binding.nextButton
                val layoutParams = nextButton.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams?)?.let {
                    val viewHolder = this@OnboardingAdapter
                    it.bottomMargin = viewHolder.bottomMargin
                    nextButton.layoutParams = it
                    binding.root.tag = adapterPosition

                    val image = binding.image
                    val title = binding.title
                    val video = binding.video
                    image.alpha = 1f
                    // The still image is made visible on every bind so a recycled page shows it
                    // regardless of its earlier state.
                    image.visibility = View.VISIBLE
                    image.setImageResource(screenItem.imageRes)
                    title.text = screenItem.title
                    binding.description.text = screenItem.description
                    title.setTextColor(Color.parseColor("#CADD54"))
                    video.setListener(PersonaVideoListener(onVideoCompleted = {
                    }))
                    // The video comes from the app's own raw resources, addressed by the
                    // android.resource scheme, the package name and the item's resource id.
                    video.setVideoURI(Uri.parse("android.resource://${viewHolder.context.packageName}/${screenItem.videoRes}"))
                    // Playback is started first and autoplay is turned off afterwards; later
                    // restarts come from the payload rebind and onViewAttachedToWindow.
                    video.play()
                    video.setAutoPlay(false)
                } ?: ErrorReporter.report("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
            }
            is PlaceholderSubclass -> (holder as? ProxySubscriptionViewHolder)?.run {
                // The subscription page hosts a fragment in its ProxySubscriptionView, and the tag
                // string passed along depends on the remote config check below.
                val fragment = fragmentManager
                // When this check is true the fragment is shown with "tn_normal", otherwise with
                // "tn_video"; no other value reaches showSubscriptionFragment here.
                if (RemoteConfigFlags.isReviewVersionOutdated(BitmapUtils.getAccountStore())) {
                    with(binding.secondary as ProxySubscriptionView) { showSubscriptionFragment(fragment, "tn_normal") }
                } else {
                    with(binding.secondary as ProxySubscriptionView) { showSubscriptionFragment(fragment, "tn_video") }
                }
            }
            is PageResult -> (holder as? QuizSquarePageViewHolder)?.run {
                // Quiz square page: a grid of options whose next button stays disabled until the
                // quiz adapter reports a selection.
                val itemFF = screen
                val viewHolder = this@OnboardingAdapter
                // Arguments are span count 4, orientation 1 (RecyclerView.VERTICAL) and no reverse
                // layout, so the options fill four columns and scroll vertically.
                val horizontalLayoutManager = GridLayoutManager(viewHolder.context, 4, 1, false)
                val binding = binding

                val valueTitle = binding.title
                val root = binding.root
                val nextButton = binding.nextButton
                val valueTools = binding.tools
                // Only the top padding is set, and only from topMargin, so the title's left, right
                // and bottom padding are reset to 0 on every bind.
                valueTitle.setPadding(0, viewHolder.topMargin, 0, 0)

                // Both count and index are read as string resource ids, so each must name a string
                // resource or getString throws.
                valueTitle.text = root.context.getString(itemFF.count)
                binding.subtitle.text = root.context.getString(itemFF.index)
                // Both spacings use the same 12 converted by DimensionUtils.toPx and are passed to
                // the decoration along with the fixed values that follow.
                val partial1px = DimensionUtils.toPx(12)
                val partial2px = DimensionUtils.toPx(12)
                val decorator = SpacingDecoration(partial1px, partial2px, 16, 0, true, true)
                // RecyclerView keeps every decoration it is given, so adding one only when the
                // count is 0 stops a recycled page from stacking spacing on each rebind.
                if (valueTools.itemDecorationCount == 0) valueTools.addItemDecoration(decorator)
                valueTools.setHasFixedSize(true)
                // The button is disabled on each bind, so a rebound page needs a fresh selection
                // before it can advance.
                nextButton.isEnabled = false

                val layoutParams = nextButton.layoutParams
                (layoutParams as ConstraintLayout.LayoutParams?)?.let {
                    // Unlike the two front pages, no tag is set on this root; only the margin is
                    // applied.
                    it.bottomMargin = viewHolder.bottomMargin
                    nextButton.layoutParams = it
                    // A new layout manager and adapter are created on every bind, so a rebound
                    // page starts with the item's list and no earlier selection.
                    valueTools.layoutManager = horizontalLayoutManager
                    // The callback ignores both arguments and only enables the next button, so any
                    // selection at all unlocks it.
                    val adapterTools = QuizSquareAdapter { _, _ -> binding.nextButton.isEnabled = true }
                    adapterTools.submitList(itemFF.items)
                    valueTools.adapter = adapterTools
                    // Clicks within 500 ms of one another are debounced into a single call to
                    // next(), so a quick double tap does not skip a page.
                    nextButton.setOnClickListener(DebouncedClickListener(500L) { next() })
                } ?: ErrorReporter.report("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
            }
            is ProgressItem -> (holder as? BindingViewHolder)?.run {
                // Progress page: this only sets up the ring and title; the animation and its
                // action listener come from the payload branch of the other onBindViewHolder.
                val screenItem = screen
                val viewBlur = binding
                // These casts depend on the slot order fixed in createHolder: tertiary holds the
                // title, secondary holds the AnimatedCircularProgress and primary holds the root
                // layout.
                val valueTitle = viewBlur.tertiary as TextView
                val root = viewBlur.primary as ConstraintLayout
                val valueProgress = viewBlur.secondary as AnimatedCircularProgress
        
                valueTitle.text = root.context.getString(screenItem.title)
                // 3000L is the duration handed to the initial progress animation that the payload
                // rebind later starts.
                valueProgress.setInitialProgressDuration(3000L)
                valueProgress.setDrawInnerCircle(true)
                // The !! makes a missing logo drawable throw here instead of passing null on to
                // toBitmap.
                val drawable = root.context.getDrawable(R.drawable.ic_logo_main)!!
                // toBitmap renders the drawable at its intrinsic size, and the bitmap is then
                // handed to the progress view as its logo.
                val bitmapLogo = drawable.toBitmap()
                valueProgress.setupLogoBitmap(bitmapLogo)
                // The stroke width is 4 passed through DimensionUtils.toPxFloat, and the inner
                // circle is turned on above it.
                val partial4px = DimensionUtils.toPxFloat(4f)
                valueProgress.setStrokeWidth(partial4px)
            }
            else -> ErrorReporter.reportUnknownScreen()
        }
    }

    /**
     * The !! turns a null from createHolder, which comes from an unknown view type or a missing
     * child view, into a NullPointerException at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = createHolder(parent, viewType)!!

    /**
     * Each branch inflates its layout without attaching it to the parent, since RecyclerView adds
     * item views itself, then checks the required children by id.
     */
    private fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder? {
       return when (viewType) {
            // In every branch the return null inside run exits createHolder itself, because let
            // and run are inline, so no holder is built when any required view is missing.
            onboardingPageType -> (LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_page, parent, false)).let {
                val requireView = ViewFinder.findChildViewById(R.id.background, it)
                // The report uses the resource name of the missing id, so the message names the
                // view that the layout lacks.
                requireView ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.background)); return null }
                val requireView2 = ViewFinder.findChildViewById(R.id.buttons_container, it)
                requireView2 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.buttons_container)); return null }
                val requireView3 = ViewFinder.findChildViewById(R.id.image1, it) as ImageView?
                requireView3 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.image1)); return null }
                val requireView4 = ViewFinder.findChildViewById(R.id.image2, it) as ImageView?
                requireView4 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.image2)); return null }
                val requireView5 = ViewFinder.findChildViewById(R.id.next_button, it) as MaterialButton?
                requireView5 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.next_button)); return null }
                val requireView6 = ViewFinder.findChildViewById(R.id.photo_bottom_line, it)
                requireView6 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.photo_bottom_line)); return null }
                val requireView7 = ViewFinder.findChildViewById(R.id.shadow, it)
                requireView7 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.shadow)); return null }
                val requireView8 = ViewFinder.findChildViewById(R.id.shadowBarrier, it) as Barrier?
                requireView8 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.shadowBarrier)); return null }
                val requireView9 = ViewFinder.findChildViewById(R.id.text_description, it) as TextView?
                requireView9 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.text_description)); return null }
                val requireView10 = ViewFinder.findChildViewById(R.id.text_title, it) as TextView?
                requireView10 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.text_title)); return null }
                val requireView11 = ViewFinder.findChildViewById(R.id.try_button, it) as MaterialButton?
                requireView11 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.try_button)); return null }
                ItemViewHolder2(it as ConstraintLayout).apply {
                    // Both buttons are clipped to a rounded outline whose radius is 8 passed
                    // through DimensionUtils.toPxFloat.
                    ViewAnimations.clipToRoundedOutline(requireView5, DimensionUtils.toPxFloat(8f))
                    ViewAnimations.clipToRoundedOutline(requireView11, DimensionUtils.toPxFloat(8f))
                    // Both buttons send clicks to the same ClickDispatcher class on this adapter,
                    // told apart only by the values 2 and 3.
                    requireView5.setOnClickListener(ClickDispatcher(this@OnboardingAdapter, 2))
                    requireView11.setOnClickListener(ClickDispatcher(this@OnboardingAdapter, 3))
                }
            }
            frontPageType -> (LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_front_page, parent, false)).let {
                val requireView = ViewFinder.findChildViewById(R.id.buttons_container, it)
                requireView ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.buttons_container)); return null }
                val requireView2 = ViewFinder.findChildViewById(R.id.centerGuideline, it) as Guideline?
                requireView2 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.centerGuideline)); return null }
                val requireView3 = ViewFinder.findChildViewById(R.id.image, it) as ImageView?
                requireView3 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.image)); return null }
                val requireView4 = ViewFinder.findChildViewById(R.id.next_button, it) as MaterialButton?
                requireView4 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.next_button)); return null }
                val requireView5 = ViewFinder.findChildViewById(R.id.shadow, it)
                requireView5 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.shadow)); return null }
                val requireView6 = ViewFinder.findChildViewById(R.id.text_description, it) as TextView?
                requireView6 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.text_description)); return null }
                val requireView7 = ViewFinder.findChildViewById(R.id.text_title, it) as TextView?
                requireView7 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.text_title)); return null }
                // The holder receives the root plus the checked views in a fixed order, and
                // onBindViewHolder reads them back by slot, so that order has to match the casts
                // there.
                ButtonViewHolder(this, ButtonBinding(it as ConstraintLayout, requireView, requireView3, requireView4, requireView5, requireView6, requireView7, 13))
            }
            frontVideoPageType -> (LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_front_video_page, parent, false)).let {
                val requireView = ViewFinder.findChildViewById(R.id.buttons_container, it)
                requireView ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.buttons_container)); return null }
                val requireView2 = ViewFinder.findChildViewById(R.id.centerGuideline, it) as Guideline?
                requireView2 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.centerGuideline)); return null }
                val requireView3 = ViewFinder.findChildViewById(R.id.image, it) as ImageView?
                requireView3 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.image)); return null }
                val requireView4 = ViewFinder.findChildViewById(R.id.next_button, it) as MaterialButton?
                requireView4 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.next_button)); return null }
                val requireView5 = ViewFinder.findChildViewById(R.id.shadow, it)
                requireView5 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.shadow)); return null }
                val requireView6 = ViewFinder.findChildViewById(R.id.text_description, it) as TextView?
                requireView6 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.text_description)); return null }
                val requireView7 = ViewFinder.findChildViewById(R.id.text_title, it) as TextView?
                requireView7 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.text_title)); return null }
                val requireView8 = ViewFinder.findChildViewById(R.id.video, it) as PersonaVideoView?
                requireView8 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.video)); return null }
                // Built like the front page holder but with the video view as the extra slot; the
                // detach and attach callbacks reach it through binding.video.
                FrontVideoPageViewHolder(this, FrontVideoPageBinding(it as ConstraintLayout, requireView, requireView3, requireView4, requireView5, requireView6, requireView7, requireView8, 5))
            }
            // This layout's root is the ProxySubscriptionView itself, so no child lookup is
            // needed.
            proxySubscriptionType -> (LayoutInflater.from(parent.context).inflate(R.layout.fragment_proxy_subscription_screen, parent, false)).let {
                it ?: run { ErrorReporter.report("rootView"); return null }
                val rootView = it as ProxySubscriptionView
                // The root is passed twice to ResourceHolder, so each of those two view slots
                // refers to the same ProxySubscriptionView that the bind step casts.
                ProxySubscriptionViewHolder(this, ResourceHolder(27, rootView, rootView), fragmentManager)
            }
            quizType -> (LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_quiz, parent, false)).let {
                val requireView = ViewFinder.findChildViewById(R.id.quiz_image, it) as ImageView?
                requireView ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.quiz_image)); return null }
                val requireView2 = ViewFinder.findChildViewById(R.id.quiz_questions, it) as QuizView?
                requireView2 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.quiz_questions)); return null }
                val requireView3 = ViewFinder.findChildViewById(R.id.quiz_title, it) as TextView?
                requireView3 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.quiz_title)); return null }
                // Every child is checked, but the holder keeps only the root, so binding code
                // would have to look the children up again.
                SimpleViewHolder(it as ConstraintLayout)
            }
            toolsType -> (LayoutInflater.from(parent.context).inflate(R.layout.item_ft_onbo_tools, parent, false)).let {
                val requireView = ViewFinder.findChildViewById(R.id.buttons_container, it)
                requireView ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.buttons_container)); return null }
                val requireView2 = ViewFinder.findChildViewById(R.id.next_button, it) as MaterialButton?
                requireView2 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.next_button)); return null }
                val requireView3 = ViewFinder.findChildViewById(R.id.subTitle, it) as TextView?
                requireView3 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.subTitle)); return null }
                val requireView4 = ViewFinder.findChildViewById(R.id.title, it) as TextView?
                requireView4 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.title)); return null }
                val requireView5 = ViewFinder.findChildViewById(R.id.tools, it) as RecyclerView?
                requireView5 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.tools)); return null }
                // As with the quiz layout, the checked children are not kept in the holder; only
                // the root is wrapped.
                SimpleViewHolder(it as ConstraintLayout)
            }
            progressType -> (LayoutInflater.from(parent.context).inflate(R.layout.item_ft_onbo_progress, parent, false)).let {
                val requireView = ViewFinder.findChildViewById(R.id.checkStep1, it) as ImageView?
                requireView ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.checkStep1)); return null }
                val requireView2 = ViewFinder.findChildViewById(R.id.checkStep1Active, it) as ImageView?
                requireView2 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.checkStep1Active)); return null }
                val requireView3 = ViewFinder.findChildViewById(R.id.checkStep2, it) as ImageView?
                requireView3 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.checkStep2)); return null }
                val requireView4 = ViewFinder.findChildViewById(R.id.checkStep2Active, it) as ImageView?
                requireView4 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.checkStep2Active)); return null }
                val requireView5 = ViewFinder.findChildViewById(R.id.checkStep3, it) as ImageView?
                requireView5 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.checkStep3)); return null }
                val requireView6 = ViewFinder.findChildViewById(R.id.checkStep3Active, it) as ImageView?
                requireView6 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.checkStep3Active)); return null }
                val requireView7 = ViewFinder.findChildViewById(R.id.checkStep4, it) as ImageView?
                requireView7 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.checkStep4)); return null }
                val requireView8 = ViewFinder.findChildViewById(R.id.checkStep4Active, it) as ImageView?
                requireView8 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.checkStep4Active)); return null }
                val requireView9 = ViewFinder.findChildViewById(R.id.circularProgress, it) as AnimatedCircularProgress?
                requireView9 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.circularProgress)); return null }
                val requireView10 = ViewFinder.findChildViewById(R.id.generating_progress_percent, it) as TextView?
                requireView10 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.generating_progress_percent)); return null }
                val requireView11 = ViewFinder.findChildViewById(R.id.image, it) as ImageView?
                requireView11 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.image)); return null }
                val requireView12 = ViewFinder.findChildViewById(R.id.step1, it) as ConstraintLayout?
                requireView12 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.step1)); return null }
                val requireView13 = ViewFinder.findChildViewById(R.id.step2, it) as ConstraintLayout?
                requireView13 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.step2)); return null }
                val requireView14 = ViewFinder.findChildViewById(R.id.step3, it) as ConstraintLayout?
                requireView14 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.step3)); return null }
                val requireView15 = ViewFinder.findChildViewById(R.id.step4, it) as ConstraintLayout?
                requireView15 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.step4)); return null }
                val requireView16 = ViewFinder.findChildViewById(R.id.stepText1, it) as TextView?
                requireView16 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.stepText1)); return null }
                val requireView17 = ViewFinder.findChildViewById(R.id.stepText2, it) as TextView?
                requireView17 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.stepText2)); return null }
                val requireView18 = ViewFinder.findChildViewById(R.id.stepText3, it) as TextView?
                requireView18 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.stepText3)); return null }
                val requireView19 = ViewFinder.findChildViewById(R.id.stepText4, it) as TextView?
                requireView19 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.stepText4)); return null }
                val requireView20 = ViewFinder.findChildViewById(R.id.steps, it) as LinearLayoutCompat?
                requireView20 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.steps)); return null }
                val requireView21 = ViewFinder.findChildViewById(R.id.title, it) as TextView?
                requireView21 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.title)); return null }
                // Only the active check images and a subset of the other views are passed on; the
                // inactive check images and the step containers are checked but not kept.
                ConstraintViewHolder2(this, SliderStateHolder(it as ConstraintLayout, requireView2, requireView4, requireView6, requireView8, requireView9, requireView10, requireView11, requireView16, requireView17, requireView18, requireView19, requireView21))
            }
            quizSquareType -> (LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_quiz_square, parent, false)).let {
                val requireView = ViewFinder.findChildViewById(R.id.buttons_container, it)
                requireView ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.buttons_container)); return null }
                val requireView2 = ViewFinder.findChildViewById(R.id.next_button, it) as MaterialButton?
                requireView2 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.next_button)); return null }
                val requireView3 = ViewFinder.findChildViewById(R.id.subTitle, it) as TextView?
                requireView3 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.subTitle)); return null }
                val requireView4 = ViewFinder.findChildViewById(R.id.title, it) as TextView?
                requireView4 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.title)); return null }
                val requireView5 = ViewFinder.findChildViewById(R.id.tools, it) as RecyclerView?
                requireView5 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.tools)); return null }
                // The holder receives the root, the container, the next button, subtitle, title
                // and tools list in that order, and the bind step reads nextButton and tools from
                // it.
                QuizSquarePageViewHolder(this, ChangeTracker(it as ConstraintLayout, requireView, requireView2, requireView3, requireView4, requireView5, 23))
            }
            progressBlurType -> (LayoutInflater.from(parent.context).inflate(R.layout.item_ft_onbo_progress_blur, parent, false)).let {
                val requireView = ViewFinder.findChildViewById(R.id.circularProgress, it) as AnimatedCircularProgress?
                requireView ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.circularProgress)); return null }
                val requireView2 = ViewFinder.findChildViewById(R.id.title, it) as TextView?
                requireView2 ?: run { ErrorReporter.report("Missing required view with ID: " + it.resources.getResourceName(R.id.title)); return null }
                // The constructor keeps its second view as tertiary and its third as secondary; this page
                // reads the title as tertiary and the progress as secondary.
                BindingViewHolder(this, HairTaskFactory(it as ConstraintLayout, requireView2, requireView, 3))
            }
            else -> {
                // An unknown type is logged with its value and yields null, which
                // onCreateViewHolder's !! turns into an exception.
                AppLogger.error(ViewAndTextUtils.concatIntAndString(viewType, "Unknown view type: "), null)
                null
            }
        }
    }

    /**
     * Detaching pauses the video player and removes progress action listeners, so a page scrolled
     * out of view cannot call next() when its animation finishes.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        when (holder) {
            is ButtonViewHolder -> Unit
            is FrontVideoPageViewHolder -> holder.binding.video.player.pause()

            is ItemViewHolder2 -> Unit
            is ConstraintViewHolder2 -> holder.binding.progress.setActionListener(null)
            is BindingViewHolder -> (holder.binding.secondary as AnimatedCircularProgress).setActionListener(null)
        }
    }

    /**
     * On attach the video resumes. The progress listeners are cleared here as well, so a progress
     * page only gets a listener again through the payload rebind in onBindViewHolder with payloads.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        // Button and ItemViewHolder2 pages are listed as no-ops; the two progress holder classes
        // read their view from different fields, binding.progress and the cast of
        // binding.secondary.
        when (holder) {
            is ButtonViewHolder -> Unit
            is FrontVideoPageViewHolder -> holder.binding.video.resume()

            is ItemViewHolder2 -> Unit
            is ConstraintViewHolder2 -> holder.binding.progress.setActionListener(null)
            is BindingViewHolder -> (holder.binding.secondary as AnimatedCircularProgress).setActionListener(null)
        }
    }
}
