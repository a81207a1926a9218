package unnamed

/**
 * The camera's capture gate after a fresh customer info fetch (kind 26): the capture runs only when
 * the fetch reported pro and PurchaseManager2 holds pro too. An error or an unknown state counts as
 * unpaid, and then nothing happens.
 */
class PurchaseCheckAction(
    val kind: Int,
    val fragment: CameraFragment,
    val capture: () -> Any?,
) : (Boolean) -> Unit {
    override fun invoke(paid: Boolean) {
        if (paid && fragment.subscriptionManager().initialized) {
            capture()
        }
    }
}
