package unnamed.unbuiltkinds

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.TensorBuffer
import com.google.android.material.button.MaterialButton
import com.norrebex.persona.R
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import com.norrebex.gradient.photo.elrelio.view.ElreLioFragment
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import com.norrebex.gradient.photo.gallery.presenter.FaceGalleryPresenter
import com.norrebex.gradient.photo.model.DemoPhoto
import com.norrebex.gradient.photo.model.FeedFeature
import com.norrebex.gradient.photo.model.Media
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter
import com.norrebex.gradient.photo.share.presenter.ElreLioSharePresenter
import com.norrebex.gradient.photo.share.view.ElreLioShareFragment
import com.norrebex.gradient.photo.ui.core.view.MorphImageView
import com.norrebex.gradient.photo.ui.core.view.ZoomView
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewScope
import com.norrebex.gradient.photo.utils.ImageLib
import com.norrebex.persona.ui.widget.ScalableMutedVideoView
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import moxy.presenterScope

import unnamed.*

/**
 * Kinds 0, 1 (with its ElreLioFragment/PendingShare constructor), 3, 4, 8, 9, 10, 16, 17, 21-25,
 * 27 and the old default branch of unnamed.MultiTaskRunner, moved here verbatim
 * (see README: unbuilt kinds); left out of the build. No file builds them: the only
 * MultiTaskRunner builders are ElreLioFragmentHandler (2), FaceGalleryAction (5),
 * ClickActionListener (6), SuspendBranchLambda (7), MaskImageInferenceRunner (18, 19),
 * PoseLandmarkerHelper (28) and the library copy MultiTaskRunnerLibraryKinds (13); AnimatedPreviewSetup
 * only holds one that TransitionRenderJob (which hands it a TransitionCallback) would pass. Each
 * needs classes or members that stand nowhere: 0 PhotoItem, ControlsData, FakeFaceDialogFragment,
 * LockedFeatureCommand, ShowControlsCommand, SafeArea, FeatureNames, EventReporter; 1 PendingShare,
 * EditorRunnable; 3 ShareClickEvent, ShareResultCallback, ShareScreenAction, DefaultActionRunner;
 * 4 ShareScreenAction, ShareScreenCallback; 8 ElreLioFiltersController; 9 ErrorMessages, LoadError,
 * UnknownErrorMessage; 10 AvatarBuilder.applyIntensity, HairStudioView.showIntensitySlider;
 * 16 Registry, RegistryEntry, MappedRegistry; 17 VideoFiltersController, FilterEvent, FilterAction,
 * VideoFilterStates, VideoEditInfo; 21 NewFeedFragment, FeedEntry; 22 PhotoDetails and 23
 * NewFeedPresenter.feedRouter (its router, CropScope, has no openFeature/openDetails);
 * 24 PhotoFiltersController, PhotoFilterStates; 25 UsageTracker, PendingAction, AtomicCounter;
 * 27 OnceFlag, OnboardingMediaType, OnboardingScreen, VideoPreparedListener, Dimens and the
 * OnboardingFragment members it reads; default DrawCallbackHolder. Also
 * kind 5 (a gallery media click) and its (FaceGalleryPresenter, Media, Long) constructor moved too;
 * its only builder is FaceGalleryActionUnbuiltKinds (left out), and it needs
 * FaceGalleryPresenter.showStoreOnClick/selectedMedia/tracker, ShowMediaTask, GalleryOpenEvent,
 * GalleryTask and Media.facesCount, which stand nowhere.
 */
