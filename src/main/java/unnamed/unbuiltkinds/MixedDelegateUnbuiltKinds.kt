package unnamed.unbuiltkinds

import unnamed.*

/**
 * Kind 2 of unnamed.MixedDelegate's onResult, moved here verbatim (unbuilt-kinds rule, s14d). The
 * builders of MixedDelegate pass literal kinds 15 (CallAdapterFactory) and 22
 * (RealtimePreviewFragment) only. This branch needs MessagePanel, which stands nowhere. Left out of
 * the build.
 */
class MixedDelegateUnbuiltKinds(val kind: Int, var delegate: Any?) {

    fun onResult(message: TimestampedValue?) {
        when (kind) {
            2 -> {
                if (message != null) ((delegate as MessagePanel).host).showMessage(message)
            }
        }
    }
}
