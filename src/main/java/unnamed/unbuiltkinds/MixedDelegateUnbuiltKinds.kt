package unnamed.unbuiltkinds

import android.graphics.Bitmap
import android.widget.TextView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.persona.ui.widget.PersonaVideoView
import java.util.Objects
import java.util.TreeMap
import java.util.LinkedHashMap
import unnamed.*

/**
 * Kind 2 of unnamed.MixedDelegate's onResult, moved here verbatim (see README: unbuilt kinds). The
 * builders of MixedDelegate pass literal kinds 15 (CallAdapterFactory) and 22
 * (RealtimePreviewFragment) only. This branch needs MessagePanel, which stands nowhere. Left out of
 * the build.
 * Also moved, verbatim but for `override`: the roles of kinds no file builds, with the
 * classes and members they need that stand nowhere:
 * - the (BitmapProcessor4) constructor (kind 14), process and items (the mesh nose-resize
 *   algorithm): Duration, FaceLandmarks2Result, MultiUseHelper.createMeshWarp, ShapeGroup.faceMesh;
 * - onResult kinds 0 and the default: LamaToolPanel.host, EditorToolPage's presenter.showStatus;
 * - onScale (kinds 6, 11, default) and onCanvasChanged: the binding() calls of LamaEraserTool,
 *   LamaEraserView, LamaToolPanel (their canvasView/brushButton), ColorPicker, PaintListener;
 * - addEntry (kind 24's map): AnalyticsEvent6.groupId/itemId;
 * - isReady (kind 17 and the default): EditSession.ready, FaceDetection2.ready;
 * - onPlaybackStateChanged: PersonaVideoView.stateOf;
 * - onSuccess's default branch: SuccessCallback;
 * - onValueChanged (kind 7 and the default): StringUtil, AnalyticsEvent, the sliderPanel and
 *   overlayView of the EditorToolPage/LamaToolPanel bindings.
 */
class MixedDelegateUnbuiltKinds(val kind: Int, var delegate: Any?) {

    /**
     * items() returns the Duration.EMPTY stored for kind 14.
     */
    constructor(lh: BitmapProcessor4) : this(14, Duration.EMPTY)

    /**
     * Kind 0 targets LamaToolPanel, and any other kind targets EditorToolPage (kind 2, built by no
     * file, moved to unbuiltkinds/MixedDelegateUnbuiltKinds). Null messages are dropped.
     */
    fun onResult(message: TimestampedValue?) {
        when (kind) {
            0 -> {
                if (message != null) ((delegate as LamaToolPanel).host).showMessage(message)
            }
            2 -> {
                if (message != null) ((delegate as MessagePanel).host).showMessage(message)
            }
            else -> {
                if (message != null) ((delegate as EditorToolPage).presenter).showStatus(message)
            }
        }
    }

    fun onScale(f: Float) {
        when (kind) {
            6 -> {
                (delegate as LamaEraserTool).binding().canvasView.setScale(f)
            }
            11 -> {
                (delegate as LamaEraserView).binding().canvasView.setScale(f)
            }
            else -> {
                (delegate as LamaToolPanel).previewBinding().canvasView.setScale(f)
            }
        }
    }

    fun addEntry(o: AnalyticsEvent6) {
        val groupId = o.groupId
        val itemId = o.itemId
        // The outer map keeps groups in insertion order. Each inner TreeMap keeps items sorted by
        // itemId.
        val outerMap = delegate as LinkedHashMap<Int, TreeMap<Int, AnalyticsEvent6>>

        val mutableEntriesInner = outerMap[groupId] ?: run {
            val innerMap = TreeMap<Int, AnalyticsEvent6>()
            outerMap[groupId] = innerMap
            innerMap
        }

        if (mutableEntriesInner.containsKey(itemId)) {
            Objects.toString(mutableEntriesInner[itemId])
            o.toString()
        }

        // A second entry with the same itemId replaces the earlier one.
        mutableEntriesInner[itemId] = o
    }

