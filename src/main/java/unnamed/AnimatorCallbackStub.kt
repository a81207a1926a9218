package unnamed

// Written from its caller MaskEditorView.scrollToItem (the progress overlay's callback): the chosen filter's intensity goes to the presenter's pass, then a redraw.
class AnimatorCallbackStub(
    @JvmField val presenter: EffectsPresetsPresenter,
    filterId: String?,
    @JvmField val intensity: Float,
) : () -> Unit {
    override fun invoke() {
        presenter.maskProcessor?.intensity = intensity
        (presenter.host as MediaEditView).showSaving()
    }
}
