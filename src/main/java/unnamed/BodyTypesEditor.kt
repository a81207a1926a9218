/*
 * Runs a body type editing tool: attach inflates the layout, checks that each required child view
 * exists and builds the binding, and setupView lifts the mask list and base view above the bottom
 * inset. When an item is bound, onBindItem stores its key in the presenter and restores that
 * type's cached slider value, defaulting to 100. It then sets up and fades in the slider, applies
 * the value, shows the before/after button, sends metrics events and scrolls the list to the item.
 * The surface callbacks toggle surfaceReady, one of the two sources of the LiveData built in init.
 * getBinding works only after attach has assigned viewBinding.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.skydoves.progressview.ProgressView

class BodyTypesEditor(
    val presenter: BodyTypePresenter,
    context: Context,
    val args: ToolBuilder,
    host: ToolHost,
    bitmap: Bitmap,
    catalog: ToolCatalog,
    val session: PrefsStore,
    val touchController: BitmapCache
) : BaseViewController(
    context,
    host, args.title
), ToolListener, BodyTypeItemListener, SurfaceHolder.Callback {

    /**
     * Assigned only in attach, after every required child view has been found.
     */
    lateinit var viewBinding: BodyTypesBinding
    /** Set once the mask list has come to rest (ScrollDispatcher 3), as BodySkinView's; read on the next scroll. */
    @JvmField var trackScroll = false

    /**
     * Reads viewBinding on first access and caches it from then on; used before attach, the
     * lateinit read throws and nothing is cached.
     */
    val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { viewBinding }

    val items = ArrayList<MaskRequest>()

    /** Lifecycle owner of the type list's adapter (BodyTypePresenter's list setup): the editor screen's, taken in attach. */
    lateinit var lifecycleOwner: androidx.lifecycle.LifecycleOwner
    /**
     * Starts false, turns true in surfaceCreated and false in surfaceDestroyed.
     */
    val surfaceReady = MutableLiveData(false)
    var firstLayout: Boolean

    /**
     * Both observers share the same pair of refs but get them in swapped order, with tags 2 and 3,
     * so each source's observer holds its own slot and the other's.
     */
    init {
        val otherSource = MutableLiveData<Any?>(null)
        firstLayout = true
        val combined = MediatorLiveData<Any?>()
        val firstLatest = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val secondLatest = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val onSurfaceReady = CombineSourcesObserver(firstLatest, secondLatest, combined, 2)
        combined.addSource(surfaceReady, ObserverWrapper(onSurfaceReady, 1, false))
        val onOtherSource = CombineSourcesObserver(secondLatest, firstLatest, combined, 3)
        combined.addSource(otherSource, ObserverWrapper(onOtherSource, 1, false))
    }

    override fun getBinding(): BodyTypesBinding = bindingLazy.value

    override fun onSurfaceSizeChanged(width: Int, height: Int) {
        Size(width, height)
    }

    override fun onItemSelected(item: MaskRequest) { }

    /**
     * i is the list position to scroll to; -1 skips the scroll at the end.
     */
    override fun onBindItem(item: MaskRequest, i: Int) {
        val editSession = presenter.session as EditSession
        val menuFractalStripDrawable = presenter.metricsClient
        val eventType = ActionType.SWITCH_FILTER

        // Known body types; none of them needs extra handling here
        when (item.getKey()) {
            "body_type_hourglass" -> { }
            "body_type_lean" -> { }
            "body_type_pear" -> { }
            "body_type_man" -> { }
            "body_type_top" -> { }
            "body_type_model" -> { }
            "body_type_nature" -> { }
            "body_type_h" -> { }
            "body_type_v" -> { }
        }

        // The key is stored in three places; selectedType is read again below for the metrics
        // feature name and the position lookup.
        presenter.selectedType = item.getKey()
        presenter.currentKey = item.getKey()
        presenter.valueStates[0].bodyType = item.getKey()

        // A type with no cached value starts at 100, the slider's maximum; a cached 40 starts at
        // 40.
        val progress = (presenter.typeCache.getOrDefault(item.getKey(), 100) as Number).toInt()

        val itemName = presenter.context.getString(StringResourceIds.label_tool_body_types)

        val bodyTypesView = presenter.view
        val binding = bodyTypesView.getBinding()

        // The 0..100 range matches the 100 default above, so a fresh type shows a full bar.
        binding.slider.slider.run {
            alphaThumb = 153
            min = 0f
            max = 100f
            setProgress(progress, false)

            binding.slider.title.text = itemName
            binding.slider.valueText.text = progress.toString()

            // The listener gets the view and the label so it can update the slider text as the
            // value changes.
            setOnProgressChangeListener(ResourceHolder(9, bodyTypesView, itemName))
        }

        ViewAnimations.fadeIn(bodyTypesView.getBinding().sliderContainer, 0.0f, 0L,
            DispatchFunction2(13, bodyTypesView), null, 23)

        // Applies the restored value through the presenter before the button is shown and events
        // are sent.
        presenter.updateBodyType(progress, true)

        val bodyTypesView1 = presenter.view
        bodyTypesView1.getBinding().beforeAfterButton.root.run {
            alpha = 1.0f
            visibility = View.VISIBLE

            // changed is false only before the first selection (it is set true below). From the
            // second selection on, a removal event for the previous type comes before the new add
            // event.
            if (presenter.changed) {
                menuFractalStripDrawable.dispatchEvent(
                    CancelEvent(
                        EditorType.PHOTO,
                        EventFactory.clipInfoFor(editSession),
                        eventType,
                        false,
                        false
                    )
                )
            }

            // Uses "empty" only if selectedType is null.
            val featureName = presenter.selectedType ?: "empty"
            presenter.audioConfig.begin(
                featureName,
                FeatureId.FEATURE_2
            )

            val itemType = EditorType.PHOTO
            val instrumentEventType = EventFactory.clipInfoFor(editSession)
            val itemId = presenter.selectedType ?: "empty"
            // True only for the first selection, since changed is set to true at the end of this
            // block.
            val flag = !presenter.changed

            // Linear search for the selected key's index in bodyTypes: the third entry gives 2,
            // and a key not in the list leaves -1.
            val bodyTypesList = presenter.bodyTypes
            var position = -1
            var index = 0
            val iterator = bodyTypesList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().getKey() == presenter.selectedType) {
                    position = index
                    break
                }
                index++
            }

            menuFractalStripDrawable.dispatchEvent(
                InstrumentTriedEvent(
                    itemType,
                    0L,
                    false,
                    position,
                    instrumentEventType,
                    itemId,
                    flag,
                    false
                )
            )

            // Set last, so the first selection's events go out with flag true and no CancelEvent.
            presenter.changed = true
        }

        if (i != -1) {
            getBinding().recyclerMasks.smoothScrollToPosition(i)
        }
    }

    override fun onReset() { }

    /**
     * setValue is LiveData's main-thread setter, so observers see the change before this returns.
     */
    override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
        surfaceReady.setValue(true)
    }

    override fun surfaceChanged(
        surfaceHolder: SurfaceHolder, i: Int, i2: Int, i3: Int) { }

    override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
        // No surface exists until surfaceCreated runs again for the same holder.
        surfaceReady.setValue(false)
    }

    /**
     * The mask list sits on the bottom inset and the base view 74dp above it; for example, a 48px
     * inset at density 3 gives 48 and 222 + 48 = 270px margins.
     */
    override fun setupView(
        viewGroup: ViewGroup,
        constraintLayout: ConstraintLayout,
        insets: MarginInsets
    ) {
        val bottomBarHeight = insets.bottom
        getBinding().recyclerMasks.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = bottomBarHeight
        }
        getBinding().baseView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = DensityUtils.dpToPx(74) + bottomBarHeight
        }
    }

    /**
     * Order matters: viewBinding and lifecycleOwner are set before super.attach, and getBinding is
     * first used only after viewBinding is assigned.
     */
    override fun attach(viewGroup: ViewGroup, insets: MarginInsets) {
        val root = ToolInflater.inflaterFor(viewGroup, insets)
            .inflate(LayoutResourceIds.layout_body_types, viewGroup, false)

        // Id of the view that is being looked up, reported if it is missing
        var missingId = ViewIds.baseView
        // missingId is updated before each lookup, so on failure it names the view that was
        // absent; progressBarView, progressPercent, progressTitle and topBarrier are only checked
        // for presence, not kept.
        val created: BodyTypesBinding? = run lookup@{
            val baseView = ViewLookup.findChild(missingId, root) ?: return@lookup null
            missingId = ViewIds.block
            val block = ViewLookup.findChild(missingId, root) ?: return@lookup null
            missingId = ViewIds.btn_before_after
            val beforeAfterView = ViewLookup.findChild(missingId, root) ?: return@lookup null
            val beforeAfterButton = BeforeAfterBinding(13, beforeAfterView as FrameLayout)
            missingId = ViewIds.burst
            val burst = ViewLookup.findChild(missingId, root) as LottieAnimationView?
                ?: return@lookup null
            missingId = ViewIds.controlView
            val controlView = ViewLookup.findChild(missingId, root) as ConstraintLayout?
                ?: return@lookup null
            missingId = ViewIds.eraserBackground
            val eraserBackground = ViewLookup.findChild(missingId, root) ?: return@lookup null
            // The inflated root is cast to ConstraintLayout, the root type the binding stores.
            val rootLayout = root as ConstraintLayout
            missingId = ViewIds.progressBarView
            ViewLookup.findChild(missingId, root) as ProgressView? ?: return@lookup null
            missingId = ViewIds.progressPercent
            ViewLookup.findChild(missingId, root) as TextView? ?: return@lookup null
            missingId = ViewIds.progressTitle
            ViewLookup.findChild(missingId, root) as TextView? ?: return@lookup null
            missingId = ViewIds.recycler_masks
            val recyclerMasks = ViewLookup.findChild(missingId, root) as RecyclerView?
                ?: return@lookup null
            missingId = ViewIds.slider
            val sliderView = ViewLookup.findChild(missingId, root) ?: return@lookup null
            val slider = SliderBinding.bind(sliderView)
            missingId = ViewIds.sliderContainer
            val sliderContainer = ViewLookup.findChild(missingId, root) as FrameLayout?
                ?: return@lookup null
            missingId = ViewIds.title
            val title = ViewLookup.findChild(missingId, root) as TextView? ?: return@lookup null
            missingId = ViewIds.titleBg
            val titleBg = ViewLookup.findChild(missingId, root) ?: return@lookup null
            missingId = ViewIds.topBarrier
            ViewLookup.findChild(missingId, root) as Barrier? ?: return@lookup null
            BodyTypesBinding(
                rootLayout, baseView, block, beforeAfterButton, burst, controlView,
                eraserBackground, recyclerMasks, slider, sliderContainer, title, titleBg
            )
        }
        // On failure the error names the resource of the last id tried, and viewBinding stays
        // unset.
        if (created == null) {
            ErrorReporter.throwNpe(
                "Missing required view with ID: " + root.resources.getResourceName(missingId)
            )
            return
        }

        viewBinding = created
        // The reset button (shown while there is a step to undo), the bottom panel and the hint the presenter reads.
        created.buttonReset = root.findViewById(R.id.buttonReset)
        created.bottomPanel = root.findViewById(R.id.bottomPanel)
        created.hintView = root.findViewById(R.id.hintView)
        // checkNotNull throws IllegalStateException if the view tree has no lifecycle owner.
        lifecycleOwner = checkNotNull(viewGroup.findViewTreeLifecycleOwner())
        val layout = getBinding().root
        view = layout
        super.attach(viewGroup, insets)
        getBinding().title.text = args.title
        getBinding().beforeAfterButton.root.apply {
            // The touch listener gets this editor, so touches on the button reach it.
            setOnTouchListener(ViewTouchListener(9, this@BodyTypesEditor))
            alpha = 1.0f
        }
    }

    // The before/after button stays hidden until a body type is picked (onBindItem shows it).
    fun ButtonCompare() {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        getBinding().beforeAfterButton.root.visibility = View.GONE
    }
}
