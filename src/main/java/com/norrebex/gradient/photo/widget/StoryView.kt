/*
 * Shows one story card: a video or photo, two progress bars, a close button, an error panel and a
 * description that lists up to three featured tools. The constructor inflates the layout, binds
 * every child view and throws if any is missing. It then wires the close button, the reload button
 * and the view's own touch listener to handler objects that receive this view. The static helpers
 * drive playback: the first call to advanceStory fills the main progress, stops the video and
 * shows the description with a hint timer. A second call releases everything and calls
 * finishStory, which hides the content and notifies the weakly held listener.
 */
package com.norrebex.gradient.photo.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.StoryViewBinding
import androidx.viewbinding.ViewBindings
import unnamed.DensityUtils
import app.story.Story
import app.photo.overlay.DebounceClickListener
import app.view.roundCorners
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.norrebex.gradient.photo.ui.core.view.RoundCornersImageView
import com.norrebex.persona.R
import java.lang.ref.WeakReference
import java.util.Objects
import photo.dialog.EmptyAction
import photo.dialog.StoryNoopHandler
import photo.dialog.StoryResetHandler
import photo.dialog.StoryRestartHandler
import photo.dialog.StoryTouchListener
import request.GlideRequestManager

class StoryView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    interface StoryFinishListener {
        fun onStoryFinished()
    }

    /**
     * The listener is held weakly, so this view does not keep it alive; once the referent is
     * cleared, finishStory notifies no one.
     */
    var listener: WeakReference<StoryFinishListener>? = null

    private val matrix = Matrix()

    private var storyDuration = 0L

    private var binding: StoryViewBinding? = null

    init {
        // Inflate XML layout
        LayoutInflater.from(context).inflate(R.layout.story_view, this)
        // Each required child view is looked up in turn; the id of the first missing one is reported
        var id = io.intercom.android.R.id.background
        // The run block yields null as soon as a lookup finds nothing. The elvis below turns that
        // null into an exception naming the id assigned last, so binding is never null once
        // construction succeeds.
        binding = run {
            val background = ViewBindings.findChildViewById<View>(this, id) ?: return@run null
            id = R.id.close
            val close = ViewBindings.findChildViewById<View>(this, id) as ImageView? ?: return@run null
            id = R.id.descGuideline
            val descGuideline = ViewBindings.findChildViewById<View>(this, id) as Guideline? ?: return@run null
            id = R.id.descGuidelineBottom
            val descGuidelineBottom = ViewBindings.findChildViewById<View>(this, id) as Guideline? ?: return@run null
            id = R.id.descIcon1
            val descIcon1 = ViewBindings.findChildViewById<View>(this, id) as ImageView? ?: return@run null
            id = R.id.descIcon2
            val descIcon2 = ViewBindings.findChildViewById<View>(this, id) as ImageView? ?: return@run null
            id = R.id.descIcon3
            val descIcon3 = ViewBindings.findChildViewById<View>(this, id) as ImageView? ?: return@run null
            id = R.id.descSubTitle
            val descSubTitle = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@run null
            id = R.id.descText1
            val descText1 = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@run null
            id = R.id.descText2
            val descText2 = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@run null
            id = R.id.descText3
            val descText3 = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@run null
            id = R.id.descTitle
            val descTitle = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@run null
            id = R.id.descTool1
            val descTool1 = ViewBindings.findChildViewById<View>(this, id) as LinearLayout? ?: return@run null
            id = R.id.descTool2
            val descTool2 = ViewBindings.findChildViewById<View>(this, id) as LinearLayout? ?: return@run null
            id = R.id.descTool3
            val descTool3 = ViewBindings.findChildViewById<View>(this, id) as LinearLayout? ?: return@run null
            id = R.id.descriptionContainer
            val descriptionContainer = ViewBindings.findChildViewById<View>(this, id) as ConstraintLayout? ?: return@run null
            id = R.id.errorContainer
            val errorContainer = ViewBindings.findChildViewById<View>(this, id) as ConstraintLayout? ?: return@run null
            id = R.id.errorReloadBtn
            val errorReloadBtn = ViewBindings.findChildViewById<View>(this, id) as MaterialButton? ?: return@run null
            id = R.id.errorReloadImg
            val errorReloadImg = ViewBindings.findChildViewById<View>(this, id) as ImageView? ?: return@run null
            id = R.id.errorText
            val errorText = ViewBindings.findChildViewById<View>(this, id) as TextView? ?: return@run null
            id = R.id.photoStory
            val photoStory = ViewBindings.findChildViewById<View>(this, id) as RoundCornersImageView? ?: return@run null
            id = R.id.progressContainer
            val progressContainer = ViewBindings.findChildViewById<View>(this, id) as LinearLayoutCompat? ?: return@run null
            id = R.id.progressView
            val progressView = ViewBindings.findChildViewById<View>(this, id) as LottieAnimationView? ?: return@run null
            id = R.id.storyProgress
            val storyProgress = ViewBindings.findChildViewById<View>(this, id) as StoryProgress? ?: return@run null
            id = R.id.storyProgressHint
            val storyProgressHint = ViewBindings.findChildViewById<View>(this, id) as StoryProgress? ?: return@run null
            id = R.id.videoStory
            val videoStory = ViewBindings.findChildViewById<View>(this, id) as ScalableVideoView? ?: return@run null
            StoryViewBinding(
                this, background, close, descGuideline,
                descGuidelineBottom, descIcon1, descIcon2, descIcon3, descSubTitle,
                descText1, descText2, descText3, descTitle, descTool1,
                descTool2, descTool3, descriptionContainer, errorContainer,
                errorReloadBtn, errorReloadImg, errorText, photoStory, progressContainer,
                progressView, storyProgress, storyProgressHint, videoStory
            )
        } ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        setBackgroundColor(Color.parseColor("#000000"))

        // Close taps, reload taps and touches are each routed to a separate handler object that
        // receives this view, not handled inline.
        getBinding().close.setOnClickListener(
            DebounceClickListener(StoryRestartHandler(this))
        )
        setOnTouchListener(StoryTouchListener(this))

        // All three panels get the same corner radius: 8 dp converted to pixels for the current
        // density.
        getBinding().videoStory.roundCorners(DensityUtils.dpToPx(8f))
        getBinding().background.roundCorners(DensityUtils.dpToPx(8f))
        getBinding().errorContainer.roundCorners(DensityUtils.dpToPx(8f))
        getBinding().errorReloadBtn.setOnClickListener(DebounceClickListener(StoryNoopHandler(this)))
    }

    /**
     * Stops both bars, detaches the video's click listener and stops playback, then hides the
     * video and the description. The listener is called last, after the view has reached its
     * finished state.
     */
    fun finishStory() {
        ensureDependencies()
        getBinding().storyProgress.stop()
        getBinding().storyProgressHint.stop()
        getBinding().videoStory.setOnClickListener(null)
        getBinding().videoStory.stopPlayback()
        getBinding().videoStory.visibility = INVISIBLE
        getBinding().descriptionContainer.visibility = INVISIBLE
        listener?.get()?.onStoryFinished()
    }

    /**
     * Only checks that GlideRequestManager.with returns non-null for this context and throws
     * NullPointerException otherwise. finishStory, releaseStory and advanceStory each call it
     * before stopping playback.
     */
    fun ensureDependencies() {
        Objects.requireNonNull(GlideRequestManager.with(context))
    }

    private fun setupStoryView(story: Story) {
        // All three tool rows start hidden, and the description stays hidden. Only rows with a
        // matching feature are shown again.
        getBinding().descriptionContainer.visibility = INVISIBLE
        getBinding().descTool1.visibility = INVISIBLE
        getBinding().descTool2.visibility = INVISIBLE
        getBinding().descTool3.visibility = INVISIBLE
        getBinding().descTitle.text = story.featureTitle
        // The subtitle counts every feature, but the loop fills at most three rows; features from
        // index 3 on fall through the when and are not shown. For example, five features give a
        // count of 5 and three visible rows.
        getBinding().descSubTitle.text = context.getString(R.string.story_favorite_tool, story.features.size)
        story.features.forEachIndexed { index, storyFeature ->
            when (index) {
                0 -> {
                    getBinding().descTool1.visibility = VISIBLE
                    getBinding().descIcon1.setImageResource(storyFeature.iconRes)
                    getBinding().descText1.text = storyFeature.name
                }
                1 -> {
                    getBinding().descTool2.visibility = VISIBLE
                    getBinding().descIcon2.setImageResource(storyFeature.iconRes)
                    getBinding().descText2.text = storyFeature.name
                }
                2 -> {
                    getBinding().descTool3.visibility = VISIBLE
                    getBinding().descIcon3.setImageResource(storyFeature.iconRes)
                    getBinding().descText3.text = storyFeature.name
                }
            }
        }
    }

    private fun getBinding(): StoryViewBinding {
        // The assertion holds after construction, because init throws rather than leave binding
        // null.
        return binding!!
    }

    companion object {

        private val defaultPosition = 0

        /**
         * Stops both story progress bars and the video playback.
         *
         * @param view story view to release
         */
        @JvmStatic
        fun releaseStory(view: StoryView) {
            // Stops the main and hint bars, then detaches the video's click listener and stops
            // playback. Unlike finishStory, it leaves visibility unchanged and notifies no
            // listener.
            view.getBinding().run {
                storyProgress.stop()
                storyProgressHint.stop()

                view.ensureDependencies()
                videoStory.setOnClickListener(null)
                videoStory.stopPlayback()
            }
        }

        /**
         * If the story progress is not full yet, fills it, stops the video,
         * shows the description and starts the 3 second hint progress;
         * otherwise stops everything and finishes the story.
         *
         * @param view story view to advance
         */
        @JvmStatic
        fun advanceStory(view: StoryView) {
            // Progress below max marks the first advance. For example, at progress 40 of max 100
            // the bar jumps to 100, the video stops, the description appears and the hint bar
            // starts with 3000 and a StoryResetHandler. A later call then finds 100 == 100 and
            // finishes.
            if (view.getBinding().storyProgress.progress != view.getBinding().storyProgress.max) {
                view.getBinding().run {
                    storyProgress.stop()
                    // Setting progress to max is what sends the next call into the finishing
                    // branch.
                    storyProgress.progress = storyProgress.max

                    view.ensureDependencies()
                    videoStory.setOnClickListener(null)
                    videoStory.stopPlayback()

                    descriptionContainer.visibility = View.VISIBLE
                    storyProgressHint.start(3000, StoryResetHandler(view), EmptyAction.instance)
                }

                return
            }

            // releaseStory stops the bars and playback, then finishStory hides the video and
            // description and notifies the listener.
            releaseStory(view)
            view.finishStory()
        }
    }
}
