/*
 * Dispatches on kind to one of several unrelated actions, casting receiver and argument to the
 * types that action expects, so a wrong pairing fails with a ClassCastException. Kinds 0 to 17
 * adjust feed, face and gallery screens or launch presenter work, and return Unit. Kind 18
 * compiles a LiteRT model for a VideoInferenceLiteRtRunner and records buffer indices and key
 * inputs on it. Every kind not matched earlier runs that compiled model once and returns the image
 * and optional mask outputs. That branch reads the indices and buffers kind 18 stores, so kind 18
 * must run on the same runner first.
 */
package unnamed

import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter
import com.norrebex.gradient.photo.simple.gallery.presenter.SimpleFaceGalleryPresenter
import com.norrebex.gradient.photo.utils.ImageLib
import com.norrebex.gradient.photo.video.presenter.VideoEditorPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import moxy.presenterScope
import kotlin.Pair

/**
 * Runs one of several small tasks, selected by [kind], on [receiver] and [argument].
 */
class MultiTaskFunction0(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = receiver as FeedFragment
                val projectsWidget = argument as FeedProjectsWidget
                val binding = fragment.rootBinding
                if (binding != null) {
                    val motionLayout = binding.root as MotionLayout
                    // A layout with no defined transitions gives an empty list, so the loops below
                    // do nothing and only the two layout requests run.
                    val transitions = motionLayout.definedTransitions ?: emptyList()
                    val savedModes = transitions.map { it.layoutDuringTransition }
                    // Let every transition honour layout requests while the views are re-laid out.
                    for (transition in transitions) {
                        transition.layoutDuringTransition = 1
                    }
                    // The finally block puts each transition's saved mode back even if a layout
                    // request throws; zip pairs them by position because savedModes was built from
                    // the same list.
                    try {
                        projectsWidget.requestLayout()
                        motionLayout.requestLayout()
                    } finally {
                        for ((transition, mode) in transitions.zip(savedModes)) {
                            transition.layoutDuringTransition = mode
                        }
                    }
                }
                // A null rootBinding skips all of this and the kind still returns Unit.
                Unit
            }
            2 -> {
                (receiver as FeedFragment).presenter.onFeedEvent(argument as ResultPayload)
                Unit
            }
            6 -> {
                // The animator is cancelled before the views are reset, so it cannot move the
                // progress again after it is set to 0.
                val frame = receiver as FaceResizePresenter
                val onRemoved = argument as Function0<*>
                val frameView = frame.view
                frameView.progressAnimator?.cancel()
                // 8 is View.GONE, so the overlay, progress and label views stop taking up layout
                // space.
                frameView.binding().overlayView.setVisibility(8)
                frameView.binding().progressView.setVisibility(8)
                frameView.binding().progressView.setProgress(0.0f)
                frameView.binding().labelView.setVisibility(8)
                val containerView = frame.view
                containerView.host().removeView(containerView.getView())
                // The callback runs only after the view has been removed from its host.
                onRemoved.invoke()
                Unit
            }
            9 -> {
                ((receiver as SimpleFaceGalleryPresenter).viewState as PhotoSelectionView).showTitle(argument as String)
                Unit
            }
            16 -> {
                val counter = receiver as Counter
                // The argument runs only when the decrement lands exactly on 0. For example, a
                // count of 2 needs two calls, and any later call drives the count below zero
                // without running it again.
                if (--counter.count == 0) {
                    (argument as Function0<*>).invoke()
                }
                Unit
            }
            17 -> {
                val presenter = receiver as VideoEditorPresenter
                // The coroutine runs in the presenter's scope, so this call returns at once,
                // before that work finishes.
                presenter.presenterScope.launch(
                    block = PresenterSuspendLambda(presenter, argument, null, 1) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            18 -> {
                val detector = receiver as VideoInferenceLiteRtRunner
                val modelPath = argument as String
                // These options apply only when no GPU preset exists, as the first GPU attempt on
                // the else path.
                val gpuOptions = CompiledModel.GpuOptions(
                    precision = CompiledModel.GpuOptions.Precision.FP16,
                    backend = CompiledModel.GpuOptions.Backend.OPENCL,
                    priority = CompiledModel.GpuOptions.Priority.HIGH
                )
                // Try the NPU first, then the GPU, then fall back to the CPU.
                val model: CompiledModel = if (GpuConfig.hasPreset()) {
                    // Each compile call yields null on failure, so the elvis chain moves to the
                    // next accelerator; error throws IllegalStateException only when all of them
                    // fail.
                    detector.compileNpuModel(modelPath)
                        ?: detector.compileModel(modelPath, Accelerator.GPU, GpuConfig.preset)
                        ?: detector.compileModel(modelPath, Accelerator.CPU, null)
                        ?: error("Failed to create CompiledModel (NPU/GPU/CPU).")
                } else {
                    // Without a preset there are two GPU attempts, with gpuOptions and then with
                    // default options, before the CPU.
                    detector.compileNpuModel(modelPath)
                        ?: detector.compileModel(modelPath, Accelerator.GPU, gpuOptions)
                        ?: detector.compileModel(modelPath, Accelerator.GPU, null)
                        ?: detector.compileModel(modelPath, Accelerator.CPU, null)
                        ?: error("Failed to create CompiledModel (NPU/GPU/CPU).")
                }
                detector.compiledModel = model
                detector.inputBuffers = model.createInputBuffers()
                detector.outputBuffers = detector.compiledModel!!.createOutputBuffers()
                val tag = detector.modelName
                // 256 x 256 x 3 floats: an RGB image tensor.
                val imageSize = 196608
                // Each buffer is read in full just to learn its float count; the lists keep buffer
                // order, so positions match buffer indices.
                val inputSizes = detector.inputBuffers.map { it.readFloat().size }
                val outputSizes = detector.outputBuffers.map { it.readFloat().size }

                // indexOf returns the first match, so if two inputs have 196608 floats, the lower
                // index becomes the image input.
                detector.imageInputIndex = inputSizes.indexOf(imageSize)
                if (detector.imageInputIndex < 0) {
                    error("$tag: no 196608-float image input in $inputSizes")
                }

                // Every input other than the image input counts as a key input. Their order comes
                // from FloatConversionRule, which decides which one is first and which second.
                val keyInputs = inputSizes.indices
                    .filter { it != detector.imageInputIndex }
                    .sortedWith(FloatConversionRule(8, inputSizes))
                // Exactly zero or two key inputs are accepted. Sizes [196608, 4, 4] give two;
                // [196608, 4] gives one and throws.
                when (keyInputs.size) {
                    0 -> {
                        detector.firstKeyInputIndex = -1
                        detector.secondKeyInputIndex = -1
                    }
                    2 -> {
                        detector.firstKeyInputIndex = keyInputs[0]
                        detector.secondKeyInputIndex = keyInputs[1]
                    }
                    else -> throw IllegalStateException(tag + ": expected 2 key inputs, got sizes " + inputSizes)
                }

                // No mask check follows: maskOutputIndex stays -1 when no output has 65536 floats,
                // and the run branch then returns a null mask.
                detector.imageOutputIndex = outputSizes.indexOf(imageSize)
                if (detector.imageOutputIndex < 0) {
                    error("$tag: no 196608-float RGB output in $outputSizes")
                }

                // 256 x 256 floats: an optional single-channel output.
                detector.maskOutputIndex = outputSizes.indexOf(65536)
                val keyIndex = detector.slot
                val keyFormat = detector.config
                // Keys are written only for models with key inputs; with none, both indices are -1
                // and this block is skipped.
                if (detector.firstKeyInputIndex >= 0) {
                    val context = AppContextProvider.get()
                    ImageLib.initialize(context)
                    val firstIndex = detector.firstKeyInputIndex
                    val firstKey = when (keyFormat) {
                        ImageChannelMode.V3 -> ImageLib.getByteArray3(context, keyIndex)
                        ImageChannelMode.V33 -> ImageLib.getByteArray33(context, keyIndex)
                    }
                    detector.writeInput(firstIndex, firstKey)
                    val secondIndex = detector.secondKeyInputIndex
                    // The second key comes from the next slot, so a slot of 4 writes keys 4 and 5
                    // into the first and second key inputs.
                    val secondKeyIndex = keyIndex + 1
                    val secondKey = when (keyFormat) {
                        ImageChannelMode.V3 -> ImageLib.getByteArray3(context, secondKeyIndex)
                        ImageChannelMode.V33 -> ImageLib.getByteArray33(context, secondKeyIndex)
                    }
                    detector.writeInput(secondIndex, secondKey)
                }
                Unit
            }
            // Kinds 1, 13, 14 and 15, which no file builds, stand in
            // unbuiltkinds/MultiTaskFunction0UnbuiltKinds.kt.
            1, 13, 14, 15 -> throw IllegalStateException("unbuilt kind " + kind)
            else -> {
                val detector = receiver as VideoInferenceLiteRtRunner
                val model = argument as CompiledModel
                // Only the image input is written here; any key inputs keep the values kind 18
                // wrote.
                detector.inputBuffers[detector.imageInputIndex].writeFloat(detector.inputFloats)
                model.run(detector.inputBuffers, detector.outputBuffers)
                val image = detector.outputBuffers[detector.imageOutputIndex].readFloat()
                val maskIndex = detector.maskOutputIndex
                // The result pairs the full image output with the mask, or with null when kind 18
                // found no 65536-float output.
                val mask = if (maskIndex >= 0) detector.outputBuffers[maskIndex].readFloat() else null
                Pair(image, mask)
            }
        }
    }
}
