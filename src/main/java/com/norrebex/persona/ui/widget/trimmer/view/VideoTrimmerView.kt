/*
 * Shows a horizontal thumbnail strip with a range-selection overlay and an optional play button on
 * top, and turns overlay drags into millisecond ranges and positions for the trimmer controller.
 * Setting the controller or calling setRange triggers loadThumbnails after layout. Its callback
 * stores the video duration and pixelRatio (milliseconds per strip pixel), fills the adapter and
 * sends a full-range update. Overlay callbacks then convert pixels to milliseconds through the
 * shared pixelRatio and offset, and add inStart so the controller sees source-video time. setMode,
 * run after the first layout, sizes the thumbnails and builds the adapter that loadThumbnails
 * fills.
 */
package com.norrebex.persona.ui.widget.trimmer.view

import adapters.ThumbnailAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrebex.core.ext.Side
import com.norrebex.persona.R
import controller.TrimmerController
import databinding.VideoTrimmerBinding
import listeners.VideoRangeListener
import unnamed.DimensionUtils.dpToPx
import unnamed.DimensionUtils.dpToPxFloat as dpToPxF
import styleable.TrimmerStyleable
import trimmer.TimelineScrollListener
import trimmer.TrimmerListener
import views.TouchBlocker
import views.addPadding
import kotlin.math.min