    fun onCanvasChanged() {
        val b = delegate as LamaEraserTool
        // The brush button is re-enabled and re-tinted only in BRUSH mode. Other modes leave it as
        // it is.
        if (b.binding().canvasView.getCurrentMode() == ToolType3.BRUSH) {
            b.binding().brushButton.container.isEnabled = true
            b.binding().brushButton.icon.drawable.setTint(
                ThemeColors.resolveColor(
                    AttrIds.colorEditorIcon, -1, b.getView().context
                )
            )
            b.binding().brushButton.label.setTextColor(
                ThemeColors.resolveColor(
                    AttrIds.colorEditorText, -1, b.getView().context
                )
            )
        }
        b.binding().canvasView.getUndoCount()
        b.binding().canvasView.getRedoCount()
    }

    fun isReady(): Boolean {
        return when (kind) {
            17 -> {
                (delegate as EditSession).ready
            }
            else -> {
                (delegate as FaceDetection2).ready
            }
        }
    }

    fun onPlaybackStateChanged(state: Int) {
        // Only state 0 refreshes the controller.
        if (state == 0) {
            PersonaVideoView.stateOf(delegate as PersonaVideoView).controller.refresh()
        }
    }

    /**
     * A missing face mesh throws IllegalStateException. The landmarks are scaled by the same f as
     * the warp.
     */
    suspend fun process(bitmap: Bitmap, ep: ShapeGroup, f: Float): Any? {
        val mesh = ep.faceMesh ?: error("MeshNoseResizeAlgorithm needs a face mesh")
        val warp = MultiUseHelper.createMeshWarp(mesh, f, false, 4)
        val points = BitmapProcessor4.scaleLandmarks(ep.points, f)

        return FaceLandmarks2Result(warp, points)
    }

    /**
     * The default branch of MixedDelegate.onSuccess (kind 9 ignores the result and stays there).
     */
    fun onSuccess(o: Any?) {
        (delegate as SuccessCallback).invoke(o)
    }

    fun items(): Set<Any?> {
        return delegate as Duration
    }

    fun onValueChanged(view: SimpleSliderView, progress: Int, value: Int, fromUser: Boolean) {
        when (kind) {
            7 -> {
                val on1 = delegate as EditorToolPage

                // Positive values get a "+" prefix, so 25 shows as "+25" and -10 shows as "-10".
                val sb = if (value > 0) StringUtil.withPrefix(value, "+") else value.toString()
                (on1.binding().sliderPanel.valueLabel as TextView).text = sb

                // Progress is divided by 100, so 40 gives an alpha of 0.4.
                on1.binding().overlayView.alpha = progress.toFloat() / 100.0f

                val editSessionEditorPhotoPresenter = on1.presenter as ThumbnailLoader

                val f = progress.toFloat()
                val f2 = f / 100.0f

                editSessionEditorPhotoPresenter.opacity = f2

                // Only user changes are tracked. lastOpacity is updated after tracking, so each
                // event carries the previous value.
                if (fromUser) {
                    editSessionEditorPhotoPresenter.analytics.track(AnalyticsEvent(EditorType.PHOTO, editSessionEditorPhotoPresenter.lastOpacity,
                            progress, 0, ClipInfo.from(
                            editSessionEditorPhotoPresenter.session as EditSession?
                        )))
                    editSessionEditorPhotoPresenter.lastOpacity = progress
                }
            }
            else -> {
                // This branch is the same as kind 7 but without analytics.
                val wd = delegate as LamaToolPanel

                val sb = if (value > 0) StringUtil.withPrefix(value, "+") else value.toString()
                (wd.binding().sliderPanel.valueLabel as TextView).text = sb
                wd.binding().overlayView.alpha = progress.toFloat() / 100.0f
                (wd.presenter as SmoothnessToolPresenter).opacity = progress.toFloat() / 100.0f
            }
        }
    }
}