class MultiTaskRunnerUnbuiltKinds(
    val kind: Int, val primary: Any?, val secondary: Any?,
) : () -> Any? {

    constructor(fragment: ElreLioFragment, share: PendingShare) : this(1, share, fragment)

    /**
     * This constructor fixes the kind (5 selects gallery media), so the argument order cannot be
     * mixed up.
     */
    constructor(presenter: FaceGalleryPresenter, media: Media, timestamp: Long) : this(5, presenter, media)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val photoItem = primary as PhotoItem
            val fragment = secondary as ElreLioFragment
            val isFake = photoItem.isFake
            val group = photoItem.group
            val title = photoItem.title
            if (isFake) {
                // A fake feature only opens the dialog. The title is passed as its string form.
                val analytics = fragment.analyticsDelegate.value as Analytics
                analytics.track(FakeFeaturePressedEvent(title.toString()))
                val bundle = Bundle()
                bundle.putString("key_fake_feature", title.toString())
                val dialog = FakeFaceDialogFragment()
                dialog.arguments = bundle
                dialog.show(fragment.childFragmentManager, "fake_feature")
            } else if (photoItem.isLocked) {
                val presenter = fragment.presenter
                val commands = presenter.showControls
                when (title) {
                    FaceFeature.PREMIUM -> {
                        EventReporter.logOpen(
                            presenter.eventReporter,
                            "photo_menu_" + FeatureNames.analyticsName(group, title),
                            "paywall"
                        )
                        presenter.router.openPaywall()
                    }
                    else -> {
                        if (presenter.initialFeatureId == null && presenter.projectId == "") {
                            commands.post(LockedFeatureCommand(photoItem))
                        } else {
                            commands.post(LockedFeatureCommand(photoItem))
                        }
                    }
                }
            } else {
                val presenter = fragment.presenter
                val container = fragment.binding.editorContainer as ConstraintLayout
                val panelHeight = (fragment.binding.bottomPanel as ConstraintLayout).measuredHeight
                val optionsHeight = fragment.binding.featureOptions.measuredHeight
                // The options row only counts while its group is expanded
                val visibleOptionsHeight = if (group != null && !group.isCompact) optionsHeight else 0
                // The panel height is read a second time and passed as its own value in
                // ControlsData.
                val panelHeightAfter = (fragment.binding.bottomPanel as ConstraintLayout).measuredHeight
                val bottomBarHeight = if (fragment.presenter.showAdjustFeatures)
                    fragment.requireContext().resources.getDimensionPixelSize(R.dimen.bottomBarHeightWithCategories)
                else
                    fragment.requireContext().resources.getDimensionPixelSize(R.dimen.bottomBarHeightExtra)
                val zoomHeight = (fragment.binding.zoomView as ZoomView).measuredHeight
                val insets: Rect = SafeArea.rect
                val photoWidth = fragment.binding.photo.measuredWidth
                val photoHeight = fragment.binding.photo.measuredHeight
                val photoZoom = (fragment.binding.zoomView as ZoomView).zoom
                val controlsData = ControlsData(
                    panelHeight, visibleOptionsHeight, panelHeightAfter, bottomBarHeight, zoomHeight,
                    insets, photoWidth, photoHeight, 0, photoZoom
                )
                val commands = presenter.showControls
                // Only a plain entry keeps the flag as it is. Any other path clears it here, so it
                // affects a single controls opening.
                if (presenter.initialFeatureId == null && presenter.projectId == "" && !presenter.oldVersionNavigationFlag) {
                    commands.post(ShowControlsCommand(container, controlsData, photoItem))
                } else {
                    presenter.oldVersionNavigationFlag = false
                    commands.post(ShowControlsCommand(container, controlsData, photoItem))
                }
            }
            Unit
        }

        1 -> {
            val fragment = secondary as ElreLioFragment
            val share = primary as PendingShare
            (fragment.binding.shareBtn as MaterialButton)
                .postOnAnimationDelayed(EditorRunnable(7, share, fragment), 0L)
            Unit
        }

        3 -> {
            val view = primary as View
            val fragment = secondary as ElreLioShareFragment
            when (view.id) {
                R.id.backBtn -> fragment.close()
                R.id.socialInstagram -> {
                    val presenter: ElreLioSharePresenter = fragment.presenter
                    val analytics = presenter.analytics
                    presenter.eventReporter.report(ShareClickEvent("Instagram", 12))
                    val uri: Uri? = presenter.shareUri
                    if (uri != null) {
                        analytics.track(ShareInstagramEvent.INSTANCE)
                        ShareHelper.shareToInstagram(BitmapUtils.getMediaIndex(), uri, true)
                    }
                }
                R.id.socialTwitter -> {
                    val presenter: ElreLioSharePresenter = fragment.presenter
                    val analytics = presenter.analytics
                    presenter.eventReporter.report(ShareClickEvent("Twitter", 12))
                    val uri: Uri? = presenter.shareUri
                    if (uri != null) {
                        analytics.track(ShareTwitterEvent.INSTANCE)
                        val helper = BitmapUtils.getMediaIndex()
                        val callback = ShareResultCallback(25)
                        val intent = Intent("android.intent.action.SEND")
                        intent.putExtra("android.intent.extra.STREAM", uri)
                        val context: Context = helper.context
                        intent.putExtra("android.intent.extra.TEXT", context.getString(R.string.share_text))
                        intent.setType("image/jpeg")
                        val activities: List<ResolveInfo> =
                            context.packageManager.queryIntentActivities(intent, 65536)
                        var twitter: ResolveInfo? = null
                        // The first resolved activity whose package matches is used.
                        for (info in activities) {
                            val packageName = info.activityInfo.packageName
                            if (packageName.startsWith("com.twitter.android", false)) {
                                twitter = info
                                break
                            }
                        }
                        if (twitter == null) {
                            // No Twitter app installed: fall back to a generic share
                            val fallback = Intent("android.intent.action.SEND")
                            fallback.putExtra("android.intent.extra.STREAM", uri)
                            fallback.putExtra("android.intent.extra.TEXT", context.getString(R.string.share_text))
                            fallback.setType("image/*")
                            ShareHelper.startActivitySafely(context, fallback, callback)
                            return Unit
                        }
                        intent.setPackage(twitter.activityInfo.packageName)
                        ShareHelper.startActivitySafely(context, intent, callback)
                    }
                }
                R.id.socialFacebook -> {
                    val presenter: ElreLioSharePresenter = fragment.presenter
                    val analytics = presenter.analytics
                    presenter.eventReporter.report(ShareClickEvent("Facebook", 12))
                    val uri: Uri? = presenter.shareUri
                    if (uri != null) {
                        analytics.track(DefaultTarget.INSTANCE)
                        ShareHelper.shareToFacebook(BitmapUtils.getMediaIndex(), uri, true)
                    }
                }
                R.id.socialSnapchat -> {
                    val presenter: ElreLioSharePresenter = fragment.presenter
                    val analytics = presenter.analytics
                    presenter.eventReporter.report(ShareClickEvent("Snapchat", 12))
                    val uri: Uri? = presenter.shareUri
                    if (uri != null) {
                        analytics.track(ShareSnapchatEvent.INSTANCE)
                        ShareHelper.shareToSnapchat(BitmapUtils.getMediaIndex(), uri, true)
                    }
                }
                R.id.socialMore -> {
                    val presenter: ElreLioSharePresenter = fragment.presenter
                    val analytics = presenter.analytics
                    presenter.eventReporter.report(ShareClickEvent("More", 12))
                    val uri: Uri? = presenter.shareUri
                    if (uri != null) {
                        analytics.track(ShareCustomEvent.INSTANCE)
                        ShareHelper.shareMedia(BitmapUtils.getMediaIndex(), uri, true)
                    }
                }
                R.id.doneButton -> fragment.close()
                R.id.vipButton -> {
                    (fragment.actionRunner as DefaultActionRunner).execute(ShareScreenAction(fragment, 3))
                }
                R.id.saveButton -> {
                    val presenter: ElreLioSharePresenter = fragment.presenter
                    (presenter.actionRunner as DefaultActionRunner).execute(PresenterAction(1, presenter, false))
                }
                R.id.saveGifButton -> {
                    val presenter: ElreLioSharePresenter = fragment.presenter
                    (presenter.actionRunner as DefaultActionRunner).execute(PresenterAction(1, presenter, true))
                }
            }
            Unit
        }

        4 -> {
            val renderer = primary as AnimatedPreviewScope
            val fragment = secondary as ElreLioShareFragment
            // Non-premium users get a watermark. The flag is set before the check below reads it.
            renderer.watermarkEnabled = !fragment.presenter.isPremium
            val onFrame = ShareScreenAction(fragment, 0)
            val onDone = ShareScreenCallback(fragment, 0)
            val previewView: AnimatedPreviewView? = renderer.previewView
            if (previewView != null) {
                val bitmap = Bitmap.createBitmap(renderer.width, renderer.height, Bitmap.Config.ARGB_8888)
                // Nothing renders when the preview view is null. The bitmap has the renderer's
                // frame size, not the view's size.
                renderer.isPrepared = true
                val canvas = Canvas(bitmap)
                if (renderer.watermarkEnabled) {
                    // Pick the watermark size that matches the preview width
                    val watermark = if (previewView.width <= 512) {
                        BitmapLoader.load(previewView.context, "res://watermark_logo_small")
                    } else if (previewView.width <= 1024) {
                        BitmapLoader.load(previewView.context, "res://watermark_logo_medium")
                    } else {
                        BitmapLoader.load(previewView.context, "res://watermark_logo")
                    }
                    previewView.watermark = watermark
                }
                renderer.launch(block = ElreLioSuspendLambda(previewView, canvas, onFrame, bitmap, renderer, onDone, null))
            }
            Unit
        }

        5 -> {
            val presenter = primary as FaceGalleryPresenter
            val media = secondary as Media
            // In store mode a click only shows the media, and the selection is left unchanged.
            if (presenter.showStoreOnClick) {
                presenter.launch(block = ShowMediaTask(media, presenter, null))
            } else {
                presenter.tracker.track(GalleryOpenEvent("gallery"))
                presenter.selectedMedia = media
                val message = "Face Gallery: Selected media: [media = $media]"
                AppLogger.log(Log.INFO, message)
                val selected = presenter.selectedMedia
                if (selected != null) {
                    if (MediaFilter.isImage(selected)) {
                        // An image with more than one face goes to task 3. A non-image goes to
                        // task 4.
                        if (selected.facesCount > 1) {
                            presenter.presenterScope.launch(block = GalleryTask(presenter, selected, null, 3))
                        } else {
                            presenter.launch(block = ShowMediaTask(presenter, selected, null))
                        }
                    } else {
                        presenter.presenterScope.launch(block = GalleryTask(presenter, selected, null, 4))
                    }
                }
            }
            Unit
        }

        8 -> {
            val filters = primary as ElreLioFiltersController
            val onClosed = secondary as Function0<*>
            val filtersView = filters.filtersView
            filtersView.container.removeView(filtersView.root)
            // The applied filters are cleared before onClosed runs, so the callback sees none.
            filters.appliedFilters.clear()
            onClosed.invoke()
            Unit
        }

        9 -> {
            (primary as Ref.ObjectRef<Any?>).element = ErrorMessages.resolve(secondary as LoadError, UnknownErrorMessage)
            Unit
        }

        10 -> {
            val controller = primary as AvatarBuilder
            val item = secondary as BaseMask
            // A colour with no stored intensity starts at 100, the top of the 0 to 100 slider.
            // That value is applied straight away.
            val stored = controller.maskStrengths.getOrDefault(item.name, 100)
            val intensity = (stored as Number).toInt()
            val view = controller.view
            val label = controller.context.getString(R.string.label_tool_hair_studio_recolor)
            view.showIntensitySlider(label, 0, 100, intensity)
            controller.applyIntensity(intensity, true)
            Unit
        }

        16 -> {
            val registry = primary as Registry
            val entry = secondary as RegistryEntry
            MappedRegistry(registry, emptyMap<Any?, Any?>(), entry)
        }

        17 -> {
            val controller = primary as VideoFiltersController
            val onClosed = secondary as Function0<*>
            // A cancel event is reported only when something changed, nothing was saved and a
            // filter is selected.
            if (!controller.savedState && controller.hasChanges && controller.selectedFilter != null) {
                val filterState = VideoFilterStates.from(controller.editInfo as VideoEditInfo)
                controller.eventReporter.report(
                    FilterEvent(MediaType.VIDEO, filterState, FilterAction.CANCEL, true, false)
                )
            }
            controller.shownFiltersQuality.clear()
            controller.prevFilterQuality = null
            onClosed.invoke()
            Unit
        }

        21 -> {
            val fragment = primary as NewFeedFragment
            val entry = secondary as FeedEntry
            NewFeedPresenter.openEntry(fragment.presenter, entry)
            Unit
        }

        22 -> {
            val presenter = primary as NewFeedPresenter
            val details = secondary as PhotoDetails
            presenter.feedRouter.openDetails(details)
            Unit
        }

        23 -> {
            val presenter = primary as NewFeedPresenter
            val selected = secondary as Ref.ObjectRef<*>
            presenter.feedRouter.openFeature("gallery", (selected.element as Media).path)
            Unit
        }

        24 -> {
            val filters = primary as PhotoFiltersController
            val onClosed = secondary as Function0<*>
            val filtersView = filters.filtersView
            filtersView.container.removeView(filtersView.root)
            // The filter view is removed before the cancel check. The check requires an unsaved
            // state and a selected filter.
            if (!filters.savedState && filters.selectedFilter != null) {
                val filterState = PhotoFilterStates.from(filters.editInfo as PhotoItem)
                filters.eventReporter.report(
                    FilterEvent(MediaType.PHOTO, filterState, FilterAction.CANCEL, true, false)
                )
            }
            filters.shownFiltersQuality.clear()
            onClosed.invoke()
            Unit
        }

        25 -> {
            val tracker = primary as UsageTracker
            val action = secondary as PendingAction
            // The action runs only while the counter reads exactly 0. Otherwise it is dropped, not
            // deferred.
            if ((tracker.counter as AtomicCounter).get() == 0) {
                action.invoke()
            }
            Unit
        }

        27 -> {
            val flag = primary as OnceFlag
            val fragment = secondary as OnboardingFragment
            // The flag makes this setup run once, however many times the runner is invoked.
            if (!flag.done) {
                flag.done = true
                val content = fragment.contentBinding
                (content.group as Group).visibility = View.VISIBLE
                // Animations are cleared so the first step text appears at once. The saved
                // animations are then restored for later changes.
                fragment.binding.titleSwitcher.inAnimation = null
                fragment.binding.titleSwitcher.outAnimation = null
                fragment.setSwitcherText(fragment.binding.titleSwitcher, fragment.stepText)
                fragment.binding.titleSwitcher.inAnimation = fragment.textInAnimation
                fragment.binding.titleSwitcher.outAnimation = fragment.textOutAnimation
                (fragment.contentBinding.previewImage as MorphImageView).alpha = 1.0f
                val mediaType = fragment.mediaType
                if (mediaType == OnboardingMediaType.VIDEO) {
                    (fragment.contentBinding.videoView as ScalableMutedVideoView).roundCorners(Dimens.dp(8.0f))
                    (fragment.contentBinding.previewImage as MorphImageView).roundCorners(Dimens.dp(8.0f))
                    fragment.requireContext().packageName
                    (fragment.contentBinding.videoView as ScalableMutedVideoView)
                        .setOnPreparedListener(VideoPreparedListener(4))
                } else {
                    val previewImage = fragment.contentBinding.previewImage as MorphImageView
                    fragment.previewImageRes()
                    previewImage.setImageResource(0)
                }
                fragment.binding.continueButton.setOnClickListener(OnboardingClickListener(fragment, 1))
                // On the first screen an already visible hint is left as it is
                if (fragment.screen == OnboardingScreen.ONBOARDING_START) {
                    if (fragment.binding.hint.alpha != 0.0f && fragment.binding.hint.visibility == View.VISIBLE) {
                        return Unit
                    }
                }
                // The hint is reset to transparent before fading in, so it always animates from
                // zero.
                fragment.binding.hint.alpha = 0.0f
                fragment.binding.hint.visibility = View.VISIBLE
                fragment.binding.hint.fadeIn()
            }
            Unit
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            (primary as DrawCallbackHolder).onDraw = secondary as Function2<Any?, Any?, Any?>
            Unit
        }
    }
}
