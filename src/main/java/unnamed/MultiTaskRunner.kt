/*
 * Dispatches several unrelated app actions and model steps through one call that takes no
 * arguments, so each can be passed around as a plain function value. Kinds 2, 6 and 7 hand a value
 * from a presenter or view holder to a view, listener or router, and return Unit. Kinds 19 and 18
 * share state on a MaskImageInferenceRunner. Kind 19 builds the compiled model, its buffers and
 * the buffer indices, and writes two inputs. Kind 18 then uses those indices to feed one input,
 * run the model and read its outputs, so kind 19 must succeed first. Kind 28 passes a bitmap to a
 * pose helper.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import com.google.ai.edge.litert.Accelerator
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.TensorBuffer
import com.norrebex.gradient.photo.elrelio.presenter.ElreLioPresenter
import com.norrebex.gradient.photo.feed.presenter.FeedPresenter
import com.norrebex.gradient.photo.model.DemoPhoto
import com.norrebex.gradient.photo.model.FeedFeature
import com.norrebex.gradient.photo.utils.ImageLib
import java.io.File

/**
 * One callable whose behaviour is picked by kind, with primary and secondary cast to whatever that
 * branch expects. A pair of the wrong types throws ClassCastException when invoked. Any kind not
 * listed reaches the else branch, which throws.
 */
class MultiTaskRunner(
    val kind: Int, val primary: Any?, val secondary: Any?,
) : () -> Any? {
    /**
     * The result type depends on the kind: Unit for the action branches, a Pair of float arrays
     * for 18, Unit or null for 19, and whatever detectImage returns for 28.
     */
    override fun invoke(): Any? = when (kind) {
        2 -> {
            val presenter = primary as ElreLioPresenter
            val fileName = secondary as String
            val view = presenter.viewState as MediaEditView
            val directory = presenter.editorParams()
            // The path joins the presenter's directory and the file name with a slash, so
            // directory "/a" and name "b.jpg" give "/a/b.jpg".
            view.openPath("$directory/$fileName")
            Unit
        }

        6 -> {
            val holder = primary as DemoPhotoHolder
            val photo = secondary as DemoPhoto
            // hostRef is read on each call, so a host that is gone gives null and the branch does
            // nothing. Nothing happens either when the demo feature or the controller's listener
            // is null.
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
            // The route always opens under the fixed feature name "feed" with the entry's link.
            presenter.router.openFeature("feed", entry.link)
            Unit
        }

        18 -> {
            val runner = primary as MaskImageInferenceRunner
            val compiledModel = secondary as CompiledModel
            (runner.inputBuffers[runner.chArrayIdx] as TensorBuffer).writeFloat(runner.outputFloats.value)
            compiledModel.run(runner.inputBuffers, runner.outputBuffers)
            val predChannels = (runner.outputBuffers[runner.chOutIdx] as TensorBuffer).readFloat()
            var predMask: FloatArray? = null
            // The mask is read only when it is requested and kind 19 found an output of that size;
            // otherwise the pair's second element stays null.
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
            // With a preset, the code tries the GPU with that preset, then the CPU. Without one,
            // it tries the GPU with FP16 OpenCL options, then the GPU with default options, then
            // the CPU. The first non-null model is used.
            val modelToUse: CompiledModel = if (GpuConfig.hasPreset()) {
                MaskImageInferenceRunner.createModel(modelPath, runner, Accelerator.GPU, GpuConfig.preset)
                    ?: MaskImageInferenceRunner.createModel(modelPath, runner, Accelerator.CPU, null)
                    ?: run {
                        AppLogger.log(Log.ERROR, "Failed to create CompiledModel (GPU/CPU) for $tag.")
                        // This return leaves invoke itself with null, so the buffer setup below is
                        // skipped.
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
            // The model and its buffers are stored on the runner so that kind 18 can reuse them.
            runner.model = modelToUse
            runner.inputBuffers = modelToUse.createInputBuffers()
            runner.outputBuffers = modelToUse.createOutputBuffers()

            val currFrameTile = runner.curFrameIdx

            // Buffers are told apart only by their float counts. indexOf gives the first buffer
            // with a given count, or -1 when none has it.
            val inputSizes = runner.inputBuffers.map { it.readFloat().size }
            val outputSizes = runner.outputBuffers.map { it.readFloat().size }

            runner.chArrayIdx = inputSizes.indexOf(3145728)
            val tIdx = inputSizes.indexOf(256)
            val dtIdx = inputSizes.indexOf(64)
            // All three inputs must be found; otherwise a warning lists the sizes seen and null is
            // returned. chArrayIdx is already stored on the runner even in that case.
            if (runner.chArrayIdx >= 0 && tIdx >= 0 && dtIdx >= 0) {
                runner.chOutIdx = outputSizes.indexOf(3145728)
                if (runner.chOutIdx >= 0) {
                    // If no output has this size, skinOutIdx is -1, which kind 18 checks before
                    // reading.
                    runner.skinOutIdx = outputSizes.indexOf(1048576)
                    // The two smaller inputs get the bytes loaded for curFrameIdx and for the next
                    // index, converted to floats. For example, index 4 fills the first with data 4
                    // and the second with data 5.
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

        // The result of detectImage is returned unchanged.
        28 -> {
            (primary as PoseLandmarkerHelper).detectImage(secondary as Bitmap)
        }

        else -> {
            // Kinds 0, 1, 3-5, 8-10, 16, 17, 21-25, 27 and the old default (a DrawCallbackHolder)
            // are built by no file: moved to unbuiltkinds/MultiTaskRunnerUnbuiltKinds. Library kinds
            // (librarykinds/MultiTaskRunnerLibraryKinds) land here too.
            throw IllegalStateException("unbuilt kind $kind")
        }
    }
}
