package unnamed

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

/**
 * One callable whose behaviour is picked by kind, with primary and secondary cast to whatever that
 * branch expects. A pair of the wrong types throws ClassCastException when invoked. Any kind not
 * listed falls through to the last branch, which expects a DrawCallbackHolder and a two-argument
 * function.
 */
class MultiTaskRunner(
    val kind: Int, val primary: Any?, val secondary: Any?,
) : () -> Any? {
    /**
     * These constructors fix the kind, so the argument order cannot be mixed up: 1 posts a share,
     * 5 selects gallery media.
     */
    constructor(fragment: ElreLioFragment, share: PendingShare) : this(1, share, fragment)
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

        2 -> {
            val presenter = primary as ElreLioPresenter
            val fileName = secondary as String
            val view = presenter.viewState as ElreLioView
            val directory = presenter.storage.directory()
            view.openPath("$directory/$fileName")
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
                    if (MediaChecks.isImage(selected)) {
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

        6 -> {
            val holder = primary as DemoPhotoHolder
            val photo = secondary as DemoPhoto
            val listener = holder.adapter.hostRef.get() as FeedDemoWidget?
            if (listener != null) {
                val image = holder.binding.secondary as ImageView
                val controller = listener
                val demo: FeedFeature.Demo? = controller.demoFeature
                if (demo != null) {
                    controller.listener?.bindDemoPhoto(demo, photo, image)
                }
            }
            Unit
        }

        7 -> {
            val fragment = primary as FeedFragment2
            val entry = secondary as FeedEntry
            val presenter: FeedPresenter = fragment.presenter
            presenter.router.openFeature("feed", entry.link)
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

        18 -> {
            val runner = primary as MaskImageInferenceRunner
            val compiledModel = secondary as CompiledModel
            (runner.inputBuffers[runner.chArrayIdx] as TensorBuffer).writeFloat(runner.outputFloats.value)
            compiledModel.run(runner.inputBuffers, runner.outputBuffers)
            val predChannels = (runner.outputBuffers[runner.chOutIdx] as TensorBuffer).readFloat()
            // The mask stays null unless readMask is set and a mask output was found. Callers get
            // it as the second value of the Pair.
            var predMask: FloatArray? = null
            if (runner.readMask) {
                val maskIdx = runner.skinOutIdx
                if (maskIdx >= 0) {
                    predMask = (runner.outputBuffers[maskIdx] as TensorBuffer).readFloat()
                }
            }
            Pair(predChannels, predMask)
        }

        19 -> {
            val runner = primary as MaskImageInferenceRunner
            val modelPath = (secondary as File).absolutePath
            val tag = runner.modelName
            val gpuOptions = CompiledModel.GpuOptions(
                precision = CompiledModel.GpuOptions.Precision.FP16,
                backend = CompiledModel.GpuOptions.Backend.OPENCL,
                priority = CompiledModel.GpuOptions.Priority.HIGH
            )
            // With a preset, GPU is tried with that preset and then CPU. Otherwise GPU is tried
            // with FP16, OpenCL and high priority, then GPU with default options, then CPU. If
            // every attempt fails, null is returned and the runner's buffers are left as they
            // were.
            val modelToUse: CompiledModel = if (GpuConfig.hasPreset()) {
                MaskImageInferenceRunner.createModel(modelPath, runner, Accelerator.GPU, GpuConfig.preset)
                    ?: MaskImageInferenceRunner.createModel(modelPath, runner, Accelerator.CPU, null)
                    ?: run {
                        AppLogger.log(Log.ERROR, "Failed to create CompiledModel (GPU/CPU) for $tag.")
                        return null
                    }
            } else {
                val accelerator = Accelerator.GPU
                MaskImageInferenceRunner.createModel(modelPath, runner, accelerator, gpuOptions)
                    ?: MaskImageInferenceRunner.createModel(modelPath, runner, accelerator, null)
                    ?: MaskImageInferenceRunner.createModel(modelPath, runner, Accelerator.CPU, null)
                    ?: run {
                        AppLogger.log(Log.ERROR, "Failed to create CompiledModel (GPU/CPU) for $tag.")
                        return null
                    }
            }
            runner.model = modelToUse
            runner.inputBuffers = modelToUse.createInputBuffers()
            runner.outputBuffers = modelToUse.createOutputBuffers()

            val currFrameTile = runner.curFrameIdx

            // Buffers are matched by their float count, not by position. indexOf gives the first
            // buffer of that size, or -1 if there is none.
            val inputSizes = runner.inputBuffers.map { it.readFloat().size }
            val outputSizes = runner.outputBuffers.map { it.readFloat().size }

            runner.chArrayIdx = inputSizes.indexOf(3145728)
            val tIdx = inputSizes.indexOf(256)
            val dtIdx = inputSizes.indexOf(64)
            // All three inputs and the main output must exist. If they do not, a warning lists the
            // sizes that were found, and null is returned with the tiles unwritten.
            if (runner.chArrayIdx >= 0 && tIdx >= 0 && dtIdx >= 0) {
                runner.chOutIdx = outputSizes.indexOf(3145728)
                if (runner.chOutIdx >= 0) {
                    // This may be -1. Kind 18 reads the mask only when the index is 0 or more.
                    runner.skinOutIdx = outputSizes.indexOf(1048576)
                    val context = AppContextProvider.get()
                    (runner.inputBuffers[tIdx] as TensorBuffer)
                        .writeFloat(MaskImageInferenceRunner.toFloatArray(ImageLib.getByteArray4(context, currFrameTile)))
                    (runner.inputBuffers[dtIdx] as TensorBuffer)
                        .writeFloat(MaskImageInferenceRunner.toFloatArray(ImageLib.getByteArray4(context, currFrameTile + 1)))
                    Unit
                } else {
                    AppLogger.log(Log.WARN, "$tag: no 3145728-float RGB output in $outputSizes")
                    null
                }
            } else {
                AppLogger.log(Log.WARN, "$tag: expected 3145728/256/64-float inputs, got $inputSizes")
                null
            }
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

        28 -> {
            (primary as PoseLandmarkerHelper).detectImage(secondary as Bitmap)
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            (primary as DrawCallbackHolder).onDraw = secondary as Function2<Any?, Any?, Any?>
            Unit
        }
    }
}
