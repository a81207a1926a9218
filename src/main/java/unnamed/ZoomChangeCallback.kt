package unnamed

/**
 * The zoom view's info message (e.g. a zoom hint) for a tool holder. Kind 11: MakeupToolHolder,
 * which shows it on its editor screen; 16, 27, 28: EditToolHolder's modes 0, 1, 2 (the same). Null
 * messages are ignored.
 */
class ZoomChangeCallback(@JvmField val kind: Int, @JvmField val target: Any) : ResultListener3<TimestampedValue> {
    override fun onResult(result: TimestampedValue?) {
        when (kind) {
            11, 16, 27, 28 -> if (result != null) (target as BaseViewController).presenter.showStatus(result)
        }
    }
}
