package unnamed.unbuiltkinds

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.norrebex.gradient.photo.processing.TelveLioLib
import unnamed.*

/**
 * Modes 0 and 1 of unnamed.PhotoLoadTask, which no file builds, moved here verbatim (their
 * constructors, create cases and invokeSuspend bodies). The only builder of PhotoLoadTask is
 * PhotoScreenInitializer, with mode 2. Mode 0 needs LoadSource, LoadTarget, SourceLoadBlock,
 * ObserveBlock, BackgroundBlock and the select machinery (SelectRunner, SelectClauseEntry...); mode 1
 * needs ShadowFixProcessor, FilterGroup, FilterRenderer, ResultPublishBlock; none stands anywhere.
 * Left out of the build.
 */
class PhotoLoadTaskUnbuiltKinds : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started. Each mode numbers its later stages itself, and an unknown number fails
     * with an illegal state error.
     */
    @JvmField var resumeCase: Int = 0
    @JvmField var receiver: Any? = null
    /**
     * The argument slots, first and extra hold a block's locals across a suspension. They are
     * reassigned or cleared before each one.
     */
    @JvmField var argument0: Any? = null
    @JvmField var argument1: Any? = null
    @JvmField var argument2: Any? = null
    @JvmField var argument3: Any? = null
    @JvmField val mode: Int
    @JvmField var first: Any? = null
    @JvmField val second: Any?
    @JvmField var extra: Any? = null

    /**
     * Mode 0 keeps the source in extra, the key in first and the target in second, and
     * invokeSuspend reads them back from those fields.
     */
    constructor(source: LoadSource, key: String, target: LoadTarget, completion: TaskContinuation) : super(2, completion) {
        mode = 0
        extra = source
        first = key
        second = target
    }

    /**
     * Mode 1 needs only the processor, which is held in second.
     */
    constructor(processor: ShadowFixProcessor, completion: TaskContinuation) : super(2, completion) {
        mode = 1
        second = processor
    }

    /**
     * Each call builds a fresh task from the constructor values and stores the scope in receiver.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (mode) {
            0 -> {
                val task = PhotoLoadTask(extra as LoadSource, first as String, second as LoadTarget, completion)
                task.receiver = value
                return task
            }
            1 -> {
                val task = PhotoLoadTask(second as ShadowFixProcessor, completion)
                task.receiver = value
                return task
            }
            else -> throw IllegalStateException("unbuilt kind " + mode)
        }
    }


    /**
     * invoke always runs a fresh copy from stage 0, so this instance's resume state is never
     * reused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as TaskContinuation) as PhotoLoadTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (mode) {
            0 -> {
                var outcome: LoadOutcome? = null
                val passThrough = ClauseResults.PASS_THROUGH
                val key = first as String
                val source = extra as LoadSource
                val target = second as LoadTarget
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val stage = resumeCase
                lateinit var sourceWatch: ValueHolder
                lateinit var backgroundJob: ValueHolder
                lateinit var targetJob: ValueHolder
                lateinit var loadJob: ValueHolder
                run l1@{
                    val scope: TaskScope
                    if (stage != 0) {
                        if (stage != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        sourceWatch = argument3 as ValueHolder
                        backgroundJob = argument2 as ValueHolder
                        targetJob = argument1 as ValueHolder
                        loadJob = argument0 as ValueHolder
                        scope = receiver as TaskScope
                        ResultChecks.throwOnFailure(`$result`)
                        outcome = `$result` as LoadOutcome?
                        if (outcome != null) {
                            return@l1
                        }
                    } else {
                        ResultChecks.throwOnFailure(`$result`)
                        scope = receiver as TaskScope
                        loadJob = ValueHolder()
                        // The two async jobs report outcomes through await clauses. The two
                        // launched jobs report only their completion, through join clauses.
                        loadJob.value = CoroutineBuilders.asyncDefault(scope, null, SourceLoadBlock(source, key, target, null, 15), 3)
                        targetJob = ValueHolder()
                        targetJob.value = CoroutineBuilders.asyncDefault(scope, null, ObserveBlock(target, null, 11), 3)
                        backgroundJob = ValueHolder()
                        backgroundJob.value = CoroutineLauncher2.launch(scope, null, null, BackgroundBlock(2, null, 0), 3)
                        sourceWatch = ValueHolder()
                        sourceWatch.value = CoroutineLauncher2.launch(scope, null, null, ObserveBlock(source, null, 10), 3)
                    }
                    // A holder whose value is null adds no clause, so only the jobs still held
                    // take part in a round.
                    do {
                        // A scope that is no longer active ends the loop with a LoadOutcome
                        // carrying OutcomeCode(12) instead of selecting again.
                        if (!ScopeChecks.isActive(scope)) {
                            val code = OutcomeCode(12)
                            return LoadOutcome(null, code, 1)
                        }
                        val runner = SelectRunner(context)
                        val loadDeferred = loadJob.value as DeferredTask?
                        if (loadDeferred != null) {
                            runner.onClause(loadDeferred.awaitClause(), AwaitOutcomeBlock(loadJob, key, null, 0))
                        }
                        val targetDeferred = targetJob.value as DeferredTask?
                        if (targetDeferred != null) {
                            runner.onClause(targetDeferred.awaitClause(), AwaitOutcomeBlock(targetJob, key, null, 1))
                        }
                        val backgroundHandle = backgroundJob.value as JobHandle?
                        val noParam = SelectParams.NO_PARAM
                        if (backgroundHandle != null) {
                            val binding = backgroundHandle.joinClause()
                            val block = JoinOutcomeBlock(backgroundJob, loadJob, target, null, 0)
                            val owner = binding.clauseOwner as JobCore
                            val registration = JoinRegistration.INSTANCE
                            runner.register(SelectClauseEntry(runner, owner, registration, passThrough, noParam, block, null), false)
                        }
                        val watchHandle = sourceWatch.value as JobHandle?
                        if (watchHandle != null) {
                            val binding = watchHandle.joinClause()
                            val block = JoinWatchBlock(sourceWatch, null, 1)
                            val owner = binding.clauseOwner as JobCore
                            val registration = JoinRegistration.INSTANCE
                            runner.register(SelectClauseEntry(runner, owner, registration, passThrough, noParam, block, null), false)
                        }
                        // The scope and the four holders are saved before selecting because stage
                        // 1 rebuilds them from these fields.
                        receiver = scope
                        argument0 = loadJob
                        argument1 = targetJob
                        argument2 = backgroundJob
                        argument3 = sourceWatch
                        resumeCase = 1
                        // A clause already stored as the state means the selection is complete.
                        val selected: Any? = if (UnsafeAccess.UNSAFE.getObjectVolatile(runner, SelectRunner.STATE_OFFSET) is SelectClauseEntry) {
                            runner.completeSelected(this)
                        } else {
                            runner.awaitSelection(this)
                        }
                        // awaitSelection returns the suspend marker when no clause is ready yet.
                        // The task then resumes at stage 1 with the chosen clause's value in
                        // $result.
                        if (selected === suspended) {
                            return suspended
                        }
                        outcome = selected as LoadOutcome?
                    } while (outcome == null)
                }
                // The loop exits only with a non-null outcome, so this dereference cannot fail.
                outcome!!.toString()
                // Once one clause has produced an outcome, the remaining jobs are cancelled so
                // that none keeps running after the result is returned.
                val loadDeferred = loadJob.value as DeferredTask?
                if (loadDeferred != null) {
                    (loadDeferred as JobCore).cancel(null)
                }
                val targetDeferred = targetJob.value as DeferredTask?
                if (targetDeferred != null) {
                    (targetDeferred as JobCore).cancel(null)
                }
                val backgroundHandle = backgroundJob.value as JobHandle?
                if (backgroundHandle != null) {
                    backgroundHandle.cancel(null)
                }
                val watchHandle = sourceWatch.value as JobHandle?
                if (watchHandle != null) {
                    watchHandle.cancel(null)
                }
                return outcome
            }
            1 -> {
                val processor = second as ShadowFixProcessor
                val engine = processor.filterEngine
                val scope = receiver as TaskScope
                val suspended = SuspendState.COROUTINE_SUSPENDED
                lateinit var params: Map<*, *>
                var sharpened: Any? = null
                run l2@{
                    lateinit var blend: BlendJob
                    run l3@{
                        lateinit var baseCopy: Bitmap
                        var tinted: Any? = null
                        run l4@{
                            var filtered: Any? = null
                            run l5@{
                                lateinit var chain: FilterChain
                                var secondPass: Any? = null
                                run l6@{
                                    var firstPass: Any? = null
                                    run l7@{
                                        var transformed: Any? = null
                                        run l8@{
                                            var adjusted: Any? = null
                                            run l9@{
                                                var mask: Bitmap? = null
                                                lateinit var owner: ShadowFixProcessor
                                                var loadedImage: Any? = null
                                                run l10@{
                                                    var segmented: Any? = null
                                                    // Stages 1 to 10 resume after segmentation, the
                                                    // image load, the adjustments, the transform, the
                                                    // three exposure passes, the tint, the blend and the
                                                    // sharpen step. Each one restores the saved locals
                                                    // and jumps past its step.
                                                    when (resumeCase) {
                                                        0 -> {
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            // The effect parameters are read once and carried in
                                                            // argument0 through every stage, because the last
                                                            // step needs "intensity".
                                                            params = processor.paramsFor(processor.settings, EffectType.FIX_SHADOW)
                                                            val bitmap = processor.bitmap
                                                            val segmenter = processor.segmenter
                                                            val classes = arrayOf(SegmentationLayer.SKIN)
                                                            val request = SegmentationRequest(bitmap, classes, true)
                                                            receiver = scope
                                                            argument0 = params
                                                            resumeCase = 1
                                                            segmented = SegmenterCalls.segment(segmenter, request, this)
                                                            if (segmented === suspended) {
                                                                return suspended
                                                            }
                                                        }
                                                        1 -> {
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            segmented = `$result`
                                                        }
                                                        2 -> {
                                                            owner = argument2 as ShadowFixProcessor
                                                            mask = argument1 as Bitmap?
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            loadedImage = `$result`
                                                            return@l10
                                                        }
                                                        3 -> {
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            adjusted = `$result`
                                                            return@l9
                                                        }
                                                        4 -> {
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            transformed = `$result`
                                                            return@l8
                                                        }
                                                        5 -> {
                                                            chain = extra as FilterChain
                                                            baseCopy = argument3 as Bitmap
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            firstPass = `$result`
                                                            return@l7
                                                        }
                                                        6 -> {
                                                            chain = extra as FilterChain
                                                            baseCopy = argument3 as Bitmap
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            secondPass = `$result`
                                                            return@l6
                                                        }
                                                        7 -> {
                                                            baseCopy = argument3 as Bitmap
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            filtered = `$result`
                                                            return@l5
                                                        }
                                                        8 -> {
                                                            baseCopy = argument3 as Bitmap
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            tinted = `$result`
                                                            return@l4
                                                        }
                                                        9 -> {
                                                            blend = first as BlendJob
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            return@l3
                                                        }
                                                        10 -> {
                                                            params = argument0 as Map<*, *>
                                                            ResultChecks.throwOnFailure(`$result`)
                                                            sharpened = `$result`
                                                            return@l2
                                                        }
                                                        else -> {
                                                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                            return null
                                                        }
                                                    }
                                                    // With no segmentation result, the mask is a
                                                    // full-size ALPHA_8 bitmap from
                                                    // Bitmaps.createFilled, so the average colour is
                                                    // still taken over a mask of the photo's size.
                                                    val segmentedBitmap = segmented as Bitmap?
                                                    mask = segmentedBitmap
                                                        ?: Bitmaps.createFilled(processor.bitmap.width, processor.bitmap.height, Bitmap.Config.ALPHA_8, -1)
                                                    val imageSource = processor.imageSource
                                                    receiver = scope
                                                    argument0 = params
                                                    argument1 = mask
                                                    argument2 = processor
                                                    resumeCase = 2
                                                    loadedImage = ImageSourceCalls.load(imageSource, this)
                                                    if (loadedImage === suspended) {
                                                        return suspended
                                                    }
                                                    owner = processor
                                                }
                                                owner.resultBitmap = loadedImage as Bitmap?
                                                val loaded = processor.resultBitmap
                                                if (loaded != null) {
                                                    val config = loaded.config
                                                    // getConfig can return null, so the copy falls back
                                                    // to ARGB_8888. The mutable copy replaces the
                                                    // working bitmap.
                                                    val copy = loaded.copy(config ?: Bitmap.Config.ARGB_8888, true)
                                                    processor.bitmap = copy
                                                }
                                                val maskBitmap = mask
                                                if (maskBitmap != null) {
                                                    // The mask is scaled without filtering to the
                                                    // working bitmap's current size, which may have
                                                    // changed when the loaded image replaced it. Its
                                                    // extracted alpha then limits the area used by
                                                    // averageColor.
                                                    val scaledMask = Bitmap.createScaledBitmap(maskBitmap, processor.bitmap.width,
                                                        processor.bitmap.height, false)
                                                        .copy(Bitmap.Config.ARGB_8888, false)
                                                    val base = processor.bitmap
                                                    val alphaMask = scaledMask.extractAlpha()
                                                    processor.averageColor = TelveLioLib.averageColor(base, alphaMask)
                                                    Integer.toHexString(processor.averageColor)
                                                }
                                                // Exposure, brightness, gamma and highlights go into
                                                // one group and are rendered in a single step,
                                                // listed in this order.
                                                val exposure = ExposureFilter(ParamMaps.of(95, "exposure"))
                                                val brightness = BrightnessFilter(ParamMaps.of(90, "brightness"))
                                                val gamma = GammaFilter(ParamMaps.of(20, "gamma"))
                                                val highlightsParams = ParamMaps.of(100, "highlights")
                                                val adjustments = ListFactory.fromArray(
                                                    arrayOf<AdjustmentFilter>(exposure, brightness, gamma, HighlightsFilter(highlightsParams))
                                                )
                                                val group = FilterGroup(null, null, adjustments)
                                                val steps = SingletonLists.of(FilterStep(group))
                                                val input = processor.bitmap
                                                receiver = scope
                                                argument0 = params
                                                // The mask and the processor are no longer needed,
                                                // so their slots are cleared and the task holds no
                                                // reference to the mask bitmap.
                                                argument1 = null
                                                argument2 = null
                                                // The renderer calls below do not suspend, so
                                                // execution falls straight through to the transform
                                                // step.
                                                resumeCase = 3
                                                val renderer = engine.renderer as FilterRenderer
                                                // A step that renders nothing starts over from the input bitmap.
                                                var current = input
                                                for (step in steps) {
                                                    if (step is FilterStep) {
                                                        renderer.setFilter(FilterFactory.create(step.filter))
                                                        current = renderer.render(current) ?: input
                                                    }
                                                }
                                                adjusted = current
                                            }
                                            val adjustedBitmap = adjusted as Bitmap
                                            val transformer = processor.transformer
                                            receiver = scope
                                            argument0 = params
                                            argument1 = null
                                            argument2 = null
                                            argument3 = null
                                            resumeCase = 4
                                            transformed = transformer.transform(adjustedBitmap, 10.0f, this)
                                            if (transformed === suspended) {
                                                return suspended
                                            }
                                        }
                                        // The result must be a non-null Bitmap. An immutable
                                        // ARGB_8888 copy of it is kept in argument3 as the blend's
                                        // second input through stages 5 to 8.
                                        baseCopy = (transformed as Bitmap).copy(Bitmap.Config.ARGB_8888, false)
                                        val exposure = ExposureFilter(ParamMaps.of(100, "exposure"))
                                        val steps = SingletonLists.of(FilterStep(exposure))
                                        chain = FilterChain(steps)
                                        val base = processor.bitmap
                                        receiver = scope
                                        argument0 = params
                                        argument1 = null
                                        argument2 = null
                                        argument3 = baseCopy
                                        // The chain is kept in extra while a later pass still
                                        // needs it after a resume.
                                        extra = chain
                                        resumeCase = 5
                                        // The first exposure pass starts from the working bitmap,
                                        // not from the transformed one. The transformed result
                                        // only feeds baseCopy. The same chain is then applied to
                                        // each previous result, three passes in all, so its effect
                                        // compounds.
                                        firstPass = engine.applyChain(base, chain)
                                        if (firstPass === suspended) {
                                            return suspended
                                        }
                                    }
                                    val bitmap = firstPass as Bitmap
                                    receiver = scope
                                    argument0 = params
                                    argument1 = null
                                    argument2 = null
                                    argument3 = baseCopy
                                    extra = chain
                                    resumeCase = 6
                                    secondPass = engine.applyChain(bitmap, chain)
                                    if (secondPass === suspended) {
                                        return suspended
                                    }
                                }
                                val bitmap = secondPass as Bitmap
                                receiver = scope
                                argument0 = params
                                argument1 = null
                                argument2 = null
                                argument3 = baseCopy
                                // Nothing reads the chain once the third pass resumes, so extra is
                                // cleared before it.
                                extra = null
                                resumeCase = 7
                                filtered = engine.applyChain(bitmap, chain)
                                if (filtered === suspended) {
                                    return suspended
                                }
                            }
                            val bitmap = filtered as Bitmap
                            val color = processor.averageColor
                            val alpha = Color.alpha(color)
                            val red = Color.red(color)
                            val green = Color.green(color)
                            val blue = Color.blue(color)
                            // The hue of the average colour is kept while saturation and value are
                            // doubled, for example 0.3 and 0.4 become 0.6 and 0.8. The alpha comes
                            // from the average colour unchanged.
                            val hsv = floatArrayOf(0.0f, 0.0f, 0.0f)
                            Color.RGBToHSV(red, green, blue, hsv)
                            val parseColor = Color.parseColor("#" + Integer.toHexString(Color.HSVToColor(alpha,
                                floatArrayOf(hsv[0], hsv[1] * 2.0f, hsv[2] * 2.0f))))
                            val tint = TintFilter(parseColor)
                            val steps = SingletonLists.of(FilterStep(tint))
                            receiver = scope
                            argument0 = params
                            argument1 = null
                            argument2 = null
                            argument3 = baseCopy
                            extra = null
                            resumeCase = 8
                            val renderer = engine.renderer as FilterRenderer
                            var current = bitmap
                            for (step in steps) {
                                if (step is FilterStep) {
                                    renderer.setFilter(FilterFactory.create(step.filter))
                                    current = renderer.render(current) ?: bitmap
                                }
                            }
                            tinted = current
                        }
                        val bitmap = tinted as Bitmap
                        val appContext: Context = processor.context
                        val base = processor.bitmap
                        // The blend combines the working bitmap and baseCopy, with the tinted
                        // bitmap as overlay at strength 0.4. Its output is read right after run()
                        // returns.
                        blend = BlendJob(appContext, base, baseCopy, false, 8)
                        blend.strength = 0.4f
                        blend.overlay = bitmap
                        receiver = scope
                        argument0 = params
                        argument1 = null
                        argument2 = null
                        argument3 = null
                        extra = null
                        first = blend
                        resumeCase = 9
                        blend.run()
                    }
                    // Sharpening is the last filter, and its output becomes the processor's
                    // result.
                    val sharpen = SharpenFilter(ParamMaps.of(50, "sharpen"))
                    val steps = SingletonLists.of(FilterStep(sharpen))
                    val bitmap = blend.output as Bitmap
                    receiver = scope
                    argument0 = params
                    argument1 = null
                    argument2 = null
                    argument3 = null
                    extra = null
                    first = null
                    resumeCase = 10
                    val renderer = engine.renderer as FilterRenderer
                    var current = bitmap
                    for (step in steps) {
                        if (step is FilterStep) {
                            renderer.setFilter(FilterFactory.create(step.filter))
                            current = renderer.render(current) ?: bitmap
                        }
                    }
                    sharpened = current
                }
                processor.resultBitmap = sharpened as Bitmap?
                val intensity = params["intensity"]
                processor.intensity = (intensity as Int) / 100.0f
                // Publishing runs on the main dispatcher, only after resultBitmap and intensity
                // have both been set.
                CoroutineLauncher2.launch(scope, processor.dispatchers.main, null, ResultPublishBlock(processor, null, 1), 2)
                return Unit
            }
            else -> throw IllegalStateException("unbuilt kind " + mode)
        }
    }
}
