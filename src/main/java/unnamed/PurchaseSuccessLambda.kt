/*
 * Runs the paywall's post-purchase steps. Case 0 shows the success message, marks the screen
 * dismissed, waits two seconds and then closes the paywall. Any other case runs case 0 under
 * repeatOnLifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PurchaseSuccessLambda(
    private val owner: BaseSubscriptionFragment,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> with(owner) {
                statusView.show(DelayedString(getString(StringResourceIds.message_subscription_successfull_payment)))
                isDismissed = true
                // repeatOnLifecycle cancels this wait when the screen leaves RESUMED, so
                // closePaywall then waits for the next resume, which starts case 0 again.
                delay(2000)
                closePaywall()
            }

            // Runs the message step each time the screen reaches RESUMED
            else -> owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, PurchaseSuccessLambda(owner, 0))
        }
    }
}
