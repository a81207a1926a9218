package unnamed.unbuiltkinds

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.text.SpannableStringBuilder
import android.util.Base64
import android.util.Pair
import android.util.Size
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.renderscript.Toolkit
import com.norrebex.persona.ui.videoonbo.WindowInsetsConstraintLayout
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.Channel
import unnamed.*

/**
 * Moved verbatim from unnamed.Builder2 (see README: unbuilt kinds): the kind 9 role, its (DevMenu,
 * ErrorUtility, EditorConfigurationRepository, LayoutGenerator, LayoutUpdatePublisher) constructor and
 * createController. No file calls that constructor or createController (grep "Builder2(", "createController",
 * "DevMenu"), and they need classes that stand nowhere: DevMenu, ErrorUtility, EditorConfigurationRepository,
 * LayoutGenerator, LayoutUpdatePublisher, LayoutRequest, LayoutController, LayoutKind. Left out of the build.
 *
 * Also moved verbatim, built or called by no file (grep "Builder2(", "new Builder2(", each method name):
 * - the kind 10 constructor (Context, BadgeRepository, BackgroundShadowModelFactory, FileBasedModelFactory,
 *   ImageProcessingRunner) and the kind 11 constructor (Context), which only createCopyNone built, with the body
 *   skin tone role they serve and its implements-roles BackgroundToolSource and PhotoPreviewView: showBitmap,
 *   setZoom, loadToneOptions, buildSkinToneItem, resolveTool, showOriginalBitmap, setPreviewSize, processBitmap,
 *   decodeBitmap, createCopyNone; they need BadgeRepository, BackgroundShadowModelFactory, FileBasedModelFactory,
 *   ImageProcessingRunner, SkinToneFilter, ToneOption, ToneAsset, ToolEntry (stand nowhere);
 * - the kind 1 constructor (BatchListener, BatchHandler); needs BatchListener, BatchHandler,
 *   UndeliveredElementHandler, ef4 (stand nowhere); runBatches, flushOnClose and offer stay (SuspendingLambda
 *   kind 7 calls runBatches);
 * - createSession with its implements-role ResultSource; needs ContextModule, InstanceProvider, Session,
 *   SessionStorage, SessionRenderer, SessionProcessor, SessionWriter, ResultSource (stand nowhere).
 */
class Builder2UnbuiltKinds(val kind: Int, flag: Boolean) : BackgroundToolSource, PhotoPreviewView, ResultSource {

    var slotB: Any? = null
    var slotC: Any? = null
    var slotD: Any? = null
    var slotE: Any? = null
    var slotF: Any? = null

    constructor(
        devMenu: DevMenu,
        errorUtility: ErrorUtility?,
        editorConfigurationRepository: EditorConfigurationRepository?,
        layoutGenerator: LayoutGenerator,
        layoutUpdatePublisher: LayoutUpdatePublisher
    ) : this(9, false) {
        slotB = devMenu
        slotC = errorUtility
        slotD = editorConfigurationRepository
        slotE = layoutGenerator
        slotF = layoutUpdatePublisher
    }

    fun createController(request: LayoutRequest, arguments: Map<*, *>, state: Map<*, *>): LayoutController {
        val devMenu = slotB as DevMenu
        val errorUtility = slotC as ErrorUtility
        val editorConfigurationRepository = slotD as EditorConfigurationRepository?
        val layoutUpdatePublisher = slotF as LayoutUpdatePublisher
        val layoutGenerator = slotE as LayoutGenerator
        // Whether the layout is editable depends on the layout kind found for errorUtility's key.
        val layoutKind = (layoutGenerator.source as DefaultLayoutSource).find(errorUtility.key)
        val editable = LayoutKind.isEditable(layoutKind)
        return LayoutController(
            request, devMenu, arguments, state, editorConfigurationRepository, layoutUpdatePublisher, editable
        )
    }

    constructor(context: Context) : this(11, false) {
        slotB = context
    }

    constructor(
        context: Context,
        badgeRepository: BadgeRepository?,
        backgroundShadowModelFactory: BackgroundShadowModelFactory,
        fileBasedModelFactory: FileBasedModelFactory,
        imageProcessingRunner: ImageProcessingRunner
    ) : this(10, false) {
        slotB = context
        slotC = badgeRepository
        slotD = backgroundShadowModelFactory
        slotE = fileBasedModelFactory
        slotF = imageProcessingRunner
    }

    constructor(emit: BatchListener, interactor: BatchHandler) : this(1, false) {
        slotB = emit
        slotC = interactor
        slotD = ef4.a(false)
        // A capacity of Int.MAX_VALUE makes the channel unbounded, so offer fails only after the
        // channel is closed, not because it is full.
        slotE = Channel<Any?>(Int.MAX_VALUE, onUndeliveredElement = UndeliveredElementHandler(1, this))
        slotF = ArrayDeque<Any?>()
    }

    override fun createSession(): Any {
        val b = ((slotB as ContextModule).contextSource as ContextSource).context as Context
        val c = (slotC as InstanceProvider).provide() as SessionStorage
        val d = (slotD as InstanceProvider).provide() as SessionRenderer
        val e = (slotE as InstanceProvider).provide() as SessionProcessor
        val f = (slotF as InstanceProvider).provide() as SessionWriter
        return Session(b, c, d, e, f)
    }

