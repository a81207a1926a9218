/*
 * Handles a flash filter selection on a presenter: it sends analytics for the switch, renders the
 * chosen flash style through the mask processor and pushes the captured mask to the overlay.
 * flashStyleUpdate hands a selection to FragmentActionCoroutine on the presenter's config
 * dispatcher. The hasPendingFlash flag links successive calls: it decides whether a cancel event
 * is sent first and whether the tried event is marked as the first one.
 */
package unnamed

import kotlinx.coroutines.withContext

internal suspend fun flashSelectionUpdate(presenter: FlashesPresenter, item: FilterSelection, updateReason: Int): Unit? {
    presenter.selectedFlashTag = item.key
    val selectionSource = presenter.session as EditSession
    val analyticsSource = presenter.backPressedInterceptorManager
    // A cancel event is sent only when an earlier flash is still pending.
    if (presenter.hasPendingFlash) {
        val clipInfo = EventFactory.clipInfoFor(selectionSource)
        val removedEvent = CancelEvent(
            EditorType.PHOTO,
            clipInfo,
            ActionType.SWITCH_FILTER,
            false,
            false
        )
        analyticsSource.dispatchEvent(removedEvent)
    }
    val selectedKey = presenter.selectedFlashKey
    presenter.toolContainerHandle.begin(selectedKey ?: "empty", FeatureId.FEATURE_2)
    val flashes = presenter.flashList
    // selectedIndex stays -1 when no list entry has the selected key; every entry is cast to
    // DownloadableFilterItem.
    var selectedIndex = -1
    var index = 0
    for (flash in flashes) {
        val key = (flash as DownloadableFilterItem).key
        if (key == presenter.selectedFlashKey) {
            selectedIndex = index
            break
        }
        index += 1
    }
    val clipInfo = EventFactory.clipInfoFor(selectionSource)
    val instrumentName = presenter.selectedFlashKey ?: "empty"
    // This is read before hasPendingFlash is set below, so only a try made with no pending flash
    // counts as first.
    val isFirstFlashEvent = presenter.hasPendingFlash.not()
    val addedEvent = InstrumentTriedEvent(
        EditorType.PHOTO,
        0L,
        false,
        selectedIndex,
        clipInfo,
        instrumentName,
        isFirstFlashEvent,
        false
    )
    analyticsSource.dispatchEvent(addedEvent)
    presenter.hasPendingFlash = true
    // Unknown or null keys fall back to CLASSIC.
    val style = when (presenter.selectedFlashKey) {
        "flashes_classic" -> EffectStyle.CLASSIC
        "flashes_depth" -> EffectStyle.DEPTH
        "flashes_contour" -> EffectStyle.CONTOUR
        "flashes_highlight" -> EffectStyle.HIGHLIGHT
        "flashes_glow" -> EffectStyle.GLOW
        "flashes_natural" -> EffectStyle.NATURAL
        "flashes_candle" -> EffectStyle.CANDLE
        else -> EffectStyle.CLASSIC
    }
    // maskLayerGroup must be non-null at this point.
    val filter = presenter.maskLayerGroup!!.createPresetRenderer(style)
    val maskProcessor = presenter.maskProcessor
    if (maskProcessor != null) {
        maskProcessor.render(filter)
    }
    val processor = presenter.maskProcessor
    if (processor != null) {
        processor.start()
    }
    // Returns null when there is no processor or no captured bitmap; otherwise the overlay gets
    // the mask, is marked dirty and takes updateReason as a percentage, so 75 becomes intensity
    // 0.75.
    val capturedBitmap = presenter.maskProcessor?.captureBitmap()
    if (capturedBitmap != null) {
        presenter.overlayRenderer?.apply {
            this.mask = capturedBitmap
            maskDirty.set(true)
        }
        presenter.overlayRenderer?.intensity = updateReason.toFloat() / 100.0f
        return Unit
    }
    return null
}

/**
 * Suspends until the selection on that dispatcher finishes; its result is dropped.
 */
internal suspend fun flashStyleUpdate(presenter: FlashesPresenter, item: FilterSelection) {
    // The background pool: the presenter's dispatchers' IO context (AppDispatchers.background = ResourceHolder3.config).
    val pool = presenter.dispatcherProvider.config
    // The block is FragmentActionCoroutine's flash selection for this presenter and item.
    withContext(pool) { FragmentActionCoroutine().selectFlash(presenter, item) }
    return
}