/**
 * The suppressed lint covers the parent touch listener in onAttachedToWindow, which forwards raw
 * events without click handling.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoTrimmerView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * BINDINGS
     */

    private lateinit var binding: VideoTrimmerBinding

    /**
     * These getters require binding, which init assigns before any of them is read.
     */
    private val VideoTrimmerView.playButton
        inline get() = binding.playButton

    private val VideoTrimmerView.rangeView
        inline get() = binding.rangeView

    private val VideoTrimmerView.timeline
        inline get() = binding.timeline

    /**
     * LISTENERS
     */

    val scrollListener = TimelineScrollListener(this)

    /**
     * VARS
     */

    var thumbnailWidth: Int = 0
    /**
     * duration and pixelRatio stay 0 until thumbnails load, so range and position conversions
     * before that yield 0.
     */
    var duration: Long = 0
    var pixelRatio: Double = 0.0
    var offset: Long = 0
    /**
     * rangeStart, position and rangeEnd are milliseconds within the loaded clip, without inStart;
     * inStart is added only when a position is sent out.
     */
    var rangeStart: Long = 0
    var position: Long = 0
    var rangeEnd: Long = 0

    /**
     * Requested bounds from setRange: inStart shifts outgoing positions, and inEnd scales the
     * marker in updatePosition.
     */
    var inStart: Long? = null
    var inEnd: Long? = null

    var listener: TrimmerListener? = null

    /**
     * Only a non-null controller starts loading; clearing it keeps the current thumbnails and
     * state.
     */
    var videoTrimmerController: TrimmerController? = null
        set(value) {
            field = value
            if (value != null) {
                loadThumbnails()
            }
        }

    var thumbnailAdapter: ThumbnailAdapter? = null

    /**
     * The 10000 default holds only until a load replaces it with the video duration.
     */
    var maxDuration: Long = 10000
    val minRangeMillis: Long = 1000
    /**
     * The timeline width is split into this many thumbnails, so thumbnailWidth is width / 6.
     */
    val thumbnailCount = 6

    var thumbnails: MutableList<Bitmap> = mutableListOf()
    /**
     * Starts as PLAY unless the XML attribute picks another mode.
     */
    private var mode: TrimmerMode = TrimmerMode.PLAY

    init {

        // INITIALIZE LAYOUT

        inflate(context, R.layout.video_trimmer, this)

        // BIND VIEWS

        binding = VideoTrimmerBinding.bind(this)

        // INITIALIZE RANGE VIEW

        rangeView.setupTooltipDrawable(R.drawable.bg_tooltip_trim)
        // Seek start and stop pass straight through, while range and position changes are first
        // recomputed in milliseconds.
        rangeView.videoRangeListener = object : VideoRangeListener {

            override fun onSeekStarted() {
                listener?.onSeekStarted()
            }

            override fun onSeekStopped() {
                listener?.onSeekStopped()
            }

            override fun onRangeChanged() = notifyRangeChanged()

            override fun onPositionChanged() = notifyPositionChanged()

        }

        // INITIALIZE ATTRIBUTES

        attrs?.let {
            context.withStyledAttributes(it, TrimmerStyleable.videoTrimmerView) {
                if (hasValue(0)) {
                    // An integer that matches no TrimmerMode ordinal falls back to PLAY.
                    mode = getInt(
                            0,
                            0
                    ).let { index ->
                        TrimmerMode.values().find { it.ordinal == index }
                    } ?: TrimmerMode.PLAY
                }
            }
        }

        // WAIT LAYOUT PASS

        doOnLayout {

            // Padding, the click handler and setMode wait for the first layout because setMode
            // measures the timeline.
            playButton.addPadding(dpToPxF(8.0f), Side.START)

            // INITIALIZE CLICK

            playButton.setOnClickListener { videoTrimmerController?.onPlayerAction(this) }

            setMode(mode)

        }

    }

    /**
     * Every touch on the parent is handed to the range view and reported as consumed, so the
     * parent's own touch handling never runs.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // FORWARD PARENT TOUCHES TO RANGE VIEW

        (parent as? View)?.setOnTouchListener { _, event ->
            rangeView.dispatchTouchEvent(event)
            true
        }

    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        rangeView.isEnabled = enabled
        playButton.isEnabled = enabled

    }

    /**
     * PUBLIC API
     */

    fun loadThumbnails(from: Int? = null, to: Int? = null) {
        // doOnLayout runs at once if already laid out; otherwise the request waits so
        // thumbnailWidth is measured first.
        doOnLayout {
            val thumbnailCount = thumbnailCount
            if (thumbnailCount > 0) {
                videoTrimmerController?.requestThumbnails(
                        startMillis = 0L,
                        thumbnailWidth = thumbnailWidth,
                        thumbnailCount = thumbnailCount,
                        from = from,
                        to = to
                ) { thumbnails, thumbnailDuration, videoDuration ->
                    if (thumbnails.isNotEmpty() && thumbnailDuration != 0L) {

                        // Reported only after thumbnails arrive, not when the request is made.
                        listener?.onLoadStarted()

                        // UPDATE STATE

                        this.maxDuration = videoDuration
                        this.duration = videoDuration

                        // For a 12000 ms video, 6 thumbnails of 100 px: 12000 / 6 / 100 = 20 ms
                        // per pixel.
                        pixelRatio = videoDuration / thumbnails.size.toDouble() / thumbnailWidth

                        thumbnailAdapter?.let { adapter ->
                            adapter.thumbnails.clear()
                            adapter.thumbnails.addAll(thumbnails)
                            adapter.notifyDataSetChanged()
                        }

                        // START SCROLL OBSERVING

                        timeline.removeOnScrollListener(scrollListener)
                        // Removing first keeps repeated loads from registering the scroll listener
                        // twice.
                        timeline.addOnScrollListener(scrollListener)

                        // PREPARE RANGE VIEW

                        rangeView.min = min(
                                1.0f,
                                (minRangeMillis * rangeView.maxWidth / (thumbnailDuration * this.thumbnailCount)).toFloat() / rangeView.maxWidth
                        )

                        // The first update selects the whole video. The position is offset by
                        // inStart because positions sent to the controller are in source-video
                        // time. The range is kept too: a position drag reports it until the range changes.
                        rangeStart = 0
                        // The overlay minimum set above works out to about 1000 /
                        // (thumbnailDuration × 6): with 2000 ms thumbnails that is 1000 / 12000 ≈
                        // 0.083 of the width, and clips under one second are capped at 1.0.
                        rangeEnd = maxDuration
                        videoTrimmerController?.update(
                                trimmer = this,
                                mode = mode,
                                rangeStart = 0,
                                rangeEnd = maxDuration.toInt(),
                                position = 0 + (inStart?.toInt() ?: 0),
                                rangeDuration = maxDuration.toInt(),
                                videoDuration = duration.toInt(),
                                moving = false
                        )

                    } else {
                        // Failure covers both an empty thumbnail list and a zero thumbnail
                        // duration.
                        listener?.onLoadFailed()
                    }
                }
            }
        }
    }

    /**
     * Stores the bounds, then remeasures and reloads thumbnails for only that span of the source
     * video.
     */
    fun setRange(startMillis: Long?, endMillis: Long?, positionMillis: Long?) {
        inStart = startMillis
        inEnd = endMillis

        doOnLayout {

            // A 600 px timeline gives 100 px thumbnails.
            thumbnailWidth = timeline.measuredWidth / thumbnailCount

            loadThumbnails(
                    from = startMillis?.toInt(),
                    to = endMillis?.toInt()
            )

        }
    }

    /** The editor's trim (VideoTrimSyncListener, VideoEditorFragment.setTrimRange): the range and the play position. */
    fun setTrimRange(startMs: Long?, endMs: Long?, durationMs: Long?, startRatio: Float?, endRatio: Float?, positionMs: Long?) =
        setRange(startMs, endMs, positionMs)

    fun setMode(mode: TrimmerMode) {
        this.mode = mode

        rangeView.mode = mode
        rangeView.requestLayout()

        // PLAY shows the button and uses a 12 dp margin; every other mode hides it and uses 20 dp.
        if (mode == TrimmerMode.PLAY) {
            timeline.updateLayoutParams<MarginLayoutParams> {
                marginStart = dpToPx(12)
            }
            playButton.isVisible = true
        } else {
            timeline.updateLayoutParams<MarginLayoutParams> {
                marginStart = dpToPx(20)
            }
            playButton.isVisible = false
        }

        // Width is remeasured after the margin change, and a fresh layout manager and adapter
        // replace the old ones.
        doOnLayout {

            thumbnailWidth = timeline.measuredWidth / thumbnailCount

            timeline.setup(width = thumbnailWidth)

        }
    }

    /**
     * Resets only the overlay's drawn selection; rangeStart, rangeEnd and the controller keep
     * their values.
     */
    fun resetRange() {
        rangeView.start = 0.0f
        rangeView.end = 1.0f
        rangeView.invalidate()
    }

    /**
     * Takes a source-video position and places the overlay marker as a fraction between the
     * overlay's start and end.
     */
    fun updatePosition(position: Int) {

        val pixelRatio = (inEnd ?: duration).toFloat() / duration.toFloat()

        // With inStart 2000, inEnd unset and position 5000, the ratio is 1 and offset 3000; over a
        // 0–10000 range with the overlay at 0..1, the marker lands at 0.3.
        val offset = (position.toLong() - (inStart?.toInt() ?: 0)) * pixelRatio

        val rangeDuration = rangeEnd - rangeStart

        rangeView.position = rangeView.start + (rangeView.end - rangeView.start) * ((offset - rangeStart) / rangeDuration)

    }

    /**
     * Only swaps the icon; playback itself is driven by the controller.
     */
    fun setPlaying(isPlaying: Boolean) {
        playButton.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
    }

    /**
     * PRIVATE API
     */

    private fun VideoTrimmerView.notifyRangeChanged() {

        // RECALCULATE RANGE

        rangeStart = (offset * pixelRatio + pixelRatio * rangeView.startPosition).toLong()
        // With pixelRatio 20, offset 0, startPosition 50 and length 200: rangeStart 1000 and
        // rangeEnd 5000, capped at duration.
        rangeEnd = min(duration, rangeStart + (rangeView.length * pixelRatio).toInt())

        val rangeDuration = rangeEnd - rangeStart

        // Changing the range moves the play position to its start.
        position = rangeStart

        videoTrimmerController?.update(
                trimmer = this,
                mode = mode,
                rangeStart = rangeStart.toInt(),
                rangeEnd = rangeEnd.toInt(),
                position = position.toInt() + (inStart?.toInt() ?: 0),
                rangeDuration = rangeDuration.toInt(),
                videoDuration = duration.toInt(),
                moving = false
        )

    }

    private fun VideoTrimmerView.notifyPositionChanged() {

        // The overlay position is a fraction, so it is multiplied by maxWidth to get pixels: 0.5 ×
        // 600 px × 20 = 6000 ms.
        position = (offset * pixelRatio + pixelRatio * rangeView.position * rangeView.maxWidth).toLong()

        // moving is true here only, marking the update as a position drag rather than a range
        // change.
        videoTrimmerController?.update(
                trimmer = this,
                mode = mode,
                rangeStart = rangeStart.toInt(),
                rangeEnd = rangeEnd.toInt(),
                position = position.toInt() + (inStart?.toInt() ?: 0),
                rangeDuration = (rangeEnd - rangeStart).toInt(),
                videoDuration = duration.toInt(),
                moving = true
        )

        // The marker is re-placed from the computed position, converted back to source-video time.
        updatePosition(position.toInt() + (inStart?.toInt() ?: 0))

    }

    /**
     * Builds the strip from the thumbnails field at the given width and blocks item touches so the
     * overlay handles gestures.
     */
    private fun RecyclerView.setup(width: Int) {

        // SETUP MANAGER

        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // SETUP ADAPTER

        thumbnailAdapter = ThumbnailAdapter(
                thumbnails = thumbnails,
                thumbnailWidth = width
        )

        // The strip shares the same adapter instance that loadThumbnails fills.
        adapter = thumbnailAdapter

        // SETUP BLOCKER

        addOnItemTouchListener(TouchBlocker.listener)

    }

}
