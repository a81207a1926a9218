/*
 * Runs a body-reshaping tool that offers nine preset body types in a horizontal list. When a type
 * is picked and the slider moves, updateBodyType turns a 0–100 strength into per-region warp
 * multipliers on a shared BodyTypesProgram. That program's waist, belly, hip, shoulder and leg
 * regions are laid out from the points in landmarks. The view must be set and refreshView called
 * first: it creates the program sized to the bitmap, hands it to the host and builds the list.
 * Slider strengths live in valueStates[0], and undoStack gets an entry per slider event.
 * createRenderState waits for the host's rendered bitmap and wraps it, while onDismissRequested
 * detaches the editor.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.View
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenterLayoutManager
import com.norrebex.gradient.photo.elrelio.feature.beauty.CenteredLinearLayoutManager
import extensions.fadeIn
import java.util.Stack
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * host and state go to BasePresenter. Elsewhere host is cast to ToolHost or MediaEditView wherever
 * a tool call is made, so the host passed in must implement those types or the casts throw
 * ClassCastException. Because the class is a CoroutineScope, every bare launch here uses
 * coroutineContext below.
 */
class BodyTypePresenter(
    @JvmField val context: Context,
    state: EditSession,
    host: MediaEditView,
    @JvmField var bitmap: Bitmap,
    faceDetectorFactory: FaceRect,
    val warpRenderer: ImageFetchOperation,
    resources: StringResources,
    analytics: CropScope,
    val scope: ResourceHolder3,
    val moderationRepository: BitmapProcessor4,
    shapeStateRepository: ToolTipCatalog,
    costCache: AnalyticsTracker2,
    @JvmField val isPremium: Boolean,
    preferenceStore: ColorPalette,
    maskQualityConfig: ConfigHolder3,
    destinationRenderer: InferenceRunnerFactory,
    @JvmField val responseCache: PrefsStore,
    tokenRegistry: Gender,
    dependencyProvider: MonetizationRepository,
    @JvmField val appendLog: ToolCatalog,
    @JvmField val stageClient: BitmapCache,
    val muxerConfig: ActionController,
    val audioConfig: AnalyticsTracker3,
    val metricsClient: AnalyticsTracker2
) : BasePresenter(host, state), CoroutineScope, Refreshable, EditActionHandler {

    /**
     * Holds the coroutine most recently started by applyBodyType. createRenderState and
     * onDismissRequested both cancel it before doing their own work, so an action still in flight
     * stops once the tool is applied or dismissed.
     */
    var job: kotlinx.coroutines.Job? = null

    /**
     * Built from the session's feature, which is passed as both of the first two arguments. It
     * carries one control ranging 0 to 100 whose default and current values both start at 80.
     */
    @JvmField val toolItem = state.feature.let { section ->
        ToolBuilder.create(
            section, section,
            resources.getString(StringResourceIds.label_tool_body_types),
            DrawableRes.ic_body_type
        ).also {
            it.addControls(ControlParams(min = 0, defaultValue = 80, max = 100, currentValue = 80))
        }
    }

    /**
     * The id and identify strings of each entry are the exact keys matched in updateBodyType and
     * isDefaultValue, so an entry added here needs a branch in both or its slider changes nothing.
     * position counts from 1, while createRenderState reports the 0-based list index.
     */
    val bodyTypeItems = arrayListOf(
        MaskRequest(
                id = "body_type_nature",
                identify = "body_type_nature",
                fullNameTitle = context.getString(StringResourceIds.label_body_type_nature),
                shortName = context.getString(StringResourceIds.label_body_type_nature),
                selectableName = context.getString(StringResourceIds.label_body_type_nature),
                selectableIcon = "res://body_type_normal",
                previewPhoto = "res://body_type_normal",
                description = "",
                position = 1
        ),
        MaskRequest(
                id = "body_type_pear",
                identify = "body_type_pear",
                fullNameTitle = context.getString(StringResourceIds.label_body_type_pear),
                shortName = context.getString(StringResourceIds.label_body_type_pear),
                selectableName = context.getString(StringResourceIds.label_body_type_pear),
                selectableIcon = "res://body_type_pear",
                previewPhoto = "res://body_type_pear",
                description = "",
                position = 2
        ),
        MaskRequest(
                id = "body_type_h",
                identify = "body_type_h",
                fullNameTitle = context.getString(StringResourceIds.label_body_type_h),
                shortName = context.getString(StringResourceIds.label_body_type_h),
                selectableName = context.getString(StringResourceIds.label_body_type_h),
                selectableIcon = "res://body_type_h",
                previewPhoto = "res://body_type_h",
                description = "",
                position = 3
        ),
        MaskRequest(
                id = "body_type_model",
                identify = "body_type_model",
                fullNameTitle = context.getString(StringResourceIds.label_body_type_model),
                shortName = context.getString(StringResourceIds.label_body_type_model),
                selectableName = context.getString(StringResourceIds.label_body_type_model),
                selectableIcon = "res://body_type_model",
                previewPhoto = "res://body_type_model",
                description = "",
                position = 4
        ),
        MaskRequest(
                id = "body_type_hourglass",
                identify = "body_type_hourglass",
                fullNameTitle = context.getString(StringResourceIds.label_body_type_hourglass),
                shortName = context.getString(StringResourceIds.label_body_type_hourglass),
                selectableName = context.getString(StringResourceIds.label_body_type_hourglass),
                selectableIcon = "res://body_type_hourglass",
                previewPhoto = "res://body_type_hourglass",
                description = "",
                position = 5
        ),
        MaskRequest(
                id = "body_type_lean",
                identify = "body_type_lean",
                fullNameTitle = context.getString(StringResourceIds.label_body_type_lean),
                shortName = context.getString(StringResourceIds.label_body_type_lean),
                selectableName = context.getString(StringResourceIds.label_body_type_lean),
                selectableIcon = "res://body_type_lean",
                previewPhoto = "res://body_type_lean",
                description = "",
                position = 6
        ),
        MaskRequest(
                id = "body_type_top",
                identify = "body_type_top",
                fullNameTitle = context.getString(StringResourceIds.label_body_type_top),
                shortName = context.getString(StringResourceIds.label_body_type_top),
                selectableName = context.getString(StringResourceIds.label_body_type_top),
                selectableIcon = "res://body_type_top",
                previewPhoto = "res://body_type_top",
                description = "",
                position = 7
        ),
        MaskRequest(
                id = "body_type_v",
                identify = "body_type_v",
                fullNameTitle = context.getString(StringResourceIds.label_body_type_v),
                shortName = context.getString(StringResourceIds.label_body_type_v),
                selectableName = context.getString(StringResourceIds.label_body_type_v),
                selectableIcon = "res://body_type_v",
                previewPhoto = "res://body_type_v",
                description = "",
                position = 8
        ),
        MaskRequest(
                id = "body_type_man",
                identify = "body_type_man",
                fullNameTitle = context.getString(StringResourceIds.label_body_type_man),
                shortName = context.getString(StringResourceIds.label_body_type_man),
                selectableName = context.getString(StringResourceIds.label_body_type_man),
                selectableIcon = "res://body_type_man",
                previewPhoto = "res://body_type_man",
                description = "",
                position = 9
        )

    )

    /**
     * Set from outside. refreshView and updateUndoRedoUI read it directly and throw
     * UninitializedPropertyAccessException if it is unset, while createRenderState and
     * onDismissRequested check ::view.isInitialized first.
     */
    lateinit var view: BodyTypesEditor

    /**
     * Created by refreshView and handed to the host with showFeature, so the writes in
     * updateBodyType land on the instance the host was given. While it is null, every geometry and
     * multiplier write in updateBodyType is skipped without error.
     */
    var shapeParams: BodyTypesProgram? = null

    /**
     * When null, updateBodyType leaves the region geometry as it was but still writes the per-type
     * multipliers.
     */
    var landmarks: BodyWaistParams? = null

    /**
     * Id of the picked list entry. While it is null, updateBodyType only records the intensity and
     * matches no branch, and createRenderState skips the applied event.
     */
    var selectedType: String? = null
    val bodyTypes = bodyTypeItems

    /**
     * Only index 0 is ever read or written, so it must hold at least one entry before
     * updateBodyType or isDefaultValue runs with a type selected, or those calls throw
     * IndexOutOfBoundsException.
     */
    @JvmField val valueStates = ArrayList<BodyTypeValues>()
    /**
     * Collects each type id that updateBodyType saw while it was selected; as a set, repeats
     * collapse to one entry.
     */
    val appliedTypes = hashSetOf<String>()
    /**
     * Whether this is empty decides two things: whether the reset button is visible, and whether
     * createRenderState returns UnitSpec.INSTANCE without rendering.
     */
    val undoStack = Stack<BodyTypeValues>()
    /**
     * Cleared each time updateBodyType pushes a new undo entry.
     */
    val redoStack = Stack<BodyTypeValues>()

    val typeCache = hashMapOf<Any, Any>()

    var pendingItems: List<Any> = arrayListOf()

    /**
     * updateBodyType stores the slider strength under this key, and createRenderState reads it
     * back under the same key for the applied event.
     */
    var currentKey = "empty"
    val intensityByKey = hashMapOf<String, Int>()

    var changed = false
    var progress = 0

    /**
     * Recomputed on every access from scope.primaryDispatcher, which is passed twice to
     * StringUtils.createDispatcherContext. Coroutines launched by this presenter run in whatever
     * context that returns.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.primaryDispatcher.let { StringUtils.createDispatcherContext(it, it) }

    /**
     * Shows the loader, then runs item.applyTo against this presenter in a new coroutine. The job
     * field is overwritten without cancelling the previous job, so an earlier action can still be
     * running alongside.
     */
    override fun applyBodyType(item: EditAction) {
        (host as ToolHost).showLoader()
        job = launch {
            item.applyTo(this@BodyTypePresenter)
        }
    }

    /**
     * Outcomes are checked in order. With no view it returns EmptyMarker3.INSTANCE, and with an
     * empty undoStack it returns UnitSpec.INSTANCE. Otherwise it reports the applied event when a
     * type is selected, sets requestSent, suspends until the host delivers a bitmap, and wraps
     * that bitmap or the presenter's own.
     */
    override suspend fun createRenderState(): Any {
        job?.cancel(null)

        if (!::view.isInitialized) {
            return EmptyMarker3.INSTANCE
        }

        if (undoStack.isEmpty()) {
            return UnitSpec.INSTANCE
        }

        if (!selectedType.isNullOrEmpty()) {
            val editorType = EditorType.PHOTO
            // Milliseconds since refreshView set startTime. If refreshView never ran, startTime is
            // 0 and this becomes the full epoch time in milliseconds.
            val previewTime = System.currentTimeMillis() - startTime
            val isFavorite = RemoteConfigFlags.isInFavorites(responseCache, selectedType!!)
            // 0-based index of the selected id in the list, or -1 if it is missing. For example,
            // "body_type_pear" gives 1 even though its MaskRequest position is 2.
            val position = bodyTypes.indexOfFirst {
                it.id == selectedType!!
            }
            val gradientUsed =
                EventFactory.clipInfoFor(session as EditSession)
            // Null when no slider update was stored under currentKey. wasDefault is true only for
            // a stored 0, so a missing entry gives false.
            val intensity = intensityByKey[currentKey]
            val wasDefault = intensityByKey[currentKey] == 0
            val value = false

            // Sent only when a type is selected; when undo entries exist but nothing is selected,
            // the method skips the event and still goes on to render.
            metricsClient.dispatchEvent(
                InstrumentAppliedEvent(
                    editorType,
                    previewTime,
                    isFavorite,
                    position,
                    gradientUsed,
                    intensity,
                    wasDefault,
                    value,
                    true, null, 1536
                )
            )

        }

        // Set before suspending, so a dismiss that arrives while the host is still rendering sends
        // no cancel event.
        requestSent = true

        // The coroutine stays suspended until the host invokes the listener it registers here. If
        // the calling coroutine is cancelled first, the wait ends with CancellationException.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
            (host as ToolHost).setClickListener { result: Bitmap? ->
                cont.resume(result)
            }
        }

        // A null result from the host falls back to the presenter's bitmap; both this value and
        // inputBundle use that same fallback.
        val source = bitmap ?: this.bitmap
        val inputBundle = bitmap ?: this.bitmap

        // Packs the chosen bitmap with warpRenderer, plus a GarmerixFixRender built from 0 and the
        // same bitmap.
        return PreviewShownResult(
            source,
            warpRenderer,
            GarmerixFixRender(0, inputBundle)
        )
    }

    /**
     * Cancels any pending action first. If the view was never set, nothing else happens and
     * onRemoved is not called. A cancel event goes out only when a type was picked and no apply
     * request was sent; then the editor view is detached, the host shows its locked state, and
     * onRemoved runs last.
     */
    override fun onDismissRequested(onRemoved: () -> Unit) {
        job?.cancel(null)

        if (::view.isInitialized) {
            if (!requestSent && selectedType != null) {
                val editorType = EditorType.PHOTO
                val gradientUsed =
                    EventFactory.clipInfoFor(session as EditSession)

                metricsClient.dispatchEvent(
                    CancelEvent(
                        editorType,
                        gradientUsed,
                        ActionType.CANCEL,
                        true,
                        false
                    )
                )

            }

            val bodyTypesEditor = view
            bodyTypesEditor.parentView.removeView(bodyTypesEditor.view)
            (host as ToolHost).showLockedState()

            onRemoved()
        }
    }


    /**
     * Set by refreshView and read by createRenderState to measure preview time.
     */
    var startTime = 0L
    /**
     * Becomes true in createRenderState and decides whether onDismissRequested reports a cancel.
     * No member here sets it back to false, so it stays true for the rest of this instance's life.
     */
    var requestSent = false


    /**
     * True only when the selected type's own field in valueStates[0] is exactly 0f; the other
     * types' fields are not looked at. No selection or an unknown id gives false. For example,
     * pear at strength 0 stores pearValue 0f, so this returns true and the pear prefix is removed.
     */
    fun isDefaultValue(): Boolean {
        val type = selectedType ?: return false
        return when (type) {
            "body_type_hourglass" -> valueStates[0].hourglassValue == 0f
            "body_type_lean" -> valueStates[0].leanValue == 0f
            "body_type_pear" -> valueStates[0].pearValue == 0f
            "body_type_man" -> valueStates[0].manValue == 0f
            "body_type_top" -> valueStates[0].topValue == 0f
            "body_type_model" -> valueStates[0].modelValue == 0f
            "body_type_nature" -> valueStates[0].natureValue == 0f
            "body_type_h" -> valueStates[0].hValue == 0f
            "body_type_v" -> valueStates[0].vValue == 0f
            else -> false
        }
    }


    /**
     * Steps run in a fixed order: record the selection and, when event is true, an undo entry; lay
     * out the region geometry from landmarks; store the intensity; then run the branch for the
     * selected type. When event is false, values still update but neither stack changes.
     */
    fun updateBodyType(strength: Int, event: Boolean) {
        val toolHost = host as ToolHost
        view


        selectedType?.let {
            appliedTypes.add(it)

            // Stamps the selected id into valueStates[0] and pushes that entry. Clearing redoStack
            // drops any redo history once a new edit is recorded.
            if (event) {
                valueStates[0].bodyType = it
                undoStack.add(valueStates[0])
                redoStack.clear()
            }

        }


        // Получаем полный набор landmarks

        landmarks?.let { lm ->
            val top = lm.top
            val rightAnkle = lm.rightAnkle
            val leftAnkle = lm.leftAnkle
            val shoulderAngle = lm.shoulderAngle
            val shoulderHeight = lm.shoulderHeight
            val shoulderWidth = lm.shoulderWidth
            val waistRadiusY = lm.waistY
            val waistRight = lm.waistRight
            val waistLeft = lm.waistLeft
            val hipRadius = lm.hipDist
            val hipRight = lm.hipRight
            val hipLeft = lm.hipLeft
            val waistRadiusX = lm.waistX
            val rightKnee = lm.rightKnee
            val leftKnee = lm.leftKnee

            // The three waist regions share one radius pair and one centre, the midpoint of
            // waistLeft and waistRight; only their multipliers differ. For example, waistLeft
            // (100,400) and waistRight (200,410) give a centre of (150,405).
            shapeParams?.apply {
                waist1RadiusX = waistRadiusX
                waist1RadiusY = waistRadiusY
                waist1Location = PointF((waistLeft.x + waistRight.x) / 2f, (waistLeft.y + waistRight.y) / 2f)

                waist2RadiusX = waistRadiusX
                waist2RadiusY = waistRadiusY
                waist2Location = PointF((waistLeft.x + waistRight.x) / 2f, (waistLeft.y + waistRight.y) / 2f)

                waist3RadiusX = waistRadiusX
                waist3RadiusY = waistRadiusY
                waist3Location = PointF((waistLeft.x + waistRight.x) / 2f, (waistLeft.y + waistRight.y) / 2f)

                // Width is 2.2 times the waist X radius, and height is the distance from top to
                // the knee midpoint. For example, top (150,100) with knees (120,700) and (180,700)
                // gives height 600. slimCenter takes x from the hip midpoint and y halfway between
                // top.y and the knees' mean y, here (100+700)/2 = 400.
                slimWidthArea = 2.2f * waistRadiusX
                slimHeightArea = PointMath.distance(top, PointFMath.add(leftKnee, rightKnee).let {
                    PointF(it.x / 2f, it.y / 2f)
                })
                slimCenter = PointF((hipLeft.x + hipRight.x) / 2f, ((leftKnee.y + rightKnee.y) / 2f + top.y) / 2f)

                // The belly is a circle with radius 0.7 times the waist X radius, centred on the
                // waist midpoint; a waist X radius of 50 gives 35.
                val bellyRadius = waistRadiusX * 0.7f
                bellyRadiusX = bellyRadius
                bellyRadiusY = bellyRadius
                bellyLocation = PointF((waistLeft.x + waistRight.x) / 2f, (waistLeft.y + waistRight.y) / 2f)

                // The hips form a circle of radius hipDist, centred on the hip midpoint.
                hipsRadiusX = hipRadius
                hipsRadiusY = hipRadius
                hipsLocation = PointF((hipLeft.x + hipRight.x) / 2f, (hipLeft.y + hipRight.y) / 2f)

                // Плечи
                shoulderBroadenWidthArea = shoulderWidth
                shoulderBroadenHeightArea = shoulderHeight
                shoulderBroadenCenter = lm.shoulderCenter
                shoulderBroadenAngle = shoulderAngle

                // Each plump region is half the width and half the height of the broaden area.
                // Each is centred on its own shoulder point and shares the broaden angle.
                val halfShoulderWidth = shoulderWidth / 2f
                shoulderPlumpLeftWidthArea = halfShoulderWidth
                val halfShoulderHeight = shoulderHeight / 2f
                shoulderPlumpLeftHeightArea = halfShoulderHeight
                shoulderPlumpLeftCenter = lm.shoulderLeft
                shoulderPlumpLeftAngle = shoulderAngle

                shoulderPlumpRightWidthArea = halfShoulderWidth
                shoulderPlumpRightHeightArea = halfShoulderHeight
                shoulderPlumpRightCenter = lm.shoulderRight
                shoulderPlumpRightAngle = shoulderAngle

                // Ноги (верхняя часть)
                val legUpperWidth = hipRadius * 1.5f
                // Width is 1.5 times hipDist. Height is 1.5 times the hip-to-knee distance, and
                // the centre is knee + (hip − knee) × 0.5, the segment midpoint. For example,
                // hipLeft (130,450) and leftKnee (120,700) give centre (125,575), distance about
                // 250.2 and height about 375.3.
                legUpperLeftWidthArea = legUpperWidth
                legUpperLeftHeightArea = PointMath.distance(hipLeft, leftKnee) * 1.5f
                legUpperLeftCenter = PointFMath.add(leftKnee, PointFMath.scale(PointFMath.subtract(hipLeft, leftKnee), 0.5f))
                legUpperLeftAngle = PointMath.angleFromYAxis(leftKnee, hipLeft)

                legUpperRightWidthArea = legUpperWidth
                legUpperRightHeightArea = PointMath.distance(hipRight, rightKnee) * 1.5f
                legUpperRightCenter = PointFMath.add(rightKnee, PointFMath.scale(PointFMath.subtract(hipRight, rightKnee), 0.5f))
                legUpperRightAngle = PointMath.angleFromYAxis(rightKnee, hipRight)

                // Ноги (нижняя часть)
                legLowerLeftCenter = PointFMath.add(leftAnkle, PointFMath.scale(PointFMath.subtract(leftKnee, leftAnkle), 0.5f))
                // Width is 0.8 times hipDist and height is 1.2 times the knee-to-ankle distance.
                // Centre and angle run from ankle to knee, mirroring the upper-leg layout.
                val legLowerWidth = hipRadius * 0.8f
                legLowerLeftWidthArea = legLowerWidth
                legLowerLeftHeightArea = PointMath.distance(leftKnee, leftAnkle) * 1.2f
                legLowerLeftAngle = PointMath.angleFromYAxis(leftAnkle, leftKnee)

                legLowerRightCenter = PointFMath.add(rightAnkle, PointFMath.scale(PointFMath.subtract(rightKnee, rightAnkle), 0.5f))
                legLowerRightWidthArea = legLowerWidth
                legLowerRightHeightArea = PointMath.distance(rightKnee, rightAnkle) * 1.2f
                legLowerRightAngle = PointMath.angleFromYAxis(rightAnkle, rightKnee)


            }
        }





        // Обновляем intensity
        intensityByKey[currentKey] = strength

        // A null or unknown selectedType matches no branch, so no multiplier changes and
        // showSaving is not called. Each branch stores strength/100 in its own valueStates field,
        // adds or removes its muxerConfig prefix through isDefaultValue, and assigns all twelve
        // multipliers. Because every multiplier is reassigned, switching types leaves no value
        // behind from the type picked before.
        when (selectedType) {


            "body_type_nature" -> {
                // For example, strength 80 gives waist1 −0.48, hips 0.08, slim 0.02, shoulder
                // broaden −0.028 and each shoulder plump −0.02; everything else is 0.
                valueStates[0].natureValue = strength / 100f
                valueStates[0].bodyType = "body_type_nature"
                // 🔁 проверяем записывать или убрать
                if (!isDefaultValue()) {
                    // isDefaultValue reads the field written just above, so strength 0 removes the
                    // prefix and any other strength sets it.
                    muxerConfig.setPrefix("body_type_nature")
                } else {
                    muxerConfig.removePrefix("body_type_nature")
                }

                shapeParams?.apply {
                    waist1EnlargeMultiplier = -0.6f * strength / 100f
                    hipsEnlargeMultiplier = 0.1f * strength / 100f
                    slimScale = 0.025f * strength / 100f
                    shoulderBroadenScale = -0.035f * strength / 100f
                    shoulderPlumpLeftScale = -0.025f * strength / 100f
                    shoulderPlumpRightScale = -0.025f * strength / 100f
                    waist2EnlargeMultiplier = 0f
                    bellyEnlargeMultiplier = 0f


                    legUpperLeftScale = 0f
                    legUpperRightScale = 0f
                    legLowerLeftScale = 0f
                    legLowerRightScale = 0f

                }
                toolHost.showSaving()

            }


            "body_type_lean" -> {
                // Waist, hips and belly stay at zero, and slim and all four legs share 0.08 ×
                // strength/100. Strength 50 gives 0.04 for those and −0.025 for each shoulder
                // value.
                valueStates[0].leanValue = strength / 100f
                valueStates[0].bodyType = "body_type_lean"
                // 🔁 проверяем записывать или убрать
                if (!isDefaultValue()) {
                    muxerConfig.setPrefix("body_type_lean")
                } else {
                    muxerConfig.removePrefix("body_type_lean")
                }


                shapeParams?.apply {

                    waist1EnlargeMultiplier = 0f
                    waist2EnlargeMultiplier = 0f
                    hipsEnlargeMultiplier = 0f

                    slimScale = 0.08f * strength / 100f
                    bellyEnlargeMultiplier = 0f
                    shoulderBroadenScale = -0.05f * strength / 100f
                    shoulderPlumpLeftScale = -0.05f * strength / 100f
                    shoulderPlumpRightScale = -0.05f * strength / 100f

                    legUpperLeftScale = 0.08f * strength / 100f
                    legUpperRightScale = 0.08f * strength / 100f
                    legLowerLeftScale = 0.08f * strength / 100f
                    legLowerRightScale = 0.08f * strength / 100f

                }
                toolHost.showSaving()

            }


            "body_type_pear" -> {
                valueStates[0].pearValue = strength / 100f
                valueStates[0].bodyType = "body_type_pear"

                // 🔁 проверяем записывать или убрать
                if (!isDefaultValue()) {
                    muxerConfig.setPrefix("body_type_pear")
                } else {
                    muxerConfig.removePrefix("body_type_pear")
                }


                shapeParams?.apply {
                    waist1EnlargeMultiplier = -0.3f * strength / 100f
                    waist2EnlargeMultiplier = -0.5f * strength / 100f
                    hipsEnlargeMultiplier = 0.3f * strength / 100f
                    // Copies the waist2 value set two lines above, so the order of these
                    // assignments matters; at strength 100 both are −0.5.
                    bellyEnlargeMultiplier = waist2EnlargeMultiplier
                    shoulderBroadenScale = -0.03f * strength / 100f
                    shoulderPlumpLeftScale = 0.03f * strength / 100f
                    shoulderPlumpRightScale = 0.03f * strength / 100f
                    slimScale = 0f


                    legUpperLeftScale = 0f
                    legUpperRightScale = 0f
                    legLowerLeftScale = 0f
                    legLowerRightScale = 0f
                }

                toolHost.showSaving()

            }

            "body_type_h" -> {
                valueStates[0].hValue = strength / 100f
                valueStates[0].bodyType = "body_type_h"
                // 🔁 проверяем записывать или убрать
                if (!isDefaultValue()) {
                    muxerConfig.setPrefix("body_type_h")
                } else {
                    muxerConfig.removePrefix("body_type_h")
                }

                shapeParams?.apply {
                    waist1EnlargeMultiplier = 0f
                    waist2EnlargeMultiplier = 0f
                    hipsEnlargeMultiplier = 0f
                    bellyEnlargeMultiplier = 0f

                    shoulderBroadenScale = -0.05f * strength / 100f
                    shoulderPlumpLeftScale = -0.05f * strength / 100f
                    shoulderPlumpRightScale = -0.05f * strength / 100f

                    legUpperLeftScale = 0.04f * strength / 100f
                    legUpperRightScale = 0.04f * strength / 100f
                    legLowerLeftScale = 0.04f * strength / 100f
                    legLowerRightScale = 0.04f * strength / 100f

                    // Equal to 0.09 × strength/100, so strength 100 gives 0.09.
                    slimScale = strength * 0.09f / 100f
                }

                toolHost.showSaving()

            }

            "body_type_model" -> {
                valueStates[0].modelValue = strength / 100f
                valueStates[0].bodyType = "body_type_model"
                // 🔁 проверяем записывать или убрать
                if (!isDefaultValue()) {
                    muxerConfig.setPrefix("body_type_model")
                } else {
                    muxerConfig.removePrefix("body_type_model")
                }

                shapeParams?.apply {

                    waist1EnlargeMultiplier = -0.9f * strength / 100f
                    waist2EnlargeMultiplier = 0f
                    hipsEnlargeMultiplier = 0f
                    slimScale = 0f
                    // Copies waist1 as assigned above, so at strength 100 waist and belly both
                    // pull in by −0.9.
                    bellyEnlargeMultiplier = waist1EnlargeMultiplier
                    shoulderBroadenScale = 0f
                    shoulderPlumpLeftScale = 0f
                    shoulderPlumpRightScale = 0f


                    legUpperLeftScale = 0.04f * strength / 100f
                    legUpperRightScale = 0.04f * strength / 100f
                    legLowerLeftScale = 0.04f * strength / 100f
                    legLowerRightScale = 0.04f * strength / 100f

                }
                toolHost.showSaving()

            }

            "body_type_hourglass" -> {
                valueStates[0].hourglassValue = strength / 100f
                valueStates[0].bodyType = "body_type_hourglass"
                // 🔁 проверяем записывать или убрать
                if (!isDefaultValue()) {
                    muxerConfig.setPrefix("body_type_hourglass")
                } else {
                    muxerConfig.removePrefix("body_type_hourglass")
                }


                shapeParams?.apply {
                    // At strength 100: waist1 −0.4, waist2 −0.57, hips 0.25, belly −0.65 and a
                    // slight −0.01 slim, with the shoulders widened by 0.035 and 0.02.
                    waist1EnlargeMultiplier = -0.4f * strength / 100f
                    waist2EnlargeMultiplier = -0.57f * strength / 100f
                    hipsEnlargeMultiplier = 0.25f * strength / 100f
                    slimScale = -0.01f * strength / 100f
                    bellyEnlargeMultiplier = -0.65f * strength / 100f

                    shoulderBroadenScale = 0.035f * strength / 100f
                    shoulderPlumpLeftScale = 0.02f * strength / 100f
                    shoulderPlumpRightScale = 0.02f * strength / 100f
                    legUpperLeftScale = 0f
                    legUpperRightScale = 0f
                    legLowerLeftScale = 0f
                    legLowerRightScale = 0f
                }

                toolHost.showSaving()

            }

            "body_type_top" -> {
                valueStates[0].topValue = strength / 100f
                valueStates[0].bodyType = "body_type_top"
                // 🔁 проверяем записывать или убрать
                if (!isDefaultValue()) {
                    muxerConfig.setPrefix("body_type_top")
                } else {
                    muxerConfig.removePrefix("body_type_top")
                }


                shapeParams?.apply {
                    // At strength 60: waist1 −0.222, waist2 −0.33, hips 0.15, belly −0.3, shoulder
                    // broaden 0.027 and plumps 0.021; slim and legs stay 0.
                    waist1EnlargeMultiplier = -0.37f * strength / 100f
                    waist2EnlargeMultiplier = -0.55f * strength / 100f
                    hipsEnlargeMultiplier = 0.25f * strength / 100f
                    slimScale = 0f
                    bellyEnlargeMultiplier = -0.5f * strength / 100f

                    shoulderBroadenScale = 0.045f * strength / 100f
                    shoulderPlumpLeftScale = 0.035f * strength / 100f
                    shoulderPlumpRightScale = 0.035f * strength / 100f

                    legUpperLeftScale = 0f
                    legUpperRightScale = 0f
                    legLowerLeftScale = 0f
                    legLowerRightScale = 0f
                }
                toolHost.showSaving()

            }

            "body_type_v" -> {
                valueStates[0].vValue = strength / 100f
                valueStates[0].bodyType = "body_type_v"
                // 🔁 проверяем записывать или убрать
                if (!isDefaultValue()) {
                    muxerConfig.setPrefix("body_type_v")
                } else {
                    muxerConfig.removePrefix("body_type_v")
                }


                shapeParams?.apply {
                    // Shoulder broaden is positive (0.03) while both plumps are −0.08, and all
                    // four legs get −0.035 × strength/100.
                    waist1EnlargeMultiplier = -0.67f * strength / 100f
                    waist2EnlargeMultiplier = 0f
                    hipsEnlargeMultiplier = 0.25f * strength / 100f
                    slimScale = 0.06f * strength / 100f
                    bellyEnlargeMultiplier = -0.22f * strength / 100f

                    shoulderBroadenScale = 0.03f * strength / 100f
                    shoulderPlumpLeftScale = -0.08f * strength / 100f
                    shoulderPlumpRightScale = -0.08f * strength / 100f

                    legUpperLeftScale = -0.035f * strength / 100f
                    legUpperRightScale = -0.035f * strength / 100f
                    legLowerLeftScale = -0.035f * strength / 100f
                    legLowerRightScale = -0.035f * strength / 100f
                }
                toolHost.showSaving()

            }

            "body_type_man" -> {
                valueStates[0].manValue = strength / 100f
                valueStates[0].bodyType = "body_type_man"
                // 🔁 проверяем записывать или убрать
                if (!isDefaultValue()) {
                    muxerConfig.setPrefix("body_type_man")
                } else {
                    muxerConfig.removePrefix("body_type_man")
                }


                shapeParams?.apply {
                    // The only branch with a negative hips value, −0.3 × strength/100; legs get
                    // −0.05 and the plumps −0.1.
                    waist1EnlargeMultiplier = -0.4f * strength / 100f
                    waist2EnlargeMultiplier = -0.15f * strength / 100f
                    hipsEnlargeMultiplier = -0.3f * strength / 100f
                    slimScale = 0f
                    bellyEnlargeMultiplier = 0f

                    shoulderBroadenScale = 0.03f * strength / 100f
                    shoulderPlumpLeftScale = -0.1f * strength / 100f
                    shoulderPlumpRightScale = -0.1f * strength / 100f

                    legUpperLeftScale = -0.05f * strength / 100f
                    legUpperRightScale = -0.05f * strength / 100f
                    legLowerLeftScale = -0.05f * strength / 100f
                    legLowerRightScale = -0.05f * strength / 100f
                }
                toolHost.showSaving()

            }


        }


    }



    /**
     * Needs view set. Each call restarts the preview timer and swaps in a new BodyTypesProgram,
     * then hides the slider and reset button before updateUndoRedoUI re-evaluates the button. It
     * also reveals the title after the bottom panel's layout and builds or refreshes the type list
     * before fading it in.
     */
    override fun refreshView() {

        startTime = System.currentTimeMillis()
        // A new program per call starts without the geometry or multipliers written before;
        // geometry is filled in again only by the next updateBodyType that has landmarks.
        val shapeParams = BodyTypesProgram(bitmap.width, bitmap.height, context)
        this.shapeParams = shapeParams

        (host as ToolHost).apply {
            showFeature(shapeParams)
            showSaving()
        }

        view.let { editor ->
            // Hidden until a type is picked: BodyTypesEditor.onBindItem fades this container in.
            editor.binding.sliderContainer.alpha = 0f
            editor.binding.slider.reset()
            editor.binding.buttonReset.visibility = View.GONE
        }

        // Runs after the reset button was hidden above, and shows it again when undoStack has
        // entries.
        updateUndoRedoUI()

        view.ButtonCompare()

        view.let { editor ->
            editor.binding.bottomPanel.doOnLayout {
                editor.binding.title.appear()
            }
        }

        view.let { editor ->
            editor.items.clear()
            editor.items.addAll(bodyTypes)
            editor.items.clear()
            editor.items.addAll(bodyTypes)
            // A null adapter marks the first build. Setup waits for the root's layout. Three or
            // fewer items would use CenterLayoutManager; larger lists, such as these nine, get a
            // 4dp spacing decoration and CenteredLinearLayoutManager. Later calls keep the
            // adapter, enable selection, pass the list through setItems and call
            // notifyDataSetChanged.
            if (editor.binding.recyclerMasks.adapter == null) {
                editor.binding.root.doOnLayout {
                    // Both the view cache and the pool for item_mask hold 20, more than the nine
                    // entries.
                    editor.binding.recyclerMasks.setItemViewCacheSize(20)
                    editor.binding.recyclerMasks.recycledViewPool.setMaxRecycledViews(LayoutResources3.item_mask, 20)
                    val manager: LinearLayoutManager
                    if (bodyTypes.size <= 3) {
                        manager = CenterLayoutManager(editor.parentView.context)
                        val visibleCount = editor.binding.root.measuredWidth / DensityUtils.dp(90)
                    } else {
                        editor.binding.recyclerMasks.addItemDecoration(SpacingDecoration(DensityUtils.dp(4), DensityUtils.dp(0), 0, false, false))
                        manager = CenteredLinearLayoutManager(editor.parentView.context)
                    }
                    // The adapter gets its own copy of bodyTypes, so later changes to that list
                    // reach it only through setItems.
                    editor.binding.recyclerMasks.adapter =
                        BodyTypeAdapter(editor.touchController, ArrayList(bodyTypes), editor, editor.lifecycleOwner, false)
                    (editor.binding.recyclerMasks.adapter as? BodyTypeAdapter)?.selectionEnabled = true
                    editor.binding.recyclerMasks.layoutManager = manager
                    editor.binding.recyclerMasks.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
                }
            } else {
                (editor.binding.recyclerMasks.adapter as? BodyTypeAdapter)?.selectionEnabled = true
                (editor.binding.recyclerMasks.adapter as? BodyTypeAdapter)?.setItems(bodyTypes)
                editor.binding.recyclerMasks.adapter?.notifyDataSetChanged()
            }
        }

        // Runs on every refresh: the list starts transparent, fades in once the root is laid out,
        // and requests a new layout when the animation ends.
        view.let { editor ->
            editor.binding.root.doOnLayout {
                editor.binding.recyclerMasks.alpha = 0f
                editor.binding.recyclerMasks.visibility = View.VISIBLE
                editor.binding.recyclerMasks.fadeIn(animationEnd = { editor.binding.recyclerMasks.requestLayout() })
            }
        }

    }




    override fun refresh() {
        view
        throw NullPointerException()
    }

    /**
     * Starts the attach work through CoroutineLauncher2 with this presenter as the scope, passing
     * the callback into the suspend action it builds.
     */
    override fun attachView(callback: (Any?) -> Unit) {
        CoroutineLauncher2.launch(this, null, null, SuspendActionLambda2(this, callback, null, 21), 3)
    }

    override fun createState(): ToolState = throw NullPointerException()

    /**
     * Shows the presenter's current bitmap, the same one refreshView sizes the program from,
     * through the host as a MediaEditView.
     */
    override fun showOriginalBitmap() = (host as MediaEditView).showOriginal(bitmap)

    // The editor has no undo/redo control; its reset button stands for the history: shown while
    // there is a step to undo.
    fun updateUndoRedoUI() {
        // Among the members here, only refreshView calls this, so the button shows the stack as it
        // was at the last refresh.
        view.binding.buttonReset.visibility = if (undoStack.isEmpty()) View.GONE else View.VISIBLE
    }


}
