package unnamed

// The slider's value change for one filter (written from HairTaskFactory kind 8, its only user): kind 0
// stores the value as that filter's adjustment.
class SliderValueAction(
    @JvmField val presenter: FilterPickerPresenter,
    @JvmField val value: Int,
    @JvmField val item: FilterItem,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        presenter.filterAdjustments[item.name] = value
    }
}