    override fun showBitmap(bitmap: Bitmap?) {
        slotD = bitmap
        val filter = slotE as SkinToneFilter?
        if (filter != null) {
            filter.maskBitmap = bitmap
        }
        // The invalidated flag is raised only for a non-null mask; clearing the mask does not set
        // it.
        if (bitmap != null && filter != null) {
            filter.invalidated?.set(true)
        }
    }

    override fun setZoom(zoomLevel: Float) {
        // When the stored tone is "", zoom changes are ignored so strength stays 0. A null tone
        // still passes this check.
        if ((slotF as String?) != "") {
            (slotE as SkinToneFilter?)?.strength = zoomLevel
        }
    }

    override suspend fun loadToneOptions(): List<ToneOption> {
        val assets = suspendCoroutine<List<ToneAsset>> { continuation ->
            ImageProcessingRunner.requestAssets(
                slotF as ImageProcessingRunner, listOf("body_tone"), false, ResumeCallback(continuation, 11), 6
            )
        }
        // Ids are derived from list position, so reordering the assets changes which id each
        // option gets.
        return assets.mapIndexed { index, asset ->
            ToneOption(
                index, asset.id, asset.title, "tone_$index", asset.previewUrl, asset.isPremium, position = -1
            )
        }
    }

    override fun buildSkinToneItem(): ToolEntry {
        val label = (this.slotC as BadgeRepository).getString(R.string.label_tool_body_skin_tone)
        val thumbnail = R.drawable.ic_skin_tone
        val factor = (this.slotD as BackgroundShadowModelFactory).model
        val model = createToolItem(factor, factor, label, thumbnail)
        model.setLayout(ItemLayout(marginTop = 0, width = 80, height = 100, iconSize = 80))
        return ToolEntry(model, true)
    }

    override fun resolveTool(partialTitle: String): FilterTool {
        // showOriginalBitmap must run first; the filter takes its size from the original image.
        val original = slotC as Bitmap? ?: throw IllegalStateException("Original image is null")
        // An empty title reuses the tone chosen last time. If there was none, it becomes "", which
        // falls to the default texture.
        val msg = if (partialTitle == "") (slotF as String? ?: "") else partialTitle
        val b = slotB as Context
        // Some tone textures have a fallback variant for devices that fail to decode the original.
        val current = when (msg) {
            "body_skin_natural" -> decodeBitmap(b, R.raw.natural)
            "body_skin_vacation" -> decodeBitmap(b, R.raw.vacation)
            "body_skin_ultraviolet" -> decodeBitmap(b, R.raw.ultraviolet)
            "body_skin_bright" -> decodeBitmap(b, R.raw.bright)
            "body_skin_bronze" -> decodeBitmap(b, R.raw.bronze)
            "body_skin_marble" -> try {
                decodeBitmap(b, R.raw.tone_2)
            } catch (e: ImageDecoder.DecodeException) {
                decodeBitmap(b, R.raw.tone_2_fix)
            }
            "body_skin_silver" -> decodeBitmap(b, R.raw.whiten)
            "body_skin_honey" -> try {
                decodeBitmap(b, R.raw.tone_3)
            } catch (e: ImageDecoder.DecodeException) {
                decodeBitmap(b, R.raw.tone_3_fix)
            }
            "body_skin_sunny" -> decodeBitmap(b, R.raw.sunny)
            "body_skin_caramel" -> try {
                decodeBitmap(b, R.raw.tone_1)
            } catch (e: ImageDecoder.DecodeException) {
                decodeBitmap(b, R.raw.tone_1_fix)
            }
            "body_skin_soft" -> decodeBitmap(b, R.raw.soft)
            else -> decodeBitmap(b, R.raw.soft)
        }
        val tool = SkinToneFilter(b, original.width, original.height, 0)
        var mask = slotD as Bitmap?
        if (mask == null) {
            // A placeholder mask is used until showBitmap supplies one.
            mask = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        }
        tool.maskBitmap = mask
        tool.toneBitmap = current
        // With no tone chosen, strength is 0 so the filter has no visible effect.
        tool.strength = if (msg == "") 0.0f else 0.8f
        // Stored so that showBitmap and setZoom act on this filter and the next call can reuse the
        // tone.
        slotE = tool
        slotF = msg
        return tool
    }

    override fun showOriginalBitmap(c: Bitmap) {
        this.slotC = c
    }

    override fun setPreviewSize(size: Size?) {}

    override suspend fun processBitmap(bitmap: Bitmap): Any? {
        val scaled = BitmapScaler.scaleDown(bitmap, 1024)
        val result = (slotE as FileBasedModelFactory).process(scaled)
        var mask: Bitmap? = null
        if (result != null) {
            mask = MaskConverter.toMask(result)
        }
        if (mask != null) {
            // The value passed is at least 4. Integer division truncates before the multiply: a
            // longest side under 1500 px gives 0 and so 4, while 3000 px gives 6.
            return Toolkit.blur(mask, Math.max(4, (Math.max(scaled.width, scaled.height) / 1500 * 3.0f).toInt()))
        }
        return mask
    }

    fun decodeBitmap(context: Context, resId: Int): Bitmap {
        val source = ImageDecoder.createSource(context.resources, resId)
        return ImageDecoder.decodeBitmap(source, DecodeConfigurator(6))
    }

    /**
     * Only the context carries over; mask, original, filter and tone start empty.
     */
    override fun createCopyNone(): PhotoPreviewView = Builder2(slotB as Context)
}
