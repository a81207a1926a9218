package unnamed



import com.norrebex.gradient.photo.new_feed.presenter.NewFeedPresenter

import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs one of 24 coroutine bodies, chosen by caseIndex (case 5 moved to
 * OnboardingPageCallback.showPage; case 1, a MeasurementManagerFutures body, and cases 15, 21, 22
 * and 23, Compose ui, Room and CameraX camera-pipe bodies, to librarykinds; cases 2, 4, 6, 9, 10, 11, 13, 14, 20 and 24, which no file
 * builds, to unbuiltkinds). Every case keeps its input in receiver, and cases 0, 14, 16,
 * 17 and 18 also carry a number in label, so one class can serve many call sites.
 */
class SuspendingLambda : BaseSuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    val caseIndex: Int

    @JvmField
    var receiver: Any? = null

    // Coroutine label; cases 0, 14, 16, 17 and 18 start it with the value passed to the constructor.
    @JvmField
    var label: Int = 0

    constructor(receiver: Any?, label: Int, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.label = label
    }

    constructor(receiver: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Builds a fresh instance for each start, so label and receiver are never shared between runs.
     * Only case 4 uses value: the incoming CoroutineScope becomes its receiver. Every other case
     * copies its own receiver, plus label for the five cases that carry data in it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            0 -> SuspendingLambda(receiver as MattePresenter, label, completion, 0)
            3 -> SuspendingLambda(receiver as NewFeedPresenter, completion, 3)
            7 -> SuspendingLambda(receiver as Builder2, completion, 7)
            8 -> SuspendingLambda(receiver as NetworkStatusViewModel, completion, 8)
            12 -> SuspendingLambda(receiver as FaceGalleryFragment, completion, 12)
            16 -> SuspendingLambda(receiver as EditorPresenter, label, completion, 16)
            17 -> SuspendingLambda(receiver as EditorPresenter, label, completion, 17)
            18 -> SuspendingLambda(receiver as EditorPresenter, label, completion, 18)
            19 -> SuspendingLambda(receiver as Function1<*, *>, completion, 19)
            else -> throw IllegalStateException("unbuilt kind $caseIndex")
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Always runs on the new instance from create, never on this one, so concurrent
        // invocations each keep their own suspension state.
        return (create(scope, completion) as SuspendingLambda).resumeBody(Unit)
    }

    /**
     * Each suspending case sets label to 1 or 2 before its suspending call. When resumed, the
     * branch sees the non-zero label and goes to the code after the call. If label were set after
     * the call, a resume would repeat the first step.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? =
        resumeBody(result.fold({ it }, { BaseSuspendLambda.failure(it) }))

    fun resumeBody(result: Any?): Any? {
        var outcome: Any? = null
        when (caseIndex) {
            // Shows the remote-mask error with label, the carried code, as the details format
            // argument. Locale.US keeps digit formatting independent of the device locale.
            0 -> {
                val presenter = receiver as MattePresenter
                val view = presenter.host as MediaEditView
                val strings = presenter.stringProvider
                val title = strings.getString(StringResources2.error_remote_mask_processing_problem)
                val details = String.format(
                    Locale.US,
                    strings.getString(StringResources2.error_remote_mask_processing_problem_details),
                    *Arrays.copyOf(arrayOf<Any>(label.toString()), 1)
                )
                // The status is shown before scrolling to the top.
                view.showStatus(StatusMessage(title, details, 0))
                view.scrollToTop()
                return Unit
            }
            // Runs only when NUMBER_OF_LAUNCHES is above 1 and the flag has not been set yet.
            // After a 1000 ms delay the flag is stored, so later launches skip this.
            3 -> {
                val presenter = receiver as NewFeedPresenter
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    }
                    // Resumed after the delay: a cancelled delay ends here; else this does the same
                    // work as the non-suspended path below.
                    ResultChecks.throwOnFailure(result)
                    presenter.appSettings.putBoolean("is_subscription_shown_on_start", true)
                    presenter.router.openSubscription(MainScreenRoute.MAIN_SCREEN)
                } else {
                    val preferences = presenter.appSettings
                    if (preferences.getInt("NUMBER_OF_LAUNCHES") > 1
                        && !presenter.appSettings.getBoolean("is_subscription_shown_on_start", false)
                    ) {
                        label = 1
                        if (Delays.delay(1000L, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        presenter.appSettings.putBoolean("is_subscription_shown_on_start", true)
                        presenter.router.openSubscription(MainScreenRoute.MAIN_SCREEN)
                    }
                }
                return Unit
            }
            7 -> {
                // Always reports COROUTINE_SUSPENDED after calling waitForSession, whatever that
                // call returns. The body finishes with Unit only when resumed with label 1.
                if (label == 0) {
                    label = 1
                    val builder = receiver as Builder2
                    // runBatches only ends by throwing, so this never gets past the call.
                    val block: suspend () -> Unit = { builder.runBatches() }
                    block.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    return COROUTINE_SUSPENDED
                } else {
                    return Unit
                }
            }
            8 -> {
                val viewModel = receiver as NetworkStatusViewModel
                val items = viewModel.items
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    }
                    // Resumed with the list loaded on the IO dispatcher.
                    loaded = result
                } else {
                    val monitor = (viewModel.monitorLazy.value as NetworkMonitor)
                    label = 1
                    // First commit: launch(dispatchers.io, DispatchFunction1(monitor, null, 14), this); a search found no
                    // (owner, continuation, kind) hub whose kind 14 loads status items, so the load runs inline.
                    loaded = (suspend { withContext(monitor.dispatchers.config) { monitor.loadStatusItems() } }).startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)
                    if (loaded == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val list = loaded as List<StatusItem>
                viewModel.itemsState.postValue(list)
                viewModel.loadingState.postValue(true)
                // When items holds no set, the loaded list is still posted but nothing is merged.
                val set = items.value as Set<*>?
                if (set == null) {
                    return Unit
                } else {
                    if (list.isNotEmpty()) {
                        // Ids are collected into a LinkedHashSet, which keeps list order and drops
                        // duplicate ids before the union with the current set.
                        val ids = LinkedHashSet<Any?>()
                        for (item in list) {
                            ids.add(item.id)
                        }
                        outcome = set.union(ids)
                    }
                    items.setValue(outcome ?: set)
                    return Unit
                }
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        return outcome
                    } else {
                        CallbackRegistry.notifyListeners()
                    }
                } else {
                    // Media is exported only when a captured path exists (the fragment's UriFactory, as
                    // FeedConfigLoadContinuation 1 does). The listeners are notified after the export,
                    // whether it completed directly or resumed.
                    val mediaPath = MediaPickerUtils.capturedMediaPath
                    if (mediaPath != null) {
                        val importer = (receiver as FaceGalleryFragment).sessionState
                        label = 1
                        if (importer.buildUri(mediaPath, false) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        } else {
                            CallbackRegistry.notifyListeners()
                        }
                    }
                }
                return Unit
            }
            // Same error display as case 0. Cases 16, 17 and 18 differ only in the code carried in
            // label.
            16, 17, 18 -> {
                val presenter = receiver as EditorPresenter
                val view = presenter.editView
                val strings = presenter.resourcesField
                val title = strings.getString(StringResources2.error_remote_mask_processing_problem)
                val details = String.format(
                    Locale.US,
                    strings.getString(StringResources2.error_remote_mask_processing_problem_details),
                    *Arrays.copyOf(arrayOf<Any>(label.toString()), 1)
                )
                view.showStatus(StatusMessage(title, details, 0))
                view.scrollToTop()
                return Unit
            }
            19 -> {
                if (label == 0) {
                    label = 1
                    // The receiver gets this continuation directly. Its return value,
                    // COROUTINE_SUSPENDED or the final value, is passed up unchanged, and a resume
                    // returns result.
                    return (receiver as Function1<Any?, Any?>).invoke(this)
                } else {
                    return result
                }
            }
            else -> throw IllegalStateException("unbuilt kind $caseIndex")
        }
        // Reached only by branches that break out of the when without returning themselves.
        return outcome
    }
}
