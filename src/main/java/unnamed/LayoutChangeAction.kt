/*
 * Runs one piece of deferred UI work the first time a view reports a layout change, chosen by an
 * integer kind, with a target object and a payload whose types depend on that kind. Every branch
 * unregisters the listener from the view, then casts target and payload and sets a texture,
 * positions and plays a hint animation, shows a tooltip popup whose reference is kept on the
 * target, fades in views, sets up a RecyclerView list, or animates a height before continuing with
 * a callback. The caller must pair kind, target and payload correctly, since a mismatch fails at
 * the casts.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import com.norrebex.gradient.photo.widget.ToolTipPopup

/**
 * kind picks the branch in onLayoutChange; target is the page or view the work acts on, and
 * payload carries the data it needs, such as a Bitmap, a PointF, a ToolTip, a list or a completion
 * callback.
 */
class LayoutChangeAction(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnLayoutChangeListener {
    /**
     * Passes owner on as the target and payload as the payload, keeping kind; the branches later
     * cast owner to their own page type.
     */
    constructor(owner: BaseViewController, bitmap: Bitmap, payload: Bitmap?, kind: Int) : this(kind, owner, payload)

    /**
     * The bound arguments are not read; only the view is used, and each branch unregisters from
     * it.
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                // Removing the listener before acting makes this a one-shot hook, so later
                // relayouts do not apply the texture again. The payload must be a non-null Bitmap
                // here.
                view.removeOnLayoutChangeListener(this)
                (target as EditorToolPage).setAntiGlareTexture(payload as Bitmap)
            }
            1 -> {
                view.removeOnLayoutChangeListener(this)
                val page = target as EditorToolPage
                val hint = (page.binding as AutoToolLayoutBinding).burstAnimation
                val hintParams = hint.layoutParams as FrameLayout.LayoutParams
                val point = payload as PointF
                // Each margin is the point minus half the hint's size, which centres the hint on
                // the point: point (500, 300) with a 100x80 hint gives leftMargin 450 and
                // topMargin 260. The hint's width and height are only known after layout, which is
                // why this runs in a layout listener.
                hintParams.topMargin = point.y.toInt() - hint.height / 2
                hintParams.leftMargin =point.x.toInt() - hint.width / 2
                // Assigning layoutParams again requests a new layout, so the changed margins take
                // effect.
                hint.layoutParams = hintParams
                hint.alpha = 1.0f
                // A repeat count of -1 asks for endless repetition, so the hint keeps playing
                // after this call.
                hint.repeatCount = -1
                hint.playAnimation()
            }
            2 -> {
                // The payload may be null here, since it is cast to Bitmap? before being passed
                // on.
                view.removeOnLayoutChangeListener(this)
                (target as LamaToolPanel).showBwTexture(payload as Bitmap?)
            }
            3 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as LamaToolPanel
                // A new popup replaces any reference already held in task. It is anchored to the
                // root of the bw binding with its arrow at the bottom, and the trailing lambda is
                // empty.
                p.task = ToolTipPopup(p.parentView.context)
                p.task!!.show(p.bwBinding().root, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
            }
            4 -> {
                view.removeOnLayoutChangeListener(this)
                // The subscription view and the tool view's background fade in with the same
                // arguments.
                ViewAnimations.fadeIn(target as SubscriptionView, 0.0f, 0L, null, null, 31)
                ViewAnimations.fadeIn((payload as LamaToolView).binding.subscriptionBackground, 0.0f, 0L, null, null, 31)
            }
            7 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as BodySkinView
                // Up to 20 offscreen item views are kept, and the shared pool holds up to 20 views
                // for the view type keyed by R.layout.item_mask.
                p.binding.recyclerMasks.setItemViewCacheSize(20)
                p.binding.recyclerMasks.recycledViewPool.setMaxRecycledViews(R.layout.item_mask, 20)
                val list = payload as List<*>
                val layoutManager: LinearLayoutManager
                // Lists of three items or fewer use CenterLayoutManager with no spacing
                // decoration. Longer lists get a 4dp spacing decoration and
                // CenteredLinearLayoutManager, so a list of 5 takes the else branch.
                if (list.size <= 3) {
                    layoutManager = CenterLayoutManager(p.parentView.context)
                    val itemWidth: Int = p.binding.rootView.measuredWidth / DimensionUtils.dpToPx(90)
                } else {
                    p.binding.recyclerMasks.addItemDecoration(SpacingDecoration(DimensionUtils.dpToPx(4), DimensionUtils.dpToPx(0), 28, 0, false, false))
                    layoutManager = CenteredLinearLayoutManager(p.parentView.context)
                }
                // The adapter receives its own ArrayList copy of the payload list.
                p.binding.recyclerMasks.adapter = MaskListAdapter2(p.imageLoader, ArrayList(list), p, p.imageProvider, false);
                val itemPremium = p.binding.recyclerMasks.adapter
                // isPremium is switched on after the adapter is built and before the layout
                // manager is attached.
                if (itemPremium is MaskListAdapter2) {
                    itemPremium.apply {
                        isPremium = true
                    }
                }
                p.binding.recyclerMasks.layoutManager = layoutManager
                p.binding.recyclerMasks.addOnScrollListener(ScrollDispatcher(2, p))
            }
            9 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as FaceToolPanel
                val factory = ToolTipPopup(p.parentView.context)
                // The popup is stored in the panel's callback field before it is shown over the
                // lips slider container.
                p.callback = factory
                factory.show(p.waistBinding.lipsSliderContainer, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
            }
            11 -> {
                view.removeOnLayoutChangeListener(this)
                (target as JawToolView).let {
                    // The popup reference is kept in pendingJob, replacing any earlier one, and
                    // the popup is anchored to the brows slider container.
                    it.pendingJob = ToolTipPopup(it.parentView.context)
                    it.pendingJob!!.show(it.browsBinding.sliderContainer, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
                }
            }
            12 -> {
                // As with the bw texture, the cool-down texture accepts a null payload.
                view.removeOnLayoutChangeListener(this)
                (target as LamaToolPanel).let { it.showCoolDownTexture(payload as Bitmap?) }
            }
            13 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as LamaToolPanel
                p.task = ToolTipPopup(p.parentView.context)
                p.task!!.show(p.coolDownBinding().root, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
            }
            14 -> {
                // The payload is cast before the listener is removed, so it must be a
                // CropViewLambda that finishes the step.
                val complete = payload as CropViewLambda
                view.removeOnLayoutChangeListener(this)
                val tab = target as CanvasView
                // The container shrinks only when the space above is less than the bottom controls
                // plus the inset. With controls 200, top + systemInsets.top 150 and inset 30, dy
                // is 200 + 30 - 150 = 80, so the height animates from H to H - 80.
                if (tab.viewConstraints.top + tab.viewConstraints.systemInsets.top < tab.cropBinding.featureBackground.measuredHeight + tab.viewConstraints.bottom) {
                    val dy =
                        tab.cropBinding.featureBackground.measuredHeight - (tab.viewConstraints.top + tab.viewConstraints.systemInsets.top - tab.viewConstraints.bottom)
                    // The crop view's height animates from the constrained height down by dy. The
                    // completion is wrapped in a LayoutRunnable instead of being called here.
                    ViewAnimations.animateIntRange(
                        tab.cropBinding.cropView,
                        tab.viewConstraints.height,
                        tab.viewConstraints.height - dy,
                        LayoutRunnable(7, complete)
                    )
                } else {
                    // With enough room above the controls, no resize is done and the completion
                    // runs at once.
                    complete()
                }
            }
            15 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as MaskEditorView
                p.getBinding().filtersList.setItemViewCacheSize(20)
                p.getBinding().filtersList.recycledViewPool.setMaxRecycledViews(R.layout.item_mask, 20)
                val layoutManager = CenteredLinearLayoutManager(p.context)
                // scrollSpeed is set on the layout manager before the manager is attached to the
                // list.
                layoutManager.scrollSpeed = 200.0f
                // The filter adapter receives a copy of the payload list together with the view's
                // original bitmap.
                p.getBinding().filtersList.adapter = FilterAdapter(ArrayList(payload as ArrayList<*>), p, p.originalBitmap)
                p.getBinding().filtersList.addItemDecoration(SpacingDecoration(0, 0, 0, false, false))
                p.getBinding().filtersList.layoutManager = layoutManager
                p.getBinding().filtersList.addOnScrollListener(ScrollDispatcher(9, p))
            }
            16 -> {
                // The runner is read before the listener is removed. It is either handed to
                // DispatchLambda3 with the animation or invoked directly.
                val runnable = payload as ViewActionRunner
                view.removeOnLayoutChangeListener(this)
                val p = target as FaceToolPanel
                // This local shadows the parameter, so from here on view means the panel.
                val view = p.eraserBinding.panel
                val viewHeight = view.height
                val viewTop = view.top
                // height is the bottom edge of the bounds EditorBounds computes for the panel and
                // bitmap; when viewTop + height passes the limit, the content would reach into the
                // space kept above the container.
                val height: Int = EditorBounds.computeBounds(view, p.bitmap as Bitmap, false).bottom
                // The limit sits 8dp above the container; deltaY is the height that would make
                // the view end at that limit.
                val deltaY1 = p.eraserBinding.container.top - DimensionUtils.dpToPx(8)
                val deltaY = deltaY1 - view.top
                // The panel shrinks only when the content passes the limit and the new height is
                // positive and smaller than the current one. With container top 1000, 8dp as 24px,
                // panel top 300 and height 800, the limit is 976 and deltaY is 676, so the panel
                // animates from 800 to 676 when 300 + height exceeds 976.
                if (viewTop + height > deltaY1 && deltaY > 0 && deltaY < viewHeight) {
                    // The height from before shrinking is kept in the panel's callback field.
                    p.callback = viewHeight
                    ViewAnimations.animateIntRange(
                        view,
                        viewHeight,
                        deltaY,
                        DispatchLambda3(view, p, runnable, 0)
                    )
                } else {
                    // Otherwise the runner is invoked without any resizing.
                    runnable()
                }
            }
            // Places and plays the hint exactly as kind 1 does.
            17 -> {
                view.removeOnLayoutChangeListener(this)
                val page = target as EditorToolPage
                val hint = (page.binding as AutoToolLayoutBinding).burstAnimation
                val hintParams = hint.layoutParams as FrameLayout.LayoutParams
                val point = payload as PointF
                hintParams.topMargin = point.y.toInt() - hint.height / 2
                hintParams.leftMargin = point.x.toInt() - hint.width / 2
                hint.layoutParams = hintParams
                hint.alpha = 1.0f
                hint.repeatCount = -1
                hint.playAnimation()
            }
            18 -> {
                view.removeOnLayoutChangeListener(this)
                (target as JawToolView).let {
                    it.pendingJob = ToolTipPopup(it.parentView.context)
                    // Like kind 11, but the popup is anchored to the eyes slider container.
                    it.pendingJob!!.show(it.eyesBinding.sliderContainer, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
                }
            }
            21 -> {
                view.removeOnLayoutChangeListener(this)
                (target as JawToolView).let {
                    it.pendingJob = ToolTipPopup(it.parentView.context)
                    // Like kind 11, but the popup is anchored to the face slider container.
                    it.pendingJob!!.show(it.faceBinding.sliderContainer, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
                }
            }
            22 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as LamaToolPanel
                // Like kinds 3 and 13, but the popup is anchored to the face texture binding's
                // root.
                p.task = ToolTipPopup(p.parentView.context)
                p.task!!.show(p.faceTextureBinding().root, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
            }
            23 -> {
                // Unlike the cool-down and bw textures, the sharpness texture needs a non-null
                // Bitmap.
                view.removeOnLayoutChangeListener(this)
                (target as LamaToolPanel).let { it.showSharpnTexture(payload as Bitmap) }
            }
            24 -> {
                view.removeOnLayoutChangeListener(this)
                val p = target as LamaToolPanel
                // Like kinds 3 and 13, but the popup is anchored to the fix shadow binding's root.
                p.task = ToolTipPopup(p.parentView.context)
                p.task!!.show(p.fixShadowBinding().root, ToolTipPopup.ArrowPosition.BOTTOM, payload as ToolTip) {}
            }
            27 -> {
                // The glow texture also needs a non-null Bitmap payload.
                view.removeOnLayoutChangeListener(this)
                (target as EditorToolPage).setGlowTexture(payload as Bitmap)
            }
            28 -> {
                view.removeOnLayoutChangeListener(this)
                // Fades in the subscription view together with the hair studio tools panel.
                ViewAnimations.fadeIn(target as SubscriptionView, 0.0f, 0L, null, null, 31)
                ViewAnimations.fadeIn((payload as HairStudioView).binding.toolsPanel, 0.0f, 0L, null, null, 31)
            }
            else ->{
                // Every kind not matched above ends up here. Kinds 5, 6, 8, 10, 19, 20, 25 and 26, which
                // no file builds, stand in unbuiltkinds/LayoutChangeActionUnbuiltKinds.kt.
                view.removeOnLayoutChangeListener(this)
                (target as EditorToolPage).setHdrDetailsTexture(payload as Bitmap)
            }
        }
    }
}
