/*
 * Builds and drives the editing panel for one face-part resize tool; toolType is fixed by the
 * constructor that was called and picks brows, eyes, face, jaw, lips or nose. attach inflates that
 * part's layout and checks that each required child view is there. It then stores a part-specific
 * binding in toolBinding and fills items, adding or changing entries when isSdh is set. Last, it
 * wires the slider, the undo/redo buttons and the before-after button. onItemSelected turns a
 * tapped item's key into an enum, picks a host call through a switch table, then marks and scrolls
 * to the item. The binding getters, the scroll methods and the select methods read toolBinding and
 * items, so attach must run before them.
 */
package unnamed

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrebex.gradient.photo.widget.ToolTipPopup
import com.norrebex.gradient.photo.elrelio.feature.relight.FaceLightControlView
import com.norrebex.gradient.photo.ui.core.view.SimpleSliderView
import com.norrebex.gradient.photo.ui.core.view.UndoRedoView
import com.norrebex.gradient.photo.ui.core.view.recyclerview.FixedWithHalfLinearLayoutManager

/**
 * Resize tool for one face part. [toolType] selects the part:
 * 0 brows, 1 eyes, 2 face, 3 jaw, 4 lips, anything else nose.
 */
class JawToolView private constructor(
    val jawHost: BasePresenter,
    val context: Context,
    val config: ToolBuilder,
    toolHost: ToolHost,
    val isSdh: Boolean,
    val toolType: Int
) : BaseViewController(context, toolHost, config.title), SizeMenuOwner {

    /**
     * Only the static type of marker chooses between this overload and the Byte and Char ones; its
     * value goes nowhere. An Int marker builds a nose tool (toolType 5, which every when reaches
     * through its else branch). For example, passing the literal 7 resolves here and gives a nose
     * tool. This is the one overload that accepts a null bitmap; the primary constructor takes no
     * bitmap at all.
     */
    constructor(
        jawHost: FaceSliderTool,
        context: Context,
        config: ToolBuilder,
        toolHost: ToolHost,
        bitmap: Bitmap?,
        isSdh: Boolean,
        marker: Int
    ) : this(jawHost, context, config, toolHost, isSdh, 5)

    /**
     * A Byte marker builds an eyes tool (toolType 1). Kotlin resolves a bare integer literal to
     * the Int overload, so a caller must pass a value typed as Byte, such as 0.toByte(), to reach
     * this overload rather than the nose one.
     */
    constructor(
        jawHost: FaceSliderTool,
        context: Context,
        config: ToolBuilder,
        toolHost: ToolHost,
        bitmap: Bitmap,
        isSdh: Boolean,
        marker: Byte
    ) : this(jawHost, context, config, toolHost, isSdh, 1)

    /**
     * A Char marker builds a lips tool (toolType 4), whose attach work is done in attachLips. For
     * example, passing 'x' resolves here. As with the other marker overloads, only the marker's
     * type matters.
     */
    constructor(
        jawHost: FaceSliderTool,
        context: Context,
        config: ToolBuilder,
        toolHost: ToolHost,
        bitmap: Bitmap,
        isSdh: Boolean,
        marker: Char
    ) : this(jawHost, context, config, toolHost, isSdh, 4)

    /**
     * Without a marker, a FaceSliderTool builds a brows tool (toolType 0).
     */
    constructor(
        jawHost: FaceSliderTool,
        context: Context,
        config: ToolBuilder,
        toolHost: ToolHost,
        bitmap: Bitmap,
        isSdh: Boolean
    ) : this(jawHost, context, config, toolHost, isSdh, 0)

    /**
     * A FaceHost always builds a face tool (toolType 2). onItemSelected relies on this when
     * it casts jawHost back to FaceHost.
     */
    constructor(
        facePresenter: FaceHost,
        context: Context,
        config: ToolBuilder,
        toolHost: ToolHost,
        bitmap: Bitmap,
        isSdh: Boolean
    ) : this(facePresenter, context, config, toolHost, isSdh, 2)

    /**
     * A JawToolPresenter always builds a jaw tool (toolType 3). onItemSelected relies on this when it
     * casts jawHost back to JawToolPresenter.
     */
    constructor(
        jawPresenter: JawToolPresenter,
        context: Context,
        config: ToolBuilder,
        toolHost: ToolHost,
        bitmap: Bitmap,
        isSdh: Boolean
    ) : this(jawPresenter, context, config, toolHost, isSdh, 3)

    /**
     * Tooltip popup held by this view. setOnDismiss releases it and then sets the field to null,
     * so a popup stored here is released once per dismissal and a second dismissal finds nothing
     * to release.
     */
    var pendingJob: ToolTipPopup? = null
    /**
     * List adapter created in attach from a copy of items. It is null until attach has run, which
     * is why the scroll methods check it before setting selectedId.
     */
    var adapter: MaskListAdapter? = null
    /**
     * Part-specific binding assigned in attach, right after all required views are found. It stays
     * null if attach has not run or if reportMissing threw first.
     */
    var toolBinding: ViewBinding? = null
    /**
     * Reads toolBinding on first access and caches the result with no locking (mode NONE). Reading
     * before attach throws NullPointerException from the !!. Once a value is cached, a later
     * change to toolBinding is not seen by any getter.
     */
    val bindingLazy: Lazy<ViewBinding> = lazy(LazyThreadSafetyMode.NONE) {
        toolBinding!!
    }
    /**
     * Items shown in the recycler for this part, in display order. attach sets this list, and the
     * scroll and select methods read it. Before attach it is empty, so a select method called that
     * early throws NoSuchElementException from items.last().
     */
    var items: List<ToolItem> = emptyList()

    /**
     * Each typed getter casts the cached binding, so a getter that does not match toolType throws
     * ClassCastException. For example, reading faceBinding on a brows tool (toolType 0) fails. The
     * face-only methods further down rely on this cast.
     */
    val browsBinding: BrowsBinding
        get() = bindingLazy.value as BrowsBinding

    val eyesBinding: EyesBinding
        get() = bindingLazy.value as EyesBinding

    val faceBinding: FaceBinding
        get() = bindingLazy.value as FaceBinding

    val jawBinding: JawBinding
        get() = bindingLazy.value as JawBinding

    val lipsBinding: LipsBinding
        get() = bindingLazy.value as LipsBinding

    val noseBinding: NoseBinding
        get() = bindingLazy.value as NoseBinding

    /**
     * Returns the binding that matches toolType. toolType 5, like any value outside 0..4, resolves
     * to noseBinding, which agrees with the else branches in attach, setupView and onItemSelected.
     */
    override fun getBinding(): ViewBinding = when (toolType) {
        0 -> browsBinding
        1 -> eyesBinding
        2 -> faceBinding
        3 -> jawBinding
        4 -> lipsBinding
        else -> noseBinding
    }

    /**
     * Every branch runs the same steps in order. It inflates the part's layout and looks up each
     * required child; reportMissing throws NullPointerException naming the first id that is
     * absent. It then builds the binding, sets view and calls super.attach. Last, it fills items,
     * the adapter and the slider, and sets the listeners. toolBinding is assigned before view
     * because view is read through the lazy getter, which caches toolBinding on that first read.
     */
    override fun attach(container: ViewGroup, insets: MarginInsets) {
        when (toolType) {
            0 -> {
                val layoutId = LayoutResourceIds.layout_face_brows_resize_tool
                val inflaterFactory = ToolInflater.inflaterFor(container, insets)
                val r = inflaterFactory.inflate(layoutId, container, false)
                val btns = R.id.browsBtnContainer
                // findChild yields null for an absent id, and the cast to RecyclerView? keeps that
                // null so the elvis reaches reportMissing. A view of another class at that id
                // throws ClassCastException instead.
                val rv = ViewFinder.findChild(btns, r) as RecyclerView? ?: return reportMissing(r, btns)
                val ctrlId = R.id.browsControlView
                // browsControlView is only checked for presence. BrowsBinding does not take it,
                // while the eyes, face, jaw, lips and nose bindings each store their control
                // layout.
                ViewFinder.findChild(ctrlId, r) as ConstraintLayout? ?: return reportMissing(r, ctrlId)
                val sldId = R.id.browsSlider
                val sldRaw = ViewFinder.findChild(sldId, r) ?: return reportMissing(r, sldId)
                // SliderBinding wraps the included slider layout. Its slider, title and valueText
                // children are cast further down to SimpleSliderView and TextView.
                val slider = SliderBinding.bind(sldRaw)

                val sldCtnrId = R.id.browsSliderContainer
                val sldCtnr = ViewFinder.findChild(sldCtnrId, r) as FrameLayout? ?: return reportMissing(r, sldCtnrId)
                // The inflated root itself must be a ConstraintLayout. This cast has no
                // reportMissing fallback and throws ClassCastException otherwise.
                val root = r as ConstraintLayout
                val undoId = R.id.browsUndoRedoControl
                val undoCtrl = ViewFinder.findChild(undoId, r) as UndoRedoView? ?: return reportMissing(r, undoId)
                val beforeAfterId = R.id.btn_before_after
                val beforeAfterBase = ViewFinder.findChild(beforeAfterId, r) ?: return reportMissing(r, beforeAfterId)
                // The before-after view has already passed the null check as a plain View. It is
                // then cast to FrameLayout with no fallback, and the alpha and touch-listener
                // lines further down rely on that type.
                val beforeAfterBtn = beforeAfterBase as FrameLayout
                val compare = BeforeAfterBinding(13, beforeAfterBtn)
                val titleId = R.id.title
                val title = ViewFinder.findChild(titleId, r) as TextView? ?: return reportMissing(r, titleId)
                val titleBgId = R.id.titleBg
                val titleBg = ViewFinder.findChild(titleBgId, r) ?: return reportMissing(r, titleBgId)
                // BrowsBinding takes its views in its own argument order, with root first and the
                // before-after binding sixth. The eyes, jaw, lips and nose bindings start with the
                // before-after binding instead, so match each constructor's signature when adding
                // a view.
                toolBinding = BrowsBinding(root, rv, slider, sldCtnr, undoCtrl, compare, title, titleBg)
                // This is the first read of bindingLazy, so toolBinding must be assigned on the
                // line above. Every later getter returns this same object.
                view = browsBinding.root
                // super.attach runs once view holds the inflated root, and before the title,
                // items, adapter, slider and listeners are set up.
                super.attach(container, insets)
                browsBinding.title.text = config.title
                (browsBinding.beforeAfter.root as FrameLayout).setOnTouchListener(ViewTouchListener(15, this@JawToolView))
                // Brows starts with five items, ids 0 to 4, and THICK is the only one created
                // selected. Each key must equal a BrowKind name, because onItemSelected and
                // selectBrowsItem match items to enum values by name and not by label.
                val mutableItems = arrayListOf(
                    ToolItem(0, DrawableRes.ic_brows_thick, context.getString(StringResourceIds.label_beauty_tool_brows_thick), "THICK", true),
                    ToolItem(1, DrawableRes.ic_brows_lift, context.getString(StringResourceIds.label_beauty_tool_brows_lift), "LIFT", false),
                    ToolItem(2, DrawableRes.ic_brows_shape, context.getString(StringResourceIds.label_beauty_tool_brows_shape), "SHAPE", false),
                    ToolItem(3, DrawableRes.ic_brows_tilt, context.getString(StringResourceIds.label_beauty_tool_brows_tilt), "TILT", false),
                    ToolItem(4, DrawableRes.ic_brows_raise, context.getString(StringResourceIds.label_beauty_tool_brows_raise), "RAISE", false)
                )
                // With isSdh, three brow items are appended with consecutive ids starting at
                // ModuleIds.nextId, which makes eight in all. Their keys still go through the
                // BrowKind lookup, and a key with no BrowKind entry reaches selectThick through
                // the -1 branch.
                if (isSdh) {
                    val baseId = ModuleIds.nextId(mutableItems)
                    val extraItems = listOf(
                        ToolItem(baseId, DrawableRes.ic_brows_distance, context.getString(StringResourceIds.label_beauty_tool_brows_distance), "DISTANCE", false),
                        ToolItem(baseId + 1, DrawableRes.ic_brows, context.getString(StringResourceIds.label_beauty_tool_eye_tail), "TAIL", false),
                        ToolItem(baseId + 2, DrawableRes.ic_brows, context.getString(StringResourceIds.label_beauty_tool_face_length), "LENGTH", false)
                    )
                    mutableItems.addAll(extraItems)
                }
                // items holds the same ArrayList that was just filled. The adapter is given its
                // own copy on the next lines, so a later change to this list does not reach the
                // adapter.
                items = mutableItems
                // Five or more items get FixedWithHalfLinearLayoutManager with five per screen;
                // fewer get a plain horizontal LinearLayoutManager. Brows has 5 items without
                // isSdh and 8 with it, and 5 < 5 is false, so the fixed manager is chosen in both
                // cases.
                val layoutManager = if (items.size < 5) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else FixedWithHalfLinearLayoutManager(context).apply { itemsPerScreen = 5 }
                // The adapter receives this view as its second argument. The scroll methods later
                // set its selectedId and refresh it.
                adapter = MaskListAdapter(ArrayList(items), this@JawToolView)
                browsBinding.recycler.layoutManager = layoutManager
                browsBinding.recycler.adapter = adapter
                // A decoration is added on every attach. The recycler comes from this branch's own
                // inflation, so decorations do not build up across attaches.
                browsBinding.recycler.addItemDecoration(SpacingDecoration(DensityUtils.dp(16), DensityUtils.dp(0), 28, 0, false, false))
                // The first config value must be an ControlParams. An empty values list throws
                // IndexOutOfBoundsException, and another param type throws ClassCastException.
                val sldrValue = config.items[0] as ControlParams
                // The included slider must be a SimpleSliderView. Its min and max are set before
                // its progress, so currentValue is applied with this ControlParams' range already
                // in place, the same order updateFaceSlider uses.
                val validBrows = browsBinding.slider.slider as SimpleSliderView
                validBrows.setAlphaThumb(153)
                validBrows.setMin(sldrValue.min)
                validBrows.setMax(sldrValue.max)
                validBrows.setProgress(sldrValue.currentValue, true)
                (browsBinding.slider.title as TextView).text = sldrValue.label
                (browsBinding.slider.valueText as TextView).text = sldrValue.currentValue.toString()
                // The listener receives sldrValue, the same ControlParams that seeded the slider.
                validBrows.setOnProgressChangeListener(ResourceHolder(10, this@JawToolView, sldrValue))
                // One listener class serves both buttons, told apart by its second argument: 0 on
                // the undo button and 1 on the redo button. Every part follows this 0/1 convention
                // with its own listener class.
                browsBinding.undoRedo.undo.setOnClickListener(UndoClickListener(this@JawToolView, 0))
                browsBinding.undoRedo.redo.setOnClickListener(UndoClickListener(this@JawToolView, 1))
                (browsBinding.beforeAfter.root as FrameLayout).alpha = 1F
                return
            }
            // Eyes setup follows the same steps as brows but with its own ids, listener classes
            // and item list. It keeps its control layout in the binding, unlike brows.
            1 -> {
                val layoutId = LayoutResourceIds.layout_face_eyes_resize_tool
                val inflaterFactory = ToolInflater.inflaterFor(container, insets)
                val r = inflaterFactory.inflate(layoutId, container, false)
                val beforeAfterId = R.id.btn_before_after
                val beforeAfterBase = ViewFinder.findChild(beforeAfterId, r) ?: return reportMissing(r, beforeAfterId)
                val beforeAfterBtn = beforeAfterBase as FrameLayout
                val compare = BeforeAfterBinding(13, beforeAfterBtn)
                val eyesCtrlId = R.id.eyesControlView
                val eyesCtrl = ViewFinder.findChild(eyesCtrlId, r) as ConstraintLayout? ?: return reportMissing(r, eyesCtrlId)
                val eyesSldId = R.id.eyesSlider
                val eyesSldRaw = ViewFinder.findChild(eyesSldId, r) ?: return reportMissing(r, eyesSldId)
                val slider = SliderBinding.bind(eyesSldRaw)

                val eyesSldCtnrId = R.id.eyesSliderContainer
                val sldCtnr = ViewFinder.findChild(eyesSldCtnrId, r) as FrameLayout? ?: return reportMissing(r, eyesSldCtnrId)
                val root = r as ConstraintLayout
                val undoId = R.id.eyesUndoRedoControl
                val undoCtrl = ViewFinder.findChild(undoId, r) as UndoRedoView? ?: return reportMissing(r, undoId)
                // The eyes layout names its recycler faceBtnContainerMenu, the same id that the
                // face, jaw, lips and nose layouts use.
                val btnsCtnrId = R.id.faceBtnContainerMenu
                val rv = ViewFinder.findChild(btnsCtnrId, r) as RecyclerView? ?: return reportMissing(r, btnsCtnrId)
                val titleId = R.id.title
                val title = ViewFinder.findChild(titleId, r) as TextView? ?: return reportMissing(r, titleId)
                val titleBgId = R.id.titleBg
                val titleBg = ViewFinder.findChild(titleBgId, r) ?: return reportMissing(r, titleBgId)
                // EyesBinding lists its views starting with the before-after binding; root is the
                // sixth argument and the recycler the eighth.
                toolBinding = EyesBinding(compare, slider, titleBg, sldCtnr, title, root, eyesCtrl, rv, undoCtrl)
                view = eyesBinding.root
                super.attach(container, insets)
                eyesBinding.title.text = config.title
                (eyesBinding.beforeAfter.root as FrameLayout).setOnTouchListener(ViewTouchListener(26, this@JawToolView))
                // Eye item ids are not contiguous because 3 and 5 are absent, so an item's id can
                // differ from its list position. OUTER has id 4 but sits at index 3.
                // scrollToEyesItem sets selectedId from the id and scrolls by the index.
                val mutableItems = arrayListOf(
                    ToolItem(0, DrawableRes.ic_eyes_height, context.getString(StringResourceIds.label_beauty_tool_eye_height), "HEIGHT", true),
                    ToolItem(1, DrawableRes.ic_eyes_stretch, context.getString(StringResourceIds.label_beauty_tool_eye_stretch), "STRETCH", false),
                    ToolItem(2, DrawableRes.ic_eyes_resize, context.getString(StringResourceIds.label_beauty_tool_eye_size), "RESIZE", false),
                    ToolItem(4, DrawableRes.ic_eyes_outer, context.getString(StringResourceIds.label_beauty_tool_eye_outer), "OUTER", false),
                    ToolItem(6, DrawableRes.ic_eyes_angle, context.getString(StringResourceIds.label_beauty_tool_eye_tilt), "TILT", false),
                    ToolItem(7, DrawableRes.ic_eyes_lift, context.getString(StringResourceIds.label_beauty_tool_eye_lift), "LIFT", false),
                    ToolItem(8, DrawableRes.ic_eyes_eyelids2, context.getString(StringResourceIds.label_beauty_tool_eye_eyelids), "EYELIDS", false),
                    ToolItem(9, DrawableRes.ic_eyes_width, context.getString(StringResourceIds.label_beauty_tool_eye_width), "WIDTH", false),
                    ToolItem(10, DrawableRes.ic_eyes_distance, context.getString(StringResourceIds.label_beauty_tool_eye_translate_x), "TRANSLATE_X", false),
                    ToolItem(11, DrawableRes.ic_eyes_vertical, context.getString(StringResourceIds.label_beauty_tool_eye_translate_y), "TRANSLATE_Y", false)
                )
                // With isSdh, INNER_CORNER and LEVELING are appended with consecutive ids starting
                // at ModuleIds.nextId, which gives twelve items.
                if (isSdh) {
                    val baseId = ModuleIds.nextId(mutableItems)
                    val extraItems = listOf(
                        ToolItem(baseId, DrawableRes.ic_eyes_resize, context.getString(StringResourceIds.label_beauty_tool_eye_inner), "INNER_CORNER", false),
                        ToolItem(baseId + 1, DrawableRes.ic_eyes_leveling, context.getString(StringResourceIds.label_beauty_tool_eye_leveling), "LEVELING", false)
                    )
                    mutableItems.addAll(extraItems)
                }
                items = mutableItems
                // Ten or twelve eye items are both at or above five, so the fixed five-per-screen
                // manager is used.
                val layoutManager = if (items.size < 5) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else FixedWithHalfLinearLayoutManager(context).apply { itemsPerScreen = 5 }
                adapter = MaskListAdapter(ArrayList(items), this@JawToolView)
                eyesBinding.recycler.layoutManager = layoutManager
                eyesBinding.recycler.adapter = adapter
                eyesBinding.recycler.addItemDecoration(SpacingDecoration(DensityUtils.dp(16), DensityUtils.dp(0), 28, 0, false, false))
                // Same first config value that brows reads. It supplies the slider's range,
                // starting progress, label and the shown number.
                val sldrValue = config.items[0] as ControlParams
                val eyesSlider = eyesBinding.slider
                val validEyes = eyesSlider.slider as SimpleSliderView
                validEyes.setAlphaThumb(153)
                validEyes.setMin(sldrValue.min)
                validEyes.setMax(sldrValue.max)
                validEyes.setProgress(sldrValue.currentValue, true)
                (eyesSlider.title as TextView).text = sldrValue.label
                (eyesSlider.valueText as TextView).text = sldrValue.currentValue.toString()
                // Eyes uses a different listener class from brows, seeded with the same ControlParams.
                validEyes.setOnProgressChangeListener(TaggedDispatcher2(22, this@JawToolView, sldrValue))
                // EyesUndoClickListener gets 0 on the undo button and 1 on the redo button.
                eyesBinding.undoRedo.undo.setOnClickListener(EyesUndoClickListener(this@JawToolView, 0))
                eyesBinding.undoRedo.redo.setOnClickListener(EyesUndoClickListener(this@JawToolView, 1))
                (eyesBinding.beforeAfter.root as FrameLayout).alpha = 1F
                return
            }
            // Face setup also requires lightControl, a FaceLightControlView. setupView sets its
            // margins and hideTitle hides it.
            2 -> {
                val faceLayoutId = LayoutResourceIds.layout_face_face_resize_tool
                val faceInflaterFactory = ToolInflater.inflaterFor(container, insets)
                val faceView = faceInflaterFactory.inflate(faceLayoutId, container, false)
                val beforeAfterId = R.id.btn_before_after
                val beforeAfterBase = ViewFinder.findChild(beforeAfterId, faceView) ?: return reportMissing(faceView, beforeAfterId)
                val beforeAfterBtn = beforeAfterBase as FrameLayout
                val compare = BeforeAfterBinding(13, beforeAfterBtn)
                val btnsCtnrId = R.id.faceBtnContainerMenu
                val faceBtnContainerMenu = ViewFinder.findChild(btnsCtnrId, faceView) as RecyclerView? ?: return reportMissing(faceView, btnsCtnrId)
                val ctrlId = R.id.faceControlView
                val faceControlView = ViewFinder.findChild(ctrlId, faceView) as ConstraintLayout? ?: return reportMissing(faceView, ctrlId)
                val sldId = R.id.faceSlider
                val faceSliderBase = ViewFinder.findChild(sldId, faceView) ?: return reportMissing(faceView, sldId)
                val faceSlider = SliderBinding.bind(faceSliderBase)

                val faceSldCtnrId = R.id.faceSliderContainer
                val faceSliderContainer = ViewFinder.findChild(faceSldCtnrId, faceView) as FrameLayout? ?: return reportMissing(faceView, faceSldCtnrId)
                val root = faceView as ConstraintLayout
                val faceUndoRedoControlId = R.id.faceUndoRedoControl
                val faceUndoRedoControl = ViewFinder.findChild(faceUndoRedoControlId, faceView) as UndoRedoView? ?: return reportMissing(faceView, faceUndoRedoControlId)
                val lightId = R.id.lightControl
                // A missing light control stops attach through reportMissing, as with any other
                // required view. A light control of another class throws ClassCastException
                // instead.
                val lightControl = ViewFinder.findChild(lightId, faceView) as FaceLightControlView? ?: return reportMissing(faceView, lightId)
                val titleId = R.id.title
                val title = ViewFinder.findChild(titleId, faceView) as TextView? ?: return reportMissing(faceView, titleId)
                val titleBgId = R.id.titleBg
                val titleBg = ViewFinder.findChild(titleBgId, faceView) ?: return reportMissing(faceView, titleBgId)
                // Of the six bindings, FaceBinding alone holds the light control. Reaching
                // faceBinding.lightControl on any other part fails on the getter's cast first.
                toolBinding = FaceBinding(root, compare, faceBtnContainerMenu, faceControlView, faceSlider, faceSliderContainer, faceUndoRedoControl, lightControl, title, titleBg)
                view = faceBinding.root
                super.attach(container, insets)
                faceBinding.title.text = config.title
                (faceBinding.beforeAfter.root as FrameLayout).setOnTouchListener(ViewTouchListener(29, this@JawToolView))
                // Nine face items, ids 0 to 8, and SLIM is the only one created selected. Keys
                // must equal FaceAction names, because onItemSelected and selectFaceItem look
                // items up by name.
                val list = arrayListOf(
                    ToolItem(0, DrawableRes.ic_face_jaw_slim, context.getString(StringResourceIds.label_beauty_tool_face_slim), "SLIM", true),
                    ToolItem(1, DrawableRes.ic_face_jaw_sculpt, context.getString(StringResourceIds.label_beauty_tool_face_sculpt), "SCULPT", false),
                    ToolItem(2, DrawableRes.ic_face_jaw_cheekbones, context.getString(StringResourceIds.label_beauty_tool_face_cheekbones), "CHEEKBONES", false),
                    ToolItem(3, DrawableRes.ic_face_jaw_bottom, context.getString(StringResourceIds.label_beauty_tool_face_bottom), "BOTTOM", false),
                    ToolItem(4, DrawableRes.ic_face_jaw_cheeks, context.getString(StringResourceIds.label_beauty_tool_face_width), "WIDTH_CHEEKS", false),
                    ToolItem(5, DrawableRes.ic_face_jaw_slim_cheeks, context.getString(StringResourceIds.label_beauty_tool_face_slim_cheeks), "SLIM_CHEEKS", false),
                    ToolItem(6, DrawableRes.ic_face_jaw_temple, context.getString(StringResourceIds.label_beauty_tool_face_temple), "TEMPLE", false),
                    ToolItem(7, DrawableRes.ic_face_jaw_middle, context.getString(StringResourceIds.label_beauty_tool_face_middle), "MIDDLE", false),
                    ToolItem(8, DrawableRes.ic_face_jaw_philtrum, context.getString(StringResourceIds.label_beauty_tool_face_philtrum), "PHILTRUM", false)
                )

                // With isSdh, three items swap in a mesh icon while keeping id, key, label and
                // selection. Seven items are then appended, which gives sixteen in all.
                if (isSdh) {
                    // Mesh icons replace the default ones for these items
                    for (i in list.indices) {
                        // The loop only replaces elements at indices that already exist; it never
                        // adds or removes. list.indices therefore stays valid for the whole loop.
                        val item = list[i]
                        when (item.key) {
                            "TEMPLE" -> {
                                // copy keeps the item's id and key. Selection by id and lookup by
                                // key still find the swapped item, and only the icon changes.
                                list[i] = item.copy(isSelected = item.isSelected, icon = DrawableRes.ic_face_mesh_temple)
                            }

                            "WIDTH_CHEEKS" -> {
                                list[i] = item.copy(isSelected = item.isSelected, icon = DrawableRes.ic_face_mesh_width_cheeks)
                            }

                            "BOTTOM" -> {
                                list[i] = item.copy(isSelected = item.isSelected, icon = DrawableRes.ic_face_mesh_bottom)
                            }
                        }
                    }
                    // The seven extras start at ModuleIds.nextId(list) and take the ids baseId
                    // through baseId + 6.
                    val baseId = ModuleIds.nextId(list)
                    val extraItems = listOf(
                        ToolItem(baseId, DrawableRes.ic_face_cheeks, context.getString(StringResourceIds.label_beauty_tool_face_lift_cheeks), "LIFT_CHEEKS", false),
                        ToolItem(baseId + 1, DrawableRes.ic_face_mesh_plump_cheeks, context.getString(StringResourceIds.label_beauty_tool_face_plump_cheeks), "PLUMP_CHEEKS", false),
                        ToolItem(baseId + 2, DrawableRes.ic_face_mesh_lower_cheeks, context.getString(StringResourceIds.label_beauty_tool_face_lower_cheeks), "LOWER_CHEEKS", false),
                        ToolItem(baseId + 3, DrawableRes.ic_face_mesh_top, context.getString(StringResourceIds.label_beauty_tool_face_top), "TOP", false),
                        ToolItem(baseId + 4, DrawableRes.ic_face_mesh_forehead_width, context.getString(StringResourceIds.label_beauty_tool_face_forehead_width), "FOREHEAD_WIDTH", false),
                        ToolItem(baseId + 5, DrawableRes.ic_face_mesh_contour, context.getString(StringResourceIds.label_beauty_tool_face_contour), "FULL_WIDTH", false),
                        ToolItem(baseId + 6, DrawableRes.ic_face_mesh_shorten, context.getString(StringResourceIds.label_beauty_tool_face_shorten), "COMPRESS", false)
                    )
                    list.addAll(extraItems)
                }
                items = list
                // Nine or sixteen face items both take the fixed five-per-screen manager.
                val layoutManager = if (items.size < 5) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else FixedWithHalfLinearLayoutManager(context).apply { itemsPerScreen = 5 }
                adapter = MaskListAdapter(ArrayList(items), this@JawToolView)
                faceBinding.recycler.layoutManager = layoutManager
                faceBinding.recycler.adapter = adapter
                faceBinding.recycler.addItemDecoration(SpacingDecoration(DensityUtils.dp(16), DensityUtils.dp(0), 28, 0, false, false))
                val sldrValue = config.items[0] as ControlParams
                val validFace = faceBinding.slider.slider as SimpleSliderView
                validFace.setAlphaThumb(153)
                validFace.setMin(sldrValue.min)
                validFace.setMax(sldrValue.max)
                validFace.setProgress(sldrValue.currentValue, true)
                (faceBinding.slider.title as TextView).text = sldrValue.label
                (faceBinding.slider.valueText as TextView).text = sldrValue.currentValue.toString()
                // Face uses ResourceHolder like brows, seeded with the same ControlParams that set
                // the slider's range.
                validFace.setOnProgressChangeListener(ResourceHolder(23, this@JawToolView, sldrValue))
                // FaceUndoClickListener gets 0 on the undo button and 1 on the redo button.
                faceBinding.undoRedo.undo.setOnClickListener(FaceUndoClickListener(this@JawToolView, 0))
                faceBinding.undoRedo.redo.setOnClickListener(FaceUndoClickListener(this@JawToolView, 1))
                (faceBinding.beforeAfter.root as FrameLayout).alpha = 1F
                return
            }
            // The jaw layout uses face's ids for its control view, slider, slider container and
            // undo/redo control, but it has no light control. Its before-after button gets a
            // BeforeAfterTouchListener rather than a ViewTouchListener.
            3 -> {
                val jawLayoutId = LayoutResourceIds.layout_face_jaw_resize_tool
                val jawInflaterFactory = ToolInflater.inflaterFor(container, insets)
                val jawView = jawInflaterFactory.inflate(jawLayoutId, container, false)
                val beforeAfterId = R.id.btn_before_after
                val beforeAfterBase = ViewFinder.findChild(beforeAfterId, jawView) ?: return reportMissing(jawView, beforeAfterId)
                val beforeAfterBtn = beforeAfterBase as FrameLayout
                val compare = BeforeAfterBinding(13, beforeAfterBtn)
                val btnsCtnrId = R.id.faceBtnContainerMenu
                val faceBtnContainerMenu = ViewFinder.findChild(btnsCtnrId, jawView) as RecyclerView? ?: return reportMissing(jawView, btnsCtnrId)
                val ctrlId = R.id.faceControlView
                val faceControlView = ViewFinder.findChild(ctrlId, jawView) as ConstraintLayout? ?: return reportMissing(jawView, ctrlId)
                val sldId = R.id.faceSlider
                val faceSliderBase = ViewFinder.findChild(sldId, jawView) ?: return reportMissing(jawView, sldId)
                val faceSlider = SliderBinding.bind(faceSliderBase)

                val faceSldCtnrId = R.id.faceSliderContainer
                val faceSliderContainer = ViewFinder.findChild(faceSldCtnrId, jawView) as FrameLayout? ?: return reportMissing(jawView, faceSldCtnrId)
                val root = jawView as ConstraintLayout
                val faceUndoRedoControlId = R.id.faceUndoRedoControl
                val faceUndoRedoControl = ViewFinder.findChild(faceUndoRedoControlId, jawView) as UndoRedoView? ?: return reportMissing(jawView, faceUndoRedoControlId)
                val titleId = R.id.title
                val title = ViewFinder.findChild(titleId, jawView) as TextView? ?: return reportMissing(jawView, titleId)
                val titleBgId = R.id.titleBg
                val titleBg = ViewFinder.findChild(titleBgId, jawView) ?: return reportMissing(jawView, titleBgId)
                // JawBinding takes its views in the same order as EyesBinding: before-after
                // binding first, root sixth, recycler eighth.
                toolBinding = JawBinding(compare, faceSlider, titleBg, faceSliderContainer, title, root, faceControlView, faceBtnContainerMenu, faceUndoRedoControl)
                view = jawBinding.root
                super.attach(container, insets)
                jawBinding.title.text = config.title
                (jawBinding.beforeAfter.root as FrameLayout).setOnTouchListener(BeforeAfterTouchListener(15, this@JawToolView))
                // Eight jaw items, ids 0 to 7, and SIZE is the only one created selected. Keys
                // must equal JawAction names for onItemSelected and selectJawItem.
                val mutableItems = arrayListOf(
                    ToolItem(0, DrawableRes.ic_nose_size, context.getString(StringResourceIds.label_beauty_tool_face_size), "SIZE", true),
                    ToolItem(1, DrawableRes.ic_pointy_chin, context.getString(StringResourceIds.label_beauty_tool_face_pointy_chin), "POINTY_CHIN", false),
                    ToolItem(2, DrawableRes.ic_jaw_define, context.getString(StringResourceIds.label_beauty_tool_face_define), "DEFINE", false),
                    ToolItem(3, DrawableRes.ic_face_thin, context.getString(StringResourceIds.label_beauty_tool_face_thin), "THIN", false),
                    ToolItem(4, DrawableRes.ic_face_width, context.getString(StringResourceIds.label_beauty_tool_face_width), "WIDTH", false),
                    ToolItem(5, DrawableRes.ic_face_chin, context.getString(StringResourceIds.label_beauty_tool_face_chin), "CHIN", false),
                    ToolItem(6, DrawableRes.ic_jaw_length, context.getString(StringResourceIds.label_beauty_tool_face_length), "LENGTH", false),
                    ToolItem(7, DrawableRes.ic_jaw_jawline, context.getString(StringResourceIds.label_beauty_tool_face_jawline), "JAWLINE", false)
                )

                // With isSdh, LENGTH gets the V-shape label but keeps ic_jaw_length as its icon,
                // and JAWLINE is removed, which leaves seven items. A later selectJawItem whose
                // action name is JAWLINE then finds no item and falls back to items.last(), which
                // is LENGTH.
                if (isSdh) {
                    val lengthItemIndex = mutableItems.indexOfFirst { it.key == "LENGTH" }
                    // indexOfFirst returns -1 when no key is LENGTH, and this guard then skips the
                    // relabel.
                    if (lengthItemIndex >= 0) {
                        val lengthItem = mutableItems[lengthItemIndex]
                        mutableItems[lengthItemIndex] = lengthItem.copy(isSelected = lengthItem.isSelected, icon = DrawableRes.ic_jaw_length, label = context.getString(StringResourceIds.label_beauty_tool_face_v_shape))
                    }
                    // removeAll drops every item whose key is JAWLINE; in the list above that is
                    // one item. Ids are not renumbered, so the list keeps ids 0 to 6.
                    mutableItems.removeAll { it.key == "JAWLINE" }
                }
                items = mutableItems
                // Seven or eight jaw items both reach the five-per-screen manager.
                val layoutManager = if (items.size < 5) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else FixedWithHalfLinearLayoutManager(context).apply { itemsPerScreen = 5 }
                adapter = MaskListAdapter(ArrayList(items), this@JawToolView)
                jawBinding.recycler.layoutManager = layoutManager
                jawBinding.recycler.adapter = adapter
                jawBinding.recycler.addItemDecoration(SpacingDecoration(DensityUtils.dp(16), DensityUtils.dp(0), 28, 0, false, false))
                val sldrValue = config.items[0] as ControlParams
                val validJaw = jawBinding.slider.slider as SimpleSliderView
                validJaw.setAlphaThumb(153)
                validJaw.setMin(sldrValue.min)
                validJaw.setMax(sldrValue.max)
                validJaw.setProgress(sldrValue.currentValue, true)
                (jawBinding.slider.title as TextView).text = sldrValue.label
                (jawBinding.slider.valueText as TextView).text = sldrValue.currentValue.toString()
                // Jaw uses ResourceHolder as well, seeded with the first config value.
                validJaw.setOnProgressChangeListener(ResourceHolder(4, this@JawToolView, sldrValue))
                // UndoRedoClickListener2 gets 0 on the undo button and 1 on the redo button.
                jawBinding.undoRedo.undo.setOnClickListener(UndoRedoClickListener2(this@JawToolView, 0))
                jawBinding.undoRedo.redo.setOnClickListener(UndoRedoClickListener2(this@JawToolView, 1))
                (jawBinding.beforeAfter.root as FrameLayout).alpha = 1F
                return
            }
            // Lips setup is in attachLips, which runs the same steps in the same order as the
            // other branches.
            4 -> attachLips(container, insets)
            else -> {
                val nosLayoutId = LayoutResourceIds.layout_face_nose_resize_tool
                val noseInflaterFactory = ToolInflater.inflaterFor(container, insets)
                val noseView = noseInflaterFactory.inflate(nosLayoutId, container, false)
                val beforeAfterId = R.id.btn_before_after
                val beforeAfterBase = ViewFinder.findChild(beforeAfterId, noseView) ?: return reportMissing(noseView, beforeAfterId)
                val beforeAfterBtn = beforeAfterBase as FrameLayout
                val compare = BeforeAfterBinding(13, beforeAfterBtn)
                val btnsCtnrId = R.id.faceBtnContainerMenu
                val faceBtnContainerMenu = ViewFinder.findChild(btnsCtnrId, noseView) as RecyclerView? ?: return reportMissing(noseView, btnsCtnrId)
                val ctrlId = R.id.noseControlView
                val noseControlView = ViewFinder.findChild(ctrlId, noseView) as ConstraintLayout? ?: return reportMissing(noseView, ctrlId)
                val sldId = R.id.noseSlider
                val noseSliderBase = ViewFinder.findChild(sldId, noseView) ?: return reportMissing(noseView, sldId)
                val noseSlider = SliderBinding.bind(noseSliderBase)

                val noseSldCtnrId = R.id.noseSliderContainer
                val noseSliderContainer = ViewFinder.findChild(noseSldCtnrId, noseView) as FrameLayout? ?: return reportMissing(noseView, noseSldCtnrId)
                val root = noseView as ConstraintLayout
                val noseUndoRedoControlId = R.id.noseUndoRedoControl
                val noseUndoRedoControl = ViewFinder.findChild(noseUndoRedoControlId, noseView) as UndoRedoView? ?: return reportMissing(noseView, noseUndoRedoControlId)
                val titleId = R.id.title
                val title = ViewFinder.findChild(titleId, noseView) as TextView? ?: return reportMissing(noseView, titleId)
                val titleBgId = R.id.titleBg
                val titleBg = ViewFinder.findChild(titleBgId, noseView) ?: return reportMissing(noseView, titleBgId)
                toolBinding = NoseBinding(compare, noseSlider, titleBg, noseSliderContainer, title, root, noseControlView, faceBtnContainerMenu, noseUndoRedoControl)
                view = noseBinding.root
                super.attach(container, insets)
                noseBinding.title.text = config.title
                (noseBinding.beforeAfter.root as FrameLayout).setOnTouchListener(ViewTouchListener(23, this@JawToolView))
                // Nine nose items, ids 0 to 8, and SIZE is the only one created selected. The
                // bridge item's key is NARROWLY, and the key rather than the label must equal a
                // NoseAction name.
                val list = arrayListOf(
                    ToolItem(0, DrawableRes.ic_nose_size, context.getString(StringResourceIds.label_beauty_tool_nose_resize), "SIZE", true),
                    ToolItem(1, DrawableRes.ic_nose_width, context.getString(StringResourceIds.label_beauty_tool_nose_width), "WIDTH", false),
                    ToolItem(2, DrawableRes.ic_face_nose_tip, context.getString(StringResourceIds.label_beauty_tool_nose_tip_resize), "TIP", false),
                    ToolItem(3, DrawableRes.ic_nose_bridge, context.getString(StringResourceIds.label_beauty_tool_nose_bridge), "NARROWLY", false),
                    ToolItem(4, DrawableRes.ic_nose_nostrils, context.getString(StringResourceIds.label_beauty_tool_nose_nostrils), "NOSTRILS", false),
                    ToolItem(5, DrawableRes.ic_nose_root, context.getString(StringResourceIds.label_beauty_tool_nose_root), "ROOT", false),
                    ToolItem(6, DrawableRes.ic_nose_tip_lift, context.getString(StringResourceIds.label_beauty_tool_nose_tip_lift), "TIP_LIFT", false),
                    ToolItem(7, DrawableRes.ic_nose_position, context.getString(StringResourceIds.label_beauty_tool_nose_position), "POSITION", false),
                    ToolItem(8, DrawableRes.ic_nose_raise, context.getString(StringResourceIds.label_beauty_tool_nose_raise), "RAISE", false)
                )

                // With isSdh, TIP gets a mesh icon and NOSTRIL_WIDTH is appended with the next id,
                // which gives ten items.
                if (isSdh) {
                    val tipIdx = list.indexOfFirst { it.key == "TIP" }
                    if (tipIdx >= 0) {
                        val item = list[tipIdx]
                        list[tipIdx] = item.copy(isSelected = item.isSelected, icon = DrawableRes.ic_nose_mesh_tip)
                    }

                    // The single extra item takes the id that ModuleIds.nextId returns for the
                    // nine-item list.
                    val extraId = ModuleIds.nextId(list)

                    list.addAll(listOf(ToolItem(extraId, DrawableRes.ic_nose_size, context.getString(StringResourceIds.label_beauty_tool_nose_nostril_width), "NOSTRIL_WIDTH", false)))
                }
                items = list
                val layoutManager = if (items.size < 5) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else FixedWithHalfLinearLayoutManager(context).apply { itemsPerScreen = 5 }
                adapter = MaskListAdapter(ArrayList(items), this@JawToolView)
                noseBinding.recycler.layoutManager = layoutManager
                noseBinding.recycler.adapter = adapter
                noseBinding.recycler.addItemDecoration(SpacingDecoration(DensityUtils.dp(16), DensityUtils.dp(0), 28, 0, false, false))
                val sldrValue = config.items[0] as ControlParams
                val validNose = noseBinding.slider.slider as SimpleSliderView
                validNose.setAlphaThumb(153)
                validNose.setMin(sldrValue.min)
                validNose.setMax(sldrValue.max)
                validNose.setProgress(sldrValue.currentValue, true)
                (noseBinding.slider.title as TextView).text = sldrValue.label
                (noseBinding.slider.valueText as TextView).text = sldrValue.currentValue.toString()
                // Nose uses TaggedDispatcher2 like eyes, seeded with the first config value.
                validNose.setOnProgressChangeListener(TaggedDispatcher2(11, this@JawToolView, sldrValue))
                // NavigationClickListener gets 0 on the undo button and 1 on the redo button.
                noseBinding.undoRedo.undo.setOnClickListener(NavigationClickListener(this@JawToolView, 0))
                noseBinding.undoRedo.redo.setOnClickListener(NavigationClickListener(this@JawToolView, 1))
                (noseBinding.beforeAfter.root as FrameLayout).alpha = 1F
            }
        }
    }

    /**
     * Copies paramMap.panelBottom into the recycler's bottom margin for the part that matches
     * toolType. The face tool also copies paramMap.top and paramMap.bottom into the light
     * control's margins. It reads the binding getters, so attach must have run first.
     */
    override fun setupView(view: ViewGroup, listener: ConstraintLayout, paramMap: MarginInsets) {
        when (toolType) {
            0 -> {
                run {
                    val rv = browsBinding.recycler
                    // The recycler's layout params must be MarginLayoutParams, or this cast
                    // throws. Assigning them back through layoutParams makes the view request a
                    // new layout, which editing the object in place does not do.
                    val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = paramMap.panelBottom
                    rv.layoutParams = lp
                }
                return
            }

            1 -> {
                run {
                    val rv = eyesBinding.recycler
                    val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = paramMap.panelBottom
                    rv.layoutParams = lp
                }
                return
            }

            2 -> {
                run {
                    val rv = faceBinding.recycler
                    val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = paramMap.panelBottom
                    rv.layoutParams = lp
                }
                // The face tool also positions its light control
                val ctrl: View = faceBinding.lightControl
                // The light control takes the top and bottom insets, while the recycler above
                // takes panelBottom.
                val lp2 = ctrl.layoutParams as ViewGroup.MarginLayoutParams
                lp2.topMargin = paramMap.top
                lp2.bottomMargin = paramMap.bottom
                ctrl.layoutParams = lp2
                return
            }

            3 -> {
                run {
                    val rv = jawBinding.recycler
                    val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = paramMap.panelBottom
                    rv.layoutParams = lp
                }
                return
            }

            4 -> {
                run {
                    val rv = lipsBinding.recycler
                    val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = paramMap.panelBottom
                    rv.layoutParams = lp
                }
                return
            }

            else -> {
                run {
                    val rv = noseBinding.recycler
                    val lp = rv.layoutParams as ViewGroup.MarginLayoutParams
                    lp.bottomMargin = paramMap.panelBottom
                    rv.layoutParams = lp
                }
                return
            }
        }
    }

    /**
     * Turns the tapped item's key into the part's enum by name and looks that enum's ordinal up in
     * the part's switch table. It then calls the chosen host method and marks and scrolls to the
     * item. A key with no enum entry gives -1. The host cast relies on the constructor that set
     * toolType: FaceSliderTool for 0, 1, 4 and 5, FaceHost for 2, and JawToolPresenter for 3.
     */
    override fun onItemSelected(item: ToolItem) {
        when (toolType) {
            0 -> {
                val host = jawHost as FaceSliderTool
                val action = BrowKind.entries.firstOrNull { it.name == item.key }
                // EnumSwitchMap is the brows table: THICK (8) is the default, LIFT, SHAPE, TILT and
                // RAISE have their own selectors (4-7), and the other kinds share setBrowValue.
                when (action?.let { EnumSwitchMap.switchMap[it.ordinal] } ?: -1) {
                    -1, 8 -> host.selectThick()
                    // action!! cannot fail here, because a null action yields -1 and the first
                    // branch takes it.
                    1, 2, 3 -> host.setBrowValue(action!!)
                    4 -> host.selectBrowLift()
                    5 -> host.selectBrowShape()
                    6 -> host.selectTilt()
                    7 -> host.selectBrowRaise()
                    else -> throw NoWhenBranchMatchedException()
                }
                // The scroll runs after the host call, whichever branch ran. A table value with no
                // branch throws NoWhenBranchMatchedException before the scroll is reached.
                scrollToBrowsItem(item)
            }

            1 -> {
                val host = jawHost as FaceSliderTool
                val action = EyeKind.entries.firstOrNull { it.name == item.key }
                // -1 and 3 both call selectDefaultEyesTool. 1 and 2 pass the action itself to
                // selectEyesTool, and 4 to 14 each have their own selector.
                when (action?.let { EyesActionMap.switchMap[it.ordinal] } ?: -1) {
                    -1 -> host.selectDefaultEyesTool()
                    // action is non-null here for the same reason as in the brows branch.
                    1, 2 -> host.selectEyesTool(action!!)
                    3 -> host.selectDefaultEyesTool()
                    4 -> host.selectEyesTool4()
                    5 -> host.selectEyesTool5()
                    6 -> host.selectEyesTool6()
                    7 -> host.selectEyesTool7()
                    8 -> host.selectEyesTool8()
                    9 -> host.selectEyesTool9()
                    10 -> host.selectEyesTool10()
                    11 -> host.selectEyesTool11()
                    12 -> host.selectEyesTool12()
                    13 -> host.selectEyesTool13()
                    14 -> host.selectEyesTool14()
                    else -> throw NoWhenBranchMatchedException()
                }
                scrollToEyesItem(item)
            }

            2 -> {
                // Only the FaceHost constructor gives toolType 2, so this cast matches the object
                // passed to that constructor.
                val facePresenter = jawHost as FaceHost
                val action = FaceAction.entries.firstOrNull { it.name == item.key }
                // Table value 1 calls selectSymmetry. updateFaceSlider gives that same value the 0
                // to 100 range instead of -50 to 50.
                when (action?.let { FaceActionMap.switchMap[it.ordinal] } ?: -1) {
                    -1 -> facePresenter.selectSlim()
                    1 -> facePresenter.selectSymmetry()
                    // Seven switchMap values share the generic setFeature call, which takes
                    // the action itself. 9 and -1 both fall back to the default face tool (slim).
                    2, 3, 4, 5, 6, 7, 8 -> facePresenter.setFeature(action!!)
                    9 -> facePresenter.selectSlim()
                    10 -> facePresenter.selectSculpt()
                    11 -> facePresenter.selectCheekbones()
                    12 -> facePresenter.selectBottom()
                    13 -> facePresenter.selectWidthCheeks()
                    14 -> facePresenter.selectSlimCheeks()
                    15 -> facePresenter.selectTemple()
                    16 -> facePresenter.selectMiddle()
                    17 -> facePresenter.selectPhiltrum()
                    else -> throw NoWhenBranchMatchedException()
                }
                scrollToFaceItem(item)
            }

            3 -> {
                // Only the JawToolPresenter constructor gives toolType 3, so this cast matches the
                // object passed to that constructor.
                val jawPresenter = jawHost as JawToolPresenter
                val action = JawAction.entries.firstOrNull { it.name == item.key }
                // -1 and 2 both call selectThin. 1 passes the action itself to selectFeature, and
                // 3 to 9 each have their own named selector.
                when (action?.let { WeightStyleSwitchMap.switchMap[it.ordinal] } ?: -1) {
                    -1 -> jawPresenter.selectThin()
                    1 -> jawPresenter.selectFeature(action!!)
                    2 -> jawPresenter.selectThin()
                    3 -> jawPresenter.selectWidth()
                    4 -> jawPresenter.selectChin()
                    5 -> jawPresenter.selectLength()
                    6 -> jawPresenter.selectJawline()
                    7 -> jawPresenter.selectDefine()
                    8 -> jawPresenter.selectPointyChin()
                    9 -> jawPresenter.selectSize()
                    else -> throw NoWhenBranchMatchedException()
                }
                scrollToJawItem(item)
            }

            4 -> {
                val host = jawHost as FaceSliderTool
                val action = ElementSize.entries.firstOrNull { it.name == item.key }
                // Lips reads the table in StylePropertySwitchMapHolder by ElementSize ordinal.
                // Unlike the other parts, a key with no ElementSize entry (-1) or a table value
                // with no branch does nothing here. The item is still marked and scrolled to.
                when (action?.let { StylePropertySwitchMapHolder.`$SwitchMap$unnamed$StyleProperty`[it.ordinal] } ?: -1) {
                    // -1 never reaches this branch, so action is non-null.
                    1, 2 -> host.selectLipsTool(action!!)
                    3 -> host.selectLipsTool3()
                    4 -> host.selectDefaultEyesTool()
                    5 -> host.selectEyesTool12()
                    6 -> host.selectLipsTool6()
                    7 -> host.selectLipsTool7()
                    8 -> host.selectLipsTool8()
                    9 -> host.selectLipsTool9()
                    10 -> host.selectLipsTool10()
                    11 -> host.selectLipsTool11()
                    12 -> host.selectLipsTool12()
                    13 -> host.selectEyesTool9()
                    else -> {}
                }
                scrollToLipsItem(item)
            }

            else -> {
                val host = jawHost as FaceSliderTool
                val action = NoseAction.entries.firstOrNull { it.name == item.key }
                // For nose, -1 and 2 both fall back to the default nose tool.
                // NoseActionMap: NOSTRIL_WIDTH (1) goes through setNoseValue, SIZE (2) is the
                // default, WIDTH to POSITION (3-10) have their own selectors.
                when (action?.let { NoseActionMap.switchMap[it.ordinal] } ?: -1) {
                    -1 -> host.selectNoseSize()
                    // 1 passes the action to setNoseValue; action is non-null because a missing
                    // key gives -1. 2 and -1 both call selectNoseSize.
                    1 -> host.setNoseValue(action!!)
                    2 -> host.selectNoseSize()
                    3 -> host.selectNoseWidth()
                    4 -> host.selectNarrowly()
                    5 -> host.selectNoseRaise()
                    6 -> host.selectTip()
                    7 -> host.selectNostrils()
                    8 -> host.selectRoot()
                    9 -> host.selectTipLift()
                    10 -> host.selectPosition()
                    else -> throw NoWhenBranchMatchedException()
                }
                // The nose item is scrolled to after any branch that does not throw.
                scrollToNoseItem(item)
            }
        }
    }

    /**
     * Sets the adapter's selectedId to the item's id, or 0 for null, and refreshes every row. It
     * then scrolls to the item's index in items. A null item or one not found in items returns
     * after the refresh, without scrolling. If the recycler has not been laid out yet or has a
     * layout pending, the scroll is handed to a layout-change listener that carries the position.
     */
    fun scrollToBrowsItem(item: ToolItem?) {
        val adapter = this.adapter
        // selectedId takes the item's id, not its index; for eyes these can differ.
        if (adapter != null) adapter.selectedId = item?.id ?: 0
        // notifyDataSetChanged rebinds every row, so all rows are redrawn against the new
        // selectedId.
        adapter?.notifyDataSetChanged()
        // The position comes from items, the list that attach stored. A result of -1 stops here,
        // after the selection has already changed.
        val position = items.indexOf(item)
        if (position < 0) return
        val rv = browsBinding.recycler
        // isLaidOut is false before the recycler's first layout pass, and isLayoutRequested is
        // true while a pass is pending. In either case the scroll waits for the next layout.
        if (rv.isLaidOut && !rv.isLayoutRequested) {
            RecyclerScrollUtil.scrollTo(rv, position)
        } else {
            // ScrollAfterLayoutListener gets the recycler, the position and a number that differs
            // in each scroll method (1 here).
            rv.addOnLayoutChangeListener(ScrollAfterLayoutListener(rv, position, 1))
        }
    }

    /**
     * Same steps as scrollToBrowsItem, on the eyes recycler. Because eye ids skip 3 and 5,
     * selecting OUTER sets selectedId 4 but scrolls to position 3.
     */
    fun scrollToEyesItem(item: ToolItem?) {
        val adapter = this.adapter
        if (adapter != null) adapter.selectedId = item?.id ?: 0
        adapter?.notifyDataSetChanged()
        val position = items.indexOf(item)
        if (position < 0) return
        val rv = eyesBinding.recycler
        if (rv.isLaidOut && !rv.isLayoutRequested) {
            RecyclerScrollUtil.scrollTo(rv, position)
        } else {
            rv.addOnLayoutChangeListener(ScrollAfterLayoutListener(rv, position, 2))
        }
    }

    /**
     * Same steps, on the face recycler. The isSdh icon swaps keep order and ids, so TEMPLE keeps
     * id 6 and position 6.
     */
    fun scrollToFaceItem(item: ToolItem?) {
        val adapter = this.adapter
        if (adapter != null) adapter.selectedId = item?.id ?: 0
        adapter?.notifyDataSetChanged()
        val position = items.indexOf(item)
        if (position < 0) return
        val rv = faceBinding.recycler
        if (rv.isLaidOut && !rv.isLayoutRequested) {
            RecyclerScrollUtil.scrollTo(rv, position)
        } else {
            rv.addOnLayoutChangeListener(ScrollAfterLayoutListener(rv, position, 3))
        }
    }

    /**
     * Same steps, on the jaw recycler. With isSdh no item has the key JAWLINE, so an item holding
     * that key gets index -1 and the method returns after setting selectedId.
     */
    fun scrollToJawItem(item: ToolItem?) {
        val adapter = this.adapter
        if (adapter != null) adapter.selectedId = item?.id ?: 0
        adapter?.notifyDataSetChanged()
        val position = items.indexOf(item)
        if (position < 0) return
        val rv = jawBinding.recycler
        if (rv.isLaidOut && !rv.isLayoutRequested) {
            RecyclerScrollUtil.scrollTo(rv, position)
        } else {
            rv.addOnLayoutChangeListener(ScrollAfterLayoutListener(rv, position, 5))
        }
    }

    /**
     * Same steps, on the lips recycler. Lip ids 0 to 12 match list positions, so selectedId and
     * the scroll position agree.
     */
    fun scrollToLipsItem(item: ToolItem?) {
        val adapter = this.adapter
        if (adapter != null) adapter.selectedId = item?.id ?: 0
        adapter?.notifyDataSetChanged()
        val position = items.indexOf(item)
        if (position < 0) return
        val rv = lipsBinding.recycler
        if (rv.isLaidOut && !rv.isLayoutRequested) {
            RecyclerScrollUtil.scrollTo(rv, position)
        } else {
            rv.addOnLayoutChangeListener(ScrollAfterLayoutListener(rv, position, 6))
        }
    }

    /**
     * Same steps, on the nose recycler. Nose ids also match list positions, including
     * NOSTRIL_WIDTH when nextId gives 9.
     */
    fun scrollToNoseItem(item: ToolItem?) {
        val adapter = this.adapter
        if (adapter != null) adapter.selectedId = item?.id ?: 0
        adapter?.notifyDataSetChanged()
        val position = items.indexOf(item)
        if (position < 0) return
        val rv = noseBinding.recycler
        if (rv.isLaidOut && !rv.isLayoutRequested) {
            RecyclerScrollUtil.scrollTo(rv, position)
        } else {
            rv.addOnLayoutChangeListener(ScrollAfterLayoutListener(rv, position, 7))
        }
    }

    /**
     * Always throws, so each `return reportMissing(...)` in attach ends the call with an exception
     * rather than returning. The message names the absent id through getResourceName; an id with
     * no resource entry makes getResourceName throw Resources.NotFoundException instead.
     */
    private fun reportMissing(view: View, id: Int) {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Lips counterpart of an attach branch, with the same steps in the same order: required views,
     * binding, view, super.attach, items, adapter, slider and listeners. Like jaw it uses
     * BeforeAfterTouchListener. Its slider listener, LipsSliderListener, takes only this view and
     * the first config value.
     */
    private fun attachLips(container: ViewGroup, insets: MarginInsets) {
        val layoutId = LayoutResourceIds.layout_face_lips_resize_tool
        val inflaterFactory = ToolInflater.inflaterFor(container, insets)
        val view = inflaterFactory.inflate(layoutId, container, false)
        val beforeAfterId = R.id.btn_before_after
        val beforeAfterBase = ViewFinder.findChild(beforeAfterId, view) ?: return reportMissing(view, beforeAfterId)
        val beforeAfterBtn = beforeAfterBase as FrameLayout
        val compare = BeforeAfterBinding(13, beforeAfterBtn)
        val btnsContainerId = R.id.faceBtnContainerMenu
        val rv = ViewFinder.findChild(btnsContainerId, view) as RecyclerView? ?: return reportMissing(view, btnsContainerId)
        val controlViewId = R.id.lipsControlView
        val controlLayout = ViewFinder.findChild(controlViewId, view) as ConstraintLayout? ?: return reportMissing(view, controlViewId)
        val sliderBaseId = R.id.lipsSlider
        val sliderBase = ViewFinder.findChild(sliderBaseId, view) ?: return reportMissing(view, sliderBaseId)
        val slider = SliderBinding.bind(sliderBase)
        val sliderContainerId = R.id.lipsSliderContainer
        val sliderContainer = ViewFinder.findChild(sliderContainerId, view) as FrameLayout? ?: return reportMissing(view, sliderContainerId)
        val root = view as ConstraintLayout
        val undoRedoId = R.id.lipsUndoRedoControl
        val undoRedoControl = ViewFinder.findChild(undoRedoId, view) as UndoRedoView? ?: return reportMissing(view, undoRedoId)
        val titleId = R.id.title
        val title = ViewFinder.findChild(titleId, view) as TextView? ?: return reportMissing(view, titleId)
        val titleBgId = R.id.titleBg
        val titleBg = ViewFinder.findChild(titleBgId, view) ?: return reportMissing(view, titleBgId)
        toolBinding = LipsBinding(compare, slider, titleBg, sliderContainer, title, root, controlLayout, rv, undoRedoControl)
        // this.view is needed because the local val view declared above shadows the property.
        this.view = lipsBinding.root
        super.attach(container, insets)
        lipsBinding.title.text = config.title
        (lipsBinding.beforeAfter.root as FrameLayout).setOnTouchListener(BeforeAfterTouchListener(16, this))
        // Eleven lip items, ids 0 to 10, and FULL is the only one created selected. Keys must
        // equal ElementSize names, which onItemSelected and selectLipsItem look up.
        val list = arrayListOf(
            ToolItem(0, DrawableRes.ic_lips_full, context.getString(StringResourceIds.label_beauty_tool_lips_full), "FULL", true),
            ToolItem(1, DrawableRes.ic_lips_augmentation, context.getString(StringResourceIds.label_beauty_tool_lips_augmentation), "AUGMENTATION", false),
            ToolItem(2, DrawableRes.ic_lips_upper, context.getString(StringResourceIds.label_beauty_tool_lips_upper), "UPPER", false),
            ToolItem(3, DrawableRes.ic_lips_lower, context.getString(StringResourceIds.label_beauty_tool_lips_lower), "LOWER", false),
            ToolItem(4, DrawableRes.ic_lips_width, context.getString(StringResourceIds.label_beauty_tool_lips_width), "WIDTH", false),
            ToolItem(5, DrawableRes.ic_lips_size, context.getString(StringResourceIds.label_beauty_tool_lips_size), "SIZE", false),
            ToolItem(6, DrawableRes.ic_lips_cupids, context.getString(StringResourceIds.label_beauty_tool_lips_cupids_bow), "CUPIDS", false),
            ToolItem(7, DrawableRes.ic_lips_height, context.getString(StringResourceIds.label_beauty_tool_lips_height), "HEIGHT", false),
            ToolItem(8, DrawableRes.ic_lips_pouty, context.getString(StringResourceIds.label_beauty_tool_lips_pouty), "POUTY", false),
            ToolItem(9, DrawableRes.ic_lips_position, context.getString(StringResourceIds.label_beauty_tool_lips_position), "POSITION", false),
            ToolItem(10, DrawableRes.ic_lips_tilt, context.getString(StringResourceIds.label_beauty_tool_lips_tilt), "TILT", false)
        )
        // With isSdh, POUTY gets the mesh kiss icon, and PEAK and SHIFT are appended with
        // consecutive ids, which gives thirteen items.
        if (isSdh) {
            val poutyIdx = list.indexOfFirst { it.key == "POUTY" }
            if (poutyIdx >= 0) {
                val item = list[poutyIdx]
                list[poutyIdx] = item.copy(isSelected = item.isSelected, icon = DrawableRes.ic_lips_mesh_kiss)
            }
            val baseId = ModuleIds.nextId(list)
            val extraItems = listOf(
                ToolItem(baseId, DrawableRes.ic_lips_mesh_peak, context.getString(StringResourceIds.label_beauty_tool_lips_peak), "PEAK", false),
                ToolItem(baseId + 1, DrawableRes.ic_lips_mesh_position_h, context.getString(StringResourceIds.label_beauty_tool_lips_shift), "SHIFT", false)
            )
            list.addAll(extraItems)
        }
        items = list
        // This tests list.size, which is the same list just stored in items; eleven or thirteen
        // both take the fixed manager.
        val layoutManager = if (list.size < 5) LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) else FixedWithHalfLinearLayoutManager(context).apply { itemsPerScreen = 5 }
        adapter = MaskListAdapter(ArrayList(list), this)
        lipsBinding.recycler.layoutManager = layoutManager
        lipsBinding.recycler.adapter = adapter
        lipsBinding.recycler.addItemDecoration(SpacingDecoration(DensityUtils.dp(16), DensityUtils.dp(0), 28, 0, false, false))
        // Same first config value as the other parts; it sets the lip slider's range, progress,
        // label and shown number.
        val sldrValue = config.items[0] as ControlParams
        val validLips = lipsBinding.slider.slider as SimpleSliderView
        validLips.setAlphaThumb(153)
        validLips.setMin(sldrValue.min)
        validLips.setMax(sldrValue.max)
        validLips.setProgress(sldrValue.currentValue, true)
        (lipsBinding.slider.title as TextView).text = sldrValue.label
        (lipsBinding.slider.valueText as TextView).text = sldrValue.currentValue.toString()
        validLips.setOnProgressChangeListener(LipsSliderListener(this, sldrValue))
        // LipsUndoClickListener gets 0 on the undo button and 1 on the redo button.
        lipsBinding.undoRedo.undo.setOnClickListener(LipsUndoClickListener(this, 0))
        lipsBinding.undoRedo.redo.setOnClickListener(LipsUndoClickListener(this, 1))
        (lipsBinding.beforeAfter.root as FrameLayout).alpha = 1F
    }

    /**
     * super.setOnDismiss runs first, then the popup is released and cleared. A second call finds
     * null and skips the release.
     */
    override fun setOnDismiss(listener: Function0<*>?) {
        super.setOnDismiss(listener)
        pendingJob?.release()
        pendingJob = null
    }

    /**
     * Finds the item whose key equals the action's name and falls back to the last item when none
     * matches. attach must have run, because with items empty last() throws
     * NoSuchElementException. Without isSdh the brows fallback is RAISE; with it, LENGTH.
     */
    fun selectBrowsItem(action: BrowKind) {
        val item = items.firstOrNull { it.key == action.name } ?: items.last()
        scrollToBrowsItem(item)
    }

    /**
     * Eyes version of the same lookup. An action whose name is INNER_CORNER finds no item when
     * isSdh is false and falls back to TRANSLATE_Y, the last eye item.
     */
    fun selectEyesItem(action: EyeKind) {
        val item = items.firstOrNull { it.key == action.name } ?: items.last()
        scrollToEyesItem(item)
    }

    /**
     * Face version of the same lookup. The fallback is PHILTRUM without isSdh and COMPRESS with
     * it.
     */
    fun selectFaceItem(action: FaceAction) {
        val item = items.firstOrNull { it.key == action.name } ?: items.last()
        scrollToFaceItem(item)
    }

    /**
     * Jaw version of the same lookup. The fallback is JAWLINE without isSdh; with isSdh JAWLINE
     * has been removed, so the fallback is LENGTH.
     */
    fun selectJawItem(action: JawAction) {
        val item = items.firstOrNull { it.key == action.name } ?: items.last()
        scrollToJawItem(item)
    }

    /**
     * Lips version of the same lookup. The fallback is TILT without isSdh and SHIFT with it.
     */
    fun selectLipsItem(action: ElementSize) {
        val item = items.firstOrNull { it.key == action.name } ?: items.last()
        scrollToLipsItem(item)
    }

    /**
     * Nose version of the same lookup. The fallback is RAISE without isSdh and NOSTRIL_WIDTH with
     * it.
     */
    fun selectNoseItem(action: NoseAction) {
        val item = items.firstOrNull { it.key == action.name } ?: items.last()
        scrollToNoseItem(item)
    }

    /**
     * Passes the undo and redo counts to the undo/redo view of the part that matches toolType.
     * attach must have run first.
     */
    fun updateUndoRedo(undoCount: Int, redoCount: Int) {
        when (toolType) {
            0 -> {
                browsBinding.undoRedo.setUndoCount(undoCount)
                browsBinding.undoRedo.setRedoCount(redoCount)
                (browsBinding.beforeAfter.root as FrameLayout).alpha = if (undoCount != 0) 1f else 1f
            }

            1 -> {
                eyesBinding.undoRedo.setUndoCount(undoCount)
                eyesBinding.undoRedo.setRedoCount(redoCount)
                (eyesBinding.beforeAfter.root as FrameLayout).alpha = if (undoCount != 0) 1f else 1f
            }

            2 -> {
                faceBinding.undoRedo.setUndoCount(undoCount)
                faceBinding.undoRedo.setRedoCount(redoCount)
                (faceBinding.beforeAfter.root as FrameLayout).alpha = if (undoCount != 0) 1f else 1f
            }

            3 -> {
                jawBinding.undoRedo.setUndoCount(undoCount)
                jawBinding.undoRedo.setRedoCount(redoCount)
                (jawBinding.beforeAfter.root as FrameLayout).alpha = if (undoCount != 0) 1f else 1f
            }

            4 -> {
                lipsBinding.undoRedo.setUndoCount(undoCount)
                lipsBinding.undoRedo.setRedoCount(redoCount)
                (lipsBinding.beforeAfter.root as FrameLayout).alpha = if (undoCount != 0) 1f else 1f
            }

            else -> {
                noseBinding.undoRedo.setUndoCount(undoCount)
                noseBinding.undoRedo.setRedoCount(redoCount)
                (noseBinding.beforeAfter.root as FrameLayout).alpha = if (undoCount != 0) 1f else 1f
            }
        }
    }

    /**
     * The text is written first and the progress after the range changes. For switchMap value 1 the range
     * is 0 to 100; every other action gets -50 to 50. For example, 75 fits the first range but not
     * the second.
     */
    fun updateFaceSlider(value: Int, action: FaceAction) {
        (faceBinding.slider.valueText as TextView).text = value.toString()
        // Reads the same FaceActionMap table as onItemSelected, where value 1 calls
        // selectSymmetry.
        when (FaceActionMap.switchMap[action.ordinal]) {
            1 -> {
                (faceBinding.slider.slider as SimpleSliderView).setMin(0)
                (faceBinding.slider.slider as SimpleSliderView).setMax(100)
            }

            else -> {
                (faceBinding.slider.slider as SimpleSliderView).setMin(-50)
                (faceBinding.slider.slider as SimpleSliderView).setMax(50)
            }
        }
        (faceBinding.slider.slider as SimpleSliderView).setProgress(value, false)
    }

    /**
     * Face only, since faceBinding's cast fails for other parts. It toggles the slider container
     * between VISIBLE and GONE, and GONE also gives up the container's layout space.
     */
    fun showFaceOverlay(show: Boolean) {
        faceBinding.sliderContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Sets the progress and then the shown number for the part that matches toolType. The min and
     * max are left as attach or updateFaceSlider last set them.
     */
    fun setSliderValue(value: Int) {
        when (toolType) {
            0 -> {
                (browsBinding.slider.slider as SimpleSliderView).setProgress(value, false)
                (browsBinding.slider.valueText as TextView).text = value.toString()
            }

            1 -> {
                (eyesBinding.slider.slider as SimpleSliderView).setProgress(value, false)
                (eyesBinding.slider.valueText as TextView).text = value.toString()
            }

            2 -> {
                (faceBinding.slider.slider as SimpleSliderView).setProgress(value, false)
                (faceBinding.slider.valueText as TextView).text = value.toString()
            }

            3 -> {
                (jawBinding.slider.slider as SimpleSliderView).setProgress(value, false)
                (jawBinding.slider.valueText as TextView).text = value.toString()
            }

            4 -> {
                (lipsBinding.slider.slider as SimpleSliderView).setProgress(value, false)
                (lipsBinding.slider.valueText as TextView).text = value.toString()
            }

            else -> {
                (noseBinding.slider.slider as SimpleSliderView).setProgress(value, false)
                (noseBinding.slider.valueText as TextView).text = value.toString()
            }
        }
    }

    /**
     * Hides the face light control with GONE. It reads faceBinding, so it works only on a face
     * tool (toolType 2).
     */
    fun hideTitle() {
        faceBinding.lightControl.visibility = View.GONE
    }
}
